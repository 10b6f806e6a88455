/*
 * View contract for the contact picker. On top of the base view methods, it receives the loaded
 * contact list to display.
 */
package sdei.customer.xCash.features.transfer.transferToContact;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BaseContract;
import sdei.customer.xCash.web.model.TransferUserModel;

public interface TransferContactView extends BaseContract.BaseView<TransferContactPresenter> {

    void showContacts(List<TransferUserModel> transferUserModels);
}
