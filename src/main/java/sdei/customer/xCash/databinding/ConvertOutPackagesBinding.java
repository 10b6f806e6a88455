/*
 * Abstract base for one convert-out package row whose views are all handled by the subclass. It
 * binds a package model together with the ConvertOutItemSource that serves it, and each has its
 * own abstract setter.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.convert.convertOut.ConvertOutItemSource;
import sdei.customer.xCash.web.model.convertOut.ConvertOutPackagesModel;

public abstract class ConvertOutPackagesBinding extends ViewDataBinding {

    /**
     * No view references are kept here, so the constructor only passes the root and the field
     * count on.
     */
    protected ConvertOutPackagesBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    @Bindable
    protected ConvertOutItemSource mConvertOutPresenter;

    @Bindable
    protected ConvertOutPackagesModel mConvertOutPackage;

    public abstract void setConvertOutPresenter(@Nullable ConvertOutItemSource presenter);

    public abstract void setConvertOutPackage(@Nullable ConvertOutPackagesModel item);
}
