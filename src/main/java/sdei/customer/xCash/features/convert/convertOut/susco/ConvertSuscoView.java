/*
 * Callbacks the Susco presenter calls to report a verified number, switch the title, show the
 * loaded rate and get the identifier sent with a conversion.
 */
package sdei.customer.xCash.features.convert.convertOut.susco;

import sdei.customer.xCash.features.convert.convertIn.maybank.ConvertInDetails;
import sdei.customer.xCash.features.internal.base.BaseContract;

public interface ConvertSuscoView extends BaseContract.BaseView<ConvertSuscoPresenter> {

    void showVerifyResult(String data);

    void showConvertTitle();

    void displayRate(ConvertInDetails rateInfo);

    String getMobileNumber();
}
