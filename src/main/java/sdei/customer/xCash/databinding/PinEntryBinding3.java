/*
 * Binding base that pairs a PinEntryEditText with a PIN string and a PinVerificationPresenter,
 * both set through abstract setters that a subclass binds.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.pinVerification.PinVerificationPresenter;
import sdei.customer.xCash.widgets.PinEntryEditText;

public abstract class PinEntryBinding3 extends ViewDataBinding {
    @Bindable
    protected String pinText;
    @Bindable
    protected PinVerificationPresenter pinModel;
    @NonNull
    public final PinEntryEditText pinEntry;

    /**
     * Keeps the single located view after the base setup.
     */
    protected PinEntryBinding3(Object bindingComponent, View root, int localFieldCount
        , PinEntryEditText pinEntry) {
        super(bindingComponent, root, localFieldCount);
        this.pinEntry = pinEntry;
    }
    public abstract void setPinText(@Nullable String pinText);

    public abstract void setPinModel(@Nullable PinVerificationPresenter pinModel);

}
