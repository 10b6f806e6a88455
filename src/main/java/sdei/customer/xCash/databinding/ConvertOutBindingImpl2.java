/*
 * Binds a confirmation screen to a ConvertConfirmView model. setModel sets a dirty bit and
 * requests a rebind, and executeBindings later turns the model into click listeners for the
 * confirm and close buttons. Bits in dirtyFlags record what changed since the last pass and are
 * read and cleared under the object's lock. Work pending on the included layout is invalidated,
 * checked and executed together with this binding.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.convert.convertOut.confirmation.ConvertConfirmView;
import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomTextView;

public class ConvertOutBindingImpl2 extends ConvertOutConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it: 0x1 means the
     * included binding changed, 0x2 the model changed, 0x4 a full invalidation.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final CoordinatorLayout rootLayout;

    @NonNull
    private final CustomButton btnConfirm;

    @NonNull
    private final ImageButton btnClose;

    static {
        // Seven binding slots: the view in slot 1 includes inflator_convert_out, whose binding
        // lands in slot 4, and slots 5 and 6 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"inflator_convert_out"}, new int[]{4}, new int[]{R.layout.inflator_convert_out});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutMain, 5);
        sViewsWithIds.put(R.id.tvHeading, 6);
    }

    public ConvertOutBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ConvertOutBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout) bindings[5],
                (FrameLayout) bindings[1], (ConvertOutPackagesBinding) bindings[4], (CustomTextView) bindings[6]);
        // Clears the binding tags the layout placed on these views, which were needed only to
        // locate them during mapping.
        this.container.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnConfirm = (CustomButton) bindings[2];
        this.btnConfirm.setTag(null);
        this.btnClose = (ImageButton) bindings[3];
        this.btnClose.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x4 alone suffices because executeBindings treats it like a
            // model change.
            dirtyFlags = 0x4L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included binding; other ids are not observed and report no
                // change.
                return onChangeInclude((ConvertOutPackagesBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(ConvertOutPackagesBinding include, int fieldId) {
        // Only field id 0, the all-properties id, marks bit 0x1; returning true tells the base
        // class a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // 5 is the id setModel passes to notifyPropertyChanged; any other id returns false without
        // effect.
        if (5 == variableId) {
            setModel((ConvertConfirmView) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ConvertConfirmView Model) {
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    private ConfirmClickListener confirmListener;
    private CloseClickListener closeListener;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock so a change made during this pass sets a fresh bit and
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ConvertConfirmView model = this.model;
        android.view.View.OnClickListener confirmClickListener = null;
        android.view.View.OnClickListener closeClickListener = null;

        // Mask 0x6 covers a model change or full invalidation; a change only in the included
        // layout (0x1) skips listener work and just re-executes that binding below.
        if ((dirtyFlags & 0x6L) != 0) {
            if (model != null) {
                // Listener objects are created once and reused; setConfirmation swaps the model
                // they forward to.
                ConfirmClickListener confirmHandler = confirmListener;
                if (confirmHandler == null) {
                    confirmHandler = new ConfirmClickListener();
                    confirmListener = confirmHandler;
                }
                confirmClickListener = confirmHandler.setConfirmation(model);

                CloseClickListener closeHandler = closeListener;
                if (closeHandler == null) {
                    closeHandler = new CloseClickListener();
                    closeListener = closeHandler;
                }
                closeClickListener = closeHandler.setConfirmation(model);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model both listeners stay null, so the buttons are left without click
            // handlers.
            this.btnConfirm.setOnClickListener(confirmClickListener);
            this.btnClose.setOnClickListener(closeClickListener);
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public static class CloseClickListener implements android.view.View.OnClickListener {
        private ConvertConfirmView confirmation;

        public CloseClickListener setConfirmation(ConvertConfirmView confirmation) {
            this.confirmation = confirmation;
            // Returns null for a null model so the caller installs no listener.
            return confirmation == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            confirmation.closeClicked(view);
        }
    }

    public static class ConfirmClickListener implements android.view.View.OnClickListener {
        private ConvertConfirmView confirmation;

        public ConfirmClickListener setConfirmation(ConvertConfirmView confirmation) {
            this.confirmation = confirmation;
            return confirmation == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            confirmation.confirm(view);
        }
    }
}
