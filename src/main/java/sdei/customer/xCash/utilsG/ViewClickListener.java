/*
 * Callback for a click that passes the view and any data object.
 */
package sdei.customer.xCash.utilsG;

import android.view.View;

public interface ViewClickListener {
    public void onClickWithData(View view, Object object);
}
