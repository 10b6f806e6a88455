/*
 * Actions and observable states the settings layout binds to: four click handlers, five boolean
 * switch states and one language label.
 */
package sdei.customer.xCash.features.appSettings;

import android.view.View;

import androidx.databinding.ObservableField;

public interface AppSettingsHandler
{
    void onChangePinClicked(View view);

    void onChangeLanguageClicked(View view);

    void onResetPinClicked(View view);

    void onToggleNotifications(View view);

    ObservableField<Boolean> getAutoLoginState();

    ObservableField<String> getLanguageLabel();

    ObservableField<Boolean> getNotificationsEnabled();

    ObservableField<Boolean> getFingerprintState();

    ObservableField<Boolean> getSmsState();

    ObservableField<Boolean> getEmailState();
}
