/*
 * Abstract binding for a single ResizableImageView, with a bindable image URL that a subclass
 * applies through setImageUrl.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.widgets.ResizableImageView;

public abstract class ImageBinding extends ViewDataBinding {
  @NonNull
  public final ResizableImageView image;

  /**
   * The URL may be null, since setImageUrl accepts null.
   */
  @Bindable
  protected String imageUrl;

  protected ImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ResizableImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);
}
