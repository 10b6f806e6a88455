/*
 * Abstract binding for an app settings screen. It holds the container, divider, version text and
 * an included toolbar binding, plus a bindable AppSettingsHandler variable whose setter a subclass
 * implements.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.appSettings.AppSettingsHandler;
import sdei.customer.xCash.widgets.CustomTextView;

public abstract class AppSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final HomeHeaderBinding toolbar;

  @NonNull
  public final CustomTextView versionText;

  @Bindable
  protected AppSettingsHandler viewModel;

  protected AppSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, View divider, HomeHeaderBinding toolbar,
      CustomTextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.toolbar = toolbar;
    // Links the included toolbar binding to this binding as its containing binding.
    setContainedBinding(this.toolbar);
    this.versionText = versionText;
  }

  public abstract void setViewModel(@Nullable AppSettingsHandler viewModel);
}
