/*
 * Shows a one-page list of district choices and returns the picked one to the caller. createIntent
 * packs the list as the "data" extra, setupViews reads it back and builds the adapter with the
 * presenter as click listener, and a row tap returns through the presenter to onDistrictSelected,
 * which finishes with the choice.
 */
package sdei.customer.xCash.features.donate.addressDetails.listSelection;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.BaseListBinding;
import sdei.customer.xCash.databinding.DistrictBinding;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.web.model.DistrictSelectionModel;

public class ListItemsItemsActivity extends BaseActivity<BaseListBinding, DistrictListPresenter> implements DistrictListView {
    /**
     * Static, so one title is shared by every instance; callers set it before launching, otherwise
     * the toolbar shows whatever value was left from the last use.
     */
    public static String title = "";


    public static Intent createIntent(Context context, ListDataModel dataModel) {
        Intent intent = new Intent(context, ListItemsItemsActivity.class);
        intent.putExtra("data", dataModel);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_list;
    }

    @Override
    public void setToolbarTitle(String title) {
        super.setToolbarTitle(title);

        // Replaces the back arrow with a close icon for this picker.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black);
    }

    @Override
    public void setupViews() {
        setToolbarTitle(ListItemsItemsActivity.title);

        ListDataModel dataModel = (ListDataModel) getIntent().getSerializableExtra("data");
        setupList(dataModel.getValueIdModels());
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void hideLoading() {
        getBinding().setLoading(false);
    }

    public void setupList(List<DistrictSelectionModel> valueIdModels) {
        ViewClickListener viewClickListener = getPresenter();
        BaseRecyclerAdapter<DistrictBinding> districtListAdapter = new DistrictListAdapter(valueIdModels, viewClickListener);
        // The whole list arrives in the intent, so there is nothing further to page in.
        districtListAdapter.setLoadMoreEnabled(false);

        getBinding().list.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().list.setAdapter(districtListAdapter);


    }

    @Override
    public void showLoading2() {
        getBinding().setLoading(true);
    }

    @Override
    protected void initPresenter() {
        setPresenter(new DistrictListPresenter());
        getPresenter().attachView(this);
    }

    @Override
    public void onDistrictSelected(DistrictSelectionModel selectionModel) {
        Intent intent = getIntent();
        // The incoming intent is reused as the result, with its "data" extra replaced by the
        // picked item before RESULT_OK is set.
        intent.putExtra("data", selectionModel);
        setResult(RESULT_OK, intent);
        finish();
    }
}
