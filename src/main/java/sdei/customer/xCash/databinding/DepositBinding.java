/*
 * Typed base for a deposit screen binding: it exposes two included layouts, a bottom sheet and a
 * toolbar, as their own bindings, and holds the DepositPresenter that a concrete binding receives
 * through setDeposit.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.home.deposit.DepositPresenter;
import sdei.customer.xCash.widgets.CustomTextView;

public abstract class DepositBinding extends ViewDataBinding {
    @Bindable
    protected DepositPresenter mDeposit;
    @NonNull
    public final TextPairBinding contentBottomSheet;
    @NonNull
    public final HomeHeaderBinding toolbar;

    protected DepositBinding(Object _bindingComponent, View _root, int _localFieldCount, TextPairBinding contentBottomSheet, HomeHeaderBinding toolbar, CustomTextView tvMinDeposit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBottomSheet = contentBottomSheet;
        // Registers the bottom-sheet binding as a child so its rebind requests are routed through
        // this binding; the toolbar gets the same treatment next.
        setContainedBinding(this.contentBottomSheet);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }
    public abstract void setDeposit(@Nullable DepositPresenter Deposit);

}
