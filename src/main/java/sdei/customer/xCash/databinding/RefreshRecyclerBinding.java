/*
 * Abstract binding that exposes a RecyclerView as list and carries a bindable Boolean loading
 * field, with no setter for it declared in this class. The constructor takes a SwipeRefreshLayout
 * as well but stores only the list.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshRecyclerBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    // variables
    @Bindable
    protected Boolean loading;

    protected RefreshRecyclerBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView list
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout prefreshLayoutProgress
        ) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
    }
}
