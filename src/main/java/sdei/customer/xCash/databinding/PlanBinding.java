/*
 * Abstract binding for a plan layout that is bound to a PlanModel through the abstract setPlan. Of
 * the five views the constructor receives, only priceText and nameText are stored as public
 * fields.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PlanBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final sdei.customer.xCash.widgets.CustomTextView priceText;
    @NonNull
    public final sdei.customer.xCash.widgets.CustomTextView nameText;

    // variables
    @Bindable
    protected sdei.customer.xCash.web.model.topUp.PlanModel plan;

    /**
     * Arguments are positional in the order frameLayout, priceText, categoryText, nameText,
     * viewDivider. The three text views share one type, so swapping them still compiles but binds
     * the wrong views.
     */
    protected PlanBinding(Object bindingComponent, View root, int localFieldCount,
        android.widget.FrameLayout frameLayout,
        sdei.customer.xCash.widgets.CustomTextView priceText,
        sdei.customer.xCash.widgets.CustomTextView categoryText,
        sdei.customer.xCash.widgets.CustomTextView nameText,
        android.view.View viewDivider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.priceText = priceText;
        this.nameText = nameText;
    }
    public abstract void setPlan(@Nullable sdei.customer.xCash.web.model.topUp.PlanModel Plan);
}
