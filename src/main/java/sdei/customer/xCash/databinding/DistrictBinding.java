/*
 * Abstract binding with no view fields. It holds two bindable variables, a ViewClickListener
 * presenter and a DistrictSelectionModel, and passes the component, root and field count straight
 * to ViewDataBinding.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DistrictBinding extends ViewDataBinding  {

    // variables
    @Bindable
    protected sdei.customer.xCash.utilsG.ViewClickListener presenter;
    @Bindable
    protected sdei.customer.xCash.web.model.DistrictSelectionModel districtModel;

    protected DistrictBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
