/*
 * Binds one merchant row: a logo image, a name and a collection-rate line, with the row hidden
 * while no merchant is set. setMerchant and setListener store values in the superclass, set bits
 * 0x1 and 0x2 and request a rebind. executeBindings reads the merchant under bits 0x1 or 0x4, and
 * attaches the click listener only under the full-invalidation bit 0x4. A tap on the row goes
 * through PositionClickListener to onItemClick, which hands the current merchant to the listener
 * if one is set; the listener is read at click time, so setting it updates no views.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import customer.dlc.xcash.R;

import sdei.customer.xCash.callback.PositionClickListener;
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.utilsG.Callback;
import sdei.customer.xCash.web.model.Merchant;
import sdei.customer.xCash.widgets.CustomTextView;
import sdei.customer.xCash.widgets.ExpandableTextView;

public class MerchantItemBinding extends MerchantDetailBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // All four views are found by binding tag into a four-slot array; nothing is included or
        // looked up by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull private final LinearLayout mRootLayout;
    @NonNull private final ImageView mImageView;
    @NonNull private final CustomTextView mTitleView;
    @NonNull private final ExpandableTextView mDescriptionView;
    // listeners
    @Nullable private final View.OnClickListener mClickListener;

    private long mDirtyFlags = -1L;

    public MerchantItemBinding(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(bindingComponent, root, mapBindings
                (bindingComponent, root, 4,
                        sIncludes, sViewsWithIds));
    }

    private MerchantItemBinding(DataBindingComponent bindingComponent,
                                View root, Object[] bindings) {
        // Zero observed fields are registered, so onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        // initialize components
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mImageView = (ImageView) bindings[1];
        this.mImageView.setTag(null);
        this.mTitleView = (CustomTextView) bindings[2];
        this.mTitleView.setTag(null);
        this.mDescriptionView = (ExpandableTextView) bindings[3];
        this.mDescriptionView.setTag(null);

        setRootTag(root);
        // Created after the views are assigned and before invalidateAll, so the first bind can
        // attach it; the 1 is the id that PositionClickListener passes back with the click.
        this.mClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Invalidates any left-over bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 re-attaches the click listener and, through the 0x5 mask, reloads every merchant
            // view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Indicates if the layout will be rebound at the next frame.
     *
     * @return true if the layout is invalidated.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // 17 selects the merchant and 10 the listener. A value of the wrong type throws
        // ClassCastException, and an unknown id returns false.
        if (17 == variableId) {
            setMerchant((Merchant) variableValue);
        }
        else if (10 == variableId) {
            setListener((Callback) variableValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable Callback Listener) {
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies with id 10, the same id that setVariable uses for the listener.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setMerchant(@Nullable Merchant Merchant) {
        this.merchant = Merchant;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 17, the merchant id in setVariable.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public final void onItemClick(int position, View v) {
        // localize variables for thread safety
        // merchant
        Merchant merchant = this.merchant;
        // listener
        Callback listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // Without a listener the click is dropped; with one, the merchant is passed on even when
        // it is null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onValue(merchant);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock shared with the setters, so a merchant set during
            // this pass triggers another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // merchant
        Merchant merchant = this.merchant;
        String percentTextV = null;
        String merchantName = null;
        String imageUrl = null;
        String collectionRateText = null;
        int rootVisibility = 0x0;
        boolean merchantIsNull = false;

        // 0x5 is merchant 0x1 plus the all-bit 0x4, so a listener-only change (0x2) skips the
        // merchant views entirely.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null merchant the name, rate and image URL stay null.
                if (merchant != null) {
                    // read merchant.getBrandOrCompanyName()
                    merchantName = merchant.getBrandOrCompanyName();
                    // read merchant.getCollectionRate()
                    percentTextV = merchant.getCollectionRate();
                    // read merchant.getLogoOrg()
                    imageUrl = merchant.getLogoOrg();
                }

                // read merchant == null
                merchantIsNull = (merchant) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(merchantIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read merchant == null ? View.INVISIBLE : View.VISIBLE
                rootVisibility = merchantIsNull ? 0x4 : 0;
                // read @string/collection_rate + ":" + percent + "%"
                collectionRateText = mDescriptionView.getResources().getString(R.string.collection_rate) + ":" + percentTextV + "%";
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full invalidation, so the listener is set once after construction and
            // not again on each merchant change.
            this.mRootLayout.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mRootLayout.setVisibility(rootVisibility);
            // The image adapter receives a null URL when there is no merchant or no logo.
            ImageBindingAdapters.loadImageOrTransparent(this.mImageView, imageUrl);
            TextViewBindingAdapter.setText(this.mTitleView, merchantName);
            TextViewBindingAdapter.setText(this.mDescriptionView, collectionRateText);
        }
    }

}
