/*
 * Binds one voucher card to a VoucherModel and routes its two click targets to a
 * VoucherItemCallback. setVoucher marks bit 0x1, setVoucherCategory bit 0x2 and invalidateAll bit
 * 0x4. Under mask 0x5, executeBindings reads the voucher's flags, color, image and logo URLs and
 * name and turns them into visibilities, a card color and an alpha; the listeners are attached
 * only on a full refresh. The callback is read at click time in onItemClick, so changing it alone
 * updates no views.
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

import customer.dlc.xcash.R;

import sdei.customer.xCash.callback.PositionClickListener;
import sdei.customer.xCash.features.vouchers.listing.VoucherItemCallback;
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.web.model.VoucherModel;
import sdei.customer.xCash.widgets.CountDownTimeView;
import sdei.customer.xCash.widgets.CustomTextView;

public class VoucherItemBinding2 extends VoucherItemBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The countdown view is looked up by its id and lands at index 10 of the mapped array.
        sViewsWithIds.put(R.id.tvCountDownTimer, 10);
    }
    @NonNull
    private final ImageView logoView;
    @NonNull
    private final LinearLayout layoutLeft;
    @NonNull
    private final LinearLayout layoutFooter;
    @NonNull
    private final CustomTextView titleView2;
    @NonNull
    private final LinearLayout layoutRoot;
    /**
     * Source id 2: clicks on the title view end up in onVoucherClick.
     */
    @Nullable
    private final View.OnClickListener redeemListener;
    /**
     * Source id 1: clicks on the card end up in onVoucherDetailsClick.
     */
    @Nullable
    private final View.OnClickListener detailsListener;
    private long dirtyFlags = -1L;

    public VoucherItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 11 views; indexes 0, 1, 2, 4, 9 and 10 go to the parent, and the others are held
        // here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private VoucherItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so only the setters and invalidateAll cause rebinds, and
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (CustomTextView) bindings[4], (CardView) bindings[1], (View) bindings[9], (ImageView) bindings[2], (LinearLayout) bindings[0], (CountDownTimeView) bindings[10]);
        this.titleView.setTag(null);
        this.cardView.setTag(null);
        this.dividerView.setTag(null);
        this.iconView.setTag(null);
        this.contentLayout.setTag(null);
        this.logoView = (ImageView) bindings[3];
        this.logoView.setTag(null);
        this.layoutLeft = (LinearLayout) bindings[5];
        this.layoutLeft.setTag(null);
        this.layoutFooter = (LinearLayout) bindings[6];
        this.layoutFooter.setTag(null);
        this.titleView2 = (CustomTextView) bindings[7];
        this.titleView2.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[8];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        this.redeemListener = new PositionClickListener(this, 2);
        this.detailsListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 17 is the voucher and 5 the callback; other ids return false.
        if (17 == variableId) {
            setVoucher((VoucherModel) variable);
        } else if (5 == variableId) {
            setVoucherCategory((VoucherItemCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVoucherCategory(@Nullable VoucherItemCallback VoucherCategory) {
        this.voucherCategory = VoucherCategory;
        synchronized (this) {
            // Bit 0x2 matches neither 0x5 nor 0x4, so a new callback only takes effect at the next
            // click.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setVoucher(@Nullable VoucherModel Voucher) {
        this.voucherModel = Voucher;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg0) {
        boolean voucherModelNotNull;
        boolean voucherModelNotNull2;

        // Each branch reads the current voucher and callback at click time; a null callback
        // ignores the click, while a null voucher is passed on.
        switch (sourceId) {
            case 2: {
                VoucherModel voucherModel = this.voucherModel;
                VoucherItemCallback voucherCategory = this.voucherCategory;
                voucherModelNotNull = false;
                voucherModelNotNull = (voucherCategory != null);
                if (voucherModelNotNull) {
                    voucherCategory.onVoucherClick(callbackArg0, voucherModel);
                }
                break;
            }
            case 1: {
                VoucherModel voucherModel = this.voucherModel;
                VoucherItemCallback voucherCategory = this.voucherCategory;
                voucherModelNotNull2 = false;
                voucherModelNotNull2 = (voucherCategory != null);
                if (voucherModelNotNull2) {
                    voucherCategory.onVoucherDetailsClick(callbackArg0, voucherModel);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String IconUrl = null;
        String Title = null;
        String LogoUrl = null;
        boolean IsUsed = false;
        int TitleLayoutVision = 0;
        boolean IsAvailable = false;
        int CardColor = 0;
        boolean HasBaseInfo = false;
        int menuVisibility2 = 0;
        int menuVisibility3 = 0;
        int menuVisibility4 = 0;
        float vouchareAvailabilityVoucherUtilsVoucherAvailability0valuevalue1valuevalue = 0.0f;

        VoucherModel voucherModel = this.voucherModel;
        // 0x5 matches a new voucher (0x1) or a full refresh (0x4). With a null voucher every value
        // keeps its default: alpha 0.5, footer and divider visible, layoutRoot gone, layoutLeft
        // invisible and card color 0.
        if ((dirtyFlags & 0x5L) !=  0) {
            if (voucherModel != null) {
                // IsUsed takes its value from isActive and drives both the divider visibility and
                // the card alpha.
                IsUsed = voucherModel.isActive();
                CardColor = voucherModel.getCardColor();
                IconUrl = voucherModel.getImageUrl();
                Title = voucherModel.getName();
                IsAvailable = voucherModel.isAvailable();
                LogoUrl = voucherModel.getLogoUrl();
                HasBaseInfo = voucherModel.hasBaseInfo();
            }
            if ((dirtyFlags & 0x5L) !=  0) {
                if (IsUsed) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) !=  0) {
                if (IsUsed) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) !=  0) {
                if (IsAvailable) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) !=  0) {
                if (IsAvailable) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) !=  0) {
                if (HasBaseInfo) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) !=  0) {
                // Vouchers whose isActive is true draw fully opaque at 1.0, the others at half
                // opacity 0.5.
                vouchareAvailabilityVoucherUtilsVoucherAvailability0valuevalue1valuevalue = ((IsUsed) ? 1.0f : 0.5f);
            }
            // read voucher.isAvailable ? 8 : 0
            menuVisibility2 = ((IsAvailable) ? 8 : 0);
            // read voucher.isAvailable ? 0 : 8
            TitleLayoutVision = (IsAvailable) ? 0 : 8;
            // read voucher.isUsed ? 8 : 0
            menuVisibility3 = ((IsUsed) ? 8 : 0);
            // read voucher.hasBaseInfo ? 0 : 4
            menuVisibility4 = ((HasBaseInfo) ? 0 : 4);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) !=  0) {

            // bindVoucherText receives the whole model, null included, and fills the title view
            // from it.
            VoucherModel.bindVoucherText(this.titleView, voucherModel);
            this.cardView.setCardBackgroundColor(CardColor);

            // The divider is GONE when isActive is true and VISIBLE otherwise.
            this.dividerView.setVisibility(menuVisibility3);

            ImageBindingAdapters.loadBitmapOrBackground(this.iconView, IconUrl);

            ImageBindingAdapters.loadImageOrTransparent(this.logoView, LogoUrl);
            // Visibility numbers follow Android's constants (0 VISIBLE, 4 INVISIBLE, 8 GONE): an
            // available voucher hides the footer and shows layoutRoot, an unavailable one the
            // reverse, and a voucher without base info hides layoutLeft but keeps its space.
            this.layoutLeft.setVisibility(menuVisibility4);
            this.layoutFooter.setVisibility(menuVisibility2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView2, Title);
            this.layoutRoot.setVisibility(TitleLayoutVision);

            // View.setAlpha exists from API level 11, so older builds keep the card's default
            // opacity.
            if (ViewDataBinding.getBuildSdkInt() >=  11) {
                this.cardView.setAlpha(vouchareAvailabilityVoucherUtilsVoucherAvailability0valuevalue1valuevalue);
            }
        }
        // Both listeners are fixed objects from the constructor, so they are attached only on a
        // full refresh.
        if ((dirtyFlags & 0x4L) !=  0) {
            this.titleView.setOnClickListener(this.redeemListener);
            this.cardView.setOnClickListener(this.detailsListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags !=  0) {
                return true;
            }
        }
        return false;
    }
}
