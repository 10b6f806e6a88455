/*
 * Binds a nullable Boolean, rateEnabled, to the visibility of two views: when it is true the
 * container shows and the title text hides, and otherwise the reverse. setRateEnabled, or
 * setVariable with id 59, stores the value, sets dirty bit 0x1 and requests a rebind;
 * executeBindings then applies both visibilities together. No observable fields are tracked, so
 * apart from invalidateAll only the setter marks this binding dirty.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import customer.dlc.xcash.R;

import sdei.customer.xCash.widgets.CustomTextView;

public class SpecialCollectionRateBinding2 extends SpecialCollectionRateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id: the two rate text views go to slots 3 and 4 of the 5-entry
     * array from mapBindings, and no layouts are included.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvSpecialCollectionRate, 3);
        sViewsWithIds.put(R.id.tvSpecialCollectionRateActual, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Bit 0x1 means rateEnabled changed and 0x2 means full refresh; it starts at -1 until the
     * constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1;
    public SpecialCollectionRateBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SpecialCollectionRateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate the tagged views.
        this.container.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        // Lets this binding be found again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 59 is accepted and routed to setRateEnabled; a non-Boolean value throws
     * ClassCastException, and any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setRateEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and is treated as false in executeBindings.
     */
    @Override
    public void setRateEnabled(@Nullable java.lang.Boolean RateEnabled) {
        this.rateEnabled = RateEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps a change made during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean RateEnabled = this.rateEnabled;
        int RateEnabledTitleTextViewVISIBLERateEnabledViewGONE = 0;
        int RateEnabledContainerVISIBLERateEnabledViewGONE = 0;

        // Either bit triggers both updates. Example: a null rateEnabled unboxes to false, so the
        // container is GONE and titleText VISIBLE; true gives the opposite.
        if ((dirtyFlags & 0x3L) != 0) {
                // read rateEnabled ? View.VISIBLE : View.GONE
                RateEnabledContainerVISIBLERateEnabledViewGONE = ((ViewDataBinding.safeUnbox(RateEnabled)) ? (View.VISIBLE) : (View.GONE));
                // read rateEnabled ? View.GONE : View.VISIBLE
                RateEnabledTitleTextViewVISIBLERateEnabledViewGONE = ((ViewDataBinding.safeUnbox(RateEnabled)) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setVisibility(RateEnabledContainerVISIBLERateEnabledViewGONE);
            this.titleText.setVisibility(RateEnabledTitleTextViewVISIBLERateEnabledViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): rateEnabled
        flag 1 (0x2L): null
    flag mapping end*/
}
