/*
 * Exposes the views of a merchant search layout: a filter radio group inside a horizontal scroll,
 * a result RecyclerView, a search text field and the included toolbar binding. It also declares
 * the bindable search state, which is supplied through the abstract setSearchModel. The toolbar
 * binding is registered with setContainedBinding so it is tied to this one.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sdei.customer.xCash.features.merchantviaType.search.MerchantViaSearchState;
import sdei.customer.xCash.widgets.CustomEditText;

public abstract class MerchantSearchBinding extends ViewDataBinding {

    @NonNull
    public final RadioGroup filterGroup;
    @NonNull
    public final HorizontalScrollView filterScroll;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final CustomEditText searchInput;
    @NonNull
    public final HomeHeaderBinding toolbarLayout;

    @Bindable
    protected MerchantViaSearchState searchModel;

    @Bindable
    protected Boolean searchEnabled;

    /**
     * Arguments map by position: filterRadioGroup, filterScrollView, merchantList, searchText and
     * toolbarSearch fill the five fields in that order.
     */
    protected MerchantSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RadioGroup filterRadioGroup, HorizontalScrollView filterScrollView, RecyclerView merchantList, CustomEditText searchText,
                                    HomeHeaderBinding toolbarSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterGroup = filterRadioGroup;
        this.filterScroll = filterScrollView;
        this.resultList = merchantList;
        this.searchInput = searchText;
        this.toolbarLayout = toolbarSearch;
        setContainedBinding(toolbarSearch);
    }

    public abstract void setSearchModel(@Nullable MerchantViaSearchState searchModel);

}
