/*
 * Abstract binding for a statement screen. It exposes a filter radio group, a search field, a list
 * and a swipe-refresh layout, plus three bindable variables: a StatementView and two nullable
 * Boolean flags for the filter and the search. Subclasses implement the setters that store these
 * variables.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class XCashStatementBinding extends  ViewDataBinding {

    @NonNull
    public final android.widget.RadioGroup filterGroup;
    @NonNull
    public final sdei.customer.xCash.widgets.CustomEditText searchField;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false.
     */
    @Bindable
    protected Boolean showFilter;
    @Bindable
    protected sdei.customer.xCash.features.xCashStatement.StatementView viewModel;
    @Bindable
    protected Boolean showSearch;

    protected XCashStatementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.HorizontalScrollView filterScroll
        , android.widget.RadioGroup filterGroup
        , androidx.recyclerview.widget.RecyclerView list
        , sdei.customer.xCash.widgets.CustomEditText searchField
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterGroup = filterGroup;
        this.searchField = searchField;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setShowFilter(@Nullable Boolean ShowFilter);
    public abstract void setViewModel(@Nullable sdei.customer.xCash.features.xCashStatement.StatementView ViewModel);
    public abstract void setShowSearch(@Nullable Boolean ShowSearch);
}
