/*
 * Binding contract for a statement screen: filter and date click handlers, plus observable start
 * and end dates the layout watches for changes.
 */
package sdei.customer.xCash.features.xCashStatement;

import android.view.View;

import androidx.databinding.ObservableField;

public interface StatementView
{

    void onFilterClicked( View view );

    void onDateClicked( View view );

    ObservableField< String > getStartDate();

    ObservableField< String > getEndDate();
}
