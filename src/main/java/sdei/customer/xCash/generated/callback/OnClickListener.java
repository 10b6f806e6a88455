package sdei.customer.xCash.generated.callback;

import android.view.View;

/**
 * Click listener of a binding layout's android:onClick lambda: it hands the click to the binding
 * together with the source id of the expression, so one binding method serves all its lambdas.
 */
public final class OnClickListener implements View.OnClickListener {

    public interface Listener {
        void onItemClick(int sourceId, View callbackArg_0);
    }

    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onItemClick(mSourceId, callbackArg_0);
    }
}
