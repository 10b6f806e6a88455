/*
 * What the payment layout binds to: observable fields for the prices, redeem amount, reference,
 * and shop and merchant labels; the dataG flag; and a pay handler that takes a PaidBy code.
 */
package sdei.customer.xCash.features.home.scanQrCode.selectpaymentVia;

import android.view.View;

import androidx.databinding.ObservableField;

public interface PaymentViaViewModel
{
    ObservableField<String> getTotalPrice();

    ObservableField<String> getNetPrice();

    ObservableField<String> getRedeemAmount();

    ObservableField<String> getReference();

    void onPayClick(View view, @PaidBy String paidBy);

    ObservableField<String> getShopIdField();

    ObservableField<String> getMerchantName();

    ObservableField<String> name();

    boolean isDataG();
}
