/*
 * Shows the amount about to be sent and builds a short shareable link that encodes the current
 * user id and that amount. initViews reads the amount from the "data" extra, then requests the
 * short link. Huawei App Linking is used when HMS is usable, Firebase Dynamic Links otherwise.
 * Either way the resulting short URL is stored as the binding's title. A click shares a message
 * containing that title, reports the link to the server through saveDeeplink, and records the
 * outcome with the analytics tracker. readIntentData must run before createShareLink because the
 * link URL reads transferAmount.
 */
package sdei.customer.xCash.features.transfer.transferToAnyone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.huawei.agconnect.applinking.AppLinking;
import com.huawei.agconnect.applinking.ShortAppLinking;

import customer.dlc.xcash.R;


import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

import retrofit2.HttpException;

import sdei.customer.xCash.ApplicationClass;
import sdei.customer.xCash.databinding.ToolbarHeaderBinding;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.internal.base.BaseActivityNoPresenter;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.TransferApi;
import sdei.customer.xCash.web.model.BaseModel;

public class TransferDeepLinkActivity extends BaseActivityNoPresenter<ToolbarHeaderBinding> implements View.OnClickListener, ToolbarScreen {

    /**
     * Raw amount string from the "data" extra. It feeds the subtitle, the link URL, the share text
     * and the analytics calls.
     */
    private String transferAmount;

    /**
     * Starts this screen with the amount and finishes the caller. The context must therefore be an
     * Activity, otherwise the cast throws ClassCastException.
     */
    public static void start(Context context, String data) {
        Intent starter = new Intent(context, TransferDeepLinkActivity.class);
        starter.putExtra("data", data);
        context.startActivity(starter);
        ((Activity) (context)).finish();
    }


    private void createShareLink() {
        // The binding's enabled flag goes true here and back to false only when a short link
        // arrives. On failure it stays true.
        getBinding().setEnabled(true);

        // Huawei App Linking where HMS is usable, Firebase Dynamic Links otherwise
        if(CommonUtils.isHmsUsable(this)) {
            com.huawei.hmf.tasks.Task<ShortAppLinking> task = new AppLinking.Builder()
                        .setUriPrefix("https://applinks.example")
                        .setDeepLink(Uri.parse(buildDeepLinkUrl()))
                        .setAndroidLinkInfo(new AppLinking.AndroidLinkInfo.Builder().build()).buildShortAppLinking(ShortAppLinking.LENGTH.SHORT);
    
                // On success the short URL becomes the binding title, which onClick later shares
                // and sends to the server.
                task.addOnSuccessListener(shortAppLinking -> {
                    getBinding().setEnabled(false);
                    Uri shortUrl = shortAppLinking.getShortUrl();
                    getBinding().setTitle(shortUrl.toString());
                });
    
                task.addOnFailureListener(e -> {
                    // Failure shows a toast and logs amount "0" with a reason string. The title is
                    // left unchanged.
                    CommonUtils.showToast(getString(R.string.error_occurred),TransferDeepLinkActivity.this,true);
                    AnalyticsTracker2.getInstance().trackTransferViaDeeplink("0","unable to generate dynamic link.");
                });
        }else{
            // The long link is the same URL the HMS branch uses. The Android parameters name the
            // app package plus a store fallback URL, and the iOS parameters reuse the same bundle
            // id.
            DynamicLink.Builder builder = FirebaseDynamicLinks.getInstance().createDynamicLink();
            builder.setLink(Uri.parse(buildDeepLinkUrl()));
            builder.setDomainUriPrefix("links.example");
            DynamicLink.AndroidParameters.Builder androidBuilder = new DynamicLink.AndroidParameters.Builder("customer.dlc.xcash");
            androidBuilder.setFallbackUrl(Uri.parse("https://play.google.com/store/apps/details?id=customer.dlc.xcash"));
            builder.setAndroidParameters(androidBuilder.build());
            DynamicLink.IosParameters.Builder iosBuilder = new DynamicLink.IosParameters.Builder("customer.dlc.xcash");
            iosBuilder.setAppStoreId("YOUR_APP_STORE_ID");
            builder.setIosParameters(iosBuilder.build());

            // Registered with this activity, so the listener is scoped to its lifecycle. Success
            // and failure are told apart through isSuccessful rather than separate listeners.
            builder.buildShortDynamicLink().addOnCompleteListener(this, new OnCompleteListener<ShortDynamicLink>() {
                @Override
                public void onComplete(@NonNull com.google.android.gms.tasks.Task<ShortDynamicLink> task) {
                    if (task.isSuccessful()) {
                        getBinding().setEnabled(false);
                        Uri dynamicLink;
                        dynamicLink = task.getResult().getShortLink();

                        getBinding().setTitle(dynamicLink.toString());
                    } else {
                        CommonUtils.showToast(getString(R.string.error_occurred),TransferDeepLinkActivity.this,true);
                        AnalyticsTracker2.getInstance().trackTransferViaDeeplink("0","unable to generate dynamic link.");
                    }
                }
            });
        }
    }

    private void readIntentData() {
        transferAmount = getIntent().getStringExtra("data");
        // For example, an amount of "50" fills the format string's placeholder with "50".
        getBinding().setSubtitle(String.format(getString(R.string.you_are_about_transfer_amout_to_someone), transferAmount));
    }

    private String buildDeepLinkUrl() {
        return "http://app.example/?id=" + getAppPreferences().getUserId() + "&amount="+ transferAmount;
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread. onNext casts each value to
     * BaseModel and forwards it only when isSuccess is true, otherwise it reports the generic
     * error string, so V must be a BaseModel. onError casts the throwable to HttpException and
     * passes the error body's "message" field to the callback. If the cast or the parsing fails,
     * the exception's own message is passed instead.
     */
    protected <V> void subscribeRequest(Observable<V> observable, final ResultCallback<V> callback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableObserver<V>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        try {
                            HttpException error = (HttpException) e;
                            String errorJson = error.response().errorBody().string();
                            String message = new JSONObject(errorJson).getString("message");
                            callback.onError(message);
                            String status = new JSONObject(errorJson).getString("status");
                        } catch (Exception e1) {
                            callback.onError(e1.getMessage());
                            e1.printStackTrace();
                        }

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull V v) {
                        BaseModel response = (BaseModel) v;
                        if (response.isSuccess()) {
                            callback.onSuccess(v);
                        } else {
                            callback.onError(getString(R.string.error_occurred));
                        }
                    }
                });
    }

    protected final <G> G createService(Class<G> api) {
        // Builds an implementation of the given Retrofit interface from the application-wide
        // Retrofit instance.
        return ApplicationClass.getRetrofit().create(api);
    }
    
    @Override
    protected void initViews() {
        getBinding().toolbarInclude.titleText.setMinTextSize(getResources().getDimension(R.dimen._19ssp));
        getBinding().toolbarInclude.setViewModel(this);
        getBinding().toolbarInclude.balanceView.setTextCash(getAppPreferences().getCashBalance());
        // Reading the amount first is required, because createShareLink builds the URL from
        // transferAmount.
        readIntentData();
        createShareLink();
        getBinding().setClickListener(this);
    }

    @Override
    public void backPressed(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_deep_link;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.transfer);
    }

    @Override
    public boolean isBackButtonShown() {
        return true;
    }

    /**
     * startActivity returns at once, so the save request below is sent whether or not the user
     * completes the share. The share text embeds whatever the title holds at click time.
     */
    @Override
    public void onClick(View view) {
        Intent sendIntent = new Intent();
        String shareBody = "Hi, I transferred you " + transferAmount + " xCash, please receive via the link here. " + getBinding().getTitle();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);

        // The title, normally the short link, is saved on the server. Success logs the amount with
        // a null reason. Error logs it with the server's message or the exception's message.
        subscribeRequest(createService(TransferApi.class).saveDeeplink(getBinding().getTitle()), new ResultCallback<BaseModel<Object>>() {
            @Override
            public void onError(String message) {
                AnalyticsTracker2.getInstance().trackTransferViaDeeplink(transferAmount,message);
            }

            @Override
            public void onSuccess(BaseModel<Object> obj) {
                AnalyticsTracker2.getInstance().trackTransferViaDeeplink(transferAmount,null);

            }
        });
    }
    
}
