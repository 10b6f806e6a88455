/*
 * Binds a screen that switches between showing a code card and a live code scanner, driven by the
 * presenter's observable scanning flag. Setters store Code, Title or Presenter, set a dirty bit
 * and request a rebind. The scanning field is registered as local field 0, so flipping it marks
 * bit 0x1 through onFieldChanged. executeBindings takes and clears the bits and reads scanning
 * once. From that one boolean it picks card and scanner visibility, both button icons and the
 * label text. Code and Title go to image-loading adapters, and two reusable click listeners
 * forward button taps to the presenter.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.budiyev.android.codescanner.CodeScannerView;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.home.present.PresentPresenter;
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.widgets.CustomTextView;

public class PresentQrBinding extends ScannerBinding {

    /**
     * There are no included layouts, so mapBindings only needs the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // The toolbar parts and the label have no binding expressions; they are located by id into
        // slots 10 to 14 and passed to the parent class.
        VIEW_IDS.put(R.id.toolbar, 10);
        VIEW_IDS.put(R.id.toolbar_title, 11);
        VIEW_IDS.put(R.id.btnMoreOptions, 12);
        VIEW_IDS.put(R.id.newIndicator, 13);
        VIEW_IDS.put(R.id.tvPresentLabel, 14);
    }

    // 0x1: Presenter.scanning, 0x2: Code, 0x4: Title, 0x10: Presenter, 0x20: invalidate all
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final ImageView logoView;
    @NonNull
    private final ImageView bannerView;
    @NonNull
    private final CustomTextView labelView;
    @NonNull
    private final LinearLayout scanButton;
    @NonNull
    private final ImageView scanIcon;
    @NonNull
    private final LinearLayout showButton;
    @NonNull
    private final ImageView showIcon;

    public PresentQrBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots are filled: 0 to 9 from the layout's bound views and 10 to 14 from
        // VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
    }

    private PresentQrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here the presenter's scanning field. The
        // scanner view in slot 4 is kept by the parent as codeScannerView.
        super(bindingComponent, root, 1
                , (ImageButton) bindings[12]
                , (ImageView) bindings[13]
                , (CodeScannerView) bindings[4]
                , (Toolbar) bindings[10]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[14]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.logoView = (ImageView) bindings[2];
        this.logoView.setTag(null);
        this.bannerView = (ImageView) bindings[3];
        this.bannerView.setTag(null);
        this.labelView = (CustomTextView) bindings[5];
        this.labelView.setTag(null);
        this.scanButton = (LinearLayout) bindings[6];
        this.scanButton.setTag(null);
        this.scanIcon = (ImageView) bindings[7];
        this.scanIcon.setTag(null);
        this.showButton = (LinearLayout) bindings[8];
        this.showButton.setTag(null);
        this.showIcon = (ImageView) bindings[9];
        this.showIcon.setTag(null);
        this.codeScannerView.setTag(null);
        setRootTag(root);
        // All bits start set, so the first pass computes every view from current values. Scanning
        // counts as false until a presenter is given.
        invalidateAll();
    }

    /**
     * Runs when the registered scanning field changes. Field id 0 marks bit 0x1, which is enough
     * on its own to recompute the five scanning-dependent views.
     */
    private boolean onFieldChanged(ObservableField<Boolean> scanPresenter_scanning, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 matches every mask used in executeBindings, so one pass refreshes the
                // images, the listeners and the scanning views.
                dirtyFlags = 0x20L;
        }
        requestRebind();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked; only the scanning field is ever registered under local id
                // 0.
                return onFieldChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match those the setters notify with. setHint is accepted but changes nothing,
        // and any other id returns false.
        if (26 == variableId) {
            setCode((String) variable);
        }
        else if (25 == variableId) {
            setTitle((String) variable);
        }
        else if (34 == variableId) {
            setHint((String) variable);
        }
        else if (51 == variableId) {
            setPresenter((PresentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Title is stored in titleStr and later loaded as an image into the banner view, not set
        // as text.
        this.titleStr = Title;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCode(@Nullable String Code) {
        this.code = Code;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    // the hint is not bound in this layout
    @Override
    public void setHint(@Nullable String Hint) {
    }
    @Override
    public void setPresenter(@Nullable PresentPresenter Presenter) {
        // Bit 0x10 rebuilds the click listeners and, through mask 0x31, also rereads scanning from
        // the new presenter.
        this.scanPresenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock; a setter called during this pass
            // sets new bits that the next pass handles.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String Code = this.code;
        String Title = this.titleStr;
        PresentPresenter Presenter = this.scanPresenter;
        Boolean scanPresenterScanningGet = null;
        int cardViewGONEBooleanVISIBLEViewGONE = 0;
        Drawable scanIconAndroidDrawableScanQrSelectedScanIconAndroidDrawableScanQrNotselected = null;
        String labelViewAndroidStringScanThisXCashCodeLabelViewAndroidStringPresentThisXCashCode = null;
        Drawable showIconAndroidDrawableShowQrNotselectedShowIconAndroidDrawableShowQrSelected = null;
        int codeScannerViewVISIBLEBooleanGONEViewGONE = 0;
        PresentQrBinding.ShowClickListener AndroidDatabindingInverseAdapterPresentPresenterOnStopScanClick = null;
        PresentQrBinding.PresentClickListener AndroidDatabindingInverseAdapterPresentPresenterOnStartScanClick = null;
        ObservableField<Boolean> scanPresenterScanning = null;
                if ((dirtyFlags & 0x31L) != 0) {
                        // Listeners are rebuilt only when the presenter or a full refresh is
                        // marked. A scanning-only change (0x1) leaves both locals null, but the
                        // apply step checks 0x30 and so does not use them then.
                        if ((dirtyFlags & 0x30L) != 0) {
                                        // Each listener object is created once and kept in a
                                        // field, and setPresenter points it at the new presenter.
                                        // With no presenter both locals stay null, so the buttons
                                        // are left with no click listener.
                                        if (Presenter != null) {
                                            // read Presenter::onStopScanClick
                                            AndroidDatabindingInverseAdapterPresentPresenterOnStopScanClick = (((showListener == null) ? (showListener = new PresentQrBinding.ShowClickListener()) : showListener).setPresenter(Presenter));
                                            // read Presenter::onStartScanClick
                                            AndroidDatabindingInverseAdapterPresentPresenterOnStartScanClick = (((presentListener == null) ? (presentListener = new PresentQrBinding.PresentClickListener()) : presentListener).setPresenter(Presenter));
                                        }
                        }
                                if (Presenter != null) {
                                    // read Presenter.scanning
                                    scanPresenterScanning = Presenter.scanning;
                                }
                    // Registers the current scanning field as local field 0 so its changes reach
                    // onFieldChanged. With no presenter a null is passed, which drops any earlier
                    // registration.
                    updateRegistration( 0, scanPresenterScanning);
                                // A missing presenter or a null stored value leaves the Boolean
                                // null, and safeUnbox then treats it as false.
                                if (scanPresenterScanning != null) {
                                    // read Presenter.scanning.get()
                                    scanPresenterScanningGet = scanPresenterScanning.get();
                                }
                }


                if ((dirtyFlags & 0x31L) != 0) {
                                // The bits above 0x20 record which branch was taken; the views
                                // below read only the boolean itself.
                                if (((dirtyFlags & 0x31L) != 0) ? safeUnbox(scanPresenterScanningGet) : false) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }                        else {
                                        dirtyFlags |= 0x40L;
                                        dirtyFlags |= 0x100L;
                                        dirtyFlags |= 0x400L;
                                        dirtyFlags |= 0x1000L;
                                        dirtyFlags |= 0x4000L;
                        }
                        // Example: scanning true gives card GONE, scanner VISIBLE, the scan icon
                        // selected, the show icon not selected and the scan label. False or null
                        // gives the reverse of each.
                        cardViewGONEBooleanVISIBLEViewGONE = ((safeUnbox(scanPresenterScanningGet)) ? ( View.GONE) : ( View.VISIBLE));
                    // read Presenter.scanning.get() ? @drawable/scan_qr_selected : @drawable/scan_qr_notselected
                        scanIconAndroidDrawableScanQrSelectedScanIconAndroidDrawableScanQrNotselected = ((safeUnbox(scanPresenterScanningGet)) ? (AppCompatResources.getDrawable(scanIcon.getContext(), R.drawable.scan_qr_selected)) : (AppCompatResources.getDrawable(scanIcon.getContext(), R.drawable.scan_qr_notselected)));
                    // read Presenter.scanning.get() ? @string/scan_this_xcash_code : @string/present_this_xcash_code
                        labelViewAndroidStringScanThisXCashCodeLabelViewAndroidStringPresentThisXCashCode = ((safeUnbox(scanPresenterScanningGet)) ? (labelView.getResources().getString(R.string.scan_this_xcash_code)) : (labelView.getResources().getString(R.string.present_this_xcash_code)));
                    // read Presenter.scanning.get() ? @drawable/show_qr_notselected : @drawable/show_qr_selected
                        showIconAndroidDrawableShowQrNotselectedShowIconAndroidDrawableShowQrSelected = ((safeUnbox(scanPresenterScanningGet)) ? (AppCompatResources.getDrawable(showIcon.getContext(), R.drawable.show_qr_notselected)) : (AppCompatResources.getDrawable(showIcon.getContext(), R.drawable.show_qr_selected)));
                        codeScannerViewVISIBLEBooleanGONEViewGONE = ((safeUnbox(scanPresenterScanningGet)) ? ( View.VISIBLE) : ( View.GONE));
                }
        // All five scanning-dependent views are written together under one mask, so after a pass
        // they always reflect the same scanning value.
        if ((dirtyFlags & 0x31L) != 0) {

            this.cardView.setVisibility(cardViewGONEBooleanVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.labelView, labelViewAndroidStringScanThisXCashCodeLabelViewAndroidStringPresentThisXCashCode);
            ImageViewBindingAdapter.setImageDrawable(this.scanIcon, scanIconAndroidDrawableScanQrSelectedScanIconAndroidDrawableScanQrNotselected);
            ImageViewBindingAdapter.setImageDrawable(this.showIcon, showIconAndroidDrawableShowQrNotselectedShowIconAndroidDrawableShowQrSelected);

            this.codeScannerView.setVisibility(codeScannerViewVISIBLEBooleanGONEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Code is loaded as an image into the logo view when Code changes (0x2) or on a full
            // refresh.
            ImageBindingAdapters.loadBitmapNoResize(this.logoView, Code);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Title goes to the banner view through the loader that takes a listener, when bit 0x4
            // or 0x20 is set.
            ImageBindingAdapters.loadBitmapWithListener(this.bannerView, Title);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Start-scan goes to the scan button and stop-scan to the show button; both are null
            // when the presenter is null.
            this.scanButton.setOnClickListener(AndroidDatabindingInverseAdapterPresentPresenterOnStartScanClick);
            this.showButton.setOnClickListener(AndroidDatabindingInverseAdapterPresentPresenterOnStopScanClick);
        }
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
    /**
     * Forwards clicks on the scan button to the presenter's onStartScanClick, passing the clicked
     * view.
     */
    public static class PresentClickListener implements android.view.View.OnClickListener{
        private PresentPresenter presenter;

        public PresentClickListener setPresenter(PresentPresenter presenter) {
            this.presenter = presenter;
            // Returning null for a null presenter lets the caller set no listener at all instead
            // of one with no target.
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onStartScanClick(arg0); 
        }
    }
    /**
     * Created the first time it is needed and reused across passes; only its presenter changes.
     */
    private PresentQrBinding.PresentClickListener presentListener;
    /**
     * Follows the same pattern as PresentClickListener, but forwards to onStopScanClick and is
     * attached to the show button.
     */
    public static class ShowClickListener implements android.view.View.OnClickListener{
        private PresentPresenter presenter;

        public ShowClickListener setPresenter(PresentPresenter presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onStopScanClick(arg0); 
        }
    }
    private PresentQrBinding.ShowClickListener showListener;

}
