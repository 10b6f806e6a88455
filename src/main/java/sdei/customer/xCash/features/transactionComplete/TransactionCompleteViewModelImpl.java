/*
 * Presenter for the completion screen. setTransaction must be called first: it stores the model,
 * seeds the favourite flag, builds the title from the formatted amount and the view's currency
 * name, and starts the banner request. Each request starts by calling showLoading2 on the view and
 * goes through subscribeRequest with a ResultCallback. The banner request always ends in
 * showBanners, with an empty list on error or null data. Favourite toggling and special QR
 * redemption also call the server and update the flag or the view from their callbacks.
 */
package sdei.customer.xCash.features.transactionComplete;

import android.view.View;

import androidx.databinding.ObservableField;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import sdei.customer.xCash.features.ShowWebPageNormalActivity;
import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.features.mainTabs.MainTabsActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.MerchantApi;
import sdei.customer.xCash.web.api.VoucherApi;
import sdei.customer.xCash.web.model.Banner;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.TransactionCompleteModel;

public class TransactionCompleteViewModelImpl extends BasePresenter<TransactionCompleteView> implements TransactionCompleteViewModel {

    private String title;
    private String transactionId;
    private TransactionCompleteModel transactionModel;
    /**
     * Starts false and is flipped only after a successful server call, so it follows the server's
     * state, not the tap.
     */
    private ObservableField<Boolean> favourite = new ObservableField<>();

    public TransactionCompleteViewModelImpl() {
        this.favourite.set(false);
    }

    @Override
    public void backToHome(View view) {
        MainTabsActivity.restart(getView().getContext());
    }

    @Override
    public void onFavouriteClick(View view) {
        toggleFavourite();
    }

    /**
     * Sends the opposite of the current flag, "1" to mark and "0" to unmark, and flips the flag
     * only on success.
     */
    private void toggleFavourite() {
        getView().showLoading2();

        int type;
        try {
            type = Integer.parseInt(transactionModel.getType());
        } catch (Exception e) {
            e.printStackTrace();
            // A type that fails to parse falls back to 6, which uses the general favourite
            // endpoint below.
            type = 6;
        }
        Observable<BaseModel<Object>> request;
        ResultCallback<BaseModel<Object>> callback;
        // Types 3 and 23 use the contacts endpoint and all other types the merchant favourite
        // endpoint; both send the merchant id.
        if (type == 3 || type == 23) {
            request = createService(MerchantApi.class)
                    .makeFavContacts(transactionModel.getMerchantId(), !favourite.get() ? "1" : "0");
            callback = new ResultCallback<BaseModel<Object>>() {
                @Override
                public void onError(String msg) {
                    getView().showMessage(msg);
                }

                @Override
                public void onSuccess(BaseModel<Object> rsp) {
                    getView().hideLoading();
                    favourite.set(!favourite.get());
                }
            };

        } else {
            request = createService(MerchantApi.class)
                    .favourite(transactionModel.getMerchantId(), !favourite.get() ? "1" : "0");
            callback = new ResultCallback<BaseModel<Object>>() {
                @Override
                public void onError(String msg) {
                    getView().showMessage(msg);
                }

                @Override
                public void onSuccess(BaseModel<Object> rsp) {
                    getView().hideLoading();
                    favourite.set(!favourite.get());
                }
            };
        }
        subscribeRequest(request, callback);
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTransaction(TransactionCompleteModel transactionModel) {
        this.transactionModel = transactionModel;
        // Seeded from the model, then set to false below when the model's field is null, so
        // toggleFavourite can unbox it.
        getFavourite().set(transactionModel.isFavourite());
        transactionId = transactionModel.getTransactionId();
        try {
            // The title stays null when the amount is null. Example: a formatted amount "1,000.00"
            // with type "14" gives "1,000.00 " followed by the xcash string.
            if (transactionModel.getAmount() != null) {

                title = transactionModel.getTotalAmountFormatted() + " " + getView().getCurrencyName();
            }
        } catch (Exception e) {
            e.printStackTrace();
            title = transactionModel.getTotalAmountFormatted() + " " + getView().getCurrencyName();
        }


        if (transactionModel.isFavourite == null) {
            getFavourite().set(false);
        }
        // Banners load as soon as a transaction is set, so the view must already be attached and
        // able to show a shimmer.
        loadBanners();
    }


    private void loadBanners() {
        getView().showLoading2();
        Observable<BaseModel<List<Banner>>> observable = createService(MerchantApi.class).getLuckyDrawBanners(transactionModel.getTransactionId());
        subscribeRequest(observable, new ResultCallback<BaseModel<List<Banner>>>() {
            @Override
            public void onError(String msg) {
                // Errors show no message; the empty list only hides the banner area.
                getView().showBanners(new ArrayList<>());
            }

            @Override
            public void onSuccess(BaseModel<List<Banner>> rsp) {
                if (rsp.getData() != null) {
                    getView().showBanners(rsp.getData());
                } else {
                    getView().showBanners(new ArrayList<>());
                }

            }
        });
    }

    /**
     * Redeems a clicked banner's code with the fixed second argument "2". On failure it shows a
     * toast, tracks a Fail event and restarts the main tabs. On success it refreshes user info,
     * opens the returned data as a page started for a result, and tracks Success.
     */
    public void processSpecialQr(String qrCode) {
        getView().showLoading2();
        Observable<BaseModel<Object>> observable = createService(VoucherApi.class).redeemSpecialQrCode(qrCode, "2");
        subscribeRequest(observable, new ResultCallback<BaseModel<Object>>() {
            @Override
            public void onError(String msg) {
                CommonUtils.showToast(msg, getView().getContext(), true);
                AnalyticsTracker2.getInstance().trackLuckyDrawBannerClick(qrCode, "Fail", msg);
                MainTabsActivity.restart(getView().getContext());
            }

            @Override
            public void onSuccess(BaseModel<Object> rsp) {
                getView().hideLoading();
                fetchUserInfo();
                ShowWebPageNormalActivity.launchForResult(getView().getContext(), rsp.getData().toString(), "specialqr");
                AnalyticsTracker2.getInstance().trackLuckyDrawBannerClick(qrCode, "Success", "");


            }
        });
    }

    @Override
    public String getTransactionId() {
        return transactionId;
    }

    @Override
    public ObservableField<Boolean> getFavourite() {
        return favourite;
    }
}
