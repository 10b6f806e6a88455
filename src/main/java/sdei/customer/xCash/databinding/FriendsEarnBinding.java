/*
 * Binds a screen layout to four nullable values: Loading, Title, Subtitle and Empty. The layout
 * holds a toolbar include, a title, a subtitle, a progress bar and a message text. Each setter
 * stores its value, sets one bit in dirtyFlags, notifies listeners with the same id that
 * setVariable accepts, and requests a rebind. executeBindings later takes and clears the bits
 * under the lock and updates only the views whose bits are set. The included toolbar binding is
 * invalidated, watched and executed alongside this one, and hasPendingBindings reports work from
 * either.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import customer.dlc.xcash.R;

import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomTextView;

public class FriendsEarnBinding extends ButtonListBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    // 0x1: toolbar, 0x2: Loading, 0x4: Subtitle, 0x8: Title, 0x10: Empty, 0x20: invalidate all
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CustomTextView titleView;
    @NonNull
    private final CustomTextView subtitleView;
    @NonNull
    private final ProgressBar progressBar;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        // Slot 0, the root, includes the dark toolbar layout, and its child binding lands in slot
        // 5 of the ten-slot array that mapBindings fills.
        INCLUDES.setIncludes(0, new String[]{"layout_toolbarwith_xcash_dark"}, new int[]{5}, new int[]{R.layout.layout_toolbarwith_xcash_dark});
        VIEW_IDS = new SparseIntArray();
        // These views have no binding expressions, so they are found by id and placed in slots 6
        // to 9, which the constructor hands to the parent class.
        VIEW_IDS.put(R.id.cardView, 6);
        VIEW_IDS.put(R.id.btnShowAllFriendsEarn, 7);
        VIEW_IDS.put(R.id.recyclerView, 8);
        VIEW_IDS.put(R.id.btnInviteMore, 9);
    }

    public FriendsEarnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the ten views and the include binding
        // by slot; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    private FriendsEarnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to the parent as messagetxt, and slot 4 is the progress bar kept here.
        super(bindingComponent, root, 1
                , (CustomButton) bindings[9]
                , (LinearLayout) bindings[7]
                , (CardView) bindings[6]
                , (RecyclerView) bindings[8]
                , (HomeHeaderBinding) bindings[5]
                , (CustomTextView) bindings[3]
                );
        // Each mapped view's tag is reset to null, and setRootTag then marks the root so the
        // binding can be found from it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (CustomTextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (CustomTextView) bindings[2];
        this.subtitleView.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.messagetxt.setTag(null);
        setRootTag(root);
        // Starting from a full refresh ensures the first executeBindings writes all views, even if
        // no setter is ever called.
        invalidateAll();
    }

    /**
     * Local field 0 is the included toolbar binding. A change to its field 0 marks bit 0x1 so
     * hasPendingBindings sees it, and returning true tells the library a rebind is needed.
     */
    private boolean onToolbarChanged(HomeHeaderBinding toolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. The 0x20 bit alone matches every mask
                // in executeBindings (0x22, 0x30, 0x28, 0x24), so all four values are rewritten.
                dirtyFlags = 0x20L;
        }
        // The child toolbar binding is invalidated too, since its bindings run from this binding's
        // executeBindings.
        toolbarLayout.invalidateAll();
        requestRebind();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((HomeHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged. An unknown id returns
        // false so the caller knows the value was not taken; a value of the wrong type fails in
        // the cast.
        if (39 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (68 == variableId) {
            setSubtitle((String) variable);
        }
        else if (66 == variableId) {
            setTitle((String) variable);
        }
        else if (30 == variableId) {
            setShowEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        // The value is stored before the bit is marked, so a rebind that is already queued reads
        // the new value.
        this.Loading = Loading;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.Title = Title;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.Subtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Also reached through setVariable with id 30.
     */
    @Override
    public void setShowEmpty(@Nullable Boolean Empty) {
        this.Empty = Empty;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step. A setter that runs during binding
        // then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean Loading = this.Loading;
        String Subtitle = this.Subtitle;
        String Title = this.Title;
        Boolean Empty = this.Empty;
        int loadingViewVISIBLEViewGONE = 0;
        int emptyViewVISIBLEViewGONE = 0;
                if ((dirtyFlags & 0x22L) != 0) {
                         // Example: setLoading(true) leaves 0x2, so 0x2 & 0x22 is nonzero and the
                         // bar becomes VISIBLE; setLoading(null) unboxes to false and gives GONE.
                         // A title-only change (0x8) skips this block and leaves the bar as it
                         // was.
                         if (((dirtyFlags & 0x22L) != 0) ? safeUnbox(Loading) : false) {
                                dirtyFlags |= 0x80L;
                        }                        else {
                                dirtyFlags |= 0x40L;
                        }
                        loadingViewVISIBLEViewGONE = ((safeUnbox(Loading)) ? ( View.VISIBLE) : ( View.GONE));
                }
                // 0x30 is Empty (0x10) or invalidate all. Empty drives the message text: true
                // shows it, and false or null hides it.
                if ((dirtyFlags & 0x30L) != 0) {
                         if (((dirtyFlags & 0x30L) != 0) ? safeUnbox(Empty) : false) {
                                dirtyFlags |= 0x200L;
                        }                        else {
                                dirtyFlags |= 0x100L;
                        }
                        emptyViewVISIBLEViewGONE = ((safeUnbox(Empty)) ? ( View.VISIBLE) : ( View.GONE));
                }
        // Title text is written when its bit 0x8 or the full-refresh bit 0x20 is set; a null title
        // is passed straight to the adapter.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, Title);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, Subtitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.messagetxt.setVisibility(emptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.progressBar.setVisibility(loadingViewVISIBLEViewGONE);
        }
        // This runs on every pass whatever the flags, so pending toolbar changes are applied
        // together with this layout's.
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);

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

}
