package sdei.customer.xCash.features.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import customer.dlc.xcash.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sdei.customer.xCash.databinding.RefreshListBinding4;
import sdei.customer.xCash.features.points.ProfileGraphFragment;
import sdei.customer.xCash.features.points.ShowPointsFragment;
import sdei.customer.xCash.features.internal.base.BaseFragment;
import sdei.customer.xCash.utilsG.FragmentNavigator;
import sdei.customer.xCash.web.model.UserModel;

public class MoreFragment extends BaseFragment<RefreshListBinding4, MorePresenter> implements MoreView {

    public static MoreFragment newInstance() {
        return new MoreFragment();
    }

    /**
     * Does nothing for a guest. The presenter is bound as the layout
     * item so its click handlers and balance drive the views.
     */
    @Override
    public void setupViews() {
        if (getAppPreferences().isGuest())
            return;
        getBinding().setItem(getPresenter());

        FragmentNavigator navigator = new FragmentNavigator();
        navigator.replaceFragment(getActivity(), R.id.layoutBalance, ShowPointsFragment.newInstance());
        navigator.replaceFragment(getActivity(), R.id.layoutGraph, ProfileGraphFragment.newInstance());

        getBinding().tvEmpty.setText(getAppPreferences().getFirstName() + " " + getAppPreferences().getLastName());
        getBinding().swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is cleared at once; the shop row and its divider follow the
                // loading flag, read again once the fetched profile is stored (see the UserModel
                // event below).
                getBinding().swipeRefresh.setRefreshing(false);
                getPresenter().fetchUserInfo();
            }
        });
        getBinding().setLoading(getAppPreferences().hasUserInfo());
    }

    @Override
    protected void initViews() {
        // The presenter is created with the stored balance and attached here, before initContent
        // binds it.
        setPresenter(new MorePresenter(getAppPreferences().getCashBalance()));
        getPresenter().attachView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_more;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered only on destroy, so events keep arriving while the fragment is stopped.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any posted UserModel re-reads the loading flag on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserModel event) {
        getBinding().setLoading(getAppPreferences().hasUserInfo());
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible. The guard keeps EventBus from
        // throwing on a second register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

}
