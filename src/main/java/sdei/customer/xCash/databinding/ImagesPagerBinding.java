/*
 * Abstract binding that exposes a single ImagesViewPager as imagesPager and has no bindable
 * variables. The constructor hands the component, root and local field count to ViewDataBinding
 * and then stores the pager.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImagesPagerBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final sdei.customer.xCash.widgets.viewPagers.images.ImagesViewPager imagesPager;

    protected ImagesPagerBinding(Object bindingComponent, View root, int localFieldCount
        , sdei.customer.xCash.widgets.viewPagers.images.ImagesViewPager imagesPager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imagesPager = imagesPager;
    }
}
