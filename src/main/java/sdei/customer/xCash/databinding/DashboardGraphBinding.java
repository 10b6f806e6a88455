/*
 * Abstract binding that holds no bindable variables and only exposes two views, a GraphView and a
 * dashboard TabLayout, which its constructor stores after passing the other arguments to
 * ViewDataBinding.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DashboardGraphBinding extends  ViewDataBinding {

    @NonNull
    public final sdei.customer.xCash.bargraph.GraphView graph;
    @NonNull
    public final sdei.customer.xCash.features.dashboard.TabLayout tabs;

    protected DashboardGraphBinding(Object _bindingComponent, View _root, int _localFieldCount
        , sdei.customer.xCash.bargraph.GraphView graph
        , sdei.customer.xCash.features.dashboard.TabLayout tabs
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.graph = graph;
        this.tabs = tabs;
    }
}
