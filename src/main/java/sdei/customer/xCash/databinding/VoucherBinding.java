/*
 * Abstract binding for a voucher list item. It has a card with left and right content, a title, a
 * photo and an image, an expiry text with a countdown view, and a swipe-reveal container, all
 * exposed as final fields. The voucher model and an item callback go in through abstract setters
 * that a subclass implements. getVoucher reads back the stored model.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.vouchers.listing.VoucherItemCallback;
import sdei.customer.xCash.web.model.VoucherModel;
import sdei.customer.xCash.widgets.CountDownTimeView;
import sdei.customer.xCash.widgets.CustomTextView;
import sdei.customer.xCash.widgets.ResizableImageView;
import sdei.customer.xCash.widgets.swipeReveal.SwipeRevealLayout;

public abstract class VoucherBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final CardView card;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ResizableImageView photo;

    @NonNull
    public final LinearLayout leftContent;

    @NonNull
    public final LinearLayout rightContent;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final SwipeRevealLayout swipeLayout;

    @NonNull
    public final CountDownTimeView countdown;

    @NonNull
    public final CustomTextView expiryText;

    @Bindable
    protected VoucherItemCallback voucherAction;

    @Bindable
    protected VoucherModel voucher;

    protected VoucherBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView couponText, CardView cardCoupon, View divider, ImageView imageView, ResizableImageView photo, LinearLayout layoutLeft, LinearLayout layoutRight, FrameLayout frame, SwipeRevealLayout swipeLayout, CountDownTimeView timeView, CustomTextView expiryText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Several fields are named differently from their arguments: titleText comes from
        // couponText, card from cardCoupon, leftContent and rightContent from layoutLeft and
        // layoutRight, and countdown from timeView.
        this.titleText = couponText;
        this.card = cardCoupon;
        this.divider = divider;
        this.imageView = imageView;
        this.photo = photo;
        this.leftContent = layoutLeft;
        this.rightContent = layoutRight;
        this.frame = frame;
        this.swipeLayout = swipeLayout;
        this.countdown = timeView;
        this.expiryText = expiryText;
    }

    /**
     * Returns whatever voucher is currently stored in the bindable field, or null before one is
     * stored.
     */
    @Nullable
    public VoucherModel getVoucher() {
        return voucher;
    }

    public abstract void setVoucherAction(@Nullable VoucherItemCallback voucherAction);

    public abstract void setVoucher(@Nullable VoucherModel voucher);

}
