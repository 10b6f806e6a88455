/*
 * Callback for a list-item click that passes its data and position.
 */
package sdei.customer.xCash.utilsG;

import android.view.View;

public interface ViewItemClickListener {
    void onClickWithPosition(View view, Object data, int position);
}
