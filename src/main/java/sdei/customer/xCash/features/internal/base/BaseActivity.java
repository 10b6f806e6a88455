/*
 * Common base for screens that use data binding and a presenter. onCreate inflates getLayoutId()
 * into the binding, lets the subclass create and attach its presenter in initPresenter, and then
 * calls onViewReady, which leads back to the screen's setupViews. Start, resume, pause, stop and
 * permission results are then forwarded to the presenter, and onDestroy detaches the presenter and
 * drops it. It also wraps the base context with LocaleHelper, shows snackbar messages and builds a
 * loading dialog on first use. The keyboard is hidden on touches to the content root and on pause.
 */
package sdei.customer.xCash.features.internal.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.snackbar.Snackbar;

import customer.dlc.xcash.R;

import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.utilsG.LocaleHelper;
import sdei.customer.xCash.utilsG.UserPreferences;
import sdei.customer.xCash.widgets.LoadingDialog;

/**
 * //============================================================================
 * // This class contains the implementation of basic methods and utilities
 * //============================================================================
 */
public abstract class BaseActivity<B extends ViewDataBinding, T extends BaseContract.Presenter> extends AppCompatActivity implements BaseContract.BaseView<T>
{
    // ============================================================================
    // Protected member variables declaration
    // ============================================================================

    protected T presenter;
    /**
     * Null until onCreate assigns it, so subclasses may only use getBinding() from setupViews
     * onward.
     */
    protected B binding;

    // ============================================================================
    // Private member variables declaration
    // ============================================================================

    private LoadingDialog loadingDialog;

    // ============================================================================
    // Private methods
    // ============================================================================

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void applyStatusBarColor()
    {
        // Only API 21 and 22 get the accent status bar colour; other versions keep the theme's
        // colour. The flag has to be added first, or setStatusBarColor has no effect.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1)
        {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        }
    }

    // ============================================================================
    // Methods declaration
    // ============================================================================

    protected abstract int getLayoutId();

    protected View findContentView()
    {
        // The root frame that holds the inflated layout; used as the anchor for snackbars and for
        // the touch listener.
        return findViewById(android.R.id.content);
    }

    /**
     * This method sets the default toolbar with title
     */
    public void setToolbarTitle(String title) {
        // Needs a Toolbar with id toolbar in the layout; once it is set as the support action bar,
        // getSupportActionBar() returns it.
        Toolbar bottomtoolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(bottomtoolbar);
        // The built-in title is cleared so the text appears only in the custom toolbar_title view;
        // the up arrow it enables is handled in onOptionsItemSelected.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_back_arrow);

        TextView toolbar_title = (TextView) bottomtoolbar.findViewById(R.id.toolbar_title);
        if (toolbar_title != null) {
            toolbar_title.setText(title);
        }
    }

    // ============================================================================
    // Overriden Methods
    // ============================================================================
    @Override
    public void showMessage(String message) {
        // Skips the message when the content root is absent instead of making a snackbar with no
        // anchor.
        if (findContentView() != null) {
            Snackbar.make(findContentView(), message, Snackbar.LENGTH_LONG).show();
        }
    }

    public B getBinding() {
        return binding;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context is wrapped before the activity reads any resource, so strings and layouts
        // resolve in the locale LocaleHelper picks.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    public void hideLoading()
    {
        // Does nothing if showLoading2 never ran; the dialog object is kept so it can be shown
        // again later.
        if (this.loadingDialog != null)
        {
            this.loadingDialog.cancel();
        }
    }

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
        // Passes the application context, not the activity, on every call.
        return UserPreferences.getInstance(getApplicationContext());
    }

    public T getPresenter()
    {
        return presenter;
    }

    public void setPresenter(T basePresenter)
    {
        this.presenter = basePresenter;
    }

    @Override
    public void showLoading2()
    {
        if (this.loadingDialog == null)
        {
            // Built on the first call with the launcher icon and reused afterwards; the isShowing
            // check keeps repeated calls from showing it twice.
            this.loadingDialog = new LoadingDialog(getContext(), R.mipmap.ic_launcher);
        }

        if (!this.loadingDialog.isShowing())
        {
            this.loadingDialog.show();
        }
    }

    /**
     * Subclasses must set a presenter here, because every lifecycle forward calls getPresenter()
     * without a null check.
     */
    protected abstract void initPresenter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // data binding
        binding = DataBindingUtil.setContentView(this, getLayoutId());

        // Presenter
        this.initPresenter();
        // Runs after the binding is assigned and the presenter attached, so setupViews, reached
        // through onViewReady, can use both.
        getPresenter().onViewReady();

        applyStatusBarColor();

        // On each ACTION_DOWN that reaches the content root the keyboard is hidden; returning
        // false leaves the touch unconsumed.
        findContentView().setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    // The cast holds because getContext() returns this activity unless a subclass
                    // overrides it.
                    CommonUtils.hideKeyboardFromActivity((Activity) BaseActivity.this.getContext());
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroy()
    {
        // The presenter is detached before super and then dropped; for BasePresenter, detachView
        // also disposes its pending requests.
        getPresenter().detachView();
        this.presenter = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // android.R.id.home is the up arrow enabled in setToolbarTitle; the item is still passed
        // on to super after finishing.
        if (item.getItemId() == android.R.id.home)
        {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause()
    {
        try {
            // Any exception from hiding the keyboard is printed and swallowed so that the
            // presenter still receives onPause.
            CommonUtils.hideKeyboard(getContext(), getCurrentFocus());
        }catch (Exception e){
            e.printStackTrace();
        }
        getPresenter().onPause();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        // The framework handles the result first, then the presenter receives the same request
        // code and arrays.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        getPresenter().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // The presenter hears about start and resume after super, and about pause and stop before
        // super.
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
