/*
 * Presenter that reads news and announcements from the local AppDatabase for display and refreshes
 * that cache from the merchant API. loadNews zips the two DAO streams into one
 * NewsAnnouncementMainModel for the view. fetchNews replaces both tables with the server response.
 * The static bindNewsItems binding adapter puts a NewsAnnouncementAdapter on a RecyclerView. Both
 * database subscriptions go into the composite disposable, which detachView clears.
 */
package sdei.customer.xCash.features.home.news;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.localDB.AppDatabase;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.MerchantApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.NewsAnnouncementModel;
import sdei.customer.xCash.web.model.topUp.NewsAnnouncementMainModel;

public class NewsAnnouncementPresenter extends BasePresenter<NewsAnnouncementView> {

    /**
     * Binding adapter for the newsItems attribute. A non-empty list gets a fresh adapter, while a
     * null or empty list leaves the RecyclerView's existing adapter in place.
     */
    @BindingAdapter({"newsItems"})
    public static <E extends NewsAnnouncementModel> void bindNewsItems(RecyclerView recyclerView, List<E> items) {

        if (items != null && !items.isEmpty()) {
            recyclerView.setAdapter(new NewsAnnouncementAdapter<E>(items));
        }
    }

    /**
     * zipWith pairs the n-th announcements emission with the n-th news emission. The lambda
     * receives announcements first, but the model's constructor takes news first. Reading runs on
     * the io scheduler, and results arrive on the main thread.
     */
    public void loadNews() {
      getCompositeDisposable().add(AppDatabase.getInstance(getView().getContext()).getNewsDao().getAnnouncements().zipWith(AppDatabase.getInstance(getView().getContext()).getNewsDao().getNews(), (newsAnnouncementModels, newsModels) -> new NewsAnnouncementMainModel(newsModels,newsAnnouncementModels)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
              .subscribeWith(new DisposableObserver<NewsAnnouncementMainModel>() {
                  @Override
                  public void onNext(NewsAnnouncementMainModel newsAnnouncementMainModel) {
                      getView().showNews(newsAnnouncementMainModel);
                  }

                  // Errors from the cache read are dropped, so the view gets neither news nor a
                  // showError call.
                  @Override
                  public void onError(Throwable e) {

                  }

                  @Override
                  public void onComplete() {

                  }
              }));
    }

    /**
     * The cached-news subscription ends with the view it updates.
     */
    @Override
    public void detachView() {
        super.detachView();
        getCompositeDisposable().clear();
    }

    /**
     * Network path: subscribeRequest delivers either an error message, which is passed to
     * showError, or the response, which is written into the cache.
     */
    public void fetchNews() {
        MerchantApi merchantApi = createService(MerchantApi.class);
        subscribeRequest(merchantApi.getNewsAndAnnouncements(), new ResultCallback<BaseModel<NewsAnnouncementMainModel>>() {
            @Override
            public void onError(String message) {

                getView().showError(message);
            }

            @Override
            public void onSuccess(BaseModel<NewsAnnouncementMainModel> response) {
                // replace the cached news and announcements with the fresh response
                getCompositeDisposable().add(AppDatabase.getInstance(getView().getContext()).getNewsDao().deleteAnnouncements()
                        .andThen(AppDatabase.getInstance(getView().getContext()).getNewsDao().deleteNews()).andThen(AppDatabase.getInstance(getView().getContext()).getNewsDao().insertNews(response.getData().getNews()))
                        .andThen(AppDatabase.getInstance(getView().getContext()).getNewsDao().insertAnnouncements(response.getData().getAnnouncements()))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {}, throwable -> {}));
            }

        });
    }

}
