/*
 * Shows the categories of one MainService as a horizontal strip and, under it, a stack of
 * per-category sections built at runtime inside the binding's container.
 * ProductCategoriesPresenter fetches the categories and drives this view. showCategories fills the
 * strip, and addCategoryFragment adds one section per category. A strip click either clears and
 * rebuilds the sections or replaces them with one ProductListingFragment through
 * addProductListing. Each section lives in a new FrameLayout with a generated id, which
 * clearCategories later finds so it can remove fragments and frames together.
 */
package sdei.customer.xCash.features.sellProduct.productCategories;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.RecyclerLayoutBinding;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.features.sellProduct.listing.ProductListingFragment;
import sdei.customer.xCash.utilsG.FragmentNavigator;
import sdei.customer.xCash.web.model.MainService;
import sdei.customer.xCash.widgets.CenterLayoutManager;

public class ProductCategoriesActivity extends BaseActivity<RecyclerLayoutBinding,ProductCategoriesPresenter> implements ProductCategoriesView , ToolbarScreen {

    /**
     * Created in showCategories; until then refreshAdapter does nothing.
     */
    private ProductCategoriesAdapter categoriesAdapter;
    /**
     * Created with the adapter in showCategories; scrollToPosition is skipped while it is null.
     */
    private CenterLayoutManager layoutManager;
    private MainService service;

    /**
     * The service travels as a Serializable extra under "data", the key initPresenter reads back.
     */
    public static void start(Context context,MainService service){
        Intent intent=new Intent(context,ProductCategoriesActivity.class);
        intent.putExtra("data",service);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The sections' containers get new ids each time the categories load, so saved sections
        // have nowhere to go: a recreated screen starts empty and loads the categories again.
        super.onCreate(null);
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_categories;
    }

    @Override
    public void setupViews() {
        // The toolbar binding takes this activity, which implements ToolbarScreen, as its view
        // model.
        getBinding().toolbarBinding.setViewModel(this);

        getBinding().toolbarBinding.balanceView.setTextCash(getAppPreferences().getCashBalance());

        // Uses the service that initPresenter read from the intent; the presenter asks it for its
        // product category id.
        getPresenter().loadCategories(service);
    }

    @Override
    public void clearCategories() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // fragment.getId() is the id of the container view the fragment was added to. Only
        // fragments sitting in a frame inside the container are removed; fragments with NO_ID or
        // placed elsewhere stay.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null && fragment.getId() != View.NO_ID
                    && getBinding().container.findViewById(fragment.getId()) != null) {
                transaction.remove(fragment);
            }
        }
        // The removal runs synchronously before the frames are dropped below, so no fragment stays
        // attached to a detached frame. Allowing state loss lets it run even after state has been
        // saved.
        transaction.commitNowAllowingStateLoss();
        getBinding().container.removeAllViews();
    }

    @Override
    public void showCategories(List<ProductCategoryModel> categories) {
        // The adapter holds the presenter's own list, so selection flags the presenter changes
        // appear after refreshAdapter; the presenter also receives row clicks.
        categoriesAdapter=new ProductCategoriesAdapter(categories,getPresenter());
        categoriesAdapter.setLoadMoreEnabled(false);
        // Horizontal and not reversed; scrollToPosition smooth-scrolls it to the tapped row.
        layoutManager=new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL,false);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        getBinding().recyclerView.setAdapter(categoriesAdapter);
    }

    @Override
    public void refreshAdapter() {
        if (categoriesAdapter!=null){
            // Rebinds every row, so each name turns bold or regular to match its isSelected flag.
            categoriesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initPresenter() {
        setPresenter(new ProductCategoriesPresenter());
        getPresenter().attachView(this);
        service=(MainService) getIntent().getSerializableExtra("data");
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void backPressed(View view) {
        onBackPressed();
    }

    @Override
    public void addCategoryFragment(ProductCategoryModel category) {
        FrameLayout frameLayout;
        try {
            frameLayout = new FrameLayout(getContext());
            // Each section needs its own container id. generateViewId returns one that does not
            // clash with resource ids, and clearCategories relies on finding it again inside the
            // container.
            frameLayout.setId(View.generateViewId());
            new FragmentNavigator().replaceFragment(this, frameLayout.getId(),
                    ProductCategoryFragment.newInstance(category));
            getBinding().container.addView(frameLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getToolbarTitle() {
        return service.title;
    }

    @Override
    public void scrollToPosition(int index) {
        if (layoutManager!=null){
            layoutManager.smoothScrollToPosition(getBinding().recyclerView,null,index);
        }
    }

    @Override
    public boolean isBackButtonShown() {
        return true;
    }

    @Override
    public void addProductListing(ProductCategoryModel category) {
        // Removes every section first, so the listing is the only content under the strip.
        clearCategories();
        FrameLayout frameLayout;
        try {
            // Redraws the strip so the tapped category shows as selected.
            refreshAdapter();
            frameLayout = new FrameLayout(getContext());
            frameLayout.setId(View.generateViewId());
            new FragmentNavigator().replaceFragment(this, frameLayout.getId(),
                    ProductListingFragment.newInstance(category.getIdString(),category.getTitle()));
            getBinding().container.addView(frameLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
