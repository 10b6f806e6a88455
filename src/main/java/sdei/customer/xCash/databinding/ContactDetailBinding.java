/*
 * Binds a contact form's layout to a ContactUsPresenter: two text inputs stay in two-way sync with
 * presenter.name and presenter.problem, four picture slots show image1 to image4, a label shows
 * presenter.phone, and six views send their clicks to presenter methods. Each observable field of
 * the presenter is registered under its own local field id, and a change to one sets its bit in
 * mDirtyFlags. Setting the presenter sets 0x80 and a full invalidation sets 0x100. executeBindings
 * later takes a snapshot of those bits and refreshes only the views whose masks they hit, while
 * the two watchers carry typed text back to the presenter.
 */
package sdei.customer.xCash.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.more.contactUs.ContactUsPresenter;
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomEditText;
import sdei.customer.xCash.widgets.CustomTextView;

public class ContactDetailBinding extends ContactUsFormBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the ids of views that carry no bound expressions to slots 9 to 14 of the bindings
        // array, which come after the nine tagged views in slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.imgBtnBack, 10);
        sViewsWithIds.put(R.id.tvAddNew, 11);
        sViewsWithIds.put(R.id.spinner, 12);
        sViewsWithIds.put(R.id.inputLayoutTransactionNumber, 13);
        sViewsWithIds.put(R.id.inputLayoutProblem, 14);
    }

    /**
     * Each of the six click adapters is created once on first need, reused on every pass and
     * rebound to whichever presenter is current.
     */
    private ContactDetailBinding.SendClickListener sendListener;
    private ContactDetailBinding.EditClickListener editListener;
    private ContactDetailBinding.DeleteClickListener deleteListener;
    private ContactDetailBinding.CallClickListener callListener;
    private ContactDetailBinding.SubmitClickListener submitListener;
    private ContactDetailBinding.AddContactClickListener addListener;

    /**
     * Copies transactionNumberInput's text into presenter.name on each edit. It reads contactUsModel at change
     * time, so it follows whichever presenter is current. With no presenter or a null field, the
     * edit is not stored.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // React to the change.
            // Set the value of the two-way binding.
            String transactionNumberText = TextViewBindingAdapter.getTextString(transactionNumberInput);
            ContactUsPresenter presenter = ContactDetailBinding.this.contactUsModel;
            if (presenter != null) {
                ObservableField<String> xFieldObj = presenter.name;
                if (xFieldObj != null) xFieldObj.set(transactionNumberText);
            }
        }
    };

    /**
     * Works like nameWatcher, but problemInput's text goes into presenter.problem.
     */
    private InverseBindingListener problemWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // React to the change.
            // Set the value of the two-way binding.
            String problemText = TextViewBindingAdapter.getTextString(problemInput);
            ContactUsPresenter presenter = ContactDetailBinding.this.contactUsModel;
            if (presenter != null) {
                ObservableField<String> xFieldObj = presenter.problem;
                if (xFieldObj != null) xFieldObj.set(problemText);
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces that with just
     * 0x100. Bits: 0x1 name, 0x2 problem, 0x4 image3, 0x8 image2, 0x10 image4, 0x20 phone, 0x40
     * image1, 0x80 a new presenter, 0x100 a full rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CustomEditText transactionNumberInput;
    @NonNull
    private final CustomEditText problemInput;
    @NonNull
    private final ImageView pictureSlot1;
    @NonNull
    private final ImageView pictureSlot2;
    @NonNull
    private final ImageView pictureSlot3;
    @NonNull
    private final ImageView pictureSlot4;
    @NonNull
    private final CustomButton saveButton;
    @NonNull
    private final CustomTextView callUsText;

    public ContactDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills 15 slots: the tagged views first,
        // then the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ContactDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observables this binding can register, one for each presenter field
        // it reads; the id-only views go to the base constructor.
        super(bindingComponent, root, 7
                , (ImageButton) bindings[10]
                , (TextInputLayout) bindings[14]
                , (TextInputLayout) bindings[13]
                , (AppCompatSpinner) bindings[12]
                , (Toolbar) bindings[9]
                , (CustomTextView) bindings[11]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag was needed only so mapBindings could find this view, so each bound view's
        // tag is cleared.
        this.rootLayout.setTag(null);
        this.transactionNumberInput = (CustomEditText) bindings[1];
        this.transactionNumberInput.setTag(null);
        this.problemInput = (CustomEditText) bindings[2];
        this.problemInput.setTag(null);
        this.pictureSlot1 = (ImageView) bindings[3];
        this.pictureSlot1.setTag(null);
        this.pictureSlot2 = (ImageView) bindings[4];
        this.pictureSlot2.setTag(null);
        this.pictureSlot3 = (ImageView) bindings[5];
        this.pictureSlot3.setTag(null);
        this.pictureSlot4 = (ImageView) bindings[6];
        this.pictureSlot4.setTag(null);
        this.saveButton = (CustomButton) bindings[7];
        this.saveButton.setTag(null);
        this.callUsText = (CustomTextView) bindings[8];
        this.callUsText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view;
        // invalidateAll then requests the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x100 is part of every mask checked in executeBindings, so
            // this bit alone makes the next pass refresh every view and attach the text watchers.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including the 0x100 of a full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Raises 0x40 for a change to presenter.image1, registered as local field 6.
     * ObservableField.set notifies with field id 0, so only that id counts; returning true tells
     * the base class to request a rebind.
     */
    private boolean onPhotoChanged(ObservableField<Uri> contactUsModelImage1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }

        return false;
    }

    /**
     * Raises 0x8 for presenter.image2 (local field 3), which refreshes pictureSlot2's picture and
     * pictureSlot3's visibility.
     */
    private boolean onSecondPhotoChanged(ObservableField<Uri> contactUsModelImage3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }

        return false;
    }

    /**
     * Raises 0x4 for presenter.image3 (local field 2), which refreshes pictureSlot3's picture and
     * pictureSlot4's visibility.
     */
    private boolean onThirdPhotoChanged(ObservableField<Uri> contactUsModelImage2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }

        return false;
    }

    /**
     * Raises 0x10 for presenter.image4 (local field 4), which refreshes only pictureSlot4's
     * picture.
     */
    private boolean onFourthPhotoChanged(ObservableField<Uri> contactUsModelImage4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }

        return false;
    }

    /**
     * Raises 0x20 for presenter.phone (local field 5), which refreshes callUsText.
     */
    private boolean onNameChanged(ObservableField<String> contactUsModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }

        return false;
    }

    /**
     * Raises 0x2 for presenter.problem (local field 1), which refreshes problemInput.
     */
    private boolean onEmailChanged(ObservableField<String> contactUsModelProblem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    /**
     * Raises 0x1 for presenter.name (local field 0), which refreshes transactionNumberInput.
     */
    private boolean onTitleChanged(ObservableField<String> contactUsModelPhone, int fieldId) {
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
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // must stay paired with the field registered under that slot, or a change would set the
        // wrong dirty bit.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onEmailChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onThirdPhotoChanged((ObservableField<Uri>) object, fieldId);
            case 3:
                return onSecondPhotoChanged((ObservableField<Uri>) object, fieldId);
            case 4:
                return onFourthPhotoChanged((ObservableField<Uri>) object, fieldId);
            case 5:
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onPhotoChanged((ObservableField<Uri>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 51 is the variable id that selects the presenter; any other id returns false, so the
        // caller knows the value was not applied.
        if (51 == variableId) {
            setContactUsModel((ContactUsPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContactUsModel(@Nullable ContactUsPresenter ContactUsModel) {
        // A new presenter raises 0x80, which is in every presenter mask, so the next pass re-reads
        // all of its fields, moves every registration and rebinds the click adapters.
        // notifyPropertyChanged tells observers of this binding that the variable changed.
        this.contactUsModel = ContactUsModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(51);
        // requestRebind only schedules executeBindings, so several changes made before the pass
        // are handled by one bind.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes the snapshot and clears it under the lock: a field that changes while this
            // pass runs sets a new bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read once so the whole pass works on one presenter even if the setter runs meanwhile.
        ContactUsPresenter presenter = this.contactUsModel;

        java.lang.String contactUsModelProblemGet = null;
        java.lang.String contactUsModelNameGet = null;
        Uri contactUsModelImage4Get = null;
        Uri contactUsModelImage3Get = null;
        Uri contactUsModelImage2Get = null;
        ContactDetailBinding.SendClickListener sendListenerPresenterOnPickImage2View = null;
        ContactDetailBinding.EditClickListener editListenerPresenterOnPickImage4View = null;
        ContactDetailBinding.DeleteClickListener deleteListenerPresenterOnPickImage3View = null;
        ContactDetailBinding.CallClickListener callListenerPresenterOnPickImage1View = null;
        ContactDetailBinding.SubmitClickListener submitListenerPresenterOnSubmitView = null;
        Uri contactUsModelImage1Get = null;
        int contactUsModelImage1InvisibleContactDetailViewGone = 0;
        java.lang.String contactUsModelPhoneGet = null;
        int contactUsModelImage3InvisibleContactDetailViewGone = 0;
        ContactDetailBinding.AddContactClickListener addListenerPresenterOnCallView = null;
        int contactUsModelImage2InvisibleContactDetailViewGone = 0;

        // 0x1ff covers bits 0x1 to 0x100. When none is set, every read is skipped and the locals
        // keep their null and 0 defaults.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: 0x181 = 0x100 | 0x80 | 0x1, so presenter.name is re-read on a full rebind,
            // on a new presenter or on a change to name itself. Each block below follows the same
            // pattern with its own field bit.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<String> contactUsModelName = null;

                if (presenter != null) {
                    // read contactUsModel.name

                    contactUsModelName = presenter.name;

                }
                // updateRegistration moves slot 0's listener to this field and drops the one on
                // the previous presenter's field. With a null presenter it only drops it, and the
                // input then receives null text.
                updateRegistration(0, contactUsModelName);
                if (contactUsModelName != null) {
                    // read contactUsModel.name.get()
                    contactUsModelNameGet = contactUsModelName.get();
                }
            }
            // The click adapters depend only on the presenter, so 0x180 rebuilds them only on a
            // new presenter or a full rebind. With a null presenter every adapter local stays
            // null.
            if ((dirtyFlags & 0x180L) != 0) {


                if (presenter != null) {
                    // read contactUsModel::onPickImage2
                    sendListenerPresenterOnPickImage2View = (sendListener == null) ? (sendListener = new ContactDetailBinding.SendClickListener()) : sendListener;
                    sendListenerPresenterOnPickImage2View = sendListenerPresenterOnPickImage2View.bind(presenter);
                    // read contactUsModel::onPickImage4
                    editListenerPresenterOnPickImage4View = (editListener == null) ? (editListener = new ContactDetailBinding.EditClickListener()) : editListener;
                    editListenerPresenterOnPickImage4View = editListenerPresenterOnPickImage4View.bind(presenter);
                    // read contactUsModel::onPickImage3
                    deleteListenerPresenterOnPickImage3View = (deleteListener == null) ? (deleteListener = new ContactDetailBinding.DeleteClickListener()) : deleteListener;
                    deleteListenerPresenterOnPickImage3View = deleteListenerPresenterOnPickImage3View.bind(presenter);
                    // read contactUsModel::onPickImage1
                    callListenerPresenterOnPickImage1View = (callListener == null) ? (callListener = new ContactDetailBinding.CallClickListener()) : callListener;
                    callListenerPresenterOnPickImage1View = callListenerPresenterOnPickImage1View.bind(presenter);
                    // read contactUsModel::onSubmit
                    submitListenerPresenterOnSubmitView = (submitListener == null) ? (submitListener = new ContactDetailBinding.SubmitClickListener()) : submitListener;
                    submitListenerPresenterOnSubmitView = submitListenerPresenterOnSubmitView.bind(presenter);
                    // read contactUsModel::onCall
                    addListenerPresenterOnCallView = (addListener == null) ? (addListener = new ContactDetailBinding.AddContactClickListener()) : addListener;
                    addListenerPresenterOnCallView = addListenerPresenterOnCallView.bind(presenter);
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<String> contactUsModelProblem = null;

                if (presenter != null) {
                    // read contactUsModel.problem
                    contactUsModelProblem = presenter.problem;
                }
                updateRegistration(1, contactUsModelProblem);
                if (contactUsModelProblem != null) {
                    // read contactUsModel.problem.get()
                    contactUsModelProblemGet = contactUsModelProblem.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<Uri> contactUsModelImage3 = null;


                if (presenter != null) {
                    // read contactUsModel.image3
                    contactUsModelImage3 = presenter.image3;
                }
                updateRegistration(2, contactUsModelImage3);
                if (contactUsModelImage3 != null) {
                    // read contactUsModel.image3.get()
                    contactUsModelImage3Get = contactUsModelImage3.get();
                }
                // A null image3 hides pictureSlot4; a non-null one shows it.
                boolean contactUsModelImage3GetNull = contactUsModelImage3Get == null;
                if ((dirtyFlags & 0x184L) != 0) {
                    if (contactUsModelImage3GetNull) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // read contactUsModel.image3.get() == null ? View.GONE : View.VISIBLE
                contactUsModelImage3InvisibleContactDetailViewGone = (contactUsModelImage3GetNull) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<Uri> contactUsModelImage2 = null;


                if (presenter != null) {
                    // read contactUsModel.image2
                    contactUsModelImage2 = presenter.image2;
                }
                updateRegistration(3, contactUsModelImage2);
                if (contactUsModelImage2 != null) {
                    // read contactUsModel.image2.get()
                    contactUsModelImage2Get = contactUsModelImage2.get();
                }
                // A null image2 hides pictureSlot3.
                boolean contactUsModelImage2GetNull = contactUsModelImage2Get == null;
                if ((dirtyFlags & 0x188L) != 0) {
                    if (contactUsModelImage2GetNull) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // read contactUsModel.image2.get() == null ? View.GONE : View.VISIBLE
                contactUsModelImage2InvisibleContactDetailViewGone = (contactUsModelImage2GetNull) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<Uri> contactUsModelImage4 = null;


                if (presenter != null) {
                    // read contactUsModel.image4
                    contactUsModelImage4 = presenter.image4;
                }
                // image4 only feeds pictureSlot4's picture; there is no fifth slot to reveal, so
                // no visibility is worked out here.
                updateRegistration(4, contactUsModelImage4);
                if (contactUsModelImage4 != null) {
                    // read contactUsModel.image4.get()
                    contactUsModelImage4Get = contactUsModelImage4.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> contactUsModelPhone = null;


                if (presenter != null) {
                    // read contactUsModel.phone
                    contactUsModelPhone = presenter.phone;
                }
                updateRegistration(5, contactUsModelPhone);
                if (contactUsModelPhone != null) {
                    // read contactUsModel.phone.get()
                    contactUsModelPhoneGet = contactUsModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<Uri> contactUsModelImage1 = null;


                if (presenter != null) {
                    // read contactUsModel.image1
                    contactUsModelImage1 = presenter.image1;
                }
                updateRegistration(6, contactUsModelImage1);
                if (contactUsModelImage1 != null) {
                    // read contactUsModel.image1.get()
                    contactUsModelImage1Get = contactUsModelImage1.get();
                }
                // A null image1 hides pictureSlot2.
                boolean contactUsModelImage1GetNull = contactUsModelImage1Get == null;
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (contactUsModelImage1GetNull) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // read contactUsModel.image1.get() == null ? View.GONE : View.VISIBLE
                contactUsModelImage1InvisibleContactDetailViewGone = (contactUsModelImage1GetNull) ? View.GONE : View.VISIBLE;
            }
        }
        // setText leaves the view alone when the text is unchanged, which ends the two-way loop.
        // Typing updates presenter.name through nameWatcher, that change raises 0x1, and without
        // this check the resulting pass would write the same text back into the input.
        if ((dirtyFlags & 0x181L) != 0) {


            TextViewBindingAdapter.setText(this.transactionNumberInput, contactUsModelNameGet);
        }
        // Watchers are attached only on a full rebind. They read contactUsModel when the text
        // changes, so swapping the presenter needs no re-attach.
        if ((dirtyFlags & 0x100L) != 0) {


            TextViewBindingAdapter.setTextWatcher(this.transactionNumberInput, null, null, null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.problemInput, null, null, null, problemWatcher);
        }
        if ((dirtyFlags & 0x182L) != 0) {


            TextViewBindingAdapter.setText(this.problemInput, contactUsModelProblemGet);
        }
        // When the presenter is null, every adapter local is null here, so all six views lose
        // their click handlers.
        if ((dirtyFlags & 0x180L) != 0) {


            // Click targets: pictureSlot1 calls onPickImage1, pictureSlot2 onPickImage2, pictureSlot3
            // onPickImage3, pictureSlot4 onPickImage4, saveButton onSubmit and callUsText onCall.
            this.pictureSlot1.setOnClickListener(callListenerPresenterOnPickImage1View);
            this.pictureSlot2.setOnClickListener(sendListenerPresenterOnPickImage2View);
            this.pictureSlot3.setOnClickListener(deleteListenerPresenterOnPickImage3View);
            this.pictureSlot4.setOnClickListener(editListenerPresenterOnPickImage4View);
            this.saveButton.setOnClickListener(submitListenerPresenterOnSubmitView);
            this.callUsText.setOnClickListener(addListenerPresenterOnCallView);
        }
        // Slot chain: image n fills its icon and makes the next icon visible. So pictureSlot2,
        // pictureSlot3 and pictureSlot4 appear only once the slot before them has an image.
        if ((dirtyFlags & 0x1c0L) != 0) {


            ImageBindingAdapters.loadUriImage(this.pictureSlot1, contactUsModelImage1Get);
            this.pictureSlot2.setVisibility(contactUsModelImage1InvisibleContactDetailViewGone);
        }
        if ((dirtyFlags & 0x188L) != 0) {


            ImageBindingAdapters.loadUriImage(this.pictureSlot2, contactUsModelImage2Get);
            this.pictureSlot3.setVisibility(contactUsModelImage2InvisibleContactDetailViewGone);
        }
        if ((dirtyFlags & 0x184L) != 0) {


            ImageBindingAdapters.loadUriImage(this.pictureSlot3, contactUsModelImage3Get);
            this.pictureSlot4.setVisibility(contactUsModelImage3InvisibleContactDetailViewGone);
        }
        if ((dirtyFlags & 0x190L) != 0) {


            ImageBindingAdapters.loadUriImage(this.pictureSlot4, contactUsModelImage4Get);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {


            // callUsText shows presenter.phone.
            TextViewBindingAdapter.setText(this.callUsText, contactUsModelPhoneGet);
        }
    }

    /**
     * Sends clicks to the presenter's onPickImage2 and is set on pictureSlot2. bind stores the
     * presenter and returns null for null, so a view holds this adapter only after it was bound to
     * a non-null presenter, which is what lets onClick call it without a check.
     */
    public static class SendClickListener implements View.OnClickListener {
        private ContactUsPresenter presenter;

        public ContactDetailBinding.SendClickListener bind(ContactUsPresenter value) {
            this.presenter = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            presenter.onPickImage2(arg0);
        }
    }

    /**
     * Sends clicks to onPickImage4 and is set on pictureSlot4. It follows the same bind rule as
     * SendClickListener.
     */
    public static class EditClickListener implements View.OnClickListener {
        private ContactUsPresenter presenter;

        public ContactDetailBinding.EditClickListener bind(ContactUsPresenter value) {
            this.presenter = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            presenter.onPickImage4(arg0);
        }
    }

    /**
     * Sends clicks to onPickImage3 and is set on pictureSlot3. It follows the same bind rule.
     */
    public static class DeleteClickListener implements View.OnClickListener {
        private ContactUsPresenter presenter;

        public ContactDetailBinding.DeleteClickListener bind(ContactUsPresenter value) {
            this.presenter = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            presenter.onPickImage3(arg0);
        }
    }

    /**
     * Sends clicks to onPickImage1 and is set on pictureSlot1. It follows the same bind rule.
     */
    public static class CallClickListener implements View.OnClickListener {
        private ContactUsPresenter presenter;

        public ContactDetailBinding.CallClickListener bind(ContactUsPresenter value) {
            this.presenter = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            presenter.onPickImage1(arg0);
        }
    }

    /**
     * Sends clicks to onSubmit and is set on saveButton. It follows the same bind rule.
     */
    public static class SubmitClickListener implements View.OnClickListener {
        private ContactUsPresenter presenter;

        public ContactDetailBinding.SubmitClickListener bind(ContactUsPresenter value) {
            this.presenter = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            presenter.onSubmit(arg0);
        }
    }

    /**
     * Sends clicks to onCall and is set on callUsText. It follows the same bind rule.
     */
    public static class AddContactClickListener implements View.OnClickListener {
        private ContactUsPresenter presenter;

        public ContactDetailBinding.AddContactClickListener bind(ContactUsPresenter value) {
            this.presenter = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            presenter.onCall(arg0);
        }
    }
}
