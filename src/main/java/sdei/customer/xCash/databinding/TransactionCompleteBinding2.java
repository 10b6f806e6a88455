/*
 * Binds the transaction-complete screen to a TransactionCompleteViewModel and a loading flag. The
 * loading flag switches between showing the middle layout and showing the footer with its two
 * spacers. The model supplies a title, a transaction id shown with a leading "#", back-to-home and
 * favourite click handlers, and an observable favourite flag that picks the close button's icon.
 * Setters and favourite-field changes OR bits into mDirtyFlags and request a rebind;
 * executeBindings takes and clears those bits and updates only the views that depend on them.
 */
package sdei.customer.xCash.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.airbnb.lottie.LottieAnimationView;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.transactionComplete.TransactionCompleteViewModel;
import sdei.customer.xCash.widgets.CollectionRateView;
import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomTextView;
import sdei.customer.xCash.widgets.viewPagers.images.ImagesViewPager;

public class TransactionCompleteBinding2 extends TransactionCompleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids fill slots 10 to 21. Slot 0 is the root and slots 1 to 9 hold views tagged for
        // binding expressions, 22 slots in all, which is the count passed to mapBindings.
        sViewsWithIds.put(R.id.layoutConstraintMain, 10);
        sViewsWithIds.put(R.id.imageView2, 11);
        sViewsWithIds.put(R.id.tvSucceed, 12);
        sViewsWithIds.put(R.id.layoutMiddleLayout, 13);
        sViewsWithIds.put(R.id.tvCollectedAmount, 14);
        sViewsWithIds.put(R.id.collectionRateView, 15);
        sViewsWithIds.put(R.id.tvTransactionidlabel, 16);
        sViewsWithIds.put(R.id.layoutBanners, 17);
        sViewsWithIds.put(R.id.imageView, 18);
        sViewsWithIds.put(R.id.layoutFav, 19);
        sViewsWithIds.put(R.id.customTextView, 20);
        sViewsWithIds.put(R.id.btnRedirect, 21);
    }

    // dirty bits: 0x1 favourite field, 0x2 loading, 0x8 transactionModel, 0x10 full rebind
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mLayoutTop;
    @NonNull
    private final LinearLayout mLayoutMiddle;
    @NonNull
    private final CustomTextView mTvTitle;
    @NonNull
    private final LinearLayout mLayoutFooter;
    @NonNull
    private final Space mSpaceTop;
    @NonNull
    private final Space mSpaceBottom;

    public TransactionCompleteBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the array filled by mapBindings and casts each slot to its view type. The parent
     * takes the views it exposes, while this class keeps the layouts, title and spacers.
     */
    private TransactionCompleteBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the favourite field; the slot indexes cast here must match
        // the numbers registered above.
        super(bindingComponent, root, 1,
                (CustomButton) bindings[21],
                (CustomButton) bindings[9],
                (CollectionRateView) bindings[15],
                (CustomTextView) bindings[20],
                (ImagesViewPager) bindings[18],
                (LottieAnimationView) bindings[11],
                (ImageButton) bindings[7],
                (CardView) bindings[17],
                (ConstraintLayout) bindings[10],
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[13],
                (CustomTextView) bindings[14],
                (CustomTextView) bindings[12],
                (CustomTextView) bindings[1],
                (CustomTextView) bindings[5],
                (CustomTextView) bindings[16]);
        // Clearing the tags that mark the bound views leaves those tags free once mapping is done.
        secondButton.setTag(null);
        closeButton.setTag(null);
        mLayoutTop = (LinearLayout) bindings[0];
        mLayoutTop.setTag(null);
        mLayoutMiddle = (LinearLayout) bindings[2];
        mLayoutMiddle.setTag(null);
        mTvTitle = (CustomTextView) bindings[3];
        mTvTitle.setTag(null);
        mLayoutFooter = (LinearLayout) bindings[4];
        mLayoutFooter.setTag(null);
        mSpaceTop = (Space) bindings[6];
        mSpaceTop.setTag(null);
        mSpaceBottom = (Space) bindings[8];
        mSpaceBottom.setTag(null);
        amountText.setTag(null);
        statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeFavoriteField(ObservableField<Boolean> field, int fieldId) {
        // fieldId 0 means the whole field changed; bit 0x1 refreshes only the favourite icon.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment resets pending state to the full-rebind bit. Since 0x10 is inside every
            // mask tested in executeBindings (0x12, 0x18, 0x19), every block runs.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFavoriteField((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids: 56 loading, 59 showEmpty, 5 transactionModel; an unknown id returns false.
        if (56 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (59 == variableId) {
            setShowEmpty((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setTransactionModel((sdei.customer.xCash.features.transactionComplete.TransactionCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransactionModel(@Nullable sdei.customer.xCash.features.transactionComplete.TransactionCompleteViewModel TransactionModel) {
        this.transactionModel = TransactionModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 5 changed, then schedules one binding
        // pass.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.loading = Loading;
        synchronized (this) {
            // Loading marks 0x2, which only the visibility block reads; 56 is then announced the
            // same way as the model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setShowEmpty(@Nullable java.lang.Boolean ShowEmpty) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the lock, so changes arriving mid-pass set fresh bits and
            // trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int loadingViewVisibleViewGone = 0;
        int loadingViewGoneViewVisible = 0;
        java.lang.String transactionModelTitle = null;
        java.lang.String transactionModelTransactionId = null;
        sdei.customer.xCash.databinding.TransactionCompleteBinding2.SecondClickListener transactionModelBackToHomeAndroidViewViewOnClickListener = null;
        // The model and loading flag are read once into locals, and the whole pass uses those
        // values.
        sdei.customer.xCash.features.transactionComplete.TransactionCompleteViewModel transactionModel = this.transactionModel;
        Drawable closeButtonAndroidDrawableDrawableFavoriteFilledCloseButtonAndroidDrawableDrawableIcFavoriteBorderBlack = null;
        sdei.customer.xCash.databinding.TransactionCompleteBinding2.FirstClickListener transactionModelOnFavouriteClickAndroidViewViewOnClickListener = null;
        java.lang.String hashStringValueOfTransactionModelTransactionId = null;
        androidx.databinding.ObservableField<java.lang.Boolean> transactionModelIsFavourite = null;
        boolean transactionModelIsFavouriteGet = false;
        java.lang.Boolean loading = this.loading;
        boolean safeUnboxLoading = false;

        // 0x12 covers a loading change (0x2) or a full rebind (0x10); a change on the favourite
        // field alone skips this block.
        if ((dirtyFlags & 0x12L) != 0) {

                // safeUnbox treats a null loading value as false.
                safeUnboxLoading = safeUnbox(loading);
                if ((dirtyFlags & 0x12L) != 0) {
                    if (safeUnboxLoading) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // middle layout only while loading, footer and spacers otherwise
                loadingViewVisibleViewGone = safeUnboxLoading ? View.VISIBLE : View.GONE;
                // For example, loading true gives middle VISIBLE with footer and spacers GONE;
                // false or null gives the reverse.
                loadingViewGoneViewVisible = safeUnboxLoading ? View.GONE : View.VISIBLE;
        }
        // 0x18 covers a new model or a full rebind. With no model every value stays null, and
        // string concatenation then turns the id into "#null".
        if ((dirtyFlags & 0x18L) != 0) {

                if (transactionModel != null) {
                    // read transactionModel::title
                    transactionModelTitle = transactionModel.getTitle();
                    // read transactionModel::transactionId
                    transactionModelTransactionId = transactionModel.getTransactionId();
                    // read transactionModel::backToHome
                    transactionModelBackToHomeAndroidViewViewOnClickListener = (((mSecondListener == null) ? (mSecondListener = new SecondClickListener()) : mSecondListener).bindViewModel(transactionModel));
                    // read transactionModel::onFavouriteClick
                    transactionModelOnFavouriteClickAndroidViewViewOnClickListener = (((mFirstListener == null) ? (mFirstListener = new FirstClickListener()) : mFirstListener).bindViewModel(transactionModel));
                }

                // An id of 12345 becomes "#12345".
                hashStringValueOfTransactionModelTransactionId = ("#") + (transactionModelTransactionId);
        }
        // 0x19 covers the favourite field (0x1), the model (0x8) and a full rebind (0x10).
        if ((dirtyFlags & 0x19L) != 0) {

                if (transactionModel != null) {
                    // read transactionModel::isFavourite
                    transactionModelIsFavourite = transactionModel.getFavourite();
                }
                // Moves the slot-0 listener to the model's current favourite field, or drops it
                // when null, so later set() calls reach onChangeFavoriteField.
                updateRegistration(0, transactionModelIsFavourite);

                // When the model or field is null, the flag stays false, so the outline icon is
                // shown.
                if (transactionModelIsFavourite != null) {
                    // read transactionModel::isFavourite.get()
                    transactionModelIsFavouriteGet = safeUnbox(transactionModelIsFavourite.get());
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(transactionModelIsFavouriteGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // AppCompatResources loads the drawable through AppCompat, so vector icons also
                // work on older platform versions; true picks the filled icon, false the outline.
                closeButtonAndroidDrawableDrawableFavoriteFilledCloseButtonAndroidDrawableDrawableIcFavoriteBorderBlack = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                        this.closeButton.getContext(),
                        transactionModelIsFavouriteGet
                                ? R.drawable.ic_favorite_filled
                                : R.drawable.ic_favorite_border_black);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Loading shows only the middle layout; otherwise the footer and both spacers are
            // shown and the middle layout is hidden.
            this.mLayoutMiddle.setVisibility(loadingViewVisibleViewGone);
            this.mLayoutFooter.setVisibility(loadingViewGoneViewVisible);
            this.mSpaceTop.setVisibility(loadingViewGoneViewVisible);
            this.mSpaceBottom.setVisibility(loadingViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The close button triggers onFavouriteClick and also shows the favourite icon set
            // below.
            this.secondButton.setOnClickListener(transactionModelBackToHomeAndroidViewViewOnClickListener);
            this.closeButton.setOnClickListener(transactionModelOnFavouriteClickAndroidViewViewOnClickListener);
            // The title and the status text both show the "#"-prefixed id, while amountText shows
            // the model title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvTitle, hashStringValueOfTransactionModelTransactionId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, transactionModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, hashStringValueOfTransactionModelTransactionId);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.closeButton, closeButtonAndroidDrawableDrawableFavoriteFilledCloseButtonAndroidDrawableDrawableIcFavoriteBorderBlack);
        }
    }
    // Listener Stub Implementations
    public static class FirstClickListener implements android.view.View.OnClickListener 
    {
        private TransactionCompleteViewModel value;
        /**
         * Returns this for a model and null otherwise, so a null model removes the listener.
         * onClick calls onFavouriteClick on the model held at click time.
         */
        public FirstClickListener bindViewModel(TransactionCompleteViewModel value) {
            this.value = value;
			return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFavouriteClick(arg0);
        }
    }
    public static class SecondClickListener implements android.view.View.OnClickListener 
    {
        private TransactionCompleteViewModel value;
        /**
         * Same scheme, forwarding to backToHome.
         */
        public SecondClickListener bindViewModel(TransactionCompleteViewModel value) {
            this.value = value;
			return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.backToHome(arg0);
        }
    }
    /**
     * Kept across passes; a rebind only swaps the model they forward to.
     */
    private FirstClickListener mFirstListener;
    private SecondClickListener mSecondListener;
    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings here, so only this binding's own bits count.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
