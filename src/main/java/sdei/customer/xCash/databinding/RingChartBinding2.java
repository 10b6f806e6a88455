/*
 * Binds six variables to a ring-chart panel: four strings go into text views, and two click
 * listeners go onto three image buttons. The RingChart itself is handed to RingChartBinding, and
 * no expression touches it. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings takes the bits under the lock and updates only the views
 * whose mask contains a changed bit or the full-rebind bit 0x40. Listeners pass through two small
 * forwarder classes; one instance of each is reused and retargeted on every pass.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import customer.dlc.xcash.R;

import sdei.customer.xCash.widgets.CustomTextView;
import sdei.customer.xCash.widgets.ringChart.RingChart;

public class RingChartBinding2 extends RingChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The chart is the only view found by id, and it fills slot 8, the last of the nine
        // bindings.
        sViewsWithIds.put(R.id.chart, 8);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CustomTextView titleText;
    @NonNull
    private final ImageButton firstButton;
    @NonNull
    private final CustomTextView firstValueText;
    @NonNull
    private final ImageButton secondButton;
    @NonNull
    private final CustomTextView secondValueText;
    @NonNull
    private final ImageButton thirdButton;
    /**
     * Created on first use and then reused, so thirdButton keeps the same listener object across
     * rebinds while its target changes.
     */
    @Nullable
    private ButtonClickForwarder mButtonListener;
    /**
     * Reused the same way for the left-click listener that firstButton and secondButton share.
     */
    @Nullable
    private ChartClickForwarder mChartListener;
    /**
     * Bits mean 0x1 title, 0x2 footer, 0x4 unit, 0x8 right click, 0x10 value, 0x20 left click and
     * 0x40 full rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CustomTextView thirdValueText;

    public RingChartBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RingChartBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The chart goes to the superclass. Because it was found by id rather than by tag, no tag
        // is cleared for it below.
        super(bindingComponent, root, 0
                , (RingChart) bindings[8]

        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (CustomTextView) bindings[1];
        this.titleText.setTag(null);
        this.firstButton = (ImageButton) bindings[2];
        this.firstButton.setTag(null);
        this.firstValueText = (CustomTextView) bindings[3];
        this.firstValueText.setTag(null);
        this.secondButton = (ImageButton) bindings[4];
        this.secondButton.setTag(null);
        this.secondValueText = (CustomTextView) bindings[5];
        this.secondValueText.setTag(null);
        this.thirdButton = (ImageButton) bindings[6];
        this.thirdButton.setTag(null);
        this.thirdValueText = (CustomTextView) bindings[7];
        this.thirdValueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 sits in every mask in executeBindings, so one full pass refreshes all six
            // targets.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Six ids map to six setters, and any other id returns false. The casts throw
        // ClassCastException if the value has a different type.
        if (3 == variableId) {
            setTitle((String) variable);
        } else if (65 == variableId) {
            setFooter((String) variable);
        } else if (46 == variableId) {
            setUnit((String) variable);
        } else if (7 == variableId) {
            setRightClick((View.OnClickListener) variable);
        } else if (6 == variableId) {
            setValue((String) variable);
        } else if (4 == variableId) {
            setLeftClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Each setter has its own bit, so changing one string touches only its own text view on
        // the next pass.
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLeftClick(@Nullable View.OnClickListener LeftClick) {
        this.mLeftClick = LeftClick;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setRightClick(@Nullable View.OnClickListener RightClick) {
        this.mRightClick = RightClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setUnit(@Nullable String Unit) {
        this.mUnit = Unit;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setFooter(@Nullable String Footer) {
        this.mFooter = Footer;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under the lock means a setter call during the pass
            // schedules a further rebind instead of being dropped.
            mDirtyFlags = 0;
        }
        String title = mTitle;
        String footer = mFooter;
        String unit = mUnit;
        View.OnClickListener rightClick = mRightClick;
        String value = mValue;
        View.OnClickListener leftClick = mLeftClick;
        ChartClickForwarder leftClickListener = null;
        ButtonClickForwarder rightClickListener = null;

        // Mask 0x48 covers a right-click change or a full rebind. With a non-null listener, the
        // shared forwarder is pointed at it; when rightClick is null, rightClickListener stays
        // null.
        if ((dirtyFlags & 0x48L) != 0 && rightClick != null) {
            if (mButtonListener == null) {
                mButtonListener = new ButtonClickForwarder();
            }
            rightClickListener = mButtonListener.wrap(rightClick);
        }
        // The left click follows the same pattern with mask 0x60. For example, setLeftClick(l)
        // sets 0x20, and on the next pass firstButton and secondButton both get the forwarder that
        // calls l.
        if ((dirtyFlags & 0x60L) != 0 && leftClick != null) {
            if (mChartListener == null) {
                mChartListener = new ChartClickForwarder();
            }
            leftClickListener = mChartListener.wrap(leftClick);
        }
        // Under mask 0x42, the footer string, not the title, is the text placed in titleText.
        if ((dirtyFlags & 0x42L) != 0) {
            // read footer
            TextViewBindingAdapter.setText(this.titleText, footer);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // A null leftClick gives both buttons a null listener, which drops any earlier one.
            this.firstButton.setOnClickListener(leftClickListener);
            this.secondButton.setOnClickListener(leftClickListener);
        }
        // The title goes to firstValueText, the unit to secondValueText and the value to
        // thirdValueText, each on its own bit plus 0x40.
        if ((dirtyFlags & 0x41L) != 0) {
            // read title
            TextViewBindingAdapter.setText(this.firstValueText, title);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // read unit
            TextViewBindingAdapter.setText(this.secondValueText, unit);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // thirdButton is the only view that takes the right-click forwarder.
            this.thirdButton.setOnClickListener(rightClickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // read value
            TextViewBindingAdapter.setText(this.thirdValueText, value);
        }
    }

    // Listener Stub Implementations

    public static class ChartClickForwarder implements View.OnClickListener {

        /**
         * Holds the current target, which the next call to wrap replaces.
         */
        private View.OnClickListener listener;

        /**
         * Retargets this instance and returns it, or returns null when given null. The result can
         * therefore go straight to setOnClickListener.
         */
        public ChartClickForwarder wrap(View.OnClickListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Calls whichever listener the most recent wrap stored.
            listener.onClick(arg0);
        }
    }

    public static class ButtonClickForwarder implements View.OnClickListener {
        private View.OnClickListener listener;

        /**
         * Works like ChartClickForwarder.wrap: it stores the target and returns either itself or
         * null.
         */
        public ButtonClickForwarder wrap(View.OnClickListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Delegates the click to the listener from the latest wrap.
            this.listener.onClick(arg0);
        }
    }
}
