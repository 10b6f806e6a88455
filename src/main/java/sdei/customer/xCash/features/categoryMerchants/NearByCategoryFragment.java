/*
 * Shows a category with fewer than four merchants as a horizontal RecyclerView, with a button that
 * opens the category's full merchant listing. Each Merchant is wrapped in a NearByResponse whose
 * shop name is the brand or company name, so the near-by adapter can display it. The adapter is
 * given the presenter as its click handler, so item taps go to
 * NearByClickPresenter.onClickWithData.
 */
package sdei.customer.xCash.features.categoryMerchants;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import customer.dlc.xcash.R;

import java.util.ArrayList;
import java.util.List;

import sdei.customer.xCash.databinding.ButtonRecyclerBinding;
import sdei.customer.xCash.features.internal.base.BaseFragment;
import sdei.customer.xCash.features.merchantDetails.newDetails.ShopMerchantDetailsActivity;
import sdei.customer.xCash.features.merchantviaType.MerchantViaActivity;
import sdei.customer.xCash.features.nearBy.NearByAdapter;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.web.CategoryWithMerchant;
import sdei.customer.xCash.web.model.GetMerchantViaModel;
import sdei.customer.xCash.web.model.Merchant;
import sdei.customer.xCash.web.model.NearByResponse;

public class NearByCategoryFragment extends BaseFragment<ButtonRecyclerBinding, NearByClickPresenter> implements CategoryMerchantView, ViewClickListener {
	public static NearByCategoryFragment newInstance(CategoryWithMerchant categoryWithMerchant) {
		NearByCategoryFragment fragment = new NearByCategoryFragment();
		fragment.setCategoryMerchant(categoryWithMerchant);
		return fragment;
	}

	private CategoryWithMerchant categoryMerchant;

	/**
	 * This handler casts to Merchant, but the adapter is built with the presenter, so adapter taps
	 * carrying a NearByResponse go to the presenter instead.
	 */
	@Override
	public void onClickWithData(View clickedView, Object data) {
		ShopMerchantDetailsActivity.start(getContext(), ((Merchant) data).getId());
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_data_less_than_four;
	}

	@Override
	protected void initViews() {
		setPresenter(new NearByClickPresenter());
		getPresenter().attachView(this);
	}

	@Override
	public void setupViews() {
		if (getCategoryMerchant() == null) return;
		getBinding().setNote(getCategoryMerchant().getName());
		// Wrapping keeps the merchants' order. An empty merchant list gives an empty row, and the
		// button still works.
		List<Merchant> merchantList = getCategoryMerchant().getMerchant();
		List<NearByResponse> list = new ArrayList<>();
		for (Merchant merchant : merchantList) {
			NearByResponse nearByResponse = new NearByResponse();
			nearByResponse.setMerchant(merchant);
			nearByResponse.setShopName(merchant.getBrandOrCompanyName());
			list.add(nearByResponse);
		}
		NearByAdapter nearByAdapter = new NearByAdapter(list, getPresenter());
		// NearByAdapter is given false for setCompact here.
		nearByAdapter.setCompact(false);
		getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
		getBinding().recyclerView.setAdapter(nearByAdapter);
		// Opens the category's full merchant listing with type "category" and this category's name
		// and id.
		getBinding().button.setOnClickListener(new View.OnClickListener() {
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
