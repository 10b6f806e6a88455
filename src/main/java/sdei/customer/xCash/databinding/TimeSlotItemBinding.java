/*
 * Binds one time-slot row. A TimeSlotModel supplies the day range and the start and end times for
 * three text views, and a TimeSlotCallback supplies the action button's drawable and a color int
 * that tints the icon and colors all three texts. setModel sets dirty bit 1 and setHandler sets
 * bit 2. invalidateAll sets bit 4, which both masks contain and which also attaches the click
 * listener to the action button. Button clicks pass through PositionClickListener to onItemClick,
 * which hands the current model to the handler's onSlotSelected. The handler is read both when
 * binding, for display values, and when a click happens.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sdei.customer.xCash.callback.PositionClickListener;
import sdei.customer.xCash.features.timeSlotSelection.TimeSlotCallback;
import sdei.customer.xCash.features.timeSlotSelection.TimeSlotModel;
import sdei.customer.xCash.widgets.CustomTextView;

public class TimeSlotItemBinding extends TimeSlotBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;

    // Views

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final ImageButton actionButton;

    public TimeSlotItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // All 6 slots are found by tag: 0 root, 1, 2 and 4 the three text views passed to the
        // superclass, 3 the icon and 5 the action button.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private TimeSlotItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {

        super(bindingComponent, view, 0, (CustomTextView) objects[1], (CustomTextView) objects[4], (CustomTextView) objects[2]);

        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) objects[3];
        this.iconView.setTag(null);
        actionButton = (ImageButton)objects[5];
        actionButton.setTag(null);

        // These text views are superclass fields that the super call sets, so their tags can be
        // cleared only after it returns.
        dayRangeText.setTag(null);
        endTimeText.setTag(null);
        startTimeText.setTag(null);
        setRootTag(view);

        // Created before invalidateAll, so the first pass sees bit 4 and attaches it to the action
        // button; the root row itself gets no listener.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();

    }
    @Nullable
    private final View.OnClickListener clickListener;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object modelView) {

        boolean variableSet = true;
        // Id 17 routes to the model and id 5 to the handler. Other ids return false and change
        // nothing.
        if (17 == variableId) {

            setModel((TimeSlotModel) modelView);
        }
        else if (5 == variableId) {

            setHandler((TimeSlotCallback) modelView);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setHandler(@Nullable TimeSlotCallback handler) {
        this.handler = handler;
        synchronized(this) {
            // Bit 2 triggers the mask-6 block, so a new handler recolors the texts and replaces
            // the button drawable.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setModel(@Nullable TimeSlotModel model) {
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        TimeSlotModel model = this.model;
        boolean modelViewListenerJavaLangObjectNull = false;
        TimeSlotCallback handler = this.handler;



        // Without a handler the click is dropped. The position argument is not used, and a null
        // model is passed through as it is.
        modelViewListenerJavaLangObjectNull = (handler) != (null);
        if (modelViewListenerJavaLangObjectNull) {



            handler.onSlotSelected(model);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimeSlotModel model = this.model;
        String startTime = null;
        String days = null;
        String endTime = null;
        android.graphics.drawable.Drawable handlerIcon = null;
        TimeSlotCallback handler = this.handler;
        int layoutResIdColorAccentHandlerColorINT = 0;


        // Mask 5 means the model changed or everything was invalidated. A null model leaves all
        // three strings null, and those nulls are written to the texts.
        if ((dirtyFlags & 5) != 0) {

                if (model != null) {
                    startTime = model.getStartTime();
                    days = model.getDayRange();
                    endTime = model.getEndTime();
                }
        }
        // With a null handler the drawable stays null and the color stays 0, so the tint and all
        // three texts get color int 0 and the button receives a null drawable.
        if ((dirtyFlags & 6) != 0) {
                if (handler != null) {
                    handlerIcon = handler.getIcon();
                    layoutResIdColorAccentHandlerColorINT = handler.getLayoutResId();
                }
        }

        // Only a full invalidation attaches the listener; setModel and setHandler leave it alone.
        if ((dirtyFlags & 4) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 6) != 0) {
            // setImageTintList needs API 21, so older builds leave the icon untinted while the
            // texts are still colored.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.iconView.setImageTintList(Converters.convertColorToColorStateList(layoutResIdColorAccentHandlerColorINT));
            }
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.actionButton, handlerIcon);
            this.dayRangeText.setTextColor(layoutResIdColorAccentHandlerColorINT);
            this.endTimeText.setTextColor(layoutResIdColorAccentHandlerColorINT);
            this.startTimeText.setTextColor(layoutResIdColorAccentHandlerColorINT);
        }
        if ((dirtyFlags & 5) != 0) {
            // Pairing to keep: the end-time view shows the end time, and the start-time view shows
            // the start time.
            TextViewBindingAdapter.setText(this.dayRangeText, days);
            TextViewBindingAdapter.setText(this.endTimeText, endTime);
            TextViewBindingAdapter.setText(this.startTimeText, startTime);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    static {
        sIncludes = null;
        // Both tables are null, so every view is found by its binding tag.
        sViewsWithIds = null;
    }

}
