/*
 * Abstract data-binding base for a layout with an action button and two text views; its
 * constructor passes only the binding component, root view and observable-field count on to
 * ViewDataBinding.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomTextView;

public abstract class ActionButtonsBinding3 extends ViewDataBinding {
    protected ActionButtonsBinding3(Object _bindingComponent, View _root, int _localFieldCount, CustomButton btnAction, CustomTextView text1, CustomTextView text2) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
