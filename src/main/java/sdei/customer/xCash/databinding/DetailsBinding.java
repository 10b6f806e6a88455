/*
 * Shows three nullable strings (title, subtitle and hint) in three text views inside a scroll
 * view. Each setter stores its value in the superclass field, sets its own dirty bit, notifies
 * observers by property id and requests a rebind. executeBindings then writes only the texts whose
 * bits are set, or all three after invalidateAll. The bits are subtitle 0x1, title 0x2, hint 0x4
 * and full invalidation 0x8.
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

public class DetailsBinding extends TextTripleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nothing is included and no view is looked up by id; all four views are found by binding
        // tag into a four-slot array.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull private final NestedScrollView mRootScrollView;
    @NonNull private final CustomTextView mPrimaryText;
    @NonNull private final CustomTextView mSecondaryText;
    @NonNull private final CustomTextView mTertiaryText;

    private long mDirtyFlags = -1L;

    public DetailsBinding(@Nullable DataBindingComponent bindingComponent,
                          @NonNull View root) {
        this(bindingComponent, root, mapBindings
                (bindingComponent, root, 4,
                        sIncludes, sViewsWithIds));
    }

    private DetailsBinding(DataBindingComponent bindingComponent,
                           View root, Object[] bindings) {
        // Zero observed fields are registered, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0
        );
        // initialize components
        this.mRootScrollView = (NestedScrollView) bindings[0];
        this.mRootScrollView.setTag(null);
        this.mPrimaryText = (CustomTextView) bindings[1];
        this.mPrimaryText.setTag(null);
        this.mSecondaryText = (CustomTextView) bindings[2];
        this.mSecondaryText.setTag(null);
        this.mTertiaryText = (CustomTextView) bindings[3];
        this.mTertiaryText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates any left-over bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the all-bit that every text check in executeBindings includes, so the next
            // pass sets all three texts.
            mDirtyFlags = 0x8L;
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
        // Ids 43, 1 and 63 select subtitle, title and hint. A value that is not a String throws
        // ClassCastException, and an unknown id returns false so the caller can tell it was not
        // handled.
        if (43 == variableId) {
            setSubtitle((String) variableValue);
        }
        else if (1 == variableId) {
            setTitle((String) variableValue);
        }
        else if (63 == variableId) {
            setHint((String) variableValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        // The bit is set under the same lock that executeBindings uses, so a concurrent pass
        // either sees it or leaves it for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 is the same id that setVariable maps to title, so observers of that id
        // learn it changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 43, the subtitle id in setVariable.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable String Hint) {
        this.hint = Hint;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses id 63, the hint id in setVariable.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen in one locked step, so setters that run after this point
            // set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // subtitle
        String subtitle = this.subtitle;
        // title
        String title = this.title;
        // hint
        String hint = this.hint;

        // 0xa is title 0x2 plus the all-bit 0x8. After setTitle alone the flags are 0x2, so only
        // the primary text is updated; after invalidateAll (0x8) all three branches run. A null
        // string is passed straight to the adapter.
        if ((dirtyFlags & 0xaL) != 0) {
            // read title
            TextViewBindingAdapter.setText(this.mPrimaryText, title);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // read subtitle
            TextViewBindingAdapter.setText(this.mSecondaryText, subtitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // read hint
            TextViewBindingAdapter.setText(this.mTertiaryText, hint);
        }
    }

}
