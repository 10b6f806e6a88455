/*
 * Owns the voucher list and page counter behind a list screen and serves as the adapters'
 * VoucherItemCallback. loadPage fetches either one page of a merchant's vouchers or the unpaged
 * redeemed list. It appends the results and hands the whole list to the view, including after an
 * error. Page 1 clears the list first, which is how refreshPage replaces the list. Click handlers
 * choose whether to open VoucherDetailsActivity from the voucher status and guest mode, and
 * markUsed toggles a voucher on the server and then triggers a full reload.
 */
package sdei.customer.xCash.features.vouchers.listing;

import android.view.View;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.features.vouchers.details.VoucherDetailsActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.DialogManager;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.VoucherApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.VoucherModel;

public class VoucherPresenter extends BasePresenter<VoucherListView> implements VoucherItemCallback {
    /**
     * One-based; whenever a load runs at page 1, the list is cleared first.
     */
    private int page = 1;
    /**
     * The same list instance is read by the adapter through getVoucher and getVoucherCount, so it
     * is cleared and appended in place rather than replaced.
     */
    private List<VoucherModel> vouchers = new ArrayList<>();

    @Override
    public void onVoucherClick(View view, VoucherModel voucher) {

        // Guests see a login dialog and no navigation happens.
        if(getView().getAppPreferences().isGuest()){
            DialogManager.getInstance().showLoginRequiredDialog(getView().getContext());
            return;
        }
        // Available vouchers open details with auto-redeem, and unused ones open plain details;
        // any other status does nothing.
        if(voucher.isAvailable())
            VoucherDetailsActivity.launchWithAutoRedeem(getView().getContext(),voucher);
        else if (voucher.isUnused()) {
            VoucherDetailsActivity.launch(getView().getContext(), voucher);
        }

    }

    @Override
    public void markUsed(Integer position) {
        getView().showLoading2();
        final VoucherModel voucher = getVoucher(position);
        // "1" marks an unused voucher as used, "0" reverts it
        final String flag;
        if(voucher.isUnused())
            flag="1";
        else
            flag="0";

        subscribeRequest(
            createService(VoucherApi.class).markVoucher(voucher.getId(), flag),
            new ResultCallback<BaseModel<Object>>() {
                @Override public void onError(String message) {
                    getView().showMessage(message);
                }

                @Override
                public void onSuccess(BaseModel<Object> response) {
                    getView().hideLoading();

                    if(flag.equals("1"))
                    AnalyticsTracker2.getInstance().trackUseVoucher(voucher.getName(), voucher.getId(), voucher.getMerchantName());

                    // Success reloads the whole list from page 1 instead of patching the one row.
                    getView().reloadVouchers();
                }
            }
        );
    }

    @Override
    public void onVoucherDetailsClick(View view, VoucherModel voucher) {
        // Available or unused vouchers always open. Expired ones open only when the view is not
        // merchant-scoped, and any other status opens unless sold out. For example, an expired
        // voucher on a merchant-scoped list does not open.
        boolean showDetails = voucher.isAvailable() || voucher.isUnused();
        if (!showDetails){
            if(voucher.isExpired())
                showDetails=!getView().isMerchantScoped();
            else
                showDetails = !voucher.isSoldOut();

        }
        if (showDetails) {
            VoucherDetailsActivity.launch(getView().getContext(), voucher);
        }

    }

    @Override
    public VoucherModel getVoucher(int position) {
        // Positions must be below getVoucherCount, or ArrayList throws IndexOutOfBoundsException.
        return vouchers.get(position);
    }

    @Override
    public int getVoucherCount() {
        return vouchers.size();
    }

    public void loadNextPage(boolean merchantScoped) {
        page++;
        loadPage(merchantScoped);
    }

    public void loadPage(boolean merchantScoped) {
        // Only the first page shows the loading state and clears the list; later pages append.
        if (page == 1) {
            getView().showLoading2();
            vouchers.clear();
        }
        Observable<BaseModel<List<VoucherModel>>> request;
        ResultCallback<BaseModel<List<VoucherModel>>> callback;

        if (merchantScoped) {
            // The page number is sent as a string together with the view's merchant id.
            request = createService(VoucherApi.class).listOfVouchers(String.valueOf(page), getView().getMerchantId());
            callback =  new ResultCallback<BaseModel<List<VoucherModel>>>() {
                @Override public void onError(String message) {
                    getView().showMessage(message);
                    // The current list is still passed on, so the view can create or update its
                    // adapter after a failure.
                    getView().showVouchers(vouchers);
                }

                @Override
                public void onSuccess(BaseModel<List<VoucherModel>> response) {
                    getView().hideLoading();
                    if (response.getData() != null) {
                        vouchers.addAll(response.getData());
                    } else if (page == 1) {
                        getView().showMessage("");
                    }
                    getView().showVouchers(vouchers);
                }
            };
        } else {
            // This request takes no page number, so each call returns the same redeemed set, which
            // is appended to whatever the list holds.
            request = createService(VoucherApi.class).listOfRedeemedVouchers();
            callback = new ResultCallback<BaseModel<List<VoucherModel>>>() {
                @Override
                public void onError(String message) {
                    getView().showMessage(message);
                    getView().showVouchers(vouchers);
                }

                @Override
                public void onSuccess(BaseModel<List<VoucherModel>> response) {
                    getView().hideLoading();
                    if (response.getData() != null) {
                        vouchers.addAll(response.getData());
                    } else if (page == 1) {
                        getView().showMessage("");
                    }
                    getView().showVouchers(vouchers);
                }
            };
        }
        subscribeRequest(request, callback);
    }

    public void refreshPage(boolean merchantScoped) {
        // Resetting to page 1 makes loadPage clear the list before fetching.
        page = 1;
        loadPage(merchantScoped);
    }
}
