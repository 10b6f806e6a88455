/*
 * Abstract binding for a layout that holds a RecyclerView named list and a nullable Boolean
 * loading variable. Subclasses such as ProgressBinding implement setLoading and decide how the
 * flag drives the views.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseListBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    // variables
    @Bindable
    protected Boolean mLoading;

    protected BaseListBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView list
        ) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
    }
    public abstract void setLoading(@Nullable Boolean Loading);
}
