/*
 * Binds an add-card form to a CardFormFields view model: four text fields, a submit button and an
 * included toolbar. Text flows both ways. executeBindings copies each ObservableField value into
 * its field, and four InverseBindingListeners, attached as text watchers, copy user edits back
 * into the matching ObservableField. Setters and onFieldChange set bits in mDirtyFlags;
 * executeBindings takes and clears those bits under the object lock and rebinds only the views
 * whose masks match. In the code the pairs are: nameEditText with cardNumber, numberEditText with
 * cvv, expiryEditText with month, and cvvEditText with year.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sdei.customer.xCash.features.creditCards.addCreditCard.CardFormFields;
import sdei.customer.xCash.widgets.CustomButton;

public class AddCreditCardBinding2 extends AddCreditCardBinding  {

    /**
     * Table of 11 binding slots; the root at index 0 includes the dark toolbar layout, and that
     * layout's binding is stored in slot 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the four input-layout view ids to slots 7 to 10, so mapBindings can place those views
     * by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbarwith_xcash_dark"},
            new int[] {6},
            new int[] {customer.dlc.xcash.R.layout.layout_toolbarwith_xcash_dark});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(customer.dlc.xcash.R.id.layoutCardNumber, 7);
        sViewsWithIds.put(customer.dlc.xcash.R.id.layoutMonth, 8);
        sViewsWithIds.put(customer.dlc.xcash.R.id.layoutYear, 9);
        sViewsWithIds.put(customer.dlc.xcash.R.id.layoutCvv, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The submit button; executeBindings gives it the ClickHandler, or clears its listener when
     * there is no view model.
     */
    @NonNull
    private final CustomButton mboundView5;
    // variables
    private ClickHandler mHandler;
    // Inverse Binding Event Handlers
    private InverseBindingListener nameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of nameEditText and stores the text in viewModel.cardNumber;
        // if the view model or that field is null, the edit is dropped. The set notifies the
        // field, onChangeViewModelCardNumber sets 0x8, and the rebind writes the same text back,
        // which TextViewBindingAdapter.setText skips when the contents are unchanged, so there is
        // no loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardNumber.get()
            //         is viewModel.cardNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEditText);
            // localize variables for thread safety
            // viewModel.cardNumber
            ObservableField<java.lang.String> viewModelCardNumber = null;
            // viewModel
            CardFormFields viewModel = AddCreditCardBinding2.this.viewModel;
            // viewModel.cardNumber != null
            boolean viewModelCardNumberJavaLangObjectNull_1 = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardNumber = viewModel.getCardNumber();

                viewModelCardNumberJavaLangObjectNull_1 = (viewModelCardNumber) != (null);
                if (viewModelCardNumberJavaLangObjectNull_1) {




                    viewModelCardNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener numberEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the card-number listener: numberEditText text goes into viewModel.cvv,
        // so the rebind is driven by bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.cvv.get()
            //         is viewModel.cvv.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(numberEditText);
            // localize variables for thread safety
            // viewModel.cvv
            ObservableField<java.lang.String> viewModelCvv = null;
            // viewModel.cvv != null
            boolean viewModelCvvJavaLangObjectNull_1 = false;
            // viewModel
            CardFormFields viewModel = AddCreditCardBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCvv = viewModel.getCvv();

                viewModelCvvJavaLangObjectNull_1 = (viewModelCvv) != (null);
                if (viewModelCvvJavaLangObjectNull_1) {




                    viewModelCvv.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener expiryEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // expiryEditText text goes into viewModel.month, so the rebind is driven by bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.month.get()
            //         is viewModel.month.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(expiryEditText);
            // localize variables for thread safety
            // viewModel.month
            ObservableField<java.lang.String> viewModelMonth = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CardFormFields viewModel = AddCreditCardBinding2.this.viewModel;
            // viewModel.month != null
            boolean viewModelMonthJavaLangObjectNull_1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMonth = viewModel.getMonth();

                viewModelMonthJavaLangObjectNull_1 = (viewModelMonth) != (null);
                if (viewModelMonthJavaLangObjectNull_1) {




                    viewModelMonth.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener cvvEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // cvvEditText text goes into viewModel.year, so the rebind is driven by bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.year.get()
            //         is viewModel.year.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(cvvEditText);
            // localize variables for thread safety
            // viewModel.year != null
            boolean viewModelYearJavaLangObjectNull_1 = false;
            // viewModel
            CardFormFields viewModel = AddCreditCardBinding2.this.viewModel;
            // viewModel.year
            ObservableField<java.lang.String> viewModelYear = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelYear = viewModel.getYear();

                viewModelYearJavaLangObjectNull_1 = (viewModelYear) != (null);
                if (viewModelYearJavaLangObjectNull_1) {




                    viewModelYear.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * A single instance is cached in mHandler and reused. setValue swaps in the current view model
     * and returns the handler, or returns null when given null, so the button then gets no
     * listener.
     */
    public static class ClickHandler implements android.view.View.OnClickListener{
                    private CardFormFields viewModel;
                    public ClickHandler setValue(CardFormFields viewModel) {
                        this.viewModel = viewModel;
                        return viewModel== null ? null: this;
                    }
                    @Override
                    public void onClick(android.view.View arg0) {
                        // Depends on setValue having stored a non-null model; executeBindings
                        // installs this handler only after such a call.
                        viewModel.onSubmit(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    /**
     * mapBindings walks the root view and fills 11 slots, which the private constructor then casts
     * to their view types.
     */
    public AddCreditCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AddCreditCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 matches onFieldChange ids 0 to 4. Slots 1 to 4 are the text fields,
        // 7 to 10 their layouts and 6 the toolbar binding.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (sdei.customer.xCash.databinding.HomeHeaderBinding) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views.
        this.nameEditText.setTag(null);
        this.numberEditText.setTag(null);
        this.expiryEditText.setTag(null);
        this.cvvEditText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (sdei.customer.xCash.widgets.CustomButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Called last, so the first executeBindings does a full bind, including attaching the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x40, which every mask in executeBindings contains, so the next pass
                // rebinds everything except toolbar-only work. Assigning it replaces any pending
                // bits; the toolbar is invalidated on its own.
                mDirtyFlags = 0x40L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or the included toolbar still has bits set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the same id setViewModel notifies. Any other id returns false, so the caller
        // knows this binding ignored it.
        if (5 == variableId) {
            setViewModel((CardFormFields) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CardFormFields ViewModel) {
        // The field is stored before bit 0x20 is set, so the rebind reads the new model. 0x20 is
        // in masks 0x60, 0x62, 0x64, 0x68 and 0x70, so the click handler and all four fields are
        // rebound, and the observers move to the new model's fields.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 toolbar, 1 cvv, 2 year, 3 cardNumber, 4
        // month. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((sdei.customer.xCash.databinding.HomeHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCvv((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelYear((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCardNumber((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMonth((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(sdei.customer.xCash.databinding.HomeHeaderBinding Toolbar, int fieldId) {
        // fieldId 0 is the all-properties id; other property ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNumber(ObservableField<java.lang.String> ViewModelCardNumber, int fieldId) {
        // Bit 0x8 drives the nameEditText text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonth(ObservableField<java.lang.String> ViewModelMonth, int fieldId) {
        // Bit 0x10 drives the expiryEditText text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYear(ObservableField<java.lang.String> ViewModelYear, int fieldId) {
        // Bit 0x4 drives the cvvEditText text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCvv(ObservableField<java.lang.String> ViewModelCvv, int fieldId) {
        // Bit 0x2 drives the numberEditText text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelCardNumber = null;
        java.lang.String viewModelMonthGet = null;
        ClickHandler AddCreditCardBindingImplviewModelOnSubmitCom = null;
        java.lang.String viewModelCardNumberGet = null;
        ObservableField<java.lang.String> viewModelCvv = null;
        java.lang.String viewModelYearGet = null;
        ObservableField<java.lang.String> viewModelMonth = null;
        ObservableField<java.lang.String> viewModelYear = null;
        CardFormFields viewModel = this.viewModel;
        java.lang.String viewModelCvvGet = null;

        // 0x7e is every bit except toolbar 0x1, so a toolbar-only change skips reading the view
        // model.
        if ((dirtyFlags & 0x7eL) != 0) {


            // 0x60 covers a new view model (0x20) or a full refresh (0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onSubmit
                        AddCreditCardBindingImplviewModelOnSubmitCom = (((mHandler == null) ? (mHandler = new ClickHandler()) : mHandler).setValue(viewModel));
                    }
            }
            // Example: cvv.set sets 0x2. Then 0x62 & 0x2 is nonzero, so cvv is re-read and
            // numberEditText updated, while masks 0x60, 0x64, 0x68 and 0x70 miss, so the other
            // views are left alone.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cvv
                        viewModelCvv = viewModel.getCvv();
                    }
                    // Attaches the observer for local id 1 to the current cvv field and drops the
                    // one on any earlier field; passing null only detaches.
                    updateRegistration(1, viewModelCvv);
                    if (viewModelCvv != null) {
                        // read viewModel.cvv.get()
                        viewModelCvvGet = viewModelCvv.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.year
                        viewModelYear = viewModel.getYear();
                    }
                    updateRegistration(2, viewModelYear);
                    if (viewModelYear != null) {
                        // read viewModel.year.get()
                        viewModelYearGet = viewModelYear.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cardNumber
                        viewModelCardNumber = viewModel.getCardNumber();
                    }
                    updateRegistration(3, viewModelCardNumber);
                    if (viewModelCardNumber != null) {
                        // read viewModel.cardNumber.get()
                        viewModelCardNumberGet = viewModelCardNumber.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.month
                        viewModelMonth = viewModel.getMonth();
                    }
                    updateRegistration(4, viewModelMonth);
                    if (viewModelMonth != null) {
                        // read viewModel.month.get()
                        viewModelMonthGet = viewModelMonth.get();
                    }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, viewModelCardNumberGet);
        }
        // Watchers are attached only on a full refresh (0x40), that is after construction or
        // invalidateAll, not on every value change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numberEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, numberEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.expiryEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, expiryEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cvvEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cvvEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberEditText, viewModelCvvGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryEditText, viewModelMonthGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cvvEditText, viewModelYearGet);
        }
        // With a null view model the handler variable stays null, so this clears the button's
        // click listener.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView5.setOnClickListener(AddCreditCardBindingImplviewModelOnSubmitCom);
        }
        // Runs the included toolbar's pending bindings in the same pass.
        executeBindingsOn(toolbarLayout);
    }
}
