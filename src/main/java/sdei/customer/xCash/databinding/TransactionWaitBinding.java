/*
 * Abstract binding base for a wait layout that keeps an action button and three text views as
 * public fields and declares one variable, a TransactionWaitView, set through an abstract setter.
 * The text fields let callers change the title, subtitle and footer views directly, alongside
 * whatever subclass bindings apply from the variable.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.transactionComplete.wait.TransactionWaitView;
import sdei.customer.xCash.widgets.CustomTextView;

public abstract class TransactionWaitBinding extends ViewDataBinding {
    @NonNull
    public final Button mActionButton;

    @NonNull
    public final CustomTextView mTitleText;

    @NonNull
    public final CustomTextView mSubtitleText;

    @NonNull
    public final CustomTextView mFooterText;

    @Bindable
    protected TransactionWaitView mWaitState;

    protected TransactionWaitBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,  Button mActionButton, ImageView mView01, CustomTextView mTextView00
        , CustomTextView mTitleText, CustomTextView mSubtitleText, CustomTextView mFooterText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mActionButton = mActionButton;
        this.mTitleText = mTitleText;
        this.mSubtitleText = mSubtitleText;
        this.mFooterText = mFooterText;
    }

    public abstract void setWaitState(@Nullable TransactionWaitView waitState);

}
