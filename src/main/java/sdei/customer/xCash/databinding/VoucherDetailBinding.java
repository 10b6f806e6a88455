/*
 * Concrete VoucherDetailsBinding that fills a voucher detail screen from one VoucherModel.
 * setVoucher, or setVariable with id 17, stores the model and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings clears the bits under the lock and reads every value it
 * needs from the model once. It turns four booleans into visibilities and then pushes texts,
 * images and visibilities into the views in a single block. The views come from a 25-slot
 * mapBindings array. Slots 18 to 24 are found through the R.id entries in sViewsWithIds.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import customer.dlc.xcash.R;

import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;

public class VoucherDetailBinding extends sdei.customer.xCash.databinding.VoucherDetailsBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry places the view with that id in a fixed slot of the bindings array. All seven
        // slots, 18 to 24, are passed to the superclass constructor.
        sViewsWithIds.put(R.id.app_bar, 18);
        sViewsWithIds.put(R.id.toolbar_layout, 19);
        sViewsWithIds.put(R.id.pager, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.cashViewLayout, 22);
        sViewsWithIds.put(R.id.cashView, 23);
        sViewsWithIds.put(R.id.btnUseNow, 24);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView titleText;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView subtitleText;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView amountLabel;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView amountText;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView validFromText;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView validUntilText;
    @NonNull
    private final sdei.customer.xCash.widgets.ExpandableTextView descriptionText;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView termsText;
    @NonNull
    private final android.widget.LinearLayout infoLayout;
    @NonNull
    private final android.widget.ImageView voucherImage;
    @NonNull
    private final android.widget.FrameLayout progressContainer;
    @NonNull
    private final android.widget.LinearLayout buttonLayout;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView expiryText;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView statusText;

    public VoucherDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one more than the highest slot, 24, used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private VoucherDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false. The ten superclass arguments are positional and mix slots 16 to 24 with 8
        // and 17. Any change to the layout's slot numbering must be mirrored here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (sdei.customer.xCash.widgets.CustomButton) bindings[16]
            , (sdei.customer.xCash.widgets.CustomButton) bindings[24]
            , (sdei.customer.xCash.widgets.CashView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (sdei.customer.xCash.widgets.CountDownTimeView) bindings[8]
            , (sdei.customer.xCash.widgets.FloatingActionImageView) bindings[17]
            , (sdei.customer.xCash.widgets.viewPagers.images.ImagesViewPager) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[19]
            );
        // The three superclass views that executeBindings updates have their tags cleared here,
        // alongside this class's own fields below.
        this.mButton.setTag(null);
        this.mCountDown.setTag(null);
        this.mFloatingAction.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.titleText = (sdei.customer.xCash.widgets.CustomTextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (sdei.customer.xCash.widgets.CustomTextView) bindings[10];
        this.subtitleText.setTag(null);
        this.amountLabel = (sdei.customer.xCash.widgets.CustomTextView) bindings[11];
        this.amountLabel.setTag(null);
        this.amountText = (sdei.customer.xCash.widgets.CustomTextView) bindings[12];
        this.amountText.setTag(null);
        this.validFromText = (sdei.customer.xCash.widgets.CustomTextView) bindings[13];
        this.validFromText.setTag(null);
        this.validUntilText = (sdei.customer.xCash.widgets.CustomTextView) bindings[14];
        this.validUntilText.setTag(null);
        this.descriptionText = (sdei.customer.xCash.widgets.ExpandableTextView) bindings[15];
        this.descriptionText.setTag(null);
        this.termsText = (sdei.customer.xCash.widgets.CustomTextView) bindings[2];
        this.termsText.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[3];
        this.infoLayout.setTag(null);
        this.voucherImage = (android.widget.ImageView) bindings[4];
        this.voucherImage.setTag(null);
        this.progressContainer = (android.widget.FrameLayout) bindings[5];
        this.progressContainer.setTag(null);
        this.buttonLayout = (android.widget.LinearLayout) bindings[6];
        this.buttonLayout.setTag(null);
        this.expiryText = (sdei.customer.xCash.widgets.CustomTextView) bindings[7];
        this.expiryText.setTag(null);
        this.statusText = (sdei.customer.xCash.widgets.CustomTextView) bindings[9];
        this.statusText.setTag(null);
        setRootTag(root);
        // Starting from 0x2 guarantees one full pass even if no voucher is ever set. With mVoucher
        // null every text is null and every visibility falls to its false branch.
        invalidateAll();
    }

    /**
     * Bit 0x1 marks a new voucher and bit 0x2 a full invalidation. executeBindings acts on either
     * through its 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 17 is accepted. Any other id returns false without touching the model.
        if (17 == variableId) {
            setVoucher((sdei.customer.xCash.web.model.VoucherModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the reference is stored and nothing in the model is observed. Changes made inside the
     * model are therefore not shown until setVoucher or invalidateAll runs again.
     */
    public void setVoucher(@Nullable sdei.customer.xCash.web.model.VoucherModel Voucher) {
        this.mVoucher = Voucher;
        // The bit is set under the same lock executeBindings uses to read and clear the bits, so a
        // voucher set during a pass triggers another pass.
        synchronized(this) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start at null, false or 0, so a null voucher still yields a complete set of
        // view values.
        java.lang.String voucherLogo = null;
        int progressVis = 0;
        java.lang.String title = null;
        java.lang.String amount = null;
        java.lang.String expiream = null;
        int infoVis = 0;
        boolean vouchAmt = false;
        int btnVis = 0;
        java.lang.String discription = null;
        int amountVis = 0;
        sdei.customer.xCash.web.model.VoucherModel voucher = mVoucher;
        java.lang.String completionDate = null;
        java.lang.String stringVouchAmt = null;
        boolean percentage = false;
        int descriptionVis = 0;
        int statusLabelVis = 0;
        java.lang.String termsTitle = null;
        boolean beneficiaryRedeemed = false;
        boolean infoAvailable = false;
        java.lang.String voucherImg = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null voucher none of these getters run. The texts and image URLs stay
                    // null and the four flags stay false.
                    if (voucher != null) {
                        // read voucher.trackUsage
                        vouchAmt = voucher.trackUsage();
                        // read voucher.price
                        amount = voucher.getPrice();
                        // read voucher.endDate
                        expiream = voucher.getEndDate();
                        // read voucher.showIndicators
                        infoAvailable = voucher.showIndicators();
                        // read voucher.description
                        discription = voucher.getDescription();
                        // read voucher.merchantName
                        stringVouchAmt = voucher.getMerchantName();
                        // read voucher.hasTimer
                        percentage = voucher.hasTimer();
                        // read voucher.terms
                        termsTitle = voucher.getTerms();
                        // read voucher.name
                        title = voucher.getName();
                        // read voucher.logoUrl
                        voucherLogo = voucher.getLogoUrl();
                        // read voucher.isAvailable
                        beneficiaryRedeemed = voucher.isAvailable();
                        // read voucher.startDate
                        completionDate = voucher.getStartDate();
                        // read voucher.imageUrl
                        voucherImg = voucher.getImageUrl();
                    }
            if((dirtyFlags & 0x3L) != 0) {
                if(vouchAmt) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoAvailable) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beneficiaryRedeemed) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(percentage) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


            // Worked case: trackUsage() true gives progressVis VISIBLE and btnVis GONE, so
            // progressContainer shows and buttonLayout hides; false swaps them. vouchAmt holds
            // trackUsage() and percentage holds hasTimer().
            progressVis = ((vouchAmt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            btnVis = ((vouchAmt) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // showIndicators() alone decides whether infoLayout is VISIBLE or GONE.
            infoVis = ((infoAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The value read from isAvailable sets the visibility of mButton.
            descriptionVis = ((beneficiaryRedeemed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // hasTimer() true shows mCountDown, expiryText and statusText and hides amountLabel,
            // amountText and voucherImage; false does the reverse. The timer views and the amount
            // views are therefore never visible together after a pass.
            statusLabelVis = ((percentage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            amountVis = ((percentage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view update sits inside the 0x3 check, so a pass with neither bit set leaves
            // all views as they were.
            this.mButton.setVisibility(descriptionVis);
            this.mCountDown.setVisibility(statusLabelVis);
            // The logo URL goes to mFloatingAction and the image URL to voucherImage, both
            // through the ImageBindingAdapters helpers.
            ImageBindingAdapters.loadImageOrTransparent(this.mFloatingAction, voucherLogo);
            // TextViewBindingAdapter.setText leaves a view alone when the new text equals the
            // current one. subtitleText receives stringVouchAmt, which holds getMerchantName().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, stringVouchAmt);
            // amountLabel and amountText share amountVis, so the label never shows without its
            // value.
            this.amountLabel.setVisibility(amountVis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amount);
            this.amountText.setVisibility(amountVis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validFromText, completionDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validUntilText, expiream);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, discription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsText, termsTitle);
            this.infoLayout.setVisibility(infoVis);
            // voucherImage's visibility follows amountVis, which is tied to hasTimer(), while its
            // content comes from getImageUrl() on the next line. The load call runs even when the
            // view has just been set GONE.
            this.voucherImage.setVisibility(amountVis);
            ImageBindingAdapters.loadBitmapWithListener(this.voucherImage, voucherImg);
            // progressContainer and buttonLayout take opposite values from trackUsage(), so
            // exactly one of them is visible after each pass.
            this.progressContainer.setVisibility(progressVis);
            this.buttonLayout.setVisibility(btnVis);
            // expiryText and statusText follow hasTimer() together with mCountDown.
            this.expiryText.setVisibility(statusLabelVis);
            this.statusText.setVisibility(statusLabelVis);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
