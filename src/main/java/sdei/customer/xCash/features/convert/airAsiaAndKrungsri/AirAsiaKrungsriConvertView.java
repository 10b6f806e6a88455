/*
 * Screen contract the presenter calls back into, on top of the base view's loading, message and
 * preference access: it shows the loaded point issuer, the member balance, errors and the
 * completed transaction.
 */
package sdei.customer.xCash.features.convert.airAsiaAndKrungsri;

import sdei.customer.xCash.features.convert.convertIn.maybank.ConvertInDetails;
import sdei.customer.xCash.features.internal.base.BaseContract;
import sdei.customer.xCash.web.model.TransactionCompleteModel;

public interface AirAsiaKrungsriConvertView extends BaseContract.BaseView<AirAsiaKrungsriConvertPresenter> {
    void showMemberBalance(MemberBalanceModel balance);

    void showError(String error);

    void showPointIssuer(ConvertInDetails pointIssuer);

    void showTransactionComplete(TransactionCompleteModel transactionCompleteModel);
}
