/*
 * Transfer screen view contract, adding the callback through which the presenter delivers each
 * loaded list of users, or an empty one on failure.
 */
package sdei.customer.xCash.features.transfer.transferMain;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BaseContract;
import sdei.customer.xCash.web.model.TransferUserModel;

public interface TransferMainView extends BaseContract.BaseView<TransferMainPresenter> {
    void showTransferUsers(List<TransferUserModel> users);
}
