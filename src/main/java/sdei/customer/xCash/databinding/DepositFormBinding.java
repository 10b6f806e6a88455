/*
 * Binds a DepositPresenter to a deposit form: the amount and remark fields, the submit button's
 * enabled state and click action, and two included layouts. Observable fields on the presenter and
 * calls to setDeposit set bits in mDirtyFlags under the object lock. requestRebind then leads to
 * executeBindings, which takes and clears the bits and refreshes only the views whose mask
 * matches. Edits in the amount field flow back into the presenter through inverseBindingListener,
 * which in turn marks the amount bit. The included toolbar and bottom-sheet bindings are
 * invalidated, checked for pending work and executed together with this one.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.home.deposit.DepositPresenter;
import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomEditText;
import sdei.customer.xCash.widgets.CustomTextView;

public class DepositFormBinding extends DepositBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Tells mapBindings which layouts are included and which slots of its 8-entry array their
        // bindings go into: the bottom sheet inside view 0 at slot 6, and the toolbar inside view
        // 1 at slot 5.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"content_bottom_sheet"},
                new int[]{6},
                new int[]{R.layout.content_bottom_sheet});
        sIncludes.setIncludes(1, new String[]{"layout_toolbarwith_xcash_dark"},
                new int[]{5}, new int[]{R.layout.layout_toolbarwith_xcash_dark});

        // Views found by resource id rather than by binding tag; tvMinDeposit goes to slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMinDeposit, 7);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinatorRoot;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final CustomEditText amountEdit;
    @NonNull
    private final CustomEditText remarkEdit;
    @NonNull
    private final CustomButton submitButton;
    /**
     * Created on the first bind with a non-null presenter and reused afterwards; only its model is
     * swapped.
     */
    private DepositClickListener clickHandler;
    // Inverse binding: writes the edited amount back into deposit.amount
    private InverseBindingListener inverseBindingListener = new InverseBindingListener() {
        // Runs when the amount text changes after the watcher is installed. Reads the current text
        // and stores it in deposit.amount, doing nothing if the presenter or its field is null.
        // The set() fires onChangeDepositAmount, so executeBindings pushes the same text back, and
        // TextViewBindingAdapter.setText returns early when the text already matches.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(amountEdit);
            // localize variables for thread safety
            DepositPresenter deposit = mDeposit;
            if (deposit != null) {
                ObservableField<String> depositAmount = deposit.amount;
                if (depositAmount != null) {
                    depositAmount.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bit set of pending updates, with the bits listed in the flag-mapping comment below; it
     * starts at -1 (all bits) and is replaced by 0x40 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    /**
     * mapBindings walks root and fills an 8-entry array indexed as the private constructor
     * expects, including child bindings for the two included layouts.
     */
    public DepositFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DepositFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves observable slots 0 to 4, the localFieldId values that onFieldChange handles;
        // the casts fix slot 6 as the bottom sheet, slot 5 as the toolbar and slot 7 as
        // tvMinDeposit.
        super(bindingComponent, root,  5
                , (TextPairBinding) bindings[6]
                , (HomeHeaderBinding) bindings[5]
                , (CustomTextView) bindings[7]
        );
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.coordinatorRoot.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.amountEdit = (CustomEditText) bindings[2];
        this.amountEdit.setTag(null);
        this.remarkEdit = (CustomEditText) bindings[3];
        this.remarkEdit.setTag(null);
        this.submitButton = (CustomButton) bindings[4];
        this.submitButton.setTag(null);
        // Lets this binding be looked up again from the root view.
        setRootTag(root);
        // Schedules the first full bind; if no presenter is set by then, both fields get null
        // text, the button is disabled and it has no click listener.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than ORing it in; every mask in executeBindings includes that bit, so
     * the next pass reloads all views and reinstalls the text watcher. The included bindings are
     * invalidated too, so they redraw in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        contentBottomSheet.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either included binding still has dirty bits; this binding's own
     * bits are read under the same lock that writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (contentBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 51 is accepted and routed to setDeposit; the unchecked cast throws
     * ClassCastException for anything that is not a DepositPresenter, and any other id returns
     * false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (51 == variableId) {
            setDeposit((DepositPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x20, which is part of every read mask in executeBindings, so a new presenter or
     * null refreshes amount, remark, button state and click listener together.
     */
    @Override
    public void setDeposit(@Nullable DepositPresenter Deposit) {
        this.mDeposit = Deposit;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * Dispatches on the slot given to updateRegistration; only fieldId 0, which an
     * ObservableField's set() sends, sets a bit, and a true return makes the framework request a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDepositAmount((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeToolbar((HomeHeaderBinding) object, fieldId);
            case 2:
                return onChangeDepositRemark((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeContentBottomSheet((TextPairBinding) object, fieldId);
            case 4:
                return onChangeDepositAmountValid((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Amount field changed: bit 0x1 makes the next pass re-read and redisplay only the amount.
     */
    private boolean onChangeDepositAmount(ObservableField<String> DepositAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, a bit that no mask in executeBindings tests, so it only keeps hasPendingBindings
     * true until the next pass clears it.
     */
    private boolean onChangeToolbar(HomeHeaderBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Remark field changed: bit 0x4 refreshes only the remark field.
     */
    private boolean onChangeDepositRemark(ObservableField<String> DepositRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Like the toolbar case, bit 0x8 is tested by no mask; the included binding updates itself
     * through executeBindingsOn.
     */
    private boolean onChangeContentBottomSheet(TextPairBinding ContentBottomSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * amountValid changed: bit 0x10 re-reads it and updates only the submit button's enabled
     * state.
     */
    private boolean onChangeDepositAmountValid(ObservableField<Boolean> DepositAmountValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: typing 25 sets bit 0x1, so 0x75 and 0x61 match and amountEdit is given 25, while
     * 0x64, 0x70 and 0x60 do not match and the remark, button state and listener are left as they
     * were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String DepositAmountGet = null;
        ObservableField<String> DepositAmount = null;
        String DepositRemarkGet = null;
        ObservableField<Boolean> DepositAmountValid = null;
        boolean DepositAmountValidGetBoolean = false;
        DepositClickListener modelSubmitAndroidViewViewOnClickListener = null;
        // Read once into a local so the whole pass works with one presenter even if setDeposit
        // runs meanwhile.
        DepositPresenter Deposit = mDeposit;
        ObservableField<String> DepositRemark = null;

        // 0x75 is the union of the amount, remark, amountValid, deposit and full-refresh bits; the
        // toolbar and bottom-sheet bits are left out.
        if ((dirtyFlags & 0x75L) != 0) {

            // 0x61 means the amount, the presenter or a full refresh.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read deposit.amount
                    if (Deposit != null) {
                        DepositAmount = Deposit.amount;
                    }
                    // Moves observation slot 0 to the current amount field, or drops it when the
                    // presenter or field is null, so changes to a replaced presenter's field stop
                    // arriving.
                    updateRegistration(0, DepositAmount);

                if (DepositAmount != null) {
                    // read deposit.amount.get()
                    DepositAmountGet = DepositAmount.get();
                }
            }
            // 0x64 means the remark, the presenter or a full refresh; slot 2 is re-registered the
            // same way.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read deposit.remark
                    if (Deposit != null) {
                        DepositRemark = Deposit.remark;
                    }
                    updateRegistration(2, DepositRemark);

                if (DepositRemark != null) {
                    // read deposit.remark.get()
                    DepositRemarkGet = DepositRemark.get();
                }
            }
            // 0x70 means amountValid, the presenter or a full refresh; safeUnbox turns a missing
            // presenter, field or value into false, which disables the button.
            if ((dirtyFlags & 0x70L) != 0) {

                    // read deposit.amountValid
                    if (Deposit != null) {
                        DepositAmountValid = Deposit.amountValid;
                    }
                    updateRegistration(4, DepositAmountValid);

                // read deposit.amountValid.get()
                DepositAmountValidGetBoolean = ViewDataBinding.safeUnbox(DepositAmountValid != null ? DepositAmountValid.get() : null);
            }
            // 0x60: only a new presenter or a full refresh rebuilds the click listener; with a
            // null presenter the local stays null and the button's listener is cleared below.
            if ((dirtyFlags & 0x60L) != 0) {

                    // read deposit != null
                    if (Deposit != null) {
                        // read model.submit(view)
                        if (clickHandler == null) {
                            clickHandler = new DepositClickListener();
                        }
                        // setModel returns the handler itself here because Deposit is non-null.
                        modelSubmitAndroidViewViewOnClickListener = clickHandler.setModel(Deposit);

                    }
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.amountEdit, DepositAmountGet);
        }
        // The watcher that feeds inverseBindingListener is installed only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.amountEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, inverseBindingListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.remarkEdit, DepositRemarkGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.submitButton.setEnabled(DepositAmountValidGetBoolean);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.submitButton.setOnClickListener(modelSubmitAndroidViewViewOnClickListener);
        }
        // Included bindings run after this binding's views are set, and only if they have pending
        // work.
        executeBindingsOn(toolbar);
        executeBindingsOn(contentBottomSheet);
    }

    /* flag mapping
        flag 0 (0x1L): deposit.amount
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): deposit.remark
        flag 3 (0x8L): contentBottomSheet
        flag 4 (0x10L): deposit.amountValid
        flag 5 (0x20L): deposit
        flag 6 (0x40L): null
    flag mapping end*/

    public static class DepositClickListener implements View.OnClickListener {
        /**
         * Presenter that receives the click; it is replaced whenever a different presenter is
         * bound.
         */
        private DepositPresenter model;

        /**
         * Returns null for a null model, so the caller can pass the result straight to
         * setOnClickListener and clear the listener.
         */
        public DepositClickListener setModel(DepositPresenter model) {
            this.model = model;
            return model == null ? null : this;
        }

        /**
         * Forwards the clicked view to the presenter's submit; setModel hands out this listener
         * only for a non-null model.
         */
        @Override
        public void onClick(View arg0) {
            this.model.submit(arg0);
        }
    }
}
