/*
 * Callbacks the presenter uses to hand a settled search term and each updated merchant list back
 * to the screen.
 */
package sdei.customer.xCash.features.merchantviaType.search;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BaseContract;
import sdei.customer.xCash.web.model.Merchant;

public interface MerchantViaSearchView extends BaseContract.BaseView<MerchantViaSearchPresenter> {
    void onSearchTextChanged(String text);
    void showMerchants(List<Merchant> merchants);
}
