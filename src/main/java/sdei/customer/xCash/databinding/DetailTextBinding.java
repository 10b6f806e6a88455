/*
 * Binds three nullable strings to three text views inside a NestedScrollView root. Each setter
 * stores its string, sets its own dirty bit and requests a rebind. executeBindings then copies
 * only the changed strings into their views. No observable is watched, so updates come only
 * through the setters or setVariable.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sdei.customer.xCash.widgets.CustomTextView;

public class DetailTextBinding extends ThreeTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both are null because the layout has no includes and no id-only views. mapBindings
        // therefore fills just the four tagged slots, 0 to 3.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits are 0x1 for secondText, 0x2 for firstText, 0x4 for thirdText and 0x8 for a full
     * refresh.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final NestedScrollView rootLayout;
    @NonNull
    private final CustomTextView subtitleText;
    @NonNull
    private final CustomTextView titleText;
    @NonNull
    private final CustomTextView valueText;

    public DetailTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DetailTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields, so onFieldChange is never routed an observable and simply
        // returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText = (CustomTextView) bindings[1];
        this.subtitleText.setTag(null);
        this.titleText = (CustomTextView) bindings[2];
        this.titleText.setTag(null);
        this.valueText = (CustomTextView) bindings[3];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 43, 1 and 63 match the ids each setter passes to notifyPropertyChanged. Any other id
        // returns false, and a non-String value throws ClassCastException.
        if (43 == variableId) {
            setSecondText((String) variable);
        }
        else if (1 == variableId) {
            setFirstText((String) variable);
        }
        else if (63 == variableId) {
            setThirdText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSecondText(@Nullable String SecondText) {
        this.secondText = SecondText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setFirstText(@Nullable String FirstText) {
        this.firstText = FirstText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setThirdText(@Nullable String ThirdText) {
        this.thirdText = ThirdText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the snapshot and clearing it under the lock keeps setter calls made during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String secondText = this.secondText;
        java.lang.String firstText = this.firstText;
        java.lang.String thirdText = this.thirdText;

        // Example: setFirstText alone leaves 0x2, which passes 0xa but fails 0x9 and 0xc, so only
        // subtitleText is rewritten. firstText goes to subtitleText and secondText to titleText.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, firstText);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, secondText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The full-refresh bit 0x8 is in all three masks, so the first pass after construction
            // writes every view, null strings included.
            TextViewBindingAdapter.setText(this.valueText, thirdText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no includes, so only this binding's own bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
