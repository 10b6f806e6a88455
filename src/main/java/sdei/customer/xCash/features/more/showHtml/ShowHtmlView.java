/*
 * Declares the two callbacks the presenter uses to give an activity the page body and its
 * metadata.
 */
package sdei.customer.xCash.features.more.showHtml;

import sdei.customer.xCash.features.internal.base.BaseContract;
import sdei.customer.xCash.web.model.HtmlPagesModel;

/**
 * Provides information about an HTML page
 */
public interface ShowHtmlView extends BaseContract.BaseView<ShowHtmlPresenter> {

    void showHtml(String htmlPage);
    void showPageInfo(HtmlPagesModel info);
}
