/*
 * Abstract binding for a promotion item that shows an image. It has two independent bindable
 * inputs, the promotion data and a detail data source, and each has its own abstract setter for a
 * subclass to implement.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.promotion.list.PromotionDataSource;
import sdei.customer.xCash.web.model.PromotionListModel;

public abstract class PromotionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @Bindable
    protected PromotionListModel promotion;

    @Bindable
    protected PromotionDataSource detailModel;

    protected PromotionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setDetailModel(@Nullable PromotionDataSource detailModel);

    public abstract void setPromotion(@Nullable PromotionListModel promotion);

}
