/*
 * Declares the abstract binding for the payment-method selection screen. It exposes an input
 * layout, a payment list container, a collection rate view, a label and an included header
 * binding. It holds a bindable PaymentViaViewModel that subclasses set through
 * setSelectPaymentViaModel.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import sdei.customer.xCash.features.home.scanQrCode.selectpaymentVia.PaymentViaViewModel;
import sdei.customer.xCash.widgets.CollectionRateView;
import sdei.customer.xCash.widgets.CustomTextView;

public abstract class SelectPaymentViaBinding extends ViewDataBinding {

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final LinearLayout paymentList;

    @NonNull
    public final HomeHeaderBinding includedLayout;

    @NonNull
    public final CollectionRateView rateView;

    @NonNull
    public final CustomTextView label;

    /**
     * The view model read by the layout's binding expressions; it is changed only through the
     * abstract setter.
     */
    @Bindable
    protected PaymentViaViewModel selectPaymentViaModel;

    /**
     * Every view argument is stored; only includedLayout, being a binding rather than a view, also
     * needs registering.
     */
    protected SelectPaymentViaBinding(Object bindingComponent, View root, int variableId, TextInputLayout inputLayout, LinearLayout paymentList, HomeHeaderBinding includedLayout, CollectionRateView rateView, CustomTextView label) {
        super(bindingComponent, root, variableId);
        this.inputLayout = inputLayout;
        this.paymentList = paymentList;
        this.includedLayout = includedLayout;
        // The included binding is registered as contained as soon as it is stored; plain views do not.
        setContainedBinding(includedLayout);
        this.rateView = rateView;
        this.label = label;
    }

    /**
     * Implementations store the view model, which may be null, and request a rebind.
     */
    public abstract void setSelectPaymentViaModel(@Nullable PaymentViaViewModel selectPaymentViaModel);

}
