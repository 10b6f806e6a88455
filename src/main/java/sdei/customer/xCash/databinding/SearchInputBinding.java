/*
 * Abstract binding base for a layout with a text input, a submit button and a results list,
 * exposed as public fields so callers can attach watchers, adapters and listeners to them
 * directly. Two Boolean variables, each set through an abstract setter, carry flags that subclass
 * bindings apply to the layout.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomEditText;
import sdei.customer.xCash.widgets.CustomTextView;

public abstract class SearchInputBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton mSubmitButton;

    @NonNull
    public final RecyclerView mResultsList;

    @NonNull
    public final CustomEditText mSearchInput;

    /**
     * Both flags are boxed Booleans, so null is a possible third value next to true and false.
     */
    @Bindable
    protected Boolean mSearchEnabled;

    @Bindable
    protected Boolean mCanSubmit;

    protected SearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomButton mSubmitButton, RecyclerView mResultsList, CustomEditText mSearchInput
        ,  CustomTextView mTextView00) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mSubmitButton = mSubmitButton;
        this.mResultsList = mResultsList;
        this.mSearchInput = mSearchInput;
    }

    public abstract void setSearchEnabled(@Nullable Boolean searchEnabled);

    public abstract void setCanSubmit(@Nullable Boolean canSubmit);

}
