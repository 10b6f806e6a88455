/*
 * Binds two strings to two text views inside a LinearLayout root, and updates each view only when
 * its own string changes or on a full rebind. setFirstText and setSecondText set bits 0x2 and 0x1
 * in mDirtyFlags and request a rebind; executeBindings takes the bits under the lock and applies
 * the matching text.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sdei.customer.xCash.widgets.CustomTextView;

public class TwoLineTextBinding extends TextPairBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits mean 0x1 second text, 0x2 first text and 0x4 full rebind. The constructor's
     * invalidateAll replaces the starting -1 with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CustomTextView mboundView1;
    @NonNull
    private final CustomTextView mboundView2;

    public TwoLineTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TwoLineTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root LinearLayout, is also the superclass's mRoot. Slots 1 and 2 are the two
        // text views, all found by tag.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.mRoot.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both text masks (0x5 and 0x6), so one full pass sets both views.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 62 and 61 are accepted, and any other returns false.
        if (62 == variableId) {
            setSecondText((String) variable);
        }
        else if (61 == variableId) {
            setFirstText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstText(@Nullable String FirstText) {
        this.mFirstText = FirstText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setSecondText(@Nullable String SecondText) {
        this.mSecondText = SecondText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets setters that run during the pass
            // schedule another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String secondText = mSecondText;
        String firstText = mFirstText;

        // The second text is shown in mboundView1 and the first text in mboundView2. For example,
        // setFirstText("A") sets 0x2, so the next pass changes only mboundView2, to A.
        if ((dirtyFlags & 0x5L) != 0) {
            // read secondText
            TextViewBindingAdapter.setText(this.mboundView1, secondText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read firstText
            TextViewBindingAdapter.setText(this.mboundView2, firstText);
        }
    }

}
