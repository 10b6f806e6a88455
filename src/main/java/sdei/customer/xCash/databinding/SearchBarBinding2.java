/*
 * Abstract binding for a search screen with a result RecyclerView, a CustomEditText search field,
 * an included HomeHeaderBinding toolbar and a nullable Boolean refreshing flag.
 * SearchProgressBinding implements setRefreshing.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding2 extends ViewDataBinding  {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView resultList;
    @NonNull
    public final sdei.customer.xCash.widgets.CustomEditText searchInput;
    @NonNull
    public final sdei.customer.xCash.databinding.HomeHeaderBinding toolbarInclude;
    // variables
    @Bindable
    protected Boolean mRefreshing;

    protected SearchBarBinding2(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView resultList
        , sdei.customer.xCash.widgets.CustomEditText searchInput
        , sdei.customer.xCash.databinding.HomeHeaderBinding toolbarInclude
        ) {
        super(bindingComponent, root, localFieldCount);
        this.resultList = resultList;
        this.searchInput = searchInput;
        this.toolbarInclude = toolbarInclude;
        // This links the included toolbar binding to this one. SearchProgressBinding relies on the
        // link when it invalidates, checks and executes toolbarInclude together with itself.
        setContainedBinding(this.toolbarInclude);
    }
    public abstract void setRefreshing(@Nullable Boolean Refreshing);
}
