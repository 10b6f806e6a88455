/*
 * Groups six included ServiceLayoutBinding tabs into one binding that has no bindable variables of
 * its own. Each tab is registered with setContainedBinding, so all six nested bindings are
 * attached to this one.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShortcutsBinding extends ViewDataBinding {
    /**
     * Fields match the constructor parameters by position, so swapping two arguments swaps which
     * included layout each field refers to.
     */
    @NonNull
    public final ServiceLayoutBinding firstTab;
    @NonNull
    public final ServiceLayoutBinding secondTab;
    @NonNull
    public final ServiceLayoutBinding thirdTab;
    @NonNull
    public final ServiceLayoutBinding fourthTab;
    @NonNull
    public final ServiceLayoutBinding fifthTab;
    @NonNull
    public final ServiceLayoutBinding sixthTab;

    /**
     * Each tab is assigned and then passed to setContainedBinding; a new tab needs both steps, in
     * that order.
     */
    protected ShortcutsBinding(Object _bindingComponent, View _root, int _localFieldCount, ServiceLayoutBinding firstTab, ServiceLayoutBinding secondTab, ServiceLayoutBinding thirdTab, ServiceLayoutBinding fourthTab, ServiceLayoutBinding fifthTab, ServiceLayoutBinding sixthTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTab = firstTab;
        this.setContainedBinding(this.firstTab);
        this.secondTab = secondTab;
        this.setContainedBinding(this.secondTab);
        this.thirdTab = thirdTab;
        this.setContainedBinding(this.thirdTab);
        this.fourthTab = fourthTab;
        this.setContainedBinding(this.fourthTab);
        this.fifthTab = fifthTab;
        this.setContainedBinding(this.fifthTab);
        this.sixthTab = sixthTab;
        this.setContainedBinding(this.sixthTab);
    }
}
