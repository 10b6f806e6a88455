/*
 * Binds a points-conversion form: an included dark toolbar, a title and balance, rate and amount
 * rows, a seek bar, an icon and three buttons. The form is driven by a ConvertFormViewModel and
 * five plain values (expanded, amount, label, hint, note). Each setter stores its value, sets one
 * dirty bit and requests a rebind. Five observable fields read from the model are registered so
 * that their changes set further bits through onFieldChange. executeBindings takes a snapshot of
 * the bits and clears them. It derives text, visibility and listeners only for groups whose bits
 * are set, pushes them to the views, and runs the toolbar child last.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.convert.airAsiaAndKrungsri.ConvertFormViewModel;
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomTextView;

public class TransferFormBinding extends AmountInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-three slots: 0 is the root container, 1 to 20 the tagged views, 21 the included
        // toolbar and 22 the seek bar found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The toolbar include sits directly in the root, slot 0.
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbarwith_xcash_dark"},
            new int[] {21},
            new int[] {R.layout.layout_toolbarwith_xcash_dark});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seekBar, 22);
    }
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final CustomTextView labelView;
    @NonNull
    private final CustomTextView valueView;
    @NonNull
    private final ImageButton backButton;
    @NonNull
    private final ImageButton closeButton;
    @NonNull
    private final CustomTextView titleView;
    @NonNull
    private final CustomTextView subtitleView;
    @NonNull
    private final LinearLayout row1Layout;
    @NonNull
    private final CustomTextView row1TextView;
    @NonNull
    private final LinearLayout row2Layout;
    @NonNull
    private final CustomTextView row2LabelView;
    @NonNull
    private final CustomTextView row2ValueView;
    @NonNull
    private final LinearLayout rowLayout3;
    @NonNull
    private final LinearLayout rowLayout4;
    @NonNull
    private final CustomTextView row4TextView;
    @NonNull
    private final LinearLayout rowLayout5;
    @NonNull
    private final CustomTextView row5LabelView;
    @NonNull
    private final CustomTextView row5ValueView;
    @NonNull
    private final CustomButton actionButton;
    // listeners
    private TransferFormBinding.OnToggleClickListener toggleClickListener;
    private TransferFormBinding.OnActionClickListener actionClickListener;
    private TransferFormBinding.OnDetailClickListener detailClickListener;
    // variables
    @Nullable
    private ConvertFormViewModel viewModel;
    @Nullable
    private java.lang.String amount;
    @Nullable
    private java.lang.Boolean expanded;
    @Nullable
    private java.lang.String note;
    /**
     * Bits 0x1 to 0x20 are the six local observables, 0x40 to 0x800 the five values and the model,
     * and 0x1000 a full invalidation. It starts with every bit set until the constructor's
     * invalidateAll replaces that with 0x1000.
     */
    private long dirtyFlags = -1L;

    public TransferFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private TransferFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observable slots, ids 0 to 5. They cover the five model fields registered in
        // executeBindings and the toolbar child at id 1.
        super(bindingComponent, root, 6
            , (SeekBar) bindings[22]
            , (HomeHeaderBinding) bindings[21]
            , (CustomTextView) bindings[20]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.labelView = (CustomTextView) bindings[2];
        this.labelView.setTag(null);
        this.valueView = (CustomTextView) bindings[3];
        this.valueView.setTag(null);
        this.rowLayout3 = (LinearLayout) bindings[4];
        this.rowLayout3.setTag(null);
        this.rowLayout4 = (LinearLayout) bindings[5];
        this.rowLayout4.setTag(null);
        this.row4TextView = (CustomTextView) bindings[6];
        this.row4TextView.setTag(null);
        this.rowLayout5 = (LinearLayout) bindings[7];
        this.rowLayout5.setTag(null);
        this.row5LabelView = (CustomTextView) bindings[8];
        this.row5LabelView.setTag(null);
        this.row5ValueView = (CustomTextView) bindings[9];
        this.row5ValueView.setTag(null);
        this.backButton = (ImageButton) bindings[10];
        this.backButton.setTag(null);
        this.closeButton = (ImageButton) bindings[11];
        this.closeButton.setTag(null);
        this.titleView = (CustomTextView) bindings[12];
        this.titleView.setTag(null);
        this.subtitleView = (CustomTextView) bindings[13];
        this.subtitleView.setTag(null);
        this.row1Layout = (LinearLayout) bindings[14];
        this.row1Layout.setTag(null);
        this.row1TextView = (CustomTextView) bindings[15];
        this.row1TextView.setTag(null);
        this.row2Layout = (LinearLayout) bindings[16];
        this.row2Layout.setTag(null);
        this.row2LabelView = (CustomTextView) bindings[17];
        this.row2LabelView.setTag(null);
        this.row2ValueView = (CustomTextView) bindings[18];
        this.row2ValueView.setTag(null);
        this.actionButton = (CustomButton) bindings[19];
        this.actionButton.setTag(null);
        // tvAmount comes from the superclass in slot 20. It is bound here too, so its tag is
        // cleared like those of the local views.
        this.tvAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x1000, but every mask tested in executeBindings includes that bit, so
                // the next pass rewrites every view.
                dirtyFlags = 0x1000L;
        }
        // The toolbar child is invalidated as well, so its contents refresh in the same pass.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. Unknown ids leave
        // variableSet false.
        if (29 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setUnit((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setModel((ConvertFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ConvertFormViewModel viewModel) {
        // 0x800 is part of every model-derived mask. A new model therefore re-reads all five
        // observables, moves their registrations and rebuilds the three click listeners.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String label) {
        // Written to labelView when 0x100 or a full invalidation is pending.
        this.label = label;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable String amount) {
        // The argument is kept in amount, which executeBindings passes to the icon image loader
        // under mask 0x1080.
        this.amount = amount;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setUnit(@Nullable String hint) {
        // The argument is kept in hint, which becomes the text of valueView under mask 0x1200.
        this.hint = hint;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean expanded) {
        // The argument is kept in expanded, which drives the row visibility swap under mask
        // 0x1040.
        this.expanded = expanded;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setValue(@Nullable String note) {
        // The argument is kept in note, which is written to both row2ValueView and row5ValueView
        // under mask 0x1400.
        this.note = note;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast matches what occupies that slot: 0 card name, 2 loading flag, 3
                // points, 4 amount and 5 balance, all model observables, plus 1 the toolbar child.
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onToolbarChanged((HomeHeaderBinding) object, fieldId);
            case 2 :
                return onExpandedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onRow2ValueChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onRow4ValueChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // ObservableField.set reports field id 0. A new card name therefore sets 0x1 and returns
        // true, which makes the library request a rebind; other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onToolbarChanged(HomeHeaderBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // A toolbar change sets 0x2. No view of this form tests that bit; the toolbar's own
            // pass runs at the end of every executeBindings.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onExpandedChanged(androidx.databinding.ObservableField<java.lang.Boolean> Expanded, int fieldId) {
        switch (fieldId) {
            // A new loading value sets 0x4, which re-derives the visibility of valueView,
            // rowLayout3 and tvAmount.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onRow2ValueChanged(androidx.databinding.ObservableField<java.lang.String> Row2Value, int fieldId) {
        switch (fieldId) {
            // A new points value sets 0x8, which rewrites row2LabelView and row5LabelView.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onRow4ValueChanged(androidx.databinding.ObservableField<java.lang.String> Row4Value, int fieldId) {
        switch (fieldId) {
            // A new amount sets 0x10, which rewrites row1TextView and row4TextView.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        switch (fieldId) {
            // A new balance sets 0x20, which rewrites subtitleView.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Changes made during the pass then set
        // fresh bits for another pass instead of being lost, and bits the pass itself sets only
        // affect this local copy.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean expanded = this.expanded;
        java.lang.String amount = this.amount;
        java.lang.String label = this.label;
        java.lang.String hint = this.hint;
        java.lang.String note = this.note;
        ConvertFormViewModel model = this.viewModel;
        int rowLayout2ViewVISIBLEViewGONE = 0;
        int rowLayout2ViewGONEViewVISIBLE = 0;
        java.lang.String cardName = null;
        java.lang.String pointsBalance = null;
        java.lang.String krungsriPoints = null;
        java.lang.String pointAmout = null;
        java.lang.String convertAmount = null;
        java.lang.String connectRate = null;
        int isLoadingViewVISIBLEViewGONE = 0;
        int amtViewVISIBLEViewINVISIBLE = 0;
        TransferFormBinding.OnToggleClickListener toggleListener = null;
        TransferFormBinding.OnActionClickListener actionListener = null;
        TransferFormBinding.OnDetailClickListener detailListener = null;

        if ((dirtyFlags & 0x1040L) != 0) {
            // safeUnbox turns a null expanded into false. With no value set, row2Layout and
            // rowLayout4 are shown and row1Layout and rowLayout5 are hidden.
            boolean expandedValue = ViewDataBinding.safeUnbox(expanded);
            if((dirtyFlags & 0x1040L) != 0) {
                if(expandedValue) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
            }

                // read expanded ? View.VISIBLE : View.GONE
                rowLayout2ViewVISIBLEViewGONE = ((expandedValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read expanded ? View.GONE : View.VISIBLE
                rowLayout2ViewGONEViewVISIBLE = ((expandedValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x183d is the union of the model bit, full invalidation and the five model observables;
        // each sub-block below re-reads only its own observable.
        if ((dirtyFlags & 0x183dL) != 0) {

            // Listeners are built only with a model present. With a null model the three locals
            // stay null, and the buttons get null listeners further down.
            if ((dirtyFlags & 0x1800L) != 0 && model != null) {
                // Listener objects are created once and re-pointed at the current model by bind,
                // so later rebinds reuse them.
                if (this.toggleClickListener == null) {
                    this.toggleClickListener = new TransferFormBinding.OnToggleClickListener();
                }
                toggleListener = this.toggleClickListener.bind(model);
                if (this.actionClickListener == null) {
                    this.actionClickListener = new TransferFormBinding.OnActionClickListener();
                }
                actionListener = this.actionClickListener.bind(model);
                if (this.detailClickListener == null) {
                    this.detailClickListener = new TransferFormBinding.OnDetailClickListener();
                }
                detailListener = this.detailClickListener.bind(model);
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableField<String> title = null;
                if (model != null) {
                    // read viewModel.getCardName()
                    title = model.getCardName();
                }
                // Moves slot 0's watcher to the current title field. With a null model this passes
                // null, which drops the earlier registration, so a previous model's field no
                // longer triggers rebinds.
                updateRegistration(0, title);

                if (title != null) {
                    cardName = title.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField<Boolean> isLoading = null;
                if (model != null) {
                    // read viewModel.getLoading()
                    isLoading = model.getLoading();
                }
                // Slot 2 follows the loading flag, so its onFieldChange case sets 0x4.
                updateRegistration(2, isLoading);

                java.lang.Boolean isLoadingGET = null;
                if (isLoading != null) {
                    isLoadingGET = isLoading.get();
                }
                // A missing model, a missing field or a null value all count as not loading.
                boolean loading = ViewDataBinding.safeUnbox(isLoadingGET);

                if((dirtyFlags & 0x1804L) != 0) {
                    if(loading) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // Loading true gives VISIBLE for both. When false, valueView and rowLayout3
                    // become GONE, but tvAmount becomes INVISIBLE and keeps its space in the
                    // layout.
                    isLoadingViewVISIBLEViewGONE = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    amtViewVISIBLEViewINVISIBLE = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableField<String> points = null;
                if (model != null) {
                    // read viewModel.getKrungsriPoints()
                    points = model.getKrungsriPoints();
                }
                // Slot 3 follows the points field.
                updateRegistration(3, points);

                if (points != null) {
                    krungsriPoints = points.get();
                }

                // String concatenation always keeps the prefix: points "120" gives "= 120", and a
                // null value gives "= null".
                pointAmout = ("= " + krungsriPoints);
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField<String> amount1 = null;
                if (model != null) {
                    // read viewModel.getAmount()
                    amount1 = model.getAmount();
                }
                // Slot 4 follows the amount field.
                updateRegistration(4, amount1);

                if (amount1 != null) {
                    convertAmount = amount1.get();
                }

                // Same prefix for the rate row: amount "50" gives "= 50" for row1TextView, while
                // row4TextView gets the bare "50".
                connectRate = ("= " + convertAmount);
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableField<String> balance = null;
                if (model != null) {
                    // read viewModel.getPointsBalance()
                    balance = model.getPointsBalance();
                }
                // Slot 5 follows the balance field.
                updateRegistration(5, balance);

                if (balance != null) {
                    pointsBalance = balance.get();
                }
            }
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            // The icon loader receives the string stored by setHint, and runs only when that value
            // changes or on a full invalidation.
            ImageBindingAdapters.loadImageWithPointPlaceholder(this.iconView, amount);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // backButton calls onConfirmClick, closeButton onPointsClick and actionButton
            // onCardSelectClick on the model. They are rewired only when the model changes or on a
            // full invalidation.
            this.backButton.setOnClickListener(detailListener);
            this.closeButton.setOnClickListener(toggleListener);
            this.actionButton.setOnClickListener(actionListener);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, cardName);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, pointsBalance);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            // The two pairs are complementary. Expanded true shows row1Layout and rowLayout5 and
            // hides row2Layout and rowLayout4; false does the reverse.
            this.row1Layout.setVisibility(rowLayout2ViewVISIBLEViewGONE);
            this.row2Layout.setVisibility(rowLayout2ViewGONEViewVISIBLE);
            this.rowLayout4.setVisibility(rowLayout2ViewGONEViewVISIBLE);
            this.rowLayout5.setVisibility(rowLayout2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.row1TextView, connectRate);
            TextViewBindingAdapter.setText(this.row4TextView, convertAmount);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.row2LabelView, pointAmout);
            TextViewBindingAdapter.setText(this.row5LabelView, krungsriPoints);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // The same note value fills both value views.
            TextViewBindingAdapter.setText(this.row2ValueView, note);
            TextViewBindingAdapter.setText(this.row5ValueView, note);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, hint);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // Both visibility values come from the same loading flag computed above, so these
            // three views always change together.
            this.valueView.setVisibility(isLoadingViewVISIBLEViewGONE);
            this.rowLayout3.setVisibility(isLoadingViewVISIBLEViewGONE);
            this.tvAmount.setVisibility(amtViewVISIBLEViewINVISIBLE);
        }
        // The toolbar runs after this form's own views, on every pass.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }
    /**
     * Click adapter that forwards to the bound model. bind returns null for a null model, so a
     * view is never handed an adapter that has no target.
     */
    public static class OnToggleClickListener implements android.view.View.OnClickListener{
        private ConvertFormViewModel value;
        public TransferFormBinding.OnToggleClickListener bind(ConvertFormViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onPointsClick(view);
        }
    }
    /**
     * Same pattern as the toggle adapter, forwarding to onCardSelectClick.
     */
    public static class OnActionClickListener implements android.view.View.OnClickListener{
        private ConvertFormViewModel value;
        public TransferFormBinding.OnActionClickListener bind(ConvertFormViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCardSelectClick(view);
        }
    }
    /**
     * Same pattern, forwarding to onConfirmClick.
     */
    public static class OnDetailClickListener implements android.view.View.OnClickListener{
        private ConvertFormViewModel value;
        public TransferFormBinding.OnDetailClickListener bind(ConvertFormViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onConfirmClick(view);
        }
    }
}
