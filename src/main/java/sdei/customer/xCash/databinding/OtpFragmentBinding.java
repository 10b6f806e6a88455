package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import customer.dlc.xcash.R;

import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomTextView;

/**
 * Binding with no variables: it only exposes the toolbar, subtitle and OTP button views, so
 * executeBindings just clears the dirty flags.
 */
public class OtpFragmentBinding extends ActionTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // Ids map views to fixed slots in the 4-entry bindings array; slot 0 is the root layout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvSubTitle, 2);
        sViewsWithIds.put(R.id.btnGetOtp, 3);
    }

    // views
    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * Starts with every bit set so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public OtpFragmentBinding(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root, mapBindings
                (bindingComponent, root, 4,
                        sIncludes, sViewsWithIds));
    }

    private OtpFragmentBinding(DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // The superclass takes button, toolbar, subtitle in that order, which is not slot order
        // (3, 1, 2).
        super(bindingComponent, root, 0
                , (CustomButton) bindings[3], (View) bindings[1], (CustomTextView) bindings[2]
        );
        // initialize components
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates any left-over bindings.
     */
    @Override
    public void invalidateAll() {
        // Same lock executeBindings uses, so a reset here cannot interleave with its clear.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Indicates if the layout will be rebound at the next frame.
     *
     * @return true if the layout is invalidated.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
