/*
 * Holds the container frame of a product category item and declares a bindable category model and
 * click callback, each set through its own abstract setter.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.sellProduct.productCategories.ProductCategoryModel;
import sdei.customer.xCash.utilsG.ViewClickListener;

public abstract class ProductCategoryBinding2 extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @Bindable
    protected ProductCategoryModel category;
    @Bindable
    protected ViewClickListener categoryCallback;

    /**
     * Of the two frames passed in, the first is stored as container; the base arguments go
     * straight to ViewDataBinding.
     */
    protected ProductCategoryBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container, FrameLayout productImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setCategoryCallback(@Nullable ViewClickListener handler);

    public abstract void setCategory(@Nullable ProductCategoryModel category);

}
