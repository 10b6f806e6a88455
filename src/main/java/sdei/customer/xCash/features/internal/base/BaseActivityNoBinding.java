/*
 * Presenter-driven base that inflates the layout with plain setContentView instead of data
 * binding, so subclasses look up their views themselves. onCreate sets the layout, calls
 * initPresenter and then onViewReady. Start, resume, pause and stop are forwarded to the
 * presenter, and onDestroy detaches it and drops it. showLoading2 and hideLoading do nothing, and
 * permission results are not forwarded.
 */
package sdei.customer.xCash.features.internal.base;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import sdei.customer.xCash.utilsG.LocaleHelper;
import sdei.customer.xCash.utilsG.UserPreferences;

/**
 * //============================================================================
 * // This class contains the implementation of basic methods and utilities
 * //============================================================================
 */
public abstract class BaseActivityNoBinding<T extends BaseContract.Presenter> extends AppCompatActivity implements BaseContract.BaseView<T>
{
    // ============================================================================
    // Protected member variables declaration
    // ============================================================================

    protected T presenter;

    // ============================================================================
    // Methods declaration
    // ============================================================================

    protected abstract int getLayoutId();

    /**
     * Must set a presenter, since onCreate and every lifecycle forward call getPresenter() without
     * a null check.
     */
    protected abstract void initPresenter();

    protected View findContentView()
    {
        return findViewById(android.R.id.content);
    }

    // ============================================================================
    // Overriden Methods
    // ============================================================================

    /**
     * The activity is its own context; screens may override this.
     */
    @Override
    public Context getContext()
    {
        return this;
    }

    @Override
    public UserPreferences getAppPreferences()
    {
        return UserPreferences.getInstance(getApplicationContext());
    }

    public T getPresenter()
    {
        return presenter;
    }

    @Override
    public void showMessage(String message) {
        if (findContentView() != null) {
            // Needs the content root to exist; before setContentView no snackbar is made.
            Snackbar.make(findContentView(), message, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Left empty, so presenter calls to show or hide loading have no visible effect on these
     * screens.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading2() {

    }

    public void setPresenter(T basePresenter)
    {
        this.presenter = basePresenter;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context is wrapped before any resource lookup, so this screen follows the locale
        // chosen by LocaleHelper.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The layout is set before initPresenter so that setupViews, reached through onViewReady,
        // can find its views.
        setContentView(getLayoutId());

        // Presenter
        this.initPresenter();
        getPresenter().onViewReady();
    }

    @Override
    public void onDestroy()
    {
        // Detached before super and then set to null, so the presenter is not reused after the
        // screen is gone.
        getPresenter().detachView();
        this.presenter = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            // Finishes on the toolbar up arrow, then still lets super handle the item.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause()
    {
        // The presenter pauses before super, and in onResume below it resumes after super.
        getPresenter().onPause();
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        getPresenter().onResume();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        getPresenter().onStart();
    }

    @Override
    public void onStop()
    {
        getPresenter().onStop();
        super.onStop();
    }
}
