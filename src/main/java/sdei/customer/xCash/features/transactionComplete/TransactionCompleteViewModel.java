/*
 * What the completion layout binds to: home and favourite clicks, title, transaction id and
 * favourite flag.
 */
package sdei.customer.xCash.features.transactionComplete;

import android.view.View;

import androidx.databinding.ObservableField;

public interface TransactionCompleteViewModel {
    void backToHome(View view);

    void onFavouriteClick(View view);

    String getTitle();

    String getTransactionId();

    ObservableField<Boolean> getFavourite();
}
