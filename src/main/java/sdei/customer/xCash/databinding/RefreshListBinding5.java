/*
 * Base binding for a layout with a swipe-refresh container; the constructor keeps the view
 * references and links the toolbar binding to this one.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Exposes the list and the included toolbar; refreshing is a nullable Boolean.
 */
public abstract class RefreshListBinding5 extends ViewDataBinding {
    @Bindable
    protected Boolean refreshing;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final HomeHeaderBinding toolbar;

    protected RefreshListBinding5(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, SwipeRefreshLayout swipe, HomeHeaderBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.toolbar = toolbar;
        // Registers the toolbar as a child binding, routing its rebind requests through this one.
        setContainedBinding(this.toolbar);
    }

}
