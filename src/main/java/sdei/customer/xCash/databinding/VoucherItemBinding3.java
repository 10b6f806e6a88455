/*
 * Concrete binding for a swipeable voucher list item. The constructor maps sixteen view slots,
 * hands eleven to VoucherBinding and keeps five privately, then creates two PositionClickListener
 * callbacks that route clicks back to onItemClick. Setting the voucher or the action callback sets
 * a dirty bit and requests a rebind. executeBindings later reads the voucher once and derives card
 * color, alpha, image URLs, text and four visibility values from it. Click listeners are attached
 * only on a full rebind, while voucher data is pushed on any voucher change or full rebind.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sdei.customer.xCash.callback.PositionClickListener;
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.web.model.VoucherModel;
import sdei.customer.xCash.widgets.CustomTextView;

public class VoucherItemBinding3 extends VoucherBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 0 to 9 are filled by mapBindings from the layout's tags; this table adds id-only
        // views in slots 10 to 15, for 16 slots in all.
        sViewsWithIds.put(customer.dlc.xcash.R.id.layoutMarkFrame, 10);
        sViewsWithIds.put(customer.dlc.xcash.R.id.layoutMark, 11);
        sViewsWithIds.put(customer.dlc.xcash.R.id.imageUnused, 12);
        sViewsWithIds.put(customer.dlc.xcash.R.id.tvMark, 13);
        sViewsWithIds.put(customer.dlc.xcash.R.id.layoutMain, 14);
        sViewsWithIds.put(customer.dlc.xcash.R.id.tvCountDownTimer, 15);
    }

    // bit 0x1: voucher changed, bit 0x2: voucherAction changed, bit 0x4: full rebind
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.ImageView mImageIcon;

    @NonNull
    private final android.widget.LinearLayout mLayoutLeft;

    @NonNull
    private final android.widget.LinearLayout mLayoutRight;

    @NonNull
    private final CustomTextView mTextMark;

    @NonNull
    private final android.widget.LinearLayout mLayoutMain;

    /**
     * Key 2, attached to the title text; a click reaches onItemClick case 2 and so onVoucherClick.
     */
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * Key 1, attached to the card; a click reaches onVoucherDetailsClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public VoucherItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit; it lies inside the 0x5 mask, so one pass both attaches the
            // click listeners and pushes all voucher data.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Order matters: views are cast and untagged first, the two callbacks are created next, and
     * invalidateAll comes last, so the first rebind finds both listeners non-null.
     */
    private VoucherItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomTextView) bindings[4], (androidx.cardview.widget.CardView) bindings[1], (android.view.View) bindings[9], (android.widget.ImageView) bindings[12], (sdei.customer.xCash.widgets.ResizableImageView) bindings[2], (android.widget.LinearLayout) bindings[14], (android.widget.LinearLayout) bindings[11], (android.widget.FrameLayout) bindings[10], (sdei.customer.xCash.widgets.swipeReveal.SwipeRevealLayout) bindings[0], (sdei.customer.xCash.widgets.CountDownTimeView) bindings[15], (CustomTextView) bindings[13]);
        this.titleText.setTag(null);
        this.card.setTag(null);
        this.divider.setTag(null);
        this.photo.setTag(null);
        // Slots 3, 5, 6, 7 and 8 are not passed to the base class, so this binding keeps its own
        // references to update them in executeBindings.
        this.mImageIcon = (android.widget.ImageView) bindings[3];
        this.mImageIcon.setTag(null);
        this.mLayoutLeft = (android.widget.LinearLayout) bindings[5];
        this.mLayoutLeft.setTag(null);
        this.mLayoutRight = (android.widget.LinearLayout) bindings[6];
        this.mLayoutRight.setTag(null);
        this.mTextMark = (CustomTextView) bindings[7];
        this.mTextMark.setTag(null);
        this.mLayoutMain = (android.widget.LinearLayout) bindings[8];
        this.mLayoutMain.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // Each PositionClickListener holds this binding and a key, so both callbacks share
        // onItemClick and differ only by the key.
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields exist, so changes inside the voucher object do not trigger a
        // rebind; only setVoucher does.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 and 5 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false to report it was not handled.
        if (17 == variableId) {
            setVoucher((sdei.customer.xCash.web.model.VoucherModel) variable);
        } else if (5 == variableId) {
            setVoucherAction((sdei.customer.xCash.features.vouchers.listing.VoucherItemCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVoucherAction(@Nullable sdei.customer.xCash.features.vouchers.listing.VoucherItemCallback VoucherAction) {
        // Only bit 0x2 is set, and executeBindings never tests it on its own, so a new callback
        // takes effect when onItemClick reads the field at click time.
        this.voucherAction = VoucherAction;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the variable are told first; requestRebind then schedules executeBindings
        // instead of running it at once.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setVoucher(@Nullable sdei.customer.xCash.web.model.VoucherModel Voucher) {
        this.voucher = Voucher;
        synchronized (this) {
            // Bit 0x1 falls inside the 0x5 mask, so the next executeBindings recomputes every
            // value derived from the voucher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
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
    public final void onItemClick(int key, android.view.View view) {
        // Each case reads both fields into locals once, so the null check and the call use the
        // same callback. A null voucher is still passed on; only a null callback skips the call.
        // An unknown key matches no case and does nothing.
        switch(key) {
            case 2: {
                sdei.customer.xCash.web.model.VoucherModel voucher = this.voucher;
                sdei.customer.xCash.features.vouchers.listing.VoucherItemCallback voucherAction = this.voucherAction;
                boolean voucherActionJavaLangObjectNull = false;
                voucherActionJavaLangObjectNull = (voucherAction) != (null);
                if (voucherActionJavaLangObjectNull) {
                    voucherAction.onVoucherClick(view, voucher);
                }
                break;
            }
            case 1: {
                sdei.customer.xCash.web.model.VoucherModel voucher = this.voucher;
                sdei.customer.xCash.features.vouchers.listing.VoucherItemCallback voucherAction = this.voucherAction;
                boolean voucherActionJavaLangObjectNull = false;
                voucherActionJavaLangObjectNull = (voucherAction) != (null);
                if (voucherActionJavaLangObjectNull) {
                    voucherAction.onVoucherDetailsClick(view, voucher);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a setter that runs during binding sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voucherImageUrl = null;
        java.lang.String voucherLogoUrl = null;
        int cardBackgroundVoucher = 0;
        float cardAlphaVoucherStatusActive = 0f;
        boolean voucherStatusActive = false;
        int dividerIsActiveGONEVISIBLE = 0;
        int layoutMainVoucherStatusActive8GONE = 0;
        int layoutRightVoucherActiveGONEVISIBLE = 0;
        sdei.customer.xCash.web.model.VoucherModel voucher = this.voucher;
        int layoutLeftVoucherStatusActiveVISIBLEINVISIBLE = 0;
        java.lang.String voucherDescription = null;
        boolean voucherLeftShown = false;
        boolean voucherActive = false;
        // Any voucher change (0x1) or full rebind (0x4) recomputes values; with a null voucher the
        // derived values keep their defaults: not active, not available, no base info, null
        // strings and color 0.
        if ((dirtyFlags & 0x5L) != 0) {
            if (voucher != null) {
                voucherStatusActive = voucher.isActive();
                cardBackgroundVoucher = voucher.getCardColor();
                voucherImageUrl = voucher.getImageUrl();
                voucherDescription = voucher.getDescription();
                voucherActive = voucher.isAvailable();
                voucherLogoUrl = voucher.getLogoUrl();
                voucherLeftShown = voucher.hasBaseInfo();
            }
            if ((dirtyFlags & 0x5L) != 0) {

                if (voucherStatusActive) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {

                if (voucherActive) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {

                if (voucherLeftShown) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // Worked example: an active voucher gets alpha 1 and a GONE divider, while an inactive
            // one gets alpha 0.5 and a visible divider.
            cardAlphaVoucherStatusActive = ((voucherStatusActive) ?
                    (1f) :
                    (0.5f));

            dividerIsActiveGONEVISIBLE = ((voucherStatusActive) ? (View.GONE) : (View.VISIBLE));

            // Availability moves two layouts in opposite directions: when available, the right
            // layout is GONE and the main layout VISIBLE; when not, the reverse.
            layoutRightVoucherActiveGONEVISIBLE = ((voucherActive) ? (View.GONE) : (View.VISIBLE));

            layoutMainVoucherStatusActive8GONE = ((voucherActive) ? (View.VISIBLE) : (View.GONE));

            // INVISIBLE rather than GONE keeps the left layout's space when the voucher has no
            // base info, so the views beside it keep their place.
            layoutLeftVoucherStatusActiveVISIBLEINVISIBLE = ((voucherLeftShown) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Listeners are set only on a full rebind because the two callback objects never change
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(mCallback2);
            this.card.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // bindVoucherText receives the whole voucher, which may be null, and sets the title
            // text from it.
            VoucherModel.bindVoucherText(this.titleText, voucher);
            this.card.setCardBackgroundColor(cardBackgroundVoucher);
            this.divider.setVisibility(dividerIsActiveGONEVISIBLE);
            // The merchant logo is the voucher's icon.
            ImageBindingAdapters.loadBitmapOrBackground(this.photo, voucherImageUrl);
            // The logo URL goes to the private icon view and the image URL to the photo; with a
            // null voucher both receive null.
            ImageBindingAdapters.loadImageOrTransparent(this.mImageIcon, voucherLogoUrl);
            this.mLayoutLeft.setVisibility(layoutLeftVoucherStatusActiveVISIBLEINVISIBLE);
            this.mLayoutRight.setVisibility(layoutRightVoucherActiveGONEVISIBLE);
            TextViewBindingAdapter.setText(this.mTextMark, voucherDescription);
            this.mLayoutMain.setVisibility(layoutMainVoucherStatusActive8GONE);
            // setAlpha needs API 11, so below that level the card keeps full opacity whatever the
            // voucher's state.
            if(ViewDataBinding.getBuildSdkInt() >= 11) {
                this.card.setAlpha(cardAlphaVoucherStatusActive);
            }
        }
    }
}
