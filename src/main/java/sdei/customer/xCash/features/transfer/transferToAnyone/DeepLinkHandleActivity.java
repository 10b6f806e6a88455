package sdei.customer.xCash.features.transfer.transferToAnyone;

import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.g;
import com.google.firebase.dynamiclinks.d_2;
import com.google.firebase.dynamiclinks.e_2;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.BaseLayoutBinding;
import sdei.customer.xCash.features.internal.base.BaseActivityNoPresenter;
import sdei.customer.xCash.features.loginRegistration.registration.RegistrationActivity;
import sdei.customer.xCash.features.mainTabs.MainTabsActivity;
import sdei.customer.xCash.features.splash.SplashActivity;

public class DeepLinkHandleActivity extends BaseActivityNoPresenter<BaseLayoutBinding>{

    @Override
    protected void initViews() {
        g<e_2> linkTask = d_2.c()
                .b(getIntent());
        linkTask.h(this, new com.google.android.gms.tasks.e_2<e_2>() {
            @Override
            public void onSuccess(e_2 dynamicLinkData) {
                Uri deepLink = null;
                if (dynamicLinkData != null) {
                    deepLink = dynamicLinkData.a();
                }

                List<String> typeParameter = deepLink.getQueryParameters("type");
                if(typeParameter != null && !typeParameter.isEmpty() && typeParameter.get(0).equals("company_points")){
                    List<String> uniqueCode = deepLink.getQueryParameters("unique_code");
                    if(uniqueCode != null && !uniqueCode.isEmpty()){
                        getAppPreferences().setUniqueCode(uniqueCode.get(0));
                        getAppPreferences().setDeepLinkPending(true);
                        if (getAppPreferences().isRegistered()){
                            RegistrationActivity.start(DeepLinkHandleActivity.this);
                        }else {
                            SplashActivity.start(DeepLinkHandleActivity.this);
                        }
                        return;
                    }
                }

                getAppPreferences().storeDeepLink(DeepLinkHandleActivity.this,deepLink.toString());
                getAppPreferences().handleDeepLink(DeepLinkHandleActivity.this, getIntent().getData().toString());
                if (getAppPreferences().getCustomerId().isEmpty()){
                    SplashActivity.start(DeepLinkHandleActivity.this);
                }else{
                    MainTabsActivity.restart(DeepLinkHandleActivity.this);
                }
            }
        });
        linkTask.e(this, new com.google.android.gms.tasks.d_2(){
            @Override
            public void onFailure(@NonNull Exception e) {
                Log.w("DeepLinkHandleActivity", "getDynamicLink:onFailure", e);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deeplink_handle;
    }

}
