/*
 * Base binding for a PIN entry section. It exposes the PIN input and two text views as public
 * fields and declares a bindable pin state whose setter subclasses implement.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.setPin.SetPinView;
import sdei.customer.xCash.widgets.CustomTextView;
import sdei.customer.xCash.widgets.PinEntryEditText;

public abstract class PinEntryBinding extends ViewDataBinding {
    @NonNull
    public final PinEntryEditText pinInput;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView subtitleText;
    @Bindable
    protected SetPinView pinState;

    protected PinEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container, PinEntryEditText pinInput, CustomTextView title,
            CustomTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pinInput = pinInput;
        // The argument named title is stored as titleText and the argument named titleText as
        // subtitleText. The container argument is not kept, so callers must pass the views in this
        // order.
        this.titleText = title;
        this.subtitleText = titleText;
    }

    public abstract void setPinState(@Nullable SetPinView pinState);
}
