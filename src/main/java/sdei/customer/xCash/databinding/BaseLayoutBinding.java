/*
 * Abstract binding base that declares no views or variables of its own and only passes the binding
 * component, root view and observed-field count to ViewDataBinding.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends  ViewDataBinding {

    protected BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
