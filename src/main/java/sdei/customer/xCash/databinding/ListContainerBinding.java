/*
 * Abstract binding for a screen made of a container, a RecyclerView and an included toolbar, with
 * no bindable variables.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final HomeHeaderBinding toolbar;

  protected ListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerView, HomeHeaderBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    // Links the included toolbar binding to this one as its containing binding.
    setContainedBinding(this.toolbar);
  }
}
