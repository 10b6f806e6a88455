/*
 * Abstract binding for a merchant list screen: a RecyclerView, a search field, a
 * SwipeRefreshLayout and an included toolbar. Two bindable variables, a MerchantListener and a
 * refreshing flag, are set through abstract setters that a subclass implements.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import sdei.customer.xCash.features.merchantviaType.MerchantListener;
import sdei.customer.xCash.widgets.CustomEditText;

public abstract class MerchantListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final CustomEditText searchEdit;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final HomeHeaderBinding toolbar;

  @Bindable
  protected MerchantListener viewModel;

  /**
   * A boxed Boolean, so null is a valid value separate from true and false; its meaning on null
   * depends on the subclass.
   */
  @Bindable
  protected Boolean refreshing;

  protected MerchantListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CustomEditText searchEdit,
      SwipeRefreshLayout swipeRefresh, HomeHeaderBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    // Links the included toolbar binding as a child of this binding.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable MerchantListener viewModel);

  public abstract void setRefreshing(@Nullable Boolean refreshing);
}
