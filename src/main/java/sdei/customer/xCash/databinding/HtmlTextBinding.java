/*
 * Renders two nullable strings, subtitle and title, as HTML-formatted text into two text views
 * inside a scroll view. Each setter stores its value, sets its own dirty bit, announces the
 * property change and asks for a rebind. executeBindings takes and clears the pending bits, then
 * parses and pushes only the strings whose bits are set. Bit 0x1 is subtitle, 0x2 is title, and
 * 0x4 is the full refresh that the constructor requests so the first pass fills both views.
 */
package sdei.customer.xCash.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.widgets.CustomTextView;

public class HtmlTextBinding extends ProfileTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CustomTextView mHtmlBody;
    @NonNull
    private final CustomTextView mHtmlFooter;
    @NonNull
    private final ScrollView mScrollView;

    public HtmlTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's three bound views into an array: slot 0 is the scroll view, slot 1
        // the body and slot 2 the footer, matching how the private constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HtmlTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mHtmlBody = (CustomTextView) bindings[1];
        // The view has been taken from the array, so its tag is cleared.
        this.mHtmlBody.setTag(null);
        this.mHtmlFooter = (CustomTextView) bindings[2];
        this.mHtmlFooter.setTag(null);
        this.mScrollView = (ScrollView) bindings[0];
        this.mScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is used by neither setter; both render masks (0x5 and 0x6) include it, so this
            // single bit refreshes both views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is an observable field, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 60 is the subtitle variable id and 17 the title id, the same ids the setters pass to
        // notifyPropertyChanged; any other id is reported back as not handled.
        if (60 == variableId) {
            setSubtitle((java.lang.String) variable);
        } else if (17 == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass sets bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = this.subtitle;
        java.lang.String title = this.title;
        Spanned subtitleHtml = null;
        Spanned titleHtml = null;

        // 0x5 is the subtitle bit or the full refresh. After only setTitle, the flags are 0x2, 0x2
        // & 0x5 is 0, and the subtitle is not parsed again.
        if ((dirtyFlags & 0x5L) != 0) {

            // read android.text.Html.fromHtml(subtitle)
            subtitleHtml = Html.fromHtml(subtitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // read android.text.Html.fromHtml(title)
            titleHtml = Html.fromHtml(title);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // Subtitle goes to the body view and title to the footer view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mHtmlBody, subtitleHtml);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mHtmlFooter, titleHtml);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any dirty bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
