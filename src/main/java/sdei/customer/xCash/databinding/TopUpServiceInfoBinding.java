/*
 * Binds a TopUpServiceInfoModel to a list item: its icon URL is loaded into iconImage and its
 * title into nameText. setServiceInfo and setListener each set a dirty bit and request a rebind.
 * executeBindings rebinds icon and text for the serviceInfo bit or the full-invalidation bit, and
 * installs the container's click listener only on full invalidation. Clicks go through a
 * PositionClickListener to onItemClick, which hands the current serviceInfo to the current
 * listener.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import customer.dlc.xcash.R;

import sdei.customer.xCash.callback.PositionClickListener;

public class TopUpServiceInfoBinding extends TopUpServiceItemBinding
        implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // frameLayout is the only view found by id, and it lands in slot 3.
        sViewsWithIds.put(R.id.frameLayout, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public TopUpServiceInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, in the order of the casts: 0 container, 1 icon, 2 name text, 3 frame layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TopUpServiceInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (sdei.customer.xCash.widgets.CustomTextView) bindings[2]
        );
        this.iconImage.setTag(null);
        this.container.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Comes after the listener is built, because the first pass installs it on the container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 matches both masks in executeBindings, so one pass rebinds icon, title and click
            // listener.
            mDirtyFlags = 0x4L;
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
        // Id 17 takes the service info and id 5 the listener. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (17 == variableId) {
            setServiceInfo((sdei.customer.xCash.web.model.topUp.TopUpServiceInfoModel) variable);
        }
        else if (5 == variableId) {
            setListener((sdei.customer.xCash.utilsG.ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable sdei.customer.xCash.utilsG.ViewClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x2 lies outside both masks, so this rebind touches no view. The new listener is
            // still used because onItemClick reads the field on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setServiceInfo(@Nullable sdei.customer.xCash.web.model.topUp.TopUpServiceInfoModel ServiceInfo) {
        this.serviceInfo = ServiceInfo;
        synchronized(this) {
            // Example: with only this bit set, dirtyFlags & 0x5 is 1. Icon and title are rebound,
            // while the click listener block is skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    @Override
    public final void onItemClick(int targetId, View view) {
        // localize variables for thread safety
        // listener
        sdei.customer.xCash.utilsG.ViewClickListener listener = this.listener;
        // serviceInfo
        sdei.customer.xCash.web.model.topUp.TopUpServiceInfoModel serviceInfo = this.serviceInfo;
        boolean androidxDatabindingViewDataBindingSafeUnboxListenerListenerOnClickAndroidLangObjectNull = false;

        // With no listener the click does nothing. targetId is not consulted, and a null
        // serviceInfo is passed as is.
        androidxDatabindingViewDataBindingSafeUnboxListenerListenerOnClickAndroidLangObjectNull = (listener) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxListenerListenerOnClickAndroidLangObjectNull) {
            listener.onClickWithData(view, serviceInfo);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the setters' lock, so a change made after this point
            // sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String serviceIconUrl = null;
        sdei.customer.xCash.web.model.topUp.TopUpServiceInfoModel serviceInfo = this.serviceInfo;
        java.lang.String serviceInfoTitle = null;

        // With a null serviceInfo both values stay null and are still pushed to the views, so the
        // image adapter and the text view both receive null.
        if ((dirtyFlags & 0x5L) != 0) {
            // read serviceInfo
            if (serviceInfo != null) {
                // read serviceInfo.getIconUrl()
                serviceIconUrl = serviceInfo.getIconUrl();
                // read serviceInfo.getTitle()
                serviceInfoTitle = serviceInfo.getTitle();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters.loadImageOrTransparent(this.iconImage, serviceIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, serviceInfoTitle);
        }
        // Only full invalidation (0x4) installs the container's click listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceInfo
        flag 1 (0x2L): listener
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
