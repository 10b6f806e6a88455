/*
 * Binds a PinVerificationPresenter and a pin string to a PIN screen: a title, a resend text that
 * also takes clicks, a verify button whose enabled state follows the presenter, and a text view
 * showing the pin string. Three ObservableFields on the presenter are watched under local ids 0 to
 * 2. When one of them changes, onFieldChange sets its own dirty bit, and setPinModel and
 * setPinText set theirs. executeBindings snapshots those bits, re-registers the fields of the
 * current presenter, reads their values and updates only the views whose mask matches. The
 * PinEntryEditText is mapped by id and handed to the parent.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.pinVerification.PinVerificationPresenter;
import sdei.customer.xCash.widgets.CustomTextView;
import sdei.customer.xCash.widgets.PinEntryEditText;

public class PinEntryBinding4 extends PinEntryBinding3 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 5 is reserved for the view with this id; the five views captured in the constructor
    // fill slots 0 to 4.
    sViewsWithIds.put(R.id.pinViewG, 5);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final CustomTextView titleView;

  @NonNull
  private final CustomTextView pinTextView;

  @NonNull
  private final CustomTextView resendView;

  @NonNull
  private final FloatingActionButton verifyButton;
  /**
   * Both listeners are built the first time they are needed and reused afterwards, re-pointed at
   * the current presenter on each rebind.
   */
  private PinResendClickListener resendListener;
  private PinVerifyClickListener verifyListener;
  // 0x1..0x4: observed view model fields, 0x8/0x10: variables, 0x20: full rebind
  private long mDirtyFlags = -1L;

  public PinEntryBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PinEntryBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields, one each for titleText, resendText and isPinComplete, matching ids 0 to
    // 2 used by updateRegistration and onFieldChange.
    super(bindingComponent, root, 3,
        (PinEntryEditText) bindings[5]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (CustomTextView) bindings[1];
    this.titleView.setTag(null);
    this.pinTextView = (CustomTextView) bindings[2];
    this.pinTextView.setTag(null);
    this.resendView = (CustomTextView) bindings[3];
    this.resendView.setTag(null);
    this.verifyButton = (FloatingActionButton) bindings[4];
    this.verifyButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only 0x20 is set, but every mask in executeBindings includes it, so a full rebind reads
      // every field and writes every view.
      mDirtyFlags = 0x20L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 51 maps to the presenter and id 47 to the pin text; any other id returns false without
    // storing anything.
    if (51 == variableId) {
      setPinModel((PinVerificationPresenter) variable);
    } else if (47 == variableId) {
      setPinText((java.lang.String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPinText(@Nullable java.lang.String PinText) {
    this.pinText = PinText;
    synchronized (this) {
      // Bit 0x10 is tested only by mask 0x30, so changing the pin text rewrites pinTextView alone
      // and never reads the presenter.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  public void setPinModel(@Nullable PinVerificationPresenter ViewModel) {
    this.pinModel = ViewModel;
    synchronized (this) {
      // Bit 0x8 is in every presenter mask (0x29, 0x28, 0x2a, 0x2c), so a new presenter
      // re-registers all three fields and resets both listeners.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // The local id is the one passed to updateRegistration for that field, so each cast
        // matches the type registered there.
        return onChangeTitle((ObservableField<java.lang.String>) object, fieldId);
      case 1:
        return onChangeMessage((ObservableField<java.lang.String>) object, fieldId);
      case 2:
        return onChangeEnabled((ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTitle(ObservableField<java.lang.String> PinVerificationTitle,
      int fieldId) {
    // ObservableField reports a new value with field id 0, so only that id marks the title dirty;
    // returning true makes the base class request a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeMessage(ObservableField<java.lang.String> PinVerificationResendText,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeEnabled(ObservableField<java.lang.Boolean> PinVerificationPinComplete,
      int fieldId) {
    // Same rule as onChangeTitle, for the bit that drives the verify button's enabled state.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock; bits set while the views update are kept for the next
      // pass.
      mDirtyFlags = 0;
    }
    PinVerificationPresenter viewModel = pinModel;
    java.lang.String pinText = this.pinText;
    PinResendClickListener resendClickListener;
    boolean pinComplete;
    PinVerifyClickListener verifyClickListener;
    java.lang.String title;
    java.lang.String resendText;

    // 0x2f covers every bit except pinText's 0x10. If only the pin text changed, the presenter's
    // fields are not read at all and the locals take the defaults below.
    if ((dirtyFlags & 0x2fL) != 0) {

      if ((dirtyFlags & 0x29L) != 0) {
        ObservableField<java.lang.String> titleField;
        if (viewModel != null) {
          titleField = viewModel.titleText;
        } else {
          titleField = null;
        }
        // Registering under id 0 moves observation to the current presenter's field, so a replaced
        // presenter's title no longer marks this binding dirty; a null field clears the slot.
        updateRegistration(0, titleField);
        if (titleField != null) {
          title = titleField.get();
        } else {
          title = null;
        }
      } else {
        title = null;
      }
      // Listeners need the presenter bit or a full rebind and also a non-null presenter; otherwise
      // both stay null and the two views lose click handling.
      if ((dirtyFlags & 0x28L) != 0 && viewModel != null) {
        resendClickListener = ((resendListener == null) ? (resendListener = new PinResendClickListener()) : resendListener).setViewModel(viewModel);
        verifyClickListener = ((verifyListener == null) ? (verifyListener = new PinVerifyClickListener()) : verifyListener).setViewModel(viewModel);
      } else {
        resendClickListener = null;
        verifyClickListener = null;
      }
      if ((dirtyFlags & 0x2aL) != 0) {
        ObservableField<java.lang.String> resendTextField;
        if (viewModel != null) {
          resendTextField = viewModel.resendText;
        } else {
          resendTextField = null;
        }
        updateRegistration(1, resendTextField);
        if (resendTextField != null) {
          resendText = resendTextField.get();
        } else {
          resendText = null;
        }
      } else {
        resendText = null;
      }
      if ((dirtyFlags & 0x2cL) != 0) {
        ObservableField<java.lang.Boolean> pinCompleteField;
        if (viewModel != null) {
          pinCompleteField = viewModel.isPinComplete;
        } else {
          pinCompleteField = null;
        }
        updateRegistration(2, pinCompleteField);
        // safeUnbox turns a missing presenter, field or value into false, so the verify button
        // stays disabled unless isPinComplete holds true.
        pinComplete = safeUnbox(pinCompleteField != null ? pinCompleteField.get() : null);
      } else {
        pinComplete = false;
      }
    } else {
      verifyClickListener = null;
      resendText = null;
      resendClickListener = null;
      pinComplete = false;
      title = null;
    }
    // Each write uses the same mask as its read above. Example: isPinComplete changes,
    // onChangeEnabled sets 0x4, the 0x2f test passes and only the 0x2c branch is true, so only
    // setEnabled runs; the other locals are null, but their setters are skipped.
    if ((dirtyFlags & 0x29L) != 0) {

      TextViewBindingAdapter.setText(this.titleView, title);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      TextViewBindingAdapter.setText(this.pinTextView, pinText);
    }
    if ((dirtyFlags & 0x28L) != 0) {

      this.resendView.setOnClickListener(resendClickListener);
      this.verifyButton.setOnClickListener(verifyClickListener);
    }
    if ((dirtyFlags & 0x2aL) != 0) {

      TextViewBindingAdapter.setText(this.resendView, resendText);
    }
    if ((dirtyFlags & 0x2cL) != 0) {

      this.verifyButton.setEnabled(pinComplete);
    }
  }

  /**
   * A null presenter yields a null listener; onClick forwards to the presenter it was last given.
   */
  public static class PinResendClickListener implements android.view.View.OnClickListener {

    private PinVerificationPresenter viewModel;

    public PinResendClickListener setViewModel(PinVerificationPresenter viewModel) {
      this.viewModel = viewModel;
      return viewModel == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.viewModel.onResendClicked(arg0);
    }
  }

  public static class PinVerifyClickListener implements android.view.View.OnClickListener {

    private PinVerificationPresenter viewModel;

    public PinVerifyClickListener setViewModel(PinVerificationPresenter viewModel) {
      this.viewModel = viewModel;
      return viewModel == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.viewModel.onVerifyClicked(arg0);
    }
  }
}
