/*
 * Fetches full details for one off-line issuer through ConvertApi and hands them to the attached
 * OffLineConvertView. Errors go to showMessage. Success forwards only the first entry of the
 * returned list. An empty list leaves the screen without details, so its method buttons keep
 * ignoring clicks.
 */
package sdei.customer.xCash.features.convert.convertIn.maybank;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.ConvertApi;
import sdei.customer.xCash.web.model.BaseModel;

/**
 * The presenter class associated with OffLineConvertInActivity.
 */
public class OffLineConvertPresenter extends BasePresenter<OffLineConvertView> {
    /**
     * loadConvertInfo: get full details about the selected
     * off-line issuer/ provider.
     *
     * @param pointIssuerId the identifier of the issuer.
     * @see OffLineConvertInActivity#setupViews()
     */
    public void loadConvertInfo(String pointIssuerId) {
        subscribeRequest(createService(ConvertApi.class).
                        getPointIssuerDetail(pointIssuerId),
                new ResultCallback<BaseModel<List<ConvertInDetails>>>() {
                    @Override
                    public void onError(String message) {
                        getView().showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseModel<List<ConvertInDetails>> model) {
                        // The API returns a list and only index 0 is shown, so if two entries
                        // arrive the second is dropped.
                        if (!model.getData().isEmpty()) {
                            getView().showConvertInfo(model.getData().get(0));
                        }
                    }
                });
    }
}
