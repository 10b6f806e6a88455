package sdei.customer.xCash.features.nearBy;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BaseContract;
import sdei.customer.xCash.web.model.NearByResponse;

/**
 * Provides a list of near by shops
 */
public interface NearByView extends BaseContract.BaseView<NearByPresenter> {

    /**
     * displays list of negotiable models representing shops.
     * @param nearBy list containing near by shops
     */
    void showNearBy(List<NearByResponse> nearBy);
}
