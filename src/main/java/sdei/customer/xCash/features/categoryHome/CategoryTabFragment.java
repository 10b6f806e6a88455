/*
 * Builds the category home screen as a vertical stack of sections added at runtime to the
 * binding's contentLayout. CategoryTabPresenter drives it through the CategoryTabView callbacks.
 * Each add method builds a container view with a generated id and hands it to the presenter's
 * loadView, which adds the view and then runs a runnable that places a child fragment into that
 * container. The location comes from LocationHelper when CommonUtils.isHmsUsable is true, or from
 * RxGps otherwise. A fix is stored in the app preferences as text, the session is reloaded, and
 * the category sync may then be scheduled.
 */
package sdei.customer.xCash.features.categoryHome;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.github.florent37.rxgps.RxGps;

import customer.dlc.xcash.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import sdei.customer.xCash.ApplicationClass;
import sdei.customer.xCash.databinding.RefreshListBinding2;
import sdei.customer.xCash.features.categoryMerchants.CategoryMerchantFragment;
import sdei.customer.xCash.features.internal.base.BaseFragment;
import sdei.customer.xCash.features.mainSearch.MainSearchActivity;
import sdei.customer.xCash.features.merchantviaType.MerchantViaActivity;
import sdei.customer.xCash.features.nearBy.NearByHorizontalFragment;
import sdei.customer.xCash.features.vouchers.listing.categoryTab.VoucherCategoryFragment;
import sdei.customer.xCash.features.vouchers.listing.categoryTab.VoucherRefreshBus;
import sdei.customer.xCash.localDB.AppDatabase;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.utilsG.FragmentNavigator;
import sdei.customer.xCash.utilsG.LocationHelper;
import sdei.customer.xCash.web.CategoryWithMerchant;
import sdei.customer.xCash.web.model.Banner;
import sdei.customer.xCash.web.model.CategoryModel;
import sdei.customer.xCash.web.model.GetMerchantViaModel;
import sdei.customer.xCash.web.model.MainService;
import sdei.customer.xCash.widgets.CustomTextView;
import sdei.customer.xCash.widgets.loading.ShimmerBuilder;
import sdei.customer.xCash.widgets.viewPagers.gridViews.grid6.Grid6DataFragment;
import sdei.customer.xCash.widgets.viewPagers.images.ImagePagerFragment;

public class CategoryTabFragment extends BaseFragment<RefreshListBinding2, CategoryTabPresenter> implements CategoryTabView {

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_categorytab_list;
	}

	/**
	 * setupViews calls getPresenter().loadHome, so it depends on the presenter being created and
	 * attached here first.
	 */
	@Override
	protected void initViews() {
		setPresenter(new CategoryTabPresenter());
		getPresenter().attachView(this);
	}

	/**
	 * Stops the LocationHelper updates that onRequestPermissionsResult may have started with this
	 * fragment's onLocationReceived as the callback.
	 */
	@Override
	public void onDestroy() {
		LocationHelper.getInstance().stopLocationUpdates();
		super.onDestroy();
	}

	/**
	 * The loading state shown here is cleared by onLocationReceived when LocationHelper reports
	 * back.
	 */
	private void requestLocation() {
		showLoading2();
		LocationHelper.getInstance().ensureLocationPermission(getContext(), false, this::onLocationReceived);
	}

	/**
	 * A null location still reaches the latitude check below. So if a latitude was stored by an
	 * earlier fix, the category sync is scheduled anyway. Coordinates are stored as strings made
	 * by appending "" to the doubles.
	 */
	private void onLocationReceived(Location location) {
		hideLoading();
		if (location != null) {
			getAppPreferences().setLatitude(location.getLatitude() + "");
			getAppPreferences().setLongitude(location.getLongitude() + "");
			ApplicationClass.loadSession(getAppPreferences());
		}

		// refreshCategories only schedules CategoriesTabWorker, so a successful fix starts the
		// sync rather than reloading the screen directly.
		if (!ApplicationClass.getLatitude().isEmpty()) {
			getPresenter().refreshCategories("1");
		}
	}

	public static CategoryTabFragment newInstance() {
		return new CategoryTabFragment();
	}

	/**
	 * The margins are set in pixels, because LayoutParams take raw pixel values. Any exception is
	 * printed and swallowed, so a failure drops only the near-by section and leaves the rest of
	 * the screen.
	 */
	private void addNearBySection() {
		try {
			FrameLayout mLayout = new FrameLayout(getContext());
			mLayout.setId(View.generateViewId());
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.WRAP_CONTENT
			);
			params.setMarginStart(20);
			params.setMarginEnd(20);
			mLayout.setLayoutParams(params);
			if (getBinding().contentLayout == null) return;
			// The NearByHorizontalFragment is placed from loadView's completion runnable, so the
			// container is already in contentLayout when the fragment transaction looks up its id.
			getPresenter().loadView(Observable.just(mLayout), () -> new FragmentNavigator().replaceFragmentInManager(getChildFragmentManager(), mLayout.getId(), NearByHorizontalFragment.newInstance()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The refresh listener stops the spinner at once, and nothing else happens while offline. When
	 * online, it posts VoucherRefreshBus and then, on the io scheduler, deletes every cash DAO row
	 * and reads the table back. The result and any error from that read are ignored.
	 */
	@Override
	@SuppressLint("ClickableViewAccessibility")
	public void setupViews() {
		getPresenter().loadHome();
		getBinding().swipeRefresh.setOnRefreshListener(() -> {
			getBinding().swipeRefresh.setRefreshing(false);
			if (CommonUtils.isNetworkConnected(getContext())) {
				EventBus.getDefault().post(new VoucherRefreshBus());
				AppDatabase.getInstance(getContext())
				        .getCashDao()
				        .deleteAll()
				        .andThen(
				        AppDatabase.getInstance(getContext())
				                .getCashDao()
				                .getAll()
				)
				        .subscribeOn(Schedulers.io())
				        .observeOn(AndroidSchedulers.mainThread())
				        .subscribe(categories -> {}, throwable -> {});
			}
		});
		// Opening the search screen on ACTION_UP means a single tap triggers it once rather than
		// on every touch event. Returning false lets the input handle the touch as well.
		getBinding().searchInput.setOnTouchListener((v, event) -> {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				MainSearchActivity.start(getContext());
			}
			return false;
		});
	}

	/**
	 * The size is read from the _18ssp dimension already in pixels and applied with
	 * COMPLEX_UNIT_PX, so it is not scaled a second time.
	 */
	private void addTitle(int textId) {
		CustomTextView textView = new CustomTextView(getContext());
		textView.setText(textId);
		textView.setTextColor(ContextCompat.getColor(getContext(), R.color.translucentDark));
		textView.setPadding(50, 20, 0, 5);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._18ssp));
		textView.setTypeface(textView.getBoldTypeFace());
		if (getBinding().contentLayout == null) return;
		// A title has no child fragment, so loadView gets a null runnable and only adds the view.
		getPresenter().loadView(
		Observable.just(textView),
		null
		);
	}

	/**
	 * Categories with no merchants add no section. CategoryMerchantFragment.newInstance then picks
	 * either the four-card grid or the horizontal list, depending on the merchant count.
	 */
	@Override
	public void addMerchantSection(CategoryWithMerchant categoryWithMerchant) {
		if (getBinding().contentLayout == null) return;
		if (categoryWithMerchant.getMerchant().isEmpty()) return;
		try {
			FrameLayout mLayout = new FrameLayout(getContext());
			mLayout.setId(View.generateViewId());
			getPresenter().loadView(
			Observable.just(mLayout),
			() -> new FragmentNavigator().replaceFragmentInManager(getChildFragmentManager(), mLayout.getId(), CategoryMerchantFragment.newInstance(categoryWithMerchant))
			);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Called by the presenter's loadView observer on the main thread. Each view is appended after
	 * the existing ones, so sections appear in the order their add methods were called.
	 */
	@Override
	public <V extends View> void addView(V view) {
		getBinding().contentLayout.addView(view);
	}

	/**
	 * Clears the busy flag that showLoading2 sets.
	 */
	@Override
	public void hideLoading() {
		getBinding().setBusy(false);
	}

	/**
	 * The margins are 20 px on the left, top and right and 0 at the bottom. As with the other
	 * sections, the VoucherCategoryFragment is placed only after its container has been added.
	 */
	@Override
	public void addVoucherSection() {
		try {
			FrameLayout mLayout = new FrameLayout(getContext());
			mLayout.setId(View.generateViewId());
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.WRAP_CONTENT
			);
			params.setMargins(20, 20, 20, 0);
			mLayout.setLayoutParams(params);
			if (getBinding().contentLayout == null) return;
			getPresenter().loadView(
			Observable.just(mLayout),
			() -> new FragmentNavigator().replaceFragmentInManager(getChildFragmentManager(), mLayout.getId(), VoucherCategoryFragment.newInstance())
			);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	@SuppressLint("CheckResult")
	public void addCategories(List<CategoryModel> categories) {
		// loadServices runs without a scheduler, so this callback runs during the addCategories
		// call with the categories mapped to MainService objects in their original order.
		getPresenter()
		        .loadServices(
		        categories,
		        mainServices -> {
			        if (getPresenter() == null) return;
			        CardView cardView = new CardView(getContext());
			        cardView.setRadius(10);
			        cardView.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
			        cardView.setId(View.generateViewId());
			        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(
						        ViewGroup.LayoutParams.MATCH_PARENT,
						        (int) getResources().getDimension(R.dimen.category_scroll_size)
			        );
			        cardParams.setMargins(0, 20, 0, 20);
			        if (getBinding().contentLayout == null) return;
			        // The title is added before the card, so it sits above the card in
			        // contentLayout.
			        addTitle(R.string.categories);
			        cardView.setLayoutParams(cardParams);
			        getPresenter().loadView(
			        Observable.just(cardView),
			        () -> new FragmentNavigator().replaceFragmentInManager(
			        getChildFragmentManager(),
			        cardView.getId(),
			        Grid6DataFragment.newInstance(
			        mainServices,
			        (clickedView, data) -> {
				        MainService service = ((MainService) data);
				        GetMerchantViaModel model = new GetMerchantViaModel();
				        model.setType("category");
				        model.setTitle(service.title);
				        model.setCategoryId(service.categoryId);
				        MerchantViaActivity.launch(getContext(), model);
			        })
			        )
			        );
			
		        });
	}

	@Override
	public void addBanners(List<Banner> banners) {
		// A null or empty list adds nothing.
		if (banners == null) return;
		if (banners.isEmpty()) return;
		// Image URLs are collected in the same order as the banners, so pager page n shows banner
		// n. BannerClickListener receives the full list so it can map a tapped image back to its
		// banner.
		List<String> bannerImages = new ArrayList<>();
		for (Banner banner : banners) {
			bannerImages.add(banner.image);
		}
		if (getBinding().contentLayout == null) return;
		FrameLayout mLayout = new FrameLayout(getContext());
		mLayout.setId(View.generateViewId());
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
		ViewGroup.LayoutParams.MATCH_PARENT,
		ViewGroup.LayoutParams.WRAP_CONTENT
		);
		params.setMarginStart(20);
		params.setMarginEnd(20);
		mLayout.setLayoutParams(params);
		getPresenter().loadView(
		Observable.just(mLayout),
		() -> new FragmentNavigator().replaceFragmentInManager(
		getChildFragmentManager(),
		mLayout.getId(),
		ImagePagerFragment.newInstance(bannerImages, new BannerClickListener(this, banners))
		)
		);
	}

	/**
	 * Codes 1 and 2 start location updates when the first two results are granted. The length
	 * guard avoids indexing into the empty arrays returned when a request is cancelled. A code-2
	 * result with all three permissions granted passes both checks, so startLocationUpdates is
	 * called from each.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// Request 2 additionally asks for background location as the third permission
		if (requestCode == 1 || requestCode == 2) {
			if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
				Log.i("Location Class", "onRequestPermissionsResult: apply LOCATION PERMISSION successful");
				LocationHelper.getInstance().startLocationUpdates(getContext(), this::onLocationReceived);
			} else {
				Log.i("Location Class", "onRequestPermissionsResult: apply LOCATION PERMISSION  failed");
			}
		}

		if (requestCode == 2) {
			if (grantResults.length > 2 &&
							grantResults[2] == PackageManager.PERMISSION_GRANTED
							&& grantResults[0] == PackageManager.PERMISSION_GRANTED
							&& grantResults[1] == PackageManager.PERMISSION_GRANTED
			) {
				Log.i("Location Class", "onRequestPermissionsResult: apply ACCESS_BACKGROUND_LOCATION successful");
				LocationHelper.getInstance().startLocationUpdates(getContext(), this::onLocationReceived);
			} else {
				Log.i("Location Class", "onRequestPermissionsResult: apply ACCESS_BACKGROUND_LOCATION  failed");
			}
		}
	}

	@Override
	public void showNearBy() {
		addNearBySection();
	}

	/**
	 * The removal is posted to the main looper. loadHome calls this before adding sections, and
	 * loadView's additions are also delivered on the main thread afterwards, so the clear runs
	 * before the new sections are appended.
	 */
	@Override
	public void clearContainer() {
		if (getBinding().contentLayout == null) return;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				getBinding().contentLayout.removeAllViews();
			}
		});
	}

	/**
	 * The shimmer on the divider is posted to the main thread and any failure is printed. The busy
	 * flag is set immediately, on the calling thread.
	 */
	@Override
	public void showLoading2() {
		try {
			new Handler(Looper.getMainLooper()).post(() -> {
				ShimmerBuilder shimmerBuilder = ShimmerBuilder.with(getContext());
				shimmerBuilder.addTargets(getBinding().divider);
				shimmerBuilder.start();
			});
		} catch (Exception | Error e) {
			e.printStackTrace();
		}
		getBinding().setBusy(true);
	}

	/**
	 * Holds the current RxGps subscription so that a new fetchLocation call can dispose the
	 * previous one before subscribing again.
	 */
	private DisposableObserver<Location> locationDisposable;

	/**
	 * The refresh flag is only read in the RxGps branch. The LocationHelper branch always goes
	 * through onLocationReceived, which schedules the sync whenever a latitude is stored.
	 */
	@Override
	public void fetchLocation(boolean refresh) {
		if (CommonUtils.isHmsUsable(getContext())) {
			requestLocation();
		} else {
			showLoading2();
			if (locationDisposable != null) {
				locationDisposable.dispose();
			}
			locationDisposable = new DisposableObserver<Location>() {
				@Override
				public void onNext(Location location) {
					if (getPresenter() == null) return;
					getAppPreferences().setLatitude(location.getLatitude() + "");
					getAppPreferences().setLongitude(location.getLongitude() + "");
					ApplicationClass.loadSession(getAppPreferences());
					if (refresh) {
						getPresenter().refreshCategories("1");
					}
					hideLoading();
					// Disposing after the first fix means only one location is used per fetch,
					// even if the source keeps emitting.
					locationDisposable.dispose();
				}

				@Override
				public void onComplete() {
					hideLoading();
				}

				@Override
				public void onError(Throwable e) {
					if (getPresenter() == null) return;
					hideLoading();
					if (!ApplicationClass.getLatitude().isEmpty()) {
						if (refresh) {
							getPresenter().refreshCategories("1");
						}
						locationDisposable.dispose();
					}
				}
			};

			RxGps rxGps = new RxGps(getActivity());
			// If low-power GPS gives no fix within 3 seconds, the stream ends in onError with a
			// timeout.
			rxGps.locationLowPower()
			        .subscribeOn(Schedulers.newThread())
			        .observeOn(AndroidSchedulers.mainThread())
			        .timeout(3, TimeUnit.SECONDS)
			        .subscribe(locationDisposable);
		}
	}
}
