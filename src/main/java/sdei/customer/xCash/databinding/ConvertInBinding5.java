/*
 * Abstract binding for a convert-in screen that exposes a seek bar and an included toolbar
 * binding. It declares three bindable variables, an amount string, a model and a presenter
 * callback, whose setters concrete subclasses implement.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Databinding base class
 */
public abstract class ConvertInBinding5 extends  ViewDataBinding {

    @NonNull
    public final android.widget.SeekBar progressBar;
    @NonNull
    public final sdei.customer.xCash.databinding.HomeHeaderBinding toolbarBinding;
    @Bindable
    protected java.lang.String amount;
    @Bindable
    protected sdei.customer.xCash.features.convert.convertIn.ConvertInModel model;
    @Bindable
    protected sdei.customer.xCash.features.convert.convertIn.ktc.KtcConvertInPresenter callback;

    protected ConvertInBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.SeekBar progressBar
        , sdei.customer.xCash.databinding.HomeHeaderBinding toolbarBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.toolbarBinding = toolbarBinding;
        // Registering the toolbar as a contained binding lets this parent drive the toolbar's
        // rebinds, so both run in the same pass instead of separately.
        setContainedBinding(this.toolbarBinding);
    }
    public abstract void setAmount(@Nullable java.lang.String Amount);
    public abstract void setModel(@Nullable sdei.customer.xCash.features.convert.convertIn.ConvertInModel Model);
    public abstract void setCallback(@Nullable sdei.customer.xCash.features.convert.convertIn.ktc.KtcConvertInPresenter Callback);
}
