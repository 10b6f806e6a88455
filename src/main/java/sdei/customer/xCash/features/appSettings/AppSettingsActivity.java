/*
 * Settings screen that binds AppSettingsViewModel into the layout and serves as its own toolbar
 * model. It forwards activity results to the presenter so the PIN-change flow can continue.
 */
package sdei.customer.xCash.features.appSettings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.AppSettingsBinding3;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.internal.base.BaseActivity;

public class AppSettingsActivity extends BaseActivity<AppSettingsBinding3, AppSettingsViewModel> implements AppSettingsView,
        ToolbarScreen {

    static public void start(Context context){

        Intent  intent = new Intent(context, AppSettingsActivity.class);
        context.startActivity(intent);
    }

    @Override public String getToolbarTitle(){ return getString(R.string.app_settings); }

    /**
     * The toolbar back button stays hidden here, though backPressed still finishes the screen when
     * it is called.
     */
    @Override public boolean isBackButtonShown(){ return false; }

    @Override public int getIconRes(){ return 0; }

    @Override protected int getLayoutId(){ return R.layout.activity_app_settings; }

    @Override protected void initPresenter(){

        setPresenter(new AppSettingsViewModel());
        getPresenter().attachView(this);

    }

    @Override
    public void setupViews() {

        getBinding().setAppSettings(getPresenter());
        // The toolbar layout reads its title, icon and back handling from this ToolbarScreen.
        getBinding().mToolbar.setViewModel(this);
        // Fills the switches from preferences first and only then attaches their save callbacks.
        getPresenter().loadSettings();

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void backPressed(View view) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, goes to onPinResult, which acts only on code
        // 77.
        getPresenter().onPinResult(requestCode,resultCode,data);

    }


}
