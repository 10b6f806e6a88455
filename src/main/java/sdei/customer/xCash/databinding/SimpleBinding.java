/*
 * Binding base with no views, variables or setters of its own; it only forwards its constructor
 * arguments to ViewDataBinding.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding {
    protected SimpleBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}
