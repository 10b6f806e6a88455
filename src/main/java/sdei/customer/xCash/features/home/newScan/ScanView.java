/*
 * Calls the scanner presenter makes on its screen: error reporting and three ways to control the
 * camera preview.
 */
package sdei.customer.xCash.features.home.newScan;

import sdei.customer.xCash.features.internal.base.BaseContract;

public interface ScanView extends BaseContract.BaseView<QrScanPresenter> {

    void showError(String error);

    void startScanIfAllowed();

    void suspendScanning();

    void stopScanning();
}
