/*
 * Binds one delivery address row. It shows the address's full name and address block, sets the
 * divider's visibility from the default flag, and forwards taps on the row and its frame to an
 * AddressListListener. Each setter records which variable changed in a dirty bit mask and requests
 * a rebind. executeBindings later takes and clears that mask under the instance lock and updates
 * only the views that depend on the changed bits. Click handlers are attached on passes that
 * follow invalidateAll, and they read the current address and listener at the moment of the tap.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.sellProduct.billingAddress.AddressListListener;
import sdei.customer.xCash.features.sellProduct.billingAddress.DeliveryAddressModel;
import sdei.customer.xCash.callback.PositionClickListener;
import sdei.customer.xCash.widgets.CustomTextView;

public class DeliveryAddressItemBinding extends DeliveryAddressBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    //views
    @NonNull
    private final CardView cardView;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View divider;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final CustomTextView titleView;
    @NonNull
    private final CustomTextView subtitleView;
    @NonNull
    private final FrameLayout frameLayout;
    /**
     * Bit 1 marks a new address, bit 2 a new listener and bit 4 a full invalidation. The field
     * starts at -1L, but the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    public DeliveryAddressItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 6 view slots; the private constructor reads indices 0
        // to 5 from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DeliveryAddressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        // Each view is cast from its slot and its tag is cleared, after mapBindings has already
        // located it.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);

        this.divider = (View) bindings[1];
        this.divider.setTag(null);

        this.containerLayout = (LinearLayout) bindings[2];
        this.containerLayout.setTag(null);

        this.titleView = (CustomTextView) bindings[3];
        this.titleView.setTag(null);

        this.subtitleView = (CustomTextView) bindings[4];
        this.subtitleView.setTag(null);

        this.frameLayout = (FrameLayout) bindings[5];
        this.frameLayout.setTag(null);

        // Stores this binding on the root view, so the library can find the binding again from
        // that view.
        setRootTag(root);
        // callbacks
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so pending bits are replaced by 4 alone. That is still enough:
        // the masks 5 and 4 in executeBindings both include bit 4, so texts, divider and listeners
        // are all refreshed.
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes variable ids 17 and 5 to the address and listener setters. Any other id returns
        // false, telling the caller the variable was not taken.
        if (17 == variableId) {
            setDeliveryAddress((DeliveryAddressModel) variable);
        } else if (5 == variableId) {
            setAddressInfo((AddressListListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setAddressInfo(@Nullable AddressListListener addressInfo) {
        // Only bit 2 is set, and no view update in executeBindings tests it, because the click
        // handlers read addressInfo when a tap happens.
        this.addressInfo = addressInfo;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setDeliveryAddress(@Nullable DeliveryAddressModel deliveryAddress) {
        // Bit 1 lies inside mask 5, so the next pass rewrites the title, subtitle and divider.
        this.deliveryAddress = deliveryAddress;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Each case copies both fields and calls the listener only if it is non-null; with no
        // listener the tap is ignored. A null address is still passed on to the listener.
        switch (sourceId) {
            case 1: {
                DeliveryAddressModel deliveryAddress1 = this.deliveryAddress;
                AddressListListener listener = this.addressInfo;
                boolean hasAddress = (listener != null);
                if (hasAddress) {
                    listener.onItemEdit(view, deliveryAddress1);
                }
                break;
            }
            case 2: {
                DeliveryAddressModel deliveryAddress1 = this.deliveryAddress;
                AddressListListener listener = this.addressInfo;
                boolean hasAddress = (listener != null);
                if (hasAddress) {
                    listener.onItemClick(view, deliveryAddress1);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the mask under the lock means a setter that runs during this
            // pass sets its bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int dividerVisibility = 0;
        String title = null;
        String subtitle = null;
        DeliveryAddressModel deliveryAddress1 = this.deliveryAddress;
        // Mask 5 is bit 1 (new address) or bit 4 (full invalidation).
        long hasAddress = dirtyFlags & 5L;
        boolean hasDeliveryAddress = (hasAddress) != 0L;
        if (hasDeliveryAddress) {
            boolean default_address = false;
            // With a null address, title and subtitle stay null and default_address stays false.
            // The texts are then set to null and the divider becomes invisible.
            if (deliveryAddress1 != null) {
                subtitle = deliveryAddress1.getAddressBlock();
                default_address = deliveryAddress1.isDefault();
                title = deliveryAddress1.getFullName();
            }
            if (hasAddress != 0) {
                dirtyFlags |= default_address ? 16L : 8L;
            }
            // A default address gives 0 (View.VISIBLE). Any other address gives 4
            // (View.INVISIBLE), which hides the divider but keeps its space.
            dividerVisibility = default_address ? 0 : 4;
        }

        if ((5L & dirtyFlags) != 0) {
            this.divider.setVisibility(dividerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        // Listeners are attached only on passes triggered by invalidateAll, since no setter sets
        // bit 4.
        if ((dirtyFlags & 4L) != 0) {
            // callbacks
            this.containerLayout.setOnClickListener(mCallback1);
            this.frameLayout.setOnClickListener(mCallback2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true while any dirty bit is waiting for executeBindings.
            return mDirtyFlags != 0L;
        }
    }
}
