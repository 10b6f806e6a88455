/*
 * Binds a merchant card showing cover and logo images, display name, tag text, a favourite heart,
 * an online-payment icon tint and a collection rate view. It routes taps on the card, heart and
 * action button to a MerchantListener. setMerchant and setMerchantType set dirty bits and request
 * a rebind. executeBindings reads and clears the mask under the lock, recomputes every view from
 * the merchant when bit 1 or 4 is set, and attaches listeners and the rate view size when bit 4 is
 * set. Merchant type "3" shows the action button and hides the collection rate view and container.
 */
package sdei.customer.xCash.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.merchantviaType.MerchantListener;
import sdei.customer.xCash.callback.PositionClickListener;
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.web.model.BusinessProfile;
import sdei.customer.xCash.web.model.Merchant;
import sdei.customer.xCash.widgets.CollectionRateView;
import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomTextView;

public class MerchantCardBinding extends MerchantDetailBinding2 implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @Nullable
    private final View.OnClickListener mCallback2;
    @NonNull
    private final CardView cardView;
    @Nullable
    private final View.OnClickListener mCallback1;
    @NonNull
    private final CustomTextView titleView;
    @NonNull
    private final LinearLayout containerLayout;
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Bit 1 marks a new merchant, bit 2 a new listener and bit 4 a full invalidation. The
     * constructor's invalidateAll replaces the starting -1L with 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CollectionRateView collectionRateView;
    @NonNull
    private final ImageButton likeButton;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final CustomTextView subtitleView;


    public MerchantCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 11 view slots; the private constructor reads indices 0 to 10 from them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MerchantCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 1, 9 and 2 go to the superclass constructor. The four superclass fields read
        // below are then untagged like the local views.
        super(bindingComponent, root, 0
                , (CustomButton) bindings[8]
                , (CoordinatorLayout) bindings[1]
                , (ImageView) bindings[9]
                , (ImageView) bindings[2]
        );

        this.actionButton.setTag(null);
        this.coordinator.setTag(null);
        this.logoImage.setTag(null);
        this.closeImage.setTag(null);

        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);

        this.collectionRateView = (CollectionRateView) bindings[10];
        this.collectionRateView.setTag(null);

        this.likeButton = (ImageButton) bindings[3];
        this.likeButton.setTag(null);

        this.titleView = (CustomTextView) bindings[4];
        this.titleView.setTag(null);

        this.containerLayout = (LinearLayout) bindings[5];
        this.containerLayout.setTag(null);

        this.iconView = (ImageView) bindings[6];
        this.iconView.setTag(null);

        this.subtitleView = (CustomTextView) bindings[7];
        this.subtitleView.setTag(null);

        setRootTag(root);
        // callbacks
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback3 = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 4 still refreshes all content, because mask 5 includes bit 4.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 17 goes to setMerchant and 5 to setMerchantType; any other id returns false.
        if (17 == variableId) {
            setMerchant((Merchant) variable);
        } else if (5 == variableId) {
            setMerchantType((MerchantListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setMerchantType(@Nullable MerchantListener merchantType) {
        // Bit 2 is outside every mask tested in executeBindings, so a new listener causes no
        // redraw; the click cases read merchantType when tapped.
        this.merchantType = merchantType;

        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setMerchant(@Nullable Merchant merchant) {
        this.merchant = merchant;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // In each case a null listener means the tap is ignored. The merchant, which may be null,
        // is passed to the listener unchanged.
        switch (sourceId) {
            case 1: {
                Merchant merchant2 = this.merchant;
                MerchantListener merchantType2 = this.merchantType;
                boolean hasMerchant = (merchantType2 != null);
                if (hasMerchant) {
                    merchantType2.onMerchantClick(view, merchant2);
                }
                break;
            }
            case 2: {
                Merchant merchant2 = this.merchant;
                MerchantListener merchantType2 = this.merchantType;
                boolean hasMerchant = (merchantType2 != null);
                if (hasMerchant) {
                    merchantType2.onFavoriteClick(view, merchant2);
                }
                break;
            }
            case 3: {
                Merchant merchant2 = this.merchant;
                MerchantListener merchantType2 = this.merchantType;
                boolean hasMerchant = (merchantType2 != null);
                if (hasMerchant) {
                    merchantType2.onPayClick(view, merchant2);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // These defaults apply when the merchant is null: null texts and URLs, not favourite, not
        // highlighted and a null type, which makes the card non-type-3.
        Merchant merchant = this.merchant;
        String coverImageUrl = null;
        boolean isFavorite = false;
        String collectionRateProgress = null;
        String collectionRateTitle = null;
        String displayName = null;
        String subTitle = null;
        Drawable likeDrawable = null;
        boolean isIconHighlighted = false;
        int containerVisibility = 0;
        int iconViewTint = 0;
        int collectionRateVisibility = 0;
        String type = null;


        String logourl = null;
        BusinessProfile businessProfile = null;


        // Content is rebuilt when bit 1 (new merchant) or bit 4 (invalidation) is set.
        long hasMerchantDirty = dirtyFlags & 5L;
        boolean hasMerchant = (hasMerchantDirty) != 0L;
        if (hasMerchant) {
            if (merchant != null) {
                // read merchant
                coverImageUrl = merchant.getFirstCoverImageUrl();
                businessProfile = merchant.getBusinessProfile();
                subTitle = merchant.getTagsText();
                collectionRateTitle = merchant.getSpecialCollectionRate();
                collectionRateProgress = merchant.getCollectionRate();
                logourl = merchant.getLogoOrg();
                isFavorite = merchant.isFavourite();
                isIconHighlighted = merchant.isOnlinePayment();
                type = merchant.getType();
            }
            if (hasMerchantDirty != 0) {
                dirtyFlags |= isFavorite ? 256L : 128L;
            }
            if ((dirtyFlags & 5L) != 0) {
                dirtyFlags |= isIconHighlighted ? 16L : 8L;
            }

            // The display name comes from the business profile and stays null if the merchant has
            // none.
            if (businessProfile != null) {
                displayName = businessProfile.getDisplayName();
            }

            // Resolves the filled heart for a favourite and the empty heart otherwise, using the
            // like button's context.
            likeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.likeButton.getContext()
                    , isFavorite ? R.drawable.ic_heart_fill : R.drawable.ic_heart_empty);
            // Online-payment merchants get colorAccent, others greyLight, resolved to a colour int
            // through the icon view.
            iconViewTint = ViewDataBinding.getColorFromResource(iconView, isIconHighlighted ? R.color.colorAccent : R.color.greyLight);
            // The type is compared as the exact string "3". For example, "3" gives
            // containerVisibility 0 (VISIBLE) and collectionRateVisibility 8 (GONE); "2" or null
            // give the reverse.
            boolean isMerchantTypeThree = (type != null) && type.equals("3");
            if ((dirtyFlags & 5L) != 0L) {
                if (isMerchantTypeThree) {
                    dirtyFlags |= 64L;
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 512L;
                }

            }
            containerVisibility = isMerchantTypeThree ? 0 : 8; // merchant_type!=null && merchant_type==3? VISIBLE:GONE;
            collectionRateVisibility = isMerchantTypeThree ? 8 : 0; // merchant_type!=null && merchant_type==3? GONE:VISIBLE;
        }


        // Listeners and the rate view size of 2 are applied only on passes after invalidateAll.
        if ((dirtyFlags & 4L) != 0L) {
            // callbacks
            this.actionButton.setOnClickListener(mCallback3);
            this.coordinator.setOnClickListener(mCallback1);
            CollectionRateView.bindSize(this.collectionRateView, 2);
            this.likeButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 5L) != 0L) {
            this.actionButton.setVisibility(containerVisibility);

            // The logo goes into logoImage through loadImageOrTransparent, and the first cover
            // image URL goes into closeImage through loadBitmapImage.
            ImageBindingAdapters.loadImageOrTransparent(logoImage, logourl);
            ImageBindingAdapters.loadBitmapImage(closeImage, coverImageUrl);

            this.collectionRateView.setVisibility(collectionRateVisibility);
            CollectionRateView.bindPercent(collectionRateView, collectionRateProgress, collectionRateTitle);

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeButton, likeDrawable);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, displayName);

            // The container layout uses the same value as the collection rate view, so both hide
            // for type "3" and show otherwise.
            this.containerLayout.setVisibility(collectionRateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subTitle);

            // setImageTintList only exists from API 21, so on older devices the icon keeps its
            // default tint.
            if (getBuildSdkInt() >= 21) {
                this.iconView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(iconViewTint));
            }

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
}
