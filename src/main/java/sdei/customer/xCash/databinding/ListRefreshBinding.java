/*
 * Base for a refreshable list: a RecyclerView, a SwipeRefreshLayout and a CardView, plus two
 * bindable Boolean flags, refreshing and emptyVisible, set through abstract setters.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListRefreshBinding extends ViewDataBinding {
    /**
     * Both flags are boxed Booleans, and both setters accept null, so each flag can be null as
     * well as true or false.
     */
    @Bindable
    protected Boolean refreshing;

    @Bindable
    protected Boolean emptyVisible;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final CardView headerCard;

    protected ListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView itemsList, SwipeRefreshLayout refreshLayout, CardView headerCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsList = itemsList;
        this.refreshLayout = refreshLayout;

        this.headerCard = headerCard;
    }

    public abstract void setEmptyVisible(@Nullable Boolean emptyVisible);

    public abstract void setRefreshing(@Nullable Boolean refreshing);
}
