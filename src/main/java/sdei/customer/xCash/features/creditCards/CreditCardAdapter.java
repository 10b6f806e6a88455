/*
 * Renders each credit card in a recycler list by reading it on demand from a CreditCardDataSource,
 * so row count and content follow the source's current list.
 */
package sdei.customer.xCash.features.creditCards;

import android.graphics.Color;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.CreditCardBinding3;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.web.model.CreditCardModel;

public class CreditCardAdapter extends BaseRecyclerAdapter<CreditCardBinding3> {

    private final CreditCardDataSource cardSource;

    public CreditCardAdapter(CreditCardDataSource dataSource) {
        this.cardSource = dataSource;
    }

    @Override
    protected void bindItem(int i, ViewHolder holder) {
        CreditCardModel model = cardSource.getCard(i);
        // Parses the card type's colour string and stores it on the model on every bind, before
        // the model is handed to the binding.
        model.setBackgroundColor(Color.parseColor(model.getCardType().color));
        holder.binding.setVariable(17, model);
        holder.binding.setVariable(5, cardSource);
        // Applies the bindings at once so a recycled row shows the new card before it is drawn
        // rather than a frame later.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return cardSource.getCardCount();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.inflator_credit_card;
    }
}
