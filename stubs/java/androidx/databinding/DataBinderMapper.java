/*
 * Stand-in for the Android data-binding runtime (androidx.databinding:databinding-runtime), which
 * is not served here. Written from the callers in this tree.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns a layout id and its inflated root view(s) into the binding class of that layout. Each
 * module with binding layouts provides one; DataBinderMapperImpl merges them.
 */
public abstract class DataBinderMapper {

    /** The binding for a layout with one root view, or null when the layout is not known here. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a layout whose root is a merge of several views, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id for a root tag of the form "layout/NAME_0", or 0 when not known here. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR variable id, or null when not known here. */
    public abstract String convertBrIdToString(int id);

    /** Mappers of the libraries this module's layouts depend on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
