/*
 * Resolves the dynamic link carried by the launching intent and decides which screen opens next. A
 * company_points link with a unique code stores that code and a pending flag. It then opens
 * registration for guests and the splash screen for everyone else. Any other link is stored as a
 * pending transfer, then leads to the splash screen when no user id is stored, or restarts the
 * main tabs otherwise. A missing link or a failed lookup falls back to the splash screen.
 */
package sdei.customer.xCash.features.transfer.transferToAnyone;

import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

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
        // The lookup is asynchronous. Both listeners are registered with this activity, so they
        // are scoped to its lifecycle.
        Task<PendingDynamicLinkData> linkTask = FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent());
        linkTask.addOnSuccessListener(this, new com.google.android.gms.tasks.OnSuccessListener<PendingDynamicLinkData>() {
            @Override
            public void onSuccess(PendingDynamicLinkData dynamicLinkData) {
                // Null link data and data without a link URI both end in the same splash fallback.
                Uri deepLink = null;
                if (dynamicLinkData != null) {
                    deepLink = dynamicLinkData.getLink();
                }
                if (deepLink == null) {
                    SplashActivity.start(DeepLinkHandleActivity.this);
                    return;
                }

                // Only the first "type" value is checked. For example,
                // ?type=company_points&unique_code=X stores X. A company_points link without a
                // unique_code falls through to the generic transfer path below.
                List<String> typeParameter = deepLink.getQueryParameters("type");
                if(typeParameter != null && !typeParameter.isEmpty() && typeParameter.get(0).equals("company_points")){
                    List<String> uniqueCode = deepLink.getQueryParameters("unique_code");
                    if(uniqueCode != null && !uniqueCode.isEmpty()){
                        getAppPreferences().setUniqueCode(uniqueCode.get(0));
                        getAppPreferences().setDeepLinkPending(true);
                        if (getAppPreferences().isGuest()){
                            RegistrationActivity.start(DeepLinkHandleActivity.this);
                        }else {
                            SplashActivity.start(DeepLinkHandleActivity.this);
                        }
                        return;
                    }
                }

                // Both the resolved link and the raw intent URI are saved, so a later screen can
                // pick up the transfer after login or restart.
                getAppPreferences().setPendingTransferExtra(DeepLinkHandleActivity.this,deepLink.toString());
                getAppPreferences().setPendingTransferKey(DeepLinkHandleActivity.this, getIntent().getData().toString());
                // An empty stored user id is treated as not logged in.
                if (getAppPreferences().getUserId().isEmpty()){
                    SplashActivity.start(DeepLinkHandleActivity.this);
                }else{
                    MainTabsActivity.restart(DeepLinkHandleActivity.this);
                }
            }
        });
        linkTask.addOnFailureListener(this, new com.google.android.gms.tasks.OnFailureListener(){
            @Override
            public void onFailure(@NonNull Exception e) {
                Log.w("DeepLinkHandleActivity", "getDynamicLink:onFailure", e);
                SplashActivity.start(DeepLinkHandleActivity.this);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deeplink_handle;
    }

}
