/*
 * The values and click callback a warning alert layout binds to; WarningAlertFragment implements
 * it.
 */
package sdei.customer.xCash.features.warningFragment;

import android.view.View;

public interface WarningAlertView {

    String getTitle();

    String getMessage();

    String getButtonText();

    boolean isDismissible();

    void onPrimaryClicked(View view);

}
