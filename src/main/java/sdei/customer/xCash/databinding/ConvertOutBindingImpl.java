/*
 * Binds the conversion screen's views to two presenters and to several plain values: a
 * ConvertFormViewModel drives two image-button listeners, loading visibility and a points text,
 * while a ConvertSuscoPresenter supplies four observable strings and the confirm listener. Setters
 * and observable callbacks record each change as a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes those bits and clears them, recomputes only the values whose bits are
 * set and writes them to the views. Observable fields occupy slots 1 to 6 through
 * updateRegistration, and their changes come back through onFieldChange; the included toolbar is
 * invalidated, checked and executed along with this binding.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.convert.airAsiaAndKrungsri.ConvertFormViewModel;
import sdei.customer.xCash.features.convert.convertOut.susco.ConvertSuscoPresenter;
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;

public class ConvertOutBindingImpl extends AirAsiaConvertBinding  {

    /**
     * Describes the layout's single include: root slot 0 holds layout_toolbarwith_xcash_dark,
     * whose binding lands in slot 18 of the 20-slot array that mapBindings fills and the
     * constructor passes to the superclass as its HomeHeaderBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views located by id rather than by binding tag; the seek bar is put in slot 19 and handed to
     * the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(
                20);
        INCLUDES.setIncludes(0, new String[] {"layout_toolbarwith_xcash_dark"},
                new int[] {18},
                new int[] {customer.dlc.xcash.R.layout.layout_toolbarwith_xcash_dark});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(customer.dlc.xcash.R.id.seekBar, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView logoImage;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView titleText;
    @NonNull
    private final android.widget.ImageButton minusButton;
    @NonNull
    private final android.widget.ImageButton plusButton;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView minimumText;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView maximumText;
    @NonNull
    private final android.widget.LinearLayout infoLayout;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView actionText;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomButton confirmButton;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView labelText;
    /**
     * Holds the value given to setFee; executeBindings reads it as the image source for logoImage.
     */
    @Nullable
    private java.lang.String label;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView rateText;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView subtitleText;
    @NonNull
    private final android.widget.LinearLayout detailLayout;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView priceText;
    @NonNull
    private final android.widget.LinearLayout bottomLayout;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView statusText;
    // listeners
    private BackClickListener cancelListener;
    /**
     * The listener objects are created on first use in executeBindings and are then rebound to the
     * current presenter, not recreated, on later passes.
     */
    private OutClickListener outClickListener;
    private ConfirmClickListener confirmClickListener;

    /**
     * Each bit marks one pending change: bits 0x1 to 0x40 belong to the observed slots 0 to 6,
     * bits 0x80 through 0x4000 are set by the setters, and 0x8000 is set by invalidateAll.
     * Starting at -1 marks everything dirty until the constructor's invalidateAll narrows the
     * flags to 0x8000, a bit that every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated root into 20 slots, one for each tagged view, include or id-only view,
     * then hands them to the private constructor.
     */
    public ConvertOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, INCLUDES, sViewsWithIds));
    }
    /**
     * Slots 19, 18 and 3 go to the superclass as the seek bar, the included toolbar binding and
     * amountLabel; 7 is the number of observable slots that onFieldChange handles.
     */
    private ConvertOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
                , (android.widget.SeekBar) bindings[19]
                , (sdei.customer.xCash.databinding.HomeHeaderBinding) bindings[18]
                , (sdei.customer.xCash.widgets.CustomTextView) bindings[3]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already used each view's tag to place the view in its slot, so the tag
        // is cleared here.
        this.rootLayout.setTag(null);
        this.logoImage = (android.widget.ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.titleText = (sdei.customer.xCash.widgets.CustomTextView) bindings[10];
        this.titleText.setTag(null);
        this.minusButton = (android.widget.ImageButton) bindings[11];
        this.minusButton.setTag(null);
        this.plusButton = (android.widget.ImageButton) bindings[12];
        this.plusButton.setTag(null);
        this.minimumText = (sdei.customer.xCash.widgets.CustomTextView) bindings[13];
        this.minimumText.setTag(null);
        this.maximumText = (sdei.customer.xCash.widgets.CustomTextView) bindings[14];
        this.maximumText.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[15];
        this.infoLayout.setTag(null);
        this.actionText = (sdei.customer.xCash.widgets.CustomTextView) bindings[16];
        this.actionText.setTag(null);
        this.confirmButton = (sdei.customer.xCash.widgets.CustomButton) bindings[17];
        this.confirmButton.setTag(null);
        this.labelText = (sdei.customer.xCash.widgets.CustomTextView) bindings[2];
        this.labelText.setTag(null);
        this.rateText = (sdei.customer.xCash.widgets.CustomTextView) bindings[4];
        this.rateText.setTag(null);
        this.subtitleText = (sdei.customer.xCash.widgets.CustomTextView) bindings[5];
        this.subtitleText.setTag(null);
        this.detailLayout = (android.widget.LinearLayout) bindings[6];
        this.detailLayout.setTag(null);
        this.priceText = (sdei.customer.xCash.widgets.CustomTextView) bindings[7];
        this.priceText.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[8];
        this.bottomLayout.setTag(null);
        this.statusText = (sdei.customer.xCash.widgets.CustomTextView) bindings[9];
        this.statusText.setTag(null);
        this.amountLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x8000 rather than ORing it in, because that bit alone makes every block of
     * executeBindings run. The included toolbar is invalidated as well, and requestRebind
     * schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any of this binding's dirty bits is set or when the included
     * toolbar still has bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; an id that is not listed returns false so the
     * caller knows the layout has no such variable. A value of the wrong type fails its cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setVisibleFlag((Boolean) variable);
        }
        else if (25 == variableId) {
            setFee((String) variable);
        }
        else if (13 == variableId) {
            setAmount((String) variable);
        }
        else if (51 == variableId) {
            setSuscoInfo((ConvertSuscoPresenter) variable);
        }
        else if (27 == variableId) {
            setTotal((String) variable);
        }
        else if (44 == variableId) {
            setNote((String) variable);
        }
        else if (5 == variableId) {
            setAirAsiaInfo((ConvertFormViewModel) variable);
        }
        else if (9 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its dirty bit under the lock,
     * notify observers with the property id, then request a rebind. Bit 0x2000 drives the
     * airAsiaInfo click listeners, the loading visibility and the krungsriPoints text.
     */
    @Override
    public void setAirAsiaInfo(@Nullable ConvertFormViewModel AirAsiaInfo) {
        this.airAsiaInfo = AirAsiaInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * The title is stored in the fee field, and executeBindings reads that field back as the
     * confirm button's text under bit 0x4000.
     */
    @Override
    public void setTitle(@Nullable String Title) {
        this.fee = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Bit 0x200 makes executeBindings set subtitleText's text from this value.
     */
    @Override
    public void setAmount(@Nullable String Amount) {
        this.amount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * The value goes to the label field and, under bit 0x100, becomes the image source passed to
     * the adapter for logoImage.
     */
    @Override
    public void setFee(@Nullable String Fee) {
        this.label = Fee;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setTotal(@Nullable String Total) {
    }

    /**
     * Stored in the total field; bit 0x1000 puts it into titleText.
     */
    @Override
    public void setNote(@Nullable String Note) {
        this.total = Note;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Bit 0x400 covers everything read from the susco presenter: its four observed fields and the
     * confirm button's listener.
     */
    @Override
    public void setSuscoInfo(@Nullable ConvertSuscoPresenter SuscoInfo) {
        this.suscoInfo = SuscoInfo;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * Bit 0x80 switches infoLayout and bottomLayout against each other; a null flag counts as
     * false.
     */
    public void setVisibleFlag(@Nullable Boolean visibleFlag) {
        this.enabled = visibleFlag;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Called when an observable in a registered slot reports a change: slot 0 is the included
     * toolbar, slot 1 loading, 2 krungsriPoints, 3 mobileNumber, 4 pointsBalance, 5 cardName and 6
     * amount. Returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((sdei.customer.xCash.databinding.HomeHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeKrungsriPoints((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMobileNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePointsBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCardName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-object change that an ObservableField
     * reports from set. It then sets its own slot bit; any other property id is ignored and
     * returns false.
     */
    private boolean onChangeIncludedLayout(sdei.customer.xCash.databinding.HomeHeaderBinding IncludedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableField<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKrungsriPoints(androidx.databinding.ObservableField<java.lang.String> KrungsriPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMobileNumber(androidx.databinding.ObservableField<java.lang.String> MobileNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointsBalance(androidx.databinding.ObservableField<java.lang.String> PointsBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardName(androidx.databinding.ObservableField<java.lang.String> CardName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmount(androidx.databinding.ObservableField<java.lang.String> Amount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs a rebind pass: compute each value the dirty bits call for, then write to only those
     * views whose mask overlaps the bits. The blocks that compute values must stay ahead of the
     * view writes that use them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags happen together under the lock, so a setter that fires
        // during this pass leaves its bit for the next pass and the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the setter fields into locals whose names differ from the fields: visibleFlag
        // comes from enabled, fee from label (setFee), note from total (setNote) and title from
        // this.fee (setTitle).
        java.lang.Boolean visibleFlag = enabled;
        java.lang.String fee = label;
        java.lang.String amount = this.amount;
        sdei.customer.xCash.features.convert.convertOut.susco.ConvertSuscoPresenter suscoPresenter = suscoInfo;
        java.lang.String note = total;
        sdei.customer.xCash.features.convert.airAsiaAndKrungsri.ConvertFormViewModel presenter = airAsiaInfo;
        java.lang.String title = this.fee;
        // Derived values start as null, false or 0, and views receive these defaults whenever the
        // source presenter or field is missing.
        sdei.customer.xCash.databinding.ConvertOutBindingImpl.ConfirmClickListener presenterOnConvertClickedAndroidViewViewConfirmOne = null;
        ObservableField<java.lang.Boolean> airAsiaInfoLoading = null;
        java.lang.Boolean loading = null;
        boolean safeUnboxLoading = false;
        ObservableField<java.lang.String> airAsiaInfoKrungsriPoints = null;
        java.lang.String krungsriPoints = null;
        ObservableField<java.lang.String> suscoInfoMobileNumber = null;
        java.lang.String mobileNumber = null;
        ObservableField<java.lang.String> suscoInfoPointsBalance = null;
        java.lang.String pointsBalance = null;
        ObservableField<java.lang.String> suscoInfoCardName = null;
        java.lang.String cardName = null;
        ObservableField<java.lang.String> suscoInfoAmount = null;
        java.lang.String amountAmount = null;
        java.lang.String amountAmount_amountAmount = null;
        sdei.customer.xCash.databinding.ConvertOutBindingImpl.OutClickListener presenterOnConfirmClickAndroidViewViewConfirmTwo = null;
        sdei.customer.xCash.databinding.ConvertOutBindingImpl.BackClickListener presenterOnPointsClickAndroidViewViewCancelThree = null;
        boolean safeUnboxVisibleFlag = false;
        int visibleFlagViewGONEViewVISIBLE = 0;
        int visibleFlagViewVISIBLEViewGONE = 0;
        int loadingViewGONEViewVISIBLE = 0;
        int loadingViewVISIBLEViewGONE = 0;

        // Example: visibleFlag true gives infoLayout GONE and bottomLayout VISIBLE; false or null
        // gives the reverse.
        if ((dirtyFlags & 0x8080L) != 0) {

                // read safeUnbox(visibleFlag)
                safeUnboxVisibleFlag = ViewDataBinding.safeUnbox(visibleFlag);
            if ((dirtyFlags & 0x8080L) != 0) {
                if (safeUnboxVisibleFlag) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                }
            }

                // read visibleFlag ? android.view.View.GONE : android.view.View.VISIBLE
                visibleFlagViewGONEViewVISIBLE = ((safeUnboxVisibleFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read visibleFlag ? android.view.View.VISIBLE : android.view.View.GONE
                visibleFlagViewVISIBLEViewGONE = ((safeUnboxVisibleFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x8478 is 0x8000 plus the susco presenter bit 0x400 and the four susco observable bits;
        // each inner block rereads only what its own mask covers.
        if ((dirtyFlags & 0x8478L) != 0) {


            if ((dirtyFlags & 0x8408L) != 0) {

                    if (suscoPresenter != null) {
                        // read suscoInfo.mobileNumber
                        suscoInfoMobileNumber = suscoPresenter.mobileNumber;
                    }
                    // updateRegistration moves slot 3's listener to the current field, or drops it
                    // when the field is null, so onFieldChange hears only from the presenter that
                    // is bound now.
                    updateRegistration(3, suscoInfoMobileNumber);

                    if (suscoInfoMobileNumber != null) {
                        mobileNumber = suscoInfoMobileNumber.get();
                    }
            }


            if ((dirtyFlags & 0x8410L) != 0) {

                    if (suscoPresenter != null) {
                        // read suscoInfo.getPointsBalance()
                        suscoInfoPointsBalance = suscoPresenter.getPointsBalance();
                    }
                    updateRegistration(4, suscoInfoPointsBalance);

                    if (suscoInfoPointsBalance != null) {
                        pointsBalance = suscoInfoPointsBalance.get();
                    }
            }


            if ((dirtyFlags & 0x8420L) != 0) {

                    if (suscoPresenter != null) {
                        // read suscoInfo.getCardName()
                        suscoInfoCardName = suscoPresenter.getCardName();
                    }
                    updateRegistration(5, suscoInfoCardName);

                    if (suscoInfoCardName != null) {
                        cardName = suscoInfoCardName.get();
                    }
            }


            // The single ConfirmClickListener is rebound to the current presenter; with no
            // presenter the local stays null and the confirm button's listener is cleared.
            if ((dirtyFlags & 0x8400L) != 0) {

                    if (suscoPresenter != null) {
                        // read suscoInfo.onConvertClicked(android.view.View)
                        presenterOnConvertClickedAndroidViewViewConfirmOne = (((confirmClickListener == null) ? (confirmClickListener = new ConfirmClickListener()) : confirmClickListener).bind(suscoPresenter));
                    }
            }

            // Example: an amount of "150" gives actionText "= 150" and priceText "150".
            if ((dirtyFlags & 0x8440L) != 0) {

                    if (suscoPresenter != null) {
                        // read suscoInfo.getAmount()
                        suscoInfoAmount = suscoPresenter.getAmount();
                    }
                    updateRegistration(6, suscoInfoAmount);

                    if (suscoInfoAmount != null) {
                        amountAmount = suscoInfoAmount.get();
                    }

                    amountAmount_amountAmount = ("= " + amountAmount);
            }
        }
        // 0xa006 is 0x8000, the airAsiaInfo bit 0x2000, and the loading and krungsriPoints
        // observable bits.
        if ((dirtyFlags & 0xa006L) != 0) {


            // The two listeners depend only on the presenter itself, so their changes to the
            // observed fields do not rebind them.
            if ((dirtyFlags & 0xa000L) != 0) {

                    if (presenter != null) {
                        // read airAsiaInfo.onConfirmClick(android.view.View)
                        presenterOnConfirmClickAndroidViewViewConfirmTwo = (((outClickListener == null) ? (outClickListener = new OutClickListener()) : outClickListener).bind(presenter));
                    }

                    if (presenter != null) {
                        // read airAsiaInfo.onPointsClick(android.view.View)
                        presenterOnPointsClickAndroidViewViewCancelThree = (((cancelListener == null) ? (cancelListener = new BackClickListener()) : cancelListener).bind(presenter));
                    }
            }


            if ((dirtyFlags & 0xa002L) != 0) {

                    if (presenter != null) {
                        // read airAsiaInfo.getLoading()
                        airAsiaInfoLoading = presenter.getLoading();
                    }
                    updateRegistration(1, airAsiaInfoLoading);

                    if (airAsiaInfoLoading != null) {
                        loading = airAsiaInfoLoading.get();
                    }

                    // loading true hides labelText and amountLabel and shows rateText,
                    // subtitleText and detailLayout; false or null does the opposite.
                    safeUnboxLoading = ViewDataBinding.safeUnbox(loading);
                if ((dirtyFlags & 0xa002L) != 0) {
                    if (safeUnboxLoading) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read loading ? android.view.View.GONE : android.view.View.VISIBLE
                    loadingViewGONEViewVISIBLE = ((safeUnboxLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read loading ? android.view.View.VISIBLE : android.view.View.GONE
                    loadingViewVISIBLEViewGONE = ((safeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0xa004L) != 0) {

                    if (presenter != null) {
                        // read airAsiaInfo.getKrungsriPoints()
                        airAsiaInfoKrungsriPoints = presenter.getKrungsriPoints();
                    }
                    updateRegistration(2, airAsiaInfoKrungsriPoints);

                    if (airAsiaInfoKrungsriPoints != null) {
                        krungsriPoints = airAsiaInfoKrungsriPoints.get();
                    }
            }
        }
        // Runs only when setFee's value changed or on full invalidation.
        if ((dirtyFlags & 0x8100L) != 0) {

            ImageBindingAdapters.loadImageWithPointPlaceholder(this.logoImage, fee);
        }
        if ((dirtyFlags & 0x9000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, note);
        }
        if ((dirtyFlags & 0xa000L) != 0) {

            // minusButton triggers onConfirmClick and plusButton triggers onPointsClick. Both are
            // null, and so cleared, when airAsiaInfo is null.
            this.minusButton.setOnClickListener(presenterOnConfirmClickAndroidViewViewConfirmTwo);
            this.plusButton.setOnClickListener(presenterOnPointsClickAndroidViewViewCancelThree);
        }
        if ((dirtyFlags & 0x8420L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minimumText, cardName);
        }
        if ((dirtyFlags & 0x8410L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maximumText, pointsBalance);
        }
        if ((dirtyFlags & 0x8080L) != 0) {

            this.infoLayout.setVisibility(visibleFlagViewGONEViewVISIBLE);
            this.bottomLayout.setVisibility(visibleFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, amountAmount_amountAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, amountAmount);
        }
        if ((dirtyFlags & 0x8400L) != 0) {

            this.confirmButton.setOnClickListener(presenterOnConvertClickedAndroidViewViewConfirmOne);
        }
        // 0xc000 covers a new title and full invalidation.
        if ((dirtyFlags & 0xc000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, title);
        }
        if ((dirtyFlags & 0xa002L) != 0) {

            this.labelText.setVisibility(loadingViewGONEViewVISIBLE);
            this.rateText.setVisibility(loadingViewVISIBLEViewGONE);
            this.subtitleText.setVisibility(loadingViewVISIBLEViewGONE);
            this.detailLayout.setVisibility(loadingViewVISIBLEViewGONE);
            this.amountLabel.setVisibility(loadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, amount);
        }
        if ((dirtyFlags & 0xa004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, krungsriPoints);
        }
        if ((dirtyFlags & 0x8408L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountLabel, mobileNumber);
        }
        // Runs the included toolbar's pending bindings last, within this same pass.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }
    // Listener Stub Implementations

    public static class BackClickListener implements android.view.View.OnClickListener{
        private ConvertFormViewModel viewModel;
        /**
         * Stores the target and returns this, or null when the target is null, so passing the
         * result to setOnClickListener clears the listener when there is no target. onClick
         * forwards to onPointsClick.
         */
        public BackClickListener bind(ConvertFormViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onPointsClick(arg0);
        }
    }
    /**
     * Follows the same bind contract as BackClickListener; clicks go to onConfirmClick.
     */
    public static class OutClickListener implements android.view.View.OnClickListener{
        private ConvertFormViewModel viewModel;
        public OutClickListener bind(ConvertFormViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onConfirmClick(arg0);
        }
    }
    /**
     * Follows the same bind contract for the susco presenter; clicks go to onConvertClicked.
     */
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        private ConvertSuscoPresenter presenter;
        public ConfirmClickListener bind(ConvertSuscoPresenter suscoPresenter) {
            this.presenter = suscoPresenter;
            return suscoPresenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onConvertClicked(arg0);
        }
    }
}
