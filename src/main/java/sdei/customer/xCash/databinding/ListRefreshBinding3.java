/*
 * Holds the submit button, recycler list, swipe-refresh layout and included header of a
 * refreshable list screen, along with bindable loading and ready flags. A concrete subclass
 * implements setLoading; the constructor stores the views and links the header binding.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import sdei.customer.xCash.widgets.CustomButton;

public abstract class ListRefreshBinding3 extends ViewDataBinding {

    @NonNull
    public final CustomButton btnSubmit;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final HomeHeaderBinding toolbarLayout;

    /**
     * Boxed Boolean, so loading may be null as well as true or false.
     */
    @Bindable
    protected Boolean loading;

    @Bindable
    protected Boolean ready;

    protected ListRefreshBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                  CustomButton btnSubmit, RecyclerView recyclerList,
                                  SwipeRefreshLayout swipeRefresh, HomeHeaderBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.recyclerList = recyclerList;
        this.swipeRefresh = swipeRefresh;
        this.toolbarLayout = toolbarLayout;
        // Routes the header binding's rebind requests through this binding.
        setContainedBinding(this.toolbarLayout);
    }

    public abstract void setLoading(@Nullable Boolean loading);

}
