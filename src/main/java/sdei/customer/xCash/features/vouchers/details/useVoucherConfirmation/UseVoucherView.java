/*
 * The click callbacks and voucher data that the confirmation layout binds to;
 * UseVoucherConfirmationActivity implements it.
 */
package sdei.customer.xCash.features.vouchers.details.useVoucherConfirmation;

import android.view.View;

public interface UseVoucherView {
    void closeClicked(View view);

    String getVoucherData();

    void useLater(View view);

    void useNow(View view);
}
