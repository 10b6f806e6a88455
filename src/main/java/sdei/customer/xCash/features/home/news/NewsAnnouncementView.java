/*
 * Contract the news fragment implements for its presenter: showNews takes the combined cached
 * model, showError takes a failed fetch's message, and onRetry reloads.
 */
package sdei.customer.xCash.features.home.news;

import sdei.customer.xCash.features.internal.base.BaseContract;
import sdei.customer.xCash.web.model.topUp.NewsAnnouncementMainModel;

public interface NewsAnnouncementView extends BaseContract.BaseView<NewsAnnouncementPresenter> {
    void showError(String message);
    void onRetry();
    void showNews(NewsAnnouncementMainModel newsModels);
}
