package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import sdei.customer.xCash.web.model.VoucherModel;
import sdei.customer.xCash.widgets.CashView;
import sdei.customer.xCash.widgets.CountDownTimeView;
import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.FloatingActionImageView;
import sdei.customer.xCash.widgets.viewPagers.images.ImagesViewPager;

/**
 * Base binding for the mVoucher details screen. It keeps only the buy button, the countdown view
 * and the floating action view as fields.
 */
public abstract class VoucherDetailsBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton mButton;

    @NonNull
    public final CountDownTimeView mCountDown;

    @NonNull
    public final FloatingActionImageView mFloatingAction;

    /**
     * No setter is declared here, so only subclass code assigns the mVoucher.
     */
    @Bindable
    protected VoucherModel mVoucher;

    /**
     * Ten views are taken but three are kept. The order must match callers: mButton comes from
     * buyBtn, not couponBtn.
     */
    protected VoucherDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, CustomButton buyBtn, CustomButton couponBtn
        , CashView cashView01, LinearLayout discountLayout, CountDownTimeView countDownView
        , FloatingActionImageView fabButton, ImagesViewPager mImagesPager
        , Toolbar toolBar, CollapsingToolbarLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mButton = buyBtn;
        this.mCountDown = countDownView;
        this.mFloatingAction = fabButton;
    }

}
