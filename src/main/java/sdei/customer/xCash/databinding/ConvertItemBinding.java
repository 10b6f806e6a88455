/*
 * Binds one ConvertInModel to a card row, showing its logo in mImageIcon and its point issuer name
 * in mTextLabel, and forwards row clicks to a ViewClickListener. setModel and setItemState store
 * the value in fields inherited from ConvertInBinding4 and set a bit in dirtyFlags.
 * executeBindings later takes and clears those bits and updates only the views they cover. Clicks
 * go from mRowItem through a PositionClickListener back to onItemClick, which reads the model and
 * handler current at click time.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sdei.customer.xCash.features.convert.convertIn.ConvertInModel;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.widgets.CustomTextView;

public class ConvertItemBinding extends ConvertInBinding4 implements sdei.customer.xCash.callback.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mCardView;
    @NonNull
    private final LinearLayout mRowItem;
    @NonNull
    private final ImageView mImageIcon;
    @NonNull
    private final CustomTextView mTextLabel;
    /**
     * Bits of pending work: 0x1 model, 0x2 itemState, 0x4 full rebind. The constructor's
     * invalidateAll replaces the initial all-ones value with just 0x4.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mItemClickListener;
    public ConvertItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views into an array at indexes 0 to 3, which the
        // private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConvertItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass this layout observes no fields, so onFieldChange never has
        // one to handle.
        super(bindingComponent, root, 0
            );
        this.mCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.mCardView.setTag(null);
        this.mRowItem = (LinearLayout) bindings[1];
        this.mRowItem.setTag(null);
        this.mImageIcon = (ImageView) bindings[2];
        this.mImageIcon.setTag(null);
        this.mTextLabel = (CustomTextView) bindings[3];
        this.mTextLabel.setTag(null);
        setRootTag(root);
        // The listener calls back into this binding's onItemClick. One instance is made per
        // binding and attached during the first full rebind.
        mItemClickListener = new sdei.customer.xCash.callback.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 17 and 5 are the ones setModel and setItemState pass to notifyPropertyChanged. Any
        // other id leaves the binding unchanged and returns false.
        if (17 == variableId) {
            setModel((ConvertInModel) variable);
        }
        else if (5 == variableId) {
            setItemState((ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemState(@Nullable ViewClickListener ItemState) {
        this.handler = ItemState;
        synchronized(this)  {
            // This only marks the handler dirty. executeBindings does no view work for 0x2 alone,
            // because onItemClick reads handler when the click happens.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setModel(@Nullable ConvertInModel Model) {
        this.convertInModel = Model;
        synchronized(this)  {
            dirtyFlags |= 0x1L;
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
        // Flags are copied and reset under the lock, so a setter running during this pass sets
        // bits that survive for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemPointIssuerName = null;
        java.lang.String itemLogo = null;
        sdei.customer.xCash.features.convert.convertIn.ConvertInModel item = this.convertInModel;

        // 0x5 means the model changed or a full rebind is due. With a null model both values stay
        // null and are still pushed to the views.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.Logo
                    itemLogo = item.getLogo();
                    // read item.PointIssuerName
                    itemPointIssuerName = item.getPointIssuerName();
                }
        }
        // Only a full rebind attaches the listener, since it is the same object for the binding's
        // whole life.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mRowItem.setOnClickListener(mItemClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters.loadImageWithPointPlaceholder(this.mImageIcon, itemLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextLabel, itemPointIssuerName);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // model
        sdei.customer.xCash.features.convert.convertIn.ConvertInModel model = convertInModel;
        // itemState
        sdei.customer.xCash.utilsG.ViewClickListener itemState = handler;
        // itemState != null
        boolean hasItemState = false;



        // With no handler set, a click is ignored. The position argument is never used.
        hasItemState = (itemState) != (null);
        if (hasItemState) {



            itemState.onClickWithData(view, model);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): itemState
        flag 2 (0x4L): null
    flag mapping end*/
}
