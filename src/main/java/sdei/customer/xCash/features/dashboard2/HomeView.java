/*
 * Callbacks HomeViewModel uses to give the home screen its lists of service tiles, banners and
 * merchants, each read from the local database.
 */
package sdei.customer.xCash.features.dashboard2;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BaseView;
import sdei.customer.xCash.web.model.Banner;
import sdei.customer.xCash.web.model.MainService;
import sdei.customer.xCash.web.model.Merchant;

/**
 * Home screen {@link BaseView} fed by {@link HomeViewModel}.
 */
public interface HomeView extends BaseView<HomeViewModel> {

    void showServices(List<MainService> result);

    void showBanners(List<Banner> banners);

    void showMerchants(List<Merchant> result);

}
