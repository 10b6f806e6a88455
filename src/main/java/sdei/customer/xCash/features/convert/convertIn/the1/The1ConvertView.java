/*
 * Contract that The1ConvertPresenter calls back on: show loaded details, report whether the
 * partner type is 5, and supply the convert-out package.
 */
package sdei.customer.xCash.features.convert.convertIn.the1;

import sdei.customer.xCash.features.convert.convertIn.maybank.ConvertInDetails;
import sdei.customer.xCash.features.internal.base.BaseContract;
import sdei.customer.xCash.web.model.convertOut.ConvertOutPackagesModel;

public interface The1ConvertView extends BaseContract.BaseView<The1ConvertPresenter> {
    void showConvertInfo(ConvertInDetails convertInfo);

    boolean isSpecialConvertType();

    /**
     * Null when the issuer is convert-in.
     */
    ConvertOutPackagesModel getPackagesModel();
}
