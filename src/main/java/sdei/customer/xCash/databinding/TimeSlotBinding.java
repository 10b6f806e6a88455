/*
 * Binding base for a row showing start time, end time and day range text, with a TimeSlotModel and
 * a TimeSlotCallback as its bindable values. Unlike most bindings here, it declares no setters for
 * those values, so any subclass must supply its own.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.timeSlotSelection.TimeSlotCallback;
import sdei.customer.xCash.features.timeSlotSelection.TimeSlotModel;
import sdei.customer.xCash.widgets.CustomTextView;

public abstract class TimeSlotBinding extends ViewDataBinding {
    @Bindable
    protected TimeSlotModel model;
    @Bindable
    protected TimeSlotCallback handler;
    @NonNull
    public final CustomTextView startTimeText;
    @NonNull
    public final CustomTextView endTimeText;
    @NonNull
    public final CustomTextView dayRangeText;

    /**
     * Stores the three located text views after the base setup.
     */
    protected TimeSlotBinding(Object bindingComponent, View root, int localFieldCount
        , CustomTextView startTimeText, CustomTextView endTimeText, CustomTextView dayRangeText) {
        super(bindingComponent, root, localFieldCount);
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.dayRangeText = dayRangeText;
    }
}
