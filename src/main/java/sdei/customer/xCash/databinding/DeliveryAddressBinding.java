/*
 * Declares a delivery address model and an address list listener as bindable variables for a
 * data-binding layout, with abstract setters that concrete subclasses implement. The constructor
 * only forwards the binding component, the root view and the local field count to ViewDataBinding.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.sellProduct.billingAddress.AddressListListener;
import sdei.customer.xCash.features.sellProduct.billingAddress.DeliveryAddressModel;

public abstract class DeliveryAddressBinding extends ViewDataBinding {
  @Bindable
  protected DeliveryAddressModel deliveryAddress;

  @Bindable
  protected AddressListListener addressInfo;

  protected DeliveryAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAddressInfo(@Nullable AddressListListener addressInfo);

  public abstract void setDeliveryAddress(@Nullable DeliveryAddressModel deliveryAddress);
}
