/*
 * Runs the name-entry step of registration. It binds RegistrationViewModel and prefills any saved
 * invite code. First-name errors appear on emailLayout and last-name errors on passwordLayout.
 * Leaving by the back key or the toolbar home button clears saved registration data. isPhoneFlow
 * reads the boolean extra "data", which tells the view model whether to continue to phone or
 * e-mail entry.
 */
package sdei.customer.xCash.features.loginRegistration.registration;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.RegistrationBinding;
import sdei.customer.xCash.features.internal.base.BaseActivity;

public class RegistrationActivity extends BaseActivity<RegistrationBinding, RegistrationViewModel> implements RegistrationView, View.OnFocusChangeListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, RegistrationActivity.class);
        // start always sets the extra to true, so screens opened through it take the phone path.
        intent.putExtra("data", true);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_registeration;
    }

    @Override
    public void setupViews() {
        setToolbarTitle("");
        getBinding().setViewModel(getPresenter());
        // Runs after the view model is bound, so a prefilled invite code shows in the bound field.
        getPresenter().prefillInviteCode();
        // This listener removes itself on its first call, so it reacts to a single focus change.
        getBinding().nameEditText.setOnFocusChangeListener(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLastNameError(String message) {
        // The last-name error is shown on the binding's passwordLayout.
        getBinding().passwordLayout.setError(message);
    }

    @Override
    protected void initPresenter() {
        setPresenter(new RegistrationViewModel());
        getPresenter().attachView(this);
    }

    @Override
    public void onBackPressed() {
        // Saved registration data is cleared before the default back handling finishes the screen.
        getAppPreferences().clearRegistrationData();
        super.onBackPressed();
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Reacts only to the first focus change
        getBinding().nameEditText.setOnFocusChangeListener(null);

        // Focus moves to titleText now; the delayed runnable scheduled by scrollAndFocus returns
        // it to nameEditText about 200 ms later after scrolling to the bottom.
        if (getBinding().nameEditText.isFocused()) {
            scrollAndFocus();
            getBinding().titleText.requestFocus();
        }
    }

    private void scrollAndFocus() {
        try {
            // After a 200 ms delay, scrolls the view to the bottom and then focuses the name
            // field.
            getBinding().scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getBinding().scrollView.fullScroll(View.FOCUS_DOWN);
                    getBinding().nameEditText.requestFocus();
                }
            }, 200);
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Registration data is cleared and the screen finished before the item is also passed
            // to the default handler.
            getAppPreferences().clearRegistrationData();
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean isPhoneFlow() {
        // The default of true means an intent without the extra also takes the phone path.
        return getIntent().getBooleanExtra("data", true);
    }

    @Override
    public void showFirstNameError(String message) {
        // The first-name error is shown on the binding's emailLayout.
        getBinding().emailLayout.setError(message);
    }
}
