/*
 * An abstract binding for one voucher card in a list. It holds six views that the subclass passes
 * to the constructor. It also has two bindable variables, a VoucherModel and a
 * VoucherItemCallback, whose abstract setters a subclass implements to store them and refresh the
 * views. getVoucher reads back the stored model.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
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

public abstract class VoucherItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView titleView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CountDownTimeView countDownView;

  /**
   * A subclass's setVoucher stores into this field, and getVoucher returns it.
   */
  @Bindable
  protected VoucherModel voucherModel;

  /**
   * The item's VoucherItemCallback is stored here through setVoucherCategory.
   */
  @Bindable
  protected VoucherItemCallback voucherCategory;

  protected VoucherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView titleView, CardView cardView, View dividerView, ImageView iconView,
      LinearLayout contentLayout, CountDownTimeView countDownView) {
    // The views are assigned once in the constructor and are final, so they stay fixed for the
    // binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.cardView = cardView;
    this.dividerView = dividerView;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.countDownView = countDownView;
  }

  public abstract void setVoucherCategory(@Nullable VoucherItemCallback voucherCategory);

  @Nullable
  public VoucherModel getVoucher() {
    return voucherModel;
  }

  public abstract void setVoucher(@Nullable VoucherModel voucherModel);
}
