/*
 * Holds the views of a donate screen (button, amount field and its TextInputLayout, content and
 * footer layouts, title), the included toolbar binding, and a bindable DonateViewModel. The
 * constructor stores each reference. Only the toolbar goes to setContainedBinding, since it is the
 * only nested binding.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import sdei.customer.xCash.features.donate.DonateViewModel;
import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomEditText;
import sdei.customer.xCash.widgets.CustomTextView;

public abstract class DonateBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton donateButton;
    @NonNull
    public final CustomEditText amountEditText;
    @NonNull
    public final TextInputLayout amountLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final HomeHeaderBinding toolbarBinding;
    @NonNull
    public final CustomTextView titleText;

    /**
     * Written only through the abstract setViewModel; no member of this class reads it.
     */
    @Bindable
    protected DonateViewModel viewModel;

    /**
     * Each argument is stored in the field of the same name.
     */
    protected DonateBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomButton donateButton, CustomEditText amountEditText, TextInputLayout amountLayout, LinearLayout contentLayout, LinearLayout footerLayout, HomeHeaderBinding toolbarBinding, CustomTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.donateButton = donateButton;
        this.amountEditText = amountEditText;
        this.amountLayout = amountLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.toolbarBinding = toolbarBinding;
        this.setContainedBinding(this.toolbarBinding);
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable DonateViewModel viewModel);
}
