/*
 * Binds a loading screen to four values and an included toolbar layout. The values are a title and
 * subtitle shown as text, an enabled flag that shows the progress bar and disables the action
 * button, and a click listener for that button. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, updates
 * only the views whose bits are set, and then binds the toolbar include. A null enabled flag
 * counts as false, so a fresh binding hides the spinner and leaves the button enabled.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LoadingBinding extends sdei.customer.xCash.databinding.ToolbarHeaderBinding  {

    /**
     * Layout index 0 includes the toolbar layout at binding slot 5. The six slots cover the root,
     * four bound views and that include.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts
            sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"layout_toolbarwith_xcash_dark"}, new int[] {5}, new int[] {customer.dlc.xcash.R.layout.layout_toolbarwith_xcash_dark});
        // No id-only views are mapped, so every slot is filled from view tags or the include.
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 is a toolbar include change, 0x2 enabled, 0x4 title, 0x8 subtitle, 0x10 click
     * listener and 0x20 a full refresh. Starting at -1 keeps everything dirty until invalidateAll
     * sets its own value.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView tvMessage;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView tvTitle;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomButton btnAction;

    public LoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the six views by slot, and the private
        // constructor then assigns them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields watched through onFieldChange. Only the toolbar
        // include in slot 5 is handed to the superclass.
        super(bindingComponent, root, 1
            , (sdei.customer.xCash.databinding.HomeHeaderBinding) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.tvMessage = (sdei.customer.xCash.widgets.CustomTextView) bindings[1];
        this.tvMessage.setTag(null);
        this.tvTitle = (sdei.customer.xCash.widgets.CustomTextView) bindings[2];
        this.tvTitle.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.btnAction = (sdei.customer.xCash.widgets.CustomButton) bindings[4];
        this.btnAction.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views reflect the initial
        // null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every mask tested in executeBindings includes it,
                // so each view is refreshed.
                mDirtyFlags = 0x20L;
        }
        // The toolbar include keeps its own flags and has to be invalidated separately.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, since executeBindings always passes through to
        // it.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id goes to its setter through an unchecked cast, so a value of the
        // wrong type throws ClassCastException. An unknown id returns false, so the caller can
        // tell the value was ignored.
        if (57 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (64 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All four setters follow one pattern: store the value, set the bit under the lock so it
     * cannot race with executeBindings taking the flags, notify observers of this binding, then
     * schedule a rebind. For example, calling only setTitle leaves 0x4, so the next pass updates
     * tvTitle and skips the other views.
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((sdei.customer.xCash.databinding.HomeHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole include changed. Returning true makes a rebind pending, and that
     * pass reaches the include through executeBindingsOn.
     */
    private boolean onChangeToolbar(sdei.customer.xCash.databinding.HomeHeaderBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }





    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter called while views are being updated
        // sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabled = false;
        int enabledProgressBarIntVisibleIntGone = 0;
        java.lang.Boolean enabled_1 = mEnabled;
        boolean enabledBooleanValue = false;
        java.lang.String subTitle = mSubtitle;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener clickListener = mClickListener;

        // Enabled true makes the progress bar VISIBLE and disables the button. False or null makes
        // the bar GONE and enables the button.
        if ((dirtyFlags & 0x22L) != 0) {



                    // read enabled, null counts as false
                    enabled = safeUnbox(enabled_1);
                if((dirtyFlags & 0x22L) != 0) {
                    if(enabled) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read enabled ? View.VISIBLE : View.GONE
                    enabledProgressBarIntVisibleIntGone = enabled ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read !enabled
                    enabledBooleanValue = safeUnbox(!enabled);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, subTitle);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.progressBar.setVisibility(enabledProgressBarIntVisibleIntGone);
            this.btnAction.setEnabled(enabledBooleanValue);
        }
        // The listener is applied even when it is null, which removes any earlier one from the
        // button.
        if ((dirtyFlags & 0x30L) != 0) {
            this.btnAction.setOnClickListener(clickListener);
        }
        // Runs the include's pending bindings after this layout's own views.
        executeBindingsOn(toolbarInclude);
    }

}
