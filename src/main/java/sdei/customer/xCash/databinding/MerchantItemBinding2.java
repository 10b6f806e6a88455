/*
 * Typed base for a merchant list item: it holds the logo, badge and card views plus two bindable
 * values, the Merchant shown and the item's ViewClickListener, each set through an abstract setter
 * left to the concrete binding.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.web.model.Merchant;

public abstract class MerchantItemBinding2 extends ViewDataBinding {
    @Bindable
    protected ViewClickListener listener;
    @Bindable
    protected Merchant merchant;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final ImageView badgeImage;

    protected MerchantItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoImage, CardView cardContainer, ImageView badgeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.cardContainer = cardContainer;
        this.badgeImage = badgeImage;
    }
    public abstract void setListener(@Nullable ViewClickListener Listener);

    public abstract void setMerchant(@Nullable Merchant Merchant);

}
