/*
 * Abstract binding for a send-code screen. It exposes a submit CustomButton, a container
 * LinearLayout and two CustomTextView fields for hint and description. A SendOtpCallbacks object
 * is its only bindable variable, set through the abstract setCallbacks. The constructor also
 * receives a Space view but stores only the four views above.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SendOtpBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final sdei.customer.xCash.widgets.CustomButton submitButton;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final sdei.customer.xCash.widgets.CustomTextView hintText;
    @NonNull
    public final sdei.customer.xCash.widgets.CustomTextView descriptionText;

    // variables
    @Bindable
    protected sdei.customer.xCash.features.convert.convertOut.verifyPhoneNumber.sendOtp.SendOtpCallbacks mOtpModel;

    /**
     * Arguments are positional in the order submitButton, container, space, hintText,
     * descriptionText. hintText and descriptionText share a type, so swapping them compiles but
     * binds the wrong views.
     */
    protected SendOtpBinding(Object bindingComponent, View root, int localFieldCount
        , sdei.customer.xCash.widgets.CustomButton submitButton
        , android.widget.LinearLayout container
        , androidx.legacy.widget.Space space
        , sdei.customer.xCash.widgets.CustomTextView hintText
        , sdei.customer.xCash.widgets.CustomTextView descriptionText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.container = container;
        this.hintText = hintText;
        this.descriptionText = descriptionText;
    }
    public abstract void setCallbacks(@Nullable sdei.customer.xCash.features.convert.convertOut.verifyPhoneNumber.sendOtp.SendOtpCallbacks OtpModel);
}
