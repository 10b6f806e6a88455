/*
 * Binds a frame holding an image and a view stub to one nullable Loading flag, which hides the
 * image while true. setLoading stores the flag, marks bit 0x1 and requests a rebind.
 * executeBindings clears the bits and sets the image's visibility. Once the stub's layout has been
 * inflated and bound, it also runs that layout's bindings.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import customer.dlc.xcash.R;

public class StubImageBinding extends ProgressBinding3 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // The stub has no binding expression and is found by id into slot 2 of the three-slot
        // array.
        VIEW_IDS.put(R.id.stub, 2);
    }

    // 0x1: Progress, 0x2: invalidate all
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ImageView imageView;

    public StubImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private StubImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are declared, which is why onFieldChange below has nothing to
        // handle.
        super(bindingComponent, root, 0
                , new ViewStubProxy((ViewStub) bindings[2])
                );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);

        // Gives the stub proxy this binding as its container, so a binding for the layout inflated
        // later is tied to this one.
        this.container.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        // Only id 33 is accepted and routed to setLoading; any other id returns false.
        if (33 == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Progress) {
        // Stored in the parent's loading field, which executeBindings reads.
        this.loading = Progress;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean Progress = this.loading;
        int imageViewINVISIBLEBooleanVISIBLEViewINVISIBLE = 0;
                // Example: setLoading(true) gives INVISIBLE, so the image keeps its space in the
                // frame while hidden. False or null gives VISIBLE.
                if ((dirtyFlags & 0x3L) != 0) {
                         if (((dirtyFlags & 0x3L) != 0) ? safeUnbox(Progress) : false) {
                                dirtyFlags |= 0x8L;
                        }                        else {
                                dirtyFlags |= 0x4L;
                        }
                        imageViewINVISIBLEBooleanVISIBLEViewINVISIBLE = ((safeUnbox(Progress)) ? ( View.INVISIBLE) : ( View.VISIBLE));
                }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView.setVisibility(imageViewINVISIBLEBooleanVISIBLEViewINVISIBLE);
        }
        // getBinding is null until the stub is inflated and bound, so this step is skipped before
        // then.
        if (this.container.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.container.getBinding());
        }
    }


    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count; the stub's inflated binding is not checked here.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
