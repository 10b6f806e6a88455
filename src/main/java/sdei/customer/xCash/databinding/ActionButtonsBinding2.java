/*
 * Holds the views of a layout with a next button, a button row and four included merchant item
 * layouts, and declares a bindable note variable whose setter a concrete subclass supplies. The
 * constructor stores the view references it receives and links each included binding to this one.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.widgets.CustomButton;

public abstract class ActionButtonsBinding2 extends ViewDataBinding {

    @NonNull
    public final CustomButton btnNext;

    @NonNull
    public final MerchantItemBinding2 itemFirst;

    @NonNull
    public final MerchantItemBinding2 itemSecond;

    @NonNull
    public final MerchantItemBinding2 itemThird;

    @NonNull
    public final MerchantItemBinding2 itemFourth;

    @NonNull
    public final LinearLayout layoutButtons;

    @Bindable
    protected String note;

    protected ActionButtonsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                    CustomButton btnNext, MerchantItemBinding2 itemFirst,
                                    MerchantItemBinding2 itemSecond, MerchantItemBinding2 itemThird,
                                    MerchantItemBinding2 itemFourth, LinearLayout layoutButtons) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.itemFirst = itemFirst;
        // setContainedBinding links each included item binding to this one, so that item's rebind
        // requests are routed through this binding; all four items get the same call.
        setContainedBinding(this.itemFirst);
        this.itemSecond = itemSecond;
        setContainedBinding(this.itemSecond);
        this.itemThird = itemThird;
        setContainedBinding(this.itemThird);
        this.itemFourth = itemFourth;
        setContainedBinding(this.itemFourth);
        this.layoutButtons = layoutButtons;
    }

    public abstract void setNote(@Nullable String note);

}
