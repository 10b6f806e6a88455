/*
 * Callbacks the presenter uses to drive the screen: showing the fetched code, barcode and logo,
 * setting help-button state, starting and stopping the camera, and reporting receiving mode.
 */
package sdei.customer.xCash.features.home.present;

import sdei.customer.xCash.features.internal.base.BaseContract;
import sdei.customer.xCash.web.model.UserHelpPagesModel;

public interface PresentView extends BaseContract.BaseView<PresentPresenter> {
    void showQrCode(String code);

    void showBarcode(String code);

    void hideHelpButton(String error);

    void showUserHelp(UserHelpPagesModel data);

    void resumeScanning();

    boolean isReceiving();

    void showLogo(String logo);

    void pauseScanning();
}
