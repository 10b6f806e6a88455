/*
 * Presenter that opens app screens from ids carried by incoming links. Each public method sends
 * one request through subscribeRequest. On success, the callback copies what the target screen
 * needs into a model and launches that screen with the view's context. On error, the view's
 * showError is called. The only state the methods share is the attached view, so getView() must
 * still return that view when a response arrives.
 */
package sdei.customer.xCash.features.appsFlyerLinkHandling;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.features.ShowWebPageNormalActivity;
import sdei.customer.xCash.features.convert.convertIn.ConvertInModel;
import sdei.customer.xCash.features.convert.convertIn.maybank.ConvertInDetails;
import sdei.customer.xCash.features.convert.convertIn.maybank.OffLineConvertInActivity;
import sdei.customer.xCash.features.convert.convertIn.the1.The1ConvertActivity;
import sdei.customer.xCash.features.convert.convertOut.ConvertOutFragment;
import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.features.merchantviaType.MerchantViaActivity;
import sdei.customer.xCash.features.vouchers.details.VoucherDetailsActivity;
import sdei.customer.xCash.utilsG.Callback;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.ConvertApi;
import sdei.customer.xCash.web.api.MerchantApi;
import sdei.customer.xCash.web.api.PaymentApi;
import sdei.customer.xCash.web.api.VoucherApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.CategoryModel;
import sdei.customer.xCash.web.model.GetMerchantViaModel;
import sdei.customer.xCash.web.model.UserHelpPagesModel;
import sdei.customer.xCash.web.model.VoucherModel;

public class AppsFlyerLinkPresenter extends BasePresenter<AppsFlyerLinkView> {

    /**
     * Looks up the category by id. It builds a GetMerchantViaModel from the same id plus the
     * category's name and type, then opens MerchantViaActivity.
     */
    public void openMerchantVia(String categoryId) {
        subscribeRequest(createService(MerchantApi.class).categoryCompleteDetail(categoryId), new ResultCallback<BaseModel<CategoryModel>>() {
            @Override
            public void onError(String msg) {
                getView().showError();
            }

            @Override
            public void onSuccess(BaseModel<CategoryModel> response) {
                GetMerchantViaModel merchantVia = new GetMerchantViaModel();
                merchantVia.setCategoryId(categoryId);
                merchantVia.setTitle(response.getData().getName());
                merchantVia.setType(response.getData().getType());
                MerchantViaActivity.launch(getView().getContext(), merchantVia);
            }
        });
    }

    /**
     * Resolves a point issuer into a ConvertInModel. If callback is non-null, the model goes to
     * the caller and no screen is opened. If callback is null, OffLineConvertInActivity is started
     * with the model.
     */
    public void openConvertIn(String issuerId, Callback<ConvertInModel> callback) {
        subscribeRequest(createService(ConvertApi.class).getPointIssuerDetail(issuerId), new ResultCallback<BaseModel<List<ConvertInDetails>>>() {
            @Override
            public void onError(String msg) {
                getView().showError();
            }

            @Override
            public void onSuccess(BaseModel<List<ConvertInDetails>> response) {
                // A null or empty list is handled like a request error. When the list has entries,
                // only index 0 is used: for a list of three issuer details, the second and third
                // are ignored.
                if (response.getData() != null && !response.getData().isEmpty()) {
                    ConvertInDetails details = response.getData().get(0);
                    ConvertInModel convertInModel = new ConvertInModel();
                    convertInModel.setId(details.getConversionId());
                    convertInModel.setPointIssuerName(details.getPointIssuerName());
                    convertInModel.setLogo(details.getLogoUrl());

                    if (callback != null) callback.onValue(convertInModel);
                    else OffLineConvertInActivity.start(getView().getContext(), convertInModel, null);
                } else getView().showError();
            }
        });
    }

    /**
     * Makes the same issuer lookup and mapping as openConvertIn. It also sets partner type 5 and
     * lets the convertIn flag choose the destination instead of a caller callback.
     */
    public void openConvertOut(String issuerId, boolean convertIn) {
        subscribeRequest(createService(ConvertApi.class).getPointIssuerDetail(issuerId),
                new ResultCallback<BaseModel<List<ConvertInDetails>>>() {
                    @Override
                    public void onError(String msg) {
                        getView().showError();
                    }

                    @Override
                    public void onSuccess(BaseModel<List<ConvertInDetails>> response) {
                        if (response.getData() != null && !response.getData().isEmpty()) {
                            ConvertInDetails details = response.getData().get(0);
                            ConvertInModel convertInModel = new ConvertInModel();
                            convertInModel.setId(details.getConversionId());
                            convertInModel.setPointIssuerName(details.getPointIssuerName());
                            convertInModel.setLogo(details.getLogoUrl());
                            convertInModel.setPartnerType(5);
                            // When convertIn is true, the model is flagged as convert-in and opens
                            // The1ConvertActivity. When it is false, the model is flagged false
                            // and goes to ConvertOutFragment.start.
                            if (convertIn) {
                                convertInModel.setConvertIn(true);
                                The1ConvertActivity.start(getView().getContext(), convertInModel, null);
                            } else {
                                convertInModel.setConvertIn(false);
                                ConvertOutFragment.start(getView().getContext(), convertInModel);
                            }
                        } else getView().showError();
                    }
                });
    }

    /**
     * One help-pages response holds both URLs. The same flag picks the URL and the title string,
     * so they stay matched. For example, howToScan true opens getHowToScanUrl titled with
     * how_to_use_scan, and false opens getImportantToKnowUrl titled important_to_know.
     */
    public void showHelpPages(boolean howToScan) {
        subscribeRequest(createService(PaymentApi.class).getCustomerHelpPages(),
                new ResultCallback<BaseModel<UserHelpPagesModel>>() {
                    @Override
                    public void onError(String msg) {
                        getView().showError();
                    }

                    @Override
                    public void onSuccess(BaseModel<UserHelpPagesModel> userHelpPagesModelBaseModel) {
                        ShowWebPageNormalActivity.launch(getView().getContext(),
                                howToScan ? userHelpPagesModelBaseModel.getData().getHowToScanUrl()
                                        : userHelpPagesModelBaseModel.getData().getImportantToKnowUrl(),
                                howToScan ? getView().getContext().getResources().getString(R.string.how_to_use_scan)
                                        : getView().getContext().getResources().getString(R.string.important_to_know));
                    }
                });
    }

    /**
     * Fetches one voucher by id and passes the response data straight to VoucherDetailsActivity.
     */
    public void openVoucherDetails(String id) {
        subscribeRequest(createService(VoucherApi.class).getVoucherDetail(id), new ResultCallback<BaseModel<VoucherModel>>() {
            @Override
            public void onError(String msg) {
                getView().showError();
            }

            @Override
            public void onSuccess(BaseModel<VoucherModel> response) {
                VoucherDetailsActivity.launch(getView().getContext(), response.getData());
            }
        });
    }
}
