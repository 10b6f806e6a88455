/*
 * setPromotion stores the model in the inherited promotion field, sets bit 0x2 and requests a
 * rebind, while invalidateAll sets bit 0x8 and also invalidates the included dark toolbar.
 * executeBindings snapshots and clears the bits under the object lock. When either 0x2 or 0x8 is
 * set, it reads six strings from the promotion and writes them, with two visibilities, to eight
 * views in one block. Changes reported by the toolbar only set bit 0x1, which skips that block,
 * but the toolbar's own pending bindings run at the end of every pass. The scroll view, image
 * pager, card and shop layout are only mapped by id.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.promotionAds.promotions.previewPromotion.PromotionPresenterMarker;

/**
 * Binds a PromotionListModel to the promotion details screen. Texts come from the model, and the
 * action button and details layout are shown or hidden by null checks.
 */
public class ActivityPromotionDetailsBinding extends PromotionPreviewBinding {

    /**
     * Slot 8 of the 14-slot view array holds the included dark toolbar, whose include tag sits
     * inside the root at slot 0.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 9 to 13 hold views that are found by id only. They are handed to the superclass but
     * get no values from this binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"layout_toolbarwith_xcash_dark"}, new int[]{8}, new int[]{R.layout.layout_toolbarwith_xcash_dark});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.image_video_card, 10);
        sViewsWithIds.put(R.id.imagePager, 11);
        sViewsWithIds.put(R.id.tvTitleBranches, 12);
        sViewsWithIds.put(R.id.layoutShops, 13);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView campaignNameText;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView messageText;
    @NonNull
    private final android.widget.LinearLayout detailsLayout;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView detailsText;

    /**
     * All bits are set until the constructor's invalidateAll, so a freshly built binding reports
     * pending work.
     */
    private long mDirtyFlags = -1L;

    public ActivityPromotionDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityPromotionDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the button, pager, card, shop layout, scroll view, toolbar binding and three text
        // views from their slots to the superclass. The 1 reserves one observed local field, which
        // onFieldChange handles as id 0.
        super(bindingComponent, root, 1
                , (sdei.customer.xCash.widgets.CustomButton) bindings[7]
                , (sdei.customer.xCash.widgets.viewPagers.images.ImagesViewPager) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.ScrollView) bindings[9]
                , (sdei.customer.xCash.databinding.HomeHeaderBinding) bindings[8]
                , (sdei.customer.xCash.widgets.CustomTextView) bindings[6]
                , (sdei.customer.xCash.widgets.CustomTextView) bindings[5]
                , (sdei.customer.xCash.widgets.CustomTextView) bindings[12]
        );
        // Clears the binding tags on every view the expressions write to, including the inherited
        // button, title view and subtitle view.
        this.actionButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.campaignNameText = (sdei.customer.xCash.widgets.CustomTextView) bindings[1];
        this.campaignNameText.setTag(null);
        this.messageText = (sdei.customer.xCash.widgets.CustomTextView) bindings[2];
        this.messageText.setTag(null);
        this.detailsLayout = (android.widget.LinearLayout) bindings[3];
        this.detailsLayout.setTag(null);
        this.detailsText = (sdei.customer.xCash.widgets.CustomTextView) bindings[4];
        this.detailsText.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is part of the 0xa mask tested in executeBindings, so a full invalidation
            // rewrites every text and visibility.
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 17 routes to setPromotion and id 5 routes to setPreviewModel. Any other id is
        // rejected with false.
        if (17 == variableId) {
            setPromotion((sdei.customer.xCash.web.model.PromotionListModel) variable);
        } else if (5 == variableId) {
            setPreviewModel((PromotionPresenterMarker) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPromotion(@Nullable sdei.customer.xCash.web.model.PromotionListModel promotion) {
        // The value is read back from this field at the start of executeBindings, so only the
        // latest promotion set before a pass gets bound.
        this.promotion = promotion;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners are notified before the rebind is requested. The rebind is driven by bit 0x2,
        // which lies within the 0xa mask.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setPreviewModel(@Nullable PromotionPresenterMarker previewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((sdei.customer.xCash.databinding.HomeHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(sdei.customer.xCash.databinding.HomeHeaderBinding Toolbar, int fieldId) {
        // Toolbar field id 0 sets only bit 0x1. That bit falls outside 0xa, so this layout's texts
        // stay untouched while a pass can still run for the toolbar.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing together under the lock means a setPromotion made during a pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sdei.customer.xCash.web.model.PromotionListModel promotion = this.promotion;
        java.lang.String promotionButtonText = null;
        java.lang.String promotionDetails = null;
        int actionButtonVisibility = 0;
        java.lang.String promotionEndDate = null;
        java.lang.String promotionMessage = null;
        java.lang.String promotionStartDate = null;
        java.lang.String promotionTitle = null;
        int promotionDetailsVisibility = 0;

        if ((dirtyFlags & 0xaL) != 0) {

            // With a null promotion every string stays null. Each text view is then cleared, the
            // action button is GONE and the details layout is INVISIBLE.
            if (promotion != null) {
                // Each getter is called once per pass. Its result feeds a setText call and, for
                // the button text and details, a visibility choice as well.
                promotionButtonText = promotion.getRedirectButtonText();
                promotionEndDate = promotion.getEffectiveEndDate();
                promotionMessage = promotion.getMessageOrDefault();
                promotionStartDate = promotion.getEffectiveStartDate();
                promotionTitle = promotion.getDisplayCampaignName();
                promotionDetails = promotion.getEffectivePromotionDetails();
            }

            // These two null checks are the only inputs to the visibilities. For example, button
            // text "Go" with null details gives a VISIBLE button reading "Go" and an INVISIBLE
            // details layout.
            boolean promotionButtonTextNull = promotionButtonText == null;
            boolean promotionDetailsNull = promotionDetails == null;
            if ((dirtyFlags & 0xaL) != 0) {
                if (promotionButtonTextNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (promotionDetailsNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // Only a null button text hides the button. An empty string still leaves it
            // VISIBLE.
            actionButtonVisibility = promotionButtonTextNull ? android.view.View.GONE : android.view.View.VISIBLE;
            // INVISIBLE rather than GONE, so the details layout keeps its space when the promotion details
            // are null.
            promotionDetailsVisibility = promotionDetailsNull ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // All eight views are written together from the values computed above, nulls included,
            // so one field is never updated on its own.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, promotionButtonText);
            this.actionButton.setVisibility(actionButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.campaignNameText, promotionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, promotionMessage);
            this.detailsLayout.setVisibility(promotionDetailsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsText, promotionDetails);
            // The title view receives the effective end date, and the subtitle view receives the
            // effective start date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, promotionEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, promotionStartDate);
        }
        // Runs whatever the dirty bits are, so the included toolbar stays bound along with this
        // screen.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
