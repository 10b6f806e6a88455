/*
 * Binding base for a card that shows a NearByResponse with a ViewClickListener. It keeps the card,
 * the logo and cover images, the root layout and a CollectionRateView as public fields. The two
 * bindable values are set through abstract setters that a subclass implements.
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

import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.web.model.NearByResponse;
import sdei.customer.xCash.widgets.CollectionRateView;

public abstract class NearByCardBinding extends ViewDataBinding {
    /**
     * Protected so the implementing subclass can read both values when it binds them to the views.
     */
    @Bindable
    protected ViewClickListener iconModel;
    @Bindable
    protected NearByResponse nearByModel;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final ImageView coverView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CollectionRateView collectionRateView;

    /**
     * Each view arrives already found in the layout and is kept as a final field, so callers can
     * reach it directly.
     */
    protected NearByCardBinding(Object bindingComponent, View root, int localFieldCount
        , CardView cardView, ImageView logoView, ImageView coverView, LinearLayout rootLayout
        , CollectionRateView collectionRateView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.logoView = logoView;
        this.coverView = coverView;
        this.rootLayout = rootLayout;
        this.collectionRateView = collectionRateView;
    }
    public abstract void setIconModel(@Nullable ViewClickListener iconModel);

    public abstract void setNearByModel(@Nullable NearByResponse nearByModel);

}
