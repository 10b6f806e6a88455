/*
 * Contract the conversion screen implements for its presenter: showing loaded data, opening each
 * verification step, and reporting the partner type.
 */
package sdei.customer.xCash.features.convert.convertOut;

import java.util.List;

import sdei.customer.xCash.features.convert.convertIn.maybank.ConvertInDetails;
import sdei.customer.xCash.features.internal.base.BaseContract;
import sdei.customer.xCash.web.model.convertOut.ConvertOutPackagesModel;

public interface ConvertOutView extends BaseContract.BaseView<ConvertOutPresenter> {
    void openConfirmation(ConvertOutPackagesModel model);

    void openFingerprint();

    void openPinVerification(String otp);

    void showPackages(List<ConvertOutPackagesModel> packages);

    /**
     * submitConversion reads this to choose between phone-based and ID-based submission.
     */
    int getConvertType();

    void showBalance(ConvertInDetails convertInDetails);

    void routeToNextStep(ConvertOutPackagesModel myPackage);
}
