/*
 * Binds a code-entry screen to a CodeVerificationHandlers view model. The view model's observable
 * code string is shown in codeInput, and edits typed there are written back into it. The confirm
 * and close buttons forward clicks to the view model's confirm and closeClicked methods. Setters
 * and field-change callbacks only set bits in mDirtyFlags and request a rebind: 0x1 for a change
 * inside the code field, 0x2 for a new view model and 0x4 for a full refresh. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose bits are set;
 * the text watcher is installed only on a full refresh.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.vouchers.codeVerification.CodeVerificationHandlers;
import sdei.customer.xCash.widgets.CustomButton;

public class CodeVerificationBinding2 extends CodeVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // layoutMain is found by its id and stored in slot 4 of the bindings array; the other four
        // slots are filled by mapBindings as well.
        sViewsWithIds.put(R.id.layoutMain, 4);
    }

    @NonNull
    private final CoordinatorLayout mRootLayout;
    @NonNull
    private final CustomButton mConfirmButton;
    @NonNull
    private final ImageButton mCloseButton;
    /**
     * Created on first use in executeBindings and then reused; later rebinds only change which
     * view model it points at.
     */
    private ConfirmClickListener mConfirmListener;
    private CloseClickListener mCloseListener;
    // Writes the edited text back into the view model's code field
    private InverseBindingListener mEditTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each edit of codeInput through the watcher attached in executeBindings,
            // and reads the text as a String before looking up the view model.
            String text = TextViewBindingAdapter.getTextString(codeInput);
            CodeVerificationHandlers viewModel = CodeVerificationBinding2.this.viewModel;
            {
                // If either the view model or its code field is null, the edit is dropped and not
                // stored anywhere.
                boolean _viewModelNonNull = (viewModel != null);
                if (_viewModelNonNull) {
                    ObservableField<String> _codeGet = viewModel.getCode();
                    boolean _codeNonNull = (_codeGet != null);
                    if (_codeNonNull) {
                        // Setting the field notifies its observers, which marks bit 0x1 and
                        // triggers a rebind that writes the same text back;
                        // TextViewBindingAdapter.setText leaves the view alone when the text is
                        // equal, so the cursor stays in place.
                        _codeGet.set(text);
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with the
     * full-refresh bit 0x4; zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public CodeVerificationBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views into an array indexed 0 to 4, which the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CodeVerificationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, here only local id 0 (the code field); slots 1
        // and 4 become the inherited codeInput and layoutMain views.
        super(bindingComponent, root, 1
                , (sdei.customer.xCash.widgets.CustomEditText) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
        );
        this.codeInput.setTag(null);
        this.mRootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mConfirmButton = (sdei.customer.xCash.widgets.CustomButton) bindings[2];
        this.mConfirmButton.setTag(null);
        this.mCloseButton = (android.widget.ImageButton) bindings[3];
        this.mCloseButton.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first executeBindings attaches the text watcher and fills
        // every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because bit 0x4 is in every mask
            // executeBindings tests and so forces all updates.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 5 is the view model; any other id returns false and changes nothing.
        if (5 == variableId) {
            setViewModel((CodeVerificationHandlers) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CodeVerificationHandlers viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings re-read the code field and rebuild both click
            // listeners for the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field, registered by updateRegistration in
        // executeBindings; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeCodeField((androidx.databinding.ObservableField<java.lang.String>) object
                        , fieldId);
        }
        return false;
    }

    private boolean onChangeCodeField(androidx.databinding.ObservableField<java.lang.String> Code
            , int fieldId) {
        // ObservableField.set notifies with field id 0, so only that id counts as a change of the
        // string and sets bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so a change arriving
            // during the update is kept for the next pass and not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String codeCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        sdei.customer.xCash.features.vouchers.codeVerification.CodeVerificationHandlers viewModel = this.viewModel;
        sdei.customer.xCash.databinding.CodeVerificationBinding2.CloseClickListener viewModelOnCloseViewAndroidViewViewThatWasNotNull = null;
        sdei.customer.xCash.databinding.CodeVerificationBinding2.ConfirmClickListener viewModelConfirmAndroidViewViewThatWasNotNull = null;

        // Mask 0x7 covers all three causes: a new view model, a changed code string or a full
        // refresh each require re-reading the code.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.code
                viewModelCode = viewModel.getCode();
            }
            // Registering again on every pass moves observation from an old code field to the
            // current one; a null value stops observing.
            updateRegistration(0, viewModelCode);


            if (viewModelCode != null) {
                // read viewModel.code.get()
                codeCode = viewModelCode.get();
            }
            // Listeners change only with the view model or on a full refresh, not when the code
            // text changes.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel::confirm
                    if (this.mConfirmListener == null) {
                        this.mConfirmListener = new ConfirmClickListener();
                    }

                    // bind returns null for a null view model; here viewModel is non-null, so the
                    // listener itself comes back.
                    viewModelConfirmAndroidViewViewThatWasNotNull = this.mConfirmListener.bind(viewModel);
                    // read viewModel::closeClicked
                    if (this.mCloseListener == null) {
                        this.mCloseListener = new CloseClickListener();
                    }

                    viewModelOnCloseViewAndroidViewViewThatWasNotNull = this.mCloseListener.bind(viewModel);
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This also runs when the view model is null, in which case the field is given null
            // text and cleared.
            TextViewBindingAdapter.setText(this.codeInput, codeCode);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The three nulls mean no before, on or after text callbacks; only the inverse
            // listener is attached, and only on a full refresh.
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, mEditTextCallback);
        }
        // With a null view model both listener locals are still null here, so the buttons lose
        // their click listeners.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mConfirmButton.setOnClickListener(viewModelConfirmAndroidViewViewThatWasNotNull);
            this.mCloseButton.setOnClickListener(viewModelOnCloseViewAndroidViewViewThatWasNotNull);
        }
    }

    /**
     * Keeps the current view model and calls its confirm method with the clicked view; one
     * instance is reused across rebinds.
     */
    public static class ConfirmClickListener implements android.view.View.OnClickListener {
        private CodeVerificationHandlers mViewModel;

        /**
         * Stores the value and returns this listener, or returns null when the value is null.
         */
        public ConfirmClickListener bind(CodeVerificationHandlers value) {
            this.mViewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.mViewModel.confirm(arg0);
        }
    }

    /**
     * Works like ConfirmClickListener, but forwards clicks to closeClicked.
     */
    public static class CloseClickListener implements android.view.View.OnClickListener {
        private CodeVerificationHandlers mViewModel;

        public CloseClickListener bind(CodeVerificationHandlers value) {
            this.mViewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.mViewModel.closeClicked(arg0);
        }
    }
}
