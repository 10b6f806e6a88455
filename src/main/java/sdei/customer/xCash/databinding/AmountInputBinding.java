/*
 * Holds a seek bar, an amount text view and an included header layout, plus six bindable variables
 * (label, hint, unit, enabled flag, form view model and value) whose setters a concrete subclass
 * implements. The constructor only stores the views and links the header binding.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.convert.airAsiaAndKrungsri.ConvertFormViewModel;
import sdei.customer.xCash.widgets.CustomTextView;

public abstract class AmountInputBinding extends ViewDataBinding {

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final HomeHeaderBinding toolbarLayout;

    @NonNull
    public final CustomTextView tvAmount;

    @Bindable
    protected String label;

    @Bindable
    protected String hint;

    @Bindable
    protected String unit;

    /**
     * Boxed Boolean, so the variable can be null as well as true or false, matching the nullable
     * setEnabled parameter.
     */
    @Bindable
    protected Boolean enabled;

    @Bindable
    protected ConvertFormViewModel model;

    @Bindable
    protected String value;

    protected AmountInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 SeekBar seekBar, HomeHeaderBinding toolbarLayout, CustomTextView tvAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBar = seekBar;
        this.toolbarLayout = toolbarLayout;
        // Links the included header binding to this one so rebinds requested on it are scheduled
        // through this binding.
        setContainedBinding(this.toolbarLayout);
        this.tvAmount = tvAmount;
    }

    public abstract void setModel(@Nullable ConvertFormViewModel model);

    public abstract void setLabel(@Nullable String label);

    public abstract void setHint(@Nullable String hint);

    public abstract void setUnit(@Nullable String unit);

    public abstract void setEnabled(@Nullable Boolean enable);

    public abstract void setValue(@Nullable String value);

}
