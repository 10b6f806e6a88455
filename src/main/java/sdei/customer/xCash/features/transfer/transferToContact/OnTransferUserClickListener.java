/*
 * Callback for a tap on a contact row, given the tapped view and that row's user model.
 */
package sdei.customer.xCash.features.transfer.transferToContact;

import android.view.View;

import sdei.customer.xCash.web.model.TransferUserModel;

public interface OnTransferUserClickListener {

    void onItemClick(View view, TransferUserModel transferUserModel);
}
