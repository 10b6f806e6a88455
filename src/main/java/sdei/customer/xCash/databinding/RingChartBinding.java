/*
 * Abstract binding base for a layout around a RingChart view. It exposes the chart as a public
 * field and declares six variables, four strings (title, value, unit, footer) and two click
 * listeners. Each variable has an abstract setter that a subclass implements to push the value
 * into the layout.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.widgets.ringChart.RingChart;

public abstract class RingChartBinding extends ViewDataBinding {
    @NonNull
    public final RingChart mChart;

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mValue;

    @Bindable
    protected String mUnit;

    @Bindable
    protected String mFooter;

    /**
     * The left and right listeners are separate variables; either one may be null, as the setters
     * allow.
     */
    @Bindable
    protected View.OnClickListener mLeftClick;

    @Bindable
    protected View.OnClickListener mRightClick;

    protected RingChartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RingChart mChart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mChart = mChart;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setLeftClick(@Nullable View.OnClickListener leftClick);

    public abstract void setValue(@Nullable String value);

    public abstract void setRightClick(@Nullable View.OnClickListener rightClick);

    public abstract void setUnit(@Nullable String unit);

    public abstract void setFooter(@Nullable String footer);

}
