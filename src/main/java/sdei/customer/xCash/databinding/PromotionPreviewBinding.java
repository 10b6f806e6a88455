/*
 * Typed base for a promotion preview screen: it holds the action button, an image pager, a
 * container, the title, subtitle and price labels, and an included toolbar binding. A
 * PromotionListModel is kept as the bindable promotion. setPromotion and setPreviewModel are
 * abstract, leaving it to the concrete binding how these values reach the views.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.promotionAds.promotions.previewPromotion.PromotionPresenterMarker;
import sdei.customer.xCash.web.model.PromotionListModel;
import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomTextView;
import sdei.customer.xCash.widgets.viewPagers.images.ImagesViewPager;

public abstract class PromotionPreviewBinding extends ViewDataBinding {
    @Bindable
    protected PromotionListModel promotion;
    @NonNull
    public final CustomButton actionButton;
    @NonNull
    public final ImagesViewPager imagesPager;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final HomeHeaderBinding toolbar;
    @NonNull
    public final CustomTextView titleView;
    @NonNull
    public final CustomTextView subtitleView;
    @NonNull
    public final CustomTextView priceView;

    protected PromotionPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomButton actionButton, ImagesViewPager imagesPager, CardView cardHeader, LinearLayout container, ScrollView scrollContainer, HomeHeaderBinding toolbar, CustomTextView titleView, CustomTextView subtitleView, CustomTextView priceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.imagesPager = imagesPager;
        this.container = container;
        this.toolbar = toolbar;
        // Makes the toolbar a child binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.toolbar);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
    }
    public abstract void setPromotion(@Nullable PromotionListModel Promotion);

    public abstract void setPreviewModel(@Nullable PromotionPresenterMarker PreviewModel);

}
