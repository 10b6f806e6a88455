/*
 * Base for data-bound screens that have no presenter. onCreate inflates getLayoutId() with
 * DataBindingUtil and then calls initViews, where the subclass fills in the binding. It also
 * offers toolbar setup with a white back arrow, snackbar messages, locale wrapping and preferences
 * access. The remaining lifecycle overrides only call super.
 */
package sdei.customer.xCash.features.internal.base;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.snackbar.Snackbar;

import customer.dlc.xcash.R;

import sdei.customer.xCash.utilsG.LocaleHelper;
import sdei.customer.xCash.utilsG.UserPreferences;

/**
 * //============================================================================
 * // This class contains the implementation of basic methods and utilities
 * //============================================================================
 */
public abstract class BaseActivityNoPresenter<B extends ViewDataBinding> extends AppCompatActivity
{
    // ============================================================================
    // Protected member variables declaration
    // ============================================================================

    protected B binding;

    // ============================================================================
    // Methods declaration
    // ============================================================================

    public B getBinding() {
        // Null until onCreate has inflated the layout.
        return binding;
    }

    protected abstract int getLayoutId();

    /**
     * Called once per onCreate, right after the binding is assigned.
     */
    protected abstract void initViews();

    protected View findContentView() {
        return findViewById(android.R.id.content);
    }

    public void showMessage(String message) {
        // Returns quietly when the content root is missing.
        if (findContentView() != null) {
            Snackbar.make(findContentView(), message, Snackbar.LENGTH_LONG).show();
        }
    }

    public void setToolbarTitle(String title) {
        Toolbar bottomtoolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(bottomtoolbar);
        // The built-in title is cleared so only toolbar_title shows the text; the home arrow uses
        // the white icon and finishes the screen through onOptionsItemSelected.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_back_arrow_white);

        TextView toolbar_title = (TextView) bottomtoolbar.findViewById(R.id.toolbar_title);
        if (toolbar_title != null) {
            toolbar_title.setText(title);
        }
    }

    // ============================================================================
    // Overriden Methods
    // ============================================================================

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the context here makes resources resolve in the locale LocaleHelper applies.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    public UserPreferences getAppPreferences() {
        // Looked up again on every call through the application context; not cached in this class.
        return UserPreferences.getInstance(getApplicationContext());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // data binding
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Runs after the binding is set, so initViews can use getBinding().
        initViews();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow finishes the screen; super still receives the item.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
