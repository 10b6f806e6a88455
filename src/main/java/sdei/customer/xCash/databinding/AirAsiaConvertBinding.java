/*
 * Declares the abstract data binding base for a convert form built around a seek bar, an included
 * header and an amount label. A concrete subclass passes in the view references through the
 * constructor and implements the setters, which take the form's strings, a ConvertFormViewModel
 * and a ConvertSuscoPresenter. The views are public final fields set once; the bindable fields are
 * protected so the subclass can fill them.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.convert.airAsiaAndKrungsri.ConvertFormViewModel;
import sdei.customer.xCash.features.convert.convertOut.susco.ConvertSuscoPresenter;
import sdei.customer.xCash.widgets.CustomTextView;

public abstract class AirAsiaConvertBinding extends ViewDataBinding {

  @NonNull
  public final SeekBar seekBar;
  @NonNull
  public final HomeHeaderBinding includedLayout;
  @NonNull
  public final CustomTextView amountLabel;
  @Bindable
  protected String title;
  @Bindable
  protected String amount;
  @Bindable
  protected String fee;
  @Bindable
  protected String total;
  @Bindable
  protected Boolean enabled;
  @Bindable
  protected ConvertFormViewModel airAsiaInfo;
  @Bindable
  protected ConvertSuscoPresenter suscoInfo;

  protected AirAsiaConvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekBar, HomeHeaderBinding includedLayout,
      CustomTextView amountLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.includedLayout = includedLayout;
    // Registering the header as a contained binding ties it to this one, so running this binding's
    // pending bindings also runs the header's.
    setContainedBinding(this.includedLayout);
    this.amountLabel = amountLabel;
  }

  public abstract void setAirAsiaInfo(@Nullable ConvertFormViewModel airAsiaInfo);

  public abstract void setTitle(@Nullable String title);

  public abstract void setAmount(@Nullable String amount);

  public abstract void setFee(@Nullable String fee);

  public abstract void setTotal(@Nullable String total);

  public abstract void setNote(@Nullable String note);

  public abstract void setSuscoInfo(@Nullable ConvertSuscoPresenter suscoInfo);

}
