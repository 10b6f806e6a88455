/*
 * Contract the PIN layout binds to for its title, close action and enabled state.
 */
package sdei.customer.xCash.features.setPin;

import android.view.View;

import androidx.databinding.ObservableField;

public interface SetPinView {
    String getScreenTitle();

    void closeClicked(View view);

    ObservableField<Boolean> isEnabled();
}
