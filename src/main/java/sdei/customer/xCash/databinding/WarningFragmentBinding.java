/*
 * An abstract binding that holds a WarningAlertView as its bindable model. A subclass implements
 * setWarningModel to store it and update the bound views.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.warningFragment.WarningAlertView;

public abstract class WarningFragmentBinding extends ViewDataBinding {
  /**
   * A subclass's setWarningModel stores its value in this field.
   */
  @Bindable
  protected WarningAlertView warningModel;

  protected WarningFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setWarningModel(@Nullable WarningAlertView warningModel);
}
