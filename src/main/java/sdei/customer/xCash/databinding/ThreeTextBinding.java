/*
 * Abstract binding that holds three bindable strings and no view fields; a subclass implements the
 * three setters and puts the texts on its views.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
  @Bindable
  protected String firstText;

  @Bindable
  protected String secondText;

  @Bindable
  protected String thirdText;

  /**
   * Takes only the base arguments, because no views are exposed as fields.
   */
  protected ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFirstText(@Nullable String firstText);

  public abstract void setSecondText(@Nullable String secondText);

  public abstract void setThirdText(@Nullable String thirdText);
}
