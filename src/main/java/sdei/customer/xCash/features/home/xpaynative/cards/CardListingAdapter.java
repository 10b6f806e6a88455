/*
 * Recycler adapter that binds each credit card model, together with one shared click listener,
 * into a card row, with item animation turned off.
 */
package sdei.customer.xCash.features.home.xpaynative.cards;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.CreditCardBinding;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.web.model.CreditCardModel;

public class CardListingAdapter extends BaseRecyclerAdapter<CreditCardBinding> {

    /**
     * Held as passed in, so the item count and bound items follow the list's current contents.
     */
    private final List<CreditCardModel> cards;
    private ViewClickListener cardListener;

    public CardListingAdapter(List<CreditCardModel> cards, ViewClickListener listener) {
        this.cardListener = listener;
        this.cards = cards;
        this.setAnimationEnabled(false);
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.inflator_xpaynative_card_listing;

    }

    @Override
    protected void bindItem(int position, ViewHolder holder) {
        // Variables are set by generated variable id instead of typed setters. Each id must belong
        // to a variable of the card layout's binding, because setVariable binds nothing for an id
        // the layout lacks.
        holder.binding.setVariable(17, this.cards.get(position));
        holder.binding.setVariable(5, this.cardListener);
        holder.binding.executePendingBindings();
    }
}
