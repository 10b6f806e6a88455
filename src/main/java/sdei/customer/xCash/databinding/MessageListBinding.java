/*
 * Holds a list layout's container, RecyclerView and empty-state text as public final views, along
 * with a bindable message string and a showEmpty flag. The constructor only stores the views
 * passed to it, and setMessage is left to subclasses.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sdei.customer.xCash.widgets.CustomTextView;

public abstract class MessageListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView emptyText;

  @Bindable
  protected String message;

  /**
   * It is a boxed Boolean, so null is a possible value distinct from false.
   */
  @Bindable
  protected Boolean showEmpty;

  protected MessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerView, CustomTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  public abstract void setMessage(@Nullable String message);
}
