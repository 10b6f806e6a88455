/*
 * Collects a PIN on one screen and returns it to the caller as the activity result. Each static
 * starter puts a "title" extra and a boolean "data" extra into the intent and launches with
 * request code 76 or 77. initViews reads both extras and sets the input length from the title: 4
 * digits for the shop prompt, 6 otherwise. When the boolean is true, the completed PIN must equal
 * the stored one before the screen closes. On success, nextClicked replaces "data" with the
 * entered string and returns RESULT_OK; closing returns RESULT_CANCELED.
 */
package sdei.customer.xCash.features.setPin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableField;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.PinEntryBinding;
import sdei.customer.xCash.features.appSettings.securitySettings.resetPin.ResetPinActivity;
import sdei.customer.xCash.features.internal.base.BaseActivityNoPresenter;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.widgets.PinEntryEditText;

public class SetPinActivity extends BaseActivityNoPresenter<PinEntryBinding> implements SetPinView {
    /**
     * Shown as the screen title and also compared with resource strings to pick the mode, so the
     * intent must carry a non-null "title" extra or the equals calls throw.
     */
    private String title;
    /**
     * True when the entered PIN must equal the PIN stored in app preferences before the result is
     * returned.
     */
    private boolean matchStoredPin;


    /**
     * Free-title entry that only collects a PIN and does not check it against the stored one,
     * under request code 77.
     */
    public static void startWithTitle(Context context, String title) {
        Intent intent = new Intent(context, SetPinActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("data", false);
        ((Activity) context).startActivityForResult(intent, 77);
    }

    /**
     * Uses request code 76 rather than 77, so the caller can tell a confirmation result from the
     * other PIN results.
     */
    public static void startConfirmPin(Context context) {
        Intent intent = new Intent(context, SetPinActivity.class);
        intent.putExtra("title", context.getString(R.string.confirm_pin));
        intent.putExtra("data", false);
        ((Activity) context).startActivityForResult(intent, 76);
    }

    /**
     * Only this starter and startEnterPinWithTitle set "data" to true, so the screen compares the
     * input with the stored PIN.
     */
    public static void startEnterPin(Context context) {
        Intent intent = new Intent(context, SetPinActivity.class);
        intent.putExtra("title", context.getString(R.string.enter_your_pin));
        intent.putExtra("data", true);
        ((Activity) context).startActivityForResult(intent, 77);
    }

    public static void startEnterPinWithTitle(Context context, String title) {
        Intent intent = new Intent(context, SetPinActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("data", true);
        ((Activity) context).startActivityForResult(intent, 77);
    }

    /**
     * The title set here is what makes isShopPinPrompt true, which switches the input to 4 digits.
     */
    public static void startShopPinPrompt(Context context) {
        Intent intent = new Intent(context, SetPinActivity.class);
        intent.putExtra("title", context.getString(R.string.please_ask_shop_to_enter_pin));
        intent.putExtra("data", false);
        ((Activity) context).startActivityForResult(intent, 77);
    }

    /**
     * The mode comes from text equality with the localized resource, so any starter given that
     * exact text as its title also gets the 4-digit shop mode.
     */
    private boolean isShopPinPrompt() {
        return title.equals(getResources().getString(R.string.please_ask_shop_to_enter_pin));
    }

    @Override
    protected void initViews() {
        title = getIntent().getStringExtra("title");
        // Only the "enter your PIN" title shows the subtitle, which works as a link to reset the
        // PIN.
        if(title.equals(getString(R.string.enter_your_pin))){
            getBinding().subtitleText.setVisibility(View.VISIBLE);
            getBinding().subtitleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtils.hideKeyboard(SetPinActivity.this, getBinding().pinInput);
                    // The cancel result is set before the reset screen is launched and this one
                    // finishes, so the caller does not receive a PIN.
                    setResult(RESULT_CANCELED, getIntent());
                    ResetPinActivity.start(SetPinActivity.this);
                    finish();
                }
            });
        }

        // Drives the bound enabled state: true is normal, and false marks a wrong PIN.
        enabledState.set(true);
        // Defaults to true if the extra is absent, so a bare intent would check against the stored
        // PIN.
        matchStoredPin = getIntent().getBooleanExtra("data", true);
        // The shop PIN has 4 digits, the customer PIN 6
        getBinding().pinInput.setMaxLength(isShopPinPrompt() ? 4 : 6);
        getBinding().pinInput.focus();
        getBinding().pinInput.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
            @Override
            public void onPinEntered(CharSequence str) {
                enabledState.set(true);

                // Partial input is ignored. For example, 5 digits in customer mode or 3 in shop
                // mode returns without acting.
                if (isShopPinPrompt()) {
                    if (str.toString().length() != 4)
                        return;
                } else {
                    if (str.toString().length() != 6)
                        return;
                }

                // With matchStoredPin set, the entered PIN has to match the stored one
                if (matchStoredPin && !getAppPreferences().getPin().equals(str.toString())) {
                    // On a mismatch the screen stays open with the error state shown. The attempt
                    // is tracked and nothing is returned.
                    enabledState.set(false);
                    AnalyticsTracker2.getInstance().trackInvalidCustomerPin();
                } else {
                    // Called with null because nextClicked never reads its view argument.
                    nextClicked(null);
                }
            }

            @Override
            public void onPinChanged(CharSequence charSequence) {
                // Any edit clears the error state left by a wrong PIN.
                enabledState.set(true);

            }
        });

        // Binds this activity to the layout as its SetPinView, which supplies the title, the close
        // action and the enabled state.
        getBinding().setPinState(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pin;
    }

    public ObservableField<Boolean> enabledState = new ObservableField<>();


    @Override
    public String getScreenTitle() {
        return title;
    }

    @Override
    public void closeClicked(View view) {
        CommonUtils.hideKeyboard(this, getBinding().pinInput);
        setResult(RESULT_CANCELED, getIntent());
        finish();
    }

    @Override
    public ObservableField<Boolean> isEnabled() {
        return enabledState;
    }

    /**
     * Reuses the incoming intent, so the "data" extra that was a boolean on entry now carries the
     * PIN string back to the caller.
     */
    public void nextClicked(View view) {
        CommonUtils.hideKeyboard(this, getBinding().pinInput);
        Intent intent = getIntent();
        intent.putExtra("data", getBinding().pinInput.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

}
