/*
 * Base binding for the main transfer screen. It exposes the back and next buttons, cash view,
 * layout rows, radio group, list, amount input and two labels as public fields. It also holds
 * bindable enabled, checked, toolbar state and transfer mode values, whose setters for state,
 * transfer mode and checked subclasses implement.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.transfer.transferMain.TransferMainActions;
import sdei.customer.xCash.widgets.CashView;
import sdei.customer.xCash.widgets.CustomEditText;
import sdei.customer.xCash.widgets.CustomRadioButton;
import sdei.customer.xCash.widgets.CustomTextView;

public abstract class TransferBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageButton nextButton;
    @NonNull
    public final CashView cashView;
    @NonNull
    public final LinearLayout optionsRow;
    @NonNull
    public final LinearLayout rowOne;
    @NonNull
    public final LinearLayout rowTwo;
    @NonNull
    public final LinearLayout rowThree;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final CustomEditText amountInput;
    @NonNull
    public final CustomTextView labelOne;
    @NonNull
    public final CustomTextView labelTwo;
    @Bindable
    protected Boolean enabled;
    @Bindable
    protected Boolean checked;
    @Bindable
    protected ToolbarScreen state;
    @Bindable
    protected TransferMainActions transferMode;

    protected TransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton backButton, ImageButton nextButton, CashView cashImageView, LinearLayout title,
            ImageButton how, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree,
            CustomRadioButton asNumberButton, CustomRadioButton scanButton, RadioGroup radioGroup,
            RecyclerView retailerList, CustomEditText amountInput, CustomTextView titleText,
            CustomTextView subtitleText) {
        // Several fields take arguments under other names: cashImageView becomes cashView, title
        // becomes optionsRow, retailerList becomes list, titleText becomes labelOne and
        // subtitleText becomes labelTwo. The how, asNumberButton and scanButton arguments are not
        // stored in this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.cashView = cashImageView;
        this.optionsRow = title;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.radioGroup = radioGroup;
        this.list = retailerList;
        this.amountInput = amountInput;
        this.labelOne = titleText;
        this.labelTwo = subtitleText;
    }

    public abstract void setState(@Nullable ToolbarScreen state);

    public abstract void setTransferMode(@Nullable TransferMainActions transferMode);

    public abstract void setChecked(@Nullable Boolean checked);
}
