/*
 * Presenter-side actions for the binding: a fingerprint click, an enabled flag and the entered
 * code.
 */
package sdei.customer.xCash.features.convert.convertIn.the1;

import android.view.View;

import androidx.databinding.ObservableField;

public interface The1ActionsView {
    void onFingerprintClick(View view);

    ObservableField<Boolean> isEnabled();

    ObservableField<String> getConvertCodeField();
}
