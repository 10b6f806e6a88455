/*
 * Exposes four views of a merchant detail layout as final fields: an action button, a coordinator,
 * a logo image and a close image. It also holds a bindable merchant and a merchant listener. The
 * constructor stores the views it is given, and subclasses implement the two setters.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.merchantviaType.MerchantListener;
import sdei.customer.xCash.web.model.Merchant;
import sdei.customer.xCash.widgets.CustomButton;

public abstract class MerchantDetailBinding2 extends ViewDataBinding {
  @NonNull
  public final CustomButton actionButton;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView closeImage;

  @Bindable
  protected MerchantListener merchantType;

  @Bindable
  protected Merchant merchant;

  protected MerchantDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton actionButton, CoordinatorLayout coordinator, ImageView logoImage,
      ImageView closeImage) {
    // The views are assigned after ViewDataBinding is built and never reassigned, so callers can
    // read the fields directly.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.coordinator = coordinator;
    this.logoImage = logoImage;
    this.closeImage = closeImage;
  }

  public abstract void setMerchantType(@Nullable MerchantListener merchantType);

  public abstract void setMerchant(@Nullable Merchant merchant);
}
