/*
 * Two-way binding for the edit-profile screen. The constructor maps 14 views, including a toolbar
 * include and four views found by id, then forces a first full bind. Each of nine observable slots
 * (eight ObservableField<String> of the EditProfileModel plus the toolbar) has a handler that ORs
 * one bit into dirtyFlags. executeBindings takes and clears those bits under a lock, re-reads only
 * the marked fields, re-registers them and writes their text into the inputs. The
 * InverseBindingListeners copy user edits back into the same fields, and avatar clicks reach the
 * model's startCrop through one reused listener.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.editProfile.EditProfileModel;
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.widgets.CustomEditText;

public class EditProfileBinding2 extends EditProfileBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);

    /**
     * Maps view ids that carry no binding expression to slots 10 to 13, so mapBindings can find
     * those views by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created the first time a model is bound and reused afterwards, so a rebind does not allocate
     * a new listener.
     */
    private OnClickListenerImpl clickHandler;
    /**
     * Reverse binding for firstNameInput. It stores the view's current text in the model's
     * firstName field, and the edit goes nowhere when no model or no field is set. Setting the
     * field fires onFieldChange for slot 2, so a rebind follows and writes the same text back.
     */
    private InverseBindingListener firstNameWatcher = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(EditProfileBinding2.this.firstNameInput);
            EditProfileModel editProfileModel = EditProfileBinding2.this.editProfile;
            if ((editProfileModel != null) & (editProfileModel != null)) {
                ObservableField<String> observableField = editProfileModel.firstName;
                if (observableField != null) {
                    observableField.set(text);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 1024. Bits:
     * 1 citizenId, 2 toolbar, 4 firstName, 8 email, 16 imageUrl, 32 birthDate, 64 phone, 128
     * lastName, 256 address, 512 editProfile variable, 1024 full rebind.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Same pattern as firstNameWatcher, carrying lastNameInput's text into the lastName field.
     */
    private InverseBindingListener lastNameWatcher = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(EditProfileBinding2.this.lastNameInput);
            EditProfileModel editProfileModel = EditProfileBinding2.this.editProfile;
            if ((editProfileModel != null) & (editProfileModel != null)) {
                ObservableField<String> observableField = editProfileModel.lastName;
                if (observableField != null) {
                    observableField.set(text);
                }
            }
        }
    };
    /**
     * These three inputs are held here rather than in the base class: slot 2 shows firstName, slot
     * 3 shows lastName, slot 8 shows address.
     */
    @NonNull
    private final CustomEditText firstNameInput;
    @NonNull
    private final CustomEditText lastNameInput;
    @NonNull
    private final CustomEditText addressDetailInput;
    /**
     * Carries emailInput's text into the email field.
     */
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(EditProfileBinding2.this.emailInput);
            EditProfileModel editProfileModel = EditProfileBinding2.this.editProfile;
            if ((editProfileModel != null) & (editProfileModel != null)) {
                ObservableField<String> observableField = editProfileModel.email;
                if (observableField != null) {
                    observableField.set(text);
                }
            }
        }
    };
    /**
     * Reads phoneInput but writes the birthDate field. executeBindings fills phoneInput from
     * birthDate, so this view and this field stay paired in both directions.
     */
    private InverseBindingListener birthDateWatcher = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(EditProfileBinding2.this.phoneInput);
            EditProfileModel editProfileModel = EditProfileBinding2.this.editProfile;
            if ((editProfileModel != null) & (editProfileModel != null)) {
                ObservableField<String> observableField = editProfileModel.birthDate;
                if (observableField != null) {
                    observableField.set(text);
                }
            }
        }
    };
    /**
     * Reads addressInput and writes phone, the reverse of executeBindings filling addressInput
     * from phone.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(EditProfileBinding2.this.addressInput);
            EditProfileModel editProfileModel = EditProfileBinding2.this.editProfile;
            if ((editProfileModel != null) & (editProfileModel != null)) {
                ObservableField<String> observableField = editProfileModel.phone;
                if (observableField != null) {
                    observableField.set(text);
                }
            }
        }
    };
    /**
     * Carries addressDetailInput's text into the address field.
     */
    private InverseBindingListener addressWatcher = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(EditProfileBinding2.this.addressDetailInput);
            EditProfileModel editProfileModel = EditProfileBinding2.this.editProfile;
            if ((editProfileModel != null) & (editProfileModel != null)) {
                ObservableField<String> observableField = editProfileModel.address;
                if (observableField != null) {
                    observableField.set(text);
                }
            }
        }
    };
    /**
     * Reads nameInput and writes citizenId, mirroring how citizenId fills nameInput.
     */
    private InverseBindingListener citizenIdWatcher = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(EditProfileBinding2.this.nameInput);
            EditProfileModel editProfileModel = EditProfileBinding2.this.editProfile;
            if ((editProfileModel != null) & (editProfileModel != null)) {
                ObservableField<String> observableField = editProfileModel.citizenId;
                if (observableField != null) {
                    observableField.set(text);
                }
            }
        }
    };

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbarwith_xcash_dark"}, new int[]{9}, new int[]{R.layout.layout_toolbarwith_xcash_dark});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutCitizenId, 10);
        sViewsWithIds.put(R.id.radio_group_gender, 11);
        sViewsWithIds.put(R.id.radio_male, 12);
        sViewsWithIds.put(R.id.radio_female, 13);
    }

    /**
     * mapBindings walks the inflated view tree and returns a 14-element array indexed by slot,
     * which the private constructor unpacks.
     */
    public EditProfileBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private EditProfileBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 9 is the number of observable slots (0 to 8) used by updateRegistration and
        // onFieldChange. Each cast assumes the layout puts that view type at that slot, so a
        // layout change that moves a view fails with ClassCastException.
        super(bindingComponent, view, 9, (CustomEditText) bindings[4], (CustomEditText) bindings[5], (CustomEditText) bindings[6], (CustomEditText) bindings[7], (ImageView) bindings[1], (TextInputLayout) bindings[10], (AppCompatRadioButton) bindings[13], (RadioGroup) bindings[11], (AppCompatRadioButton) bindings[12], (HomeHeaderBinding) bindings[9]);
        // The bound views carried tags so that mapBindings could find them; those tags are reset
        // to null now that the references are held.
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.emailInput.setTag(null);
        this.addressInput.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstNameInput = (CustomEditText) bindings[2];
        this.firstNameInput.setTag(null);
        this.lastNameInput = (CustomEditText) bindings[3];
        this.lastNameInput.setTag(null);
        this.addressDetailInput = (CustomEditText) bindings[8];
        this.addressDetailInput.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        // Forces the first full bind: it sets bit 1024 and schedules executeBindings.
        invalidateAll();
    }

    /**
     * fieldId 0 is the whole-object change that ObservableField.set reports, and any other id is
     * ignored with false. Bit 1 marks citizenId for re-reading. The lock is the same one
     * executeBindings holds while it takes and clears the flags.
     */
    private boolean onCitizenIdChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 32: birthDate, which is shown in phoneInput.
     */
    private boolean onBirthDateChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onEmailChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onAddressChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    private boolean onFirstNameChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onLastNameChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Bit 64: phone, which is shown in addressInput.
     */
    private boolean onPhoneChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 16: imageUrl, which drives the avatar image.
     */
    private boolean onImageUrlChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 2 appears in no mask in executeBindings; it only keeps hasPendingBindings true until the
     * next pass, which always runs the toolbar's bindings.
     */
    private boolean onToolbarChanged(HomeHeaderBinding layoutToolbarwithXcashDarkBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: bit 1024 on its own is enough, because every mask tested
            // in executeBindings includes 1024.
            this.dirtyFlags = 1024;
        }
        // The included toolbar is invalidated too, so executeBindingsOn fully rebinds it.
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so these cases must match
        // the slots used in executeBindings.
        switch (localFieldId) {
            case 0:
                return onCitizenIdChanged((ObservableField) obj, fieldId);
            case 1:
                return onToolbarChanged((HomeHeaderBinding) obj, fieldId);
            case 2:
                return onFirstNameChanged((ObservableField) obj, fieldId);
            case 3:
                return onEmailChanged((ObservableField) obj, fieldId);
            case 4:
                return onImageUrlChanged((ObservableField) obj, fieldId);
            case 5:
                return onBirthDateChanged((ObservableField) obj, fieldId);
            case 6:
                return onPhoneChanged((ObservableField) obj, fieldId);
            case 7:
                return onLastNameChanged((ObservableField) obj, fieldId);
            case 8:
                return onAddressChanged((ObservableField) obj, fieldId);
            default:
                return false;
        }
    }

    @Override // sdei.customer.xCash.databinding.EditProfileBinding
    public void setEditProfile(@Nullable EditProfileModel editProfileModel) {
        this.editProfile = editProfileModel;
        synchronized (this) {
            // Bit 512 is in every field mask (1536 = 1024 + 512), so swapping the model re-reads
            // all eight fields and rebinds the click listener.
            this.dirtyFlags |= 512;
        }
        // Notifies observers of this binding of a change to variable id 51, the same id that
        // setVariable accepts.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Only variable id 51 is held; false tells the generic caller that the variable is not
        // part of this layout.
        if (51 != variableId) {
            return false;
        }
        setEditProfile((EditProfileModel) obj);
        return true;
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private EditProfileModel viewModel;

        /**
         * Returns null for a null model, so setOnClickListener receives null and the avatar ends
         * up without a listener.
         */
        public OnClickListenerImpl bindViewModel(EditProfileModel editProfileModel) {
            this.viewModel = editProfileModel;
            return editProfileModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Hands the clicked view to the bound model's startCrop.
            this.viewModel.startCrop(view);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirty;
        String citizenId;
        String firstName;
        String email;
        String imageUrl;
        String birthDate;
        OnClickListenerImpl clickListener;
        String phone;
        String lastName;
        String address;
        synchronized (this) {
            // Snapshot and clear under the lock. Any bit a handler sets after this point stays in
            // dirtyFlags for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditProfileModel editProfileModel = this.editProfile;
        // 2045 is every bit from 1 to 1024 except 2, so a toolbar-only change skips reading the
        // model fields.
        if ((dirty & 2045) != 0) {
            // Example: a typed email sets only bit 8. Since 8 & 1537 is 0, citizenId is neither
            // read nor written, while 8 & 1544 is 8, so only email is refreshed.
            if ((dirty & 1537) != 0) {
                ObservableField<String> field = editProfileModel != null ? editProfileModel.citizenId : null;
                // Moves slot 0 onto the current field and drops the earlier registration, so after
                // a model swap the old model's field no longer marks this binding dirty. With a
                // null model the slot is simply unregistered.
                updateRegistration(0, field);
                if (field != null) {
                    citizenId = field.get();
                } else {
                    citizenId = null;
                }
            } else {
                citizenId = null;
            }
            if ((dirty & 1540) != 0) {
                ObservableField<String> field = editProfileModel != null ? editProfileModel.firstName : null;
                updateRegistration(2, field);
                if (field != null) {
                    firstName = field.get();
                } else {
                    firstName = null;
                }
            } else {
                firstName = null;
            }
            if ((dirty & 1544) != 0) {
                ObservableField<String> field = editProfileModel != null ? editProfileModel.email : null;
                updateRegistration(3, field);
                if (field != null) {
                    email = field.get();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }
            if ((dirty & 1552) != 0) {
                ObservableField<String> field = editProfileModel != null ? editProfileModel.imageUrl : null;
                updateRegistration(4, field);
                if (field != null) {
                    imageUrl = field.get();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
            if ((dirty & 1568) != 0) {
                ObservableField<String> field = editProfileModel != null ? editProfileModel.birthDate : null;
                updateRegistration(5, field);
                if (field != null) {
                    birthDate = field.get();
                } else {
                    birthDate = null;
                }
            } else {
                birthDate = null;
            }
            // The listener is rebuilt only on a model change or a full rebind. With a null model
            // it stays null, which clears the avatar's listener below.
            if ((dirty & 1536) == 0 || editProfileModel == null) {
                clickListener = null;
            } else {
                OnClickListenerImpl handler = this.clickHandler;
                if (handler == null) {
                    handler = new OnClickListenerImpl();
                    this.clickHandler = handler;
                }
                clickListener = handler.bindViewModel(editProfileModel);
            }
            if ((dirty & 1600) != 0) {
                ObservableField<String> field = editProfileModel != null ? editProfileModel.phone : null;
                updateRegistration(6, field);
                if (field != null) {
                    phone = field.get();
                } else {
                    phone = null;
                }
            } else {
                phone = null;
            }
            if ((dirty & 1664) != 0) {
                ObservableField<String> field = editProfileModel != null ? editProfileModel.lastName : null;
                updateRegistration(7, field);
                if (field != null) {
                    lastName = field.get();
                } else {
                    lastName = null;
                }
            } else {
                lastName = null;
            }
            if ((dirty & 1792) != 0) {
                ObservableField<String> field = editProfileModel != null ? editProfileModel.address : null;
                updateRegistration(8, field);
                if (field != null) {
                    address = field.get();
                } else {
                    address = null;
                }
            } else {
                address = null;
            }
        } else {
            address = null;
            citizenId = null;
            firstName = null;
            email = null;
            imageUrl = null;
            birthDate = null;
            clickListener = null;
            phone = null;
            lastName = null;
        }
        if ((dirty & 1537) != 0) {
            // TextViewBindingAdapter.setText returns without touching the view when the text is
            // unchanged. This ends the view-to-field-to-view loop that the reverse watchers start.
            TextViewBindingAdapter.setText(this.nameInput, citizenId);
        }
        // Watchers are attached only on a full rebind. A model swap keeps them, because each one
        // reads the current editProfile when it fires.
        if ((dirty & 1024) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.citizenIdWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.birthDateWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, this.phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, this.firstNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, this.lastNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.addressDetailInput, null, null, null, this.addressWatcher);
        }
        if ((dirty & 1568) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, birthDate);
        }
        if ((dirty & 1544) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, email);
        }
        if ((dirty & 1600) != 0) {
            TextViewBindingAdapter.setText(this.addressInput, phone);
        }
        if ((dirty & 1536) != 0) {
            this.avatarView.setOnClickListener(clickListener);
        }
        if ((dirty & 1552) != 0) {
            // The avatar image is reloaded only when imageUrl's bit, the model bit or the
            // full-rebind bit is set.
            ImageBindingAdapters.loadImageOrTransparent(this.avatarView, imageUrl);
        }
        if ((dirty & 1540) != 0) {
            TextViewBindingAdapter.setText(this.firstNameInput, firstName);
        }
        if ((dirty & 1664) != 0) {
            TextViewBindingAdapter.setText(this.lastNameInput, lastName);
        }
        if ((dirty & 1792) != 0) {
            TextViewBindingAdapter.setText(this.addressDetailInput, address);
        }
        // Runs any pending bindings of the included toolbar on every pass, whatever bits were set.
        executeBindingsOn(this.toolbarLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
