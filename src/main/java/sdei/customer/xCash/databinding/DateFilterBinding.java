/*
 * Concrete binding for a layout of period buttons, an arrowed date row and start and end date
 * fields, with no bound variables. The public constructor maps the root into a fifteen-slot view
 * array, passes fourteen slots to the ActionGridBinding constructor and keeps slot 0 as the root.
 * The dirty flag is the only state: invalidateAll marks it, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view. The root passed in must be inflated from
 * the matching layout, so that each slot holds the view type its cast expects.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import customer.dlc.xcash.R;

import sdei.customer.xCash.widgets.AutoResizeButton;
import sdei.customer.xCash.widgets.CustomTextView;

public class DateFilterBinding extends ActionGridBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids fill
     * slots 1 to 14, one below the count of 15 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.lifetime, 2);
        sViewsWithIds.put(R.id.nintydays, 3);
        sViewsWithIds.put(R.id.thirtydays, 4);
        sViewsWithIds.put(R.id.sevenday, 5);
        sViewsWithIds.put(R.id.oneday, 6);
        sViewsWithIds.put(R.id.customize, 7);
        sViewsWithIds.put(R.id.date_layout, 8);
        sViewsWithIds.put(R.id.left_arrow, 9);
        sViewsWithIds.put(R.id.date_text, 10);
        sViewsWithIds.put(R.id.right_arrow, 11);
        sViewsWithIds.put(R.id.customize_date, 12);
        sViewsWithIds.put(R.id.start_date, 13);
        sViewsWithIds.put(R.id.end_date, 14);
    }

    /**
     * Starting at -1 sets every bit, so a fresh binding reports pending work; invalidateAll in the
     * constructor then narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout mRoot;

    public DateFilterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 15 slots from the id table; sIncludes
        // is null because no other layout is included here.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit used; it keeps hasPendingBindings true until executeBindings
            // runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private DateFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at its slot; for example slot 7 is the customize button
        // and slot 12 the customize-date layout, per the id table.
        super(bindingComponent, root, 0, (AutoResizeButton) bindings[7], (RelativeLayout) bindings[12], (RelativeLayout) bindings[8], (CustomTextView) bindings[10], (CustomTextView) bindings[14], (android.widget.ImageView) bindings[9], (AutoResizeButton) bindings[2], (android.widget.LinearLayout) bindings[1], (AutoResizeButton) bindings[3], (AutoResizeButton) bindings[6], (android.widget.ImageView) bindings[11], (AutoResizeButton) bindings[5], (CustomTextView) bindings[13], (AutoResizeButton) bindings[4]);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, then setRootTag records this binding on the
        // root so it can be found from the view.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and no change can call for a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; the method only clears the dirty flag, under the same lock that
        // invalidateAll uses.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
