/*
 * Exposes a layout's container LinearLayout and holds a bindable MainService together with a
 * ViewClickListener for its click callbacks. The constructor stores the container after
 * ViewDataBinding is set up, and concrete subclasses implement setService and setCallbacks.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.web.model.MainService;

public abstract class ServiceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @Bindable
  protected MainService service;

  @Bindable
  protected ViewClickListener callbacks;

  protected ServiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setCallbacks(@Nullable ViewClickListener callbacks);

  public abstract void setService(@Nullable MainService service);
}
