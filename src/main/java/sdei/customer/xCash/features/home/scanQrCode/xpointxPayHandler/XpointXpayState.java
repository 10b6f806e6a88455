/*
 * The state and click callbacks that the payment layout binds to: observable fields for the
 * amount, message, name, description, hint, banner, card details, selected index, max length and
 * loading flag, plus handlers for scan, close, item, confirm, pay and cancel clicks.
 */
package sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler;

import android.view.View;

import androidx.databinding.ObservableField;

import sdei.customer.xCash.web.model.CreditCardModel;

public interface XpointXpayState {

    ObservableField<Integer> getSelectedIndex();


    void onScanClick(View view);

    void onCloseClick(View view);

    void onItemClick(View view, int position);

    ObservableField<String> getAmount();

    ObservableField<String> getMessage();


    ObservableField<String> name();


    ObservableField<String> getDescription();

    ObservableField<String> getHint();

    ObservableField<String> getBannerImage();

    ObservableField<CreditCardModel> getCreditCard();


    ObservableField<String> getCardNumber();

    ObservableField<Integer> getMaxLength();

    ObservableField<Boolean> isLoading();

    void onConfirmClick(View view);


    void onPayClick(View view);

    void onCancelClick(View view);
}
