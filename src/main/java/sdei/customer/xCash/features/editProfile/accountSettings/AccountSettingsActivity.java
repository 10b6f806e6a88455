package sdei.customer.xCash.features.editProfile.accountSettings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.Profile;
import com.facebook.login.LoginManager;

import customer.dlc.xcash.R;

import java.util.Collections;

import sdei.customer.xCash.databinding.AccountSettingsBinding;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.addEmail.AddEmailActivity;
import sdei.customer.xCash.features.internal.base.BaseActivityNoPresenter;
import sdei.customer.xCash.features.loginRegistration.registration.AddPhoneNumberActivity;

/**
 * Linked accounts of the customer: e-mail, phone and Facebook. Each row shows what is stored and
 * opens the screen that adds or links it.
 */
public class AccountSettingsActivity extends BaseActivityNoPresenter<AccountSettingsBinding>
        implements AccountSettingsListener, ToolbarScreen {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AccountSettingsActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_settings;
    }

    @Override
    protected void initViews() {
        getBinding().toolbarBinding.setViewModel(this);
        getBinding().setAccountSettings(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An e-mail or phone added on the screens opened from here shows once the user is back.
        getBinding().setAccountSettings(this);
    }

    /**
     * The stored e-mail, or "not verified" while none is stored.
     */
    @Override
    public String getEmailStatus() {
        String email = getAppPreferences().getEmail();
        return email.isEmpty() ? getString(R.string.not_verified) : email;
    }

    /**
     * The stored phone number, or "not verified" while none is stored.
     */
    @Override
    public String getPhoneStatus() {
        String phone = getAppPreferences().getPhoneNumber();
        return phone.isEmpty() ? getString(R.string.not_verified) : phone;
    }

    /**
     * The name of the signed-in Facebook profile, or "not available" when none is linked.
     */
    @Override
    public String getFacebookName() {
        Profile profile = Profile.getCurrentProfile();
        if (profile == null || profile.getName() == null) {
            return getString(R.string.not_available);
        }
        return profile.getName();
    }

    @Override
    public void onAddEmailClick(View view) {
        AddEmailActivity.start(this);
    }

    @Override
    public void onAddPhoneClick(View view) {
        AddPhoneNumberActivity.start(this);
    }

    /**
     * Signs in to Facebook with the public profile only; the name shows when the screen resumes.
     */
    @Override
    public void onFacebookLoginClick(View view) {
        LoginManager.getInstance().logInWithReadPermissions(this, Collections.singletonList("public_profile"));
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.account_settings);
    }

    @Override
    public boolean isBackButtonShown() {
        return false;
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    public void backPressed(View view) {
        finish();
    }
}
