/*
 * Click handlers the confirmation layout binds for closing or confirming.
 */
package sdei.customer.xCash.features.convert.convertOut.confirmation;

import android.view.View;

public interface ConvertConfirmView {

    void closeClicked(View view);

    void confirm(View view);
}
