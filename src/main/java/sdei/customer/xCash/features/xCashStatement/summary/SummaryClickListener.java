/*
 * Callback for a tap on a summary row, given the tapped view and its data.
 */
package sdei.customer.xCash.features.xCashStatement.summary;

import android.view.View;

public interface SummaryClickListener {
    void onSummaryClick(View view, SummaryModel summaryModel);
}
