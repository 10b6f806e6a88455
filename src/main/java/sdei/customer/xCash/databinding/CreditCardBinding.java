/*
 * Abstract binding base for a layout with one icon view, holding a click listener and a
 * CreditCardModel as bindable variables.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.web.model.CreditCardModel;

public abstract class CreditCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mIcon;

    /**
     * No setter is declared in this class, so both variables are assigned only by subclass code.
     */
    @Bindable
    protected ViewClickListener mStatus;

    @Bindable
    protected CreditCardModel mCreditCard;

    protected CreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView mIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIcon = mIcon;
    }

}
