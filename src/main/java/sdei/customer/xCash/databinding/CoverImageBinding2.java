/*
 * Binds a layout whose root FrameLayout holds a CoverImageView and that has no variables, so
 * binding comes down to mapping the views once and then clearing dirty state. The image view is
 * found by id through sViewsWithIds and handed to the superclass, while the root is found by tag
 * and its tag is cleared. invalidateAll sets mDirtyFlags to 1, and executeBindings writes nothing
 * to the views and only resets the flags.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import customer.dlc.xcash.R;

import sdei.customer.xCash.widgets.viewPagers.CoverImageView;

public class CoverImageBinding2 extends CoverImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Views
    @NonNull
    private final FrameLayout container;

    static {
        // Maps R.id.imageView to slot 1 of the array that mapBindings fills, which the private
        // constructor casts to CoverImageView.
        sViewsWithIds.put(R.id.imageView, 1);
    }

    public CoverImageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The 2 is the number of slots: 0 for the root container and 1 for the image view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private CoverImageBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view,  0, (CoverImageView) objects[1]);

        container = (FrameLayout) objects[0];
        container.setTag(null);
        setRootTag(view);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object modelView) {



        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings return false once the requested rebind
            // has run.
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private long mDirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
