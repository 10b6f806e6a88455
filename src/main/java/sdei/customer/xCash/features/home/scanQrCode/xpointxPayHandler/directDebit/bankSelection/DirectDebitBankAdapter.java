/*
 * Binds each bank of the given list into one row of the bank list layout and gives every row the
 * same click listener. The activity supplies both, and the row count follows the list size.
 */
package sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.directDebit.bankSelection;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.DirectDebitBinding;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.directDebit.DirectDebitBankModel;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.utilsG.ViewClickListener;

public class DirectDebitBankAdapter extends BaseRecyclerAdapter<DirectDebitBinding> {
    private final List<DirectDebitBankModel> banks;
    private final ViewClickListener itemClickListener;

    public DirectDebitBankAdapter(List<DirectDebitBankModel> banks, ViewClickListener itemClickListener) {
        this.banks = banks;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.inflator_payment_bank_list;
    }

    @Override
    protected void bindItem(int index, ViewHolder holder) {
        holder.binding.setState(itemClickListener);
        holder.binding.setBank(banks.get(index));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return banks.size();
    }
}
