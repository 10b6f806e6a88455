/*
 * Data-binding contract for a conversion form: observable loading, balance, points, amount and
 * card-name fields, plus click handlers for points, confirm and card selection.
 */
package sdei.customer.xCash.features.convert.airAsiaAndKrungsri;

import android.view.View;

import androidx.databinding.ObservableField;

public interface ConvertFormViewModel {
    ObservableField<Boolean> getLoading();

    ObservableField<String> getPointsBalance();

    ObservableField<String> getKrungsriPoints();

    ObservableField<String> getAmount();

    ObservableField<String> getCardName();

    void onPointsClick(View view);

    void onConfirmClick(View view);

    void onCardSelectClick(View view);

}
