/*
 * View operations the presenter calls besides the base ones: the input error text, the HTML label
 * and the collection rates.
 */
package sdei.customer.xCash.features.home.scanQrCode.selectpaymentVia;

import sdei.customer.xCash.features.internal.base.BaseContract;

public interface PaymentViaView extends BaseContract.BaseView<PaymentViaPresenter> {

    void showError(String error);

    void showHtmlText(String text);

    void showShopInfo(String collectionRateLabel, String specialCollectionRate);

}
