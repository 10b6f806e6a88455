/*
 * Holds the divider and resizable product image of a product listing row, and declares the
 * bindable product and its listing handler, which arrive through the two abstract setters.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.sellProduct.ProductModel;
import sdei.customer.xCash.features.sellProduct.listing.ProductListDataSource;
import sdei.customer.xCash.widgets.ResizableImageView;

public abstract class ProductListingBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ResizableImageView productImage;
    @Bindable
    protected ProductModel product;
    @Bindable
    protected ProductListDataSource listingHandler;

    /**
     * divider and productImage are stored exactly as passed, in parameter order.
     */
    protected ProductListingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View divider
            , ResizableImageView productImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.productImage = productImage;
    }

    public abstract void setProduct(@Nullable ProductModel product);

    public abstract void setListingHandler(@Nullable ProductListDataSource viewModel);

}
