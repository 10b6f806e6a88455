/*
 * Fetches one customer page from the account API and hands its content and metadata to the view.
 * loadHtml is the public entry point and passes the identifier through unchanged.
 */
package sdei.customer.xCash.features.more.showHtml;

import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.AccountApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.HtmlPagesModel;

public class ShowHtmlPresenter extends BasePresenter<ShowHtmlView> {

    /**
     * pageId is sent unchanged as the page identifier for getCustomerPage.
     */
    private void fetchHtml(String pageId) {
        // The loading state is shown before the request is sent.
        getView().showLoading2();
        subscribeRequest(createService(AccountApi.class).getCustomerPage(pageId), new ResultCallback<BaseModel<HtmlPagesModel>>() {
            @Override
            public void onError(String error) {
                // On failure, the error text goes straight to the view.
                getView().showMessage(error);

            }

            @Override
            public void onSuccess(BaseModel<HtmlPagesModel> htmlPagesModelBaseModel) {
                // The body is shown before the page info, and both read the same data object from
                // the response.
                getView().showHtml(htmlPagesModelBaseModel.getData().getContent());
                getView().showPageInfo(htmlPagesModelBaseModel.getData());
            }
        });
    }

    public void loadHtml(String data) {
        fetchHtml(data);
    }
}
