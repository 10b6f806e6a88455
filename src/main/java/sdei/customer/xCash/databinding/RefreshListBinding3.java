package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import sdei.customer.xCash.widgets.CustomTextView;

/**
 * Base for a generated binding. The three views are fixed when it is built. loading and
 * refreshing are bindable variables that subclasses apply through the abstract setters below.
 */
public abstract class RefreshListBinding3 extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CustomTextView messageText;
  @Bindable
  protected Boolean loading;
  @Bindable
  protected Boolean refreshing;

  protected RefreshListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, CustomTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.messageText = messageText;
  }

  public abstract void setRefreshing(@Nullable Boolean refreshing);

  public abstract void setLoading(@Nullable Boolean loading);

}
