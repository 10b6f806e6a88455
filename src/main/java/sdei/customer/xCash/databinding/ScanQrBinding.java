/*
 * Abstract binding for a QR-scan form. It exposes phone and amount inputs with their
 * TextInputLayouts, a keypad, fee and note rows, and a summary with fee and total texts. It also
 * exposes a rate view, a close button and an included header that has its own binding. State goes
 * in through setScanModel, which a concrete subclass implements.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.XpointXpayState;
import sdei.customer.xCash.widgets.CollectionRateView;
import sdei.customer.xCash.widgets.CustomEditText;
import sdei.customer.xCash.widgets.CustomTextView;

public abstract class ScanQrBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final CustomEditText phoneInput;

    @NonNull
    public final CustomEditText amountInput;

    @NonNull
    public final LinearLayout keypadLayout;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final TextInputLayout amountLayout;

    @NonNull
    public final LinearLayout feeLayout;

    @NonNull
    public final LinearLayout noteLayout;

    @NonNull
    public final LinearLayout summaryLayout;

    @NonNull
    public final HomeHeaderBinding headerBinding;

    @NonNull
    public final CollectionRateView rateView;

    @NonNull
    public final CustomTextView feeText;

    @NonNull
    public final CustomTextView totalText;

    @NonNull
    public final View divider;

    @Bindable
    protected XpointXpayState scanModel;

    protected ScanQrBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeButton, CustomEditText phoneInput, CustomEditText amountInput, View amountDivider, ImageView logoImage, LinearLayout keypadLayout, TextInputLayout phoneLayout, TextInputLayout amountLayout, FrameLayout noteLayout, LinearLayout feeLayout, LinearLayout layoutMain, LinearLayout summaryLayout, HomeHeaderBinding headerBinding, CollectionRateView rateView, CustomTextView feeText, CustomTextView totalText, View summaryDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.phoneInput = phoneInput;
        this.amountInput = amountInput;
        this.keypadLayout = keypadLayout;
        this.phoneLayout = phoneLayout;
        this.amountLayout = amountLayout;
        this.feeLayout = feeLayout;
        // noteLayout is filled from the layoutMain LinearLayout argument, not from the noteLayout
        // FrameLayout argument, so code using this field works on layoutMain.
        this.noteLayout = layoutMain;
        this.summaryLayout = summaryLayout;
        this.headerBinding = headerBinding;
        // Links the header binding as a child, so its rebinds run as part of this binding's
        // passes. It comes after the assignment because it uses the stored field.
        setContainedBinding(this.headerBinding);
        this.rateView = rateView;
        this.feeText = feeText;
        this.totalText = totalText;
        // divider holds the summaryDivider view; the amountDivider argument is a separate view.
        this.divider = summaryDivider;
    }

    public abstract void setScanModel(@Nullable XpointXpayState scanModel);

}
