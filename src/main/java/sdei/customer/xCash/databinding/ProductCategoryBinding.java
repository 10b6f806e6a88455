/*
 * Holds the image view of one product category and two bindable values, the ProductCategoryModel
 * to show and a ViewClickListener, both set through abstract setters.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.sellProduct.productCategories.ProductCategoryModel;
import sdei.customer.xCash.utilsG.ViewClickListener;

public abstract class ProductCategoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView categoryImage;

    /**
     * Any ViewClickListener can be bound here, despite the viewModel name.
     */
    @Bindable
    protected ViewClickListener viewModel;
    /**
     * setCategory accepts null, so a subclass that reads this field must handle the case of no
     * category.
     */
    @Bindable
    protected ProductCategoryModel category;

    protected ProductCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView categoryImage) {
        super(_bindingComponent, _root, _localFieldCount);
        // categoryImage is the only view kept as a field.
        this.categoryImage = categoryImage;
    }

    public abstract void setViewModel(@Nullable ViewClickListener viewModel);

    public abstract void setCategory(@Nullable ProductCategoryModel category);
}
