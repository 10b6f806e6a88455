/*
 * Abstract binding that exposes a single Grid6DataViewPager view as its pager field and declares
 * no bindable variables.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class Grid6PagerBinding extends  ViewDataBinding {

    @NonNull
    public final sdei.customer.xCash.widgets.viewPagers.gridViews.grid6.Grid6DataViewPager pager;

    protected Grid6PagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , sdei.customer.xCash.widgets.viewPagers.gridViews.grid6.Grid6DataViewPager pager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
    }
}
