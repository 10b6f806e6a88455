/*
 * Loads the category home in stages and feeds the results to CategoryTabView. loadHome first reads
 * the cached categories-with-merchants from the local database. A non-empty result rebuilds the
 * container: the voucher section, the first three merchant categories around the near-by section,
 * then the category grid and banners, and finally the remaining categories. An empty result or an
 * error makes the view fetch a location, which leads to scheduleCategoryWork enqueuing
 * CategoriesTabWorker. loadView is the shared path by which every section view reaches the screen.
 */
package sdei.customer.xCash.features.categoryHome;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.localDB.AppDatabase;
import sdei.customer.xCash.localDB.AppExecutors;
import sdei.customer.xCash.utilsG.Callback;
import sdei.customer.xCash.web.CategoryWithMerchant;
import sdei.customer.xCash.web.api.MerchantApi;
import sdei.customer.xCash.web.model.Banner;
import sdei.customer.xCash.web.model.CategoryModel;
import sdei.customer.xCash.web.model.MainService;
import sdei.customer.xCash.workers.CategoriesTabWorker;

public class CategoryTabPresenter extends BasePresenter<CategoryTabView> {
	/**
	 * Only the latest loadView subscription is kept here. Every subscription is also added to the
	 * composite disposable.
	 */
	private DisposableObserver loadViewDisposable;

	/**
	 * concat subscribes to the network only after the database source completes, and firstElement
	 * keeps the first list emitted. So any cached emission wins, even an empty list, and in that
	 * case loadHome skips the banners.
	 */
	private Maybe<List<Banner>> loadBanners() {
		return Observable.concat(
		AppDatabase.getInstance(getView().getContext()).getHomeDao().getBanners(),
		createService(MerchantApi.class)
		        .getBannersCategories()
		        .flatMap(obj -> Observable.just(obj.getData().getBanner()))
		)

		        .firstElement();
	}

	// Uses cached categories when present, otherwise fetches them and stores them locally
	private Maybe<List<CategoryModel>> loadCategories() {
		// take(1) uses only the first cached emission. An empty list is filtered out, which
		// switches to the network request.
		return AppDatabase.getInstance(getView().getContext()).getCashDao()
		        .getCategories()
		        .take(1)
		        .filter(categoryModels -> !categoryModels.isEmpty())
		        .switchIfEmpty(
		        createService(MerchantApi.class)
		                .getBannersCategories()
		                .flatMap(obj -> {
					        // The insert runs on its own on the io scheduler, and its errors are
					        // ignored. The downloaded categories are returned without waiting for
					        // the write to finish.
					        AppDatabase.getInstance(getView().getContext())
					                .getCashDao()
					                .insertAll(
					                obj.getData().getCategory()
					                )
					                .subscribeOn(Schedulers.io())
					                .observeOn(AndroidSchedulers.mainThread())
					                .subscribe(() -> {}, throwable -> {});
					        return Observable.just(obj.getData().getCategory());
				        })
		)
		        .firstElement();
	}

	/**
	 * Disposes the most recent loadView subscription before the base detach, so its pending
	 * addView cannot reach the view after detach.
	 */
	@Override
	public void detachView() {
		if (loadViewDisposable != null) {
			if (!loadViewDisposable.isDisposed()) {
				loadViewDisposable.dispose();
			}
		}
		super.detachView();
	}

	/**
	 * Observable.just emits once and then completes, so each caller's view is added first and
	 * onView runs right after. Errors are ignored.
	 */
	public <V extends View> void loadView(Observable<V> viewMaybe, Runnable onView) {
		loadViewDisposable = viewMaybe.observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<V>() {
			@Override
			public void onNext(V view) {
				getView().addView(view);
			}

			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onComplete() {
				if (onView != null) {
					onView.run();
				}
			}
		});
		getCompositeDisposable().add(loadViewDisposable);
	}

	/**
	 * concatMap keeps the input order. For example, categories with ids "3" and "7" become
	 * MainServices with ids 3 and 7, in that order. Without a scheduler, the callback runs on the
	 * calling thread.
	 */
	public void loadServices(List<CategoryModel> categoryModels, Callback<List<MainService>> callback) {
		Observable.fromIterable(categoryModels)
		        .concatMap(categoryModel -> {
			        MainService mainService = new MainService();
			        mainService.setCategoryId(categoryModel.getId());
			        mainService.setId(Integer.valueOf(categoryModel.getId()));
			        mainService.setTitle(categoryModel.getName());
			        mainService.setDescription(categoryModel.getDescription());
			        mainService.setImage(categoryModel.getImageOrg());
			        return Observable.just(mainService);
		        })
		        .toList()
		        .doOnSuccess(callback::onValue)
		        .subscribe();
	}

	private WorkManager workManager;

	// Replaces any pending category sync with one that runs once a network connection is available
	public void scheduleCategoryWork() {
		// Because the work is enqueued under the unique name "category_data_work" with REPLACE,
		// repeated calls keep at most one pending sync.
		workManager = WorkManager.getInstance(getView().getContext());
		workManager.enqueueUniqueWork(
		"category_data_work",
		ExistingWorkPolicy.REPLACE,
		new OneTimeWorkRequest.Builder(CategoriesTabWorker.class)
		        .setConstraints(
		        new Constraints.Builder()
		                .setRequiredNetworkType(NetworkType.CONNECTED)
		                .build()
		)
		        .build()
		)
		        .getResult();
	}

	public void refreshCategories(String latitude) {
		scheduleCategoryWork();
	}

	/**
	 * The loader built here is cold. Nothing loads categories or banners until it is subscribed
	 * inside onNext, so that content only comes after cached merchant sections exist. zipWith
	 * needs a value from both sources before addCategories or addBanners is called.
	 */
	public void loadHome() {
		Maybe<Boolean> loader = loadCategories()
		        .zipWith(loadBanners(),
		        (categoryModels, banners) -> {
			        if (!categoryModels.isEmpty()) {
				        getView().addCategories(categoryModels);
			        }
			        if (!banners.isEmpty()) {
				        getView().addBanners(banners);
			        }
			        return true;
		        })
		        .subscribeOn(Schedulers.io())
		        .observeOn(AndroidSchedulers.mainThread());

		io.reactivex.subscribers.DisposableSubscriber<List<CategoryWithMerchant>> subscriber = new io.reactivex.subscribers.DisposableSubscriber<List<CategoryWithMerchant>>() {
			@Override
			@SuppressLint("CheckResult")
			public void onNext(List<CategoryWithMerchant> categoryWithMerchants) {
				// For example, with five cached categories: index 0 goes before the near-by
				// section, indices 1 and 2 after it, and, once the loader succeeds, skip(3) adds
				// indices 3 and 4.
				if (!categoryWithMerchants.isEmpty()) {
					if (getView() == null) return;
					getView().clearContainer();

					getView().hideLoading();
					getView().addVoucherSection();
					getView().addMerchantSection(categoryWithMerchants.get(0));

					getView().showNearBy();

					// The second and third categories are added here when they
					// exist.
					if (categoryWithMerchants.size() >= 2) {
						getView().addMerchantSection(categoryWithMerchants.get(1));
					}
					if (categoryWithMerchants.size() >= 3) {
						getView().addMerchantSection(categoryWithMerchants.get(2));
					}

					// The remaining sections are added after categories and banners have loaded
					getCompositeDisposable().add(loader
					        .subscribe(aBoolean -> {
						        getCompositeDisposable().add(Observable.fromIterable(categoryWithMerchants)
						                .skip(3)
						                .subscribeOn(Schedulers.io())
						                .observeOn(AndroidSchedulers.mainThread())
						                .subscribe(categoryWithMerchant -> {
							                getView().addMerchantSection(categoryWithMerchant);
						                }));
					        }, Throwable::printStackTrace));
				} else {
					// With an empty cache there is nothing to show, so the view fetches a location
					// with refresh true. That schedules the category sync.
					new AppExecutors().getMainThread()
					        .execute(() -> {
						        if (getView() != null) {
							        getView().fetchLocation(true);
						        }
					        });
				}
			}

			@Override
			public void onError(Throwable e) {
				getView().fetchLocation(true);
			}

			@Override
			public void onComplete() {

			}
		};
		AppDatabase.getInstance(getView().getContext())
		        .getCashDao()
		        .getCategoriesWithMerchant()
		        .subscribeOn(Schedulers.io())
		        .observeOn(AndroidSchedulers.mainThread())
		        .subscribe(subscriber);
		// Adding the subscriber to the composite disposable means disposing it also cancels the
		// database stream.
		getCompositeDisposable().add(subscriber);
	}
}
