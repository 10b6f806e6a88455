/*
 * Holds the deposit form as observable fields for data binding and sends a deposit request for the
 * entered amount. Every change to the amount recomputes amountValid. submit rejects empty text and
 * amounts above 1000000, then shows a loading dialog and calls the payment API. On success it
 * shows the server's message and finishes the hosting activity.
 */
package sdei.customer.xCash.features.home.deposit;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.Observable;

import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.PaymentApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.DepositModel;

public class DepositPresenter extends BasePresenter<DepositView> {

  public ObservableField<Boolean> amountValid = new ObservableField<>();
  public ObservableField<String> amount = new ObservableField<>();
  public ObservableField<String> remark = new ObservableField<>();

  /**
   * The initial values are set before the callback is added, so amountValid starts false and only
   * later edits recompute it.
   */
  public DepositPresenter() {
    amountValid.set(false);
    amount.set("");
    remark.set("");
    amount.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable k, int i) {
        amountValid.set(isAmountPositive());
      }
    });
  }


  // text that is not a number counts as valid as long as it is not empty
  private boolean isAmountPositive() {
    try {
      return Float.parseFloat(amount.get()) > 0;
    } catch (NumberFormatException e) {
      e.printStackTrace();
      return !amount.get().isEmpty();
    }
  }

  /**
   * Text that fails to parse skips the upper-limit check and is sent as typed; for example,
   * "1500000" stops at the toast, while "250" goes on to the request.
   */
  public void submit(View view) {
    if(amount.get().isEmpty())
      return;
    try {
      if(Float.parseFloat(amount.get()) > 1000000f) {
        CommonUtils.showToast("Amount should be less than 10 million.", getView().getContext(), true);
        return;
      }
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
    getView().showLoading2();
    DepositModel depositModel = new DepositModel();
    depositModel.setAmount(amount.get());
    subscribeRequest(
        createService(PaymentApi.class).deposit(depositModel),
        new ResultCallback<BaseModel<Object>>() {
          @Override
          public void onError(String message) {
            getView().showMessage(message);
          }

          @Override
          public void onSuccess(BaseModel<Object> data) {
            getView().hideLoading();
            // The cast works because DepositActivity returns itself from getContext.
            CommonUtils.showToast(data.getMessage(), getView().getContext(), true);
            ((Activity)getView().getContext()).finish();
          }
        }
    );
  }
}
