/*
 * An abstract binding that holds the view model for an email-entry layout in a bindable field. A
 * subclass provides the setter and builds the concrete view binding.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import sdei.customer.xCash.features.addEmail.AddEmailViewModel;

public abstract class AddEmailBinding extends ViewDataBinding {
  /**
   * This field is protected so the subclass's setAddEmailModel can store the model and then
   * trigger a rebind.
   */
  @Bindable
  protected AddEmailViewModel addEmailModel;

  protected AddEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAddEmailModel(@Nullable AddEmailViewModel addEmailModel);
}
