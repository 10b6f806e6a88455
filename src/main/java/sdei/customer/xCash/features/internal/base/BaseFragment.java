/*
 * Fragment base with data binding and a presenter. onCreateView inflates the binding, and
 * onViewCreated calls initViews and then the presenter's onViewReady. Start, resume and stop are
 * forwarded to the presenter. No method here creates the presenter, so a subclass must set one
 * before the view is created. Because the instance is retained, the presenter is detached when the
 * view is destroyed and again in onDestroy, where the reference is cleared; the loading dialog is
 * released with each view.
 */
package sdei.customer.xCash.features.internal.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import customer.dlc.xcash.R;

import sdei.customer.xCash.utilsG.UserPreferences;
import sdei.customer.xCash.widgets.LoadingDialog;

/**
 * //============================================================================
 * // This class contains the implementation of basic methods and utilities
 * //============================================================================
 */
public abstract class BaseFragment<B extends ViewDataBinding, T extends BaseContract.Presenter> extends Fragment implements BaseContract.BaseView<T>
{
    // ============================================================================
    // Protected member variables declaration
    // ============================================================================

    protected T presenter;
    protected B binding;
    protected View rootView;
    /**
     * Filled on the first getAppPreferences call and reused afterwards.
     */
    protected UserPreferences preferences;

    // ============================================================================
    // Private member variables declaration
    // ============================================================================

    private LoadingDialog loadingDialog;

    // ============================================================================
    // Methods declaration
    // ============================================================================

    public B getBinding() {
        return binding;
    }

    public View getRootView() {
        return rootView;
    }

    public T getPresenter()
    {
        return presenter;
    }

    public void setPresenter(T basePresenter)
    {
        this.presenter = basePresenter;
    }

    protected abstract void initViews();

    @Override
    public void showMessage(String message) {
        // rootView is null before onCreateView, so messages sent earlier are dropped.
        if (getRootView() != null) {
            Snackbar.make(getRootView(), message, Snackbar.LENGTH_LONG).show();
        }
    }
    // ============================================================================
    // Overridden Methods
    // ============================================================================

    @Override
    public Context getContext() {
        // Null while the fragment is detached from its activity.
        return getActivity();
    }

    @Override
    public void hideLoading()
    {
        if (this.loadingDialog != null)
        {
            this.loadingDialog.cancel();
        }
    }

    @Override
    public UserPreferences getAppPreferences()
    {
        // Built once with the host activity and then cached for the life of this instance.
        if (preferences == null) {
            preferences = UserPreferences.getInstance(getContext());
        }
        return preferences;
    }

    protected abstract @LayoutRes
    int getLayoutId();

    @Override
    public void showLoading2()
    {
        if (this.loadingDialog == null)
        {
            // Made lazily for the current view; onDestroyView sets it to null, so the next view
            // builds a fresh one.
            this.loadingDialog = new LoadingDialog(getContext(), R.mipmap.ic_launcher);
        }

        if (!this.loadingDialog.isShowing())
        {
            this.loadingDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Retaining the instance keeps the presenter and its state across configuration changes,
        // while the view is rebuilt.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment manager adds the root to the container.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = binding.getRoot();

        return rootView;
    }

    @Override
    public void onDestroy()
    {
        // For BasePresenter, a second detachView after onDestroyView just sets the view to null
        // again and clears any remaining requests.
        getPresenter().detachView();
        this.presenter = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView()
    {
        // The dialog is dismissed and released here because the retained fragment outlives its
        // view and the context the dialog was built with.
        getPresenter().detachView();
        if (this.loadingDialog != null)
        {
            this.loadingDialog.dismiss();
            this.loadingDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume()
    {
        // Unlike BaseActivity, the presenter resumes before super here.
        getPresenter().onResume();
        super.onResume();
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

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Views are prepared by initViews before onViewReady, so setupViews sees them ready.
        initViews();
        getPresenter().onViewReady();
    }
}
