/*
 * Binds a layout made of an included dark toolbar header, a progress bar and a web view inside a
 * root LinearLayout. It has no variables; the toolbar child binding is its only observed field.
 * Invalidation, pending checks and execution are each forwarded to that child after this binding
 * handles its own single dirty flag word.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import customer.dlc.xcash.R;

public class ToolbarWebViewBinding extends WebViewBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included toolbar, and 2 and 3 the progress bar and web
        // view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The toolbar include sits directly inside the root view in slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbarwith_xcash_dark"},
            new int[] {1},
            new int[] {R.layout.layout_toolbarwith_xcash_dark});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ToolbarWebViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarWebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, id 0, used for the toolbar child.
        super(bindingComponent, root, 1
            , (ProgressBar) bindings[2]
            , (HomeHeaderBinding) bindings[1]
            , (WebView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; 0x1 is set when the toolbar child reports a
                // change.
                dirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((HomeHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(HomeHeaderBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is handled. Returning true makes the library request a rebind of
            // this binding.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in this binding reads the bits, so they are cleared before the toolbar's own
            // pass runs.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }
}
