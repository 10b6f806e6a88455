/*
 * Runs the voucher detail screen's server calls and redeem steps, reading and mutating the voucher
 * that the view holds through getVoucher. Each request shows a loader; on success it hides the
 * loader and reports back through onRedeemResponse, showConfirmation or showMessage. Activity
 * results routed from the view choose the next step: 1001 redeems directly, 1002 applies an
 * entered code, and 791 takes a ready redeem response and reloads details for the voucher saved by
 * startPurchase. Redeem and status changes post UpdateViaNotificationBus on EventBus.
 */
package sdei.customer.xCash.features.vouchers.details;

import android.app.Activity;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

import sdei.customer.xCash.features.vouchers.VoucherType;
import sdei.customer.xCash.features.UpdateViaNotificationBus;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.voucherPurchase.VoucherPurchaseActivity;
import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.VoucherApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.VoucherModel;

public class VoucherDetailsPresenter extends BasePresenter<VoucherDetailsView> {

    /**
     * Set after a successful direct redeem so that detachView posts one more update event when the
     * view goes away, then clears the flag.
     */
    private boolean shouldNotify = false;

    /**
     * Voucher saved by startPurchase; a 791 result later reloads details for it.
     */
    private VoucherModel pendingVoucher;

    @Override
    public void detachView() {
        super.detachView();

        if (shouldNotify) {
            EventBus.getDefault().post(new UpdateViaNotificationBus());
            shouldNotify = false;
        }
    }

    /**
     * Asks the server whether the customer may redeem the voucher with this id. Success continues
     * through showConfirmation; a failure is tracked with the error text and then shown.
     */
    public void redeemWithCode(String code) {

        getView().showLoading2();

        subscribeRequest(createService(VoucherApi.class)
                .validateCustomerForVoucher(code), new ResultCallback<BaseModel<Object>>() {
            @Override
            public void onError(String errorMsg) {

                AnalyticsTracker2.getInstance().trackCustomerNotEligibleRedeem(getView().getVoucher().getId(), getView().getVoucher().getVoucherId(), errorMsg);
                getView().showMessage(errorMsg);
            }

            @Override
            public void onSuccess(BaseModel<Object> response) {

                getView().hideLoading();
                getView().showConfirmation();
            }
        });
    }

    /**
     * Fetches redemption details for the voucher's id and passes the response data to
     * onRedeemResponse. This is the common last step after a code is applied, a status changes or
     * a purchase result arrives.
     */
    public void loadRedeemDetails(VoucherModel model) {

        getView().showLoading2();

        subscribeRequest(createService(VoucherApi.class)
                .getVoucherRedeemDetail(model.getId()), new ResultCallback<BaseModel<VoucherRedeemResponse>>() {
            @Override
            public void onError(String errorMsg) {

                getView().showMessage(errorMsg);
            }

            @Override
            public void onSuccess(BaseModel<VoucherRedeemResponse> response) {

                getView().hideLoading();
                getView().onRedeemResponse(response.getData());
            }
        });
    }

    public void toggleStatus() {

        getView().showLoading2();

        // Sends "1" when the voucher is usable and "0" otherwise. On success the voucher's status
        // becomes USED for "1" and REDEEMED for "0", and only "1" is tracked as a use.
        String newStatus = getView().getVoucher().isUnused() ? "1" : "0";

        subscribeRequest(createService(VoucherApi.class)
                .markVoucher(getView().getVoucher().getId(), newStatus), new ResultCallback<BaseModel<Object>>() {
            @Override
            public void onError(String errorMsg) {
                getView().showMessage(errorMsg);
            }

            @Override
            public void onSuccess(BaseModel<Object> response) {

                getView().hideLoading();

                // The local status change and the event post both happen before loadRedeemDetails,
                // whose response can overwrite the status again if it carries one.
                getView().getVoucher().setStatus(newStatus.equals("1") ? VoucherType.USED : VoucherType.REDEEMED);

                EventBus.getDefault().post(new UpdateViaNotificationBus());

                loadRedeemDetails(getView().getVoucher());

                if (newStatus.equals("1")) {
                    AnalyticsTracker2.getInstance().trackUseVoucher(getView().getVoucher().getName(), getView().getVoucher().getId(), getView().getVoucher().getVoucherId());
                }
            }
        });
    }

    /**
     * Acts only on RESULT_OK and ignores other request codes. For 791 a missing response skips
     * onRedeemResponse, but details for pendingVoucher are reloaded either way.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == 1001) {
                redeemVoucher();
            } else if (requestCode == 1002) {
                // Code entered in VoucherCodeVerificationActivity
                String voucherCode = data.getStringExtra("data");
                applyCode(voucherCode);
            } else if (requestCode == 791) {

                VoucherRedeemResponse response = (VoucherRedeemResponse) data.getSerializableExtra("data");

                if (response != null) {
                    getView().onRedeemResponse(response);
                }

                loadRedeemDetails(pendingVoucher);
            }
        }
    }

    /**
     * The voucher is saved before the purchase screen starts, because request 791 later reloads
     * details for pendingVoucher.
     */
    public void startPurchase(VoucherModel model) {
        pendingVoucher = model;
        VoucherPurchaseActivity.start(getView().getContext(), model);
    }

    /**
     * Redeems the view's voucher directly. On success it sets shouldNotify, updates the view with
     * the response, posts an update event and tracks the use; an error is only shown.
     */
    public void redeemVoucher() {

        getView().showLoading2();

        subscribeRequest(createService(VoucherApi.class).redeemVoucher(getView().getVoucher().getId()),
                new ResultCallback<BaseModel<VoucherRedeemResponse>>() {
                    @Override
                    public void onError(String errorMsg) {
                        getView().showMessage(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseModel<VoucherRedeemResponse> response) {

                        shouldNotify = true;

                        getView().hideLoading();

                        VoucherRedeemResponse voucherRedeemResponse = response.getData();

                        getView().onRedeemResponse(voucherRedeemResponse);

                        EventBus.getDefault().post(new UpdateViaNotificationBus());

                        AnalyticsTracker2.getInstance().trackUseVoucher(getView().getVoucher().getName(), getView().getVoucher().getId(), getView().getVoucher().getVoucherId());
                    }
                });
    }

    /**
     * Redeems by the entered code against the voucher's getVoucherId rather than getId, and stops
     * with a message when that value is null. Success stores the returned redeemed voucher id on
     * the voucher and reloads details; both outcomes are tracked with the code.
     */
    public void applyCode(String code) {

        if (getView().getVoucher().getVoucherId() == null) {

            getView().showMessage("Oops! missing voucher_id param");
            return;
        }

        getView().showLoading2();

        VoucherApi voucherApi = createService(VoucherApi.class);
        subscribeRequest(voucherApi.redeemVoucherByCode(getView().getVoucher().getVoucherId(), code),
                new ResultCallback<BaseModel<VoucherRedeemResponse>>() {
                    @Override
                    public void onError(String errorMsg) {
                        getView().showMessage(errorMsg);

                        AnalyticsTracker2.getInstance().trackRedeemVoucherUsingCode(getView().getVoucher().getName(), code, errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseModel<VoucherRedeemResponse> response) {

                        getView().hideLoading();
                        AnalyticsTracker2.getInstance().trackRedeemVoucherUsingCode(getView().getVoucher().getName(), code, null);

                        VoucherRedeemResponse voucherRedeemResponse = response.getData();

                        getView().getVoucher().setRedeemedVoucherId(voucherRedeemResponse.getRedeemedVoucherId());

                        loadRedeemDetails(getView().getVoucher());
                    }
                });
    }
}
