/*
 * View-model contract for code entry: the observable code text plus close and confirm clicks.
 */
package sdei.customer.xCash.features.vouchers.codeVerification;

import android.view.View;

import androidx.databinding.ObservableField;

public interface CodeVerificationHandlers {

    ObservableField<String> getCode();

    void closeClicked(View view);

    void confirm(View view);
}
