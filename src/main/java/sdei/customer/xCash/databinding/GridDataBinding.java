/*
 * Abstract binding that keeps a typed reference to the grid view pager of its layout and passes
 * the binding component, root and observable-field count on to ViewDataBinding.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.widgets.viewPagers.gridViews.GridDataViewPager;

public abstract class GridDataBinding extends ViewDataBinding {
    @NonNull
    public final GridDataViewPager gridPager;

    protected GridDataBinding(Object _bindingComponent, View _root, int _localFieldCount, GridDataViewPager gridPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridPager = gridPager;
    }
}
