/*
 * Base for a product detail screen binding. It exposes the buy button, price widget, product
 * image, coordinator layout, image pager, two recycler views and title view as final fields, and
 * declares a bindable product variable set through the abstract setProduct. The constructor
 * receives thirteen views and keeps the eight that have matching fields.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import sdei.customer.xCash.features.sellProduct.ProductModel;
import sdei.customer.xCash.widgets.CashView;
import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomTextView;
import sdei.customer.xCash.widgets.viewPagers.images.ImagesViewPager;

public abstract class ProductDetailBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton btnBuy;

    @NonNull
    public final CashView cashView;

    @NonNull
    public final ImageView imgProduct;

    /**
     * Read by the implementing subclass when it rebinds, and set through setProduct.
     */
    @Bindable
    protected ProductModel product;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final ImagesViewPager imagePager;

    @NonNull
    public final RecyclerView recyclerImages;

    @NonNull
    public final RecyclerView recyclerOtherProducts;

    @NonNull
    public final CustomTextView tvTitle;

    /**
     * Parameter order must match the subclass's super call, which passes each view by its slot in
     * the mapped bindings array.
     */
    protected ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppBarLayout appBar, CustomButton btnBuy,
                                   CustomTextView tvTitle, CashView cashView, LinearLayout cashViewLayout,
                                   NestedScrollView container, ImageView imgProduct,
                                   CoordinatorLayout coordinatorLayout, ImagesViewPager imagePager,
                                   RecyclerView recyclerImages, RecyclerView recyclerOtherProducts,
                                   Toolbar toolbar, TextView tvLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuy = btnBuy;
        this.tvTitle = tvTitle;
        this.cashView = cashView;
        this.imgProduct = imgProduct;
        this.coordinatorLayout = coordinatorLayout;
        this.imagePager = imagePager;
        this.recyclerImages = recyclerImages;
        this.recyclerOtherProducts = recyclerOtherProducts;
    }

    /**
     * The implementation below stores the product, sets a dirty bit and schedules a rebind.
     */
    public abstract void setProduct(@Nullable ProductModel product);

}
