/*
 * Abstract data-binding base for a screen with a card, a cash view, an image pager with its
 * indicator, an icon, a content area, an item list, a search field and a pull-to-refresh
 * container. Each of these is exposed as a final non-null field, so callers reach the views
 * directly. State goes in through two abstract setters, one for a filter model and one for a
 * loading flag. A concrete subclass implements these setters and applies the values to the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kingfisher.easyviewindicator.AnyViewIndicator;

import sdei.customer.xCash.features.dashboard2.HomeFields;
import sdei.customer.xCash.widgets.CashView;
import sdei.customer.xCash.widgets.CustomEditText;
import sdei.customer.xCash.widgets.viewPagers.images.ImagesViewPager;

public abstract class CashBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CashView cashView;

    @NonNull
    public final AnyViewIndicator indicator;

    @NonNull
    public final ImagesViewPager imagePager;

    @NonNull
    public final CardView secondCard;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final CustomEditText searchInput;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @Bindable
    protected HomeFields filterModel;

    /**
     * The concrete subclass passes the views in the same order as the parameters, and each stored
     * field is final and assigned exactly once here.
     */
    protected CashBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, CashView cashView, AnyViewIndicator indicator, FrameLayout layoutIndicator, ImagesViewPager imagePager, CardView secondCard, ImageView icon, LinearLayout iconLayout, LinearLayout contentLayout, View divider, FrameLayout gridLayout, RecyclerView itemList, CustomEditText searchInput, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.cashView = cashView;
        this.indicator = indicator;
        this.imagePager = imagePager;
        this.secondCard = secondCard;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.itemList = itemList;
        this.searchInput = searchInput;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setFilterModel(@Nullable HomeFields filterModel);

    /**
     * No loading field is declared in this class, so any stored loading state belongs to the
     * implementing subclass; a null Boolean is accepted.
     */
    public abstract void setLoading(@Nullable Boolean loading);

}
