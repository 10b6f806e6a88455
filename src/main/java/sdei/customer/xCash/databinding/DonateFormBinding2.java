/*
 * Binds a donation form's views to a DonateFormContract model in both directions. The public
 * constructor lets mapBindings collect 24 views into slots 0–23, and the private constructor keeps
 * them in fields. A long bitmask, dirtyFlags, records what has changed: bits 0x1–0x400 stand for
 * observed model fields 0–10, 0x800 for a new model and 0x1000 for a full rebind. executeBindings
 * reads only the model fields whose bits are set and pushes their values into the views. The
 * inverse listeners copy text the user types back into the matching model fields. The constructor
 * ends with invalidateAll, so the first pass binds every view and installs the text watchers.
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

import customer.dlc.xcash.R;
import sdei.customer.xCash.features.donate.form.DonateFormContract;
import sdei.customer.xCash.widgets.CustomEditText;

public class DonateFormBinding2 extends DonateFormBinding {
  /**
   * A null value tells mapBindings that this layout has no included sub-layouts to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have ids but no binding expressions are placed by id into slots 15–23 of the
   * bindings array. The private constructor casts them by those indices, for example toolbar at
   * bindings[15] and inputPhone at bindings[23]. Slots 0–14 are found by their binding tags
   * instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 15);
    sViewsWithIds.put(R.id.scrollView, 16);
    sViewsWithIds.put(R.id.layoutFirstName, 17);
    sViewsWithIds.put(R.id.layoutLastName, 18);
    sViewsWithIds.put(R.id.layoutEmail, 19);
    sViewsWithIds.put(R.id.layoutThaiID, 20);
    sViewsWithIds.put(R.id.layoutAddress, 21);
    sViewsWithIds.put(R.id.layoutPhone, 22);
    sViewsWithIds.put(R.id.inputPhone, 23);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * These views are not exposed by the superclass. They are kept here so that executeBindings can
   * set their text and click listeners.
   */
  @NonNull
  private final CustomEditText subdistrictInput;

  @NonNull
  private final CustomEditText postalCodeInput;

  @NonNull
  private final LinearLayout provinceLayout;

  @NonNull
  private final CustomEditText provinceInput;

  @NonNull
  private final LinearLayout districtLayout;

  @NonNull
  private final CustomEditText districtInput;

  @NonNull
  private final LinearLayout subdistrictLayout;

  // variables
  private DonateFormBinding2.ReviewClickListener reviewClickListener;

  /**
   * The four listener holders start as null and are created on the first bind that has a non-null
   * model. After that they are reused, and each later model change only rebinds them to the new
   * model.
   */
  private DonateFormBinding2.ContactClickListener contactClickListener;

  private DonateFormBinding2.AmountClickListener amountClickListener;

  private DonateFormBinding2.ConfirmClickListener confirmClickListener;

  /**
   * When nameEdit's text changes, the text is written into viewModel.address. The model is read at
   * the moment of the change, so the listener follows whatever setViewModel stored last. If the
   * model or its address field is null, the edit is dropped and nothing is stored.
   */
  private InverseBindingListener inverseListener0 = new InverseBindingListener() {
    @Override
    public void onChange() {
      String textValue = TextViewBindingAdapter.getTextString(nameEdit);
      // Inverse of viewModel.address
      DonateFormContract viewModelFinal = viewModel;
      final boolean viewModelJavaLangObjectNull = (viewModelFinal) != (null);
      if (viewModelJavaLangObjectNull) {
        ObservableField<String> viewModelAddress = viewModelFinal.getAddress();
        final boolean viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
        if (viewModelAddressJavaLangObjectNull) {
          viewModelAddress.set((java.lang.String) textValue);
        }
      }
    }
  };

  /**
   * Copies emailEdit's text into viewModel.email. If the model or the field is null, the text is
   * discarded.
   */
  private InverseBindingListener inverseListener1 = new InverseBindingListener() {
    @Override
    public void onChange() {
      String textValue = TextViewBindingAdapter.getTextString(emailEdit);
      // Inverse of viewModel.email
      DonateFormContract viewModelFinal = viewModel;
      final boolean viewModelJavaLangObjectNull = (viewModelFinal) != (null);
      if (viewModelJavaLangObjectNull) {
        ObservableField<String> viewModelEmail = viewModelFinal.getEmail();
        final boolean viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
        if (viewModelEmailJavaLangObjectNull) {
          viewModelEmail.set((java.lang.String) textValue);
        }
      }
    }
  };

  /**
   * Copies phoneEdit's text into viewModel.firstName, which is also the field that executeBindings
   * shows in phoneEdit. A null model or field discards the edit.
   */
  private InverseBindingListener inverseListener2 = new InverseBindingListener() {
    @Override
    public void onChange() {
      String textValue = TextViewBindingAdapter.getTextString(phoneEdit);
      // Inverse of viewModel.firstName
      DonateFormContract viewModelFinal = viewModel;
      final boolean viewModelJavaLangObjectNull = (viewModelFinal) != (null);
      if (viewModelJavaLangObjectNull) {
        ObservableField<String> viewModelFirstName = viewModelFinal.getFirstName();
        final boolean viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
        if (viewModelFirstNameJavaLangObjectNull) {
          viewModelFirstName.set((java.lang.String) textValue);
        }
      }
    }
  };

  /**
   * Copies amountEdit's text into viewModel.lastName, the same field that amountEdit displays. A
   * null model or field discards the edit.
   */
  private InverseBindingListener inverseListener3 = new InverseBindingListener() {
    @Override
    public void onChange() {
      String textValue = TextViewBindingAdapter.getTextString(amountEdit);
      // Inverse of viewModel.lastName
      DonateFormContract viewModelFinal = viewModel;
      final boolean viewModelJavaLangObjectNull = (viewModelFinal) != (null);
      if (viewModelJavaLangObjectNull) {
        ObservableField<String> viewModelLastName = viewModelFinal.getLastName();
        final boolean viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
        if (viewModelLastNameJavaLangObjectNull) {
          viewModelLastName.set((java.lang.String) textValue);
        }
      }
    }
  };

  /**
   * Copies messageEdit's text into viewModel.phone, which messageEdit also displays. A null model
   * or field discards the edit.
   */
  private InverseBindingListener inverseListener4 = new InverseBindingListener() {
    @Override
    public void onChange() {
      String textValue = TextViewBindingAdapter.getTextString(messageEdit);
      // Inverse of viewModel.phone
      DonateFormContract viewModelFinal = viewModel;
      final boolean viewModelJavaLangObjectNull = (viewModelFinal) != (null);
      if (viewModelJavaLangObjectNull) {
        ObservableField<String> viewModelPhone = viewModelFinal.getPhone();
        final boolean viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
        if (viewModelPhoneJavaLangObjectNull) {
          viewModelPhone.set((java.lang.String) textValue);
        }
      }
    }
  };

  /**
   * Copies noteEdit's text into viewModel.citizenId, the field that noteEdit displays. A null
   * model or field discards the edit.
   */
  private InverseBindingListener inverseListener5 = new InverseBindingListener() {
    @Override
    public void onChange() {
      String textValue = TextViewBindingAdapter.getTextString(noteEdit);
      // Inverse of viewModel.citizenId
      DonateFormContract viewModelFinal = viewModel;
      final boolean viewModelJavaLangObjectNull = (viewModelFinal) != (null);
      if (viewModelJavaLangObjectNull) {
        ObservableField<String> viewModelCitizenId = viewModelFinal.getCitizenId();
        final boolean viewModelCitizenIdJavaLangObjectNull = (viewModelCitizenId) != (null);
        if (viewModelCitizenIdJavaLangObjectNull) {
          viewModelCitizenId.set((java.lang.String) textValue);
        }
      }
    }
  };

  /**
   * postalCodeInput's text goes to viewModel.postalCode, which is also what postalCodeInput displays.
   */
  private InverseBindingListener inverseListener6 = new InverseBindingListener() {
    @Override
    public void onChange() {
      String textValue = TextViewBindingAdapter.getTextString(postalCodeInput);
      // Inverse of viewModel.postalCode
      DonateFormContract viewModelFinal = viewModel;
      final boolean viewModelJavaLangObjectNull = (viewModelFinal) != (null);
      if (viewModelJavaLangObjectNull) {
        ObservableField<String> viewModelPostalCode = viewModelFinal.getPostalCode();
        final boolean viewModelPostalCodeJavaLangObjectNull = (viewModelPostalCode) != (null);
        if (viewModelPostalCodeJavaLangObjectNull) {
          // The set call notifies the field's observers. That sets bit 0x200, and the next pass
          // writes the same string back into postalCodeInput.
          viewModelPostalCode.set((java.lang.String) textValue);
        }
      }
    }
  };

  // dirty flag
  private long dirtyFlags = -1L;

  public DonateFormBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 24 passed here is the size of the bindings array, which holds slots 0–23. It must cover
    // the highest index in sViewsWithIds, which is 23.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private DonateFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 11 is the number of observable slots that updateRegistration may use, 0 through 10.
    // onFieldChange dispatches on the same range.
    super(bindingComponent, root, 11
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
        , (sdei.customer.xCash.widgets.CustomEditText) bindings[12]
        , (sdei.customer.xCash.widgets.CustomEditText) bindings[3]
        , (sdei.customer.xCash.widgets.CustomEditText) bindings[1]
        , (sdei.customer.xCash.widgets.CustomEditText) bindings[2]
        , (sdei.customer.xCash.widgets.CustomEditText) bindings[13]
        , (sdei.customer.xCash.widgets.CustomEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[23]
        , (com.google.android.material.textfield.TextInputLayout) bindings[21]
        , (com.google.android.material.textfield.TextInputLayout) bindings[19]
        , (com.google.android.material.textfield.TextInputLayout) bindings[17]
        , (com.google.android.material.textfield.TextInputLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[22]
        , (com.google.android.material.textfield.TextInputLayout) bindings[20]
        , (android.widget.ScrollView) bindings[16]
        , (android.view.View) bindings[15]
        );
    // mapBindings finds views by their binding tags. After the views are captured, those tags are
    // cleared so the tags are free for other use.
    this.submitButton.setTag(null);
    this.nameEdit.setTag(null);
    this.emailEdit.setTag(null);
    this.phoneEdit.setTag(null);
    this.amountEdit.setTag(null);
    this.messageEdit.setTag(null);
    this.noteEdit.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subdistrictInput = (sdei.customer.xCash.widgets.CustomEditText) bindings[10];
    this.subdistrictInput.setTag(null);
    this.postalCodeInput = (sdei.customer.xCash.widgets.CustomEditText) bindings[11];
    this.postalCodeInput.setTag(null);
    this.provinceLayout = (android.widget.LinearLayout) bindings[5];
    this.provinceLayout.setTag(null);
    this.provinceInput = (sdei.customer.xCash.widgets.CustomEditText) bindings[6];
    this.provinceInput.setTag(null);
    this.districtLayout = (android.widget.LinearLayout) bindings[7];
    this.districtLayout.setTag(null);
    this.districtInput = (sdei.customer.xCash.widgets.CustomEditText) bindings[8];
    this.districtInput.setTag(null);
    this.subdistrictLayout = (android.widget.LinearLayout) bindings[9];
    this.subdistrictLayout.setTag(null);
    // The root view is tagged with this binding so the binding can be looked up from the view
    // afterwards.
    setRootTag(root);
    // Starts the first full bind. Without it, no text, listener or watcher is applied until
    // something else sets a dirty bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The value is assigned rather than OR-ed. Bit 0x1000 is part of every group mask in
      // executeBindings, so the next pass refreshes every view. This is also the only bit that
      // installs the text watchers.
      dirtyFlags = 0x1000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit, including one set by a field change that has not yet been executed, counts as
    // pending.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 51 is accepted, and it is routed to setViewModel. Any other id leaves the
    // binding unchanged and returns false.
    if (51 == variableId) {
      setViewModel((sdei.customer.xCash.features.donate.form.DonateFormContract) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable sdei.customer.xCash.features.donate.form.DonateFormContract viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x800 is part of every group mask except the watcher check. A new model therefore
      // re-reads every field, moves each observer registration, and rebinds the four click
      // listeners. The text watchers are not reinstalled; they already read the viewModel field
      // whenever the text changes.
      dirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that executeBindings passed to updateRegistration. The slots are: 0
    // firstName, 1 subdistrict, 2 email, 3 province, 4 district, 5 lastName, 6 enabled, 7 address,
    // 8 citizenId, 9 postalCode, 10 phone. An unknown slot returns false, so nothing is marked
    // dirty.
    switch (localFieldId) {
      case 0 :
        return onField0Changed((ObservableField<String>) object, fieldId);
      case 1 :
        return onField1Changed((ObservableField<String>) object, fieldId);
      case 2 :
        return onField2Changed((ObservableField<String>) object, fieldId);
      case 3 :
        return onField3Changed((ObservableField<String>) object, fieldId);
      case 4 :
        return onField4Changed((ObservableField<String>) object, fieldId);
      case 5 :
        return onField5Changed((ObservableField<String>) object, fieldId);
      case 6 :
        return onField6Changed((ObservableField<java.lang.Boolean>) object, fieldId);
      case 7 :
        return onField7Changed((ObservableField<String>) object, fieldId);
      case 8 :
        return onField8Changed((ObservableField<String>) object, fieldId);
      case 9 :
        return onField9Changed((ObservableField<String>) object, fieldId);
      case 10 :
        return onField10Changed((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 is the id that ObservableField.set uses when it notifies observers. Each handler ORs
   * in the bit 1 shifted left by its slot number; for example, slot 10 gives 0x400. It returns
   * true so the base class schedules a rebind. Any other fieldId is ignored.
   */
  private boolean onField0Changed(ObservableField<String> ObservableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onField1Changed(ObservableField<String> ObservableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onField2Changed(ObservableField<String> ObservableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onField3Changed(ObservableField<String> ObservableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onField4Changed(ObservableField<String> ObservableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onField5Changed(ObservableField<String> ObservableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * This handler covers the Boolean enabled field, which controls submitButton. Its bit is 0x40,
   * which the 0x1840 group reads.
   */
  private boolean onField6Changed(ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onField7Changed(ObservableField<String> ObservableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onField8Changed(ObservableField<String> ObservableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onField9Changed(ObservableField<String> ObservableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onField10Changed(ObservableField<String> ObservableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock. A field change that arrives while this pass
    // runs then sets a fresh bit and causes another pass, instead of being wiped out.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // All locals start as null or false. A null model or a null field therefore produces null
    // text, null click listeners and a disabled submit button.
    androidx.databinding.ObservableField<java.lang.String> viewModelPostalCode = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = null;
    sdei.customer.xCash.features.donate.form.DonateFormContract viewModel = this.viewModel;
    java.lang.String viewModelPostalCodeGet = null;
    boolean viewModelEnabledGet = false;
    java.lang.Boolean viewModelEnabledValue = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelSubdistrict = null;
    java.lang.String viewModelFirstNameGet = null;
    android.view.View.OnClickListener androidViewViewOnClickListenerViewModelSelectSubdistrictViewMo = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelLastName = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnabled = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelCitizenId = null;
    android.view.View.OnClickListener androidViewViewOnClickListenerViewModelSelectProvinceViewMode = null;
    java.lang.String viewModelAddressGet = null;
    java.lang.String viewModelPhoneGet = null;
    android.view.View.OnClickListener androidViewViewOnClickListenerViewModelSubmitViewModelContact = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelProvince = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelDistrict = null;
    java.lang.String viewModelLastNameGet = null;
    java.lang.String viewModelSubdistrictGet = null;
    java.lang.String viewModelDistrictGet = null;
    java.lang.String viewModelEmailGet = null;
    java.lang.String viewModelProvinceGet2 = null;
    java.lang.String viewModelCitizenIdGet = null;
    android.view.View.OnClickListener androidViewViewOnClickListenerViewModelSelectDistrictViewMode = null;

    // 0x1fff covers all 13 bits. If no bit is set, every read is skipped and no view is touched.
    if ((dirtyFlags & 0x1fffL) != 0) {


      // Each group's mask is 0x1800 OR-ed with one field's bit. For example, a change to phone
      // sets 0x400, and of the reads only the 0x1c00 group runs, so messageEdit alone gets new
      // text.
      if ((dirtyFlags & 0x1801L) != 0) {

        if (viewModel != null) {
          // read viewModel.firstName
          viewModelFirstName = viewModel.getFirstName();
        }
        // This points observer slot 0 at the current firstName field, or clears it when the field
        // is null. It ensures that later set calls on this field reach onField0Changed and none
        // still reach a replaced field.
        updateRegistration(0, viewModelFirstName);


        if (viewModelFirstName != null) {
          // read viewModel.firstName.get()
          viewModelFirstNameGet = viewModelFirstName.get();
        }
      }
      if ((dirtyFlags & 0x1800L) != 0) {

        // Click listeners depend only on the model itself, not on any field value. So this group
        // checks only the model and full-rebind bits.
        if (viewModel != null) {
          // read (viewModel::selectDistrict)
          androidViewViewOnClickListenerViewModelSelectDistrictViewMode = (((reviewClickListener == null) ? (reviewClickListener = new DonateFormBinding2.ReviewClickListener()) : reviewClickListener)).bind(viewModel);
          // read (viewModel::selectProvince)
          androidViewViewOnClickListenerViewModelSelectProvinceViewMode = (((confirmClickListener == null) ? (confirmClickListener = new DonateFormBinding2.ConfirmClickListener()) : confirmClickListener)).bind(viewModel);
          // read (viewModel::submit)
          androidViewViewOnClickListenerViewModelSubmitViewModelContact = (((amountClickListener == null) ? (amountClickListener = new DonateFormBinding2.AmountClickListener()) : amountClickListener)).bind(viewModel);
          // read (viewModel::selectSubdistrict)
          androidViewViewOnClickListenerViewModelSelectSubdistrictViewMo = (((contactClickListener == null) ? (contactClickListener = new DonateFormBinding2.ContactClickListener()) : contactClickListener)).bind(viewModel);
        }
      }

      if ((dirtyFlags & 0x1802L) != 0) {

        if (viewModel != null) {
          // read viewModel.subdistrict
          viewModelSubdistrict = viewModel.getSubdistrict();
        }
        updateRegistration(1, viewModelSubdistrict);


        if (viewModelSubdistrict != null) {
          // read viewModel.subdistrict.get()
          viewModelSubdistrictGet = viewModelSubdistrict.get();
        }
      }
      if ((dirtyFlags & 0x1804L) != 0) {

        if (viewModel != null) {
          // read viewModel.email
          viewModelEmail = viewModel.getEmail();
        }
        updateRegistration(2, viewModelEmail);


        if (viewModelEmail != null) {
          // read viewModel.email.get()
          viewModelEmailGet = viewModelEmail.get();
        }
      }
      if ((dirtyFlags & 0x1808L) != 0) {

        if (viewModel != null) {
          // read viewModel.province
          viewModelProvince = viewModel.getProvince();
        }
        updateRegistration(3, viewModelProvince);


        if (viewModelProvince != null) {
          // read viewModel.province.get()
          viewModelProvinceGet2 = viewModelProvince.get();
        }
      }
      if ((dirtyFlags & 0x1810L) != 0) {

        if (viewModel != null) {
          // read viewModel.district
          viewModelDistrict = viewModel.getDistrict();
        }
        updateRegistration(4, viewModelDistrict);


        if (viewModelDistrict != null) {
          // read viewModel.district.get()
          viewModelDistrictGet = viewModelDistrict.get();
        }
      }
      if ((dirtyFlags & 0x1820L) != 0) {

        if (viewModel != null) {
          // read viewModel.lastName
          viewModelLastName = viewModel.getLastName();
        }
        updateRegistration(5, viewModelLastName);


        if (viewModelLastName != null) {
          // read viewModel.lastName.get()
          viewModelLastNameGet = viewModelLastName.get();
        }
      }
      if ((dirtyFlags & 0x1840L) != 0) {

        if (viewModel != null) {
          // read viewModel.enabled
          viewModelEnabled = viewModel.isEnabled();
        }
        updateRegistration(6, viewModelEnabled);


        if (viewModelEnabled != null) {
          // read viewModel.enabled.get()
          viewModelEnabledValue = viewModelEnabled.get();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabled.get())
        viewModelEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledValue);
      }
      if ((dirtyFlags & 0x1880L) != 0) {

        if (viewModel != null) {
          // read viewModel.address
          viewModelAddress = viewModel.getAddress();
        }
        updateRegistration(7, viewModelAddress);


        if (viewModelAddress != null) {
          // read viewModel.address.get()
          viewModelAddressGet = viewModelAddress.get();
        }
      }
      if ((dirtyFlags & 0x1900L) != 0) {

        if (viewModel != null) {
          // read viewModel.citizenId
          viewModelCitizenId = viewModel.getCitizenId();
        }
        updateRegistration(8, viewModelCitizenId);


        if (viewModelCitizenId != null) {
          // read viewModel.citizenId.get()
          viewModelCitizenIdGet = viewModelCitizenId.get();
        }
      }
      if ((dirtyFlags & 0x1a00L) != 0) {

        if (viewModel != null) {
          // read viewModel.postalCode
          viewModelPostalCode = viewModel.getPostalCode();
        }
        updateRegistration(9, viewModelPostalCode);


        if (viewModelPostalCode != null) {
          // read viewModel.postalCode.get()
          viewModelPostalCodeGet = viewModelPostalCode.get();
        }
      }
      if ((dirtyFlags & 0x1c00L) != 0) {

        if (viewModel != null) {
          // read viewModel.phone
          viewModelPhone = viewModel.getPhone();
        }
        updateRegistration(10, viewModelPhone);


        if (viewModelPhone != null) {
          // read viewModel.phone.get()
          viewModelPhoneGet = viewModelPhone.get();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x1840L) != 0) {
      this.submitButton.setEnabled(viewModelEnabledGet);
    }
    // Tap routing: submitButton goes to submit, subdistrictInput and subdistrictLayout to selectSubdistrict, provinceLayout
    // and provinceInput to selectProvince, and districtLayout and districtInput to selectDistrict. With a null model
    // every listener is null, which clears them.
    if ((dirtyFlags & 0x1800L) != 0) {
      this.submitButton.setOnClickListener(androidViewViewOnClickListenerViewModelSubmitViewModelContact);
      this.subdistrictInput.setOnClickListener(androidViewViewOnClickListenerViewModelSelectSubdistrictViewMo);
      this.provinceLayout.setOnClickListener(androidViewViewOnClickListenerViewModelSelectProvinceViewMode);
      this.provinceInput.setOnClickListener(androidViewViewOnClickListenerViewModelSelectProvinceViewMode);
      this.districtLayout.setOnClickListener(androidViewViewOnClickListenerViewModelSelectDistrictViewMode);
      this.districtInput.setOnClickListener(androidViewViewOnClickListenerViewModelSelectDistrictViewMode);
      this.subdistrictLayout.setOnClickListener(androidViewViewOnClickListenerViewModelSelectSubdistrictViewMo);
    }
    if ((dirtyFlags & 0x1880L) != 0) {
      // nameEdit displays viewModel.address, which mirrors where inverseListener0 writes.
      TextViewBindingAdapter.setText(this.nameEdit, viewModelAddressGet);
    }
    if ((dirtyFlags & 0x1000L) != 0) {
      // The watchers are installed only on the full-rebind pass, which runs after construction or
      // invalidateAll. Installing them on every pass would keep replacing the watchers.
      // setTextWatcher swaps out any watcher previously added through it.
      TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, inverseListener0);
      TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, inverseListener1);
      TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, inverseListener2);
      TextViewBindingAdapter.setTextWatcher(this.amountEdit, null, null, null, inverseListener3);
      TextViewBindingAdapter.setTextWatcher(this.messageEdit, null, null, null, inverseListener4);
      TextViewBindingAdapter.setTextWatcher(this.noteEdit, null, null, null, inverseListener5);
      TextViewBindingAdapter.setTextWatcher(this.postalCodeInput, null, null, null, inverseListener6);
    }
    if ((dirtyFlags & 0x1804L) != 0) {
      TextViewBindingAdapter.setText(this.emailEdit, viewModelEmailGet);
    }
    if ((dirtyFlags & 0x1801L) != 0) {
      // Each of the following edits displays the field that its own inverse listener writes to:
      // phoneEdit shows firstName, amountEdit shows lastName, messageEdit shows phone, and
      // noteEdit shows citizenId.
      TextViewBindingAdapter.setText(this.phoneEdit, viewModelFirstNameGet);
    }
    if ((dirtyFlags & 0x1820L) != 0) {
      TextViewBindingAdapter.setText(this.amountEdit, viewModelLastNameGet);
    }
    if ((dirtyFlags & 0x1c00L) != 0) {
      TextViewBindingAdapter.setText(this.messageEdit, viewModelPhoneGet);
    }
    if ((dirtyFlags & 0x1900L) != 0) {
      TextViewBindingAdapter.setText(this.noteEdit, viewModelCitizenIdGet);
    }
    if ((dirtyFlags & 0x1802L) != 0) {
      // subdistrictInput, provinceInput and districtInput are bound one way only and have no
      // watcher. Their values change through the model, and their taps go to the select methods.
      TextViewBindingAdapter.setText(this.subdistrictInput, viewModelSubdistrictGet);
    }
    if ((dirtyFlags & 0x1a00L) != 0) {
      TextViewBindingAdapter.setText(this.postalCodeInput, viewModelPostalCodeGet);
    }
    if ((dirtyFlags & 0x1808L) != 0) {
      TextViewBindingAdapter.setText(this.provinceInput, viewModelProvinceGet2);
    }
    if ((dirtyFlags & 0x1810L) != 0) {
      TextViewBindingAdapter.setText(this.districtInput, viewModelDistrictGet);
    }
  }
  // Listener Stub Implementations
  public static class ReviewClickListener implements android.view.View.OnClickListener{
    /**
     * This holds the model last passed to bind. It is null until bind is called.
     */
    private sdei.customer.xCash.features.donate.form.DonateFormContract value;
    @Override
    public void onClick(android.view.View view) {
      // A null value never reaches this line through executeBindings. When bind gets null it
      // returns null, so this listener is not installed.
      value.selectDistrict(view); 
    }
    public ReviewClickListener bind(sdei.customer.xCash.features.donate.form.DonateFormContract value) {
       this.value = value;
       // Returning null for a null model makes setOnClickListener clear the view's listener
       // instead of installing one that would fail.
       return value == null ? null : this;
    }
  }
  public static class ConfirmClickListener implements android.view.View.OnClickListener{
    private sdei.customer.xCash.features.donate.form.DonateFormContract value;
    @Override
    public void onClick(android.view.View view) {
      // A tap on provinceLayout or provinceInput calls the model's selectProvince.
      value.selectProvince(view); 
    }
    public ConfirmClickListener bind(sdei.customer.xCash.features.donate.form.DonateFormContract value) {
       this.value = value;
       return value == null ? null : this;
    }
  }
  public static class AmountClickListener implements android.view.View.OnClickListener{
    private sdei.customer.xCash.features.donate.form.DonateFormContract value;
    @Override
    public void onClick(android.view.View view) {
      // A tap on submitButton calls the model's submit.
      value.submit(view); 
    }
    public AmountClickListener bind(sdei.customer.xCash.features.donate.form.DonateFormContract value) {
       this.value = value;
       return value == null ? null : this;
    }
  }
  public static class ContactClickListener implements android.view.View.OnClickListener{
    private sdei.customer.xCash.features.donate.form.DonateFormContract value;
    @Override
    public void onClick(android.view.View view) {
      // A tap on subdistrictInput or subdistrictLayout calls the model's selectSubdistrict.
      value.selectSubdistrict(view); 
    }
    public ContactClickListener bind(sdei.customer.xCash.features.donate.form.DonateFormContract value) {
       this.value = value;
       return value == null ? null : this;
    }
  }
}
