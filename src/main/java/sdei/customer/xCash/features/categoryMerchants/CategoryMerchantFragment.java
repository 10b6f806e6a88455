/*
 * Shows a category with at least four merchants as a fixed four-card grid, with a button that
 * opens the category's full merchant listing. The static factory returns NearByCategoryFragment
 * instead when there are fewer than four merchants, so callers get the right layout through
 * newInstance. Card taps come back through onClickWithData and open ShopMerchantDetailsActivity
 * for that merchant's id.
 */
package sdei.customer.xCash.features.categoryMerchants;

import android.view.View;

import androidx.fragment.app.Fragment;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.ActionButtonsBinding2;
import sdei.customer.xCash.features.internal.base.BaseFragment;
import sdei.customer.xCash.features.merchantDetails.newDetails.ShopMerchantDetailsActivity;
import sdei.customer.xCash.features.merchantviaType.MerchantViaActivity;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.web.CategoryWithMerchant;
import sdei.customer.xCash.web.model.GetMerchantViaModel;
import sdei.customer.xCash.web.model.Merchant;

public class CategoryMerchantFragment extends BaseFragment<ActionButtonsBinding2, NearByClickPresenter> implements CategoryMerchantView, ViewClickListener {
	// Categories with fewer than four merchants are shown as a horizontal list instead of the four-card grid
	public static Fragment newInstance(CategoryWithMerchant categoryWithMerchant) {
		if (categoryWithMerchant.getMerchant().size() < 4) {
			return NearByCategoryFragment.newInstance(categoryWithMerchant);
		}
		CategoryMerchantFragment fragment = new CategoryMerchantFragment();
		fragment.setCategoryMerchant(categoryWithMerchant);
		return fragment;
	}

	/**
	 * Set only by newInstance. setupViews does nothing while this is null.
	 */
	private CategoryWithMerchant categoryMerchant;

	/**
	 * data is the Merchant bound to the card whose listener was set in setupViews, so the cast
	 * matches what the cards are given.
	 */
	@Override
	public void onClickWithData(View clickedView, Object data) {
		ShopMerchantDetailsActivity.start(getContext(), ((Merchant) data).getId());
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_data_four;
	}

	@Override
	protected void initViews() {
		setPresenter(new NearByClickPresenter());
		getPresenter().attachView(this);
	}

	/**
	 * Merchants at indices 0 to 3 fill the four cards in order. For example, with six merchants,
	 * indices 4 and 5 are not shown; they are only reachable through the button's full listing.
	 */
	@Override
	public void setupViews() {
		if (getCategoryMerchant() == null) return;
		getBinding().setNote(getCategoryMerchant().getName());
		getCategoryMerchant().getName().equals("Donation");
		List<Merchant> merchantList = getCategoryMerchant().getMerchant();
		for (int i = 0; i < merchantList.size(); i++) {
			Merchant merchant = merchantList.get(i);
			switch (i) {
				case 0:
					getBinding().itemFirst.setMerchant(merchant);
					getBinding().itemFirst.setListener(this);
					break;
				case 1:
					getBinding().itemSecond.setMerchant(merchant);
					getBinding().itemSecond.setListener(this);
					break;
				case 2:
					getBinding().itemThird.setMerchant(merchant);
					getBinding().itemThird.setListener(this);

					break;
				case 3:
					getBinding().itemFourth.setMerchant(merchant);
					getBinding().itemFourth.setListener(this);
					break;
			}
		}
		// Builds the same "category" model as the home screen's category grid, using this
		// category's name and id.
		getBinding().btnNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				GetMerchantViaModel model = new GetMerchantViaModel();
				model.setType("category");
				model.setTitle(getCategoryMerchant().getName());
				model.setCategoryId(getCategoryMerchant().getId());
				MerchantViaActivity.launch(getContext(), model);
			}
		});
	}

	public CategoryWithMerchant getCategoryMerchant() {
		return categoryMerchant;
	}

	public void setCategoryMerchant(CategoryWithMerchant categoryMerchant) {
		this.categoryMerchant = categoryMerchant;
	}
}
