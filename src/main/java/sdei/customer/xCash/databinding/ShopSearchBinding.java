/*
 * Abstract binding with no view fields. Its bindable variables are a ViewClickListener selection,
 * a ShopSearchModel and a query string, and each has an abstract setter that accepts null.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ShopSearchBinding extends ViewDataBinding  {

    // variables
    @Bindable
    protected sdei.customer.xCash.utilsG.ViewClickListener mSelection;
    @Bindable
    protected sdei.customer.xCash.features.merchantDetails.newDetails.selectShop.ShopSearchModel shopSearchModel;
    @Bindable
    protected String query;

    protected ShopSearchBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setSelection(@Nullable sdei.customer.xCash.utilsG.ViewClickListener Selection);

    public abstract void setShopSearchModel(@Nullable sdei.customer.xCash.features.merchantDetails.newDetails.selectShop.ShopSearchModel ShopSearchModel);

    public abstract void setQuery(@Nullable String Query);
}
