/*
 * Declares the typed view references and the bindable rate flag for the special collection rate
 * layout, and inflates that layout into its binding. A concrete subclass supplies setRateEnabled.
 */
package sdei.customer.xCash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import customer.dlc.xcash.R;

import sdei.customer.xCash.widgets.CustomTextView;

public abstract class SpecialCollectionRateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView rateText;

  @NonNull
  public final CustomTextView noteText;

  @Bindable
  protected Boolean rateEnabled;

  protected SpecialCollectionRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, CustomTextView titleText, CustomTextView rateText,
      CustomTextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.rateText = rateText;
    this.noteText = noteText;
  }

  public abstract void setRateEnabled(@Nullable Boolean rateEnabled);

  @NonNull
  public static SpecialCollectionRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialCollectionRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself. The cast relies on this layout producing this binding type.
    return (SpecialCollectionRateBinding) ViewDataBinding.inflateInternal(inflater,
      R.layout.layout_special_collection_rate, null, false, component);
  }

}
