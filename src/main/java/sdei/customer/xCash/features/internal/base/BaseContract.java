package sdei.customer.xCash.features.internal.base;

import android.content.Context;

import sdei.customer.xCash.utilsG.UserPreferences;

/**
 * //============================================================================
 * // Contract between the screens (views) and their presenters
 * //============================================================================
 */
public interface BaseContract
{
    /**
     * A screen driven by a presenter of type T.
     */
    interface BaseView<T>
    {
        Context getContext();

        UserPreferences getAppPreferences();

        void showLoading2();

        void hideLoading();

        void showMessage(String message);

        /**
         * Called by the presenter's onViewReady once the view is attached.
         */
        void setupViews();
    }

    /**
     * The presenter of a view of type V, following the host's lifecycle.
     */
    interface Presenter<V>
    {
        void attachView(V view);

        void detachView();

        void onViewReady();

        void onStart();

        void onResume();

        void onPause();

        void onStop();

        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }
}
