/*
 * Binds a voucher confirmation layout to one UseVoucherView, showing its voucher text in tvTitle
 * and sending use-later, use-now and close clicks to that object. setUseVoucherModel records the
 * change in mDirtyFlags and requests a rebind. executeBindings then clears the flags and applies
 * the text and all three listeners together, using listener objects that are created lazily and
 * reused across binds.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.vouchers.details.useVoucherConfirmation.UseVoucherView;
import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomTextView;

public class VoucherConfirmationBinding extends UseVoucherConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private UseLaterClickListener useLaterListener;
    private CloseClickListener closeListener;
    private UseNowClickListener useNowListener;
    // 0x1: voucher model changed, 0x2: full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final CoordinatorLayout layoutMain;
    @NonNull
    private final CustomTextView tvTitle;
    @NonNull
    private final CustomButton btnUseLater;
    @NonNull
    private final CustomButton btnUseNow;
    @NonNull
    private final ImageButton btnClose;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is found by id and passed to the base class. Slots 0 to 4 hold the views with
        // binding expressions, which are located by layout tag.
        sViewsWithIds.put(R.id.layoutMain, 5);
    }

    public VoucherConfirmationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6-slot array covers slots 0 to 5, which the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VoucherConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            );
        this.layoutMain = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.layoutMain.setTag(null);
        this.tvTitle = (sdei.customer.xCash.widgets.CustomTextView) bindings[1];
        this.tvTitle.setTag(null);
        this.btnUseLater = (sdei.customer.xCash.widgets.CustomButton) bindings[2];
        this.btnUseLater.setTag(null);
        this.btnUseNow = (sdei.customer.xCash.widgets.CustomButton) bindings[3];
        this.btnUseNow.setTag(null);
        this.btnClose = (android.widget.ImageButton) bindings[4];
        this.btnClose.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full rebind applies the title and all three
                // listeners.
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable this layout accepts; any other id returns false.
        if (5 == variableId) {
            setUseVoucherModel((UseVoucherView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUseVoucherModel(@Nullable UseVoucherView UseVoucherModel) {
        // Null is accepted: the next bind then clears the title text and removes all three click
        // listeners.
        this.useVoucherModel = UseVoucherModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and reset under the lock, so a setter called during the bind raises
        // a fresh bit and requests another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UseVoucherView useVoucherModel = this.useVoucherModel;
        java.lang.String voucherData = null;
        UseLaterClickListener useLaterClick;
        CloseClickListener closeClick;
        UseNowClickListener useNowClick;

        // Text and listeners are derived only from a non-null model; otherwise voucherData stays
        // null and every listener is null. For example, setUseVoucherModel(null) sets 0x1, this
        // branch is skipped, and the block below clears the title and detaches the buttons.
        if ((dirtyFlags & 0x3L) != 0 && useVoucherModel != null) {
            voucherData = useVoucherModel.getVoucherData();
            if (useLaterListener == null) {
                useLaterListener = new UseLaterClickListener();
            }
            useLaterClick = useLaterListener.bind(useVoucherModel);
            if (closeListener == null) {
                closeListener = new CloseClickListener();
            }
            closeClick = closeListener.bind(useVoucherModel);
            if (useNowListener == null) {
                useNowListener = new UseNowClickListener();
            }
            useNowClick = useNowListener.bind(useVoucherModel);
        }
        else {
            useNowClick = null;
            useLaterClick = null;
            closeClick = null;
        }
        // One mask guards both the text and the listeners, so they always change together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, voucherData);
            this.btnUseLater.setOnClickListener(useLaterClick);
            this.btnUseNow.setOnClickListener(useNowClick);
            this.btnClose.setOnClickListener(closeClick);
        }
    }

    /**
     * bind returns null for a null target, and executeBindings binds only a non-null model, so an
     * attached listener always has a target in onClick. The other two listener classes follow the
     * same pattern.
     */
    public static class UseNowClickListener implements android.view.View.OnClickListener{
        private UseVoucherView value;
        public UseNowClickListener bind(UseVoucherView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.useNow(arg0);
        }
    }
    public static class CloseClickListener implements android.view.View.OnClickListener{
        private UseVoucherView value;
        public CloseClickListener bind(UseVoucherView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.closeClicked(arg0);
        }
    }
    public static class UseLaterClickListener implements android.view.View.OnClickListener{
        private UseVoucherView value;
        public UseLaterClickListener bind(UseVoucherView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.useLater(arg0);
        }
    }
}
