/*
 * Binds the checkout screen's views to the XpointXpayState model held in scanModel, and keeps them
 * in step as the model's observable fields change. Each watched field is registered under a local
 * id from 0 to 10; a change to it reaches onFieldChange, which sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings takes and clears those bits under the lock, re-reads only the
 * fields whose bits are set, works out texts, colors, visibilities and drawables, writes them to
 * the views, and finishes with the included header binding. Edits in phoneInput and amountInput
 * flow back into the model through two inverse listeners. Clicks reach the model through numbered
 * callbacks routed to onItemClick, or through four small listener classes that hold the model.
 */
package sdei.customer.xCash.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import customer.dlc.xcash.R;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.XpointXpayState;
import sdei.customer.xCash.generated.callback.OnClickListener;
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.web.model.CreditCardModel;
import sdei.customer.xCash.widgets.CollectionRateView;
import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomEditText;
import sdei.customer.xCash.widgets.CustomTextView;

public class CheckoutBinding extends ScanQrBinding implements OnClickListener.Listener {

    /**
     * Describes the one layout included under the root (slot 0): the toolbar layout placed in
     * binding slot 28, which becomes the headerBinding passed to the superclass.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 29 to 36, for views that have no binding expressions but are
     * still handed to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created lazily in executeBindings and reused across rebinds; each is pointed at the current
     * model through setValue rather than replaced.
     */
    private CheckoutBinding.EditClickListener mEditClickListener;
    private CheckoutBinding.BackClickListener mBackClickListener;
    private CheckoutBinding.SubmitClickListener mSubmitClickListener;
    private CheckoutBinding.CheckoutClickListener mCheckoutClickListener;
    /**
     * Inverse listeners attached as text watchers to phoneInput and amountInput; they copy user
     * edits back into the model.
     */
    private InverseBindingListener mPhoneInputCallback;
    private InverseBindingListener mAmountInputCallback;
    /**
     * Fixed for the life of the binding and attached only when bit 0x1000 is set in
     * executeBindings, so setScanModel does not attach them again; they read scanModel when the
     * click happens instead.
     */
    @Nullable
    private final View.OnClickListener mPayClickListener;
    @Nullable
    private final View.OnClickListener mRedeemClickListener;
    @Nullable
    private final View.OnClickListener mSwitchClickListener;
    // Bit flags marking which bound expressions must be re-evaluated.
    private long mDirtyFlags;

    static {
        // Thirty-seven slots: 0 is the root, 1 to 27 are the tagged views read in the constructor,
        // 28 is the included toolbar, and 29 to 36 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, new String[]{"layout_toolbarwith_xcash_dark"}, new int[]{28}, new int[]{R.layout.layout_toolbarwith_xcash_dark});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutUnderScroll, 29);
        sViewsWithIds.put(R.id.tvSpecialRateLabel, 30);
        sViewsWithIds.put(R.id.layoutTotalPriceMain, 31);
        sViewsWithIds.put(R.id.layoutTotalPrice, 32);
        sViewsWithIds.put(R.id.icon_bhat, 33);
        sViewsWithIds.put(R.id.greyOut, 34);
        sViewsWithIds.put(R.id.layoutRedeem, 35);
        sViewsWithIds.put(R.id.viewDivider, 36);
    }

    /**
     * Views kept only by this class; the other views come from the same bindings array and are
     * passed to the ScanQrBinding constructor.
     */
    @NonNull
    private final ImageView ivBanner;
    @NonNull
    private final CustomTextView tvAmount;
    @NonNull
    private final LinearLayout layoutRedeemHint;
    @NonNull
    private final LinearLayout layoutRedeemArea;
    @NonNull
    private final LinearLayout layoutTrueMoney;
    @NonNull
    private final ImageView ivTrueMoneyIcon;
    @NonNull
    private final ImageView ivTrueMoneyCheck;
    @NonNull
    private final ImageView ivPayViaApp;
    @NonNull
    private final CustomTextView tvPayViaApp;
    @NonNull
    private final CustomTextView tvName;
    @NonNull
    private final ImageView ivPaymentMethod;
    @NonNull
    private final ImageView ivRedeemCheck;
    @NonNull
    private final CustomTextView tvPaymentMethod;
    @NonNull
    private final ImageView ivPayIcon;
    @NonNull
    private final ImageView ivCardIcon;
    @NonNull
    private final CustomTextView tvCardLabel;
    @NonNull
    private final CustomButton btnPay;
    @NonNull
    private final ImageButton redeemInfoButton;
    @NonNull
    private final ImageButton netPriceInfoButton;
    @NonNull
    private final ImageButton totalPriceInfoButton;

    /**
     * mapBindings walks the root's view tree once and fills an array of 37 slots using sIncludes
     * and sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public CheckoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private CheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed to the superclass matches the local field ids 0 to 10 that onFieldChange
        // dispatches; every cast assumes its slot holds that view type, as fixed by the layout and
        // the static block.
        super(bindingComponent, root, 11, (ImageButton) bindings[12], (CustomEditText) bindings[5], (CustomEditText) bindings[7], (View) bindings[34],
                (ImageView) bindings[33],
                (LinearLayout) bindings[23], (TextInputLayout) bindings[35], (TextInputLayout) bindings[32], (FrameLayout) bindings[31],
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[29], (LinearLayout) bindings[0], (HomeHeaderBinding) bindings[28], (CollectionRateView) bindings[4],
                (CustomTextView) bindings[3],
                (CustomTextView) bindings[30], (View) bindings[36]);
        // Two-way binding for phoneInput. Each edit is copied into the model's total (getDescription).
        // With no model, or a null field, the edit is dropped.
        this.mPhoneInputCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                // scanModel is read when the edit happens, not when the listener is built, so
                // after setScanModel the edits go to the new model.
                String phoneNumber = TextViewBindingAdapter.getTextString(phoneInput);
                XpointXpayState model = scanModel;
                boolean modelIfDef = model != null;
                if (modelIfDef) {
                    ObservableField<String> description = model.getDescription();
                    boolean description1IfDef = description != null;
                    if (description1IfDef) {
                        description.set(phoneNumber);
                    }
                }
            }
        };
        // Same pattern as the phone callback: amountInput's text goes to the model's amount field,
        // and nothing happens when the model or that field is null. executeBindings writes the
        // field back under bit 0x1, and setText skips unchanged text, so the round trip does not
        // loop.
        this.mAmountInputCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String amount = TextViewBindingAdapter.getTextString(amountInput);
                XpointXpayState model = scanModel;
                boolean modelIfDef = model != null;
                if (modelIfDef) {
                    ObservableField<String> amount1 = model.getAmount();
                    boolean amount1IfDef = amount1 != null;
                    if (amount1IfDef) {
                        amount1.set(amount);
                    }
                }
            }
        };
        // Every bit is set while the fields below are assigned; invalidateAll at the end replaces
        // them with 0x1000, so the first pass runs every block in executeBindings.
        this.mDirtyFlags = -1L;
        // mapBindings locates bound views by their layout tags; once each view is stored here, its
        // tag is cleared.
        this.closeButton.setTag(null);
        this.phoneInput.setTag(null);
        this.amountInput.setTag(null);
        this.keypadLayout.setTag(null);
        this.feeLayout.setTag(null);
        this.ivBanner = (ImageView) bindings[1];
        this.ivBanner.setTag(null);
        this.tvAmount = (CustomTextView) bindings[10];
        this.tvAmount.setTag(null);
        this.layoutRedeemHint = (LinearLayout) bindings[11];
        this.layoutRedeemHint.setTag(null);
        this.layoutRedeemArea = (LinearLayout) bindings[13];
        this.layoutRedeemArea.setTag(null);
        this.layoutTrueMoney = (LinearLayout) bindings[14];
        this.layoutTrueMoney.setTag(null);
        this.ivTrueMoneyIcon = (ImageView) bindings[15];
        this.ivTrueMoneyIcon.setTag(null);
        this.ivTrueMoneyCheck = (ImageView) bindings[16];
        this.ivTrueMoneyCheck.setTag(null);
        this.ivPayViaApp = (ImageView) bindings[17];
        this.ivPayViaApp.setTag(null);
        this.tvPayViaApp = (CustomTextView) bindings[18];
        this.tvPayViaApp.setTag(null);
        this.tvName = (CustomTextView) bindings[2];
        this.tvName.setTag(null);
        this.ivPaymentMethod = (ImageView) bindings[20];
        this.ivPaymentMethod.setTag(null);
        this.ivRedeemCheck = (ImageView) bindings[21];
        this.ivRedeemCheck.setTag(null);
        this.tvPaymentMethod = (CustomTextView) bindings[22];
        this.tvPaymentMethod.setTag(null);
        this.ivPayIcon = (ImageView) bindings[24];
        this.ivPayIcon.setTag(null);
        this.ivCardIcon = (ImageView) bindings[25];
        this.ivCardIcon.setTag(null);
        this.tvCardLabel = (CustomTextView) bindings[26];
        this.tvCardLabel.setTag(null);
        this.btnPay = (CustomButton) bindings[27];
        this.btnPay.setTag(null);
        this.redeemInfoButton = (ImageButton) bindings[6];
        this.redeemInfoButton.setTag(null);
        this.netPriceInfoButton = (ImageButton) bindings[8];
        this.netPriceInfoButton.setTag(null);
        this.totalPriceInfoButton = (ImageButton) bindings[9];
        this.totalPriceInfoButton.setTag(null);
        this.summaryLayout.setTag(null);
        this.rateView.setTag(null);
        this.feeText.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        this.setRootTag(root);
        // Each callback carries the id that onItemClick switches on.
        this.mPayClickListener = new OnClickListener(this, 3);
        this.mRedeemClickListener = new OnClickListener(this, 1);
        this.mSwitchClickListener = new OnClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every mask tested in executeBindings includes 0x1000, so assigning the flags instead of
        // OR-ing them loses nothing. The next pass recomputes and reapplies every value, including
        // the one-time text watchers and click callbacks.
        synchronized (this) {
            this.mDirtyFlags = 4096L;
        }

        // The header binding keeps its own flags, so it is invalidated separately. requestRebind
        // then schedules executeBindings, which also runs the header's bindings at its end.
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Each local id sets one bit: 0 amount 0x1, 1 description 0x2, 2 card number 0x4, 3 selected
     * index 0x8, 4 name 0x10, 5 max length 0x20, 6 credit card 0x40, 7 message 0x80, 8 loading
     * 0x100, 9 header 0x200, 10 banner 0x400. setScanModel adds 0x800 and invalidateAll 0x1000.
     * Returning false leaves the flags untouched and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeAmountField((ObservableField) object, fieldId);
            case 1:
                return this.onChangeReceiverName((ObservableField) object, fieldId);
            case 2:
                return this.onChangeRedeemText((ObservableField) object, fieldId);
            case 3:
                return this.onChangeCardTypeIndex((ObservableField) object, fieldId);
            case 4:
                return this.onChangeTitle((ObservableField) object, fieldId);
            case 5:
                return this.onChangeSelectedMethod((ObservableField) object, fieldId);
            case 6:
                return this.onChangeCreditCard((ObservableField) object, fieldId);
            case 7:
                return this.onChangeTotalAmount((ObservableField) object, fieldId);
            case 8:
                return this.onChangeRedeemEnabled((ObservableField) object, fieldId);
            case 9:
                return this.onChangeToolbar((HomeHeaderBinding) object, fieldId);
            case 10:
                return this.onChangeBannerText((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Local id 1 is the model's description field, so bit 0x2 re-reads it into phoneInput. Field
     * id 0 is the whole-value change an ObservableField reports on set; any other id is ignored.
     */
    private boolean onChangeReceiverName(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x100 re-reads the model's loading field, which decides whether layoutRedeemArea is
     * shown.
     */
    private boolean onChangeRedeemEnabled(ObservableField<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 0x400, which guards the banner image load into ivBanner.
     */
    private boolean onChangeBannerText(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x10 re-reads the model's name field into tvName.
     */
    private boolean onChangeTitle(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x80 re-reads the message field. tvAmount, the redeem hint and the pay button's label
     * depend on it, and so does the button's background through mask 0x1888.
     */
    private boolean onChangeTotalAmount(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x8 re-reads the selected index. It drives the check marks, tints and text colors of the
     * option rows and, through mask 0x1888, the pay button's background.
     */
    private boolean onChangeCardTypeIndex(ObservableField<Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x20 re-reads the model's max-length field, which executeBindings uses as the selected
     * payment method. It picks the method name and icon, and which of feeLayout and the other
     * payment row is shown.
     */
    private boolean onChangeSelectedMethod(ObservableField<Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x1 re-reads the amount field into amountInput.
     */
    private boolean onChangeAmountField(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x40 re-reads the credit card, which supplies the card image, its visibility and the
     * masked number shown in tvPayViaApp.
     */
    private boolean onChangeCreditCard(ObservableField<CreditCardModel> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 2 is the model's card-number field; bit 0x4 writes it into feeText.
     */
    private boolean onChangeRedeemText(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x200 lies outside mask 0x1dff, so a header change on its own skips every model read in
     * executeBindings and only runs the header's own bindings.
     */
    private boolean onChangeToolbar(HomeHeaderBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Only variable id 5 is accepted; any other id returns false, telling the caller this layout
     * has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            this.setScanModel((XpointXpayState) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Bit 0x800 is part of every per-field mask, so a new model makes the next pass re-read and
     * re-register all ten of its fields. The work done under 0x1000 alone is not repeated.
     */
    @Override
    public void setScanModel(@Nullable XpointXpayState scanModel) {
        this.scanModel = scanModel;
        synchronized (this) {
            this.mDirtyFlags |= 2048L;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Ids come from the constructor: 1 is the redeem area, 2 is keypadLayout, and 3 is btnPay. Ids
     * 1 and 2 are passed on to onItemClick as option numbers; btnPay calls the model's onScanClick,
     * which starts the payment. With no model, the click does nothing.
     */
    @Override
    public final void onItemClick(int id, View view) {
        switch (id) {
            case 1:
                XpointXpayState modelForid = this.scanModel;
                boolean modelForidIfDef = modelForid != null;
                if (modelForidIfDef) {
                    modelForid.onItemClick(view, 1);
                }
                break;
            case 2:
                XpointXpayState modelForid1 = this.scanModel;
                boolean modelForidIfDef1 = modelForid1 != null;
                if (modelForidIfDef1) {
                    modelForid1.onItemClick(view, 2);
                }
                break;
            case 3:
                XpointXpayState modelForid2 = this.scanModel;
                boolean modelForidIfDef2 = modelForid2 != null;
                if (modelForidIfDef2) {
                    modelForid2.onScanClick(view);
                }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared inside the lock, so a field change that arrives during
        // this pass sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The model is read once, so every value in this pass comes from the same instance.
        XpointXpayState model = this.scanModel;
        int payIconTint;
        int trueMoneyIconTint;
        boolean noMaskedNumber;
        ObservableField<String> totalAmountField;
        int redeemHintVisibility;
        String feeValue;
        int selectedOption;
        int cardLabelColor;
        int payViaAppColor;
        int cardIconVisibility;
        int trueMoneyCheckVisibility;
        String amount;
        int cardTypeIconVisibility;
        String cardTypeImage;
        int redeemAreaVisibility;
        CheckoutBinding.SubmitClickListener submitListener;
        boolean isOption3;
        CheckoutBinding.CheckoutClickListener checkoutListener;
        CheckoutBinding.BackClickListener backListener;
        String methodName;
        Drawable methodIcon;
        int trueMoneyLayoutVisibility;
        String phoneNumber;
        CheckoutBinding.EditClickListener editListener;
        boolean isOption2;
        int feeLayoutVisibility;
        String title;
        String payLabel;
        String bannerImage;
        String totalAmount;
        boolean isZeroTotal;
        String maskedNumber;
        // Mask 0x1dff covers every model bit plus 0x800 and 0x1000, but not the header bit 0x200.
        // When none of these is set, the else branch fills placeholder values that no apply step
        // uses.
        if ((dirtyFlags & 0x1dffL) != 0L) {
            if ((dirtyFlags & 0x1801L) != 0L) {
                ObservableField<String> amountField;
                if (model != null) {
                    amountField = model.getAmount();
                } else {
                    amountField = null;
                }
                // updateRegistration moves the watch for local id 0 to the current field, or drops
                // it when the field is null. Changes on a replaced model's field then no longer
                // reach this binding.
                this.updateRegistration(0, amountField);
                if (amountField != null) {
                    amount = amountField.get();
                } else {
                    amount = null;
                }
            } else {
                amount = null;
            }

            if ((dirtyFlags & 0x1802L) != 0L) {
                ObservableField<String> phoneNumberField;
                if (model != null) {
                    phoneNumberField = model.getDescription();
                } else {
                    phoneNumberField = null;
                }
                this.updateRegistration(1, phoneNumberField);
                if (phoneNumberField != null) {
                    phoneNumber = phoneNumberField.get();
                } else {
                    phoneNumber = null;
                }
            } else {
                phoneNumber = null;
            }

            // The listeners are rebuilt only when the model changed or everything was invalidated.
            // With a null model all four stay null, and the four buttons lose their click
            // listeners in the apply step.
            if ((dirtyFlags & 0x1800L) != 0L && model != null) {
                CheckoutBinding.EditClickListener editClickListener = this.mEditClickListener;
                if (editClickListener == null) {
                    editClickListener = new CheckoutBinding.EditClickListener();
                    this.mEditClickListener = editClickListener;
                }
                // setValue returns the same reused instance, now pointed at the model, or null
                // when the model is null.
                editListener = editClickListener.setValue(model);
                CheckoutBinding.BackClickListener backClickListener = this.mBackClickListener;
                if (backClickListener == null) {
                    backClickListener = new CheckoutBinding.BackClickListener();
                    this.mBackClickListener = backClickListener;
                }
                backListener = backClickListener.setValue(model);
                CheckoutBinding.SubmitClickListener submitClickListener = this.mSubmitClickListener;
                if (submitClickListener == null) {
                    submitClickListener = new CheckoutBinding.SubmitClickListener();
                    this.mSubmitClickListener = submitClickListener;
                }
                submitListener = submitClickListener.setValue(model);
                CheckoutBinding.CheckoutClickListener checkoutClickListener = this.mCheckoutClickListener;
                if (checkoutClickListener == null) {
                    checkoutClickListener = new CheckoutBinding.CheckoutClickListener();
                    this.mCheckoutClickListener = checkoutClickListener;
                }
                checkoutListener = checkoutClickListener.setValue(model);
            } else {
                submitListener = null;
                editListener = null;
                checkoutListener = null;
                backListener = null;
            }

            if ((dirtyFlags & 0x1804L) != 0L) {
                ObservableField<String> feeField;
                if (model != null) {
                    feeField = model.getCardNumber();
                } else {
                    feeField = null;
                }
                this.updateRegistration(2, feeField);
                if (feeField != null) {
                    feeValue = feeField.get();
                } else {
                    feeValue = null;
                }
            } else {
                feeValue = null;
            }

            // Mask 0x1888 also lets in a total-only change (0x80), because the pay button's
            // background needs isOption2 and the total together. In that case optionFlags is zero
            // and the colors stay 0, but they are applied only under 0x1808, so those zeros never
            // reach the views.
            if ((dirtyFlags & 0x1888L) != 0L) {
                ObservableField<Integer> selectedOptionField;
                if (model != null) {
                    selectedOptionField = model.getSelectedIndex();
                } else {
                    selectedOptionField = null;
                }
                this.updateRegistration(3, selectedOptionField);
                // safeUnbox turns a missing value into 0, so a null field or model counts as no
                // option selected.
                selectedOption = ViewDataBinding.safeUnbox(selectedOptionField != null ? selectedOptionField.get() : null);
                isOption2 = selectedOption == 2;
                if ((dirtyFlags & 0x1808L) != 0L) {
                    long flags;
                    long extraFlag;
                    if (isOption2) {
                        flags = dirtyFlags | 0x1000000L | 0x4000000L;
                        extraFlag = 281474976710656L;
                    } else {
                        flags = dirtyFlags | 0x800000L | 0x2000000L;
                        extraFlag = 140737488355328L;
                    }
                    dirtyFlags = flags | extraFlag;
                }

                if ((dirtyFlags & 0x1888L) != 0L) {
                    if (isOption2) {
                        // Bit 0x200000000 marks "not option 2" and is read after this block to
                        // re-read the total for the button background.
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }

                long optionFlags = dirtyFlags & 0x1808L;
                if (optionFlags != 0L) {
                    if (isOption2) {
                        // Visibility 0 is VISIBLE and 4 is INVISIBLE. With option 2 the card icon
                        // shows, the card label turns black and the pay icon takes the accent
                        // tint; otherwise they become invisible or greyLight.
                        cardIconVisibility = 0;
                    } else {
                        cardIconVisibility = 4;
                    }
                    if (isOption2) {
                        cardLabelColor = ViewDataBinding.getColorFromResource(this.tvCardLabel, R.color.black);
                    } else {
                        cardLabelColor = ViewDataBinding.getColorFromResource(this.tvCardLabel, R.color.greyLight);
                    }
                    if (isOption2) {
                        payIconTint = ViewDataBinding.getColorFromResource(this.ivPayIcon, R.color.colorAccent);
                    } else {
                        payIconTint = ViewDataBinding.getColorFromResource(this.ivPayIcon, R.color.greyLight);
                    }
                } else {
                    payIconTint = 0;
                    cardLabelColor = 0;
                    cardIconVisibility = 0;
                }

                if (optionFlags != 0L) {
                    isOption3 = selectedOption == 3;
                    boolean notOption2 = selectedOption != 2;
                    if (optionFlags != 0L) {
                        if (isOption3) {
                            // Bit 0x8000 means "not option 3"; with it set, option 4 also
                            // highlights the payment-method row (see highlightMethod after this
                            // block).
                            dirtyFlags |= 0x10000L;
                        } else {
                            dirtyFlags |= 0x8000L;
                        }
                    }

                    if ((dirtyFlags & 0x1808L) != 0L) {
                        long flags;
                        long extraFlag;
                        if (notOption2) {
                            flags = dirtyFlags | 0x100000000L | 0x1000000000L;
                            extraFlag = 70368744177664L;
                        } else {
                            flags = dirtyFlags | 0x80000000L | 0x800000000L;
                            extraFlag = 35184372088832L;
                        }
                        dirtyFlags = flags | extraFlag;
                    }

                    // The other row mirrors option 2. For any option but 2, its icon takes the
                    // accent tint, its check mark shows and tvPayViaApp's text is black; with
                    // option 2 they turn greyLight and INVISIBLE.
                    trueMoneyIconTint = notOption2 ? ViewDataBinding.getColorFromResource(this.ivTrueMoneyIcon, R.color.colorAccent)
                            : ViewDataBinding.getColorFromResource(this.ivTrueMoneyIcon, R.color.greyLight);
                    if (notOption2) {
                        trueMoneyCheckVisibility = 0;
                    } else {
                        trueMoneyCheckVisibility = 4;
                    }
                    payViaAppColor = notOption2 ? ViewDataBinding.getColorFromResource(this.tvPayViaApp, R.color.black)
                            : ViewDataBinding.getColorFromResource(this.tvPayViaApp, R.color.greyLight);
                } else {
                    trueMoneyIconTint = 0;
                    payViaAppColor = 0;
                    trueMoneyCheckVisibility = 0;
                    isOption3 = false;
                }
            } else {
                trueMoneyIconTint = 0;
                payIconTint = 0;
                isOption3 = false;
                selectedOption = 0;
                cardLabelColor = 0;
                payViaAppColor = 0;
                isOption2 = false;
                cardIconVisibility = 0;
                trueMoneyCheckVisibility = 0;
            }

            if ((dirtyFlags & 0x1810L) != 0L) {
                ObservableField<String> titleField;
                if (model != null) {
                    titleField = model.name();
                } else {
                    titleField = null;
                }
                this.updateRegistration(4, titleField);
                if (titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }

            // The model's max-length field serves here as the selected payment method.
            long methodFlags = dirtyFlags & 0x1820L;
            if (methodFlags != 0L) {
                ObservableField<Integer> selectedMethodField;
                if (model != null) {
                    selectedMethodField = model.getMaxLength();
                } else {
                    selectedMethodField = null;
                }
                this.updateRegistration(5, selectedMethodField);
                int selectedMethod = ViewDataBinding.safeUnbox(selectedMethodField != null ? selectedMethodField.get() : null);
                // Example: method 1 shows the row tied to isMethod1 and hides feeLayout (8 is
                // GONE). Method 3 takes the first string and drawable of each pair below, hides
                // that row and shows feeLayout. A null field unboxes to 0, so it gets the second
                // string and drawable and the same layout as 3.
                boolean isTrueMoney = selectedMethod == 3;
                boolean isMethod1 = selectedMethod == 1;
                if (methodFlags != 0L) {
                    long flags;
                    long extraFlag;
                    if (isTrueMoney) {
                        flags = dirtyFlags | 0x4000L;
                        extraFlag = 1099511627776L;
                    } else {
                        flags = dirtyFlags | 0x2000L;
                        extraFlag = 549755813888L;
                    }
                    dirtyFlags = flags | extraFlag;
                }

                if ((dirtyFlags & 0x1820L) != 0L) {
                    long flags;
                    long extraFlag;
                    if (isMethod1) {
                        flags = dirtyFlags | 0x40000L;
                        extraFlag = 4398046511104L;
                    } else {
                        flags = dirtyFlags | 0x20000L;
                        extraFlag = 2199023255552L;
                    }
                    dirtyFlags = flags | extraFlag;
                }

                if (isTrueMoney) {
                    methodName = this.tvPaymentMethod.getResources().getString(R.string.truemoney);
                } else {
                    methodName = this.tvPaymentMethod.getResources().getString(R.string.webpay);
                }
                methodIcon = AppCompatResources.getDrawable(this.ivPaymentMethod.getContext(),
                        isTrueMoney ? R.drawable.ic_truemoney : R.drawable.ic_webpay);
                trueMoneyLayoutVisibility = isMethod1 ? 0 : 8;
                feeLayoutVisibility = isMethod1 ? 8 : 0;
            } else {
                methodName = null;
                methodIcon = null;
                trueMoneyLayoutVisibility = 0;
                feeLayoutVisibility = 0;
            }

            long cardFlags = dirtyFlags & 0x1840L;
            if (cardFlags != 0L) {
                ObservableField<CreditCardModel> creditCardField;
                if (model != null) {
                    creditCardField = model.getCreditCard();
                } else {
                    creditCardField = null;
                }
                this.updateRegistration(6, creditCardField);
                CreditCardModel creditCard;
                if (creditCardField != null) {
                    creditCard = creditCardField.get();
                } else {
                    creditCard = null;
                }
                CreditCardModel.CardType cardType;
                String cardNumber;
                // A null card leaves the type, unique id and mask null. That hides the card image,
                // and later the empty mask is replaced with the pay_via_app text.
                if (creditCard != null) {
                    cardType = creditCard.getCardType();
                    cardNumber = creditCard.getCardUniqueId();
                    maskedNumber = creditCard.getCardMask();
                } else {
                    maskedNumber = null;
                    cardType = null;
                    cardNumber = null;
                }
                if (cardType != null) {
                    cardTypeImage = cardType.getDisplayImage();
                } else {
                    cardTypeImage = null;
                }
                boolean noCardNumber = cardNumber == null;
                noMaskedNumber = maskedNumber == null;
                if (cardFlags != 0L) {
                    dirtyFlags |= noCardNumber ? 17592186044416L : 8796093022208L;
                }

                if ((dirtyFlags & 0x1840L) != 0L) {
                    dirtyFlags |= noMaskedNumber ? 4503599627370496L : 2251799813685248L;
                }

                // The card image is GONE whenever the card has no unique id, even if its type has
                // a display image.
                if (noCardNumber) {
                    cardTypeIconVisibility = 8;
                } else {
                    cardTypeIconVisibility = 0;
                }
            } else {
                maskedNumber = null;
                cardTypeImage = null;
                cardTypeIconVisibility = 0;
                noMaskedNumber = false;
            }

            // The total is compared with the exact string "0.00". Values such as "0" or "0.0", or
            // a null total, count as non-zero, so the button reads pay and the redeem hint stays
            // visible.
            long totalFlags = dirtyFlags & 0x1880L;
            if (totalFlags != 0L) {
                if (model != null) {
                    totalAmountField = model.getMessage();
                } else {
                    totalAmountField = null;
                }
                this.updateRegistration(7, totalAmountField);
                if (totalAmountField != null) {
                    totalAmount = totalAmountField.get();
                } else {
                    totalAmount = null;
                }
                if (totalAmount != null) {
                    isZeroTotal = totalAmount.equals("0.00");
                } else {
                    isZeroTotal = false;
                }
                if (totalFlags != 0L) {
                    dirtyFlags |= isZeroTotal ? 1073741824L : 536870912L;
                }

                // hideRedeemHint depends only on the total. isZeroTotal can later be forced true
                // for option 2, which changes the background but not the hint.
                boolean hideRedeemHint = "0.00".equals(totalAmount);
                if ((dirtyFlags & 0x1880L) != 0L) {
                    dirtyFlags |= hideRedeemHint ? 1048576L : 524288L;
                }

                // Example: a total of "0.00" gives the redeem label and hides layoutRedeemHint;
                // "15.00" gives the pay label and shows the hint.
                payLabel = this.btnPay.getResources().getString(isZeroTotal ? R.string.redeem : R.string.pay);
                redeemHintVisibility = hideRedeemHint ? 8 : 0;
            } else {
                payLabel = null;
                redeemHintVisibility = 0;
                isZeroTotal = false;
                totalAmount = null;
                totalAmountField = null;
            }

            long redeemFlags = dirtyFlags & 0x1900L;
            if (redeemFlags != 0L) {
                ObservableField<Boolean> redeemEnabledField;
                if (model != null) {
                    redeemEnabledField = model.isLoading();
                } else {
                    redeemEnabledField = null;
                }
                // Defaults to GONE and becomes VISIBLE only when the loading field holds true;
                // null unboxes to false.
                redeemAreaVisibility = 8;
                this.updateRegistration(8, redeemEnabledField);
                boolean redeemEnabled = ViewDataBinding.safeUnbox(redeemEnabledField != null ? redeemEnabledField.get() : null);
                if (redeemFlags != 0L) {
                    dirtyFlags |= redeemEnabled ? 4194304L : 2097152L;
                }

                if (redeemEnabled) {
                    redeemAreaVisibility = 0;
                }
            } else {
                redeemAreaVisibility = 0;
            }

            // Mask 0x1c00 is the banner bit plus the model and all bits; the apply step hands the
            // value to loadImageOrTransparent.
            if ((dirtyFlags & 0x1c00L) != 0L) {
                ObservableField<String> bannerImageField;
                if (model != null) {
                    bannerImageField = model.getBannerImage();
                } else {
                    bannerImageField = null;
                }
                this.updateRegistration(10, bannerImageField);
                if (bannerImageField != null) {
                    bannerImage = bannerImageField.get();
                } else {
                    bannerImage = null;
                }
            } else {
                bannerImage = null;
            }
        } else {
            // Reached when no bit but the header's is set; none of these values is written to a
            // view, because every apply mask below is clear too.
            bannerImage = null;
            methodName = null;
            backListener = null;
            editListener = null;
            methodIcon = null;
            feeLayoutVisibility = 0;
            checkoutListener = null;
            selectedOption = 0;
            submitListener = null;
            trueMoneyLayoutVisibility = 0;
            amount = null;
            phoneNumber = null;
            isZeroTotal = false;
            title = null;
            trueMoneyIconTint = 0;
            isOption3 = false;
            cardTypeImage = null;
            redeemAreaVisibility = 0;
            payIconTint = 0;
            payLabel = null;
            isOption2 = false;
            redeemHintVisibility = 0;
            maskedNumber = null;
            noMaskedNumber = false;
            totalAmount = null;
            totalAmountField = null;
            feeValue = null;
            cardLabelColor = 0;
            payViaAppColor = 0;
            cardIconVisibility = 0;
            trueMoneyCheckVisibility = 0;
            cardTypeIconVisibility = 0;
        }

        // highlightMethod starts true only for option 4, since bit 0x8000 means "not option 3".
        // Option 3 turns it on just below, so the payment-method row is highlighted for options 3
        // and 4.
        boolean highlightMethod = (dirtyFlags & 0x8000L) != 0L && selectedOption == 4;
        // Set when the option block ran and the option is not 2. If only the selected index
        // changed, the total block was skipped and isZeroTotal is still false, so the total is
        // re-read here. Example: with option 1 and a total of "0.00", the button still gets the
        // accent background.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            ObservableField<String> totalField = model != null ? model.getMessage() : totalAmountField;
            this.updateRegistration(7, totalField);
            totalAmount = totalField != null ? totalField.get() : totalAmount;
            if (totalAmount != null) {
                isZeroTotal = totalAmount.equals("0.00");
            }
            if ((dirtyFlags & 0x1880L) != 0L) {
                dirtyFlags |= isZeroTotal ? 1073741824L : 536870912L;
            }
        }

        // When the card has no mask, tvPayViaApp shows the pay_via_app string in its place.
        if ((dirtyFlags & 0x1840L) != 0L) {
            if (noMaskedNumber) {
                maskedNumber = this.tvPayViaApp.getResources().getString(R.string.pay_via_app);
            }
        } else {
            maskedNumber = null;
        }

        long optionChangeFlags = dirtyFlags & 0x1808L;
        int redeemCheckVisibility;
        int methodTextColor;
        if (optionChangeFlags != 0L) {
            if (isOption3) {
                highlightMethod = true;
            }
            if (optionChangeFlags != 0L) {
                long flags;
                long extraFlag;
                if (highlightMethod) {
                    flags = dirtyFlags | 0x4000000000L;
                    extraFlag = 1125899906842624L;
                } else {
                    flags = dirtyFlags | 0x2000000000L;
                    extraFlag = 562949953421312L;
                }
                dirtyFlags = flags | extraFlag;
            }
            // With 0 or 4 (INVISIBLE), the check mark keeps its space in the layout either way.
            redeemCheckVisibility = highlightMethod ? 0 : 4;
            if (highlightMethod) {
                methodTextColor = ViewDataBinding.getColorFromResource(this.tvPaymentMethod, R.color.black);
            } else {
                methodTextColor = ViewDataBinding.getColorFromResource(this.tvPaymentMethod, R.color.greyLight);
            }
        } else {
            methodTextColor = 0;
            redeemCheckVisibility = 0;
        }

        long buttonFlags = dirtyFlags & 0x1888L;
        Drawable payBackground;
        // Option 2 forces the accent background whatever the total; otherwise the accent selector
        // appears only for a total of "0.00", and the pink one for any other total. Only the
        // background follows this rule: the label was set earlier from the total alone, so option
        // 2 with "12.00" shows the pay label on the accent background.
        if (buttonFlags != 0L) {
            if (isOption2) {
                isZeroTotal = true;
            }
            if (buttonFlags != 0L) {
                dirtyFlags |= isZeroTotal ? 268435456L : 134217728L;
            }
            Context context;
            int backgroundRes;
            if (isZeroTotal) {
                context = this.btnPay.getContext();
                backgroundRes = R.drawable.btn_selector_accent_less_round;
            } else {
                context = this.btnPay.getContext();
                backgroundRes = R.drawable.btn_selector_pink;
            }
            payBackground = AppCompatResources.getDrawable(context, backgroundRes);
        } else {
            payBackground = null;
        }

        // closeButton calls onCloseClick, redeemInfoButton onCancelClick, netPriceInfoButton
        // onConfirmClick and totalPriceInfoButton onPayClick, each on the model bound at the last
        // rebind.
        if ((dirtyFlags & 0x1800L) != 0L) {
            this.closeButton.setOnClickListener(checkoutListener);
            this.redeemInfoButton.setOnClickListener(backListener);
            this.netPriceInfoButton.setOnClickListener(editListener);
            this.totalPriceInfoButton.setOnClickListener(submitListener);
        }

        // setText skips text equal to what is shown, so writing back a value the inverse listener
        // just copied from phoneInput does not disturb the field.
        if ((dirtyFlags & 0x1802L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, phoneNumber);
        }

        // Bit 0x1000 is set only by invalidateAll. The text watchers, the numbered click callbacks
        // and rate mode 1 are therefore attached on the first pass, and again only after a later
        // invalidateAll.
        if ((dirtyFlags & 0x1000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.mPhoneInputCallback);
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, this.mAmountInputCallback);
            this.keypadLayout.setOnClickListener(this.mSwitchClickListener);
            this.layoutRedeemArea.setOnClickListener(this.mRedeemClickListener);
            this.btnPay.setOnClickListener(this.mPayClickListener);
            CollectionRateView.setRateMode(this.rateView, 1);
        }

        if ((dirtyFlags & 0x1801L) != 0L) {
            TextViewBindingAdapter.setText(this.amountInput, amount);
        }

        if ((dirtyFlags & 0x1820L) != 0L) {
            this.feeLayout.setVisibility(feeLayoutVisibility);
            this.layoutTrueMoney.setVisibility(trueMoneyLayoutVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivPaymentMethod, methodIcon);
            TextViewBindingAdapter.setText(this.tvPaymentMethod, methodName);
        }

        if ((dirtyFlags & 0x1c00L) != 0L) {
            ImageBindingAdapters.loadImageOrTransparent(this.ivBanner, bannerImage);
        }

        if ((dirtyFlags & 0x1880L) != 0L) {
            TextViewBindingAdapter.setText(this.tvAmount, totalAmount);
            this.layoutRedeemHint.setVisibility(redeemHintVisibility);
            TextViewBindingAdapter.setText(this.btnPay, payLabel);
        }

        if ((dirtyFlags & 0x1900L) != 0L) {
            this.layoutRedeemArea.setVisibility(redeemAreaVisibility);
        }

        if ((dirtyFlags & 0x1808L) != 0L) {
            // setImageTintList exists from API 21; on older builds the tints are skipped, while
            // the visibilities and colors below still apply.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.ivTrueMoneyIcon.setImageTintList(Converters.convertColorToColorStateList(trueMoneyIconTint));
                this.ivPayIcon.setImageTintList(Converters.convertColorToColorStateList(payIconTint));
            }
            this.ivTrueMoneyCheck.setVisibility(trueMoneyCheckVisibility);
            this.tvPayViaApp.setTextColor(payViaAppColor);
            this.ivRedeemCheck.setVisibility(redeemCheckVisibility);
            this.tvPaymentMethod.setTextColor(methodTextColor);
            this.ivCardIcon.setVisibility(cardIconVisibility);
            this.tvCardLabel.setTextColor(cardLabelColor);
        }

        if ((dirtyFlags & 0x1840L) != 0L) {
            // The visibility comes from the unique id and the image from the card type, so a card
            // with a type image but no id still loads the image into a hidden view.
            this.ivPayViaApp.setVisibility(cardTypeIconVisibility);
            ImageBindingAdapters.loadCircleImage(this.ivPayViaApp, cardTypeImage);
            TextViewBindingAdapter.setText(this.tvPayViaApp, maskedNumber);
        }

        if ((dirtyFlags & 0x1810L) != 0L) {
            TextViewBindingAdapter.setText(this.tvName, title);
        }

        if ((dirtyFlags & 0x1888L) != 0L) {
            ViewBindingAdapter.setBackground(this.btnPay, payBackground);
        }

        if ((dirtyFlags & 0x1804L) != 0L) {
            TextViewBindingAdapter.setText(this.feeText, feeValue);
        }

        // Runs on every pass, header-only ones included, after this binding's own views are set.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    /**
     * True when this binding has dirty bits, or when the included header has pending work of its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (headerBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    /**
     * Sends clicks to the model's onPayClick. One instance is reused across rebinds, and the
     * handler is whatever the last setValue stored.
     */
    public static class SubmitClickListener implements View.OnClickListener {
        private XpointXpayState handler;

        public CheckoutBinding.SubmitClickListener setValue(XpointXpayState handler) {
            this.handler = handler;
            // Returning null for a null handler means the caller attaches no listener at all,
            // rather than one with nothing to call.
            return handler == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.handler.onPayClick(view);
        }
    }

    /**
     * Sends clicks to the model's onCloseClick; executeBindings attaches it to closeButton.
     */
    public static class CheckoutClickListener implements View.OnClickListener {
        private XpointXpayState handler;

        public CheckoutBinding.CheckoutClickListener setValue(XpointXpayState handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.handler.onCloseClick(view);
        }
    }

    /**
     * Sends clicks to the model's onCancelClick; executeBindings attaches it to redeemInfoButton.
     */
    public static class BackClickListener implements View.OnClickListener {
        private XpointXpayState handler;

        public CheckoutBinding.BackClickListener setValue(XpointXpayState handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.handler.onCancelClick(view);
        }
    }

    /**
     * Sends clicks to the model's onConfirmClick; executeBindings attaches it to
     * netPriceInfoButton.
     */
    public static class EditClickListener implements View.OnClickListener {
        private XpointXpayState handler;

        public CheckoutBinding.EditClickListener setValue(XpointXpayState handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.handler.onConfirmClick(view);
        }
    }
}
