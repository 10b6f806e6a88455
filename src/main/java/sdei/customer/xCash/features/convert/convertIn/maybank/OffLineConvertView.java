package sdei.customer.xCash.features.convert.convertIn.maybank;

import sdei.customer.xCash.features.internal.base.BaseContract;

/**
 * The contract interface between the view (OffLineConvertInActivity)
 * and the presenter (OffLineConvertPresenter) classes about the current
 * screen.
 */
public interface OffLineConvertView extends BaseContract.BaseView<OffLineConvertPresenter> {
    /**
     * Update our details of the issuer.
     *
     * @param convertInfo loaded details from the current off-line issuer
     *                    to be used in conversion: contains many details like call number,
     *                    website url,app url,..etc
     * @see OffLineConvertInActivity#showConvertInfo(ConvertInDetails convertInfo)
     */
    void showConvertInfo(ConvertInDetails convertInfo);
}
