/*
 * Shows one bank in a list as a logo and name taken from a DirectDebitBankModel, and reports taps
 * on the row container through a ViewClickListener. A PositionClickListener created once in the
 * constructor calls onItemClick. onItemClick passes the tapped view and the current bank to the
 * listener's onClickWithData. Setters mark bit 0x1 for the bank, 0x2 for the listener and 0x4 for
 * a full refresh. executeBindings updates the logo and name only when the bank bit or the
 * full-refresh bit is set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import sdei.customer.xCash.callback.PositionClickListener;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.directDebit.DirectDebitBankModel;
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.widgets.CustomTextView;

public class DirectDebitBankItemBinding extends DirectDebitBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final CardView mCardRoot;
    @NonNull
    private final LinearLayout mContainer;
    @NonNull
    private final ImageView mBankLogo;
    @NonNull
    private final CustomTextView mBankName;
    @Nullable
    private final View.OnClickListener mClickListener;
    private long mDirtyFlags = -1L;

    public DirectDebitBankItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views, in slots 0 to 3, are collected with no id lookup.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DirectDebitBankItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mCardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.mCardRoot.setTag(null);
        this.mContainer = (android.widget.LinearLayout) bindings[1];
        this.mContainer.setTag(null);
        this.mBankLogo = (android.widget.ImageView) bindings[2];
        this.mBankLogo.setTag(null);
        this.mBankName = (sdei.customer.xCash.widgets.CustomTextView) bindings[3];
        this.mBankName.setTag(null);
        setRootTag(root);
        // Kept for the life of the binding; onItemClick does not use the 1 passed in.
        this.mClickListener = new PositionClickListener(this, 1);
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
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 is the click listener and id 17 the bank; any other id returns false.
        if (5 == variableId) {
            setState((ViewClickListener) variable);
        } else if (17 == variableId) {
            setBank((DirectDebitBankModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable ViewClickListener state) {
        this.state = state;
        synchronized (this) {
            // Bit 0x2 matches no mask in executeBindings, so a new listener repaints nothing;
            // onItemClick reads the field directly when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setBank(@Nullable DirectDebitBankModel bank) {
        this.bank = bank;
        synchronized (this) {
            // Bit 0x1 is in the 0x5 mask, which refreshes the logo and name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        DirectDebitBankModel bank = this.bank;
        // Read at tap time, so the current bank and listener are used; without a listener the tap
        // is dropped.
        ViewClickListener directdebitStateNullable = this.state;
        boolean directdebitStateNonNull = (directdebitStateNullable != null);
        if (directdebitStateNonNull) {
            directdebitStateNullable.onClickWithData(view, bank);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bankLogo = null;
        java.lang.String bankName = null;
        DirectDebitBankModel bank = this.bank;

        // A null bank leaves both strings null, so the name is cleared and the logo loader
        // receives null.
        if ((dirtyFlags & 0x5L) != 0) {


            if (bank != null) {
                // read bank.logo
                bankLogo = bank.getLogo();
                // read bank.name
                bankName = bank.getName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The inner container, not the card root, receives the tap listener, and only on a
            // full refresh.
            this.mContainer.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageBindingAdapters.loadImageOrTransparent(this.mBankLogo, bankLogo);
            TextViewBindingAdapter.setText(this.mBankName, bankName);
        }
    }
}
