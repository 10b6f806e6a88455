/*
 * Gives typed access to the close button and label of a bound layout, plus a bindable
 * ToolbarScreen slot; the constructor stores the two views and passes everything else to
 * ViewDataBinding.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.widgets.CashView;
import sdei.customer.xCash.widgets.CustomTextView;

/**
 * The root is a CashView reachable through getRoot(). viewModel is bindable, but no setter is
 * declared here.
 */
public abstract class CashViewBinding extends ViewDataBinding {
    @Bindable
    protected ToolbarScreen viewModel;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final CustomTextView labelText;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve for field-change
     * tracking.
     */
    protected CashViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CashView root, ImageButton closeButton, CustomTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.labelText = labelText;
    }

}
