package sdei.customer.xCash.features.transfer.transferToAnyone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.g;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.dynamiclinks.c_2;
import com.google.firebase.dynamiclinks.d_2;
import com.huawei.agconnect.applinking.AppLinking;
import com.huawei.agconnect.applinking.ShortAppLinking;

import customer.dlc.xcash.R;

import e.c.c.a.f_2;

import io.reactivex.m;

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

    private String transferAmount;

    public static void start(Context context, String data) {
        Intent starter = new Intent(context, TransferDeepLinkActivity.class);
        starter.putExtra("data", data);
        context.startActivity(starter);
        ((Activity) (context)).finish();
    }


    private void createShareLink() {
        getBinding().setLoading(true);

        // Huawei App Linking where HMS is usable, Firebase Dynamic Links otherwise
        if(CommonUtils.isHmsUsable(this)) {
            f_2<ShortAppLinking> task = new AppLinking.Builder()
                        .setUriPrefix("https://applinks.example")
                        .setDeepLink(Uri.parse(buildDeepLinkUrl()))
                        .setAndroidLinkInfo(new AppLinking.AndroidLinkInfo.Builder().build()).buildShortAppLinking(ShortAppLinking.LENGTH.SHORT);
    
                task.e(shortAppLinking -> {
                    getBinding().setLoading(false);
                    Uri shortUrl = shortAppLinking.getShortUrl();
                    getBinding().setShareLink(shortUrl.toString());
                });
    
                task.c(e -> {
                });
        }else{
            com.google.firebase.dynamiclinks.b builder = d_2.c().a();
            builder.e(Uri.parse(buildDeepLinkUrl()));
            builder.c("links.example");
            com.google.firebase.dynamiclinks.a.a_2 androidBuilder = new com.google.firebase.dynamiclinks.a.a_2("customer.dlc.xcash");
            androidBuilder.b(Uri.parse("https://play.google.com/store/apps/details?id=customer.dlc.xcash"));
            builder.b(androidBuilder.a());
            c_2.a iosBuilder = new c_2.a("customer.dlc.xcash");
            iosBuilder.b("YOUR_APP_STORE_ID");
            builder.d(iosBuilder.a());

            builder.a().b(this, new com.google.android.gms.tasks.c_2<ShortDynamicLink>() {
                @Override
                public void a(@NonNull g<ShortDynamicLink> task) {
                    if (task.t()) {
                        getBinding().setLoading(false);
                        Uri dynamicLink;
                        dynamicLink = task.p().q();

                        getBinding().setShareLink(dynamicLink.toString());
                    } else {
                        CommonUtils.showMessage(getString(R.string.error_occurred),TransferDeepLinkActivity.this,true);
                        AnalyticsTracker2.getInstance().trackTransferViaDeeplink("0","unable to generate dynamic link.");
                    }
                }
            });
        }
    }

    private void readIntentData() {
        transferAmount = getIntent().getStringExtra("data");
        getBinding().setMessage(String.format(getString(R.string.you_are_about_transfer_amout_to_someone), transferAmount));
    }

    private String buildDeepLinkUrl() {
        return "http://app.example/?id=" + getAppPreferences().getCustomerId() + "&amount="+ transferAmount;
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    protected <V> void subscribeRequest(m<V> observable, final ResultCallback<V> callback) {
        observable.subscribeOn(io.reactivex.g0.a.c())
                .observeOn(io.reactivex.z.c.a.c())
                .subscribeWith(new io.reactivex.observers.c_2<V>() {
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
                        }
                    }
                });
    }

    protected final <G> G createService(Class<G> api) {
        return ApplicationClass.getRetrofit().create(api);
    }
    
    @Override
    protected void initViews() {
        getBinding().toolbar.title.setMinTextSize(getResources().getDimension(R.dimen._19ssp));
        getBinding().toolbar.setScreen(this);
        getBinding().toolbar.cashView.setTextCash(getAppPreferences().getCashBalance());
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

    @Override
    public void onClick(View view) {
        Intent sendIntent = new Intent();
        String shareBody = "Hi, I transferred you " + transferAmount + " xCash, please receive via the link here. " + getBinding().getShareLink();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);

        subscribeRequest(createService(TransferApi.class).sendTransferLink(getBinding().getShareLink()), new ResultCallback<BaseModel<Object>>() {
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
