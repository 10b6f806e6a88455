package sdei.customer.xCash.web;

import android.annotation.SuppressLint;

import io.reactivex.annotations.NonNull;
import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import org.json.JSONObject;

import retrofit2.HttpException;

import sdei.customer.xCash.ApplicationClass;
import sdei.customer.xCash.web.model.BaseModel;

public class ApiHelper {

    /**
     * The instance is created eagerly when the class loads; the constructor is private.
     */
    private static final ApiHelper INSTANCE = new ApiHelper();

    private ApiHelper() {
    }

    public static ApiHelper getInstance() {
        return INSTANCE;
    }
    /**
     * The result of subscribeWith is not kept, so a subscription cannot be cancelled once started.
     */
    @SuppressLint("CheckResult")
    public<V> void subscribe(Observable<V> mCall, ResultCallback<V> resultCallback) {
        mCall.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<V>() {
                    @Override
                    public void onNext(@NonNull V v) {
                        // V must be a BaseModel subtype, or this cast throws. If isSuccess is
                        // false, onError gets the server's message.
                        BaseModel baseModel = (BaseModel) v;
                        if (baseModel.isSuccess())
                            resultCallback.onSuccess(v);
                        else
                            resultCallback.onError(baseModel.getMessage());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Reports the "message" field of the HTTP error body
                        try {
                            String message;
                            String errorBody;
                            // A non-HTTP error fails this cast. A body that is missing, not JSON,
                            // or has no "message" field also throws. Each case is handled by the
                            // catch below.
                            errorBody = ((HttpException) e).response().errorBody().string();
                            JSONObject jsonObject = new JSONObject(errorBody);
                            message = jsonObject.getString("message");
                            resultCallback.onError(message);
                        } catch (Exception ex){
                            // For an HTTP error the message of the exception thrown above is
                            // reported; otherwise the message of e. Either may be null.
                            resultCallback.onError(e instanceof HttpException ? ex.getMessage() : e.getMessage());
                            ex.printStackTrace();
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


  public final <G> G create2(Class<G> cls) {
      // This fetches the shared Retrofit from ApplicationClass on every call.
      return ApplicationClass.getRetrofit().create(cls);
    }
}
