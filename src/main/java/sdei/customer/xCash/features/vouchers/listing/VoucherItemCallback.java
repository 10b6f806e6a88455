package sdei.customer.xCash.features.vouchers.listing;

import android.view.View;

import sdei.customer.xCash.web.model.VoucherModel;

/**
 * Lets the list adapters read vouchers by position and send clicks and mark-used requests back to
 * one handler, VoucherPresenter.
 */
public interface VoucherItemCallback {
    void onVoucherClick(View view, VoucherModel voucher);

    void onVoucherDetailsClick(View view, VoucherModel voucher);

    void markUsed(Integer position);

    VoucherModel getVoucher(int position);

    int getVoucherCount();
}
