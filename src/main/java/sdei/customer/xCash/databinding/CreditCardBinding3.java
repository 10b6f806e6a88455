/*
 * Abstract binding declaring two bindable fields, an action data source and a card model, with no
 * view references and no setters of its own.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CreditCardBinding3 extends  ViewDataBinding {

    @Bindable
    protected sdei.customer.xCash.features.creditCards.CreditCardDataSource actions;
    @Bindable
    protected sdei.customer.xCash.web.model.CreditCardModel card;

    protected CreditCardBinding3(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
