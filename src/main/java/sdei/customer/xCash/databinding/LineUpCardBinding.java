/*
 * Binds a LineUpModel to a card that shows the model's image and title, and sends card taps,
 * together with the model, to a ViewClickListener. setLineUp and setViewState store their values,
 * set bits 0x1 and 0x2 in mDirtyFlags and request a rebind. executeBindings consumes the bits
 * under the lock: it loads the image and title when the model changed or on a full rebind, and it
 * attaches the click listener only on a full rebind. The view state is read only at tap time, in
 * onItemClick.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sdei.customer.xCash.features.eventTickets.lineUp.LineUpModel;
import sdei.customer.xCash.callback.PositionClickListener;
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.widgets.CustomTextView;
import sdei.customer.xCash.widgets.ResizableImageView;

public class LineUpCardBinding extends LineUpBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Created once with callback id 1. It routes taps on mCard into onItemClick on this instance.
     */
    @Nullable
    private final View.OnClickListener mClickCallback;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final ResizableImageView imageView;
    @NonNull
    private final CustomTextView labelText;
    /**
     * Bits mean 0x1 line-up, 0x2 view state and 0x4 full rebind. The constructor's invalidateAll
     * replaces the starting -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    public LineUpCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LineUpCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the CardView that LineUpBinding holds as mCard. Four views are mapped in
        // all, by tag.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]

        );
        this.mCard.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.imageView = (ResizableImageView) bindings[2];
        this.imageView.setTag(null);
        this.labelText = (CustomTextView) bindings[3];
        this.labelText.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone reaches both the listener branch and the 0x5 data branch, so one full pass
            // refreshes everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 17 and 5 are accepted, and any other id returns false. A wrong value type
        // throws at the cast.
        if (17 == variableId) {
            setLineUp((LineUpModel) variable);
        } else if (5 == variableId) {
            setViewState((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewState(@Nullable ViewClickListener ViewState) {
        // The view state is consulted only when a tap arrives. Its 0x2 bit lies in no
        // view-updating mask, so setting it changes nothing on screen.
        this.mViewState = ViewState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLineUp(@Nullable LineUpModel LineUp) {
        // A line-up change sets 0x1, which falls in the 0x5 mask that reloads the image and title.
        this.mLineUp = LineUp;
        synchronized (this) {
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
        synchronized (this) {
            // Taking and zeroing the flags in one locked step leaves later setter calls to set
            // fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LineUpModel lineUp = mLineUp;
        String lineUpImage = null;
        String lineUpTitle = null;

        // 0x5 covers a line-up change or a full rebind. A null line-up leaves both the image and
        // the title null.
        if ((dirtyFlags & 0x5L) != 0) {
            // read lineUp != null
            boolean lineUpJavaLangObjectNotNull = (lineUp) != (null);
            if (lineUpJavaLangObjectNotNull) {
                // read lineUp.getTitle()
                lineUpTitle = lineUp.getTitle();
                // read lineUp.getImage()
                lineUpImage = lineUp.getImage();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // mCard's listener never changes, so it is set only on a full rebind.
            this.mCard.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Also runs when there is no model; for example, setLineUp(null) passes a null image
            // to loadBitmapImage and sets a null title text.
            ImageBindingAdapters.loadBitmapImage(this.imageView, lineUpImage);
            TextViewBindingAdapter.setText(this.labelText, lineUpTitle);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int position, View callbackArg) {
        // localize variables for thread safety
        // lineUp
        LineUpModel lineUp = mLineUp;
        // viewState
        ViewClickListener viewState = mViewState;
        // viewState != null
        boolean viewStateJavaLangObjectNotNull = (viewState) != (null);
        // Line-up and view state are read at tap time. With no view state the tap does nothing;
        // otherwise the tapped view and the possibly null line-up are passed on.
        if (viewStateJavaLangObjectNotNull) {
            viewState.onClickWithData(callbackArg, lineUp);
        }
    }

    static {
        // Kept null because all four views are found by tag and none needs an id lookup.
        sViewsWithIds = null;
    }
}
