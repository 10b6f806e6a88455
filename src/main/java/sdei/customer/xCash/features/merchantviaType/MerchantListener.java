/*
 * Callbacks and state that a merchant row and its screen bind to: click handlers for the row, pay
 * and favourite actions, observable empty-state and search-text fields, and the live merchant
 * list.
 */
package sdei.customer.xCash.features.merchantviaType;

import android.view.View;

import androidx.databinding.ObservableField;

import java.util.List;

import sdei.customer.xCash.web.model.Merchant;

public interface MerchantListener {
    void onMerchantClick(View view, Merchant merchant);

    void onPayClick(View view, Merchant merchant);

    void onFavoriteClick(View view, Merchant merchant);

    ObservableField<Boolean> getEmptyState();

    ObservableField<String> getSearchText();

    List<Merchant> getMerchants();
}
