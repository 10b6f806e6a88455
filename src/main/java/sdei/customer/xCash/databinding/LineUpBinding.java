/*
 * Abstract binding base for a card layout that exposes the CardView and declares setters for two
 * variables, a click listener and a LineUpModel, which subclasses store and bind into the card.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.eventTickets.lineUp.LineUpModel;
import sdei.customer.xCash.utilsG.ViewClickListener;

public abstract class LineUpBinding extends ViewDataBinding {
    @NonNull
    public final CardView mCard;

    /**
     * Both variables are nullable and reach a subclass only through the two abstract setters
     * below.
     */
    @Bindable
    protected ViewClickListener mViewState;

    @Bindable
    protected LineUpModel mLineUp;

    protected LineUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView mCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCard = mCard;
    }

    public abstract void setViewState(@Nullable ViewClickListener viewState);

    public abstract void setLineUp(@Nullable LineUpModel lineUp);

}
