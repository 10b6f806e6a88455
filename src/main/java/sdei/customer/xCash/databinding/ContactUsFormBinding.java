/*
 * Declares an abstract data binding for the contact form. It exposes the close button, phone and
 * email input layouts, country spinner and title text as public final fields, and it holds one
 * bindable presenter variable. A subclass passes the views in through the constructor and
 * implements setContactUsModel to store and publish the presenter.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import sdei.customer.xCash.features.more.contactUs.ContactUsPresenter;
import sdei.customer.xCash.widgets.CustomTextView;

public abstract class ContactUsFormBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextInputLayout phoneInputLayout;

    @NonNull
    public final TextInputLayout emailInputLayout;

    @NonNull
    public final AppCompatSpinner countrySpinner;

    @NonNull
    public final CustomTextView titleText;

    /**
     * The presenter that the layout's binding expressions read; callers change it through the
     * subclass's setContactUsModel.
     */
    @Bindable
    protected ContactUsPresenter contactUsModel;

    /**
     * Passes the first three arguments to ViewDataBinding and keeps five of the views as fields;
     * the toolbar argument is accepted but not stored.
     */
    protected ContactUsFormBinding(Object localFieldCount, View root, int variableId, ImageButton closeButton, TextInputLayout phoneInputLayout, TextInputLayout emailInputLayout, AppCompatSpinner countrySpinner, Toolbar toolbar, CustomTextView titleText

    ) {
        super(localFieldCount, root, variableId);
        this.closeButton = closeButton;
        this.phoneInputLayout = phoneInputLayout;
        this.emailInputLayout = emailInputLayout;
        this.countrySpinner = countrySpinner;
        this.titleText = titleText;

    }


    /**
     * Implementations assign contactUsModel and request a rebind so the layout picks up the new
     * presenter; null is allowed.
     */
    public abstract void setContactUsModel(@Nullable ContactUsPresenter model);

}
