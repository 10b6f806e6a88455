/*
 * Declares bindable loading and item variables for a refreshable list with an empty-state text,
 * and keeps the swipe-refresh layout and empty text view as fields. A concrete subclass implements
 * setLoading and setItem.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import sdei.customer.xCash.features.refresh.MoreClickListener;
import sdei.customer.xCash.widgets.CustomTextView;

public abstract class RefreshListBinding4 extends ViewDataBinding {

    @Bindable
    protected Boolean loading;

    @Bindable
    protected MoreClickListener item;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final CustomTextView tvEmpty;

    /**
     * Of the five views passed in, only the swipe-refresh layout and empty text view are stored;
     * the three cards have no fields here.
     */
    protected RefreshListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                                  CardView cardOne, CardView cardTwo, CardView cardThree,
                                  SwipeRefreshLayout swipeRefresh, CustomTextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefresh = swipeRefresh;
        this.tvEmpty = tvEmpty;
    }

    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setItem(@Nullable MoreClickListener item);

}
