/*
 * Abstract binding for a pull-to-refresh list that exposes its RecyclerView as a field and carries
 * a bindable refreshing flag.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import sdei.customer.xCash.widgets.CustomTextView;

public abstract class RefreshListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView itemList;

    /**
     * The flag is a boxed Boolean, so it is null until a value is stored; this class declares no
     * setter for it.
     */
    @Bindable
    protected Boolean refreshing;

    protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView itemList, SwipeRefreshLayout refreshLayout, CustomTextView layoutEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
    }

}
