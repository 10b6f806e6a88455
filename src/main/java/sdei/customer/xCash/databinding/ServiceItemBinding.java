/*
 * Shows a MainService's image as a circular picture and its title as text, and turns clicks on the
 * container into a call to the current callbacks listener. Setters store service (bit 0x1) or
 * callbacks (bit 0x2). executeBindings redraws the image and title when the service bit or the
 * full-refresh bit 0x4 is set. The container's click listener is attached only on a full refresh,
 * because it is a single fixed object. onItemClick reads callbacks and service at click time, so
 * changing either does not require rebinding that listener.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.callback.PositionClickListener;
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.web.model.MainService;
import sdei.customer.xCash.widgets.CustomTextView;

public class ServiceItemBinding extends ServiceLayoutBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ImageView mImageView;
    @NonNull
    private final CustomTextView mTitleText;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ServiceItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ServiceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
        );
        this.container.setTag(null);
        this.mImageView = (ImageView) bindings[1];
        this.mImageView.setTag(null);
        this.mTitleText = (CustomTextView) bindings[2];
        this.mTitleText.setTag(null);
        setRootTag(root);
        // The listener is built once, with this binding as its ItemClickCallback and 1 as its id,
        // and it is never replaced.
        mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit; it is the only bit that reattaches the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Here 17 is the service id and 5 the callbacks id, the same ids the setters notify with.
        if (17 == variableId) {
            setService((MainService) variable);
        } else if (5 == variableId) {
            setCallbacks((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallbacks(@Nullable ViewClickListener Callbacks) {
        // Bit 0x2 does not change any view in executeBindings; the stored listener is read only
        // when a click arrives.
        this.callbacks = Callbacks;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setService(@Nullable MainService Service) {
        this.service = Service;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceImage = null;
        java.lang.String serviceTitle = null;
        sdei.customer.xCash.web.model.MainService service = this.service;

        // 0x5 is the service bit or the full refresh. With a null service, the image and title
        // stay null and are still pushed, so the views are reset rather than left showing a
        // previous item.
        if ((dirtyFlags & 0x5L) != 0) {


            if (service != null) {
                // read service.image
                serviceImage = service.image;
                // read service.title
                serviceTitle = service.title;
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The image string is passed as is and may be null.
            ImageBindingAdapters.loadCircleImage(this.mImageView, serviceImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleText, serviceTitle);
        }
        // 0x4 is set by the constructor, so the container gets mCallback on the first pass and
        // never again unless invalidateAll runs.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(mCallback);
        }
    }

    // callback impl
    @Override
    public final void onItemClick(int position, View v) {
        // localize variables for thread safety
        // service
        sdei.customer.xCash.web.model.MainService service = this.service;
        // callbacks
        sdei.customer.xCash.utilsG.ViewClickListener callbacks = this.callbacks;
        // callbacks != null
        boolean callbacksJavaLangObjectNull = false;

        callbacksJavaLangObjectNull = (callbacks) != (null);
        // With no callbacks set, the click is dropped; a null service is still passed through to
        // the listener.
        if (callbacksJavaLangObjectNull) {
            callbacks.onClickWithData(v, service);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any dirty bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
