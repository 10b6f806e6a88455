package sdei.customer.xCash.features.vouchers.listing;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BaseContract;
import sdei.customer.xCash.web.model.VoucherModel;

/**
 * View contract for VoucherPresenter: the presenter reads the list scope and merchant id from it,
 * and pushes loaded lists and reload requests back.
 */
public interface VoucherListView extends BaseContract.BaseView<VoucherPresenter> {
    void reloadVouchers();

    void showVouchers(List<VoucherModel> vouchers);

    boolean isMerchantScoped();

    String getMerchantId();

}
