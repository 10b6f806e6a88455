/*
 * Binds a payment-choice screen to a PaymentViaViewModel. Seven observable string fields of the
 * model fill an image, a title, a subtitle, three editable inputs and a total amount, and the
 * included toolbar binding is observed as an eighth source. Each change sets one bit in dirtyFlags
 * and schedules a rebind; executeBindings then rereads only the fields whose bits are set and
 * updates the matching views. Text typed into the three inputs flows back into the model through
 * inverse listeners. The four option buttons send clicks through onItemClick to onPayClick with an
 * option string. The constructor calls invalidateAll, whose 0x200 bit makes the first pass attach
 * all listeners and read every field.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import customer.dlc.xcash.R;
import sdei.customer.xCash.features.home.scanQrCode.selectpaymentVia.PaymentViaViewModel;
import sdei.customer.xCash.callback.PositionClickListener;
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.widgets.CollectionRateView;
import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomEditText;
import sdei.customer.xCash.widgets.CustomTextView;

/**
 * Serves as the ItemClickCallback for all four PositionClickListeners built in the constructor, so
 * every option click reaches onItemClick with that listener's fixed position.
 */
public class SelectPaymentViaBinding2 extends SelectPaymentViaBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Tells mapBindings that the dark toolbar layout is included inside the root view at index 0,
     * and that its binding goes in slot 14 of the 17 slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps two view ids that carry no binding expression to slots 15 and 16 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Inverse binding for firstInput: when its text changes, the text is copied into the model's
     * totalPrice field. The write happens only when both the model and that field are non-null;
     * otherwise the typed text is stored nowhere in the model.
     */
    private InverseBindingListener firstInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(firstInput);
            PaymentViaViewModel dataG = selectPaymentViaModel;
            int flag = (dataG != null)?1:0;
            if (flag != 0)
            {
                androidx.databinding.ObservableField<java.lang.String> temp = dataG.getTotalPrice();
                int flag1 = (temp != null)?1:0;
                if (flag1 != 0)
                {
                    // Setting the field fires its callback registered under local id 1, which sets
                    // dirty bit 0x2; the next pass writes the same text back to firstInput, where
                    // setText finds it unchanged and leaves the view alone.
                    temp.set((value));
                }
            }
        }
    };
    /**
     * Same pattern as the first watcher, copying secondInput's text into the model's redeemAmount,
     * which is registered under local id 0 and dirty bit 0x1.
     */
    private InverseBindingListener secondInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(secondInput);
            PaymentViaViewModel dataG = selectPaymentViaModel;
            int flag = (dataG != null)?1:0;
            if (flag != 0)
            {
                androidx.databinding.ObservableField<java.lang.String> temp = dataG.getRedeemAmount();
                int flag1 = (temp != null)?1:0;
                if (flag1 != 0)
                {
                    temp.set((value));
                }
            }
        }
    };
    /**
     * Copies thirdInput's text into the model's reference field, registered under local id 2 and
     * dirty bit 0x4, under the same two null checks.
     */
    private InverseBindingListener thirdInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(thirdInput);
            PaymentViaViewModel dataG = selectPaymentViaModel;
            int flag = (dataG != null)?1:0;
            if (flag != 0)
            {
                androidx.databinding.ObservableField<java.lang.String> temp = dataG.getReference();
                int flag1 = (temp != null)?1:0;
                if (flag1 != 0)
                {
                    temp.set((value));
                }
            }
        }
    };
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        String[] layouts = new String[]{"layout_toolbarwith_xcash_dark"};
        int[] indexes = new int[]{14};
        int[] layoutIds = new int[]{R.layout.layout_toolbarwith_xcash_dark};
        sIncludes.setIncludes(0, layouts, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSpecialRateLabel, 15);
        sViewsWithIds.put(R.id.layoutRedeem, 16);
    }

    /**
     * Views in binding slots 1 to 13 that only this class holds; the constructor clears their
     * layout tags.
     */
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final CustomButton option0Button;
    @NonNull
    private final CustomButton option1Button;
    @NonNull
    private final CustomButton option2Button;
    @NonNull
    private final CustomButton option3Button;
    @NonNull
    private final CustomTextView titleText;
    @NonNull
    private final CustomTextView subtitleText;
    @NonNull
    private final CustomEditText firstInput;
    @NonNull
    private final CustomEditText secondInput;
    @NonNull
    private final CustomEditText thirdInput;
    @NonNull
    private final CustomTextView totalAmountText;
    @NonNull
    private final LinearLayout rateLayout;
    /**
     * Built once in the constructor and attached during the first binding pass; each carries a
     * fixed position that onItemClick turns into an option string.
     */
    @Nullable
    private final View.OnClickListener option1Listener;
    @Nullable
    private final View.OnClickListener option0Listener;
    @Nullable
    private final View.OnClickListener option2Listener;
    @Nullable
    private final View.OnClickListener option3Listener;
    /**
     * Bit meanings: 0x1 redeemAmount, 0x2 totalPrice, 0x4 reference, 0x8 shopIdField, 0x10
     * included toolbar, 0x20 name, 0x40 netPrice, 0x80 merchantName, 0x100 model replaced, 0x200
     * full invalidation. The starting -1 is overwritten with 0x200 when the constructor calls
     * invalidateAll. Every read and write of it is done under synchronized(this).
     */
    private long dirtyFlags = -1L;

    /**
     * Entry point for an inflated view: mapBindings walks the root and collects 17 views, which
     * the private constructor then casts into typed fields.
     */
    public SelectPaymentViaBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private SelectPaymentViaBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 8 as the local field count, matching ids 0 to 7 in onFieldChange; slots 0, 4, 14,
        // 15 and 16 go to the superclass, including the toolbar binding from slot 14.
        super(bindingComponent, root, 8, (com.google.android.material.textfield.TextInputLayout) bindings[16], (LinearLayout) bindings[0], (sdei.customer.xCash.databinding.HomeHeaderBinding) bindings[14], (sdei.customer.xCash.widgets.CollectionRateView) bindings[4], (sdei.customer.xCash.widgets.CustomTextView) bindings[15]);
        this.iconImage = (ImageView) bindings[1];
        // Clears the binding marker tag that mapBindings used to locate this view.
        this.iconImage.setTag(null);
        this.option0Button = (CustomButton) bindings[10];
        this.option0Button.setTag(null);
        this.option1Button = (CustomButton) bindings[11];
        this.option1Button.setTag(null);
        this.option2Button = (CustomButton) bindings[12];
        this.option2Button.setTag(null);
        this.option3Button = (CustomButton) bindings[13];
        this.option3Button.setTag(null);
        this.titleText = (CustomTextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (CustomTextView) bindings[3];
        this.subtitleText.setTag(null);
        this.firstInput = (CustomEditText) bindings[5];
        this.firstInput.setTag(null);
        this.secondInput = (CustomEditText) bindings[6];
        this.secondInput.setTag(null);
        this.thirdInput = (CustomEditText) bindings[7];
        this.thirdInput.setTag(null);
        this.totalAmountText = (CustomTextView) bindings[8];
        this.totalAmountText.setTag(null);
        this.rateLayout = (LinearLayout) bindings[9];
        this.rateLayout.setTag(null);
        this.paymentList.setTag(null);
        this.rateView.setTag(null);
        setRootTag(root);
        // Positions 1 to 4 go to option0 through option3 in order, so each position is one more
        // than the button's number even though option1's listener is created first.
        this.option1Listener = new PositionClickListener(this, 2);
        this.option0Listener = new PositionClickListener(this, 1);
        this.option2Listener = new PositionClickListener(this, 3);
        this.option3Listener = new PositionClickListener(this, 4);
        // Comes last so that every view and listener field is set before the first binding pass is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x200 alone is enough, because every read mask includes 0x200,
        // so every field is reread and every view rewritten.
        synchronized(this) {
                this.dirtyFlags = 512L;
        }
        // The included toolbar keeps its own dirty flags; invalidating it makes the
        // executeBindingsOn call at the end of the next pass refresh it fully.
        includedLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a change callback by the local id given to updateRegistration; ids 0 to 7 set bits
     * 0x1 to 0x80 in that order, and any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstValueChanged(((ObservableField<String>) object), fieldId);
            case 1 :
                return onSecondValueChanged(((ObservableField<String>) object), fieldId);
            case 2 :
                return onThirdValueChanged(((ObservableField<String>) object), fieldId);
            case 3 :
                return onFourthValueChanged(((ObservableField<String>) object), fieldId);
            case 4 :
                return onToolbarChanged(((HomeHeaderBinding) object), fieldId);
            case 5 :
                return onSixthValueChanged(((ObservableField<String>) object), fieldId);
            case 6 :
                return onAmountChanged(((ObservableField<String>) object), fieldId);
            case 7 :
                return onSeventhValueChanged(((ObservableField<String>) object), fieldId);
        }
        return false;
    }

    private boolean onFirstValueChanged(ObservableField<String> dataG, int fieldId) {
        // Field id 0 is what an ObservableField sends from set, meaning the whole value changed;
        // any other id returns false, so no rebind is requested.
        if (fieldId == 0) {
                synchronized(this) {
                        this.dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onSecondValueChanged(ObservableField<String> dataG, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        this.dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onThirdValueChanged(ObservableField<String> dataG, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        this.dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onFourthValueChanged(ObservableField<String> dataG, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        this.dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x10 lies outside the 0x3ef read mask, so a toolbar change only marks this binding
     * pending; the toolbar itself refreshes through executeBindingsOn at the end of each pass.
     */
    private boolean onToolbarChanged(HomeHeaderBinding dataG, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        this.dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    private boolean onSixthValueChanged(ObservableField<String> dataG, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        this.dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    private boolean onAmountChanged(ObservableField<String> dataG, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        this.dirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    private boolean onSeventhValueChanged(ObservableField<String> dataG, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        this.dirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 5, the same id sent by notifyPropertyChanged in
     * setSelectPaymentViaModel; any other id returns false to show that this layout has no such
     * variable. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean b_2 = false;
        if (5 == variableId) {
            setSelectPaymentViaModel(((sdei.customer.xCash.features.home.scanQrCode.selectpaymentVia.PaymentViaViewModel) variable));
            b_2 = true;
        }
        return b_2;
    }

    /**
     * Stores the model, sets 0x100 so that every model-dependent block rereads its field, and
     * schedules a rebind. A null model is allowed: the next pass unregisters the old observables,
     * writes null text and hides option0, option2 and option3.
     */
    @Override
    public void setSelectPaymentViaModel(@Nullable sdei.customer.xCash.features.home.scanQrCode.selectpaymentVia.PaymentViaViewModel SelectPaymentViaModel) {
        this.selectPaymentViaModel = SelectPaymentViaModel;
        synchronized(this) {
                this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dataDirtyFlags;
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dataDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int optionButtonVisibity = 0;
        java.lang.String imageLink = null;
        java.lang.String subtitleText_subtitle = null;
        java.lang.String titleText_title = null;
        boolean amountIsZero = false;
        boolean optionsVisible = false;
        java.lang.String firstInputText = null;
        java.lang.String secondInputText = null;
        java.lang.String thirdInputText = null;
        java.lang.String amountValue = null;
        java.lang.String selectPaymentViaModelAmount_amount_ = null;
        java.lang.String amountWithCurrency = null;
        int optionButton3Visibility = 0;
        int rateLayoutVisibility = 0;
        sdei.customer.xCash.features.home.scanQrCode.selectpaymentVia.PaymentViaViewModel SelectPaymentViaModel = this.selectPaymentViaModel;
        androidx.databinding.ObservableField<java.lang.String> selectPaymentViaModelAmount = null;
        androidx.databinding.ObservableField<java.lang.String> selectPaymentViaModelFirstInput = null;
        androidx.databinding.ObservableField<java.lang.String> selectPaymentViaModelSecondInput = null;
        androidx.databinding.ObservableField<java.lang.String> selectPaymentViaModelThirdInput = null;
        androidx.databinding.ObservableField<java.lang.String> selectPaymentViaModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> selectPaymentViaModelSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> selectPaymentViaModelImageUrl = null;

        // 0x3ef covers every data bit except the toolbar's 0x10, so a pass caused only by a
        // toolbar change skips all model reads.
        if ((dataDirtyFlags & 0x3ef) != 0) {

            // 0x301 pairs redeemAmount's bit 0x1 with the model and invalidation bits, so this
            // read runs when the field changed, a new model arrived or everything was invalidated;
            // the value ends up in secondInput.
            if ((dataDirtyFlags & 0x301) != 0) {
                if (SelectPaymentViaModel != null) {
                    selectPaymentViaModelSecondInput = SelectPaymentViaModel.getRedeemAmount();
                }
                // Called outside the null check, so with a null model the previously registered
                // field is unregistered and stops triggering rebinds.
                updateRegistration(0, selectPaymentViaModelSecondInput);

                if (selectPaymentViaModelSecondInput != null) {
                    secondInputText = selectPaymentViaModelSecondInput.get();
                }
            }
            // Each later block follows the same steps: take the field from the model, register it
            // under its local id, then read its current value.
            if ((dataDirtyFlags & 0x302) != 0) {
                if (SelectPaymentViaModel != null) {
                    selectPaymentViaModelFirstInput = SelectPaymentViaModel.getTotalPrice();
                }
                updateRegistration(1, selectPaymentViaModelFirstInput);

                if (selectPaymentViaModelFirstInput != null) {
                    firstInputText = selectPaymentViaModelFirstInput.get();
                }
            }
            if ((dataDirtyFlags & 0x304) != 0) {
                if (SelectPaymentViaModel != null) {
                    selectPaymentViaModelThirdInput = SelectPaymentViaModel.getReference();
                }
                updateRegistration(2, selectPaymentViaModelThirdInput);

                if (selectPaymentViaModelThirdInput != null) {
                    thirdInputText = selectPaymentViaModelThirdInput.get();
                }
            }
            if ((dataDirtyFlags & 0x308) != 0) {
                if (SelectPaymentViaModel != null) {
                    selectPaymentViaModelSubtitle = SelectPaymentViaModel.getShopIdField();
                }
                updateRegistration(3, selectPaymentViaModelSubtitle);

                if (selectPaymentViaModelSubtitle != null) {
                    subtitleText_subtitle = selectPaymentViaModelSubtitle.get();
                }
            }
            if ((dataDirtyFlags & 0x320) != 0) {
                if (SelectPaymentViaModel != null) {
                    selectPaymentViaModelTitle = SelectPaymentViaModel.name();
                }
                updateRegistration(5, selectPaymentViaModelTitle);

                if (selectPaymentViaModelTitle != null) {
                    titleText_title = selectPaymentViaModelTitle.get();
                }
            }
            // Example: a net price of "0.00" makes amountIsZero true, so the rate layout is
            // hidden, option3 is shown and the total reads "0.00 " followed by the thb string.
            // "0", "0.0" and null all compare unequal, so they keep the rate layout and hide
            // option3; a null value is concatenated as "null ".
            if ((dataDirtyFlags & 0x340) != 0) {

                if (SelectPaymentViaModel != null) {
                    // read selectPaymentViaModel.amount
                    selectPaymentViaModelAmount = SelectPaymentViaModel.getNetPrice();
                }
                updateRegistration(6, selectPaymentViaModelAmount);

                if (selectPaymentViaModelAmount != null) {
                    // read selectPaymentViaModel.amount.get()
                    amountValue = selectPaymentViaModelAmount.get();
                }

                // read selectPaymentViaModel.amount == "0.00"
                if (amountValue != null) {
                    amountIsZero = amountValue.equals("0.00");
                }
                if ((dataDirtyFlags & 0x340) != 0) {
                    if (amountIsZero) {
                        dataDirtyFlags |= 0x800L | 0x8000L;
                    } else {
                        dataDirtyFlags |= 0x400L | 0x4000L;
                    }
                }

                // read selectPaymentViaModel.amount + (" ")
                selectPaymentViaModelAmount_amount_ = amountValue + " ";

                // a zero amount hides the rate layout and shows the fourth option button
                rateLayoutVisibility = amountIsZero ? View.GONE : View.VISIBLE;
                optionButton3Visibility = amountIsZero ? View.VISIBLE : View.GONE;

                // read selectPaymentViaModel.amount + (" ") + (@string/thb)
                amountWithCurrency = selectPaymentViaModelAmount_amount_ + this.totalAmountText.getResources().getString(R.string.thb);
            }
            // isDataG is read directly and is never registered, so a change in it is picked up
            // only when 0x100 or 0x200 is set, that is when a new model is set or on full
            // invalidation. True shows option0 and option2; false or a null model hides them.
            if ((dataDirtyFlags & 0x300) != 0) {

                if (SelectPaymentViaModel != null) {
                    optionsVisible = SelectPaymentViaModel.isDataG();
                }
                if ((dataDirtyFlags & 0x300) != 0) {
                    dataDirtyFlags |= optionsVisible ? 0x2000L : 0x1000L;
                }
                optionButtonVisibity = optionsVisible ? View.VISIBLE : View.GONE;
            }
            // The value of getMerchantName is what reaches the image loader as its link.
            if ((dataDirtyFlags & 0x380) != 0) {

                if (SelectPaymentViaModel != null) {
                    // read selectPaymentViaModel.imageUrl
                    selectPaymentViaModelImageUrl = SelectPaymentViaModel.getMerchantName();
                }
                updateRegistration(7, selectPaymentViaModelImageUrl);

                if (selectPaymentViaModelImageUrl != null) {
                    // read selectPaymentViaModel.imageUrl.get()
                    imageLink = selectPaymentViaModelImageUrl.get();
                }
            }
        }
        if ((dataDirtyFlags & 0x380) != 0) {
            ImageBindingAdapters.loadImageOrTransparent(this.iconImage, imageLink);
        }
        // 0x200 is only set by invalidateAll: listeners and fixed values are bound once
        if ((dataDirtyFlags & 0x200) != 0) {
            // Attached only when 0x200 is set; a later invalidateAll attaches the same listener
            // instances again.
            this.option0Button.setOnClickListener(this.option0Listener);
            this.option1Button.setOnClickListener(this.option1Listener);
            this.option2Button.setOnClickListener(this.option2Listener);
            this.option3Button.setOnClickListener(this.option3Listener);
            // The inverse listener is the only callback passed, so each text change reports to it
            // and to nothing else.
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, this.firstInputWatcher);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.secondInputWatcher);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, this.thirdInputWatcher);
            sdei.customer.xCash.widgets.CollectionRateView.bindSize(this.rateView, 2);
            sdei.customer.xCash.widgets.CollectionRateView.bindPercent(this.rateView, "10", null);
        }
        // option1Button has no visibility binding; only option0 and option2 follow isDataG.
        if ((dataDirtyFlags & 0x300) != 0) {
            this.option0Button.setVisibility(optionButtonVisibity);
            this.option2Button.setVisibility(optionButtonVisibity);
        }
        // All three views come from one net price read, so they always agree on whether the amount
        // is zero.
        if ((dataDirtyFlags & 0x340) != 0) {
            this.option3Button.setVisibility(optionButton3Visibility);
            TextViewBindingAdapter.setText(this.totalAmountText, amountWithCurrency);
            this.rateLayout.setVisibility(rateLayoutVisibility);
        }
        if ((dataDirtyFlags & 0x320) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleText_title);
        }
        if ((dataDirtyFlags & 0x308) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleText_subtitle);
        }
        // Changing the text fires the input's watcher, which pushes the same value back into the
        // model and sets the dirty bit again; the pass after that finds the text equal and leaves
        // the view alone, which ends the round trip.
        if ((dataDirtyFlags & 0x302) != 0) {
            TextViewBindingAdapter.setText(this.firstInput, firstInputText);
        }
        if ((dataDirtyFlags & 0x301) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, secondInputText);
        }
        if ((dataDirtyFlags & 0x304) != 0) {
            TextViewBindingAdapter.setText(this.thirdInput, thirdInputText);
        }
        // Runs the included toolbar's pending bindings on every pass, after this layout's own
        // views are written.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    /**
     * Turns the clicked button's position into the option string passed to onPayClick: 1 gives
     * "0", 2 gives "1", 3 gives "2" and 4 gives "3". With a null model the click is dropped, and
     * positions outside 1 to 4 do nothing.
     */
    @Override
    public final void onItemClick(int position, View view) {
        //noinspection ConstantConditions
        java.lang.String number = null;
        // Read at click time, so a click goes to whichever model is set now, not the one present
        // at the last binding pass.
        sdei.customer.xCash.features.home.scanQrCode.selectpaymentVia.PaymentViaViewModel selectPaymentViaModel = this.selectPaymentViaModel;
        switch(position) {
            // Position 1 comes only from option0Button's listener.
            case 1: {
                // read selectPaymentViaModel
                selectPaymentViaModel = this.selectPaymentViaModel;
                // read selectPaymentViaModel != null
                boolean viewModelNotNull = selectPaymentViaModel != null;

                if (viewModelNotNull) {
                    number = "0";
                } else {
                    break;
                }

                selectPaymentViaModel.onPayClick(view, number);
                break;
            }
            case 2: {
                // read selectPaymentViaModel
                selectPaymentViaModel = this.selectPaymentViaModel;
                // read selectPaymentViaModel != null
                boolean viewModelNotNull = selectPaymentViaModel != null;

                if (viewModelNotNull) {
                    number = "1";
                } else {
                    break;
                }

                selectPaymentViaModel.onPayClick(view, number);
                break;
            }
            case 3: {
                // read selectPaymentViaModel
                selectPaymentViaModel = this.selectPaymentViaModel;
                // read selectPaymentViaModel != null
                boolean viewModelNotNull = selectPaymentViaModel != null;

                if (viewModelNotNull) {
                    number = "2";
                } else {
                    break;
                }

                selectPaymentViaModel.onPayClick(view, number);
                break;
            }
            case 4: {
                // read selectPaymentViaModel
                selectPaymentViaModel = this.selectPaymentViaModel;
                // read selectPaymentViaModel != null
                boolean viewModelNotNull = selectPaymentViaModel != null;

                if (viewModelNotNull) {
                    number = "3";
                } else {
                    break;
                }

                selectPaymentViaModel.onPayClick(view, number);
                break;
            }
        }
    }

    /**
     * Reports pending work when any of its own bits is set, including the toolbar's 0x10, or when
     * the included toolbar has pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
