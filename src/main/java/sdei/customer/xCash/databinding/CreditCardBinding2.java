/*
 * Binds one CreditCardModel and a ViewClickListener to a six-view card row, and sends taps on the
 * card layout back to that listener. Each setter stores its variable, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the object lock,
 * and pushes to the views only the values that the set bits cover. The card's mask, payment icon,
 * card-type image, wallet flag and default flag drive the text, images and visibility. The click
 * handler is not read during binding; it is read only when PositionClickListener calls
 * onItemClick.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sdei.customer.xCash.callback.PositionClickListener;
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.web.model.CreditCardModel;
import sdei.customer.xCash.widgets.CustomTextView;

/**
 * Extends CreditCardBinding, whose inherited fields mIcon, mCreditCard and mStatus are used here.
 * It also acts as the ItemClickCallback, so the single listener built in the constructor routes
 * layout taps into this instance.
 */
public class CreditCardBinding2 extends CreditCardBinding implements PositionClickListener.ItemClickCallback {

            @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Kept null because every bound view is found through its binding tag, so no view needs a
     * lookup by resource id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

            static {
            sViewsWithIds = null;
            }

        /**
         * Built once in the constructor with callback id 1. It is attached to cardLayout, so the
         * same object stays in place across every later rebind.
         */
        @Nullable

            private final View.OnClickListener mClickCallback;
        @NonNull

                private final LinearLayout rootLayout;
        @NonNull

                private final LinearLayout cardLayout;
        @NonNull

                private final CustomTextView numberText;
        @NonNull

                private final ImageView iconStart;
        @NonNull

                private final ImageView iconEnd;
                /**
                 * Bits mean 0x1 click handler, 0x2 card and 0x4 full rebind. The constructor's
                 * invalidateAll replaces the starting all-ones value with 0x4 before any binding
                 * runs.
                 */
                private long mDirtyFlags = -1L;
                        public CreditCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
                            // mapBindings walks the root and fills a six-slot array, indexed as
                            // the private constructor unpacks it. Slot 2 goes to the superclass
                            // and the others go to the fields here.
                            this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
                                    }

                        private CreditCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                            // The 0 is the count of observable fields to track, which is why
                            // onFieldChange has nothing to handle.
                            super(bindingComponent, root, 0
                                    ,(ImageView) bindings[2]
                                    );
                            // Each setTag(null) clears the tag that mapBindings used to locate the
                            // view, once the reference is held in a field.
                            this.mIcon.setTag(null);
                            this.rootLayout = (LinearLayout) bindings[0];
                            this.rootLayout.setTag(null);
                            this.cardLayout = (LinearLayout) bindings[1];
                            this.cardLayout.setTag(null);
                            this.numberText = (CustomTextView) bindings[3];
                            this.numberText.setTag(null);
                            this.iconStart = (ImageView) bindings[4];
                            this.iconStart.setTag(null);
                            this.iconEnd = (ImageView) bindings[5];
                            this.iconEnd.setTag(null);
                            // Records this binding on the root view so it can be looked up again
                            // from that view.
                            setRootTag(root);
                            // listeners
                            mClickCallback = new PositionClickListener(this, 1);
                            // Marks everything dirty so that the first pass fills every view and
                            // attaches the click listener.
                            invalidateAll();
                                    }

                        @Override
                        public void invalidateAll() {
                                synchronized(this) {
                                        // Assigns rather than ORs. 0x4 alone reaches every
                                        // view-updating branch, because the 0x6 and 0x4 masks both
                                        // contain it.
                                        mDirtyFlags = 0x4L;
                                        }
                                requestRebind();
                        }

                        @Override
                        public boolean hasPendingBindings() {
                            synchronized(this) {
                            // Any set bit counts as pending, including the starting -1.
                            if (mDirtyFlags != 0) {
                                        return true;
                                        }
                                    }
                                    return false;
                            }

                        @Override
                        public boolean setVariable(int variableId, @Nullable Object variable)  {
                                boolean variableSet = true;
                                    // Only ids 5 and 17 are accepted, and any other id returns
                                    // false with nothing stored. A value of the wrong type throws
                                    // ClassCastException at the cast.
                                    if (5 == variableId) {
                                            setClickHandler((ViewClickListener) variable);
                                    }
                                    else if (17 == variableId) {
                                            setCard((CreditCardModel) variable);
                                    }
                                    else {
                                        variableSet = false;
                                    }
                                        return variableSet;
                                }

                    public void setClickHandler(@Nullable ViewClickListener ClickHandler) {
                        // The handler is stored in mStatus and no view reads it while binding. Its
                        // 0x1 bit therefore falls outside every update mask, and the handler only
                        // matters once onItemClick runs.
                        this.mStatus = ClickHandler;
                        synchronized(this) {
                            // The lock stops this OR from racing with executeBindings while it
                            // swaps the flags to zero.
                            mDirtyFlags |= 0x1L;
                        }
                        // Notifies observers of this binding that property 5 changed, before the
                        // rebind is scheduled.
                        notifyPropertyChanged(5);
                        super.requestRebind();
                    }
                    public void setCard(@Nullable CreditCardModel CreditCard) {
                        // A card change sets 0x2, which lies inside the 0x6 mask that recomputes
                        // every card-derived view.
                        this.mCreditCard = CreditCard;
                        synchronized(this) {
                            mDirtyFlags |= 0x2L;
                        }
                        notifyPropertyChanged(17);
                        super.requestRebind();
                    }

                    @Override
                    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                                // No observable fields are registered, so no field change ever
                                // needs a rebind.
                                return false;
                        }

                    @Override
                    protected void executeBindings() {
                                long dirtyFlags = 0;
                            synchronized(this) {
                            // Copying and zeroing the flags in one locked step means a setter that
                            // runs during the rest of this pass sets fresh bits and schedules
                            // another rebind instead of being lost.
                            dirtyFlags = mDirtyFlags;
                            mDirtyFlags = 0;
                                    }
                                    // These defaults are what the views receive for a null card:
                                    // null mask text, payment icon 0, the card-type icon GONE, the
                                    // wallet icon GONE and the default marker INVISIBLE.
                                    String creditCardCardIcon = null;
                                    String mIconAndroidStringTransparentImg = null;
                                    boolean cardTypeJavaLangObjectNull = false;
                                    CreditCardModel.CardType creditCardCardType = null;
                                    int cardTypeViewVISIBLEViewGONE = 0;
                                    boolean creditCardDefault = false;
                                    boolean creditCardCardTypeWallet = false;
                                    String creditCardCardMask = null;
                                    boolean cardTypeJavaLangObjectNotNull = false;
                                    int creditCardDefaultViewVISIBLEViewINVISIBLE = 0;
                                    int creditCardCardTypeWalletViewVISIBLEViewGONE = 0;
                                    // The card is read once into a local, so the whole pass works
                                    // on one card even if setCard runs meanwhile.
                                    CreditCardModel creditCard = mCreditCard;
                                    int creditCardPaymentIcon = 0;


                                    // 0x6 is the card bit plus the full-rebind bit. A change to
                                    // the handler alone (0x1) skips all card work.
                                    if ((dirtyFlags & 0x6L) != 0) {


                                                        // With a null card, all five getters are skipped and
                                                        // the defaults above stay in place.
                                                        if(creditCard != null) {
                                                                // read creditCard.isDefaultCard()
                                                                creditCardDefault = creditCard.isDefaultCard();
                                                                // read creditCard.isWalletPayment()
                                                                creditCardCardTypeWallet = creditCard.isWalletPayment();
                                                                // read creditCard.getCardType()
                                                                creditCardCardType = creditCard.getCardType();
                                                                // read creditCard.getPaymentIcon()
                                                                creditCardPaymentIcon = creditCard.getPaymentIcon();
                                                                // read creditCard.getCardMask()
                                                                creditCardCardMask = creditCard.getCardMask();
                                                        }
                                                // These branch bits are set only on the local copy
                                                // to record which side of each test was taken; they
                                                // are never written back to mDirtyFlags.
                                                if((dirtyFlags & 0x6L) != 0) {
                                                        if(creditCardDefault) {
                                                                dirtyFlags |= 0x10L;
                                                            }
                                                            else {
                                                                dirtyFlags |= 0x8L;
                                                            }
                                                        }
                                                if((dirtyFlags & 0x6L) != 0) {
                                                        if(creditCardCardTypeWallet) {
                                                                dirtyFlags |= 0x400L;
                                                            }
                                                            else {
                                                                dirtyFlags |= 0x200L;
                                                            }
                                                        }

                                                // read creditCard.isDefaultCard() ? View.VISIBLE : View.INVISIBLE
                                                creditCardDefaultViewVISIBLEViewINVISIBLE = ((creditCardDefault) ? (View.VISIBLE) : (View.INVISIBLE));
                                                // read creditCard.isWalletPayment() ? View.VISIBLE : View.GONE
                                                creditCardCardTypeWalletViewVISIBLEViewGONE = ((creditCardCardTypeWallet) ? (View.VISIBLE) : (View.GONE));


                                                // read creditCard.getCardType() == null
                                                cardTypeJavaLangObjectNull = (creditCardCardType) == (null);

                                                // read creditCard.getCardType() != null
                                                cardTypeJavaLangObjectNotNull = !cardTypeJavaLangObjectNull;

                                                // 0x40 and 0x20 mark a card type that is null or
                                                // present, again only in this pass.
                                                if((dirtyFlags & 0x6L) != 0) {
                                                        if(cardTypeJavaLangObjectNull) {
                                                                dirtyFlags |= 0x40L;
                                                            }
                                                            else {
                                                                dirtyFlags |= 0x20L;
                                                            }
                                                        }
                                                // 0x100 marks a non-null card type, and that bit
                                                // gates the getDisplayImage read below.
                                                if((dirtyFlags & 0x6L) != 0) {
                                                        if(cardTypeJavaLangObjectNotNull) {
                                                                dirtyFlags |= 0x100L;
                                                            }
                                                            else {
                                                                dirtyFlags |= 0x80L;
                                                            }
                                                        }

                                                // read creditCard.getCardType() == null ? View.GONE : View.VISIBLE
                                                cardTypeViewVISIBLEViewGONE = ((cardTypeJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                                            }

                                // The check tests the bit and null together, so getDisplayImage is
                                // only called on a card type that exists.
                                if ((dirtyFlags & 0x100L) != 0 && creditCardCardType != null) {
                                            // read creditCard.getCardType().getDisplayImage()
                                            creditCardCardIcon = creditCardCardType.getDisplayImage();
                                        }

                                // When there is no card type, an empty string is handed to
                                // loadCircleImage instead of a null icon, and iconStart is set
                                // GONE in the same block.
                                if ((dirtyFlags & 0x6L) != 0) {

                                                // read creditCard.getCardType() != null ? creditCardCardIcon : ""
                                                mIconAndroidStringTransparentImg = ((cardTypeJavaLangObjectNotNull) ? creditCardCardIcon : "");
                                            }
                                if ((dirtyFlags & 0x6L) != 0) {
                                                // Payment icon and mask are applied as read. A card
                                                // whose isWalletPayment is true shows mIcon;
                                                // otherwise mIcon is GONE and takes no space.
                                                ImageBindingAdapters.setImageResourceId(this.mIcon, creditCardPaymentIcon);
                                                this.mIcon.setVisibility(creditCardCardTypeWalletViewVISIBLEViewGONE);
                                                TextViewBindingAdapter.setText(this.numberText, creditCardCardMask);
                                                // iconStart is visible exactly when the card type is
                                                // non-null, which is the same test that picks its
                                                // image string.
                                                this.iconStart.setVisibility(cardTypeViewVISIBLEViewGONE);
                                                ImageBindingAdapters.loadCircleImage(this.iconStart, mIconAndroidStringTransparentImg);
                                                // INVISIBLE, unlike the GONE used for the other
                                                // icons, keeps the default marker's space reserved
                                                // on cards that are not default.
                                                this.iconEnd.setVisibility(creditCardDefaultViewVISIBLEViewINVISIBLE);
                                            }
                                    // The listener object never changes, so it is attached only on
                                    // a full rebind.
                                    if ((dirtyFlags & 0x4L) != 0) {
                                                this.cardLayout.setOnClickListener(mClickCallback);
                                            }
                                }
                                // callback impls
                                    @Override
                                    public final void onItemClick(int position, View callbackArg) {
                                            // localize variables for thread safety
                                            // creditCard
                                            CreditCardModel creditCard = mCreditCard;
                                            // status != null
                                            boolean statusJavaLangObjectNotNull = false;
                                            // status
                                            ViewClickListener status = mStatus;


                                            // Card and handler are read at tap time. A tap
                                            // therefore uses whatever setCard and setClickHandler
                                            // last stored, even if no rebind has run since.
                                            statusJavaLangObjectNotNull = (status) != (null);
                                            if (statusJavaLangObjectNotNull) {


                                                    // Passes the tapped view and the current card, which
                                                    // may be null. If no handler is set, the tap is
                                                    // ignored.
                                                    status.onClickWithData(callbackArg, creditCard);
                                                }
                                        }
                }
