/*
 * Declares two bindable variables, a convert-in model and a click handler, for a layout that
 * exposes no view references; the constructor only forwards its arguments to the base binding.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.convert.convertIn.ConvertInModel;
import sdei.customer.xCash.utilsG.ViewClickListener;

public abstract class ConvertInBinding4 extends ViewDataBinding {

    @Bindable
    protected ConvertInModel convertInModel;

    @Bindable
    protected ViewClickListener handler;

    protected ConvertInBinding4(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
