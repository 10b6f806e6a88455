/*
 * Binding base for a layout holding a CoverImageView; the constructor forwards only root and field
 * count to ViewDataBinding.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.widgets.viewPagers.CoverImageView;

public abstract class CoverImageBinding extends ViewDataBinding {
    protected CoverImageBinding(Object bindingComponent, View root, int localFieldCount
        , CoverImageView coverImage) {
        super(bindingComponent, root, localFieldCount);
    }

}
