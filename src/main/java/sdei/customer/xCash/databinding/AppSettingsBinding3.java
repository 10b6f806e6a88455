/*
 * Abstract binding base that exposes an included header binding as a public field and declares the
 * one setter through which a subclass receives an AppSettingsHandler for its layout expressions.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.appSettings.AppSettingsHandler;

public abstract class AppSettingsBinding3 extends ViewDataBinding {
    @NonNull
    public final HomeHeaderBinding mToolbar;

    @Bindable
    protected AppSettingsHandler mAppSettings;

    protected AppSettingsBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , HomeHeaderBinding mToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mToolbar = mToolbar;
        // Registering the header as a contained binding ties its rebind requests to this parent
        // binding, so both refresh together.
        setContainedBinding(mToolbar);
    }

    public abstract void setAppSettings(@Nullable AppSettingsHandler appSettings);

}
