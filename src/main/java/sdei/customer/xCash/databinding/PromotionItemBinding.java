/*
 * Binds one promotion entry: its first image, its display campaign name and a click on the whole
 * row. setPromotion marks 0x1 and setDetailModel marks 0x2. executeBindings redraws the image and
 * text only for 0x1 or the full-rebind bit 0x4, and attaches the click callback only on a full
 * rebind. The detail model is never bound to a view. onItemClick reads it and the promotion at
 * click time, so a later setDetailModel takes effect without any redraw.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.promotion.list.PromotionDataSource;
import sdei.customer.xCash.generated.callback.OnClickListener;
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.web.model.PromotionListModel;
import sdei.customer.xCash.widgets.CustomTextView;

public class PromotionItemBinding extends PromotionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // layoutPager takes slot 3 of four and is only passed to the base class.
        sViewsWithIds.put(R.id.layoutPager, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CustomTextView textView2;
    /**
     * Built once in the constructor with this binding as its Listener and id 1. onItemClick
     * ignores the id it receives.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public PromotionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PromotionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , (android.widget.ImageView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[3]
        );
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView2 = (sdei.customer.xCash.widgets.CustomTextView) bindings[1];
        this.textView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The callback is created before invalidateAll, so the first full pass has a listener to
        // attach.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is checked alone for the click listener and inside 0x5 for the image and
                // text, so it refreshes everything.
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
        // Ids 17 and 5 match the ids the two setters report through notifyPropertyChanged. Any
        // other id returns false.
        if (17 == variableId) {
            setPromotion((PromotionListModel) variable);
        }
        else if (5 == variableId) {
            setDetailModel((PromotionDataSource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailModel(@Nullable PromotionDataSource DetailModel) {
        this.detailModel = DetailModel;
        synchronized(this) {
            // No view depends on 0x2, so this only notifies and requests a pass. The new source is
            // used on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPromotion(@Nullable PromotionListModel Promotion) {
        this.promotion = Promotion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onItemClick(int _internalCallbackPosition, android.view.View _internalCallbackSelf) {
        // localize variables for thread safety
        PromotionListModel promotion = this.promotion;
        boolean detailModelJavaLangObjectNull = false;
        // Both fields are copied to locals, so one click uses a consistent pair even if a setter
        // runs meanwhile.
        PromotionDataSource detailModel = this.detailModel;

        detailModelJavaLangObjectNull = (detailModel) != (null);
        // A null detail model turns the click into a no-op. A null promotion is passed through
        // unchanged.
        if (detailModelJavaLangObjectNull) {

            detailModel.onPromotionClick(_internalCallbackSelf, promotion);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String promotionDisplayCampaignName = null;
        PromotionListModel promotion = this.promotion;
        java.lang.String promotionFirstImageUrl = null;

        // A null promotion leaves the name and URL null, clearing the text and giving the image
        // adapter a null URL.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (promotion != null) {
                        promotionDisplayCampaignName = promotion.getDisplayCampaignName();
                        promotionFirstImageUrl = promotion.getFirstImageUrl();
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindingAdapters.loadBitmapOrBackground(this.imageView,
                            promotionFirstImageUrl);
                TextViewBindingAdapter.setText(this.textView2, promotionDisplayCampaignName);
        }
        // mCallback1 never changes, so attaching it once on the full rebind is enough.
        if ((dirtyFlags & 0x4L) != 0) {
                this.rootLayout.setOnClickListener(mCallback1);
        }
    }
}
