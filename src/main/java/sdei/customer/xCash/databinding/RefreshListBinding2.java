/*
 * Abstract binding for a layout with a content LinearLayout, a divider view, a CustomEditText
 * search field and a SwipeRefreshLayout. It also carries a nullable Boolean busy variable that is
 * set through the abstract setBusy. The constructor stores each of the four views it is given as a
 * public final field.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding2 extends ViewDataBinding  {

    // views
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final sdei.customer.xCash.widgets.CustomEditText searchInput;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    // variables
    @Bindable
    protected Boolean mBusy;

    protected RefreshListBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout contentLayout
        , android.view.View divider
        , sdei.customer.xCash.widgets.CustomEditText searchInput
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.searchInput = searchInput;
        this.swipeRefresh = swipeRefresh;
    }
    /**
     * Boolean rather than boolean, so implementations may receive null, as the annotation allows.
     */
    public abstract void setBusy(@Nullable Boolean Busy);
}
