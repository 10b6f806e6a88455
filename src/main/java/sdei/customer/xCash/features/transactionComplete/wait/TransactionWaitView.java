/*
 * Wait-screen contract: two intent strings and a return-home click handler.
 */
package sdei.customer.xCash.features.transactionComplete.wait;

import android.view.View;

public interface TransactionWaitView  {
    void backToHome(View view);

    String getData();

    String getSecondaryData();
}
