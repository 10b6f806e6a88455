/*
 * Binds a bar that holds a title text, a confirm button and a close button, and routes clicks on
 * the two buttons to two ViewClickListener variables. setTitle, setFirstItem and setSecondItem
 * each store a value, set its dirty bit, notify the property and request a rebind. executeBindings
 * copies the title into its text view when the title bit or the all bit is set, and attaches the
 * click listeners only on the all bit. Both listeners are PositionClickListener instances that
 * call back into onItemClick with their source id, and that id picks which variable is invoked.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import customer.dlc.xcash.R;

import sdei.customer.xCash.callback.PositionClickListener;
import sdei.customer.xCash.utilsG.ViewClickListener;

public class CheckoutBarBinding extends OptionsBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // layoutMain is found by id rather than by tag and stored at index 4, the last of the 5
        // slots given to mapBindings.
        sViewsWithIds.put(R.id.layoutMain, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout layoutRoot;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView titleView;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomButton confirmButton;
    @NonNull
    private final android.widget.ImageButton closeButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener confirmClickListener;
    @Nullable
    private final android.view.View.OnClickListener closeClickListener;

    private long mDirtyFlags = -1L;

    public CheckoutBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CheckoutBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, which is why onFieldChange simply returns false; the
        // layoutMain view from slot 4 goes to the super class.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
        );
        this.layoutRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.titleView = (sdei.customer.xCash.widgets.CustomTextView) bindings[1];
        this.titleView.setTag(null);
        this.confirmButton = (sdei.customer.xCash.widgets.CustomButton) bindings[2];
        this.confirmButton.setTag(null);
        this.closeButton = (android.widget.ImageButton) bindings[3];
        this.closeButton.setTag(null);
        setRootTag(root);
        // listeners
        this.confirmClickListener = new sdei.customer.xCash.callback.PositionClickListener(this, 1);
        this.closeClickListener = new sdei.customer.xCash.callback.PositionClickListener(this, 2);
        // Sets the all bit, so the first pass both writes the title and wires the two listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all bit, and it also matches the 0x9 title mask, so every full rebind
                // rewrites the title.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // These ids match the ones each setter passes to notifyPropertyChanged: 62 is title,
            // 12 is secondItem and 11 is firstItem. Any other id returns false.
            if (62 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (12 == variableId) {
                setSecondItem((ViewClickListener) variable);
            }
            else if (11 == variableId) {
                setFirstItem((ViewClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFirstItem(@Nullable ViewClickListener FirstItem) {
        this.firstItem = FirstItem;
        synchronized(this) {
            // The click path reads firstItem at click time, so no view needs updating; bit 0x4
            // only keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setSecondItem(@Nullable ViewClickListener SecondItem) {
        this.secondItem = SecondItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Source 1, the confirm button, goes to secondItem with null data; if secondItem
                // is null the click does nothing.
                boolean noth_next_action = (secondItem) != (null);
                if (noth_next_action) {
                    secondItem.onClickWithData(callbackArg_0, null);
                }
                break;
            }
            case 2: {
                // Source 2, the close button, goes to firstItem, also with null data.
                boolean noth_next_action = (firstItem) != (null);
                if (noth_next_action) {
                    firstItem.onClickWithData(callbackArg_0, null);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a setter that runs during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;

        // 0x9 combines the title bit 0x1 with the all bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        // The listeners stay the same for the binding's lifetime, so they are attached only on a
        // full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            this.closeButton.setOnClickListener(this.closeClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): secondItem
        flag 2 (0x4L): firstItem
        flag 3 (0x8L): all
    flag mapping end*/
}
