/*
 * Abstract binding for a mobile top-up form with an autocomplete amount field, an icon, a submit
 * button and an included header layout that has its own binding. A top-up model goes in through
 * setTopUpModel, which a concrete subclass implements to update the views.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.topUp.mobileTopUp.MobileTopUpBindings;
import sdei.customer.xCash.widgets.CustomButton;

public abstract class MobileTopUpBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatAutoCompleteTextView amountInput;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final CustomButton submitButton;

    @NonNull
    public final HomeHeaderBinding headerLayout;

    @Bindable
    protected MobileTopUpBindings topUpModel;

    protected MobileTopUpBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatAutoCompleteTextView amountInput, FrameLayout content, ImageView iconImage, CustomButton submitButton, HomeHeaderBinding headerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInput = amountInput;
        this.iconImage = iconImage;
        this.submitButton = submitButton;
        this.headerLayout = headerLayout;
        // Links the header's binding to this one, so the header's rebind requests route through
        // this binding and its pending bindings run along with this binding's. It has to follow
        // the assignment above because it uses the stored field.
        setContainedBinding(this.headerLayout);
    }

    public abstract void setTopUpModel(@Nullable MobileTopUpBindings topUpModel);

}
