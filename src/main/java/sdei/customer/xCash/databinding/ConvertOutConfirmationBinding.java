/*
 * Declares the views and the bindable ConvertConfirmView model of a confirmation screen that
 * includes a toolbar binding, and leaves setModel abstract for a concrete subclass to write the
 * model into the views.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.convert.convertOut.confirmation.ConvertConfirmView;
import sdei.customer.xCash.widgets.CustomTextView;

public abstract class ConvertOutConfirmationBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final FrameLayout container;
    @Bindable
    protected ConvertConfirmView model;
    @NonNull
    public final ConvertOutPackagesBinding toolbar;
    @NonNull
    public final CustomTextView titleView;

    protected ConvertOutConfirmationBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout layout, FrameLayout container, ConvertOutPackagesBinding toolbar, CustomTextView titleView) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        // Registers the included toolbar binding as a child of this binding, so pending rebinds on
        // the parent also cover the toolbar.
        setContainedBinding(this.toolbar);
        this.titleView = titleView;
    }

    public abstract void setModel(@Nullable ConvertConfirmView model);
}
