/*
 * View contract for the statement screen: clearTransactions empties the list before a first page,
 * and showTransactions delivers each loaded page.
 */
package sdei.customer.xCash.features.xCashStatement;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BaseContract;
import sdei.customer.xCash.web.model.TransactionListModel;

public interface TransactionStatementView extends BaseContract.BaseView<TransactionStatementPresenter> {
    void showTransactions(List<TransactionListModel> transactions);

    void clearTransactions();
}
