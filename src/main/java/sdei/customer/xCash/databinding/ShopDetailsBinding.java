/*
 * Binds one shop's details: it keeps the shop image and a collection-rate widget as fields and
 * declares two bindable variables, the shop model and a shop-list contract, set through setShop
 * and setCollection in a concrete subclass.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.collection.ShopListContract;
import sdei.customer.xCash.web.model.ShopDetailsModel;
import sdei.customer.xCash.widgets.CollectionRateView;

public abstract class ShopDetailsBinding extends ViewDataBinding {

    @Bindable
    protected ShopListContract collectionModel;

    @NonNull
    public final CollectionRateView collectionRate;

    @NonNull
    public final ImageView imgShop;

    @Bindable
    protected ShopDetailsModel shop;

    protected ShopDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView imgShop, CollectionRateView collectionRate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgShop = imgShop;
        this.collectionRate = collectionRate;
    }

    /**
     * Takes a ShopListContract, the same type as the collectionModel variable.
     */
    public abstract void setCollection(@Nullable ShopListContract contract);

    public abstract void setShop(@Nullable ShopDetailsModel shop);

}
