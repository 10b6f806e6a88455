/*
 * Abstract data binding base for a layout whose only bindable variable is a title string; a
 * concrete subclass implements setTitle.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {

  @Bindable
  protected String title;

  protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

}
