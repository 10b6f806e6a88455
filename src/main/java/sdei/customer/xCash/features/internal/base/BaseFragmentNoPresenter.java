/*
 * Fragment base with data binding but no presenter. onCreateView inflates the binding, stores the
 * root and runs initViews before returning it. The instance is retained across configuration
 * changes, and preferences are built once per instance from the host activity.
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

import sdei.customer.xCash.utilsG.UserPreferences;

/**
 * //============================================================================
 * // This class contains the implementation of basic methods and utilities
 * //============================================================================
 */
public abstract class BaseFragmentNoPresenter<B extends ViewDataBinding> extends Fragment
{
    protected B binding;
    protected View rootView;
    protected UserPreferences preferences;

    public B getBinding() {
        return binding;
    }

    protected abstract void initViews();

    /**
     * Returns the host activity, or null while the fragment is detached.
     */
    public Context getContext2() {
        return getActivity();
    }

    public UserPreferences getAppPreferences()
    {
        if (preferences == null) {
            // Builds its own UserPreferences with the constructor and caches it in preferences, so
            // later calls reuse the same object.
            preferences = new UserPreferences(getContext2());
        }
        return preferences;
    }

    protected abstract @LayoutRes
    int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retained across configuration changes, so preferences stays cached while onCreateView
        // rebuilds the binding.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment manager adds it.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = binding.getRoot();

        // Runs after binding and rootView are set, so initViews can use both.
        initViews();

        return rootView;
    }
}
