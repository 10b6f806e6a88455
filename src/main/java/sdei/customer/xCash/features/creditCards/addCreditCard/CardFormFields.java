/*
 * Declares the observable card number, month, year and CVV a card form exposes, plus its submit
 * click handler.
 */
package sdei.customer.xCash.features.creditCards.addCreditCard;

import android.view.View;

import androidx.databinding.ObservableField;

public interface CardFormFields {
    ObservableField<String> getMonth();

    void onSubmit(View view);

    ObservableField<String> getYear();

    ObservableField<String> getCardNumber();

    ObservableField<String> getCvv();
}
