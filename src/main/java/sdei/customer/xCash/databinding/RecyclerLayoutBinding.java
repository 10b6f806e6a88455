/*
 * Abstract binding exposing a container, a recycler view and an included toolbar binding, with no
 * bindable variables.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerLayoutBinding extends  ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final sdei.customer.xCash.databinding.HomeHeaderBinding toolbarBinding;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The recycler comes first in the parameters, unlike the field order, so subclasses must pass
     * views in this order.
     */
    protected RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.LinearLayout container
        , sdei.customer.xCash.databinding.HomeHeaderBinding toolbarBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbarBinding = toolbarBinding;
        this.recyclerView = recyclerView;
        // Makes the toolbar a contained binding so its rebinds run through this parent.
        setContainedBinding(this.toolbarBinding);
    }
}
