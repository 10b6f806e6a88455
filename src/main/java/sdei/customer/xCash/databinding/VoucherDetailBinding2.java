/*
 * Typed base for a voucher detail screen. It exposes the back, share, redeem and cancel buttons,
 * the title and description text, a CashView, a countdown view, a floating image, an image pager
 * and a toolbar, so callers reach them without view lookups. setVoucher is abstract, leaving it to
 * the concrete binding how the voucher reaches these views. Every stored view is marked @NonNull,
 * so the constructor expects each of those arguments to be present.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import sdei.customer.xCash.web.model.VoucherModel;
import sdei.customer.xCash.widgets.CashView;
import sdei.customer.xCash.widgets.CountDownTimeView;
import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomTextView;
import sdei.customer.xCash.widgets.FloatingActionImageView;
import sdei.customer.xCash.widgets.viewPagers.images.ImagesViewPager;

/**
 * voucher is the bindable voucher. The app bar, collapsing layout and info container are passed
 * to the constructor but not kept as fields.
 */
public abstract class VoucherDetailBinding2 extends ViewDataBinding {
    @Bindable
    protected VoucherModel voucher;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final CustomButton shareButton;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomButton redeemButton;
    @NonNull
    public final CustomButton cancelButton;
    @NonNull
    public final CashView cashView;
    @NonNull
    public final CountDownTimeView countDownView;
    @NonNull
    public final FloatingActionImageView fabImage;
    @NonNull
    public final ImagesViewPager imagesPager;
    /**
     * A plain Toolbar view rather than an included binding, so no setContainedBinding call is made
     * for it.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CustomTextView descriptionText;

    protected VoucherDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarFinance, ImageButton backButton, CustomButton shareButton, CustomTextView titleText, CustomButton redeemButton, CustomButton cancelButton, CashView cashView, LinearLayout containerInfo, CountDownTimeView countDownView, FloatingActionImageView fabImage, ImagesViewPager imagesPager, Toolbar toolbar, CollapsingToolbarLayout collapsingFinance, CustomTextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.titleText = titleText;
        this.redeemButton = redeemButton;
        this.cancelButton = cancelButton;
        this.cashView = cashView;
        this.countDownView = countDownView;
        this.fabImage = fabImage;
        this.imagesPager = imagesPager;
        this.toolbar = toolbar;
        this.descriptionText = descriptionText;
    }
    public abstract void setVoucher(@Nullable VoucherModel Voucher);

}
