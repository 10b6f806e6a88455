/*
 * Shows the security settings screen, using the shared app-settings binding and
 * AppSettingsViewModel. initPresenter creates and attaches the view model, and setupViews then
 * binds it to the layout and asks it to load the settings. Which rows show depends on the stored
 * PIN: with an empty one, only the set-PIN entry shows; otherwise the change-PIN entry appears
 * along with the extra container and divider. Results from screens started here come back through
 * onActivityResult and go straight to the view model's onPinResult.
 */
package sdei.customer.xCash.features.appSettings.securitySettings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.AppSettingsBinding;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.appSettings.AppSettingsView;
import sdei.customer.xCash.features.appSettings.AppSettingsViewModel;
import sdei.customer.xCash.features.internal.base.BaseActivity;

public class SecuritySettingsActivity extends BaseActivity<AppSettingsBinding, AppSettingsViewModel>
        implements AppSettingsView, ToolbarScreen {

    public static void start(Context context) {
        Intent intent = new Intent(context, SecuritySettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_security_settings;
    }

    @Override
    public void setupViews() {
        // The view model and the toolbar are bound before loadSettings runs, so values it
        // publishes can reach the layout.
        getBinding().setViewModel(getPresenter());
        getBinding().toolbar.setViewModel(this);
        getPresenter().loadSettings();
        // An empty stored PIN selects the set-PIN label and hides the container and divider. Any
        // other value selects the change-PIN label and makes both visible.
        if ((getAppPreferences().getPin()).isEmpty()) {
            getBinding().versionText.setText(R.string.set_pin);
            getBinding().container.setVisibility(View.GONE);
            getBinding().divider.setVisibility(View.GONE);
        } else {
            getBinding().versionText.setText(R.string.change_pin);
            getBinding().container.setVisibility(View.VISIBLE);
            getBinding().divider.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getIconRes() {
        // Returns 0 rather than a drawable resource id.
        return 0;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void backPressed(View v) {
        finish();
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.security_settings);
    }

    @Override
    public boolean isBackButtonShown() {
        return false;
    }

    @Override
    protected void initPresenter() {
        setPresenter(new AppSettingsViewModel());
        getPresenter().attachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after the base handling and without any filtering, so the view model receives
        // every request code and every result code, including ones that are not OK.
        getPresenter().onPinResult(requestCode, resultCode, data);

    }

}
