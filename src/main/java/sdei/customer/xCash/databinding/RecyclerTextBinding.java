/*
 * Binds a scrolling screen that has a header title, a footer subtitle and a RecyclerView.
 * setHeaderTitle sets dirty bit 1 and setFooterTitle sets bit 2, and each then requests a rebind,
 * while invalidateAll sets bit 4. executeBindings writes the header when mask 5 matches and the
 * footer when mask 6 matches, so a full invalidation rewrites both views and a single setter
 * rewrites only its own. A null footer is shown as "--", while a null header is passed through
 * unchanged.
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
import androidx.recyclerview.widget.RecyclerView;

import customer.dlc.xcash.R;

import sdei.customer.xCash.widgets.CustomTextView;

public class RecyclerTextBinding extends RecyclerListBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    // Views
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final CustomTextView titleView;
    @NonNull
    private final CustomTextView subtitleView;

    public RecyclerTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The 4 slots are: 0 scroll view, 1 title and 2 subtitle, all found by tag, and 3 the
        // recycler view, found by id through sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private RecyclerTextBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {

        super(bindingComponent, view, 0, (RecyclerView) objects[3]);
        this.scrollView = (NestedScrollView) objects[0];
        this.scrollView.setTag(null);
        this.titleView = (CustomTextView) objects[1];
        this.titleView.setTag(null);
        this.subtitleView = (CustomTextView) objects[2];
        this.subtitleView.setTag(null);
        setRootTag(view);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so there is no observed field to react to.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object modelView) {
        // Id 36 routes to the header and id 37 to the footer. Any other id returns false and
        // leaves the binding untouched, and a value that is not a String fails on the cast.
        switch (variableId) {
            case 36 :
                setHeaderTitle((String) modelView);
                break;
            case 37 :
                setFooterTitle((String) modelView);
                break;
            default :
                return false;
        }
        return true;
    }

    @Override
    public void setHeaderTitle(@Nullable String headerTitle) {
        this.headerTitle = headerTitle;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setFooterTitle(@Nullable String footerTitle) {
        this.footerTitle = footerTitle;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String headerTitle = this.headerTitle;
        String footerTitle = this.footerTitle;

        boolean FooterTitleNull = false;
        String isEmptyStringSubtitleView = null;

        // dirtyFlags1 holds the mask-6 bits (footer changed or full invalidation), computed once
        // and reused for the nested test.
        long dirtyFlags1 = dirtyFlags & 6;
        if (dirtyFlags1 != 0) {


                FooterTitleNull = footerTitle == null;
            if (dirtyFlags1 != 0) {
                if (FooterTitleNull) {
                    dirtyFlags |= 16;
                }
                else {
                    dirtyFlags |= 8;
                }
            }


                // footerTitle == null ? "--" : footerTitle
                isEmptyStringSubtitleView = FooterTitleNull ? "--" : footerTitle;
        }

        // For example, after setHeaderTitle("A") only bit 1 is set, so this block runs and the
        // mask-6 footer block does not.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.titleView, headerTitle);
        }
        // Only null becomes "--"; an empty footer string is shown as it is.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, isEmptyStringSubtitleView);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view has no binding expressions, so it is found by id instead of by tag,
        // and its tag is left alone.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

}
