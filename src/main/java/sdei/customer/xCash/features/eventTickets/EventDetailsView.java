/*
 * Contract the event screen implements so the presenter can pass loaded details to it.
 */
package sdei.customer.xCash.features.eventTickets;

import sdei.customer.xCash.features.internal.base.BaseContract;

public interface EventDetailsView extends BaseContract.BaseView<EventDetailsPresenter> {
    void showDetails(EventDetailsModel details);
}
