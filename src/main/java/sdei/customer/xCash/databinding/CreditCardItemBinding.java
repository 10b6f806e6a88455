/*
 * Fills one credit card row from a CreditCardModel: background color, card-type images, holder
 * name, masked number, expiry, and a check mark shown only for the default card. Clicks on the
 * action image go through a PositionClickListener to onItemClick. onItemClick reads the current
 * card and CreditCardDataSource at click time and asks the data source to show the card menu.
 * Setters only mark dirty bits (0x1 data source, 0x2 card, 0x4 full refresh) and request a rebind.
 * executeBindings then applies the card-related bits in one pass.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sdei.customer.xCash.callback.PositionClickListener;
import sdei.customer.xCash.features.creditCards.CreditCardDataSource;
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.web.model.CreditCardModel;
import sdei.customer.xCash.widgets.CustomTextView;

public class CreditCardItemBinding extends CreditCardBinding3 implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final CardView mCardView;
    @NonNull
    private final ImageView mBackgroundImage;
    @NonNull
    private final ImageView mLogoImage;
    @NonNull
    private final ImageView mActionImage;
    @NonNull
    private final CustomTextView mNameText;
    @NonNull
    private final CustomTextView mNumberText;
    @NonNull
    private final CustomTextView mExpiryText;
    @NonNull
    private final ImageView mCheckMark;
    @Nullable
    private final View.OnClickListener mClickListener;
    /**
     * Begins with all bits set until invalidateAll in the constructor replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public CreditCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views, in slots 0 to 8, are collected without any id lookup, so sViewsWithIds is
        // null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CreditCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: the card and data source are plain objects, so changes made inside
        // them show only after a setter or invalidateAll runs again.
        super(bindingComponent, root, 0);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mCardView = (androidx.cardview.widget.CardView) bindings[1];
        this.mCardView.setTag(null);
        this.mBackgroundImage = (android.widget.ImageView) bindings[2];
        this.mBackgroundImage.setTag(null);
        this.mLogoImage = (android.widget.ImageView) bindings[3];
        this.mLogoImage.setTag(null);
        this.mActionImage = (android.widget.ImageView) bindings[4];
        this.mActionImage.setTag(null);
        this.mNameText = (sdei.customer.xCash.widgets.CustomTextView) bindings[5];
        this.mNameText.setTag(null);
        this.mNumberText = (sdei.customer.xCash.widgets.CustomTextView) bindings[6];
        this.mNumberText.setTag(null);
        this.mExpiryText = (sdei.customer.xCash.widgets.CustomTextView) bindings[7];
        this.mExpiryText.setTag(null);
        this.mCheckMark = (android.widget.ImageView) bindings[8];
        this.mCheckMark.setTag(null);
        setRootTag(root);
        // One listener is created here and kept; it calls back into this binding's onItemClick,
        // which does not read the 1 passed with it.
        this.mClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 is the data source and id 17 the card; any other id returns false.
        if (5 == variableId) {
            setViewModel((CreditCardDataSource) variable);
        } else if (17 == variableId) {
            setCreditCard((CreditCardModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CreditCardDataSource viewModel) {
        this.actions = viewModel;
        synchronized (this) {
            // No branch in executeBindings tests bit 0x1, so a new data source changes no view; it
            // is used only when onItemClick runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setCreditCard(@Nullable CreditCardModel card) {
        this.card = card;
        synchronized (this) {
            // Bit 0x2 falls in the 0x6 mask, so every card view is refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable fields.
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Both fields are read at click time, so the latest card and data source are used even
        // without a rebind.
        CreditCardModel card = this.card;
        CreditCardDataSource actionsViewModel = this.actions;
        boolean actionsActionsNonNull = (actionsViewModel != null);
        // Without a data source the click is ignored; a null card is still passed on.
        if (actionsActionsNonNull) {
            actionsViewModel.showCardMenu(view, card);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps changes made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cardBackgroundColor = 0;
        int checkmarkVISIBLEINVISIBLE = 0;
        java.lang.String cardFullName = null;
        java.lang.String cardCardType_logo = null;
        java.lang.String cardCardNumber = null;
        java.lang.String cardExpiry = null;
        CreditCardModel card = this.card;
        java.lang.String cardCardType_backgroundImage = null;
        boolean cardDefault = false;
        CreditCardModel.CardType cardCardType = null;

        // Runs for a new card or a full refresh; with a null card every value keeps its default:
        // color 0, null texts, no check mark and null image paths.
        if ((dirtyFlags & 0x6L) != 0) {


            if (card != null) {
                // read card.backgroundColor
                cardBackgroundColor = card.getBackgroundColor();
                // read card.cardMask
                cardCardNumber = card.getCardMask();
                // read card.defaultCard
                cardDefault = card.isDefaultCard();
                // read card.expiry
                cardExpiry = card.getExpiry();
                // read card.cardType
                cardCardType = card.getCardType();
                // read card.cardHolderName
                cardFullName = card.getCardHolderName();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (cardDefault) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read card.default ? View.VISIBLE : View.INVISIBLE
            checkmarkVISIBLEINVISIBLE = ((cardDefault) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


            // A card with no type leaves both image paths null when they reach the image loaders.
            if (cardCardType != null) {
                // read card.cardType.logo
                cardCardType_logo = cardCardType.logo;
                // read card.cardType.backgroundImage
                cardCardType_backgroundImage = cardCardType.backgroundImage;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh, since the same listener instance works for any
            // card.
            this.mActionImage.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mCardView.setCardBackgroundColor(cardBackgroundColor);
            // The background path goes through the resizing loader and the logo through the
            // circular one, both in ImageBindingAdapters.
            ImageBindingAdapters.loadImageResized(this.mBackgroundImage, cardCardType_backgroundImage);
            ImageBindingAdapters.loadCircleImage(this.mLogoImage, cardCardType_logo);
            TextViewBindingAdapter.setText(this.mNameText, cardFullName);
            TextViewBindingAdapter.setText(this.mNumberText, cardCardNumber);
            TextViewBindingAdapter.setText(this.mExpiryText, cardExpiry);
            this.mCheckMark.setVisibility(checkmarkVISIBLEINVISIBLE);
        }
    }
}
