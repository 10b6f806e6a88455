/*
 * View contract for AppsFlyerLinkPresenter, adding only an error display hook.
 */
package sdei.customer.xCash.features.appsFlyerLinkHandling;

import sdei.customer.xCash.features.internal.base.BaseView;

public interface AppsFlyerLinkView extends BaseView<AppsFlyerLinkPresenter> {
    void showError();
}
