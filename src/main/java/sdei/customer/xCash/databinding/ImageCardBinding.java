/*
 * Binds a card's image view to an image URL string. setImageUrl stores the URL, marks bit 0x1 and
 * requests a rebind, and executeBindings then loads it through
 * ImageBindingAdapters.loadBitmapOrBackground. Bit 0x2 is the full refresh set by invalidateAll,
 * and either bit triggers the load.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.widgets.ResizableImageView;

public class ImageCardBinding extends ImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final CardView cardView;

    private long dirtyFlags = -1L;

    public ImageCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 2 views from binding tags: index 0 is the card root and index 1 the image passed to
        // the parent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since the URL is a plain string; for the same reason onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (ResizableImageView) bindings[1]);
        this.image.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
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
        // Only variable id 25 is accepted; other ids return false.
        if (25 == variableId) {
            setImageUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the pending bits in one locked step, so a URL set during binding
            // triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String ImageUrl = this.  imageUrl;

        if ((dirtyFlags & 0x3L) !=  0) {
            // Mask 0x3 covers both a new URL (0x1) and a full refresh (0x2); a null URL is still
            // passed on to the adapter.
            ImageBindingAdapters.loadBitmapOrBackground(this.image, ImageUrl);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags !=  0) {
                return true;
            }
        }
        return false;
    }
}
