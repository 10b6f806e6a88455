/*
 * Callbacks the presenter drives: starting the banner shimmer, delivering banners (possibly
 * empty), and the currency label.
 */
package sdei.customer.xCash.features.transactionComplete;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BaseView;
import sdei.customer.xCash.web.model.Banner;

public interface TransactionCompleteView extends BaseView<TransactionCompleteViewModelImpl> {
    void showLoading2();

    void showBanners(List<Banner> transactionResultBanner);

    String getCurrencyName();
}
