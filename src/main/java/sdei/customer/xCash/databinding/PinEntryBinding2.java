/*
 * Binds a PIN entry screen to a SetPinView: the presenter's screen title goes to the header text,
 * back button clicks go to the presenter, and a subtitle is hidden while the presenter's enabled
 * flag is true. setPinState sets bit 2, a change in the observed enabled field sets bit 1, and
 * invalidateAll sets bit 4. executeBindings recomputes the title, the listener and the visibility
 * only for the parts whose bits are set. The enabled field is registered again on every pass, so
 * changes to whichever ObservableField the current presenter returns trigger a rebind.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.setPin.SetPinView;
import sdei.customer.xCash.widgets.CustomTextView;
import sdei.customer.xCash.widgets.PinEntryEditText;

public class PinEntryBinding2 extends PinEntryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These four views are found by id, placed at indexes 4 to 7 of the 8-slot array and handed to
    // PinEntryBinding; indexes 0 to 3 are the tagged views kept in this class.
    sViewsWithIds.put(R.id.layoutMain, 4);
    sViewsWithIds.put(R.id.pinViewG, 5);
    sViewsWithIds.put(R.id.tvForgotPin, 6);
    sViewsWithIds.put(R.id.tvDidntGetCode, 7);
  }

  private long mDirtyFlags;

  @NonNull
  private final CoordinatorLayout coordinatorLayout;

  @NonNull
  private final CustomTextView headerText;

  @NonNull
  private final CustomTextView subtitleText2;

  @NonNull
  private final ImageButton backButton;

  /**
   * One CloseListener is created when first needed and reused on every pass; only its target
   * presenter changes.
   */
  private CloseListener mPresenterCloseAndroidViewV;

  public PinEntryBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private PinEntryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The one local field is the presenter's enabled ObservableField, which is registered in
    // executeBindings.
    super(bindingComponent, root,  1 ,
        (LinearLayout) bindings[4] , (PinEntryEditText) bindings[5] , (CustomTextView) bindings[7] , (CustomTextView) bindings[6] );
    mDirtyFlags = -1;
    this.coordinatorLayout = (CoordinatorLayout) bindings[0] ;
    this.coordinatorLayout.setTag(null);
    this.headerText = (CustomTextView) bindings[1] ;
    this.headerText.setTag(null);
    this.subtitleText2 = (CustomTextView) bindings[2] ;
    this.subtitleText2.setTag(null);
    this.backButton = (ImageButton) bindings[3] ;
    this.backButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 4 is part of both the 0x6 mask and the 0x7 mask, so a full pass refreshes every
        // view.
        mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the ObservableField registered by updateRegistration(0, ...), so
            // its changes set bit 1.
            return onEnabledChanged((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onEnabledChanged(ObservableField<Boolean> obj, int fieldId) {
    // field id 0 stands for a change of the whole object
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 1L;
            }
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 5 is the one setPinState passes to notifyPropertyChanged; any other id returns false.
    if (5 == variableId) {
        setPinState((SetPinView) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPinState(@Nullable SetPinView pinState) {
    this.pinState = pinState;
    synchronized(this) {
        mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    SetPinView presenter = this.pinState;
    // Mask 0x7 means any change; mask 0x6 means a new presenter or a full rebind.
    long enabledDirtyFlags = dirtyFlags & 0x7L;
    int subtitleVisibility = 0;
    java.lang.String presenterTitle = null;
    CloseListener presenterCloseListener;

    if (enabledDirtyFlags != 0) {
        // When only bit 1 is set, the title and listener stay null, but they are not applied
        // because the 0x6 check below fails.
        if ((dirtyFlags & 0x6L) != 0 && presenter != null) {
            // read presenter.title
            presenterTitle = presenter.getScreenTitle();
            CloseListener cachedListener = mPresenterCloseAndroidViewV;
            if (cachedListener == null) {
                cachedListener = new CloseListener();
                mPresenterCloseAndroidViewV = cachedListener;
            }
            // The shared listener is pointed at this presenter and returned.
            presenterCloseListener = cachedListener.value(presenter);
        }
        else {
            presenterTitle = null;
            presenterCloseListener = null;
        }
        ObservableField<java.lang.Boolean> presenterEnabled;
        if (presenter != null) {
            presenterEnabled = presenter.isEnabled();
        }
        else {
            presenterEnabled = null;
        }
        // Registering on every pass moves observation to the current presenter's field, or drops
        // it when there is no presenter.
        updateRegistration(0, presenterEnabled);
        boolean presenterEnabledSafeUnbox = ViewDataBinding.safeUnbox(
            presenterEnabled != null ? presenterEnabled.get() : null);
        if (enabledDirtyFlags != 0) {
            dirtyFlags |= presenterEnabledSafeUnbox ? 0x10L : 0x8L;
        }
        if (presenterEnabledSafeUnbox) {
            subtitleVisibility = View.GONE;
        }
    }
    else {
        // With no dirty bits, none of the branches below applies anything.
        presenterCloseListener = null;
    }
    if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, presenterTitle);
        // With no presenter, the listener is null, which removes click handling from the back
        // button.
        this.backButton.setOnClickListener(presenterCloseListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        this.subtitleText2.setVisibility(subtitleVisibility);
    }
  }

  public static class CloseListener implements View.OnClickListener {
      private SetPinView value;

      public CloseListener value(SetPinView value) {
          this.value = value;
          // Returning null for a null presenter keeps a listener whose onClick would dereference
          // null off the button.
          return ( value == null ) ? null : this;
      }

      @Override
      public void onClick(View arg0) {
          this.value.closeClicked ( arg0 ) ;
      }
  }
}
