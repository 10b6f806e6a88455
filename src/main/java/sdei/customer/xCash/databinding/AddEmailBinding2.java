/*
 * Binds an add-email screen to an AddEmailViewModel. The model's emailField fills the text input
 * and receives typed text back, its emailValidField enables the submit button, and a click on that
 * button calls submitEmail on the model. Setters and observed-field callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under a lock
 * and updates just the views whose bits are set. Bit 0x1 means the email field changed, 0x2 the
 * valid field changed, 0x4 a new model and 0x8 a full refresh.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.addEmail.AddEmailViewModel;

public class AddEmailBinding2 extends AddEmailBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Index 3 of the mapped view array is the view with id inputLayoutUsername, which the parent
     * receives as its input layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static{
        sViewsWithIds.put(R.id.inputLayoutUsername, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final EditText usernameInput;
    @NonNull
    private final FloatingActionButton submitButton;
    /**
     * Created on the first bind with a model and reused afterwards; executeBindings rebinds it to
     * the current model each time.
     */
    private AddEmailClickListener clickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private long dirtyFlags = -1L;

    public AddEmailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 views from the layout: indexes 0 to 2 come from binding tags and index 3 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AddEmailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches: emailField as local id 0
        // and emailValidField as local id 1.
        super(bindingComponent, root, 2, (TextInputLayout) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.usernameInput = (EditText) bindings[1];
        this.usernameInput.setTag(null);
        this.submitButton = (FloatingActionButton) bindings[2];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x8, which passes every mask in executeBindings: 0x8
            // & 0xd, 0x8 & 0xe and 0x8 & 0xc are all non-zero.
            dirtyFlags = 8;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings; returning true asks the
        // base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmail((ObservableField) object, fieldId);
            case 1 :
                return onChangeEnabled((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmail(ObservableField<String> EmailField, int fieldId) {
        // ObservableField reports a change of its own value with field id 0, so only that id marks
        // the text dirty.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(ObservableField<Boolean> EmailValidField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 51 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (51 == variableId) {
            setAddEmailModel((AddEmailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddEmailModel(@Nullable AddEmailViewModel addEmailModel) {
        this.addEmailModel = addEmailModel;
        synchronized (this) {
            // Bit 0x4 passes the masks 0xd, 0xe and 0xc, so a new model refreshes text, enabled
            // state and click listener, but it does not pass 0x8, so the text watcher is left as
            // is.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a change arriving during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String emailValue = null;
        boolean emailValidValue = false;
        AddEmailViewModel viewModel = this.addEmailModel;
        AddEmailClickListener submitListener = null;

        if ((dirtyFlags & 0xfL) !=  0) {

            if ((dirtyFlags & 0xdL) !=  0) {

                    ObservableField<String> EmailField = null;
                    if (viewModel !=  null) {
                        // read addEmailModel.emailField
                        EmailField = viewModel.emailField;
                    }
                    // Moves the observer for local id 0 to the current field, so later set calls
                    // on it reach onFieldChange; a null field only removes the old observer.
                    updateRegistration(0, EmailField);


                if (EmailField !=  null) {
                    // read addEmailModel.emailField.get()
                    emailValue = EmailField.get();
                }
            }
            if ((dirtyFlags & 0xeL) !=  0) {

                    ObservableField<Boolean> EmailValidField = null;
                    if (viewModel !=  null) {
                        // read addEmailModel.emailValidField
                        EmailValidField = viewModel.emailValidField;
                    }
                    // Same for local id 1, so validity changes re-run this 0xe branch.
                    updateRegistration(1, EmailValidField);

                // A missing model, field or value leaves emailValidValue false through safeUnbox,
                // which keeps the submit button disabled.
                Boolean emailValidFieldValue = null;
                if (EmailValidField !=  null) {
                    // read addEmailModel.emailValidField.get()
                    emailValidFieldValue = EmailValidField.get();
                }
                // read safeUnbox(addEmailModel.emailValidField.get())
                emailValidValue = ViewDataBinding.safeUnbox(emailValidFieldValue);
            }
            if ((dirtyFlags & 0xcL) !=  0) {


                if (viewModel !=  null) {

                    if (clickListener == null) {
                        clickListener = new AddEmailClickListener();
                    }
                    // The model is non-null here, so bind returns the listener itself, now holding
                    // the latest model.
                    submitListener = clickListener.bind(viewModel);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) !=  0) {

            // Runs on 0x1, 0x4 or 0x8. Text written back by usernameChanged makes emailField fire
            // and comes back here; the adapter leaves the view alone when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameInput, emailValue);
        }
        if ((dirtyFlags & 0x8L) !=  0) {

            // Installed only on a full refresh; the watcher reads the model at each edit, so it
            // need not be replaced when the model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameInput, null, null, null, usernameChanged);
        }
        if ((dirtyFlags & 0xeL) !=  0) {

            this.submitButton.setEnabled(emailValidValue);
        }
        if ((dirtyFlags & 0xcL) !=  0) {

            // A null listener, when no model is set, removes any earlier click handler.
            this.submitButton.setOnClickListener(submitListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags !=  0) {
                return true;
            }
        }
        return false;
    }

    // Writes the edited text back into addEmailModel.emailField
    private InverseBindingListener usernameChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameInput);

            boolean addEmailModelJavaLangObjectNull = false;
            ObservableField<String> addEmailModelEmailField = null;

            // The model is read at each edit, so text goes to whichever model is set at that
            // moment; with no model or no field the edit is not stored.
            AddEmailViewModel addEmailModel1 = addEmailModel;

            addEmailModelJavaLangObjectNull = (addEmailModel1 != null);
            if (addEmailModelJavaLangObjectNull) {


                addEmailModelEmailField = addEmailModel1.emailField;
            }

                addEmailModelJavaLangObjectNull = (addEmailModelEmailField != null);
            if (addEmailModelJavaLangObjectNull) {
                // read addEmailModel.emailField.set(textString)
                addEmailModelEmailField.set(textString);
            }
        }
    };

    /**
     * Reusable click handler that forwards button clicks to the model it was last bound to.
     */
    public static class AddEmailClickListener implements View.OnClickListener{

        private AddEmailViewModel presenter;

        public AddEmailClickListener bind(AddEmailViewModel Presenter) {
            this.presenter = Presenter;
            // Returning null for a null model lets executeBindings pass null to
            // setOnClickListener.
            return (Presenter == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.presenter.submitEmail(arg0);
        }

    }
}
