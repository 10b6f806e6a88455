/*
 * Declares the state of a convert screen: an amount field, a title text, two included bindings
 * (currency packages and toolbar), and five bindable values set through abstract setters.
 * Subclasses implement the setters; this base only holds view references and registers the two
 * included bindings.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.convert.convertIn.the1.The1ActionsView;
import sdei.customer.xCash.widgets.CustomEditText;
import sdei.customer.xCash.widgets.CustomTextView;

public abstract class ConvertInBinding extends ViewDataBinding {
    @Bindable
    protected String descriptionText;
    @NonNull
    public final CustomEditText amountEditText;

    @Bindable
    protected String amountText;
    /**
     * The included currency layout's binding. The constructor fills it from the parameter named
     * currencyList and registers it with setContainedBinding.
     */
    @NonNull
    public final ConvertOutPackagesBinding currencyBinding;

    @NonNull
    public final HomeHeaderBinding toolbarBinding;

    @Bindable
    protected String currencyText;

    @Bindable
    protected Boolean convertEnabled;
    @Bindable
    protected The1ActionsView viewModel;
    @NonNull
    public final CustomTextView titleText;

    /**
     * Arguments map to fields by name, except that currencyList is stored as currencyBinding.
     */
    protected ConvertInBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomEditText amountEditText, ConvertOutPackagesBinding currencyList, HomeHeaderBinding toolbarBinding, CustomTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountEditText = amountEditText;
        this.currencyBinding = currencyList;
        // Both includes are passed to setContainedBinding right after assignment: currency first,
        // then toolbar.
        this.setContainedBinding(this.currencyBinding);
        this.toolbarBinding = toolbarBinding;
        this.setContainedBinding(this.toolbarBinding);
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable The1ActionsView viewModel);

    public abstract void setAmountText(@Nullable String amountText);

    public abstract void setCurrencyText(@Nullable String currencyText);

    public abstract void setDescriptionText(@Nullable String descriptionText);

    /**
     * Accepts null, so a reader of convertEnabled must handle three states.
     */
    public abstract void setConvertEnabled(@Nullable Boolean convertEnabled);
}
