/*
 * Gives screens typed access to the views of a profile-editing layout: text inputs for name,
 * phone, email and address, an avatar image, a gender radio group with its two buttons, and the
 * included toolbar binding. An EditProfileModel is supplied through the abstract setEditProfile,
 * which subclasses implement. The toolbar is a binding of its own, so the constructor registers it
 * with setContainedBinding to tie it to this binding.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import sdei.customer.xCash.features.editProfile.EditProfileModel;
import sdei.customer.xCash.widgets.CustomEditText;

public abstract class EditProfileBinding extends ViewDataBinding {

    @NonNull
    public final CustomEditText nameInput;
    @NonNull
    public final CustomEditText phoneInput;
    @NonNull
    public final CustomEditText emailInput;
    @NonNull
    public final CustomEditText addressInput;
    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final AppCompatRadioButton maleRadio;
    @NonNull
    public final RadioGroup genderGroup;
    @NonNull
    public final AppCompatRadioButton femaleRadio;
    @NonNull
    public final HomeHeaderBinding toolbarLayout;

    @Bindable
    protected EditProfileModel editProfile;

    /**
     * Arguments are matched by position and renamed: phone, email, address, avatarImg, rbMale,
     * rbFemale, pronounRadio and toolbarBind fill the fields of the same role. The female button
     * comes before the group in the list and the male button after it.
     */
    protected EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 CustomEditText nameInput, CustomEditText phone, CustomEditText email, CustomEditText address,
                                 ImageView avatarImg, TextInputLayout dobLayout, AppCompatRadioButton rbFemale, RadioGroup pronounRadio,
                                 AppCompatRadioButton rbMale, HomeHeaderBinding toolbarBind) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.phoneInput = phone;
        this.emailInput = email;
        this.addressInput = address;
        this.avatarView = avatarImg;
        this.maleRadio = rbMale;
        this.genderGroup = pronounRadio;
        this.femaleRadio = rbFemale;
        this.toolbarLayout = toolbarBind;
        setContainedBinding(toolbarBind);
    }

    public abstract void setEditProfile(@Nullable EditProfileModel editProfile);

}
