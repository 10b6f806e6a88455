/*
 * Concrete binding for the shop list screen: a root LinearLayout with a swipe-refresh list, a
 * progress bar, an empty-state text, a button and an included toolbar. setLoading and setLoading2
 * store their Boolean and set bit 4 or bit 2. executeBindings uses those bits to switch the
 * progress bar against the swipe-refresh area and to show or hide the empty text, then rebinds the
 * toolbar. The toolbar is watched as local field 0, and hasPendingBindings reports work pending in
 * either binding.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import customer.dlc.xcash.R;

import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomTextView;

public class ShopListBinding extends ListRefreshBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots. The include sits under the root view at index 0 and fills slot 4
        // with the toolbar layout's binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_toolbarwith_xcash_dark"},
                new int[]{4}, new int[]{R.layout.layout_toolbarwith_xcash_dark});
        // The RecyclerView and the button carry no expressions, so they are found by id into slots
        // 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.btnBuyNow, 6);
    }

    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final CustomTextView emptyText;
    /**
     * Bits: 1 toolbar changed, 2 ready, 4 loading, 8 full rebind. Bits 16 to 512 are only ORed
     * into a local copy in executeBindings.
     */
    private long dirtyFlags = -1L;

    public ShopListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ShopListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 1 reserves slot 0 for watching the toolbar binding. The other views
        // come from their slots and go to the superclass.
        super(bindingComponent, view, 1, (CustomButton) bindings[6],
                (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[1],
                (HomeHeaderBinding) bindings[4]);
        linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        progressBar = (ProgressBar) bindings[2];
        progressBar.setTag(null);
        emptyText = (CustomTextView) bindings[3];
        emptyText.setTag(null);
        // swipeRefresh was assigned by the superclass from slot 1, so its tag is cleared here,
        // after super returns.
        swipeRefresh.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in both mask 10 and mask 12, so a full rebind rewrites every view.
            dirtyFlags = 8L;
        }
        // The included toolbar must be invalidated as well, or it would keep its old values after
        // a full rebind.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((HomeHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(HomeHeaderBinding ToolbarLayout, int fieldId) {
        switch (fieldId) {
            // A toolbar change sets bit 1, which lies in neither mask, so it touches none of this
            // layout's views. It only makes hasPendingBindings true.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Id 39 stores ready and sets bit 2; id 30 stores loading and sets bit 4.
            case 39:
                setLoading2((Boolean) variable);
                return true;
            case 30:
                setLoading((Boolean) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        // Bit 4 drives the progress and swipe-refresh visibility, not the empty text.
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * The value is stored in ready, and its bit 2 drives only the empty text.
     */
    public void setLoading2(@Nullable Boolean ready) {
        this.ready = ready;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so bits set by a concurrent setter are
            // kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean ready = this.ready;
        Boolean loading = this.loading;

        int emptyVisible = 0;
        long readyValue = 0;
        // Mask 10 is ready changed (2) or full rebind (8).
        readyValue = (dirtyFlags & 10);
        if (readyValue != 0) {
            // safeUnbox turns null into false, so a ready value never set hides the empty text.
            boolean isReady = safeUnbox(ready);
            if ((readyValue != 0)) {
                if (isReady) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            // With ready true and flags 2, emptyVisible becomes VISIBLE. With ready null, it
            // becomes GONE.
            emptyVisible = isReady ? View.VISIBLE : View.GONE;
        }

        int isVisibleLoading = 0;
        int isVisibleSwipeRe = 0;
        // Mask 12 is loading changed (4) or full rebind (8).
        long loadingValue = (dirtyFlags & 12);
        if (loadingValue != 0) {
            boolean isLoading = safeUnbox(loading);
            if ((loadingValue != 0)) {
                if (isLoading) {
                    dirtyFlags |= 32;
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 16;
                    dirtyFlags |= 256;
                }
            }
            // The two views are opposites. With loading true the progress bar shows and the swipe
            // area is GONE. With loading false or null the list shows and the progress bar is
            // GONE.
            isVisibleLoading = isLoading ? View.GONE : View.VISIBLE;
            isVisibleSwipeRe = isLoading ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 12) != 0) {
            progressBar.setVisibility(isVisibleSwipeRe);
            swipeRefresh.setVisibility(isVisibleLoading);
        }
        // The empty text is written only on mask 10, so a change to loading alone leaves its
        // visibility as it was.
        if ((dirtyFlags & 10) != 0) {
            emptyText.setVisibility(emptyVisible);
        }
        // Runs any pending toolbar bindings within this pass, whether or not this layout's own
        // views changed.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The toolbar's pending state is checked only when this binding has no bits set,
            // because either one alone means a rebind is due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
