/*
 * Declares the abstract binding for the merchant details screen. It exposes buttons, pagers, tabs,
 * cash and collection-rate views and text fields as public final fields. It carries two bindable
 * variables: a ShopDetailsActions handler and a MerchantDetailsModel. Subclasses receive every
 * view through the constructor and implement the two setters.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import sdei.customer.xCash.features.merchantDetails.newDetails.ShopDetailsActions;
import sdei.customer.xCash.web.model.MerchantDetailsModel;
import sdei.customer.xCash.widgets.CashView;
import sdei.customer.xCash.widgets.CollectionRateView;
import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomTextView;
import sdei.customer.xCash.widgets.FloatingActionImageView;
import sdei.customer.xCash.widgets.viewPagers.images.ImagesViewPager;

public abstract class MerchantDetailsBinding extends ViewDataBinding {


    @NonNull
    public final CustomButton primaryButton;
    @NonNull
    public final ImageButton shareButton;
    @NonNull
    public final CustomButton secondaryButton;
    @NonNull
    public final CashView cashView;
    @NonNull
    public final CollectionRateView rateView;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final FloatingActionImageView favoriteView;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ImagesViewPager imagesPager;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final CustomTextView statusText;
    @NonNull
    public final CustomTextView infoText;
    /**
     * The action handler that binding expressions call; it is set through setNewDetailsModel.
     */
    @Bindable
    protected ShopDetailsActions newDetailsModel;
    /**
     * The merchant data shown by the layout; it is set through setMerchantDetails.
     */
    @Bindable
    protected MerchantDetailsModel merchantDetailsModel;

    /**
     * Of the 21 view arguments, 16 are stored. appbar, bottomsheet, imageLayout, headerChildLayout
     * and toolbar are accepted but not kept, so they are reachable only through the view tree.
     */
    protected MerchantDetailsBinding(Object localFieldCount, View root, int variableId, AppBarLayout appbar, CustomButton primaryButton, ImageButton shareButton, CustomButton secondaryButton, CashView cashView, LinearLayout bottomsheet, CollectionRateView rateView, ViewPager viewPager, FloatingActionImageView favoriteView, LinearLayout infoLayout, CardView imageLayout, LinearLayout actionsLayout, LinearLayout headerChildLayout, CoordinatorLayout coordinator, ImagesViewPager imagesPager, TabLayout tabs, Toolbar toolbar, TextView nameText, TextView addressText, CustomTextView statusText, CustomTextView infoText

    ) {
        super(localFieldCount, root, variableId);
        this.primaryButton = primaryButton;
        this.shareButton = shareButton;
        this.secondaryButton = secondaryButton;
        this.cashView = cashView;
        this.rateView = rateView;
        this.viewPager = viewPager;
        this.favoriteView = favoriteView;
        this.infoLayout = infoLayout;
        this.actionsLayout = actionsLayout;
        this.coordinator = coordinator;
        this.imagesPager = imagesPager;
        this.tabs = tabs;
        this.nameText = nameText;
        this.addressText = addressText;
        this.statusText = statusText;
        this.infoText = infoText;

    }


    /**
     * Implementations store the handler and request a rebind; null is accepted.
     */
    public abstract void setNewDetailsModel(@Nullable ShopDetailsActions model);

    /**
     * Implementations take the details model, may be passed null, and request a rebind.
     */
    public abstract void setMerchantDetails(@Nullable MerchantDetailsModel model);

}
