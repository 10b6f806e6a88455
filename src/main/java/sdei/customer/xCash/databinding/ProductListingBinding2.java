/*
 * Abstract binding for one product list row, made of a background view and a product image. It
 * carries two bindable variables, the list's ProductListDataSource and the row's ProductModel, and
 * a subclass implements their setters.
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

public abstract class ProductListingBinding2 extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final ResizableImageView productImage;

  @Bindable
  protected ProductListDataSource viewModel;

  /**
   * The row's product; setProduct accepts null.
   */
  @Bindable
  protected ProductModel product;

  protected ProductListingBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View background, ResizableImageView productImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.productImage = productImage;
  }

  public abstract void setViewModel(@Nullable ProductListDataSource viewModel);

  public abstract void setProduct(@Nullable ProductModel product);
}
