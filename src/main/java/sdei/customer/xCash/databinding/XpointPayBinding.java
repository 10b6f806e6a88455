/*
 * Base binding for a payment entry screen driven by an XpointXpayState handler. It exposes the
 * close button, the amount and name inputs with their layouts, four rows, a rate view, three
 * labels and an included footer binding. It also holds bindable enabled, hint and handler values;
 * subclasses implement their setters, and getEnabled reads the stored flag back.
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

public abstract class XpointPayBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final CustomEditText amountInput;
    @NonNull
    public final CustomEditText nameInput;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextInputLayout amountLayout;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final LinearLayout rowOne;
    @NonNull
    public final LinearLayout rowTwo;
    @NonNull
    public final LinearLayout rowThree;
    @NonNull
    public final LinearLayout rowFour;
    @NonNull
    public final HomeHeaderBinding footer;
    @NonNull
    public final CollectionRateView rateView;
    @NonNull
    public final CustomTextView labelOne;
    @NonNull
    public final CustomTextView labelTwo;
    @NonNull
    public final CustomTextView labelThree;
    @Bindable
    protected Boolean mEnabled;
    @Bindable
    protected String mHint;
    @Bindable
    protected XpointXpayState mHandler;

    protected XpointPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton closeButton, CustomEditText mobileNumbeInput, CustomEditText nameInput,
            View divider, ImageView backButton, LinearLayout container,
            TextInputLayout mobileNumberLayout, TextInputLayout nameLayout, FrameLayout fragment,
            LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour,
            HomeHeaderBinding footer, CollectionRateView rateView, CustomTextView labelOne,
            CustomTextView labelTwo, CustomTextView labelThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        // The argument named mobileNumbeInput is stored as amountInput and mobileNumberLayout as
        // amountLayout; the backButton and fragment arguments are not kept.
        this.amountInput = mobileNumbeInput;
        this.nameInput = nameInput;
        this.divider = divider;
        this.container = container;
        this.amountLayout = mobileNumberLayout;
        this.nameLayout = nameLayout;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.footer = footer;
        // Registering the footer as a contained binding ties its pending bindings and lifecycle to
        // this binding.
        setContainedBinding(this.footer);
        this.rateView = rateView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    public abstract void setEnabled(@Nullable Boolean mEnabled);

    @Nullable
    public Boolean getEnabled() {
        return mEnabled;
    }

    public abstract void setHint(@Nullable String mHint);

    public abstract void setHandler(@Nullable XpointXpayState mHandler);
}
