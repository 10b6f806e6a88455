/*
 * Defines the calls the presenter uses to build the home screen: sections are appended in call
 * order, clearContainer empties the stack, and fetchLocation requests a location fix that can lead
 * to a category sync.
 */
package sdei.customer.xCash.features.categoryHome;

import android.view.View;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BaseContract.BaseView;
import sdei.customer.xCash.web.CategoryWithMerchant;
import sdei.customer.xCash.web.model.Banner;
import sdei.customer.xCash.web.model.CategoryModel;

public interface CategoryTabView extends BaseView<CategoryTabPresenter> {
	void addMerchantSection(CategoryWithMerchant merchant);

	<V extends View> void addView(V view);

	void addVoucherSection();

	void addCategories(List<CategoryModel> categories);

	void addBanners(List<Banner> banners);

	void showNearBy();

	void clearContainer();

	void fetchLocation(boolean b);
}
