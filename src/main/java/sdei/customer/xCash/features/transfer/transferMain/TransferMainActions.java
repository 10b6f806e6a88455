/*
 * Binding-facing actions for the transfer screen: the search text field, three button handlers,
 * and user-row clicks inherited from OnTransferUserClickListener.
 */
package sdei.customer.xCash.features.transfer.transferMain;

import android.view.View;

import androidx.databinding.ObservableField;

import sdei.customer.xCash.features.transfer.transferToContact.OnTransferUserClickListener;

public interface TransferMainActions extends OnTransferUserClickListener {
    ObservableField<String> getSearchQuery();

    void onPresentClick(View view);

    void onTransferToContactClick(View view);

    void onTransferNowClick(View view);
}
