/*
 * Abstract binding for a layout that includes four merchant-detail layouts. It exposes each one as
 * its own MerchantDetailBinding field and has no bindable variables.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FourButtonBinding extends ViewDataBinding {
  @NonNull
  public final MerchantDetailBinding firstButton;

  @NonNull
  public final MerchantDetailBinding secondButton;

  @NonNull
  public final MerchantDetailBinding thirdButton;

  @NonNull
  public final MerchantDetailBinding fourthButton;

  protected FourButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MerchantDetailBinding firstButton, MerchantDetailBinding secondButton,
      MerchantDetailBinding thirdButton, MerchantDetailBinding fourthButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    // Each included binding is linked to this one as its containing binding, once per button.
    setContainedBinding(this.firstButton);
    this.secondButton = secondButton;
    setContainedBinding(this.secondButton);
    this.thirdButton = thirdButton;
    setContainedBinding(this.thirdButton);
    this.fourthButton = fourthButton;
    setContainedBinding(this.fourthButton);
  }
}
