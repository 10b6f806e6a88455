/*
 * Holds a single bindable LoginSignupViewModel next to the image pager and terms text from the
 * layout, leaving the setter for a subclass.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.loginRegistration.continueLoginSignup.LoginSignupViewModel;
import sdei.customer.xCash.widgets.CustomTextView;
import sdei.customer.xCash.widgets.viewPagers.images.ImagesViewPager;

/**
 * Abstract base for the login/signup layout binding. imagePager and tvTerms are kept as fields, and the
 * concrete class supplies setLoginModel.
 */
public abstract class ContinueLoginSignupBinding extends ViewDataBinding {
    @Bindable
    protected LoginSignupViewModel loginModel;
    @NonNull
    public final ImagesViewPager imagePager;
    @NonNull
    public final CustomTextView tvTerms;

    /**
     * Runs ViewDataBinding's constructor first, then stores the two views, which the caller has
     * already found in the inflated layout.
     */
    protected ContinueLoginSignupBinding(Object bindingComponent, View root, int localFieldCount
        , ImagesViewPager imagePager, CustomTextView tvTerms) {
        super(bindingComponent, root, localFieldCount);
        this.imagePager = imagePager;
        this.tvTerms = tvTerms;
    }
    public abstract void setLoginModel(@Nullable LoginSignupViewModel loginModel);

}
