/*
 * Binds a forgot-password layout to a ForgotPasswordViewModel. emailInput stays in two-way sync
 * with presenter.email, and the floating action button is enabled from presenter.isEmailValid and
 * sends its clicks to onSendOtpClick. Changes to the two observables set bits 0x1 and 0x2, a new
 * model sets 0x4 and a full invalidation sets 0x8. executeBindings then refreshes only the views
 * whose masks those bits hit.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.loginRegistration.forgotPassword.ForgotPasswordViewModel;
import sdei.customer.xCash.widgets.CustomEditText;

public class ForgotPasswordBinding2 extends ForgotPasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final CustomEditText emailInput;

  static {
    sIncludes = null;
    // The toolbar and inputLayoutPassword carry no bound expressions and take slots 3 and 4, after
    // the three tagged views in slots 0 to 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.inputLayoutPassword, 4);
  }

  /**
   * Created on first need and rebound to each new model.
   */
  private SendResetClickListener submitListener;

  /**
   * Copies emailInput's text into presenter.email on each edit, reading forgotPasswordModel when
   * the change happens. With no model, or a null email field, the edit is not stored.
   */
  private InverseBindingListener emailWatcher
      = new InverseBindingListener() {
    @Override
    public void onChange() {
      // React to the change.
      // Set the value of the two-way binding.
      String del = TextViewBindingAdapter.getTextString(emailInput);
      ForgotPasswordViewModel presenter = ForgotPasswordBinding2.this.forgotPasswordModel;
      if (presenter != null) {
        ObservableField<String> xFieldObj = presenter.email;
        if (xFieldObj != null) xFieldObj.set(del);
      }
    }
  };

  /**
   * Starts fully set; the constructor's invalidateAll narrows it to 0x8, which every mask in
   * executeBindings includes.
   */
  private long mDirtyFlags = -1L;

  public ForgotPasswordBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ForgotPasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of registered observables: email in slot 0 and isEmailValid in slot 1. The
    // fab, the password layout and the toolbar go to the base constructor.
    super(bindingComponent, root, 2, (FloatingActionButton) bindings[2]
        , (TextInputLayout) bindings[4], (View) bindings[3]
    );
    this.fab.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.emailInput = (CustomEditText) bindings[1];
    this.emailInput.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Raises 0x2 when isEmailValid, registered in slot 1, notifies with field id 0, as
   * ObservableField.set does; any other id is ignored.
   */
  private boolean onEnabledChanged(ObservableField<Boolean> forgotPasswordModelIsEmailValid,
                                   int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }

    return false;
  }

  /**
   * Raises 0x1 for presenter.email in slot 0, which refreshes emailInput.
   */
  private boolean onEmailChanged(ObservableField<String> forgotPasswordModelEmail, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }

    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The case numbers must match the slots passed to updateRegistration in executeBindings.
    switch (localFieldId) {
      case 0:
        return onEmailChanged((ObservableField<String>) object, fieldId);
      case 1:
        return onEnabledChanged((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 17 is the variable id for the model; any other id returns false.
    if (17 == variableId) {
      setForgotPasswordModel((ForgotPasswordViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setForgotPasswordModel(@Nullable ForgotPasswordViewModel ForgotPasswordModel) {
    // 0x4 is in every model mask, so the next scheduled pass re-reads both fields and rebinds the
    // click adapter.
    this.forgotPasswordModel = ForgotPasswordModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Takes the snapshot and clears it under the lock, so a change during this pass sets a new
      // bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    ForgotPasswordViewModel presenter = this.forgotPasswordModel;

    boolean forgotPasswordModelIsEmailValidGet = false;
    java.lang.String emailGet = null;
    SendResetClickListener submitListenerPresenterOnSendOtpClickView = null;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd = 0x8 | 0x4 | 0x1, so email is re-read on a full rebind, on a new model or on an email
      // change. 0xe does the same with 0x2 for isEmailValid, and 0xc covers the click adapter,
      // which depends only on the model.
      if ((dirtyFlags & 0xdL) != 0) {
        ObservableField<String> forgotPasswordModelEmail = null;

        if (presenter != null) {
          // read forgotPasswordModel.email
          forgotPasswordModelEmail = presenter.email;
        }
        updateRegistration(0, forgotPasswordModelEmail);

        if (forgotPasswordModelEmail != null) {
          // read forgotPasswordModel.email.get()
          emailGet = forgotPasswordModelEmail.get();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {
        ObservableField<Boolean> forgotPasswordModelIsEmailValid = null;

        if (presenter != null) {
          // read forgotPasswordModel.isEmailValid
          forgotPasswordModelIsEmailValid = presenter.isEmailValid;
        }
        updateRegistration(1, forgotPasswordModelIsEmailValid);


        // read ViewDataBinding.safeUnbox(forgotPasswordModel.isEmailValid.get())
        forgotPasswordModelIsEmailValidGet = ViewDataBinding.safeUnbox(
            forgotPasswordModelIsEmailValid != null ? forgotPasswordModelIsEmailValid.get() : null);
      }
      if ((dirtyFlags & 0xcL) != 0) {


        if (presenter != null) {
          // read forgotPasswordModel::onSendOtpClick
          submitListenerPresenterOnSendOtpClickView = (submitListener == null) ? (submitListener = new SendResetClickListener()) : submitListener;
          // bind returns this here because presenter is non-null. With a null model the local
          // stays null and the fab loses its click handler.
          submitListenerPresenterOnSendOtpClickView = submitListenerPresenterOnSendOtpClickView.bind(presenter);
        }
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {


      this.fab.setEnabled(forgotPasswordModelIsEmailValidGet);
    }
    if ((dirtyFlags & 0xcL) != 0) {


      this.fab.setOnClickListener(submitListenerPresenterOnSendOtpClickView);
    }
    if ((dirtyFlags & 0xdL) != 0) {


      // setText skips unchanged text, so typed text echoing back through emailWatcher,
      // presenter.email and bit 0x1 does not rewrite the field.
      TextViewBindingAdapter.setText(this.emailInput, emailGet);
    }
    if ((dirtyFlags & 0x8L) != 0) {


      // Attached once on a full rebind, after the first setText, so the initial text is not copied
      // back. The watcher reads the current model itself, so a model swap needs no re-attach.
      TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailWatcher);
    }
  }

  /**
   * Sends fab clicks to onSendOtpClick. bind returns null for a null model, so the fab holds this
   * adapter only while a model exists.
   */
  public static class SendResetClickListener implements View.OnClickListener {
    private ForgotPasswordViewModel presenter;

    public SendResetClickListener bind(ForgotPasswordViewModel value) {
      this.presenter = value;
      return (value == null) ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      presenter.onSendOtpClick(arg0);
    }
  }
}
