/*
 * Receives a tapped transaction row together with its clicked view.
 */
package sdei.customer.xCash.features.dashboard2;

import android.view.View;

import sdei.customer.xCash.web.model.TransactionListModel;

public interface TransactionClickListener {
    void onItemClick(View view, TransactionListModel transaction);
}
