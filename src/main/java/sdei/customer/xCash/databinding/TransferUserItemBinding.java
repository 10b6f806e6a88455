/*
 * Binds one transfer-contact row to a TransferUserModel and handles its clicks. Setting the model
 * sets bit 0x1, and executeBindings then copies the initial, profile image, extended name and
 * phone number into the row's views. The click listener is installed once, on a full refresh.
 * onItemClick reads contactViewModel and transferUserModel at click time, so a new
 * contactViewModel (bit 0x2) takes effect without rebinding any view.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.callback.PositionClickListener;
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.widgets.AutoResizeTextView;
import sdei.customer.xCash.widgets.CustomTextView;

public class TransferUserItemBinding extends TransferUserBinding
        implements PositionClickListener.ItemClickCallback {

    /**
     * No included layouts and no id lookups: all six bound views come from their tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final AutoResizeTextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final CustomTextView mboundView4;
    @NonNull
    private final CustomTextView mboundView5;
    /**
     * Created once in the constructor with this binding as the callback and source id 1, then
     * reused on every full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public TransferUserItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots, one for each bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TransferUserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (sdei.customer.xCash.widgets.AutoResizeTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (sdei.customer.xCash.widgets.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (sdei.customer.xCash.widgets.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Created after the views are set up and before invalidateAll, so the first
        // executeBindings can attach it.
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is a full refresh, 0x1 a new transfer model and 0x2 a new contact view
            // model. Assigning 0x4 replaces any pending bits.
            mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
          // Id 17 selects the transfer model and id 5 the contact listener, matching the ids their
          // setters notify; any other id returns false.
          if (17 == variableId) {
            setTransferUserModel((sdei.customer.xCash.web.model.TransferUserModel) variable);
        }
        else if (5 == variableId) {
            setContactViewModel((sdei.customer.xCash.features.transfer.transferToContact.OnTransferUserClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContactViewModel(@Nullable  sdei.customer.xCash.features.transfer.transferToContact.OnTransferUserClickListener ContactViewModel) {
        // Bit 0x2 is in neither executeBindings mask (0x5, 0x4), so a rebind leaves the views
        // alone; the new value is used at the next click.
        this.contactViewModel = ContactViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setTransferUserModel(@Nullable  sdei.customer.xCash.web.model.TransferUserModel TransferUserModel) {
        this.transferUserModel = TransferUserModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // localize variables for thread safety
        // transferUserModel
        sdei.customer.xCash.web.model.TransferUserModel transferUserModel = this.transferUserModel;
        // contactViewModel
        sdei.customer.xCash.features.transfer.transferToContact.OnTransferUserClickListener contactViewModel = this.contactViewModel;
        // contactViewModel != null
        boolean contactViewModelJavaLangObjectNull = false;



        contactViewModelJavaLangObjectNull = (contactViewModel) != (null);
        // With no contact view model the click does nothing. A null transferUserModel is still
        // passed on, as is.
        if (contactViewModelJavaLangObjectNull) {




            contactViewModel.onItemClick(view, transferUserModel);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transferUserModelExtendedName = null;
        java.lang.String transferUserModelProfileImageOriginal = null;
        sdei.customer.xCash.web.model.TransferUserModel transferUserModel = this.transferUserModel;
        java.lang.String transferUserModelInitial = null;
        java.lang.String transferUserModelPhoneNumber = null;

        // Mask 0x5 covers a new model or a full refresh. If the model is null, all four values
        // stay null, which clears the texts.
        if ((dirtyFlags & 0x5L) != 0) {



                if (transferUserModel != null) {
                    // read transferUserModel.extendedName
                    transferUserModelExtendedName = transferUserModel.getExtendedName();
                    // read transferUserModel.profileImageOriginal
                    transferUserModelProfileImageOriginal = transferUserModel.getProfileImageOriginal();
                    // read transferUserModel.initial
                    transferUserModelInitial = transferUserModel.getInitial();
                    // read transferUserModel.phoneNumber
                    transferUserModelPhoneNumber = transferUserModel.getPhoneNumber();
                }
        }
        // Only on a full refresh, so the listener is set once per invalidateAll, not on every
        // model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, transferUserModelInitial);
            // The profile image URL, possibly null, goes to
            // ImageBindingAdapters.loadImageOrTransparent for the avatar view.
            ImageBindingAdapters.loadImageOrTransparent(this.mboundView3, transferUserModelProfileImageOriginal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, transferUserModelExtendedName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, transferUserModelPhoneNumber);
        }
    }
}
