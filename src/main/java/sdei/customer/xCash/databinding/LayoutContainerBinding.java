/*
 * Exposes the single LinearLayout container of its layout as a final field; the constructor stores
 * it after forwarding the binding component, root view and local field count to the base class.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutContainerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutContainer;

    protected LayoutContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout layoutContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
    }
}
