/*
 * Backs the settings screen with five boolean switches and a language label held in
 * ObservableFields. A language change clears local data and restarts the app, and the PIN change
 * takes several steps. loadSettings copies stored preferences into the fields and then attaches
 * callbacks, so later changes are saved locally; SMS, fingerprint and email changes are also sent
 * to the server through saveSettings. The PIN flow spans onChangePinClicked, the SetPinActivity
 * result forwarded into onPinResult, and the awaitingOldPin flag that tells its two result steps
 * apart.
 */
package sdei.customer.xCash.features.appSettings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import customer.dlc.xcash.R;

import sdei.customer.xCash.ApplicationClass;
import sdei.customer.xCash.features.appSettings.securitySettings.resetPin.ResetPinActivity;
import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.features.setPin.SetPinActivity;
import sdei.customer.xCash.features.splash.SplashActivity;
import sdei.customer.xCash.localDB.AppDatabase;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.Callback;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.utilsG.DateFormatter;
import sdei.customer.xCash.utilsG.DialogManager;
import sdei.customer.xCash.utilsG.Language;
import sdei.customer.xCash.utilsG.LocaleHelper;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.AccountApi;
import sdei.customer.xCash.web.model.BaseModel;

public class AppSettingsViewModel extends BasePresenter<AppSettingsView> implements AppSettingsHandler {

    private ObservableField<Boolean> autoLoginField = new ObservableField<>();
    private ObservableField<Boolean> fingerprintField = new ObservableField<>();
    private ObservableField<Boolean> smsField = new ObservableField<>();
    private ObservableField<Boolean> emailField = new ObservableField<>();
    private ObservableField<Boolean> notificationField = new ObservableField<>();
    private ObservableField<String> languageField = new ObservableField<>();
    /**
     * True while the next PIN result is the old PIN to verify, and false when it is the new PIN to
     * save.
     */
    private boolean awaitingOldPin = false;

    /**
     * These defaults keep every field non-null, so the Boolean get() calls in the toggles and in
     * saveSettings can unbox safely before loadSettings runs.
     */
    public AppSettingsViewModel(){

        autoLoginField.set(false);
        fingerprintField.set(false);
        smsField.set(false);
        emailField.set(false);
        notificationField.set(false);
        languageField.set( "" );

    }

    @Override
    public void onToggleNotifications(final  View  v){

        // Flips the notification state, and once loadSettings has run, the field's callback stores
        // the new value in preferences.
        notificationField.set( !notificationField.get() );

    }

    @Override
    public void onChangePinClicked(final  View v){

        // With no stored PIN the old-PIN check is skipped and the user goes straight to choosing a
        // new one; otherwise the current PIN must be entered first.
        if(getView().getAppPreferences().getPin().isEmpty()){
            awaitingOldPin=false;
            String title = getView().getContext().getString(R.string.enter_new_pin);
            SetPinActivity.startWithTitle(getView().getContext(),title);

        } else {
            awaitingOldPin=true;
            String title = getView().getContext().getString(R.string.enter_old_pin);
            SetPinActivity.startEnterPinWithTitle(getView().getContext(),title);
        }


    }



    @Override
    public void onChangeLanguageClicked(final  View v){
        DialogManager dm = DialogManager.getInstance();

        // The menu reports the chosen language code, such as "en" or "th".
        dm.showLanguageMenu(getView().getContext(), v, new Callback<String>() {
            @SuppressLint("CheckResult")
            @Override
            public void onValue(String lang) {
                languageField.set( getLanguageName(lang) );
                // Only "en" and "th" apply a locale, and any other code skips this switch but
                // still clears the data and restarts below.
                switch (lang) {
                    case "en":
                        Language.ENGLISH.apply(getView().getContext());
                        break;
                    case "th":
                        Language.THAI.apply(getView().getContext());
                        break;
                }

                // Clear the local data, then restart from the splash screen
                io.reactivex.Completable.mergeArray(
                        AppDatabase.getInstance(getView().getContext()).getCashDao().deleteCategories().subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                        AppDatabase.getInstance(getView().getContext()).getCashDao().deleteAll().subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                        AppDatabase.getInstance(getView().getContext()).getHomeDao().clearAds().subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                        AppDatabase.getInstance(getView().getContext()).getHomeDao().clearMainServices().subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                        AppDatabase.getInstance(getView().getContext()).getHomeDao().clearTopRedeemMerchants().subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                        AppDatabase.getInstance(getView().getContext()).getMessageDao().deleteAll().subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeWith(new io.reactivex.observers.DisposableCompletableObserver() {
                            // Both outcomes run the same steps: clearRetrofit is called, the app
                            // language is reset from the saved locale, the date formatter is reset
                            // and the splash screen starts. So the language still switches even
                            // when a delete fails.
                            @Override
                            public void onComplete() {
                                ApplicationClass.clearRetrofit();
                                ApplicationClass.setLanguage(
                                        LocaleHelper.getLanguage(getView().getContext()));
                                CommonUtils.showToast(getView().getContext().getString(R.string.updating_lang_wait), getView().getContext(), true);
                                DateFormatter.getInstance().reset();
                                SplashActivity.start(getView().getContext());
                            }
                            @Override
                            public void onError(Throwable e) {
                                ApplicationClass.clearRetrofit();
                                ApplicationClass.setLanguage(
                                        LocaleHelper.getLanguage(getView().getContext()));
                                CommonUtils.showToast(getView().getContext().getString(R.string.updating_lang_wait), getView().getContext(), true);
                                DateFormatter.getInstance().reset();
                                SplashActivity.start(getView().getContext());
                            }
                        });
            }
        });

    }

    /**
     * Maps a language code to its display label: "th" gives the Thai string, and "en" or any
     * unknown code gives English.
     */
    private String getLanguageName( String lang ){
        switch (lang){
            case "en":
                return getView().getContext().getString(R.string.english);
            case "th":
                return getView().getContext().getString(R.string.thai);
        }

        return getView().getContext().getString(R.string.english);
    }

    /**
     * Sends the new PIN to the server and stores it in preferences only once the server accepts
     * it, so a failed request leaves the stored PIN unchanged.
     */
    private void savePin( String pin ){
        getView().showLoading2();
        subscribeRequest(createService(AccountApi.class).changePin(
                pin), new ResultCallback<BaseModel<Object>>() {
            @Override
            public void onError(String errorMessage) {
                AnalyticsTracker2.getInstance().trackChangePin(errorMessage);
                getView().showMessage(errorMessage);

            }

            @Override
            public void onSuccess(BaseModel<Object> result) {
                getView().hideLoading();
                getView().getAppPreferences().setPin(pin);
                getView().showMessage(result.getMessage());
                // A null argument records a successful change, while the error path passes the
                // server message instead.
                AnalyticsTracker2.getInstance().trackChangePin(null);
            }
        });
    }

    /**
     * Trace with a stored PIN of "1234": change-PIN sets awaitingOldPin, and the user enters
     * "1234". It matches, so the flag clears and the new-PIN screen opens. Entering "5678" then
     * arrives here with the flag false, and that PIN is saved.
     */
    public void onPinResult(int requestCode, int resultCode, Intent data){

        if(resultCode  == Activity.RESULT_OK )
        {
            // Only results with RESULT_OK and request code 77 are handled, and cancelled or other
            // results are ignored.
            if(requestCode == 77)
            {
                // The old PIN has to match before a new one can be set
                if(awaitingOldPin)
                {
                    // The PIN screen returns the entered PIN in the "data" extra.
                    String enteredPin = data.getStringExtra("data");

                    // A mismatch leaves awaitingOldPin true, so the flow stays at the old-PIN
                    // step.
                    if( enteredPin.equals( getView().getAppPreferences().getPin() )){
                        awaitingOldPin = false;
                        String title = getView().getContext().getString(R.string.enter_new_pin);
                        SetPinActivity.startWithTitle(getView().getContext(),title);
                    }
                    else {
                        getView().showMessage(getView().getContext().getString(R.string.pin_not_matched_error));
                        AnalyticsTracker2.getInstance().trackInvalidCustomerPin();
                    }
                }
                else {

                    // This branch also covers a first-time PIN, for which onChangePinClicked never
                    // set the flag.
                    String newPin = data.getStringExtra("data");
                    savePin( newPin );
                }
            }

        }

    }

    /**
     * The fields are filled before the callbacks are added, so loading the stored values triggers
     * no writes or server requests.
     */
    public void loadSettings(){

        autoLoginField.set( getView().getAppPreferences().isAutoLoginEnabled() );
        emailField.set( getView().getAppPreferences().isEmailEnabled() );
        notificationField.set( getView().getAppPreferences().isNotificationEnabled() );
        fingerprintField.set( getView().getAppPreferences().isFingerprintEnabled() );
        smsField.set( getView().getAppPreferences().isSmsEnabled() );
        languageField.set( getLanguageName(  getView().getAppPreferences().getLanguage(  getView().getContext()  )  ) );

        autoLoginField.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback(){

            @Override
            public void onPropertyChanged(Observable sender, int propertyId){
                // Auto-login and notifications are saved only locally, while fingerprint, SMS and
                // email also call saveSettings.
                getView().getAppPreferences().setAutoLoginEnabled(  getAutoLoginState().get());
            }
        });

        fingerprintField.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback(){
            @Override
            public void onPropertyChanged(Observable s, int  p)
            {
                getView().getAppPreferences().setFingerprintEnabled(  getFingerprintState().get());
                // Any change to one of these three switches sends all three current states, not
                // only the one that changed.
                saveSettings();
            }
        });

        notificationField.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                getView().getAppPreferences().setNotificationEnabled( getNotificationsEnabled().get());
            }
        });

        smsField.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                getView().getAppPreferences().setSmsEnabled( getSmsState().get());
                saveSettings();
            }
        });

        emailField.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int i) {
                getView().getAppPreferences().setEmailEnabled( getEmailState().get());
                saveSettings();
            }
        });

    }

    @Override
    public ObservableField<Boolean> getAutoLoginState(){ return autoLoginField; }

    @Override
    public ObservableField<String> getLanguageLabel() {
        return languageField;
    }

    @Override
    public ObservableField<Boolean> getNotificationsEnabled() {
        return notificationField;
    }

    @Override
    public ObservableField<Boolean> getFingerprintState() {
        return fingerprintField;
    }

    @Override
    public ObservableField<Boolean> getSmsState() { return smsField; }

    @Override
    public ObservableField<Boolean> getEmailState() { return emailField; }


    /**
     * Opens the PIN reset screen directly, without the old-PIN check that onChangePinClicked uses.
     */
    @Override
    public void onResetPinClicked(final  View  v) {
        ResetPinActivity.start(getView().getContext());
    }


    private void saveSettings(){

        getView().showLoading2();


        // Example: SMS on, fingerprint off and email on sends "1", "0", "1" in that order.
        subscribeRequest(createService(AccountApi.class).appSettings(
                ( getSmsState().get() ? "1" : "0" ),
                ( getFingerprintState().get() ? "1" : "0" ),
                ( getEmailState().get() ? "1" : "0" )), new ResultCallback<BaseModel<Object>>() {
            @Override
            public void onError(String errorMessage) {
                getView().showMessage(errorMessage);
            }

            @Override
            public void onSuccess(BaseModel<Object> result) {
                // Success only hides the loader, because the callback that triggered the save has
                // already updated preferences.
                getView().hideLoading();

            }
        });

    }

}
