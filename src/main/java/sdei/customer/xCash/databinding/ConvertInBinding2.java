/*
 * Binds a convert-in screen layout to a The1ActionsView view model and four other settable values,
 * and copies edits in the amount field back into the view model. Setters and observable-field
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, updates only the views whose bits are set, then runs the two
 * included bindings. Bit 0x200 is the full-refresh bit set by invalidateAll, which the constructor
 * calls, so the first pass fills every view and installs the text watcher.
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.convert.convertIn.the1.The1ActionsView;
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomEditText;
import sdei.customer.xCash.widgets.CustomTextView;

public class ConvertInBinding2 extends ConvertInBinding {

    /**
     * Describes the included layouts: the view in binding slot 0 includes the toolbar layout into
     * slot 7, and the view in slot 1 includes the convert-out layout into slot 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null here, so mapBindings finds the views only through their binding tags, not by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    /**
     * Created on the first pass that has a view model, then reused and re-pointed at whichever
     * view model is current.
     */
    private ConvertClickListener mConvertListener;
    private final ImageView mboundView2;
    private final CustomTextView mboundView3;
    private final CustomButton mConvertButton;
    /**
     * Carries text from amountEditText back to the view model: each change reads the field's
     * current string and writes it into the convert-code field. Nothing is written when the view
     * model or that field is null. The opposite direction is the setText under mask 0x308 in
     * executeBindings.
     */
    private InverseBindingListener mMemberIdWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String amountEditTextString = TextViewBindingAdapter.getTextString(amountEditText);
            The1ActionsView vm = viewModel;
            boolean javaLangObjectViewModelNull = (vm != null);
            if (javaLangObjectViewModelNull) {

                ObservableField<String> ViewModelConvertCodeField = vm.getConvertCodeField();
                boolean viewModelConvertCodeField = (ViewModelConvertCodeField != null);
                if (viewModelConvertCodeField) {
                    ViewModelConvertCodeField.set(amountEditTextString);
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 toolbar binding, 0x2 view-model enabled field, 0x4 convert-out
     * binding and 0x8 convert-code field. Bits 0x10 to 0x100 are the five variables in setter
     * order, and 0x200 is full refresh. The value starts at -1 (all bits set) and is replaced by
     * 0x200 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        // Nine slots: 0 to 6 are views in this layout, and 7 and 8 hold the included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_toolbarwith_xcash_dark"}, new int[]{7}, new int[]{R.layout.layout_toolbarwith_xcash_dark});
        sIncludes.setIncludes(1, new String[]{"inflator_convert_out"}, new int[]{8}, new int[]{R.layout.inflator_convert_out});
        sViewsWithIds = null;


    }



    public ConvertInBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root
                , ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds)
        );
    }

    private ConvertInBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, ids 0 to 3 in onFieldChange. The casts fix which
        // slot feeds each base-class field: 4 the amount edit text, 8 the currency binding, 7 the
        // toolbar binding and 5 the title text.
        super(bindingComponent, root, 4
                , (CustomEditText) bindings[4]
                , (ConvertOutPackagesBinding) bindings[8]
                , (HomeHeaderBinding) bindings[7]
                , (CustomTextView) bindings[5]
        );
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.amountEditText.setTag(null);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);

        this.mConvertButton = (CustomButton) bindings[6];
        this.mConvertButton.setTag(null);

        this.titleText.setTag(null);

        setRootTag(root);
        // Queues the first full pass, so every view is filled from the current values.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        // Resets to the single full-refresh bit, which every mask in executeBindings contains, so
        // the next pass rebinds everything; the included bindings are invalidated too so they
        // refresh with it.
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        toolbarBinding.invalidateAll();
        currencyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock first; one pending included binding is then enough
        // to return true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (currencyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps generated variable ids to their typed setters; any other id changes nothing and
        // returns false. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (29 == variableId) {
            setConvertEnabled((Boolean) variable);
        } else if (25 == variableId) {
            setDescriptionText((String) variable);
        } else if (13 == variableId) {
            setAmountText((String) variable);
        } else if (19 == variableId) {
            setCurrencyText((String) variable);
        } else if (5 == variableId) {
            setViewModel((The1ActionsView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConvertEnabled(@Nullable Boolean ConvertEnabled) {
        // Every setter follows this pattern: store the value, OR its bit under the lock, notify
        // the property, request a rebind. No view is touched until executeBindings runs.
        this.convertEnabled = ConvertEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setDescriptionText(@Nullable String DescriptionText) {
        // Stored in descriptionText. Through bit 0x20 it becomes the image source loaded into
        // mboundView2.
        this.descriptionText = DescriptionText;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setAmountText(@Nullable String AmountText) {
        // Stored in amountText. Through bit 0x40 it becomes the text of mboundView3.
        this.amountText = AmountText;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setCurrencyText(@Nullable String CurrencyText) {
        // Stored in currencyText. Through bit 0x80 it is parsed as HTML into titleText.
        this.currencyText = CurrencyText;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable The1ActionsView ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x100 is in masks 0x300, 0x302 and 0x308, so a new view model re-reads the
            // listener, the enabled field and the convert-code field, and moves their
            // registrations to the new object.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 match the updateRegistration slots; a true return marks the binding dirty.
        // Each handler reacts only to fieldId 0 and sets that slot's bit.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((HomeHeaderBinding) object, fieldId);
            case 1:
                return onChangeViewModelEnabled((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeInflatorBinding((ConvertOutPackagesBinding) object, fieldId);
            case 3:
                return onChangeViewModelMemberId((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarBinding(HomeHeaderBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInflatorBinding(ConvertOutPackagesBinding InflatorBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(ObservableField<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMemberId(ObservableField<String> ViewModelMemberId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change made during this pass sets fresh bits and
        // causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean ConvertEnabled = convertEnabled;
        String DescriptionText = descriptionText;
        String AmountText = amountText;
        String CurrencyText = currencyText;
        The1ActionsView ViewModel = viewModel;


        boolean viewModelEnabledValue = false;
        boolean convertEnabledValue = false;
        ObservableField<String> ViewModelConvertCodeField = null;
        String viewModelConvertCodeFieldGet = null;
        int convertEnabledViewVISIBLEViewGONE = 0;
        int convertEnabledViewGONEViewVISIBLE = 0;
        View.OnClickListener viewModelConvertListener = null;
        String amountEditTextHint = null;
        Spanned currencyTextHtml = null;
        ObservableField<Boolean> ViewModelEnabled = null;
        if ((dirtyFlags & 0x210L) != 0) {
            // Null unboxes to false. Example: true gives the currency panel GONE (8), the title
            // VISIBLE (0) and the enter_your_code hint; false or null gives the panel VISIBLE, the
            // title GONE and the enter_the1_member_id hint.
            convertEnabledValue = safeUnbox(ConvertEnabled);
            if (convertEnabledValue) {
                // These higher bits record in the local copy which branch was taken.
                dirtyFlags |= 0x800L | 0x2000L | 0x8000L;
            } else {
                dirtyFlags |= 0x400L | 0x1000L | 0x4000L;
            }
            if (convertEnabledValue) {
                convertEnabledViewGONEViewVISIBLE = 8;
            } else {
                convertEnabledViewGONEViewVISIBLE = 0;
            }
            if (convertEnabledValue) {
                convertEnabledViewVISIBLEViewGONE = 0;
            } else {
                convertEnabledViewVISIBLEViewGONE = 8;
            }

            if (convertEnabledValue) {
                amountEditTextHint = amountEditText.getResources().getString(R.string.enter_your_code);
            } else {
                amountEditTextHint = amountEditText.getResources().getString(R.string.enter_the1_member_id);
            }
        }
        if ((dirtyFlags & 0x280L) != 0L) {
            currencyTextHtml = Html.fromHtml(CurrencyText);
        }

        // With no view model the listener stays null, so the click listener set on the button
        // below is null.
        if ((dirtyFlags & 0x300L) != 0 && ViewModel != null) {
            if (mConvertListener == null) {
                mConvertListener = new ConvertClickListener();
            }
            viewModelConvertListener = mConvertListener.withViewModel(ViewModel);
        }
        // Mask 0x302: the enabled field is re-read when it fires, when the view model changes, or
        // on full refresh.
        long enabledFlags = dirtyFlags & 0x302L;
        if (enabledFlags != 0) {
            if (ViewModel != null) {
                ViewModelEnabled = ViewModel.isEnabled();
            } else {
                ViewModelEnabled = null;
            }
            // Watching slot 1 routes later changes of this field to onFieldChange id 1; passing
            // null drops the watch on the previous field.
            updateRegistration(1, ViewModelEnabled);

            viewModelEnabledValue = safeUnbox(ViewModelEnabled != null ? ViewModelEnabled.get() : null);
        }
        long convertCodeFlags = dirtyFlags & 0x308L;
        if (convertCodeFlags != 0) {
            if (ViewModel != null) {
                ViewModelConvertCodeField = ViewModel.getConvertCodeField();
            } else {
                ViewModelConvertCodeField = null;
            }
            updateRegistration(3, ViewModelConvertCodeField);
            if (ViewModelConvertCodeField != null) {
                viewModelConvertCodeFieldGet = ViewModelConvertCodeField.get();
            }
        }


        // Views are written only after every value is computed, each guarded by the same mask as
        // its value.
        if ((dirtyFlags & 0x210L) != 0) {
            this.amountEditText.setHint(amountEditTextHint);
            this.currencyBinding.getRoot().setVisibility(convertEnabledViewGONEViewVISIBLE);
            this.titleText.setVisibility(convertEnabledViewVISIBLEViewGONE);
        }
        if ((convertCodeFlags) != 0L) {
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged,
            // which stops this write and the watcher from feeding each other endlessly.
            TextViewBindingAdapter.setText(this.amountEditText, viewModelConvertCodeFieldGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Runs only under the full-refresh bit, so the watcher is attached once rather than on
            // every change.
            TextViewBindingAdapter.setTextWatcher(this.amountEditText, null, null, null, mMemberIdWatcher);
        }
        if ((dirtyFlags & 0x220L) != 0L) {
            // descriptionText is used as the image source for mboundView2.
            ImageBindingAdapters.loadImageWithPointPlaceholder(this.mboundView2, DescriptionText);
        }
        if ((dirtyFlags & 0x240L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, AmountText);
        }

        if ((enabledFlags) != 0L) {
            this.mConvertButton.setEnabled(viewModelEnabledValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.mConvertButton.setOnClickListener(viewModelConvertListener);
        }
        if ((dirtyFlags & 0x280L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, currencyTextHtml);
        }

        // The included bindings run after this one's views, in the same pass.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
        ViewDataBinding.executeBindingsOn(currencyBinding);
    }

    /**
     * Static, so it holds no reference to the binding; one instance is re-pointed at each new view
     * model.
     */
    public static class ConvertClickListener implements View.OnClickListener {
        private The1ActionsView viewModel;

        public ConvertClickListener withViewModel(The1ActionsView ViewModel) {
            this.viewModel = ViewModel;
            // A null view model yields null, which clears the button's click listener; otherwise
            // the listener returns itself.
            return (ViewModel == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Every click goes to the view model's onFingerprintClick.
            this.viewModel.onFingerprintClick(view);
        }
    }

}
