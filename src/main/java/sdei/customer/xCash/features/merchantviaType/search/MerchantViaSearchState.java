/*
 * Data that the search bindings and adapter share: the empty-result flag, the search text, the
 * loaded merchants, and click handling through ViewClickListener.
 */
package sdei.customer.xCash.features.merchantviaType.search;

import androidx.databinding.ObservableField;

import java.util.List;

import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.web.model.Merchant;

public interface MerchantViaSearchState extends ViewClickListener {
    ObservableField<Boolean> getLoadingState();

    ObservableField<String> getSearchField();

    List<Merchant> getMerchants();
}
