/*
 * Binds a layout with a message text view, a see-all button and two containers that each include
 * inflator_data_4 twice, giving four MerchantItemBinding2 children. Its one string variable, set
 * through setNote or setVariable, becomes the message text. Invalidation, pending checks and
 * execution go to all four children as well as this binding. Dirty bits 0x1 to 0x8 record the
 * children's field changes, 0x10 a new note and 0x20 a full invalidation.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import customer.dlc.xcash.R;

import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomTextView;

public class InflatorDataBinding extends ActionButtonsBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 to 3 the tagged views, 4 to 7 the included items and 8 the
        // button found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The container in slot 2 holds two includes that land in slots 4 and 5. The one in slot 3
        // holds the pair in slots 6 and 7.
        sIncludes.setIncludes(2, 
            new String[] {"inflator_data_4", "inflator_data_4"},
            new int[] {4, 5},
            new int[] {R.layout.inflator_data_4, R.layout.inflator_data_4});
        sIncludes.setIncludes(3, 
            new String[] {"inflator_data_4", "inflator_data_4"},
            new int[] {6, 7},
            new int[] {R.layout.inflator_data_4, R.layout.inflator_data_4});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSeeAll, 8);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x20.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final CustomTextView messageView;
    @NonNull
    private final LinearLayout itemsLayout1;
    @NonNull
    private final LinearLayout itemsLayout2;

    public InflatorDataBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InflatorDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots, ids 0 to 3, one per child binding; their changes arrive in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (CustomButton) bindings[8]
            , (MerchantItemBinding2) bindings[4]
            , (MerchantItemBinding2) bindings[6]
            , (MerchantItemBinding2) bindings[5]
            , (MerchantItemBinding2) bindings[7]
            , (LinearLayout) bindings[0]
            );
        this.layoutButtons.setTag(null);
        this.messageView = (CustomTextView) bindings[1];
        this.messageView.setTag(null);
        this.itemsLayout1 = (LinearLayout) bindings[2];
        this.itemsLayout1.setTag(null);
        this.itemsLayout2 = (LinearLayout) bindings[3];
        this.itemsLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        // Children are invalidated too, so a full refresh redraws their contents and not only the
        // message.
        itemFirst.invalidateAll();
        itemThird.invalidateAll();
        itemSecond.invalidateAll();
        itemFourth.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here, so asking this binding also covers the
        // four items.
        if (itemFirst.hasPendingBindings()) {
            return true;
        }
        if (itemThird.hasPendingBindings()) {
            return true;
        }
        if (itemSecond.hasPendingBindings()) {
            return true;
        }
        if (itemFourth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 is the id that setNote also passes to notifyPropertyChanged.
        if (62 == variableId) {
            setNote((java.lang.String) variable);
        }
        else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNote(@Nullable String note) {
        this.note = note;
        synchronized(this) {
            // Sets only the note bit, so the next pass rewrites the message without needing a full
            // invalidation.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each child slot maps to its own bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8.
                return onFirstItemChanged((MerchantItemBinding2) object, fieldId);
            case 1 :
                return onSecondItemChanged((MerchantItemBinding2) object, fieldId);
            case 2 :
                return onThirdItemChanged((MerchantItemBinding2) object, fieldId);
            case 3 :
                return onFourthItemChanged((MerchantItemBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onFirstItemChanged(MerchantItemBinding2 FirstItem, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is handled. Returning true makes the library request a rebind of
            // this binding, while other ids return false and change nothing.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSecondItemChanged(MerchantItemBinding2 SecondItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onThirdItemChanged(MerchantItemBinding2 ThirdItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFourthItemChanged(MerchantItemBinding2 FourthItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass then sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String note = this.note;
        // Mask 0x30 matches a new note (0x10) or a full invalidation (0x20). A child change alone
        // leaves 0x1, and 0x1 & 0x30 is 0, so the text is left as it is.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, note);
        }
        // The four children are executed on every pass, after the message text.
        ViewDataBinding.executeBindingsOn(itemFirst);
        ViewDataBinding.executeBindingsOn(itemThird);
        ViewDataBinding.executeBindingsOn(itemSecond);
        ViewDataBinding.executeBindingsOn(itemFourth);
    }
}
