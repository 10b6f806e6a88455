/*
 * Binds a payment summary screen to an XpointXpayState handler and to an included header binding
 * held in footer. The hint, enabled and handler setters, and changes in any registered observable,
 * each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the object lock and reads only the observables whose bits are set. From them it
 * derives texts, colors, visibilities and a button drawable, and writes them to the affected
 * views. Edits in nameInput and amountInput flow back into the handler through two inverse binding
 * listeners, and clicks reach the handler through onItemClick or four cached listener stubs.
 */
package sdei.customer.xCash.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.XpointXpayState;
import sdei.customer.xCash.callback.PositionClickListener;
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.web.model.CreditCardModel;
import sdei.customer.xCash.widgets.CollectionRateView;
import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomTextView;

/**
 * Implements ItemClickCallback so the four PositionClickListener instances made in the constructor
 * can call back into onItemClick. The superclass supplies the fields used here but not declared,
 * such as closeButton, nameInput, amountInput, container, rowOne, rowThree, rateView, labelTwo,
 * footer, mHint, mEnabled and mHandler.
 */
public class PaymentSummaryBindingImpl extends XpointPayBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Describes one included layout inside the view at index 0: the header layout, whose binding
     * lands at index 26 of the 35-slot bindings array and is passed to super as a
     * HomeHeaderBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots 27 to 34 in the bindings array for views that carry ids but no
     * binding expressions, so mapBindings can still place them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Shows the image whose url comes from handler.getHint(). It is reloaded whenever bit 0x200,
     * the handler bit or the full-rebind bit is set.
     */
    private final @NonNull android.widget.ImageView mboundView1;
    /**
     * Displays the handler.getMessage() text, the same value that is tested against "0.00" to hide
     * discountLayout and to choose the pay button's style.
     */
    @NonNull
    private final CustomTextView netPriceText;
    /**
     * Set to GONE when the message text is exactly "0.00", and VISIBLE for any other text,
     * including null.
     */
    @NonNull
    private final LinearLayout discountLayout;
    /**
     * VISIBLE only while handler.isLoading() holds true, GONE otherwise; a click on it sends
     * source id 1 to onItemClick.
     */
    @NonNull
    private final LinearLayout layoutRedeem;
    /**
     * Tinted colorAccent when the selected index is 1 and greyLight otherwise, and only on API 21
     * or later.
     */
    @NonNull
    private final ImageView iconCard;
    /**
     * Each check icon is VISIBLE for its own selected index (iconCheck 1, trueMoneyCheckIcon 3,
     * internetBankingCheckIcon 4) and INVISIBLE otherwise, so its row keeps the same width either
     * way.
     */
    @NonNull
    private final ImageView iconCheck;
    /**
     * Shows the card type image and is GONE when the card model has no mask suffix.
     */
    @NonNull
    private final ImageView iconPayVia;
    /**
     * Shows the card mask, or the pay_via_app string when the mask is null. It is colored black
     * when index 1 is selected and greyLight otherwise.
     */
    @NonNull
    private final CustomTextView textPayVia;
    @NonNull
    private final ImageView trueMoneyCheckIcon;
    /**
     * Displays handler.name().get(), refreshed on bit 0x10.
     */
    @NonNull
    private final CustomTextView textName;
    @NonNull
    private final CustomTextView trueMoneyText;
    @NonNull
    private final ImageView internetBankingCheckIcon;
    @NonNull
    private final CustomTextView internetBankingText;
    /**
     * Its text depends on the hint and the message, and its background depends on the selected
     * index and the message. A click on it sends source id 4 to onItemClick.
     */
    @NonNull
    private final CustomButton buttonPay;
    /**
     * The three info buttons get a stub listener only while a handler is set. When the handler
     * becomes null, each listener is reset to null.
     */
    @NonNull
    private final ImageButton netPriceInfoButton;
    @NonNull
    private final ImageButton paymentChannelsInfoButton;
    @NonNull
    private final ImageButton totalPriceInfoButton;
    /**
     * Built once in the constructor and attached only when the full-rebind bit 0x2000 is set. The
     * handler is read at click time in onItemClick, so these listeners need no reattachment after
     * setHandler.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackToolbar;
    @Nullable
    private final android.view.View.OnClickListener mCallbackRedeem;
    @Nullable
    private final android.view.View.OnClickListener mCallbackPay;
    @Nullable
    private final android.view.View.OnClickListener mCallbackRemove;
    // cached listener stubs, reused across rebinds
    private RedeemClickListener mHandlerOnCloseClick;
    /**
     * Like mHandlerOnCloseClick, created lazily on the first bind that has a non-null handler and
     * then re-pointed at each new handler through setValue.
     */
    private ConfirmClickListener mHandlerOnConfirmClick;
    private BackClickListener mHandlerOnPayClick;
    private RemoveClickListener mHandlerOnCancelClick;
    /**
     * Inverse binding for nameInput. On each text change it writes the typed text into
     * handler.getAmount(), the same observable executeBindings reads to fill nameInput. If the
     * value differs, the set reaches onFieldChange through registration slot 1, which marks bit
     * 0x2 and schedules a rebind. A null handler or a null observable drops the edit.
     */
    private InverseBindingListener nameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.getAmount().get()
            //         is handler.getAmount().set(callbackArg0)
            String nameEdittextValue = TextViewBindingAdapter.getTextString(nameInput);
            // handler.getAmount()
            ObservableField<String> handlerNameText = null;
            // callbackArg_0
            java.lang.String callbackArg0 = null;
            // handler
            XpointXpayState handler = PaymentSummaryBindingImpl.this.mHandler;

            // The handler is read when the text changes, not when the listener is created, so
            // edits always go to the current handler.
            if (handler != null) {
                handlerNameText = handler.getAmount();
                callbackArg0 = nameEdittextValue;

                if (handlerNameText != null) {
                    handlerNameText.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Same pattern for amountInput: the typed text goes into handler.getDescription(), the
     * observable behind registration slot 0 and bit 0x1 that fills amountInput.
     */
    private InverseBindingListener amountEdittextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.getDescription().get()
            //         is handler.getDescription().set(callbackArg0)
            String amountEdittextValue = TextViewBindingAdapter.getTextString(amountInput);
            // handler.getDescription()
            ObservableField<String> handlerCashText = null;
            // callbackArg_0
            java.lang.String callbackArg0 = null;
            // handler
            XpointXpayState handler = PaymentSummaryBindingImpl.this.mHandler;

            if (handler != null) {
                handlerCashText = handler.getDescription();
                callbackArg0 = amountEdittextValue;

                if (handlerCashText != null) {
                    handlerCashText.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x200 stand for registration slots 0 to 9, 0x400 for hint, 0x800 for enabled,
     * 0x1000 for handler and 0x2000 for a full rebind. Higher bits exist only in executeBindings'
     * local copy. The field starts with every bit set, so hasPendingBindings is true before the
     * constructor's invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    static {
        // 35 is the length of the bindings array that mapBindings fills, which covers every bound
        // view and every view with an id.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(
                0, new String[]{"layout_toolbarwith_xcash_dark"},
                new int[]{26}, new int[]{customer.dlc.xcash.R.layout.layout_toolbarwith_xcash_dark});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(customer.dlc.xcash.R.id.layoutUnderScroll, 27);
        sViewsWithIds.put(customer.dlc.xcash.R.id.tvSpecialRateLabel, 28);
        sViewsWithIds.put(customer.dlc.xcash.R.id.layoutTotalPriceMain, 29);
        sViewsWithIds.put(customer.dlc.xcash.R.id.layoutTotalPrice, 30);
        sViewsWithIds.put(customer.dlc.xcash.R.id.icon_bhat, 31);
        sViewsWithIds.put(customer.dlc.xcash.R.id.greyOut, 32);
        sViewsWithIds.put(customer.dlc.xcash.R.id.layoutRedeem, 33);
        sViewsWithIds.put(customer.dlc.xcash.R.id.tvNetPriceLabel, 34);
    }

    /**
     * mapBindings walks root once and fills the 35-slot array, which the private constructor then
     * unpacks into fields.
     */
    public PaymentSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private PaymentSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local field slots, matching cases 0 to 9 in onFieldChange. The view
        // arguments follow the superclass's parameter order, so each index must keep matching the
        // slot the layout assigns.
        super(bindingComponent, root, 10
                , (android.widget.ImageButton) bindings[12]
                , (sdei.customer.xCash.widgets.CustomEditText) bindings[5]
                , (sdei.customer.xCash.widgets.CustomEditText) bindings[7]
                , (android.view.View) bindings[32]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.LinearLayout) bindings[24]
                , (com.google.android.material.textfield.TextInputLayout) bindings[33]
                , (com.google.android.material.textfield.TextInputLayout) bindings[30]
                , (android.widget.FrameLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[0]
                , (sdei.customer.xCash.databinding.HomeHeaderBinding) bindings[26]
                , (sdei.customer.xCash.widgets.CollectionRateView) bindings[4]
                , (sdei.customer.xCash.widgets.CustomTextView) bindings[34]
                , (sdei.customer.xCash.widgets.CustomTextView) bindings[3]
                , (sdei.customer.xCash.widgets.CustomTextView) bindings[28]
        );
        // Each bound view's tag is reset to null once the view is stored in a field; the same is
        // done for every bound view below.
        this.closeButton.setTag(null);
        this.nameInput.setTag(null);
        this.amountInput.setTag(null);
        this.container.setTag(null);
        this.rowOne.setTag(null);
        this.rowThree.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.netPriceText = (sdei.customer.xCash.widgets.CustomTextView) bindings[10];
        this.netPriceText.setTag(null);
        this.discountLayout = (android.widget.LinearLayout) bindings[11];
        this.discountLayout.setTag(null);
        this.layoutRedeem = (android.widget.LinearLayout) bindings[13];
        this.layoutRedeem.setTag(null);
        this.iconCard = (android.widget.ImageView) bindings[14];
        this.iconCard.setTag(null);
        this.iconCheck = (android.widget.ImageView) bindings[15];
        this.iconCheck.setTag(null);
        this.iconPayVia = (android.widget.ImageView) bindings[16];
        this.iconPayVia.setTag(null);
        this.textPayVia = (sdei.customer.xCash.widgets.CustomTextView) bindings[17];
        this.textPayVia.setTag(null);
        this.trueMoneyCheckIcon = (android.widget.ImageView) bindings[19];
        this.trueMoneyCheckIcon.setTag(null);
        this.textName = (sdei.customer.xCash.widgets.CustomTextView) bindings[2];
        this.textName.setTag(null);
        this.trueMoneyText = (sdei.customer.xCash.widgets.CustomTextView) bindings[20];
        this.trueMoneyText.setTag(null);
        this.internetBankingCheckIcon = (android.widget.ImageView) bindings[22];
        this.internetBankingCheckIcon.setTag(null);
        this.internetBankingText = (sdei.customer.xCash.widgets.CustomTextView) bindings[23];
        this.internetBankingText.setTag(null);
        this.buttonPay = (sdei.customer.xCash.widgets.CustomButton) bindings[25];
        this.buttonPay.setTag(null);
        this.netPriceInfoButton = (android.widget.ImageButton) bindings[6];
        this.netPriceInfoButton.setTag(null);
        this.paymentChannelsInfoButton = (android.widget.ImageButton) bindings[8];
        this.paymentChannelsInfoButton.setTag(null);
        this.totalPriceInfoButton = (android.widget.ImageButton) bindings[9];
        this.totalPriceInfoButton.setTag(null);
        this.rowFour.setTag(null);
        this.rateView.setTag(null);
        this.labelTwo.setTag(null);
        // Links root back to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallbackToolbar = new PositionClickListener(this, 2);
        // The second argument is the id that onItemClick switches on: 2 goes with rowOne, 1 with
        // layoutRedeem, 4 with buttonPay and 3 with rowThree, as attached in executeBindings.
        mCallbackRedeem = new PositionClickListener(this, 1);
        mCallbackPay = new PositionClickListener(this, 4);
        mCallbackRemove = new PositionClickListener(this, 3);
        // Marks everything dirty and schedules the first full executeBindings pass.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2000 instead of OR-ing into them. 0x2000 is the bit that every
     * view-writing mask in executeBindings includes, so the next pass refreshes every view. The
     * header is invalidated too, because its pending work runs at the end of executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000L;
        }
        footer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included header has pending
     * bindings. The lock guards mDirtyFlags, which setters and observers also write.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable set to the typed setter by variable id; these are the same ids
     * each setter passes to notifyPropertyChanged. It returns false for any other id. A value of
     * the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setHint((String) variable);
        } else if (55 == variableId) {
            setEnabled((Boolean) variable);
        } else if (5 == variableId) {
            setHandler((XpointXpayState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter stores its value, ORs in its own bit (hint 0x400, enabled 0x800, handler
     * 0x1000), notifies property observers and requests a rebind. None of them touches a view
     * directly.
     */
    @Override
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Bit 0x1000 is part of every handler-reading mask. A new handler therefore makes
     * executeBindings read every observable again and move each registration to the new handler's
     * fields.
     */
    @Override
    public void setHandler(@Nullable XpointXpayState Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes; localFieldId is the slot that was passed to
     * updateRegistration. The slots are 0 getDescription, 1 getAmount, 2 getCardNumber, 3
     * getSelectedIndex, 4 name, 5 getCreditCard, 6 getMessage, 7 isLoading and 9 getHint, with 8
     * for the header binding. Each helper sets bit 1 << localFieldId, whatever its name. Returning
     * true requests a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeEditTextValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeCashText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangePayType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeRedeemText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeCardModel((androidx.databinding.ObservableField<sdei.customer.xCash.web.model.CreditCardModel>) object, fieldId);
            case 6:
                return onChangeAmountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8:
                return onChangeToolbar((sdei.customer.xCash.databinding.HomeHeaderBinding) object, fieldId);
            case 9:
                return onChangeDiscountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-object change that a set on an ObservableField reports, marks the
     * slot dirty; any other property id is ignored. Slot 0 is handler.getDescription(), and bit
     * 0x1 refreshes amountInput.
     */
    private boolean onChangeNameText(androidx.databinding.ObservableField<java.lang.String> nameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is handler.getAmount(); bit 0x2 refreshes nameInput's text.
     */
    private boolean onChangeEditTextValue(androidx.databinding.ObservableField<java.lang.String> EditTextValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 is handler.isLoading(); bit 0x80 recomputes layoutRedeem's visibility.
     */
    private boolean onChangeLoading(androidx.databinding.ObservableField<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 is handler.getHint(); bit 0x200 reloads the image in mboundView1.
     */
    private boolean onChangeDiscountText(androidx.databinding.ObservableField<java.lang.String> DiscountText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is handler.name(); bit 0x10 refreshes textName.
     */
    private boolean onChangeRedeemText(androidx.databinding.ObservableField<java.lang.String> RedeemText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is handler.getMessage(). Bit 0x40 refreshes netPriceText and discountLayout. Through
     * the 0x3048 and 0x3440 masks it also redoes the pay button's background and text.
     */
    private boolean onChangeAmountText(androidx.databinding.ObservableField<java.lang.String> AmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is handler.getSelectedIndex(). Bit 0x8 recolors the payment rows and redoes the pay
     * button background.
     */
    private boolean onChangePayType(androidx.databinding.ObservableField<java.lang.Integer> PayType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is handler.getCreditCard(); bit 0x20 refreshes iconPayVia and textPayVia.
     */
    private boolean onChangeCardModel(androidx.databinding.ObservableField<sdei.customer.xCash.web.model.CreditCardModel> CardModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is handler.getCardNumber(); bit 0x4 refreshes labelTwo.
     */
    private boolean onChangeCashText(androidx.databinding.ObservableField<java.lang.String> CashText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 is the header binding. Its bit 0x100 appears in no view-writing mask here, because
     * the header applies its own changes through executeBindingsOn.
     */
    private boolean onChangeToolbar(sdei.customer.xCash.databinding.HomeHeaderBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass and writes only the affected views. Each mask combines
     * an input bit with 0x1000 (handler) and 0x2000 (full rebind). For example, 0x3040 runs when
     * getMessage changed, when the handler changed or when everything was invalidated.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hint = mHint;
        java.lang.Boolean enabled = mEnabled;
        XpointXpayState handler = mHandler;
        boolean hintIsNull = false;
        boolean enabledUnboxed = false;
        int removeLayoutVisibility = 0;
        int greyOutVisibility = 0;
        ObservableField<String> handlerCashText = null;
        java.lang.String cashText = null;
        ObservableField<String> handlerNameText = null;
        java.lang.String nameText = null;
        RedeemClickListener handlerOnCloseClick = null;
        ConfirmClickListener handlerOnConfirmClick = null;
        BackClickListener handlerOnPayClick = null;
        RemoveClickListener handlerOnCancelClick = null;
        ObservableField<String> handlerNetValueText = null;
        java.lang.String netValueText = null;
        ObservableField<Integer> handlerPayType = null;
        int payType = 0;
        boolean payTypeEquals4 = false;
        boolean payTypeEquals3 = false;
        boolean payTypeEquals1 = false;
        boolean payTypeEquals2 = false;
        int internetBankingCheckIconVisibility = 0;
        int internetBankingTextColor = 0;
        int trueMoneyTextColor = 0;
        int iconCheckVisibility = 0;
        int trueMoneyCheckIconVisibility = 0;
        int textPayViaColor = 0;
        int iconCardTint = 0;
        int greyLightColorRes = 0;
        ObservableField<String> handlerName = null;
        java.lang.String nameValue = null;
        ObservableField<CreditCardModel> handlerCardModel = null;
        CreditCardModel cardModel = null;
        CreditCardModel.CardType cardType = null;
        java.lang.String cardDigits = null;
        java.lang.String cardLabel = null;
        java.lang.String cardTypeValue = null;
        boolean cardDigitsIsNull = false;
        boolean cardLabelIsNull = false;
        int iconPayViaVisibility = 0;
        ObservableField<String> handlerAmountText = null;
        java.lang.String amountText = null;
        boolean amountTextSameAsZero = false;
        int discountLayoutVisibility = 0;
        ObservableField<Boolean> handlerShowRedeem = null;
        boolean showRedeem = false;
        int layoutRedeemVisibility = 0;
        ObservableField<String> handlerLogoUrl = null;
        java.lang.String logoUrl = null;
        boolean amountTextEqualsZero = false;
        java.lang.String payOrRedeemText = null;
        java.lang.String payViaText = null;
        boolean redeemStyle = false;
        Drawable buttonPayBackground = null;
        java.lang.String buttonPayText = null;

        // Runs when the hint, the message, the handler or everything changed, because the pay
        // button text depends on all of them. The bit ORed in records the branch taken; 0x80000000
        // (hint is null) later makes the message be read for the default button text.
        if ((dirtyFlags & 0x3440L) != 0) {
            // read hint == null
            hintIsNull = (hint) == null;
            if ((dirtyFlags & 0x3440L) != 0) {
                if (hintIsNull) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        }
        // A null enabled unboxes to false. With enabled true, rowThree is VISIBLE and container is
        // GONE; with false or null, rowThree is GONE and container is VISIBLE. The branch bits set
        // here are not tested again.
        if ((dirtyFlags & 0x2800L) != 0) {
            // read safeUnbox(enabled)
            enabledUnboxed = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x2800L) != 0) {
                if (enabledUnboxed) {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x400000000L;
                }
            }

            // read safeUnbox(enabled) ? View.VISIBLE : View.GONE
            removeLayoutVisibility = (enabledUnboxed ? View.VISIBLE : View.GONE);
            // read safeUnbox(enabled) ? View.GONE : View.VISIBLE
            greyOutVisibility = (enabledUnboxed ? View.GONE : View.VISIBLE);
        }
        // Umbrella mask for any handler observable (bits 0x1 to 0x80 and 0x200), a handler change
        // or a full rebind. The header, hint and enabled bits are excluded.
        if ((dirtyFlags & 0x32ffL) != 0) {

            // A null handler leaves the observable null. updateRegistration with null stops
            // watching the previous handler's field, and amountInput then gets null text.
            if ((dirtyFlags & 0x3001L) != 0) {
                if (handler != null) {
                    // read handler.getDescription()
                    handlerCashText = handler.getDescription();
                }
                // The registration follows each read, so the next change to this observable calls
                // onFieldChange with slot 0.
                updateRegistration(0, handlerCashText);

                if (handlerCashText != null) {
                    // read handler.getDescription().get()
                    cashText = handlerCashText.get();
                }
            }
            // Same read-and-register pattern for slot 1, the text shown in nameInput.
            if ((dirtyFlags & 0x3002L) != 0) {
                if (handler != null) {
                    // read handler.getAmount()
                    handlerNameText = handler.getAmount();
                }
                updateRegistration(1, handlerNameText);

                if (handlerNameText != null) {
                    // read handler.getAmount().get()
                    nameText = handlerNameText.get();
                }
            }
            // Only a handler change or a full rebind can change these listeners. The stubs are
            // cached and re-pointed rather than allocated on each pass. With a null handler all
            // four locals stay null, so closeButton and the info buttons lose their listeners.
            if ((dirtyFlags & 0x3000L) != 0) {
                if (handler != null) {
                    // read handler::onCloseClick
                    handlerOnCloseClick = (((mHandlerOnCloseClick == null) ? (mHandlerOnCloseClick = new RedeemClickListener()) : mHandlerOnCloseClick).setValue(handler));
                    // read handler::onConfirmClick
                    handlerOnConfirmClick = (((mHandlerOnConfirmClick == null) ? (mHandlerOnConfirmClick = new ConfirmClickListener()) : mHandlerOnConfirmClick).setValue(handler));
                    // read handler::onPayClick
                    handlerOnPayClick = (((mHandlerOnPayClick == null) ? (mHandlerOnPayClick = new BackClickListener()) : mHandlerOnPayClick).setValue(handler));
                    // read handler::onCancelClick
                    handlerOnCancelClick = (((mHandlerOnCancelClick == null) ? (mHandlerOnCancelClick = new RemoveClickListener()) : mHandlerOnCancelClick).setValue(handler));
                }
            }
            // Slot 2's text goes to labelTwo.
            if ((dirtyFlags & 0x3004L) != 0) {
                if (handler != null) {
                    // read handler.getCardNumber()
                    handlerNetValueText = handler.getCardNumber();
                }
                updateRegistration(2, handlerNetValueText);

                if (handlerNetValueText != null) {
                    // read handler.getCardNumber().get()
                    netValueText = handlerNetValueText.get();
                }
            }
            // Also read when only the message changes, because the button background combines the
            // index with the message. A null index unboxes to 0, which matches none of 1 to 4.
            if ((dirtyFlags & 0x3048L) != 0) {
                if (handler != null) {
                    // read handler.getSelectedIndex()
                    handlerPayType = handler.getSelectedIndex();
                }
                updateRegistration(3, handlerPayType);

                // read safeUnbox(handler.getSelectedIndex().get())
                payType = ViewDataBinding.safeUnbox(handlerPayType != null ? handlerPayType.get() : null);
                // Recomputed only when the index itself, the handler or everything changed, so a
                // message-only change leaves the row colors alone. None of the branch bits set
                // below is tested later.
                if ((dirtyFlags & 0x3008L) != 0) {
                    payTypeEquals4 = payType == 4;
                    payTypeEquals3 = payType == 3;
                    payTypeEquals1 = payType == 1;
                    if ((dirtyFlags & 0x3008L) != 0) {
                        if (payTypeEquals4) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000000L;
                        } else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000000L;
                        }
                    }
                    if ((dirtyFlags & 0x3008L) != 0) {
                        if (payTypeEquals3) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                        } else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                        }
                    }
                    if ((dirtyFlags & 0x3008L) != 0) {
                        if (payTypeEquals1) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x200000000000L;
                        } else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x100000000000L;
                        }
                    }

                    // read payType == 4 ? View.VISIBLE : View.INVISIBLE
                    internetBankingCheckIconVisibility = (payTypeEquals4 ? View.VISIBLE : View.INVISIBLE);
                    // read payType == 4 ? @color/black : @color/greyLight
                    internetBankingTextColor = payTypeEquals4 ? getColorFromResource(internetBankingText, customer.dlc.xcash.R.color.black) : getColorFromResource(internetBankingText, customer.dlc.xcash.R.color.greyLight);
                    // read payType == 3 ? @color/black : @color/greyLight
                    trueMoneyTextColor = getColorFromResource(trueMoneyText, payTypeEquals3 ? customer.dlc.xcash.R.color.black : customer.dlc.xcash.R.color.greyLight);
                    // read payType == 1 ? View.VISIBLE : View.INVISIBLE
                    iconCheckVisibility = (payTypeEquals1 ? View.VISIBLE : View.INVISIBLE);
                    // read payType == 3 ? View.VISIBLE : View.INVISIBLE
                    trueMoneyCheckIconVisibility = (payTypeEquals3 ? View.VISIBLE : View.INVISIBLE);
                    // read payType == 1 ? @color/black : @color/greyLight
                    if (payTypeEquals1) {
                        // Both branches set greyLightColorRes, so the tint that follows can use it
                        // whenever index 1 is not selected. For example, index 3 gives
                        // trueMoneyCheckIcon VISIBLE and trueMoneyText black, while the other
                        // checks are INVISIBLE and their texts and iconCard are greyLight.
                        textPayViaColor = getColorFromResource(textPayVia, customer.dlc.xcash.R.color.black);
                        greyLightColorRes = customer.dlc.xcash.R.color.greyLight;
                    } else {
                        greyLightColorRes = customer.dlc.xcash.R.color.greyLight;
                        textPayViaColor = getColorFromResource(textPayVia, customer.dlc.xcash.R.color.greyLight);
                    }
                    // read payType == 1 ? @color/colorAccent : @color/greyLight
                    iconCardTint = getColorFromResource(iconCard, payTypeEquals1 ? customer.dlc.xcash.R.color.colorAccent : greyLightColorRes);
                }

                // read payType == 2
                payTypeEquals2 = payType == 2;
                // Bit 0x10000000 (index is not 2) makes the 0x90000000 block read the message for
                // the button style. With index 2 the style is fixed, so the message is not needed
                // for it.
                if ((dirtyFlags & 0x3048L) != 0) {
                    if (payTypeEquals2) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            }
            // The value read here becomes textName's text.
            if ((dirtyFlags & 0x3010L) != 0) {
                if (handler != null) {
                    // read handler.name()
                    handlerName = handler.name();
                }
                updateRegistration(4, handlerName);

                if (handlerName != null) {
                    // read handler.name().get()
                    nameValue = handlerName.get();
                }
            }
            // Card fields are read only from a non-null model. With no card, cardDigits and
            // cardLabel stay null, so iconPayVia is GONE and textPayVia shows pay_via_app.
            if ((dirtyFlags & 0x3020L) != 0) {
                if (handler != null) {
                    // read handler.getCreditCard()
                    handlerCardModel = handler.getCreditCard();
                }
                updateRegistration(5, handlerCardModel);

                if (handlerCardModel != null) {
                    // read handler.getCreditCard().get()
                    cardModel = handlerCardModel.get();
                }

                if (cardModel != null) {
                    cardType = cardModel.getCardType();
                    cardDigits = cardModel.getCardMaskSuffix();
                    cardLabel = cardModel.getCardMask();
                }
                // A card without a type passes a null image url to loadCircleImage.
                if (cardType != null) {
                    cardTypeValue = cardType.getDisplayImage();
                }

                // The two null tests drive different views. cardDigits, from getCardMaskSuffix,
                // sets iconPayVia's visibility. cardLabel, from getCardMask, picks textPayVia's
                // text in the 0x3020 step after the umbrella block.
                cardDigitsIsNull = (cardDigits) == null;
                cardLabelIsNull = (cardLabel) == null;
                if ((dirtyFlags & 0x3020L) != 0) {
                    if (cardDigitsIsNull) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                if ((dirtyFlags & 0x3020L) != 0) {
                    if (cardLabelIsNull) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }

                // read cardDigits == null ? View.GONE : View.VISIBLE
                iconPayViaVisibility = (cardDigitsIsNull ? View.GONE : View.VISIBLE);
            }
            // The "0.00".equals form is null-safe, so null text counts as non-zero and
            // discountLayout stays VISIBLE. For example, "0.00" gives GONE, while "0.0" or "10.00"
            // gives VISIBLE, because only the exact string matches.
            if ((dirtyFlags & 0x3040L) != 0) {
                if (handler != null) {
                    // read handler.getMessage()
                    handlerAmountText = handler.getMessage();
                }
                updateRegistration(6, handlerAmountText);

                if (handlerAmountText != null) {
                    // read handler.getMessage().get()
                    amountText = handlerAmountText.get();
                }

                // read "0.00".equals(amountText) (value comparison)
                amountTextSameAsZero = "0.00".equals(amountText);
                if ((dirtyFlags & 0x3040L) != 0) {
                    if (amountTextSameAsZero) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                // read "0.00".equals(amountText) ? View.GONE : View.VISIBLE
                discountLayoutVisibility = (amountTextSameAsZero ? View.GONE : View.VISIBLE);
            }
            // A null isLoading unboxes to false. True makes layoutRedeem VISIBLE, and false or
            // null makes it GONE.
            if ((dirtyFlags & 0x3080L) != 0) {
                if (handler != null) {
                    // read handler.isLoading()
                    handlerShowRedeem = handler.isLoading();
                }
                updateRegistration(7, handlerShowRedeem);

                // read safeUnbox(handler.isLoading().get())
                showRedeem = ViewDataBinding.safeUnbox(handlerShowRedeem != null ? handlerShowRedeem.get() : null);
                if ((dirtyFlags & 0x3080L) != 0) {
                    if (showRedeem) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                // read showRedeem ? View.VISIBLE : View.GONE
                layoutRedeemVisibility = (showRedeem ? View.VISIBLE : View.GONE);
            }
            // The value read here is the image url loaded into mboundView1.
            if ((dirtyFlags & 0x3200L) != 0) {
                if (handler != null) {
                    // read handler.getHint()
                    handlerLogoUrl = handler.getHint();
                }
                updateRegistration(9, handlerLogoUrl);

                if (handlerLogoUrl != null) {
                    // read handler.getHint().get()
                    logoUrl = handlerLogoUrl.get();
                }
            }
        }
        // needed when the hint is null or the pay type is not 2
        if ((dirtyFlags & 0x90000000L) != 0) {
            // The message is read again here because the 0x3040 block may have been skipped, for
            // instance when only the hint changed to null. Null text leaves amountTextEqualsZero
            // false.
            if (handler != null) {
                // read handler.getMessage()
                handlerAmountText = handler.getMessage();
            }
            updateRegistration(6, handlerAmountText);

            if (handlerAmountText != null) {
                // read handler.getMessage().get()
                amountText = handlerAmountText.get();
            }

            // read amountText.equals("0.00")
            if (amountText != null) {
                amountTextEqualsZero = amountText.equals("0.00");
            }
            // The default button text is needed only when the hint is null. A message of "0.00"
            // gives the redeem string; any other text, or null, gives the pay string.
            if ((dirtyFlags & 0x80000000L) != 0) {
                if (amountTextEqualsZero) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }

            if ((dirtyFlags & 0x80000000L) != 0) {
                // read amountText.equals("0.00") ? @string/redeem : @string/pay
                payOrRedeemText = amountTextEqualsZero ? buttonPay.getResources().getString(customer.dlc.xcash.R.string.redeem) : buttonPay.getResources().getString(customer.dlc.xcash.R.string.pay);
            }
        }
        // For example, a model with a mask shows that mask, while a null model or a null mask
        // shows pay_via_app.
        if ((dirtyFlags & 0x3020L) != 0) {
            // read cardLabel == null ? @string/pay_via_app : cardLabel
            payViaText = cardLabelIsNull ? textPayVia.getResources().getString(customer.dlc.xcash.R.string.pay_via_app) : cardLabel;
        }
        // The redeem style applies when index 2 is selected or the message is exactly "0.00".
        // amountTextEqualsZero comes from the 0x90000000 block, which runs whenever the index is
        // not 2. For example, index 1 with "0.00" gives the accent drawable, index 1 with "25.00"
        // gives pink, and index 2 gives accent.
        if ((dirtyFlags & 0x3048L) != 0) {
            // read payType == 2 ? true : amountText.equals("0.00")
            redeemStyle = payTypeEquals2 ? true : amountTextEqualsZero;
            if ((dirtyFlags & 0x3048L) != 0) {
                if (redeemStyle) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
            }

            buttonPayBackground = AppCompatResources.getDrawable(buttonPay.getContext(), redeemStyle ? customer.dlc.xcash.R.drawable.btn_selector_accent_less_round : customer.dlc.xcash.R.drawable.btn_selector_pink);
        }
        // A non-null hint always wins. For example, a null hint with message "0.00" shows the
        // redeem string, and any non-null hint is shown whatever the message says.
        if ((dirtyFlags & 0x3440L) != 0) {
            // read hint == null ? payOrRedeemText : hint
            buttonPayText = hintIsNull ? payOrRedeemText : hint;
        }
        // batch finished
        if ((dirtyFlags & 0x3000L) != 0) {
            // closeButton forwards to onCancelClick, netPriceInfoButton to onConfirmClick,
            // paymentChannelsInfoButton to onCloseClick and totalPriceInfoButton to onPayClick,
            // each through its stub.
            this.closeButton.setOnClickListener(handlerOnCancelClick);
            this.netPriceInfoButton.setOnClickListener(handlerOnConfirmClick);
            this.paymentChannelsInfoButton.setOnClickListener(handlerOnCloseClick);
            this.totalPriceInfoButton.setOnClickListener(handlerOnPayClick);
        }
        // nameInput shows handler.getAmount(), and its edits return there through
        // nameEditandroidTextAttrChanged.
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, nameText);
        }
        // Wiring that does not depend on any value, done only on a full invalidation: the two
        // watchers, the four PositionClickListeners and the fixed size 1 for rateView.
        if ((dirtyFlags & 0x2000L) != 0) {
            // These watchers push user edits back into the handler: nameInput goes to getAmount
            // and amountInput goes to getDescription.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nameEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.amountInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, amountEdittextandroidTextAttrChanged);
            // These listeners read mHandler when clicked, so they stay valid across handler
            // changes; with no handler a click does nothing.
            this.rowOne.setOnClickListener(mCallbackToolbar);
            this.rowThree.setOnClickListener(mCallbackRemove);
            this.layoutRedeem.setOnClickListener(mCallbackRedeem);
            this.buttonPay.setOnClickListener(mCallbackPay);
            CollectionRateView.bindSize(this.rateView, 1);
        }
        // amountInput shows handler.getDescription(), and its edits return there through
        // amountEdittextandroidTextAttrChanged.
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.amountInput, cashText);
        }
        // container and rowThree always take opposite visibilities from the same enabled value.
        if ((dirtyFlags & 0x2800L) != 0) {
            this.container.setVisibility(greyOutVisibility);
            this.rowThree.setVisibility(removeLayoutVisibility);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            ImageBindingAdapters.loadImageOrTransparent(this.mboundView1, logoUrl);
        }
        // The text and the visibility come from the same message value, so they change together.
        if ((dirtyFlags & 0x3040L) != 0) {
            TextViewBindingAdapter.setText(this.netPriceText, amountText);
            this.discountLayout.setVisibility(discountLayoutVisibility);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            this.layoutRedeem.setVisibility(layoutRedeemVisibility);
        }
        // setImageTintList exists only from API 21. Below that, iconCard keeps its own tint while
        // the other index-driven visuals still update.
        if ((dirtyFlags & 0x3008L) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {
                this.iconCard.setImageTintList(Converters.convertColorToColorStateList(iconCardTint));
            }
            this.iconCheck.setVisibility(iconCheckVisibility);
            this.textPayVia.setTextColor(textPayViaColor);
            this.trueMoneyCheckIcon.setVisibility(trueMoneyCheckIconVisibility);
            this.trueMoneyText.setTextColor(trueMoneyTextColor);
            this.internetBankingCheckIcon.setVisibility(internetBankingCheckIconVisibility);
            this.internetBankingText.setTextColor(internetBankingTextColor);
        }
        // Visibility, image and label all come from the card model; the image url may be null, as
        // noted above.
        if ((dirtyFlags & 0x3020L) != 0) {
            this.iconPayVia.setVisibility(iconPayViaVisibility);
            ImageBindingAdapters.loadCircleImage(this.iconPayVia, cardTypeValue);
            TextViewBindingAdapter.setText(this.textPayVia, payViaText);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(this.textName, nameValue);
        }
        // Rewritten on index or message changes (mask 0x3048), independently of the button text.
        if ((dirtyFlags & 0x3048L) != 0) {
            ViewBindingAdapter.setBackground(this.buttonPay, buttonPayBackground);
        }
        // Mask 0x3440 rewrites the text on hint, message, handler or full changes, but not on
        // index changes.
        if ((dirtyFlags & 0x3440L) != 0) {
            TextViewBindingAdapter.setText(this.buttonPay, buttonPayText);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            TextViewBindingAdapter.setText(this.labelTwo, netValueText);
        }
        // Runs the included header binding's pending work after this binding's own views are
        // written.
        executeBindingsOn(footer);
    }

    // Callback for the click listeners created in the constructor
    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // The PositionClickListener callbacks map like this. Source 1 (layoutRedeem) selects pay
        // type 1, 2 (rowOne) selects 3, 3 (rowThree) selects 4, and 4 (buttonPay)
        // submits.
        switch (sourceId) {
            // Each case reads mHandler at click time, and a click is ignored while no handler is
            // set. Cases 1 to 3 pass a fixed index to handler.onItemClick; case 4 calls
            // onScanClick instead.
            case 1: {
                XpointXpayState handler = mHandler;
                if (handler != null) {
                    handler.onItemClick(callbackArg, 1);
                }
                break;
            }
            case 2: {
                XpointXpayState handler = mHandler;
                if (handler != null) {
                    handler.onItemClick(callbackArg, 3);
                }
                break;
            }
            case 3: {
                XpointXpayState handler = mHandler;
                if (handler != null) {
                    handler.onItemClick(callbackArg, 4);
                }
                break;
            }
            case 4: {
                XpointXpayState handler = mHandler;
                if (handler != null) {
                    handler.onScanClick(callbackArg);
                }
                break;
            }
        }
    }

    // Listener Stub Implementations

    public static class RemoveClickListener implements android.view.View.OnClickListener {
        /**
         * The handler this stub forwards to, replaced on each bind through setValue.
         */
        private XpointXpayState value;

        /**
         * Returns null for a null handler, so the caller attaches no listener; otherwise it
         * returns itself, which lets one instance be reused across binds.
         */
        public RemoveClickListener setValue(XpointXpayState value) {
            this.value = value;
            return ((value == null) ? null : this);
        }

        /**
         * value is used without a check. The stub is attached only after setValue has returned
         * this, which happens only for a non-null value.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClick(arg0);
        }
    }

    /**
     * Forwards clicks to onPayClick, with the same null contract as RemoveClickListener.
     */
    public static class BackClickListener implements android.view.View.OnClickListener {
        private XpointXpayState value;

        public BackClickListener setValue(XpointXpayState value) {
            this.value = value;
            return ((value == null) ? null : this);
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPayClick(arg0);
        }
    }

    /**
     * Forwards clicks to onConfirmClick, with the same null contract as RemoveClickListener.
     */
    public static class ConfirmClickListener implements android.view.View.OnClickListener {
        private XpointXpayState value;

        public ConfirmClickListener setValue(XpointXpayState value) {
            this.value = value;
            return ((value == null) ? null : this);
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmClick(arg0);
        }
    }

    /**
     * Forwards clicks to onCloseClick, with the same null contract as RemoveClickListener.
     */
    public static class RedeemClickListener implements android.view.View.OnClickListener {
        private XpointXpayState value;

        public RedeemClickListener setValue(XpointXpayState value) {
            this.value = value;
            return ((value == null) ? null : this);
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0);
        }
    }
}
