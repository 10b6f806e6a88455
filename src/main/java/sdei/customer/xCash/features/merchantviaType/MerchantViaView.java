/*
 * What the merchant list screen must offer its presenter: showing the accumulated list, redrawing
 * one row after a favourite change, and receiving the tag list from the first page.
 */
package sdei.customer.xCash.features.merchantviaType;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BaseContract;
import sdei.customer.xCash.web.model.IdName;
import sdei.customer.xCash.web.model.Merchant;

public interface MerchantViaView extends BaseContract.BaseView<MerchantViaPresenter> {
    void showMerchants(List<Merchant> merchants);

    void notifyItemChanged(int position);

    void setIdNames(List<IdName> idNames);
}
