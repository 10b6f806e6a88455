/*
 * Contract the Ktc presenter calls back into: it receives the loaded rate and reads the issuer's
 * name and id for requests and analytics.
 */
package sdei.customer.xCash.features.convert.convertIn.ktc;

import sdei.customer.xCash.features.convert.convertIn.maybank.ConvertInDetails;
import sdei.customer.xCash.features.internal.base.BaseContract;

public interface KtcConvertInView extends BaseContract.BaseView<KtcConvertInPresenter> {

    void onRateLoaded(ConvertInDetails model);

    String getPointIssuerName();

    String getPointIssuerId();
}
