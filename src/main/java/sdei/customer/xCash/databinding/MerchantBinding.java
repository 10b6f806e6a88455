/*
 * Binds a Merchant to a list-item layout. The values of getLogoOrg and getFirstCoverImageUrl go to
 * logoImage and badgeImage through the image adapters, and both collection rates go to a
 * CollectionRateView. Brand name and tag text fill two text views, a badge row is hidden for type
 * "3", and an icon tint reflects isOnlinePayment. setMerchant and setListener each set their own
 * dirty bit and request a rebind; executeBindings snapshots the bits and updates only the views a
 * set bit covers. Clicks on the root layout reach onItemClick through a PositionClickListener,
 * which reads the current listener and merchant at click time.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import customer.dlc.xcash.R;

import sdei.customer.xCash.callback.PositionClickListener;
import sdei.customer.xCash.widgets.CollectionRateView;
import sdei.customer.xCash.widgets.CustomTextView;

public class MerchantBinding extends MerchantItemBinding2
        implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so mapBindings fills the nine slots with no id table and no included
        // layouts.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final CollectionRateView rateView;
    @NonNull
    private final CustomTextView nameText;
    @NonNull
    private final CustomTextView subtitleText;
    @NonNull
    private final android.widget.LinearLayout badgeLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public MerchantBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order follows the casts: 0 CardView, 1 root LinearLayout, 2 badge ImageView, 3 logo
        // ImageView, 4 rate view, 5 and 6 text views, 7 badge row, 8 icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MerchantBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[2]
        );
        this.logoImage.setTag(null);
        this.cardContainer.setTag(null);
        this.badgeImage.setTag(null);
        // The remaining slots are held in this class because the superclass receives only the
        // logo, card and badge views.
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.rateView = (sdei.customer.xCash.widgets.CollectionRateView) bindings[4];
        this.rateView.setTag(null);
        this.nameText = (sdei.customer.xCash.widgets.CustomTextView) bindings[5];
        this.nameText.setTag(null);
        this.subtitleText = (sdei.customer.xCash.widgets.CustomTextView) bindings[6];
        this.subtitleText.setTag(null);
        this.badgeLayout = (android.widget.LinearLayout) bindings[7];
        this.badgeLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[8];
        this.iconView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // The click listener must already exist here, because the first executeBindings installs
        // it on rootLayout under the 0x4 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x4 alone matches both the 0x5 and 0x4 checks in
            // executeBindings, so every view and the click listener are bound again.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 takes a Merchant and id 5 a ViewClickListener. A value of the wrong type throws
        // ClassCastException from the cast, and any other id returns false.
        if (17 == variableId) {
            setMerchant((sdei.customer.xCash.web.model.Merchant) variable);
        }
        else if (5 == variableId) {
            setListener((sdei.customer.xCash.utilsG.ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable sdei.customer.xCash.utilsG.ViewClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x2 lies outside both masks in executeBindings, so this rebind changes no view.
            // The new listener still takes effect because onItemClick reads the field on every
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setMerchant(@Nullable sdei.customer.xCash.web.model.Merchant Merchant) {
        this.merchant = Merchant;
        synchronized(this) {
            // Example: with only this bit set, dirtyFlags & 0x5 is 1. All merchant views are
            // rebound, while the 0x4 block that installs the click listener and size is skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    @Override
    public final void onItemClick(int targetId, View view) {
        // localize variables for thread safety
        // listener
        sdei.customer.xCash.utilsG.ViewClickListener listener = this.listener;
        // merchant
        sdei.customer.xCash.web.model.Merchant merchant = this.merchant;
        boolean listenerJavaLangObjectNull = false;

        // A null listener makes the click a no-op. When a listener exists, the merchant is passed
        // even if it is null, and targetId is never consulted.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onClickWithData(view, merchant);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the setters' lock, so a change made after this point
            // sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String merchantTypeId = null;
        java.lang.String merchantName = null;
        java.lang.String merchantSubtitle = null;
        java.lang.String specialCollectionRate = null;
        java.lang.String collectionRate = null;
        java.lang.String merchantLogoUrl = null;
        java.lang.String badgeImage = null;
        int merchantIsOnlinePaymentIconViewColorAccentIconViewGreyLight = 0;
        boolean merchantIsOnlinePayment = false;
        sdei.customer.xCash.web.model.Merchant merchant = this.merchant;
        boolean merchantTypeEquals3 = false;
        int merchantTypeEquals3ViewGONEViewVISIBLE = 0;

        // 0x5 is merchant (0x1) or invalidateAll (0x4). With a null merchant, all texts and URLs
        // are null, isOnlinePayment is false and type is null.
        if ((dirtyFlags & 0x5L) != 0) {
            // read merchant
            if (merchant != null) {
                // read merchant.getFirstCoverImageUrl()
                badgeImage = merchant.getFirstCoverImageUrl();
                // read merchant.getType()
                merchantTypeId = merchant.getType();
                // read merchant.getTagsText()
                merchantSubtitle = merchant.getTagsText();
                // read merchant.getBrandOrCompanyName()
                merchantName = merchant.getBrandOrCompanyName();
                // read merchant.getCollectionRate()
                collectionRate = merchant.getCollectionRate();
                // read merchant.getLogoOrg()
                merchantLogoUrl = merchant.getLogoOrg();
                // read merchant.getSpecialCollectionRate()
                specialCollectionRate = merchant.getSpecialCollectionRate();
                // read merchant.isOnlinePayment()
                merchantIsOnlinePayment  = merchant.isOnlinePayment();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(merchantIsOnlinePayment) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read merchant.getType().equals("3")
            if (merchantTypeId != null) {
                // type is compared as the string "3". A null type counts as not equal.
                merchantTypeEquals3 = merchantTypeId.equals("3");
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(merchantTypeEquals3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read merchant.getType().equals("3") ? View.GONE : View.VISIBLE
            merchantTypeEquals3ViewGONEViewVISIBLE = ((merchantTypeEquals3) ? ( android.view.View.GONE) : ( android.view.View.VISIBLE));
            // read merchant.isOnlinePayment() ? @color/colorAccent : @color/greyLight
            merchantIsOnlinePaymentIconViewColorAccentIconViewGreyLight = ((merchantIsOnlinePayment) ? (androidx.databinding.ViewDataBinding.getColorFromResource(iconView, R.color.colorAccent)) : (androidx.databinding.ViewDataBinding.getColorFromResource(iconView, R.color.greyLight)));
        }
        // Example: isOnlinePayment() true resolves colorAccent against iconView's context, and
        // false resolves greyLight; the chosen colour is applied below as a tint.
        if ((dirtyFlags & 0x5L) != 0) {
            sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters.loadImageOrTransparent(this.logoImage, merchantLogoUrl);
            sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters.loadBitmapImage(this.badgeImage, badgeImage);
            // bindPercent receives both rate strings, and both are null when merchant is null.
            sdei.customer.xCash.widgets.CollectionRateView.bindPercent(this.rateView, collectionRate, specialCollectionRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, merchantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, merchantSubtitle);
            // badgeLayout is GONE only when type equals "3"; otherwise it is VISIBLE.
            this.badgeLayout.setVisibility(merchantTypeEquals3ViewGONEViewVISIBLE);
            // Image tint lists need API 21, so on older builds the tint step is skipped.
            if (getBuildSdkInt() >= 21) {
                this.iconView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(merchantIsOnlinePaymentIconViewColorAccentIconViewGreyLight));
            }
        }
        // Only invalidateAll reaches this block. The click listener and the fixed size 1 are
        // applied once per full invalidation, not on every merchant change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
            sdei.customer.xCash.widgets.CollectionRateView.bindSize(this.rateView, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): merchant
        flag 1 (0x2L): listener
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
