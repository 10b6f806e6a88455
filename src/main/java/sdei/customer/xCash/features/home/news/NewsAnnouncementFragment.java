/*
 * Fragment that shows the home news and announcements through NewsAnnouncementPresenter. The
 * presenter is created and attached in initViews. setupViews and onRetry load the cached items,
 * and a NewsAnnouncementModel posted on EventBus makes the presenter fetch from the network.
 * showNews and showError show or hide the container.
 */
package sdei.customer.xCash.features.home.news;

import android.view.View;

import customer.dlc.xcash.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sdei.customer.xCash.databinding.NewsMainListBinding;
import sdei.customer.xCash.features.internal.base.BaseFragment;
import sdei.customer.xCash.web.model.NewsAnnouncementModel;
import sdei.customer.xCash.web.model.topUp.NewsAnnouncementMainModel;

public class NewsAnnouncementFragment extends BaseFragment<NewsMainListBinding, NewsAnnouncementPresenter> implements NewsAnnouncementView {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_announcements;
    }

    @Override
    protected void initViews() {
        setPresenter(new NewsAnnouncementPresenter());
        getPresenter().attachView(this);
    }

    @Override
    public void setupViews() {
        // Shows the cached news first; the EventBus event refreshes them from the network.
        getPresenter().loadNews();
    }


    @Override
    public void onRetry() {
        getPresenter().loadNews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment starts again, while unregistering happens only in
        // onDestroy. The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewsAnnouncementModel event) {
        getPresenter().fetchNews();
    }

    @Override
    public void showNews(NewsAnnouncementMainModel newsText) {
        getBinding().container.setVisibility(View.VISIBLE);
        getBinding().setModel(newsText);
    }

    @Override
    public void showError(String message) {
        // The message is ignored, and a failed fetch simply hides the whole container.
        getBinding().container.setVisibility(View.GONE);
    }

}
