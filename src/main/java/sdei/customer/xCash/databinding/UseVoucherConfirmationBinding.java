/*
 * Declares an abstract binding for the voucher confirmation layout with one bindable
 * UseVoucherView variable and its abstract setter. The container passed to the constructor is not
 * kept.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.vouchers.details.useVoucherConfirmation.UseVoucherView;

public abstract class UseVoucherConfirmationBinding extends ViewDataBinding {

    /**
     * The view object read by binding expressions; it is set through setUseVoucherModel.
     */
    @Bindable
    protected UseVoucherView useVoucherModel;

    protected UseVoucherConfirmationBinding(Object localFieldCount, View root, int variableId, LinearLayout container

    ) {
        super(localFieldCount, root, variableId);

    }


    /**
     * Implementations store the model, which may be null, and request a rebind.
     */
    public abstract void setUseVoucherModel(@Nullable UseVoucherView model);

}
