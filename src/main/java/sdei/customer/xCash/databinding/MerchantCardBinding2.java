/*
 * Binds a nearby-merchant card from a NearByResponse. The shop name and distance go to text views,
 * the merchant's logo, cover image and collection rates go to image loaders and a
 * CollectionRateView, and merchant flags choose visibilities and an icon tint. setNearByModel sets
 * dirty bit 1 and setIconModel sets bit 2. invalidateAll sets bit 4, which attaches the card click
 * listener and sets the rate view size, and also matches mask 5 so the model pass runs. Card
 * clicks reach onItemClick through PositionClickListener and are forwarded, with the current
 * model, to the icon listener. executeBindings reads every model value first and writes the views
 * afterwards.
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import customer.dlc.xcash.R;

import sdei.customer.xCash.callback.PositionClickListener;
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.web.model.Merchant;
import sdei.customer.xCash.web.model.NearByResponse;
import sdei.customer.xCash.widgets.CollectionRateView;
import sdei.customer.xCash.widgets.CustomTextView;

public class MerchantCardBinding2 extends NearByCardBinding implements PositionClickListener.ItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    // Views
    @NonNull
    private final CustomTextView titleView;
    @NonNull
    private final CustomTextView subtitleView;
    @NonNull
    private final CustomTextView valueView;
    @NonNull
    private final LinearLayout detailLayout;
    @NonNull
    private final ImageView iconView;

    public MerchantCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // All 10 slots are found by tag: 0 root layout, 1 card, 2 and 3 the two image views passed
        // to the superclass, 4 the rate view, 5 title, 6 subtitle, 7 detail layout, 8 icon and 9
        // value text.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }


    private MerchantCardBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (CardView) objects[1], (ImageView) objects[3], (ImageView) objects[2],
                (LinearLayout) objects[0], (CollectionRateView)objects[4]);
        // These five fields belong to the superclass and hold values only after the super call, so
        // their tags are cleared here.
        cardView.setTag(null);
        logoView.setTag(null);
        coverView.setTag(null);
        rootLayout.setTag(null);
        titleView = (CustomTextView) objects[5];
        titleView.setTag(null);
        subtitleView = (CustomTextView) objects[6];
        subtitleView.setTag(null);
        detailLayout = (LinearLayout) objects[7];
        detailLayout.setTag(null);
        iconView = (ImageView) objects[8];
        iconView.setTag(null);
        valueView = (CustomTextView) objects[9];
        valueView.setTag(null);
        collectionRateView.setTag(null);
        setRootTag(view);

        // Must exist before invalidateAll, because bit 4 makes the first executeBindings attach it
        // to the card.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();

    }

    @Nullable
    private final View.OnClickListener clickListener;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }

        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object modelView) {
        boolean variableSet = true;
        // Ids 17 and 5 are the same ids that ConvertInItemBinding uses for its model and listener;
        // here they route to the nearby model and the icon listener. Any other id returns false.
        if (17 == variableId) {
            setNearByModel((NearByResponse) modelView);
        }
        else if (5 == variableId) {
            setIconModel((ViewClickListener) modelView);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIconModel(@Nullable ViewClickListener iconModel) {
        this.iconModel = iconModel;
        synchronized(this) {
            // executeBindings never tests bit 2, because onItemClick reads the listener when a
            // click happens, so replacing it updates no view.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setNearByModel(@Nullable NearByResponse nearByModel) {
        this.nearByModel = nearByModel;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public final void onItemClick(int position, View view) {
        NearByResponse model = this.nearByModel;
        boolean modelViewListenerJavaLangObjectNull = false;
        ViewClickListener iconModel = this.iconModel;
        // A click that arrives before setIconModel is ignored, and the model is passed on even
        // when it is null.
        modelViewListenerJavaLangObjectNull = (iconModel) != (null);
        if (modelViewListenerJavaLangObjectNull) {
            iconModel.onClickWithData(view, model);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NearByResponse nearByModel = this.nearByModel;
        String coverUrl;
        String storeName;
        String distance;
        String specialCollectionRate;
        String specialRateLabel = null;
        String collectionRate;
        String logoOrg;
        int merchantIssuerTypeEqualsCardinalViewGONEViewVISIBLE;
        int storeIsOnlinePaymentIconViewColorAccentIconViewGreyLight;
        int isEmptyStringSpecialRateLabelViewGONEViewVISIBLE;
        // Mask 5 means the model changed or everything was invalidated. Otherwise the else branch
        // zeroes every value, and the write block below, which tests the same mask, leaves those
        // views alone.
        if ((dirtyFlags & 5) != 0) {
            Merchant store;
            Merchant merchant;
            if (nearByModel != null) {
                storeName = nearByModel.getShopName();
                distance = nearByModel.getDistance();
                store = nearByModel.getMerchant();
                // store and merchant hold the same getMerchant result. store feeds the type and
                // online-payment checks, and merchant feeds the rates and images.
                merchant = nearByModel.getMerchant();
            } else {
                merchant = null;
                storeName = null;
                distance = null;
                store = null;
            }
            String merchantIssuerType;
            boolean storeIsOnlinePayment;
            // A missing merchant counts as not paying online and not of type "3", so the icon gets
            // the greyLight tint and the detail layout stays visible.
            if (store != null) {
                merchantIssuerType = store.getType();
                storeIsOnlinePayment = store.isOnlinePayment();
            } else {
                merchantIssuerType = null;
                storeIsOnlinePayment = false;
            }
            if ((dirtyFlags & 5) != 0) {
                if (storeIsOnlinePayment) {
                    dirtyFlags |= 16;
                }
                else {
                    dirtyFlags |= 8;
                }
            }
            // The else branch does not reset specialRateLabel. Its null initializer covers the
            // missing-merchant case.
            if (merchant != null) {
                specialRateLabel = merchant.getSpecialCollectionRateLabel();
                specialCollectionRate = merchant.getSpecialCollectionRate();
                coverUrl = merchant.getFirstCoverImageUrl();
                collectionRate = merchant.getCollectionRate();
                logoOrg = merchant.getLogoOrg();
            } else {
                logoOrg = null;
                specialCollectionRate = null;
                coverUrl = null;
                collectionRate = null;
            }

            // issuer type "3" hides the detail layout
            boolean merchantIssuerTypeEqualsCardinal;
            if (merchantIssuerType != null) {
                merchantIssuerTypeEqualsCardinal = merchantIssuerType.equals("3");
            } else {
                merchantIssuerTypeEqualsCardinal = false;
            }
            if ((dirtyFlags & 5) != 0) {
                if (merchantIssuerTypeEqualsCardinal) {
                    dirtyFlags |= 256;
                }
                else {
                    dirtyFlags |= 128;
                }
            }
            if (storeIsOnlinePayment) {
                // The color is resolved from resources through the icon view and applied further
                // down as a tint list. Online-payment merchants get colorAccent and all others get
                // greyLight.
                storeIsOnlinePaymentIconViewColorAccentIconViewGreyLight = ViewDataBinding.getColorFromResource(iconView, R.color.colorAccent);
            }
            else {
                storeIsOnlinePaymentIconViewColorAccentIconViewGreyLight = ViewDataBinding.getColorFromResource(iconView, R.color.greyLight);
            }
            boolean isEmptyStringSpecialRateLabel;
            // Only an empty label hides the value text. A null label, which includes the case with
            // no merchant, leaves the text VISIBLE and sets it to null.
            if (specialRateLabel != null) {
                isEmptyStringSpecialRateLabel = specialRateLabel.equals("");
            } else {
                isEmptyStringSpecialRateLabel = false;
            }
            if ((dirtyFlags & 5) != 0) {
                if (isEmptyStringSpecialRateLabel) {
                    dirtyFlags |= 64;
                }
                else {
                    dirtyFlags |= 32;
                }
            }
            // For example, type "3" makes the detail layout GONE, while any other type, or no
            // type, makes it VISIBLE.
            merchantIssuerTypeEqualsCardinalViewGONEViewVISIBLE = merchantIssuerTypeEqualsCardinal ? View.GONE : View.VISIBLE;
            isEmptyStringSpecialRateLabelViewGONEViewVISIBLE = isEmptyStringSpecialRateLabel ? View.GONE : View.VISIBLE;
        } else {
            coverUrl = null;
            storeName = null;
            distance = null;
            specialCollectionRate = null;
            collectionRate = null;
            logoOrg = null;
            merchantIssuerTypeEqualsCardinalViewGONEViewVISIBLE = 0;
            storeIsOnlinePaymentIconViewColorAccentIconViewGreyLight = 0;
            isEmptyStringSpecialRateLabelViewGONEViewVISIBLE = 0;
        }
        // Bit 4 comes only from invalidateAll, so the listener and the rate view size of 2 are set
        // once per full invalidation and not on every model change.
        if ((dirtyFlags & 4) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
            CollectionRateView.bindSize(collectionRateView, 2);
        }

        if ((dirtyFlags & 5) != 0) {
            // The logo goes through loadImageOrTransparent and the cover through loadBitmapImage;
            // when there is no merchant, both receive null.
            ImageBindingAdapters.loadImageOrTransparent(this.logoView, logoOrg);
            ImageBindingAdapters.loadBitmapImage(this.coverView, coverUrl);

            TextViewBindingAdapter.setText(this.titleView, storeName);
            TextViewBindingAdapter.setText(this.subtitleView, distance);
            this.detailLayout.setVisibility(merchantIssuerTypeEqualsCardinalViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.valueView, specialRateLabel);
            this.valueView.setVisibility(isEmptyStringSpecialRateLabelViewGONEViewVISIBLE);
            // The rate and specialCollectionRate are passed as strings. Both are null when no merchant is set.
            CollectionRateView.bindPercent(collectionRateView, collectionRate, specialCollectionRate);
            // setImageTintList needs API 21, so on older builds the icon keeps its untinted image.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.iconView.setImageTintList(Converters.convertColorToColorStateList(storeIsOnlinePaymentIconViewColorAccentIconViewGreyLight));
            }
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    static {
        sIncludes = null;
        // Both tables are null, so mapBindings finds every view by its binding tag.
        sViewsWithIds = null;
    }
}
