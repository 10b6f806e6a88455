/*
 * Binds a top-up plan card from a PlanModel. setPlan stores the plan, sets dirty bit 0x1 under the
 * object lock and requests a rebind. executeBindings then snapshots and clears the flags, reads
 * name, price and selected once, and writes the name, both price strings and the two opposite
 * visibilities. No other variable is bound, and changes made inside the same PlanModel object show
 * only after setPlan or invalidateAll runs again.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import sdei.customer.xCash.web.model.topUp.PlanModel;
import sdei.customer.xCash.widgets.CustomTextView;

/**
 * Card for one top-up plan, showing its name and its price with a " ฿" suffix. Which of the two
 * price views is visible depends on plan.selected.
 */
public class PlanItemBinding extends PlanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have no binding expression, so they are located by resource id into
        // slots 5, 4 and 6 instead of by tag.
        sViewsWithIds.put(customer.dlc.xcash.R.id.frameLayout2, 5);
        sViewsWithIds.put(customer.dlc.xcash.R.id.textView, 4);
        sViewsWithIds.put(customer.dlc.xcash.R.id.textView3, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;

    public PlanItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in total: the ConstraintLayout root at 0, the bound text views at 1 to 3,
        // and the id-located views at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlanItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is slot 3, the text view that receives the spaced price string, not slot 1.
        this.mboundView1 = (CustomTextView) bindings[3];
        this.mboundView1.setTag(null);
        // priceText and nameText are held by the superclass; their lookup tags are cleared here
        // too, now that the views are stored.
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones initial value with 0x2, the full-invalidation bit. It lies
            // inside mask 0x3, so the first pass refreshes every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 must match the id sent by notifyPropertyChanged in setPlan; any other id is rejected
        // with false.
        if (17 == variableId) {
            setPlan((PlanModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlan(@Nullable PlanModel Plan) {
        this.plan = Plan;
        synchronized(this) {
            // Bit 0x1 also lies inside mask 0x3, so any new plan, null included, refreshes all
            // five view properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps a setPlan call made during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sdei.customer.xCash.web.model.topUp.PlanModel plan = this.plan;
        java.lang.String planName = null;
        boolean planSelected = false;
        java.lang.String planPrice = null;
        int planSelectedViewVISIBLEViewGONE = 0;
        int planSelectedViewGONEViewVISIBLE = 0;
        java.lang.String planPriceBahtSign = null;
        java.lang.String spacePlanPrice = null;
        java.lang.String spacePlanPriceBahtSign = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null plan, selected stays false and name and price stay null.
            if (plan != null) {
                // read plan.name
                planName = plan.getName();
                // read plan.selected
                planSelected = plan.isSelected();
                // read plan.price
                planPrice = plan.getPrice();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(planSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read plan.selected ? View.VISIBLE : View.GONE
                planSelectedViewVISIBLEViewGONE = ((planSelected) ? (View.VISIBLE) : (View.GONE));
                // read plan.selected ? View.GONE : View.VISIBLE
                planSelectedViewGONEViewVISIBLE = ((planSelected) ? (View.GONE) : (View.VISIBLE));

                // read (plan.price) + (" ฿")
                planPriceBahtSign = (planPrice) + (" \u0e3f");
                // read " " + (plan.price)
                spacePlanPrice = (" ") + (planPrice);
                // read (" " + (plan.price)) + (" ฿")
                spacePlanPriceBahtSign = (spacePlanPrice) + (" \u0e3f");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Price "199" gives " 199 ฿" here, with a leading space, and "199 ฿" for priceText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, spacePlanPriceBahtSign);
            // A selected plan shows mboundView1 and hides priceText, and any other plan does the
            // reverse. GONE removes the hidden view from the layout.
            this.mboundView1.setVisibility(planSelectedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, planPriceBahtSign);
            this.priceText.setVisibility(planSelectedViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, planName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plan
        flag 1 (0x2L): null
    flag mapping end*/
}
