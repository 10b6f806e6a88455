/*
 * Binds an integer and a string to an image view and a text view: the integer is passed on as an
 * image resource id, and the string is parsed as HTML before it is shown. Each setter sets its own
 * dirty bit and requests a rebind. executeBindings touches only the view whose bit, or the
 * full-rebind bit 4, is set.
 */
package sdei.customer.xCash.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.widgets.CustomTextView;

public class ImageTextBinding extends NumericTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final CustomTextView textView;
    private long mDirtyFlags = -1L;

    static {
        includes = null;
        // With no ids mapped, all three views are found through binding tags and fill slots 0 to 2
        // in order.
        viewsWithIds = null;
    }

    public ImageTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (CustomTextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is part of both masks in executeBindings, so a full rebind sets both the image
            // and the text.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 selects the count and 61 the title; other ids are rejected with false.
        if (25 == variableId) {
            setCount((Integer) variable);
        } else if (61 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCount(@Nullable Integer count) {
        this.count = count;
        synchronized (this) {
            // Bit 1 marks the count and is read through mask 0x5 together with the full-rebind bit
            // 4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            // Bit 2 marks the title and is read through mask 0x6 together with bit 4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer count = this.count;
        String title = this.title;

        int drawableInt = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            // A null count unboxes to 0, which is then passed on as the resource id.
            drawableInt = safeUnbox(count);
        }
        Spanned boundText = null;
        // After setTitle alone the flags are 0x2: 0x2 & 0x5 is 0, so the image is left as it is,
        // while 0x2 & 0x6 is nonzero, so the text is parsed again.
        if ((dirtyFlags & 0x6L) != 0) {
            // The title is parsed for HTML markup, so tags in it are rendered as styled text
            // rather than shown literally.
            boundText = Html.fromHtml(title);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindingAdapters.setImageResourceId(this.imageView, drawableInt);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.textView, boundText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
