/*
 * Binds one VoucherModel to a voucher details screen that has a collapsing app bar, an image
 * pager, a cash view and a column of labels, texts and action buttons. setVoucher stores the
 * model, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * snapshots and clears these bits under the object lock. When either bit is set, it reads each
 * value from the voucher once and turns the booleans into visibilities, label texts and a
 * background drawable. It then writes all of them in one block. With no observed fields and no
 * included layouts, the voucher is the only input.
 */
package sdei.customer.xCash.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import customer.dlc.xcash.R;

import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;

public class ActivityVoucherDetailsBinding extends VoucherDetailBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 22 to 28 of the 29-slot view array hold views found by id only, such as the app bar,
     * pager and copy-code button. Slots 1 to 21 hold views written by expressions, and slot 0 is
     * the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 22);
        sViewsWithIds.put(R.id.toolbar_layout, 23);
        sViewsWithIds.put(R.id.pager, 24);
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.cashViewLayout, 26);
        sViewsWithIds.put(R.id.cashView, 27);
        sViewsWithIds.put(R.id.btnCopyCode, 28);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView usageText;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView usageLabel;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView statusLabel;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView endDateLabel;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView endDateText;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView voucherDescriptionText;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView expiryText;
    @NonNull
    private final sdei.customer.xCash.widgets.ExpandableTextView termsText;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView noteText;
    @NonNull
    private final android.widget.LinearLayout noteLayout;
    @NonNull
    private final android.widget.ImageView barcodeImage;
    @NonNull
    private final android.widget.FrameLayout cashFrame;
    @NonNull
    private final android.widget.LinearLayout actionLayout;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView infoText;
    /**
     * Starts with all bits set. The constructor's invalidateAll then sets exactly 0x2, which is
     * inside the 0x3 mask, so the first pass writes every view.
     */
    private long mDirtyFlags = -1L;

    public ActivityVoucherDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ActivityVoucherDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, so onFieldChange returns false for every change.
        // The superclass gets the app bar, buttons, cash view, countdown, floating image, pager,
        // toolbars and a text view from their slots.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[22]
                , (android.widget.ImageButton) bindings[28]
                , (sdei.customer.xCash.widgets.CustomButton) bindings[20]
                , (sdei.customer.xCash.widgets.CustomTextView) bindings[13]
                , (sdei.customer.xCash.widgets.CustomButton) bindings[19]
                , (sdei.customer.xCash.widgets.CustomButton) bindings[6]
                , (sdei.customer.xCash.widgets.CashView) bindings[27]
                , (android.widget.LinearLayout) bindings[26]
                , (sdei.customer.xCash.widgets.CountDownTimeView) bindings[9]
                , (sdei.customer.xCash.widgets.FloatingActionImageView) bindings[21]
                , (sdei.customer.xCash.widgets.viewPagers.images.ImagesViewPager) bindings[24]
                , (androidx.appcompat.widget.Toolbar) bindings[25]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[23]
                , (sdei.customer.xCash.widgets.CustomTextView) bindings[11]
        );
        // Clears the binding tags on the inherited views that expressions write to. The root and
        // the views held locally get the same treatment below.
        this.shareButton.setTag(null);
        this.titleText.setTag(null);
        this.redeemButton.setTag(null);
        this.cancelButton.setTag(null);
        this.countDownView.setTag(null);
        this.fabImage.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.usageText = (sdei.customer.xCash.widgets.CustomTextView) bindings[1];
        this.usageText.setTag(null);
        this.usageLabel = (sdei.customer.xCash.widgets.CustomTextView) bindings[10];
        this.usageLabel.setTag(null);
        this.statusLabel = (sdei.customer.xCash.widgets.CustomTextView) bindings[12];
        this.statusLabel.setTag(null);
        this.endDateLabel = (sdei.customer.xCash.widgets.CustomTextView) bindings[14];
        this.endDateLabel.setTag(null);
        this.endDateText = (sdei.customer.xCash.widgets.CustomTextView) bindings[15];
        this.endDateText.setTag(null);
        this.voucherDescriptionText = (sdei.customer.xCash.widgets.CustomTextView) bindings[16];
        this.voucherDescriptionText.setTag(null);
        this.expiryText = (sdei.customer.xCash.widgets.CustomTextView) bindings[17];
        this.expiryText.setTag(null);
        this.termsText = (sdei.customer.xCash.widgets.ExpandableTextView) bindings[18];
        this.termsText.setTag(null);
        this.noteText = (sdei.customer.xCash.widgets.CustomTextView) bindings[2];
        this.noteText.setTag(null);
        this.noteLayout = (android.widget.LinearLayout) bindings[3];
        this.noteLayout.setTag(null);
        this.barcodeImage = (android.widget.ImageView) bindings[4];
        this.barcodeImage.setTag(null);
        this.cashFrame = (android.widget.FrameLayout) bindings[5];
        this.cashFrame.setTag(null);
        this.actionLayout = (android.widget.LinearLayout) bindings[7];
        this.actionLayout.setTag(null);
        this.infoText = (sdei.customer.xCash.widgets.CustomTextView) bindings[8];
        this.infoText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a full invalidation replaces the setVoucher bit with
            // 0x2. Both bits pass the 0x3 test, so either one rewrites every view.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 17 is the only variable accepted. Any other id returns false.
        if (17 == variableId) {
            setVoucher((sdei.customer.xCash.web.model.VoucherModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVoucher(@Nullable sdei.customer.xCash.web.model.VoucherModel voucher) {
        // Stored in the inherited field and read back at the start of executeBindings, so the
        // latest voucher set before a pass is the one shown.
        this.voucher = voucher;
        synchronized (this) {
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
        synchronized (this) {
            // Reading and zeroing together under the lock means a setVoucher made during a pass
            // sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sdei.customer.xCash.web.model.VoucherModel voucher = this.voucher;
        // These defaults stand for a null voucher. The int visibilities never reach a view
        // unchanged, because the computing block and the writing block test the same mask.
        java.lang.String shareButtonText = null;
        java.lang.String markLabelText = null;
        Drawable markLabelBackground = null;
        java.lang.String cancelButtonText = null;
        java.lang.String voucherCode = null;
        java.lang.String couponNote = null;
        java.lang.String couponUsageText = null;
        java.lang.String voucherDescription = null;
        java.lang.String couponExpireDate = null;
        java.lang.String expireDateText = null;
        java.lang.String couponTermsAndConditions = null;
        java.lang.String voucherLogoUrl = null;
        java.lang.String barcode = null;
        boolean hideBarcode = false;
        boolean showBuyNowButton = false;
        boolean showUsedButton = false;
        boolean showUseNowButton = false;
        boolean cpiVoucher = false;
        boolean showBarcodeButton = false;
        boolean markable = false;
        boolean trackUsage = false;
        boolean showIndicators = false;
        boolean showShareFab = false;
        int endDateTextVisibility = 0;
        int redeemButtonVisibility = 0;
        int statusLabelVisibility = 0;
        int countDownViewVisibility = 0;
        int shareButtonVisibility = 0;
        int barcodeImageVisibility = 0;
        int titleTextVisibility = 0;
        int cashFrameVisibility = 0;
        int actionLayoutVisibility = 0;
        int noteLayoutVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            if (voucher != null) {
                // Each getter is called once per pass. Each boolean read here later drives one or
                // more visibilities or resource choices.
                hideBarcode = voucher.isBarcodeHidden();
                expireDateText = voucher.getCouponExpireText();
                couponTermsAndConditions = voucher.getTerms();
                showBuyNowButton = voucher.isAvailable();
                showUsedButton = voucher.isUsed();
                showUseNowButton = voucher.isUnused();
                cpiVoucher = voucher.isCpiVoucher();
                couponNote = voucher.getInstruction();
                showBarcodeButton = voucher.showBarcodeScanButton();
                markable = voucher.isMarkable();
                barcode = voucher.getQrCode();
                trackUsage = voucher.trackUsage();
                couponExpireDate = voucher.getEndDate();
                shareButtonText = voucher.getShareButtonText();
                showIndicators = voucher.showIndicators();
                voucherDescription = voucher.getDescription();
                couponUsageText = voucher.getCouponUsageText();
                voucherLogoUrl = voucher.getLogoUrl();
                showShareFab = voucher.showShareFab();
                voucherCode = voucher.getVoucherCode();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (hideBarcode) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showBuyNowButton) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showUsedButton) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showUseNowButton) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (cpiVoucher) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showBarcodeButton) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (markable) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (trackUsage) {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showIndicators) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showShareFab) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // Worked example for a null voucher, where all flags are false. The end date label and
            // text are VISIBLE, and the redeem button and status label are GONE. titleText gets
            // mark_used on the accent background but is itself GONE. The countdown, usage label
            // and info text are GONE, and the share button is GONE. The barcode image is VISIBLE,
            // the cash frame GONE, the action layout VISIBLE and the note layout GONE.
            endDateTextVisibility = hideBarcode ? android.view.View.GONE : android.view.View.VISIBLE;
            redeemButtonVisibility = showBuyNowButton ? android.view.View.VISIBLE : android.view.View.GONE;
            statusLabelVisibility = showUsedButton ? android.view.View.VISIBLE : android.view.View.GONE;
            // The mark label's text and background both come from isUsed. A used voucher shows
            // mark_un_used on the pink selector, and any other voucher shows mark_used on the
            // accent selector. Both are looked up through titleText's resources and context.
            markLabelText = this.titleText.getResources().getString(showUsedButton ? R.string.mark_un_used : R.string.mark_used);
            markLabelBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.titleText.getContext(),
                    showUsedButton ? R.drawable.btn_selector_color_pink : R.drawable.btn_selector_color_accent);
            // One visibility serves three views: the countdown, the usage label and the info text
            // all show only when isUnused is true.
            countDownViewVisibility = showUseNowButton ? android.view.View.VISIBLE : android.view.View.GONE;
            // cpiVoucher only chooses the cancel button's label; share visibility comes from
            // showShareFab.
            cancelButtonText = this.cancelButton.getResources().getString(cpiVoucher ? R.string.use_in_lazada : R.string.use_voucher_now);
            shareButtonVisibility = showShareFab ? android.view.View.VISIBLE : android.view.View.GONE;
            // Inverted compared with the other flags: the barcode image is GONE when
            // showBarcodeScanButton is true and VISIBLE otherwise.
            barcodeImageVisibility = showBarcodeButton ? android.view.View.GONE : android.view.View.VISIBLE;
            titleTextVisibility = markable ? android.view.View.VISIBLE : android.view.View.GONE;
            // cashFrame and actionLayout are complementary, so exactly one is visible. With
            // trackUsage true the cash frame shows and the action layout is GONE, and the reverse
            // when it is false.
            cashFrameVisibility = trackUsage ? android.view.View.VISIBLE : android.view.View.GONE;
            actionLayoutVisibility = trackUsage ? android.view.View.GONE : android.view.View.VISIBLE;
            noteLayoutVisibility = showIndicators ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Uses the same 0x3 test as the computing block, so the values written here are always the
        // ones just computed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareButton, shareButtonText);
            this.shareButton.setVisibility(shareButtonVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, markLabelBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, markLabelText);
            this.titleText.setVisibility(titleTextVisibility);
            this.redeemButton.setVisibility(redeemButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, cancelButtonText);
            this.countDownView.setVisibility(countDownViewVisibility);
            // The logo URL here, and the QR code string further down, are handed to the project's
            // image adapters on every pass, nulls included.
            ImageBindingAdapters.loadImageOrTransparent(this.fabImage, voucherLogoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usageText, couponUsageText);
            this.usageLabel.setVisibility(countDownViewVisibility);
            this.statusLabel.setVisibility(statusLabelVisibility);
            // endDateLabel and endDateText share one visibility, so both hide together when
            // isBarcodeHidden is true.
            this.endDateLabel.setVisibility(endDateTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateText, couponExpireDate);
            this.endDateText.setVisibility(endDateTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voucherDescriptionText, voucherDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryText, expireDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsText, couponTermsAndConditions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, couponNote);
            this.noteLayout.setVisibility(noteLayoutVisibility);
            // The barcode image's visibility is set before its bitmap is loaded, in the same pass.
            this.barcodeImage.setVisibility(barcodeImageVisibility);
            ImageBindingAdapters.loadBitmapWithListener(this.barcodeImage, barcode);
            this.cashFrame.setVisibility(cashFrameVisibility);
            this.actionLayout.setVisibility(actionLayoutVisibility);
            this.infoText.setVisibility(countDownViewVisibility);
            // descriptionText receives the voucher code, while the voucher description goes to
            // voucherDescriptionText above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, voucherCode);
        }
    }
}
