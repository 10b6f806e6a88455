/*
 * Wraps a server response holding a list of TransactionListModel rows and a total record count;
 * only the list has a getter.
 */
package sdei.customer.xCash.web.model;

import java.io.Serializable;
import java.util.List;

public class TransactionWithCountModel implements Serializable {
    private int total_records;

    private List<TransactionListModel> transactions;

    public List<TransactionListModel> getTransactions() {
        return transactions;
    }
}
