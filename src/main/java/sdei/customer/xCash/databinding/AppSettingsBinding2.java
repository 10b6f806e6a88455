/*
 * Binds a settings screen to an AppSettingsHandler. Three clickable rows are wired to handler
 * methods, a SwitchCompat is kept in step both ways with the handler's notificationsEnabled
 * ObservableField, and an included toolbar binding is driven alongside. Setters and observed field
 * changes only OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits, then updates just the views whose bits are set. The toolbar include is
 * invalidated, executed and polled for pending work together with this binding.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.appSettings.AppSettingsHandler;
import sdei.customer.xCash.widgets.CustomTextView;

public class AppSettingsBinding2 extends AppSettingsBinding {

    /**
     * Slot 0, the root, includes the toolbar layout into slot 5 of the 8-slot bindings array. The
     * two ids put below land in slots 6 and 7, so the casts in the private constructor must use
     * these same indexes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_toolbarwith_xcash_dark"}, new int[]{5}, new int[]{R.layout.layout_toolbarwith_xcash_dark});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvChangePin, 6);
        sViewsWithIds.put(R.id.lineForgotPin, 7);
    }

    // Writes the switch state back into the view model
    private InverseBindingListener switchListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            boolean pinSwitchChecked = pinSwitch.isChecked();

            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.getNotificationsEnabled()
            ObservableField<Boolean> viewModelGetNotificationsEnabled = null;

            if (viewModelJavaLangObjectNull) {
                // viewModel.getNotificationsEnabled()
                viewModelGetNotificationsEnabled = viewModel.getNotificationsEnabled();

                if (viewModelGetNotificationsEnabled != null) {
                    viewModelGetNotificationsEnabled.set(pinSwitchChecked);
                }
            }
        }
    };
    /**
     * Bits are 0x1 for a notifications field change, 0x2 for a toolbar change, 0x4 for a replaced
     * handler and 0x8 for a full refresh. Every read and write holds the lock on this. The -1
     * start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    // variables for listeners
    private ChangePinClickListener changePinListener;
    private ForgotPinClickListener forgotPinListener;
    private LogoutClickListener logoutListener;
    @NonNull
    private final LinearLayout pinLinear;
    @NonNull
    private final LinearLayout notificationsRow;
    @NonNull
    private final SwitchCompat pinSwitch;

    public AppSettingsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AppSettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves id 0 for the notifications field and id 1 for the
        // toolbar include. Slots 2, 7, 5 and 6 go to the parent's fields, including container and
        // toolbar.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[2]
            , (View) bindings[7]
            , (HomeHeaderBinding) bindings[5]
            , (CustomTextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.container.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pinLinear = (LinearLayout) bindings[1];
        this.pinLinear.setTag(null);
        this.notificationsRow = (LinearLayout) bindings[3];
        this.notificationsRow.setTag(null);
        this.pinSwitch = (SwitchCompat) bindings[4];
        this.pinSwitch.setTag(null);
        setRootTag(root);
        // Starting with a full refresh makes the first executeBindings set the click listeners,
        // the checked state and the inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, because bit 0x8 alone already passes every
            // mask tested in executeBindings (0xd, 0xc and 0x8).
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is whichever ObservableField updateRegistration last attached; id 1 is the
        // toolbar include. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbar((sdei.customer.xCash.databinding.HomeHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; other property ids
        // are ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(sdei.customer.xCash.databinding.HomeHeaderBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, the same id setViewModel announces. A value of another
        // type throws ClassCastException.
        if (5 == variableId) {
            setViewModel((AppSettingsHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AppSettingsHandler ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Example: swapping the handler sets 0x4, which passes both 0xd and 0xc. The switch
            // and all three click listeners are therefore rebound, while the inverse-listener
            // setup, guarded by 0x8, is skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under the lock. Changes that arrive during the pass set
            // fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEnabledGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnabled = null;
        boolean viewModelEnabledGetUnboxed = false;
        ForgotPinClickListener viewModelOnResetPinClicked = null;
        LogoutClickListener viewModelOnToggleNotifications = null;
        ChangePinClickListener viewModelOnChangePinClicked = null;
        AppSettingsHandler viewModel = this.viewModel;

        // 0xd covers a field change, a handler change or a full refresh. Example: a field change
        // alone gives 0x1, which passes here but fails 0xc below, so only the switch is updated
        // and the click listeners stay untouched.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getNotificationsEnabled();
                }

            // Re-points local field 0 at the current handler's field, so a replaced handler's old
            // field no longer triggers this binding. With a null handler or field, nothing stays
            // registered.
            updateRegistration(0, viewModelEnabled);


            if (viewModelEnabled != null) {
                // read viewModel.enabled.get()
                viewModelEnabledGet = viewModelEnabled.get();
            }

            // A null Boolean reads as false, so a missing handler or an unset field unchecks the
            // switch.
            viewModelEnabledGetUnboxed = safeUnbox(viewModelEnabledGet);

            // With a null handler the three listener variables stay null. The block below then
            // clears the rows' click listeners.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                if (forgotPinListener == null) {
                    forgotPinListener = new ForgotPinClickListener();
                }
                viewModelOnResetPinClicked = forgotPinListener.withViewModel(viewModel);
                if (logoutListener == null) {
                    logoutListener = new LogoutClickListener();
                }
                viewModelOnToggleNotifications = logoutListener.withViewModel(viewModel);
                if (changePinListener == null) {
                    changePinListener = new ChangePinClickListener();
                }
                viewModelOnChangePinClicked = changePinListener.withViewModel(viewModel);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The container opens the reset-pin action and pinLinear the change-pin action.
            // notificationsRow calls onToggleNotifications.
            this.container.setOnClickListener(viewModelOnResetPinClicked);
            this.pinLinear.setOnClickListener(viewModelOnChangePinClicked);
            this.notificationsRow.setOnClickListener(viewModelOnToggleNotifications);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.pinSwitch, viewModelEnabledGetUnboxed);
        }
        if (((dirtyFlags & 0x8L) != 0)) {

            // Attached only on a full refresh. The null OnCheckedChangeListener means
            // switchListener alone is told of user toggles.
            CompoundButtonBindingAdapter.setListeners(this.pinSwitch, (android.widget.CompoundButton.OnCheckedChangeListener) null, switchListener);
        }
        // Runs the toolbar include's pending bindings in the same pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any own bit is set or while the toolbar include still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    // Listener Stub Implementations
    public static class ChangePinClickListener implements android.view.View.OnClickListener{
        private AppSettingsHandler viewModel;

        /**
         * Returns itself only for a non-null handler. The null result lets a view's click listener
         * be cleared rather than kept pointing at no handler.
         */
        public ChangePinClickListener withViewModel(AppSettingsHandler value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // onClick dereferences viewModel directly. executeBindings only hands this object to a
            // view after a non-null handler was set.
            this.viewModel.onChangePinClicked(view);
        }
    }
    public static class LogoutClickListener implements android.view.View.OnClickListener{
        private AppSettingsHandler viewModel;

        public LogoutClickListener withViewModel(AppSettingsHandler value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to notificationsRow; it forwards the click to onToggleNotifications.
            this.viewModel.onToggleNotifications(view);
        }
    }
    public static class ForgotPinClickListener implements android.view.View.OnClickListener{
        private AppSettingsHandler viewModel;

        public ForgotPinClickListener withViewModel(AppSettingsHandler value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to the container row; it forwards the click to onResetPinClicked.
            this.viewModel.onResetPinClicked(view);
        }
    }
}
