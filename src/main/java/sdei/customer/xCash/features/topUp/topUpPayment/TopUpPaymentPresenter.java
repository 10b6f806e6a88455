/*
 * Drives a top-up payment on top of XpointXpayPresenter. The constructor fills the observable
 * fields from the service info. onScanClick validates the input and then opens either card
 * selection or fingerprint or PIN verification. Results return through onActivityResult, which
 * calls proceedPayment once verification succeeds. proceedPayment picks an endpoint from four
 * things: the net price, the selected channel index, whether the amount exceeds 1000, and the
 * service type. Each request shows the transaction summary or a web page, and analytics events
 * record successes and failures.
 */
package sdei.customer.xCash.features.topUp.topUpPayment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import customer.dlc.xcash.R;

import java.util.HashMap;
import java.util.Map;

import sdei.customer.xCash.features.fingerPrintScan.FingerprintActivity;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.directDebit.DirectDebitBankModel;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.directDebit.PaymentRequestModel;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.directDebit.bankSelection.DirectDebitBankSelectionActivity;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.XpointXpayPresenter;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.selectCardOverlay.SelectCardOverlayActivity;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.trueMoney.EnterTrueMoneyNumberActivity;
import sdei.customer.xCash.features.mainTabs.MainTabsActivity;
import sdei.customer.xCash.features.setPin.SetPinActivity;
import sdei.customer.xCash.features.showWebPage.ShowWebPageActivity;
import sdei.customer.xCash.features.transactionComplete.TransactionCompleteActivity;
import sdei.customer.xCash.utilsG.UserPreferences;
import sdei.customer.xCash.utilsG.Callback;
import sdei.customer.xCash.utilsG.DialogManager;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.PaymentApi;
import sdei.customer.xCash.web.api.TopUpApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.CreditCardModel;
import sdei.customer.xCash.web.model.TransactionCompleteModel;
import sdei.customer.xCash.web.model.topUp.TopUpServiceInfoModel;

public class TopUpPaymentPresenter extends XpointXpayPresenter {
	/**
	 * Supplies the service id, plan, mobile number, type and category sent with every request and
	 * analytics event.
	 */
	private TopUpServiceInfoModel serviceInfo;

	{
		// This instance initializer runs after the base constructor and before the constructor
		// body, and sets the tooltip texts used for top-up.
		paymentChannelTooltipRes = R.string.payment_channel_tooltip;
		redeemTooltipRes = R.string.redeem_points_tool_tip_topup;
		totalPriceTooltipRes = R.string.total_price_tooltip_topup_module;
		netPriceTooltipRes = R.string.net_price_tool_tip_topup;
	}

	public TopUpPaymentPresenter(Context context, TopUpServiceInfoModel serviceInfo) {
		this.serviceInfo = serviceInfo;
		UserPreferences userPreferences = new UserPreferences(context);

		paymentMode.set(userPreferences.getPaymentType());
		redeemEnabled.set(true);

		// The balance is stored with thousands separators; they are stripped so it parses.
		maxRedeemPoints = userPreferences.getCashBalance().replace(",", "");

		// The total price is the plan price with every comma removed. For example, "1,299.00"
		// becomes "1299.00", which onScanClick can later parse as a number.
		String amount = serviceInfo.getPlan().getPrice();
		if (amount.contains(",")) {
			amount = amount.replaceAll(",", "");
		}

		// getDescription holds the total price, getHint the icon URL and name the mobile number.
		// The analytics maps below label getMessage as the net price and getAmount as the redeemed
		// xCash.
		getDescription().set(amount);
		getHint().set(serviceInfo.getIconUrl());
		name().set(serviceInfo.getMobileNumber());

		// This is called last, after the total price and maxRedeemPoints are set.
		updateRedeemPoints();
	}

	/**
	 * Builds one failure event from the current field values. Any exception while reading them is
	 * printed and swallowed, so it does not propagate into the request callback.
	 */
	private void trackFailure(String message) {
		try {
			Map<String, Object> props = new HashMap<>();
			props.put("Total Price", getDescription().get());
			props.put("Net Price To Pay", getMessage().get());
			props.put("xCash Redeem", getAmount().get());
			props.put("Plan ID", serviceInfo.getPlan().getPlanId());
			props.put("Top Up Category", serviceInfo.getCategory());
			props.put("Operator", serviceInfo.getTitle());
			props.put("Mobile Number", serviceInfo.getMobileNumber());
			props.put("Transaction Status", "Fail");
			props.put("Failure Message", message);
			props.put("Payment Channel", getPaymentChannelName());
			AnalyticsTracker2.getInstance().trackRedeemTopUp(props);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends the same fields as trackFailure plus the server transaction id, as a purchase event.
	 */
	private void trackSuccess(String transactionId) {
		try {
			Map<String, Object> props = new HashMap<>();
			props.put("Total Price", getDescription().get());
			props.put("Net Price To Pay", getMessage().get());
			props.put("xCash Redeem", getAmount().get());
			props.put("Plan ID", serviceInfo.getPlan().getPlanId());
			props.put("Top Up Category", serviceInfo.getCategory());
			props.put("Operator", serviceInfo.getTitle());
			props.put("Mobile Number", serviceInfo.getMobileNumber());
			props.put("Transaction ID", transactionId);
			props.put("Transaction Status", "Success");
			props.put("Payment Channel", getPaymentChannelName());
			AnalyticsTracker2.getInstance().trackPurchaseTopUp(props);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Charges the selected card through quickInternetTopupPayment. This path is used when the
	 * service type differs from topUpCategory and the net price is 1000 or less.
	 */
	private void confirmWalletPayment() {
		getView().showLoading2();
		subscribeRequest(createService(TopUpApi.class).quickInternetTopupPayment(
				serviceInfo.getServiceId(),
				serviceInfo.getPlan().getPlanId(),
				serviceInfo.getMobileNumber(),
				getDescription().get(),
				getAmount().get(),
				selectedCard.get().getCardUniqueId()
		), new ResultCallback<BaseModel<TransactionCompleteModel>>() {
			@Override
			public void onError(String error) {
				getView().showMessage(error);
				trackFailure(error);
			}

			@Override
			public void onSuccess(BaseModel<TransactionCompleteModel> data) {
				getView().hideLoading();
				trackSuccess(data.getData().getTransactionId());
				getView().hideLoading();
				TransactionCompleteActivity.startTransactionComplete(getView().getContext(), data.getData());
			}
		});
	}

    /**
     * Used when the service type differs from topUpCategory and the net price is above 1000. The
     * data returned is converted with toString() and opened as a web page, so no success is
     * tracked here.
     */
    private void confirmWebPayment() {
        getView().showLoading2();
        subscribeRequest(createService(TopUpApi.class).topUpInternetPackage2c2p(
				serviceInfo.getServiceId(),
				serviceInfo.getPlan().getPlanId(),
				serviceInfo.getMobileNumber(),
				getDescription().get(),
				getAmount().get(),
				selectedCard.get().getCardUniqueId()
		), new ResultCallback<BaseModel<Object>>() {
			@Override
			public void onError(String error) {
				getView().showMessage(error);
				trackFailure(error);
			}

			@Override
			public void onSuccess(BaseModel<Object> data) {
				getView().hideLoading();
				ShowWebPageActivity.startWithUrl(getView().getContext(), serviceInfo.getCategory(), data.getData().toString());
			}
		});
    }

	/**
	 * A net price of exactly "0.00" selects a points-only endpoint. Any other text, even "0", is
	 * treated as an amount to pay. Indexes 4 and 3 open other screens instead of charging.
	 */
	private void proceedPayment() {
		String amountText = getMessage().get();
		if (!amountText.equals("0.00")) {
			if (getSelectedIndex().get() == 4) {
				DirectDebitBankSelectionActivity.startForResult(getView().getContext());
			} else if (getSelectedIndex().get() == 3) {
				EnterTrueMoneyNumberActivity.start(getView().getContext());
			} else {
				// Every remaining channel stores payment type 1 before charging.
				getView().getAppPreferences().setPaymentType(1);
				// Commas are stripped before parsing. For example, "1,500.00" gives 1500, which is
				// over 1000, so it goes to confirmLargeWebPayment for topUpCategory services and
				// to confirmWebPayment otherwise. "1000.00" stays on the direct path.
				float amount = Float.parseFloat(amountText.contains(",") ? amountText.replaceAll(",", "") : amountText);
				if (amount > 1000) {
					if (serviceInfo.getServiceType() == TopUpPaymentActivity.topUpCategory) {
						confirmLargeWebPayment();
					} else {
						confirmWebPayment();
					}
				} else {
					if (serviceInfo.getServiceType() == TopUpPaymentActivity.topUpCategory) {
						confirmCardPayment();
					} else {
						confirmWalletPayment();
					}
				}
			}
		} else {
			if (serviceInfo.getServiceType() == TopUpPaymentActivity.topUpCategory) {
				confirmFreeCardPayment();
			} else {
				confirmFreePayment();
			}
		}
	}

	/**
	 * Direct card charge for topUpCategory services with a net price of 1000 or less.
	 */
	private void confirmCardPayment() {
        getView().showLoading2();
        subscribeRequest(createService(TopUpApi.class).quickTopupPayment(
				serviceInfo.getServiceId(),
				serviceInfo.getPlan().getPlanId(),
				serviceInfo.getMobileNumber(),
				getDescription().get(),
				getAmount().get(),
				selectedCard.get().getCardUniqueId()
		), new ResultCallback<BaseModel<TransactionCompleteModel>>() {
			@Override
			public void onError(String error) {
				getView().showMessage(error);
				trackFailure(error);
			}

			@Override
			public void onSuccess(BaseModel<TransactionCompleteModel> data) {
				getView().hideLoading();
				trackSuccess(data.getData().getTransactionId());
				getView().hideLoading();
				TransactionCompleteActivity.startTransactionComplete(getView().getContext(), data.getData());
			}
		});
	}

	/**
	 * Points-only request for other service types. No card id is sent because nothing is left to
	 * charge.
	 */
	private void confirmFreePayment() {
        getView().showLoading2();
        subscribeRequest(createService(TopUpApi.class).topUpInternetPackageByPoints(
				serviceInfo.getServiceId(),
				serviceInfo.getPlan().getPlanId(),
				serviceInfo.getMobileNumber(),
				getDescription().get(),
				getAmount().get()
		), new ResultCallback<BaseModel<TransactionCompleteModel>>() {
			@Override
			public void onError(String error) {
				getView().showMessage(error);
				trackFailure(error);
			}

			@Override
			public void onSuccess(BaseModel<TransactionCompleteModel> data) {
				trackSuccess(data.getData().getTransactionId());
				getView().hideLoading();
				TransactionCompleteActivity.startTransactionComplete(getView().getContext(), data.getData());
			}
		});
	}

    /**
     * Web flow for topUpCategory services above 1000. It is handled like confirmWebPayment.
     */
    private void confirmLargeWebPayment() {
        getView().showLoading2();
        subscribeRequest(createService(TopUpApi.class).topUpTransaction(
				serviceInfo.getServiceId(),
				serviceInfo.getPlan().getPlanId(),
				serviceInfo.getMobileNumber(),
				getDescription().get(),
				getAmount().get(),
				selectedCard.get().getCardUniqueId()
		), new ResultCallback<BaseModel<Object>>() {
			@Override
			public void onError(String error) {
				getView().showMessage(error);
				trackFailure(error);
			}

			@Override
			public void onSuccess(BaseModel<Object> data) {
				getView().hideLoading();
				ShowWebPageActivity.startWithUrl(getView().getContext(), serviceInfo.getCategory(), data.getData().toString());
			}
		});
    }

	/**
	 * Points-only request for topUpCategory services, the counterpart of confirmFreePayment.
	 */
	private void confirmFreeCardPayment() {
		getView().showLoading2();
		subscribeRequest(createService(TopUpApi.class).topUpTransactionByPoints(
				serviceInfo.getServiceId(),
				serviceInfo.getPlan().getPlanId(),
				serviceInfo.getMobileNumber(),
				getDescription().get(),
				getAmount().get()
		), new ResultCallback<BaseModel<TransactionCompleteModel>>() {
			@Override
			public void onError(String error) {
				getView().showMessage(error);
				trackFailure(error);
			}

			@Override
			public void onSuccess(BaseModel<TransactionCompleteModel> data) {
				trackSuccess(data.getData().getTransactionId());
				getView().hideLoading();
				TransactionCompleteActivity.startTransactionComplete(getView().getContext(), data.getData());
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK results are acted on. The one exception is request 78, whose failure
		// offers to try a 6-digit PIN.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 78) {
				proceedPayment();
            } else if (requestCode == 77) {
                // The returned PIN string must equal the stored PIN before proceedPayment runs. A
                // mismatch shows an error and records analytics, and no payment is made.
                String pin = data.getStringExtra("data");
                String savedPin = getView().getAppPreferences().getPin();

                if (pin.equals(savedPin)) {
                    proceedPayment();
                    AnalyticsTracker2.getInstance().trackCustomerPinVerified();
                } else {
                    getView().showMessage(getView().getContext().getString(R.string.pin_not_matched_error));
					AnalyticsTracker2.getInstance().trackInvalidCustomerPin();
                }
            } else if (requestCode == 80) {
				// The chosen card replaces selectedCard. If it has a unique id, the next
				// onScanClick goes past card selection.
				selectedCard.set((CreditCardModel) data.getSerializableExtra("data"));
				AnalyticsTracker2.getInstance().trackCardSelected(selectedCard.get().getCardType().name);
			} else if (requestCode == 79) {
				completeTransaction();
           	} else if (requestCode == 4001) {
                DirectDebitBankModel model = (DirectDebitBankModel) data.getSerializableExtra("data");
                // The bank choice is sent as webBanks, together with the redeem amount, total
                // price and service details.
                submitWebPayment(PaymentRequestModel.createServicePayment(
                        getAmount().get(),
                        getDescription().get(),
						serviceInfo.getServiceId(),
						serviceInfo.getPlan().getPlanId(),
                        serviceInfo.getMobileNumber(),
                        model.getWebBanks(),
                        serviceInfo.getServiceType()
                ));
            } else if (requestCode == 4002) {
                String trueMoneyNumber = data.getStringExtra("data");
                // The returned number is set as the account number, and the bank value is left
                // empty.
                PaymentRequestModel paymentRequestModel = PaymentRequestModel.createServicePayment(
                        getAmount().get(),
                        getDescription().get(),
						serviceInfo.getServiceId(),
						serviceInfo.getPlan().getPlanId(),
                        serviceInfo.getMobileNumber(),
                        "",
                        serviceInfo.getServiceType()
                );
				paymentRequestModel.setAccountNumber(trueMoneyNumber);
                submitTrueMoneyPayment(paymentRequestModel);
			}
		} else if (requestCode == 78) {
			// Answering yes opens PIN entry. Answering no leaves the screen as it is.
			DialogManager.getInstance().showYesNoDialog(
					getView().getContext(),
					getView().getContext().getString(R.string.try_6_digit_pin),
					new Callback<Boolean>() {
						@Override
						public void onValue(Boolean value) {
							if (value) {
								SetPinActivity.startEnterPin(getView().getContext());
							}
						}
					});
		}
	}

	/**
	 * Loads the transaction detail, tracks a success and shows the summary. On error it restarts
	 * the main tabs instead of showing a message.
	 */
	@Override
	public void completeTransaction() {
		getView().showLoading2();
		subscribeRequest(createService(PaymentApi.class).getTransactionDetail(),
				new ResultCallback<BaseModel<TransactionCompleteModel>>() {
					@Override
					public void onError(String error) {
						MainTabsActivity.restart(getView().getContext());
					}

					@Override
					public void onSuccess(BaseModel<TransactionCompleteModel> data) {
						getView().hideLoading();
						trackSuccess(data.getData().getTransactionId());
						TransactionCompleteActivity.startTransactionComplete(getView().getContext(), data.getData());
					}
				});
	}

	/**
	 * Runs the checks in order before any payment. Each failing check returns silently, except the
	 * card check, which opens card selection.
	 */
	@Override
	public void onScanClick(View view) {
		dismissTooltips();

		// Nothing happens while the amount field is empty.
		if (amount.get().isEmpty()) {
			return;
		}

		if (!validateRedeemPoints()) {
			return;
		}

		try {
			// The total price must parse to a number above zero. Unparsable text is printed and
			// ignored.
			float amountFloat = Float.parseFloat(getDescription().get());
			if (amountFloat <= 0.0f) {
				return;
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
			return;
		}

		// On channel 1, if money is still due and the selected card has no unique id, a card must
		// be picked first.
		if (!getMessage().get().equals("0.00") && getSelectedIndex().get() == 1 &&
				selectedCard.get().getCardUniqueId() == null) {
			SelectCardOverlayActivity.startWithSelection(getView().getContext(),
					selectedCard.get());
			return;
		}

		// Otherwise verification starts, by fingerprint or by setting a PIN.
		FingerprintActivity.startFingerprintOrSetPin(getView().getContext(), getView().getAppPreferences());
	}
}
