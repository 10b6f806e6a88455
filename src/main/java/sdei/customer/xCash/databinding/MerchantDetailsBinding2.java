/*
 * Binds a merchant details layout to two variables: a MerchantDetailsModel that supplies text,
 * images, colours, visibilities and button opacity, and a ShopDetailsActions object whose methods
 * receive button clicks. The constructor resolves views from the inflated root. Each setter
 * records which variable changed in mDirtyFlags and asks the framework for a rebind.
 * executeBindings later takes and clears those flags under the instance lock and derives all model
 * values in one pass. It then applies the model values and the click listeners in two separately
 * guarded groups, so replacing only the actions object rewires listeners without touching
 * model-driven views.
 */
package sdei.customer.xCash.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.merchantDetails.newDetails.ShopDetailsActions;
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.web.model.BusinessContactModel;
import sdei.customer.xCash.web.model.BusinessProfile;
import sdei.customer.xCash.web.model.MerchantDetailsModel;
import sdei.customer.xCash.widgets.CollectionRateView;
import sdei.customer.xCash.widgets.CustomTextView;
import sdei.customer.xCash.widgets.ExpandableTextView;
import sdei.customer.xCash.widgets.SquareImageButton;

public class MerchantDetailsBinding2 extends MerchantDetailsBinding  {

    /**
     * No included layouts are passed to mapBindings, so every view in the array comes from this
     * layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that have no binding expressions to slots 20 to 32 of the
     * bindings array. Views with expressions fill slots 0 to 19 and are located by their layout
     * tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Listener adapters are created lazily on the first bind with a non-null actions object and
     * then reused; each later rebind only replaces the object they forward to.
     */
    private ContactClickListener contactListener;
    private WebsiteClickListener websiteListener;
    private MapClickListener mapListener;
    private FavoriteClickListener favoriteListener;
    private CallClickListener callListener;
    private ShareClickListener shareListener;
    // 0x1: merchant details changed, 0x2: actions changed, 0x4: full rebind
    private long mDirtyFlags = -1L;
    /**
     * The views below are bound only in this class and not exposed by the base binding. The
     * constructor takes each one from a fixed slot of the bindings array.
     */
    @NonNull
    private final CustomTextView tvStatus;
    @NonNull
    private final SquareImageButton btnContact;
    @NonNull
    private final SquareImageButton btnFavorite;
    @NonNull
    private final SquareImageButton btnMap;
    @NonNull
    private final SquareImageButton btnWebsite;
    @NonNull
    private final SquareImageButton btnCall;
    @NonNull
    private final SquareImageButton btnShare;
    @NonNull
    private final CustomTextView tvEmail;
    @NonNull
    private final ExpandableTextView tvDescription;
    @NonNull
    private final CustomTextView tvAddress;
    @NonNull
    private final LinearLayout layoutContact;
    @NonNull
    private final ImageView ivFavorite;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 20);
        sViewsWithIds.put(R.id.pager, 21);
        sViewsWithIds.put(R.id.tvLoading, 22);
        sViewsWithIds.put(R.id.layoutTitleEtc, 23);
        sViewsWithIds.put(R.id.tvSpecialRateLabel, 24);
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.cashViewLayout, 26);
        sViewsWithIds.put(R.id.cashView, 27);
        sViewsWithIds.put(R.id.tabs, 28);
        sViewsWithIds.put(R.id.container, 29);
        sViewsWithIds.put(R.id.layoutBottomButtons, 30);
        sViewsWithIds.put(R.id.layoutActionButtons, 31);
        sViewsWithIds.put(R.id.tvLoading2, 32);
    }

    public MerchantDetailsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 33-slot array. The casts in the private
        // constructor rely on these slot numbers, so a change to the layout's bindings needs
        // matching index changes there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private MerchantDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views exposed by the base class are passed by position, and the order must match the
        // base constructor's parameter list. The 0 registers no observable fields, which fits
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (sdei.customer.xCash.widgets.CustomButton) bindings[12]
            , (android.widget.ImageButton) bindings[2]
            , (sdei.customer.xCash.widgets.CustomButton) bindings[19]
            , (sdei.customer.xCash.widgets.CashView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (sdei.customer.xCash.widgets.CollectionRateView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[29]
            , (sdei.customer.xCash.widgets.FloatingActionImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (sdei.customer.xCash.widgets.viewPagers.images.ImagesViewPager) bindings[21]
            , (com.google.android.material.tabs.TabLayout) bindings[28]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (sdei.customer.xCash.widgets.CustomTextView) bindings[8]
            , (sdei.customer.xCash.widgets.CustomTextView) bindings[24]
            );
        // Clears the layout tags that mapBindings used to find each bound view; the stored
        // references replace them.
        this.primaryButton.setTag(null);
        this.shareButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rateView.setTag(null);
        this.favoriteView.setTag(null);
        this.actionsLayout.setTag(null);
        this.coordinator.setTag(null);
        this.tvStatus = (sdei.customer.xCash.widgets.CustomTextView) bindings[11];
        this.tvStatus.setTag(null);
        this.btnContact = (sdei.customer.xCash.widgets.SquareImageButton) bindings[13];
        this.btnContact.setTag(null);
        this.btnFavorite = (sdei.customer.xCash.widgets.SquareImageButton) bindings[14];
        this.btnFavorite.setTag(null);
        this.btnMap = (sdei.customer.xCash.widgets.SquareImageButton) bindings[15];
        this.btnMap.setTag(null);
        this.btnWebsite = (sdei.customer.xCash.widgets.SquareImageButton) bindings[16];
        this.btnWebsite.setTag(null);
        this.btnCall = (sdei.customer.xCash.widgets.SquareImageButton) bindings[17];
        this.btnCall.setTag(null);
        this.btnShare = (sdei.customer.xCash.widgets.SquareImageButton) bindings[18];
        this.btnShare.setTag(null);
        this.tvEmail = (sdei.customer.xCash.widgets.CustomTextView) bindings[3];
        this.tvEmail.setTag(null);
        this.tvDescription = (sdei.customer.xCash.widgets.ExpandableTextView) bindings[4];
        this.tvDescription.setTag(null);
        this.tvAddress = (sdei.customer.xCash.widgets.CustomTextView) bindings[5];
        this.tvAddress.setTag(null);
        this.layoutContact = (android.widget.LinearLayout) bindings[6];
        this.layoutContact.setTag(null);
        this.ivFavorite = (android.widget.ImageView) bindings[7];
        this.ivFavorite.setTag(null);
        this.statusText.setTag(null);
        // setRootTag links this binding to its root view. invalidateAll then schedules the first
        // full bind, because no variable has been set yet.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x4 instead of OR-ing it is enough, because 0x4 lies inside both the 0x5 model
        // mask and the 0x6 actions mask in executeBindings, so one full rebind refreshes every
        // view and listener.
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable id to its typed setter; a non-null value of the wrong type
        // makes the cast throw ClassCastException. Unknown ids return false so the caller can tell
        // the variable does not belong to this layout.
        boolean variableSet = true;
        if (17 == variableId) {
            setMerchantDetails((MerchantDetailsModel) variable);
        }
        else if (5 == variableId) {
            setNewDetailsModel((ShopDetailsActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewDetailsModel(@Nullable ShopDetailsActions NewDetailsModel) {
        // The field is assigned before the flag is raised, so the scheduled bind reads the new
        // object. Null is allowed and makes the next bind detach all six click listeners.
        this.newDetailsModel = NewDetailsModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setMerchantDetails(@Nullable MerchantDetailsModel MerchantDetails) {
        // Bit 0x1 selects only the model-driven group in executeBindings. Listeners are reapplied
        // only if bit 0x2 or 0x4 is also pending.
        this.merchantDetailsModel = MerchantDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one synchronized step means a setter called while
        // views are updating raises fresh bits and requests another pass, so that change is not
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass uses the same pair of objects
        // even if a setter replaces a field during the bind.
        MerchantDetailsModel merchantDetailsModel = this.merchantDetailsModel;
        ShopDetailsActions newDetailsModel = this.newDetailsModel;
        String specialCollectionRate;
        int onlinePaymentVisibility;
        Drawable favouriteDrawable;
        int acceptOnlinePaymentTint;
        String tagLine;
        String redemptionRateLabel;
        int statusTextColor;
        String shopName;
        float lineIdAlpha;
        String logoOrg;
        int tagLineVisibility;
        int typeThreeVisibility;
        float officialEmailAlpha;
        int otherTypeVisibility;
        String collectionRateLabel;
        float contactNumberAlpha;
        float companyWebsiteAlpha;
        float facebookLinkAlpha;
        String tagsText;

        // Mask 0x5 matches a model change (0x1) or a full rebind (0x4). For example, after only
        // setNewDetailsModel the flags are 0x2, this test fails, and the model-driven views keep
        // their current values.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean onlinePayment;
            BusinessProfile businessProfile;
            BusinessContactModel businessContact;
            boolean favourite;
            boolean acceptOnlinePayment;
            String type;

                // A null model is treated as empty, with strings null and booleans false. The
                // screen then takes its hidden and grey states: primaryButton and secondaryButton
                // become GONE and shareButton gets the empty heart drawable.
                if (merchantDetailsModel != null) {
                    onlinePayment = merchantDetailsModel.isOnlinePayment();
                    businessProfile = merchantDetailsModel.getBusinessProfile();
                    logoOrg = merchantDetailsModel.getLogoOrg();
                    collectionRateLabel = merchantDetailsModel.getCollectionRateLabel();
                    shopName = merchantDetailsModel.getShopName();
                    businessContact = merchantDetailsModel.getBusinessContact();
                    favourite = merchantDetailsModel.isFavourite();
                    acceptOnlinePayment = merchantDetailsModel.isAcceptOnlinePayment();
                    redemptionRateLabel = merchantDetailsModel.getRedemptionRateLabel();
                    type = merchantDetailsModel.getType();
                    tagsText = merchantDetailsModel.getTagsText();
                    specialCollectionRate = merchantDetailsModel.getSpecialCollectionRate();
                }
                else {
                    specialCollectionRate = null;
                    onlinePayment = false;
                    type = null;
                    businessProfile = null;
                    logoOrg = null;
                    collectionRateLabel = null;
                    shopName = null;
                    businessContact = null;
                    favourite = false;
                    acceptOnlinePayment = false;
                    redemptionRateLabel = null;
                    tagsText = null;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(onlinePayment) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(favourite) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(acceptOnlinePayment) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }

                onlinePaymentVisibility = ((onlinePayment) ? (View.VISIBLE) : (View.GONE));
                // Drawables are resolved through AppCompatResources with the share button's
                // context, and colours through the target views, on every model-driven pass
                // without caching. favourite chooses the filled or empty heart.
                // acceptOnlinePayment chooses colorAccent or greyLight for ivFavorite's tint, and
                // black or greyLight for statusText.
                favouriteDrawable = ((favourite) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(shareButton.getContext(), R.drawable.ic_heart_fill)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(shareButton.getContext(), R.drawable.ic_heart_empty)));
                acceptOnlinePaymentTint = ((acceptOnlinePayment) ? (ViewDataBinding.getColorFromResource(ivFavorite, R.color.colorAccent)) : (ViewDataBinding.getColorFromResource(ivFavorite, R.color.greyLight)));
                statusTextColor = ViewDataBinding.getColorFromResource(statusText, ((acceptOnlinePayment) ? (R.color.black) : (R.color.greyLight)));

                // The profile and contact objects can each be null even when the model is present.
                // A missing object yields null fields, which the checks below count as absent
                // data.
                if (businessProfile != null) {
                    tagLine = businessProfile.getTagLine();
                }
                else {
                    tagLine = null;
                }
                String contactNumber;
                String lineId;
                String facebookLink;
                String officialEmail;
                String companyWebsite;
                if (businessContact != null) {
                    contactNumber = businessContact.getContactNumber();
                    lineId = businessContact.getLineId();
                    facebookLink = businessContact.getFacebookLink();
                    officialEmail = businessContact.getOfficialEmail();
                    companyWebsite = businessContact.getCompanyWebsite();
                }
                else {
                    contactNumber = null;
                    lineId = null;
                    companyWebsite = null;
                    facebookLink = null;
                    officialEmail = null;
                }
                boolean isTypeThree;
                // Only the exact string "3" selects the type-three layout; null or any other
                // value, such as "03" or " 3", takes the other branch.
                if (type != null) {
                    isTypeThree = type.equals("3");
                }
                else {
                    isTypeThree = false;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(isTypeThree) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200000L;
                }
            }

                // These are null checks only, so an empty string counts as present: an empty
                // contact value keeps full opacity and an empty tag line stays visible.
                boolean tagLineNull = tagLine == null;
                boolean contactNumberNull = contactNumber == null;
                boolean lineIdNull = lineId == null;
                boolean facebookLinkNull = facebookLink == null;
                boolean officialEmailNull = officialEmail == null;
                boolean companyWebsiteNull = companyWebsite == null;
                // The two visibilities are complementary. Type "3" shows primaryButton and hides
                // actionsLayout and layoutContact; every other type does the reverse.
                typeThreeVisibility = ((isTypeThree) ? (View.VISIBLE) : (View.GONE));
                otherTypeVisibility = ((isTypeThree) ? (View.GONE) : (View.VISIBLE));
            if((dirtyFlags & 0x5L) != 0) {
                if(tagLineNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(contactNumberNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(lineIdNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(facebookLinkNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(officialEmailNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(companyWebsiteNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // Buttons for missing contact data are dimmed
                contactNumberAlpha = ((contactNumberNull) ? (0.5f) : (1.0f));
                facebookLinkAlpha = ((facebookLinkNull) ? (0.5f) : (1.0f));
                companyWebsiteAlpha = ((companyWebsiteNull) ? (0.5f) : (1.0f));
                lineIdAlpha = ((lineIdNull) ? (0.5f) : (1.0f));
                // A null tag line hides tvDescription entirely instead of leaving an empty text
                // view in the layout.
                tagLineVisibility = ((tagLineNull) ? (View.GONE) : (View.VISIBLE));
                officialEmailAlpha = ((officialEmailNull) ? (0.5f) : (1.0f));
        }
        else {
            // These placeholders only satisfy Java's definite-assignment rule. They are never
            // applied, because the same 0x5 test guards every view update that reads them.
            specialCollectionRate = null;
            tagLine = null;
            shopName = null;
            collectionRateLabel = null;
            tagsText = null;
            favouriteDrawable = null;
            onlinePaymentVisibility = 0;
            redemptionRateLabel = null;
            typeThreeVisibility = 0;
            otherTypeVisibility = 0;
            logoOrg = null;
            tagLineVisibility = 0;
            contactNumberAlpha = 0;
            lineIdAlpha = 0;
            officialEmailAlpha = 0;
            facebookLinkAlpha = 0;
            companyWebsiteAlpha = 0;
            statusTextColor = 0;
            acceptOnlinePaymentTint = 0;
        }
        ShareClickListener shareClick;
        ContactClickListener contactClick;
        WebsiteClickListener websiteClick;
        MapClickListener mapClick;
        FavoriteClickListener favoriteClick;
        CallClickListener callClick;
        // Listeners are rebuilt on an actions change (0x2) or a full rebind (0x4), but only when
        // an actions object exists; otherwise all six stay null.
        if ((dirtyFlags & 0x6L) != 0 && newDetailsModel != null) {
            // The instance survives across binds, so bind only swaps its target and the same
            // object is attached to the view again.
            if (contactListener == null) {
                contactListener = new ContactClickListener();
            }
            contactClick = contactListener.bind(newDetailsModel);
            if (websiteListener == null) {
                websiteListener = new WebsiteClickListener();
            }
            websiteClick = websiteListener.bind(newDetailsModel);
            if (mapListener == null) {
                mapListener = new MapClickListener();
            }
            mapClick = mapListener.bind(newDetailsModel);
            if (favoriteListener == null) {
                favoriteListener = new FavoriteClickListener();
            }
            favoriteClick = favoriteListener.bind(newDetailsModel);
            if (callListener == null) {
                callListener = new CallClickListener();
            }
            callClick = callListener.bind(newDetailsModel);
            if (shareListener == null) {
                shareListener = new ShareClickListener();
            }
            shareClick = shareListener.bind(newDetailsModel);
        }
        else {
            favoriteClick = null;
            contactClick = null;
            callClick = null;
            mapClick = null;
            websiteClick = null;
            shareClick = null;
        }
        // Model values reach the views only under the same mask that computed them, so no
        // placeholder from the else branch is ever shown.
        if ((dirtyFlags & 0x5L) != 0) {
            this.primaryButton.setVisibility(typeThreeVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.shareButton, favouriteDrawable);
            this.secondaryButton.setVisibility(onlinePaymentVisibility);
            // The rate label and the special rate are passed as they are, so both are null when
            // the model is absent.
            CollectionRateView.bindPercent(this.rateView, collectionRateLabel, specialCollectionRate);
            ImageBindingAdapters.loadImageOrTransparent(this.favoriteView, logoOrg);
            this.actionsLayout.setVisibility(otherTypeVisibility);
            TextViewBindingAdapter.setText(this.tvStatus, redemptionRateLabel);
            TextViewBindingAdapter.setText(this.tvEmail, shopName);
            TextViewBindingAdapter.setText(this.tvDescription, tagLine);
            this.tvDescription.setVisibility(tagLineVisibility);
            TextViewBindingAdapter.setText(this.tvAddress, tagsText);
            this.layoutContact.setVisibility(otherTypeVisibility);
            this.statusText.setTextColor(statusTextColor);
            // View.setAlpha exists from API 11, so opacity is set only on devices at that level or
            // above.
            if(ViewDataBinding.getBuildSdkInt() >= 11) {

                    this.btnContact.setAlpha(companyWebsiteAlpha);
                    this.btnFavorite.setAlpha(facebookLinkAlpha);
                    this.btnMap.setAlpha(officialEmailAlpha);
                    this.btnWebsite.setAlpha(lineIdAlpha);
                    this.btnCall.setAlpha(contactNumberAlpha);
            }
            // setImageTintList needs API 21, so below that level this binding applies no tint to
            // ivFavorite.
            if(ViewDataBinding.getBuildSdkInt() >= 21) {
                this.ivFavorite.setImageTintList(Converters.convertColorToColorStateList(acceptOnlinePaymentTint));
            }
        }
        // Listeners are written under mask 0x6. A null actions object at that point removes every
        // click handler, and a model-only change leaves attached listeners alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnContact.setOnClickListener(contactClick);
            this.btnFavorite.setOnClickListener(favoriteClick);
            this.btnMap.setOnClickListener(mapClick);
            this.btnWebsite.setOnClickListener(websiteClick);
            this.btnCall.setOnClickListener(callClick);
            this.btnShare.setOnClickListener(shareClick);
        }
    }

    /**
     * Each listener class holds one ShopDetailsActions and passes the clicked view to one of its
     * methods. bind returns null for a null target, and executeBindings only binds a non-null
     * object, so an attached listener always has a target in onClick.
     */
    public static class ShareClickListener implements android.view.View.OnClickListener{
        private ShopDetailsActions value;
        public ShareClickListener bind(ShopDetailsActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMapClick(arg0);
        }
    }
    /**
     * Uses the same bind pattern, and the instance is reused for every non-null actions object.
     */
    public static class CallClickListener implements android.view.View.OnClickListener{
        private ShopDetailsActions value;
        public CallClickListener bind(ShopDetailsActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCallClick(arg0);
        }
    }
    /**
     * Uses the same bind pattern; the clicked view is handed on unchanged to the actions object.
     */
    public static class FavoriteClickListener implements android.view.View.OnClickListener{
        private ShopDetailsActions value;
        public FavoriteClickListener bind(ShopDetailsActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSocialClick(arg0);
        }
    }
    /**
     * Uses the same bind pattern; value changes only when executeBindings binds a new non-null
     * actions object.
     */
    public static class MapClickListener implements android.view.View.OnClickListener{
        private ShopDetailsActions value;
        public MapClickListener bind(ShopDetailsActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEmailClick(arg0);
        }
    }
    /**
     * Uses the same bind pattern; the returned reference is what executeBindings attaches to the
     * button.
     */
    public static class WebsiteClickListener implements android.view.View.OnClickListener{
        private ShopDetailsActions value;
        public WebsiteClickListener bind(ShopDetailsActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLineClick(arg0);
        }
    }
    /**
     * Uses the same bind pattern; a single instance serves every rebind of this binding.
     */
    public static class ContactClickListener implements android.view.View.OnClickListener{
        private ShopDetailsActions value;
        public ContactClickListener bind(ShopDetailsActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWebsiteClick(arg0);
        }
    }
}
