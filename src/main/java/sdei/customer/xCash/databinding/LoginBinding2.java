/*
 * Binds a login layout to a LoginViewModel using the same dirty-bit scheme. The password, email
 * and isLoginEnabled fields are registered under local ids 0, 1 and 2, their changes set bits 1, 2
 * and 4, and executeBindings refreshes only the views those bits cover. Typed username and
 * password text flows back through two watchers into the email and password fields. The login
 * button's enabled state follows isLoginEnabled, and its clicks reach onLoginClick through a
 * reused listener.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.loginRegistration.login.LoginViewModel;

public class LoginBinding2 extends LoginBinding {

    /**
     * There are no included layouts, so mapBindings is given null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps ids of views without binding expressions to slots 4, 5 and 6.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private LoginBinding2.LoginClickListener clickListener;
    /**
     * Copies the username field's text into the view model's email field after each change.
     */
    private InverseBindingListener usernameWatcher;
    private InverseBindingListener passwordWatcher;
    // Bit set of bindings that still need to be executed.
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout layoutContainer;
    @NonNull
    private final EditText usernameEdit;
    @NonNull
    private final EditText passwordEdit;

    public LoginBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root container, 1 the username edit, 2 the password edit, 3 the
        // login button, and 4 to 6 come from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private LoginBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable slots, which matches onFieldChange cases 0 to 2.
        super(bindingComponent, root, 3, (FloatingActionButton)bindings[3], (TextInputLayout)bindings[4], (TextInputLayout)bindings[5], (LinearLayout)bindings[6]);



        this.usernameWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String s = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameEdit);

                // The local copy makes the null check and the write use the same reference; if the
                // model or its field is null, the text is dropped.
                LoginViewModel viewModelTemp = viewModel;

                if (viewModelTemp != null) {

                    ObservableField<String> payIdTemp = viewModelTemp.email;

                    if (payIdTemp != null) {
                        payIdTemp.set(s);
                    }
                }

            }
        };

        this.passwordWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String s = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);

                LoginViewModel viewModelTemp = viewModel;

                if (viewModelTemp != null) {

                    ObservableField<String> payIdTemp = viewModelTemp.password;

                    if (payIdTemp != null) {
                        payIdTemp.set(s);
                    }
                }

            }
        };

        // Replaced by bit 16 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.loginButton.setTag((Object)null);
        this.layoutContainer = (LinearLayout)bindings[0];
        this.layoutContainer.setTag((Object)null);
        this.usernameEdit = (EditText)bindings[1];
        this.usernameEdit.setTag((Object)null);
        this.passwordEdit = (EditText)bindings[2];
        this.passwordEdit.setTag((Object)null);
        this.setRootTag(root);
        // Comes last because the rebind it schedules uses the watchers and the view fields
        // assigned above.
        this.invalidateAll();
    }

    /**
     * Slot 0, password, marks bit 1 on field id 0, the id ObservableField.set notifies with; any
     * other id is ignored.
     */
    private boolean onChangePassword(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 2, isLoginEnabled, marks bit 4.
     */
    private boolean onChangeEnabled(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 1, email, marks bit 2.
     */
    private boolean onChangeUsername(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch(localFieldId) {
            case 0:
                result = this.onChangePassword((ObservableField)object, fieldId);
                break;
            case 1:
                result = this.onChangeUsername((ObservableField)object, fieldId);
                break;
            case 2:
                result = this.onChangeEnabled((ObservableField)object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        if (17 == variableId) {
            this.setViewModel((sdei.customer.xCash.features.loginRegistration.login.LoginViewModel)value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setViewModel(@Nullable sdei.customer.xCash.features.loginRegistration.login.LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes during the update trigger
        // another pass.
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String email = null;
        ObservableField field = null;
        String password = null;
        LoginBinding2.LoginClickListener clickHandler = null;
        boolean loginEnabled = false;
        sdei.customer.xCash.features.loginRegistration.login.LoginViewModel viewModelValue = this.viewModel;
        // 31 covers all five bits, so the reading phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 31L) != 0L) {

            // 25 = 16 + 8 + 1, the password in slot 0.
            if ((dirtyFlags & 25L) != 0L) {
                if (viewModelValue != null) {
                    field = viewModelValue.password;
                } else {
                    field = null;
                }

                this.updateRegistration(0, field);
                if (field != null) {
                    password = (String)field.get();
                }
            }

            // 26 = 16 + 8 + 2, the email in slot 1.
            if ((dirtyFlags & 26L) != 0L) {
                if (viewModelValue != null) {
                    field = viewModelValue.email;
                } else {
                    field = null;
                }

                this.updateRegistration(1, field);
                if (field != null) {
                    email = (String)field.get();
                }
            }

            // 24 = 16 + 8. With no view model, clickHandler stays null and the button's listener
            // is cleared.
            if ((dirtyFlags & 24L) != 0L && viewModelValue != null ) {
                LoginBinding2.LoginClickListener listener = this.clickListener;
                if (listener == null) {
                    listener = new LoginBinding2.LoginClickListener();
                    this.clickListener = listener;
                }

                clickHandler = listener.setViewModel(viewModelValue);
            }

            // 28 = 16 + 8 + 4, the enabled flag in slot 2.
            if ((dirtyFlags & 28L) != 0L) {
                if (viewModelValue != null) {
                    field = viewModelValue.isLoginEnabled;
                } else {
                    field = null;
                }

                this.updateRegistration(2, field);
                // safeUnbox turns null into false, so a missing model, field or value leaves the
                // button disabled.
                loginEnabled = safeUnbox(field != null ? (Boolean)field.get() : null);
            }
        }

        if ((dirtyFlags & 28L) != 0L) {

            this.loginButton.setEnabled(loginEnabled);
        }

        if ((dirtyFlags & 24L) != 0L) {

            this.loginButton.setOnClickListener(clickHandler);
        }

        if ((dirtyFlags & 26L) != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameEdit, email);
        }

        if ((dirtyFlags & 16L) != 0L) {
            // Attached only on full invalidation (bit 16), so the watchers are not stacked on
            // every change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameEdit, null, null, null, usernameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordWatcher);
        }

        if ((dirtyFlags & 25L) != 0L) {

            // setText skips text equal to the current text, so the password watcher's write-back
            // does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, password);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.inputLayoutUsername, 4);
        viewsWithIds.put(R.id.inputLayoutPassword, 5);
        viewsWithIds.put(R.id.layoutForgetPassword, 6);
    }

    /**
     * Forwards login button clicks to onLoginClick. setViewModel returns null for a null model, so
     * no listener is installed.
     */
    public static class LoginClickListener implements View.OnClickListener {
        private sdei.customer.xCash.features.loginRegistration.login.LoginViewModel viewModel;

        public LoginClickListener setViewModel(sdei.customer.xCash.features.loginRegistration.login.LoginViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onLoginClick(view);
        }
    }
}
