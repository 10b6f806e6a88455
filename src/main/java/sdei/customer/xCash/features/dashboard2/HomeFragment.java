/*
 * Builds the home dashboard. setupViews prepares the service grid, banners, search box and
 * pull-to-refresh, then asks the presenter for user info, an update check, the user report and
 * locally stored data. The presenter answers through the HomeView methods: showServices fills the
 * paged grid and, for signed-in users, loads stored messages through loadLocalData and
 * LocalDataLoader; showBanners fills the image pager; and showMerchants replaces the merchant grid
 * fragment. EventBus registration in onStart and removal in onDestroy bracket three main-thread
 * subscribers, which refresh the user info, the voucher divider and the balance.
 */
package sdei.customer.xCash.features.dashboard2;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import customer.dlc.xcash.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sdei.customer.xCash.databinding.CashBinding;
import sdei.customer.xCash.features.UpdateViaNotificationBus;
import sdei.customer.xCash.features.categories.CategoriesAdapter;
import sdei.customer.xCash.features.home.news.NewsAnnouncementFragment;
import sdei.customer.xCash.features.internal.base.BaseFragment;
import sdei.customer.xCash.features.mainSearch.MainSearchActivity;
import sdei.customer.xCash.features.merchantDetails.newDetails.ShopMerchantDetailsActivity;
import sdei.customer.xCash.features.promotionAds.promotions.previewPromotion.PromotionDetailsActivity;
import sdei.customer.xCash.localDB.AppDatabase;
import sdei.customer.xCash.localDB.AppExecutors;
import sdei.customer.xCash.localDB.message.Message;
import sdei.customer.xCash.utilsG.Callback;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.utilsG.FragmentNavigator;
import sdei.customer.xCash.web.model.Banner;
import sdei.customer.xCash.web.model.MainService;
import sdei.customer.xCash.web.model.Merchant;
import sdei.customer.xCash.web.model.NewVoucherAddedBus;
import sdei.customer.xCash.web.model.UserModel;
import sdei.customer.xCash.widgets.GuideTooltip;
import sdei.customer.xCash.widgets.viewPagers.gridViews.GridDataFragment;

import showcase.guide.core.Animations;
import showcase.guide.core.Guide;
import showcase.guide.effects.animation.EnterAnimation;
import showcase.guide.effects.animation.ExitAnimation;
import showcase.guide.effects.shape.HighlightShape;
import showcase.guide.effects.tooltip.TooltipAnimation;

public class HomeFragment extends BaseFragment<CashBinding, HomeViewModel> implements HomeView {

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void setupViews() {
        // An empty list hides the banner card until the presenter supplies banners.
        showBanners(new ArrayList<>());

        // Two rows scrolling horizontally; setupIndicator later pages this grid ten items at a
        // time.
        getBinding().itemList.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false));
        // Guests get cardView hidden and no user-info request; signed-in users fetch user info
        // only when none is stored.
        if (getAppPreferences().isGuest()) {
            getBinding().cardView.setVisibility(View.GONE);
        } else {
            if (!getAppPreferences().hasUserInfo()) {
                getPresenter().fetchUserInfo();
            }
        }
        getPresenter().checkAppUpdate();

        getPresenter().fetchUserReport();

        getBinding().refreshLayout.setOnRefreshListener(() -> {
            getPresenter().fetchUserInfo();
            // The spinner is stopped at once rather than waiting for the fetch to finish.
            getBinding().refreshLayout.setRefreshing(false);
            // Syncs only with a network: clears the banners, the merchants and then the services,
            // whose empty table makes loadLocalData fetch the home data again; errors go to HomeErrorHandler.
            if (CommonUtils.isNetworkConnected(getContext()))
                AppDatabase.getInstance(getContext()).getHomeDao().clearAds().andThen(AppDatabase.getInstance(getContext()).getHomeDao().clearTopRedeemMerchants())
                        .andThen(AppDatabase.getInstance(getContext()).getHomeDao().clearMainServices())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnError(new HomeErrorHandler(this))
                        .subscribe(() -> {
                        }, throwable -> {
                        });
        });
        getPresenter().loadLocalData();

        getBinding().setLoading(true);
        getBinding().setFilterModel(getPresenter());
        updateBalance();
        // On ACTION_UP the search screen opens; returning false leaves the touch to the field's
        // normal handling.
        getBinding().searchInput.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                MainSearchActivity.start(getContext());
            }
            return false;
        });
        // Context-only adapter that showServices replaces once services arrive.
        getBinding().itemList.setAdapter(new CategoriesAdapter(getContext()));
    }

    @Override
    protected void initViews() {
        setPresenter(new HomeViewModel());
        // The view is attached right away so the presenter's results can reach this fragment; the
        // news list goes into the child container newsFragment.
        getPresenter().attachView(this);
        showChildFragment(new NewsAnnouncementFragment());
    }

    /**
     * Message LiveData assigned on the disk thread by loadLocalData and observed on the main
     * thread by LocalDataLoader; onDestroy removes its observers.
     */
    LiveData<List<Message>> localItems;

    public void loadLocalData() {
        // The database query runs on the disk executor, and only the observing step is posted to
        // the main thread.
        new AppExecutors().getDiskIO().execute(() -> {
            localItems = AppDatabase.getInstance(getContext()).getDetailDao().getAllMessages();
            new AppExecutors().getMainThread().execute(new LocalDataLoader(this));
        });
    }


    public void updateBalance() {
        getBinding().cashView.setTextCash(getAppPreferences().getCashBalance());

    }

    // Pages hold ten items each; the indicator follows the first visible item
    private void setupIndicator(int itemCount) {
        // setupIndicator runs on every showServices call and a RecyclerView keeps a single fling
        // listener, so the previous one is cleared before the new snap helper attaches.
        getBinding().itemList.setOnFlingListener(null);

        if (itemCount > 10) {
            // Page count rounds up: 23 items give 23 / 10 = 2, plus one for the remainder, so 3
            // pages.
            int pages = itemCount / 10;
            if (itemCount % 10 != 0) {
                pages++;
            }
            getBinding().indicator.setItemCount(pages);
        } else {
            // Ten or fewer items, including none, show a single page.
            getBinding().indicator.setItemCount(1);
        }
        getBinding().indicator.setCurrentPosition(0);
        // The snap helper is built with the same page size of ten the indicator uses.
        new com.kingfisher.easyviewindicator.GridLayoutSnapHelper(10).attachToRecyclerView(getBinding().itemList);
        getBinding().itemList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    // E.g. a first visible position of 25 gives 25 / 10 = page 2.
                    getBinding().indicator.setCurrentPosition(position / 10);
                }
            }
        });
    }

    @Override
    public void showServices(List<MainService> services) {
        // Null or empty services keep the loading state and leave the grid unchanged.
        if (services == null || services.isEmpty()) {
            getBinding().setLoading(true);
            return;
        } else
            getBinding().setLoading(false);

        CategoriesAdapter adapter = new CategoriesAdapter(services, getPresenter());
        getBinding().itemList.setAdapter(adapter);
        setupIndicator(services.size());
        // The guide is offered once services are shown; it highlights contentLayout and then
        // chains the convert guide.
        showXpointGuide();
        // Stored messages are loaded only for signed-in users.
        if (!getAppPreferences().isGuest()) {
            loadLocalData();
        }
    }

    @Override
    public void showBanners(List<Banner> banners) {
        // Only a non-null empty list hides the card; otherwise the banner image strings are
        // collected in list order for the pager.
        if (banners != null && banners.isEmpty()) {
            getBinding().secondCard.setVisibility(View.GONE);
        } else {
            getBinding().secondCard.setVisibility(View.VISIBLE);
            List<String> images = new ArrayList<>();
            for (Banner banner : banners) {
                images.add(banner.image);
            }
            getBinding().imagePager.setClickCallBackG(new Callback() {
                @Override
                public void onValue(Object value) {
                    // The pager reports the clicked image; the first banner with an equal image
                    // string is matched, and a preview opens only if that banner has a name.
                    for (Banner b : banners) {
                        if (b.image.equals(value.toString())) {
                            if (b.name != null)
                                PromotionDetailsActivity.openPreview(getContext(), b.id, "ad");
                            break;
                        }
                    }
                }
            });
            getBinding().imagePager.setImages(getChildFragmentManager(), images);
        }
    }

    private void showConvertGuide() {
        GuideTooltip.Builder builder = new GuideTooltip.Builder(rootView.getContext());
        builder.setText(R.string.convert_app_guide_text);
        builder.setTitleStyle(R.style.title);
        builder.setContentStyle(R.style.content);
        builder.setGravity(Gravity.TOP);
        GuideTooltip dialog = builder.build();

        // The overlay is attached to the fragment root's root view and highlights the icon view.
        Guide guide = new Guide(rootView.getRootView());
        guide.setTarget(getBinding().icon, new HighlightShape());
        guide.setOverlayColor(getResources().getColor(R.color.translucentExtraDark));
        guide.setAnimations(Animations.DEFAULT, new ExitAnimation());
        guide.setTooltip(dialog, new TooltipAnimation());
        guide.show();
    }

    private void showXpointGuide() {
        // The preference is checked and then marked as shown before the guide is built.
        if (getAppPreferences().shouldShowXpointGuide(getContext())) {
            getAppPreferences().setXpointGuideShown(getContext());
            GuideTooltip.Builder builder = new GuideTooltip.Builder(rootView.getContext());
            builder.setText(R.string.xpoint_app_guide_text);
            builder.setTitleStyle(R.style.title);
            builder.setGravity(Gravity.TOP);
            builder.setContentStyle(R.style.content);
            GuideTooltip dialog = builder.build();
            // Anchored on the activity's content view, unlike the convert guide, which uses the
            // fragment root's root view.
            Guide guide = new Guide(getActivity().findViewById(android.R.id.content));

            guide.setTarget(getBinding().contentLayout, new HighlightShape(), false);
            guide.setOverlayColor(getResources().getColor(R.color.translucentExtraDark));
            guide.setAnimations(new EnterAnimation(), Animations.DEFAULT);
            guide.setTooltip(dialog, new TooltipAnimation());

            // The convert guide follows once this one is done
            guide.setOnFinishListener(new Guide.OnFinishListener() {
                @Override
                public void onFinish() {
                    showConvertGuide();
                }
            });

            guide.show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onDestroy() {
        // These observers were registered with the activity as owner, so they are removed here;
        // otherwise they would outlive this fragment while the activity lives.
        if (localItems != null && localItems.hasObservers())
            localItems.removeObservers(getActivity());
        super.onDestroy();
        // Pairs with the registration in onStart; because removal waits until onDestroy, events
        // still arrive between onStop and onDestroy.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateViaNotificationBus event) {
        // A notification update refreshes the user info through the presenter.
        getPresenter().fetchUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewVoucherAddedBus newVoucherAddedBus) {
        // Although the event is delivered on the main thread, the divider change is posted to the
        // current looper, so it runs after the current dispatch finishes.
        new Handler(Looper.myLooper()).post(new Runnable() {
            @Override
            public void run() {
                getBinding().divider.setVisibility(newVoucherAddedBus.isShowIndicator() ? View.VISIBLE : View.GONE);
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserModel userModel) {
        // A UserModel event only redraws the balance stored in preferences.
        updateBalance();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check keeps a repeated onStart from registering this subscriber twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void showMerchants(List<Merchant> objects) {
        // An empty result leaves the current merchant grid in place.
        if (objects.isEmpty()) return;
        FragmentNavigator navigator = new FragmentNavigator();
        // The grid fragment goes into the activity-level container gridLayout; a click opens that
        // merchant's detail screen by its id.
        navigator.replaceFragment(getActivity(), R.id.gridLayout,
                GridDataFragment.newInstance(objects, new Callback<Merchant>() {
                    @Override
                    public void onValue(Merchant value) {
                        ShopMerchantDetailsActivity.start(getContext(), value.getId());
                    }
                }));
    }

    private void showChildFragment(Fragment frag) {
        // Replaces whatever the child manager holds in newsFragment, so the news fragment lives
        // with this one.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.newsFragment, frag);
        ft.commit();
    }

}
