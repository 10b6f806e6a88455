/*
 * Binds the transfer screen. A ToolbarScreen state drives the toolbar icon, title, visibility and
 * back action. A loading flag switches between a progress bar and the list, and a checked flag
 * shows or hides an empty-state text. A TransferMainActions object supplies three button click
 * targets and a two-way search query shown in the amount input. Each setter stores its value and
 * sets one dirty bit: loading 0x2, state 0x4, transferMode 0x8, checked 0x10, and 0x20 for a full
 * refresh. The query's ObservableField is observed as local field 0 and sets 0x1 when it changes.
 * executeBindings computes each group whose bits are set and then applies it. Typed text flows
 * back through the inverse listener into that same field.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.transfer.transferMain.TransferMainActions;
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.widgets.CashView;
import sdei.customer.xCash.widgets.CustomEditText;
import sdei.customer.xCash.widgets.CustomRadioButton;
import sdei.customer.xCash.widgets.CustomTextView;

public class TransferMainBinding extends TransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views have ids but no expressions, so they take slots 14 through 21 of the 22-slot
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBtnBack, 14);
        sViewsWithIds.put(R.id.cashView, 15);
        sViewsWithIds.put(R.id.layoutTopOptions, 16);
        sViewsWithIds.put(R.id.layouttitleSecondary, 17);
        sViewsWithIds.put(R.id.radioGroup, 18);
        sViewsWithIds.put(R.id.radioAll, 19);
        sViewsWithIds.put(R.id.radioFav, 20);
        sViewsWithIds.put(R.id.btnSync, 21);
    }

    @NonNull
    private final LinearLayout mClickableLayout;
    @NonNull
    private final LinearLayout mFirstButtonLayout;
    @NonNull
    private final ProgressBar mProgressBar;
    @NonNull
    private final CustomTextView mEmptyText;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final LinearLayout mSecondButtonLayout;
    @NonNull
    private final LinearLayout mThirdButtonLayout;
    /**
     * Holders for the four click targets; each is created the first time executeBindings needs it
     * and is then reused, pointed at the current state or actions by setListener.
     */
    private BackPressedClickListener mBackPressedListener;
    private SecondClickListener mSecondListener;
    private ThirdClickListener mThirdListener;
    private TransferClickListener mTransferListener;
    // writes text typed into the amount input back into transferMode.getSearchQuery()
    private androidx.databinding.InverseBindingListener mInverseBindingListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the input's current text; it is stored only if both transferMode and its query
            // field exist, otherwise the typed text is dropped.
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(TransferMainBinding.this.amountInput);
            // localize variables for thread safety
            // transferMode != null
            boolean transferModeJavaLangObjectNull = false;
            // transferMode
            TransferMainActions transferMode = TransferMainBinding.this.transferMode;
            // transferMode.getSearchQuery()
            ObservableField<String> transferModeSearchQuery = null;
            // transferMode.getSearchQuery() != null
            boolean transferModeSearchQueryJavaLangObjectNull = false;
            // transferMode != null
            transferModeJavaLangObjectNull = (transferMode) != (null);
            if (transferModeJavaLangObjectNull) {
                transferModeSearchQuery = transferMode.getSearchQuery();
                transferModeSearchQueryJavaLangObjectNull = (transferModeSearchQuery) != (null);
                if (transferModeSearchQueryJavaLangObjectNull) {
                    transferModeSearchQuery.set(textString);
                }
            }
        }
    };
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public TransferMainBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the number of view slots in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private TransferMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields (the search query). The listed slots are
        // passed to the superclass in its parameter order.
        super(bindingComponent, root, 1
                , (ImageButton) bindings[6]
                , (ImageButton) bindings[21]
                , (CashView) bindings[15]
                , (LinearLayout) bindings[3]
                , (ImageButton) bindings[14]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[17]
                , (CustomRadioButton) bindings[19]
                , (CustomRadioButton) bindings[20]
                , (RadioGroup) bindings[18]
                , (RecyclerView) bindings[11]
                , (CustomEditText) bindings[10]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[5]
        );
        // Views held by the superclass have their tags cleared here as well.
        this.backButton.setTag(null);
        this.optionsRow.setTag(null);
        this.rowOne.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mClickableLayout = (LinearLayout) bindings[1];
        this.mClickableLayout.setTag(null);
        this.mProgressBar = (ProgressBar) bindings[12];
        this.mProgressBar.setTag(null);
        this.mEmptyText = (CustomTextView) bindings[13];
        this.mEmptyText.setTag(null);
        this.mFirstButtonLayout = (LinearLayout) bindings[7];
        this.mFirstButtonLayout.setTag(null);
        this.mSecondButtonLayout = (LinearLayout) bindings[8];
        this.mSecondButtonLayout.setTag(null);
        this.mThirdButtonLayout = (LinearLayout) bindings[9];
        this.mThirdButtonLayout.setTag(null);
        this.list.setTag(null);
        this.amountInput.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-refresh bit and is part of every render mask below, so the first
            // pass sets every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the query field registered through updateRegistration in
                // executeBindings.
                return onChangeValue((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeValue(ObservableField<String> ValueObj, int fieldId) {
        // Field id 0 signals a whole-value change, which ObservableField.set produces. Marking 0x1
        // and returning true causes a rebind that rereads the query.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids here are 57 for loading, 5 for state, 35 for transferMode and 39 for checked; the
        // setters notify with the same ids.
        if (57 == variableId) {
            setLoading((Boolean) variable);
        } else if (5 == variableId) {
            setState((ToolbarScreen) variable);
        } else if (35 == variableId) {
            setTransferMode((TransferMainActions) variable);
        } else if (39 == variableId) {
            setChecked((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable ToolbarScreen State) {
        this.state = State;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setTransferMode(@Nullable TransferMainActions TransferMode) {
        this.transferMode = TransferMode;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.checked = Checked;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    public void setLoading(@Nullable Boolean Loading) {
        // The loading value is kept in the inherited field enabled, and bit 0x2 marks it.
        this.enabled = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so changes made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.enabled;
        sdei.customer.xCash.features.ToolbarScreen state = this.state;
        sdei.customer.xCash.features.transfer.transferMain.TransferMainActions transferMode = this.transferMode;
        java.lang.Boolean checked = this.checked;

        int enabledTransferInputViewVISIBLEViewGONE = 0;
        int enabledRecyclerViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> transferModeSearchQuery = null;
        boolean transferModeJavaLangObjectNull = false;
        boolean stateBackButtonShown = false;
        int checkedVisibilityVISIBLEViewGONE = 0;
        int stateIconRes = 0;
        boolean stateIconResIsZero = false;
        int stateIconResIsGone = 0;
        java.lang.String transferModeSearchQueryGet = null;
        int backButtonShownViewVISIBLEViewGONE = 0;
        SecondClickListener transferModeViewClick2 = null;
        boolean stateNull = false;
        TransferClickListener transferModeViewClick1 = null;
        java.lang.String stateTitle = null;
        ThirdClickListener transferModeViewClick3 = null;
        boolean checkedBooleanValue = false;
        BackPressedClickListener stateSTATEBACKPRESSEDACTION = null;

        // 0x22 is the loading bit or the full refresh.
        if ((dirtyFlags & 0x22L) != 0) {


            boolean enabledBooleanValue = false;
            if ((dirtyFlags & 0x22L) != 0) {
                // read enabled.booleanValue()
                enabledBooleanValue = ViewDataBinding.safeUnbox(enabled);
                // read !enabled.booleanValue()
                enabledBooleanValue = (enabledBooleanValue) == (false);
                if ((dirtyFlags & 0x22L) != 0) {
                    if (enabledBooleanValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                    }
                }


                // read !enabled.booleanValue() ? View.VISIBLE : View.GONE
                enabledTransferInputViewVISIBLEViewGONE = (enabledBooleanValue) ? (View.VISIBLE) : (View.GONE);
                // read !enabled.booleanValue() ? View.GONE : View.VISIBLE
                enabledRecyclerViewGONEViewVISIBLE = ((enabledBooleanValue) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // 0x24 is the state bit or the full refresh. With a null state, every value keeps its
        // default: options row and back button hidden, title null and no back listener.
        if ((dirtyFlags & 0x24L) != 0) {


            // read state != null
            stateNull = (state) != (null);
            if (stateNull) {
                // read state.isBackButtonShown()
                stateBackButtonShown = state.isBackButtonShown();
                // read state::backPressed
                stateSTATEBACKPRESSEDACTION = (((null) == (mBackPressedListener)) ? (mBackPressedListener = new BackPressedClickListener()) : mBackPressedListener).setListener(state);
                // read state.getToolbarTitle()
                stateTitle = state.getToolbarTitle();
                // read state.getIconRes()
                stateIconRes = state.getIconRes();
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if (stateBackButtonShown) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }


            // read state.isBackButtonShown() ? View.VISIBLE : View.GONE
            backButtonShownViewVISIBLEViewGONE = ((stateBackButtonShown) ? (View.VISIBLE) : (View.GONE));

            // read state.getIconRes() == 0
            stateIconResIsZero = (stateIconRes) == (0);
            if ((dirtyFlags & 0x24L) != 0) {
                if (stateIconResIsZero) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }


            // read state.getIconRes() == 0 ? View.GONE : View.VISIBLE
            stateIconResIsGone = (stateIconResIsZero) ? (View.GONE) : (View.VISIBLE);
        }
        // 0x29 is a query change, a new transferMode, or the full refresh.
        if ((dirtyFlags & 0x29L) != 0) {


            // read transferMode != null
            transferModeJavaLangObjectNull = (transferMode) != (null);
            // Click targets are rebuilt only when transferMode itself changed, not on query edits.
            // A null transferMode leaves them null, which clears all three button listeners below.
            if ((dirtyFlags & 0x28L) != 0 && transferModeJavaLangObjectNull) {
                // read transferMode::onTransferToContactClick
                transferModeViewClick1 = (((null) == (mTransferListener)) ? (mTransferListener = new TransferClickListener()) : mTransferListener).setListener(transferMode);
                // read transferMode::onPresentClick
                transferModeViewClick2 = (((null) == (mSecondListener)) ? (mSecondListener = new SecondClickListener()) : mSecondListener).setListener(transferMode);
                // read transferMode::onTransferNowClick
                transferModeViewClick3 = (((null) == (mThirdListener)) ? (mThirdListener = new ThirdClickListener()) : mThirdListener).setListener(transferMode);
            }

            if (transferModeJavaLangObjectNull) {
                // read transferMode.getSearchQuery()
                transferModeSearchQuery = transferMode.getSearchQuery();
            }
            // Moves observation to the current query field, dropping any earlier one; with null,
            // no field is observed.
            updateRegistration(0, transferModeSearchQuery);

            if (transferModeSearchQuery != null) {
                // read transferMode.getSearchQuery().get()
                transferModeSearchQueryGet = transferModeSearchQuery.get();
            }
        }
        // 0x30 is the checked bit or the full refresh. Example: if checked is null or false, the
        // negated value is true, so the empty text is GONE; if checked is true, it becomes
        // VISIBLE.
        if ((dirtyFlags & 0x30L) != 0) {


            // read checked.booleanValue()
            checkedBooleanValue = ViewDataBinding.safeUnbox(checked);
            // read !checked.booleanValue()
            checkedBooleanValue = (checkedBooleanValue) == (false);
            if ((dirtyFlags & 0x30L) != 0) {
                if (checkedBooleanValue) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }


            // read !checked.booleanValue() ? View.GONE : View.VISIBLE
            checkedVisibilityVISIBLEViewGONE = ((checkedBooleanValue) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x24L) != 0) {

            // The same icon resource both sets the back button's image and decides whether the
            // button and rowOne are visible.
            ImageBindingAdapters.setImageResourceId(this.backButton, stateIconRes);
            this.backButton.setVisibility(stateIconResIsGone);
            this.optionsRow.setVisibility(backButtonShownViewVISIBLEViewGONE);
            this.rowOne.setVisibility(stateIconResIsGone);
            // A null back listener removes any click handler on the clickable layout.
            this.mClickableLayout.setOnClickListener(stateSTATEBACKPRESSEDACTION);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOne, stateTitle);
            // Both labels show the same toolbar title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTwo, stateTitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mProgressBar.setVisibility(enabledRecyclerViewGONEViewVISIBLE);
            this.list.setVisibility(enabledTransferInputViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mEmptyText.setVisibility(checkedVisibilityVISIBLEViewGONE);
        }
        // Only a new transferMode or the full refresh rebinds the three button listeners.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mFirstButtonLayout.setOnClickListener(transferModeViewClick1);
            this.mSecondButtonLayout.setOnClickListener(transferModeViewClick2);
            this.mThirdButtonLayout.setOnClickListener(transferModeViewClick3);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // After the inverse listener stores typed text, the query reports a change and this
            // line runs again with that same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, transferModeSearchQueryGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watcher carrying the inverse listener is attached only on the full refresh,
            // since the listener is a single fixed field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mInverseBindingListener);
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

    // Listener Stub Implementations
    public static class BackPressedClickListener implements android.view.View.OnClickListener {
        /**
         * The toolbar state whose backPressed receives clicks.
         */
        private ToolbarScreen value;

        /**
         * Returns null for a null state, so the view ends up with no click listener instead of one
         * that has no target.
         */
        public BackPressedClickListener setListener(ToolbarScreen value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.backPressed(arg0);
        }
    }

    /**
     * Sends clicks to the actions' onTransferNowClick; it is attached to the third button layout.
     */
    public static class ThirdClickListener implements android.view.View.OnClickListener {
        private TransferMainActions value;

        public ThirdClickListener setListener(TransferMainActions value) {
            this.value = value;
            // A null target yields a null listener, clearing the view's click handler.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onTransferNowClick(arg0);
        }
    }

    /**
     * Sends clicks to the actions' onPresentClick; it is attached to the second button layout.
     */
    public static class SecondClickListener implements android.view.View.OnClickListener {
        private TransferMainActions value;

        public SecondClickListener setListener(TransferMainActions value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onPresentClick(arg0);
        }
    }

    /**
     * Sends clicks to the actions' onTransferToContactClick; it is attached to the first button
     * layout.
     */
    public static class TransferClickListener implements android.view.View.OnClickListener {
        private TransferMainActions value;

        public TransferClickListener setListener(TransferMainActions value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onTransferToContactClick(arg0);
        }
    }
}
