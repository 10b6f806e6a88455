/*
 * Fetches the direct-debit banks from the payment API, shows them in a list and returns the tapped
 * bank to the caller. startForResult launches the screen with request code 4001, and initViews
 * starts the request. subscribeWithCallback runs that request off the main thread and routes the
 * outcome to a callback. On success a DirectDebitBankAdapter is built whose click handler logs the
 * bank to analytics, puts it under the "data" extra with RESULT_OK and finishes. Leaving through
 * the toolbar back action finishes without a result.
 */
package sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.directDebit.bankSelection;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import customer.dlc.xcash.R;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

import java.util.List;

import org.json.JSONObject;

import retrofit2.HttpException;

import sdei.customer.xCash.ApplicationClass;
import sdei.customer.xCash.databinding.ListRefreshBinding3;
import sdei.customer.xCash.databinding.DirectDebitBinding;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.directDebit.DirectDebitBankModel;
import sdei.customer.xCash.features.internal.base.BaseActivityNoPresenter;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.web.api.PaymentApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.ResultCallback;

public class DirectDebitBankSelectionActivity extends BaseActivityNoPresenter<ListRefreshBinding3> implements ToolbarScreen {
    /**
     * The context must be an Activity, since it is cast to one to receive the result.
     */
    public static void startForResult(Context context) {
        Intent intent = new Intent(context, DirectDebitBankSelectionActivity.class);
        ((Activity) context).startActivityForResult(intent, 4001);
    }

    @SuppressLint("CheckResult")
    protected <V> void subscribeWithCallback(Observable<V> observable, ResultCallback<V> callback) {
        // Items whose isSuccess() is false reach onError with a null message.
        observable
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableObserver<V>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An HTTP error body such as {"message":"Bank unavailable"} yields
                        // onError("Bank unavailable"). A non-HTTP throwable, a body that is not
                        // JSON, or one without a message key throws here, and that exception's own
                        // message is passed instead.
                        try {
                            String errorBody = ((HttpException) e).response().errorBody().string();
                            JSONObject obj = new JSONObject(errorBody);
                            String message = obj.getString("message");
                            callback.onError(message);
                        } catch (Exception ex) {
                            callback.onError(ex.getMessage());
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(@NonNull V baseModel) {
                        BaseModel model = (BaseModel) baseModel;
                        if (model.isSuccess())
                            callback.onSuccess(baseModel);
                        else
                            callback.onError(null);
                    }
                });
    }

    protected final <G> G createApi(Class<G> cl) {
        // Creates the service interface from the application's shared Retrofit instance.
        return ApplicationClass.getRetrofit().create(cl);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recycler_view_with_toolbar;
    }

    @Override
    protected void initViews() {
        getBinding().toolbarLayout.setViewModel(this);

        // Pull-to-refresh only stops the spinner; it does not fetch the banks again.
        getBinding().swipeRefresh.setOnRefreshListener(() -> {
            getBinding().swipeRefresh.setRefreshing(false);
        });
        // Loading stays on until either callback clears it.
        getBinding().setLoading(true);

        subscribeWithCallback(createApi(PaymentApi.class).getPaymentMethodBanks(), new ResultCallback<BaseModel<List<DirectDebitBankModel>>>() {
            @Override
            public void onError(String error) {
                getBinding().setLoading(false);
            }

            @Override
            public void onSuccess(BaseModel<List<DirectDebitBankModel>> data) {
                getBinding().setLoading(false);
                // The response list is handed to the adapter by reference, and each tap casts the
                // clicked item back to DirectDebitBankModel before returning it.
                BaseRecyclerAdapter<DirectDebitBinding> bankAdapter = new DirectDebitBankAdapter(data.getData(), (v, o) -> {
                    DirectDebitBankModel model = (DirectDebitBankModel) o;
                    AnalyticsTracker2.getInstance().trackWebPayBankSelected(model.getWebBanks());
                    Intent result = new Intent();
                    result.putExtra("data", model);
                    setResult(Activity.RESULT_OK, result);
                    finish();
                });
                // Load more is switched off, since the whole list comes from one request.
                bankAdapter.setLoadMoreEnabled(false);
                getBinding().recyclerList.setLayoutManager(new LinearLayoutManager(DirectDebitBankSelectionActivity.this));
                getBinding().recyclerList.setAdapter(bankAdapter);
            }
        });
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.select_a_bank);
    }

    @Override
    public boolean isBackButtonShown() {
        return false;
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    /**
     * Calling finish() without setResult leaves the caller with RESULT_CANCELED.
     */
    @Override
    public void backPressed(View v) {
        finish();
    }
}
