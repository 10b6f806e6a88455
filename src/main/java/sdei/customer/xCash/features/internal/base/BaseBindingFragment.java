/*
 * Fragment base that inflates its layout through data binding in onCreateView, keeps the binding
 * and root view, and calls initViews before returning the root. The instance is retained across
 * configuration changes, and the host activity serves as its context.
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

/**
 * //============================================================================
 * // This class contains the implementation of basic methods and utilities
 * //============================================================================
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding> extends Fragment
{
    // ============================================================================
    // Protected member variables declaration
    // ============================================================================

    protected B binding;
    /**
     * Replaced each time onCreateView runs, so it always refers to the current view.
     */
    protected View rootView;

    // ============================================================================
    // Methods declaration
    // ============================================================================

    public B getBinding() {
        return binding;
    }

    protected abstract @LayoutRes
    int getLayoutId();

    protected abstract void initViews();

    // ============================================================================
    // Overriden Methods
    // ============================================================================

    public Context getContext()
    {
        // Returns the host activity, which is null while the fragment is not attached.
        return getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment object survives activity recreation, but onCreateView still runs again, so
        // the binding and root are rebuilt.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = binding.getRoot();

        // initViews runs before the view is returned, so before onViewCreated.
        initViews();

        return rootView;
    }
}
