/*
 * Shows a three-column grid of partners for either converting in or converting out, chosen by the
 * factory that built the fragment. initViews creates the presenter and attaches this view.
 * setupViews then sets the matching title and asks the presenter to load the listing. The
 * presenter answers through showConvertListings, which builds the adapter with the presenter as
 * the click handler.
 */
package sdei.customer.xCash.features.convert.convertIn;

import androidx.recyclerview.widget.GridLayoutManager;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.ConvertInBinding3;
import sdei.customer.xCash.databinding.RecyclerBinding;
import sdei.customer.xCash.features.internal.base.BaseFragment;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;

public class ConvertInFragment extends BaseFragment<RecyclerBinding, ConvertInPresenter> implements ConvertInView {

    /**
     * Set only by the two factories. A fragment built any other way keeps false and shows the
     * convert-out title and list.
     */
    private boolean convertIn;

    public static ConvertInFragment newInstanceFromPartners() {
        ConvertInFragment fragment = new ConvertInFragment();
        fragment.setConvertIn(true);
        return fragment;
    }

    public static ConvertInFragment newInstanceToPartners() {
        ConvertInFragment fragment = new ConvertInFragment();
        fragment.setConvertIn(false);
        return fragment;
    }

    private void setConvertIn(boolean convertIn) {
        this.convertIn = convertIn;
    }

    private void showPartners(List<ConvertInModel> models) {
        // A null or empty list returns before any adapter is set, so the grid stays empty and no
        // message is shown.
        if (null == models || models.isEmpty()) {
            return;
        }
        BaseRecyclerAdapter<ConvertInBinding3> adapter = new ConvertInAdapter(models, getPresenter());
        // Load-more paging is turned off; the whole listing comes from one request in the
        // presenter.
        adapter.setLoadMoreEnabled(false);
        getBinding().list.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
        getBinding().list.setAdapter(adapter);
    }

    @Override
    public void setupViews() {
        if (convertIn)
            getBinding().setTitle(getString(R.string.you_can_convert_from_our_partners_to_xpoints));
        else
            getBinding().setTitle(getString(R.string.you_can_convert_xcash_to_these_partners));
        getPresenter().loadConvertListing(convertIn);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_convert_in;
    }

    @Override
    protected void initViews() {
        setPresenter(new ConvertInPresenter());
        getPresenter().attachView(this);
    }

    @Override
    public void showConvertListings(List<ConvertInModel> models) {
        showPartners(models);
    }
}
