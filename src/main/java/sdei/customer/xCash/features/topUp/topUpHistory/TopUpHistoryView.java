/*
 * Callback through which the history presenter hands the view each newly loaded batch, not the
 * whole list.
 */
package sdei.customer.xCash.features.topUp.topUpHistory;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BaseContract;
import sdei.customer.xCash.web.model.topUp.TopUpHistoryModel;

public interface TopUpHistoryView extends BaseContract.BaseView<TopUpHistoryPresenter> {

    void showHistory(List<TopUpHistoryModel> histories);
}
