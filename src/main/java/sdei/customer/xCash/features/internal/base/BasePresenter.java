/*
 * Base presenter that keeps the attached view and runs network calls through subscribeRequest.
 * Each Observable is subscribed on the io scheduler, observed on the Android main thread and
 * tracked in both the disposable field and the composite. A result whose BaseModel reports success
 * goes to callback.onSuccess. Anything else, or a failure, is turned by handleError into view
 * actions or callback.onError covering network errors, expired sessions, required updates and
 * server messages. detachView clears the view and disposes requests, and result paths check
 * getView() for null. Shared calls fetch the profile and the customer report and check for app
 * updates; the lifecycle hooks are empty for subclasses.
 */
package sdei.customer.xCash.features.internal.base;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.HttpException;

import sdei.customer.xCash.ApplicationClass;
import sdei.customer.xCash.features.mainTabs.MainTabsActivity;
import sdei.customer.xCash.features.splash.SplashActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.Callback;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.utilsG.DialogManager;
import sdei.customer.xCash.utilsG.FirebaseEventLogger;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.ProfileApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.UpdateAppModel;
import sdei.customer.xCash.web.model.UserCompleteReport;
import sdei.customer.xCash.web.model.UserModel;

/*  //============================================================================
//  Class: This is Base Presenter of the app
//  =========================================================================*/
public class BasePresenter<T extends BaseContract.BaseView> implements BaseContract.Presenter<T>
{
    // ============================================================================
    // Protected member variables declaration
    // ============================================================================

    protected Disposable disposable;
    /**
     * Created on first use by getCompositeDisposable; it holds every subscription made by
     * subscribeRequest.
     */
    protected CompositeDisposable compositeDisposable;

    // ============================================================================
    // Private member variables declaration
    // ============================================================================

    private T view;

    // ============================================================================
    // Private methods
    // ============================================================================

    private <V> void handleError(@NonNull Throwable e, final ResultCallback<V> callback)
    {
        // Converts a failed request into one of several outcomes: a network message, a session
        // reset, an update dialog or the server's message passed to callback.onError.
        try
        {
            // With no view attached, the error is dropped and the callback is never called.
            if (getView() == null)
            {
                return;
            }

            // The loading dialog is hidden before any message is shown or the callback runs.
            getView().hideLoading();

            // An IOException means no HTTP response arrived. On MainTabsActivity the callback is
            // told at once; on other screens a dialog is shown first and the callback fires when
            // the dialog returns a value.
            if (e instanceof IOException)
            {
                if(getView().getContext() instanceof MainTabsActivity){
                    callback.onError("Please check your network connection");
                }
                else {
                    DialogManager.getInstance().showMessage(getView().getContext(), "Please check your network connection", new Callback<String>() {
                        @Override
                        public void onValue(String value) {
                            callback.onError("Please check your network connection");
                        }
                    });
                }
            }
            else
            {
                // Every other throwable is treated as an HttpException. A different type throws
                // ClassCastException, and a body without message or status throws JSONException;
                // both land in the catch below.
                String error = ((HttpException) e).response().errorBody().string();

                // The body is parsed twice, once for each field. "EXPIRED" is matched
                // case-sensitively, while "UPDATE REQUIRED" is matched ignoring case.
                final String message = new JSONObject(error).getString("message");
                String errorType = new JSONObject(error).getString("status");

                // An expired session clears the stored user, resets the analytics session, shows
                // the message and restarts at the splash screen; the callback is not called.
                if(errorType.equals("EXPIRED")){
                    getView().getAppPreferences().clearUserData();
                    AnalyticsTracker2.getInstance().resetSession();
                    CommonUtils.showToast(message, getView().getContext(), true);
                    SplashActivity.start(getView().getContext());
                }
                else if(errorType.equalsIgnoreCase("UPDATE REQUIRED")){
                    // A true answer finishes the current screen, and the cast assumes the view's
                    // context is an Activity; any other answer only shows the message.
                    DialogManager.getInstance().showUpdateDialog(getView().getContext(), message, new Callback<Boolean>() {
                        @Override
                        public void onValue(Boolean value) {
                            if (getView() == null) {
                                return;
                            }
                            if(value){
                                ((Activity)getView().getContext()).finish();
                            }
                            else {
                                CommonUtils.showToast(message, getView().getContext(), true);
                            }
                        }
                    });
                }
                else {
                    // Any other status hands the server's message to the caller.
                    callback.onError(message);
                }
            }
        }
        catch (Exception e2)
        {

            // Any exception inside the handling ends here, including ones thrown by view calls, so
            // the caller still gets an error.
            callback.onError("Response not in correct format.");
            e2.printStackTrace();
        }
    }

    // ============================================================================
    // Methods declaration
    // ============================================================================

    public void attachView(@androidx.annotation.NonNull T view)
    {
        // Must run before onViewReady, since onViewReady only calls setupViews when a view is
        // attached.
        this.view = view;
    }

    /**
     * A successful response always shows the update dialog with the server's message. After any
     * answer, the screen is finished when the data marks a forced update. Errors are ignored.
     */
    public void checkAppUpdate(){

        subscribeRequest(createService(ProfileApi.class).getAppUpdate(), new ResultCallback<BaseModel<UpdateAppModel>>() {
            @Override
            public void onError(String error) {
            }

            @Override
            public void onSuccess(final BaseModel<UpdateAppModel> response) {
                if (getView() == null) {
                    return;
                }
                DialogManager.getInstance().showUpdateDialog(getView().getContext(), response.getMessage(), new Callback<Boolean>() {
                    @Override
                    public void onValue(Boolean value) {
                        if (getView() == null) {
                            return;
                        }
                        if(response.getData().isForceUpdate()){
                            ((Activity)getView().getContext()).finish();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void detachView()
    {
        // The view is cleared first, so callbacks already running see null and return; then the
        // subscriptions are stopped.
        this.view = null;
        dispose();
    }

    public void dispose()
    {
        // disposable holds only the most recent subscribeRequest. Every request is also held in
        // compositeDisposable, which is cleared here.
        if (getDisposable() != null)
        {
            getDisposable().dispose();
        }
        if (compositeDisposable != null)
        {
            compositeDisposable.clear();
        }
    }

    protected <V> void subscribeRequest(Observable<V> observable, final ResultCallback<V> callback)
    {
        // With no access token, it starts an asynchronous Firebase token fetch, takes the stored
        // device token right away and reloads the session from preferences. The request is then
        // made either way.
        if (ApplicationClass.getAccessToken().isEmpty())
        {
            if (getView() == null)
            {
                // With no view attached here, the method returns before subscribing, so the
                // request is never sent and the callback never runs.
                return;
            }

            // The stored token set below is used straight away; this listener overwrites it when
            // Firebase answers.
            FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                @Override
                public void onSuccess(InstanceIdResult instanceIdResult) {
                    String newToken = instanceIdResult.getToken();
                    ApplicationClass.setDeviceToken(newToken);
                    Log.e("baseDivceToken", "Device token updated");
                }
            });

            ApplicationClass.setDeviceToken(getView().getAppPreferences().getDeviceToken(getView().getContext()));
            ApplicationClass.loadSession(getView().getAppPreferences());
        }

        // Work runs on the scheduler from Schedulers.io(), and results come back on the Android
        // main thread, so callbacks may touch views.
        disposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<V>()
                {
                    // Every observable passed in must emit a BaseModel, because the value is cast
                    // to one below.
                    @Override
                    public void onNext(@NonNull V value)
                    {
                        if (getView() == null)
                        {
                            return;
                        }

                        getView().hideLoading();

                        // Check success
                        final BaseModel baseModel = (BaseModel) value;
                        // The success flag in the body decides the outcome, so an HTTP 200 with
                        // success false still reaches onError with the server's message.
                        if (baseModel.isSuccess())
                        {
                            callback.onSuccess(value);
                        }
                        else
                        {
                            callback.onError(baseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e)
                    {
                        // Network and HTTP failures go through the shared handler, which also
                        // hides the loading dialog.
                        handleError(e, callback);
                    }

                    // Completion needs no action because onNext or onError has already delivered
                    // the result.
                    @Override
                    public void onComplete() {
                    }
                });
        // Added to the composite so dispose() still stops this request after a later call
        // overwrites the disposable field.
        getCompositeDisposable().add(disposable);
    }

    public CompositeDisposable getCompositeDisposable()
    {
        if (compositeDisposable == null)
        {
            // Created on first use. dispose() clears it.
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    public Disposable getDisposable()
    {
        return disposable;
    }

    protected final <G> G createService(Class<G> service)
    {
        // Builds a service proxy from the app's shared Retrofit instance on each call.
        return ApplicationClass.getRetrofit().create(service);
    }

    // ============================================================================
    // Overriden Methods
    // ============================================================================

    @Override
    public void onPause()
    {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {

    }

    @Override
    public void onResume()
    {

    }

    @Override
    public void onStart()
    {

    }

    @Override
    public void onStop()
    {

    }

    @Override
    public void onViewReady()
    {
        // Without an attached view nothing happens, so attachView must come first.
        if (getView() != null)
        {
            getView().setupViews();
        }
    }

    public T getView()
    {
        return view;
    }

    public void fetchUserInfo()
    {
        // getView() is not null-checked here, so this must be called while a view is attached;
        // guest users never fetch the profile.
        if (getView().getAppPreferences().isGuest())
        {
            return;
        }

        subscribeRequest(createService(ProfileApi.class).getProfile(), new ResultCallback<BaseModel<UserModel>>()
        {

            @Override
            public void onError(String error)
            {
                // The hook runs on error too, so subclasses continue whether or not the profile
                // arrived.
                onUserFetched();
            }

            @Override
            public void onSuccess(final BaseModel<UserModel> response)
            {
                if (getView() == null)
                {
                    return;
                }

                // The user is saved before the event is posted, so subscribers that read
                // preferences see the new data.
                getView().getAppPreferences().saveUser(response.getData(), false);

                // Post user update via eventBus
                EventBus.getDefault().post(response.getData());

                if (getView() != null) {
                    // The balance reported to analytics is read back from preferences after
                    // saveUser has stored the new user.
                    FirebaseEventLogger.getInstance().setAvailableBalance(getView().getContext(), getView().getAppPreferences().getCashBalance());
                }
                onUserFetched();
            }
        });
    }
    public void fetchUserReport()
    {
        // Like fetchUserInfo, this needs an attached view and skips guest users.
        if (getView().getAppPreferences().isGuest())
        {
            return;
        }

        subscribeRequest(createService(ProfileApi.class).getCustomerReport(), new ResultCallback<BaseModel<UserCompleteReport>>()
        {
            @Override
            public void onError(String error)
            {
            }

            @Override
            public void onSuccess(final BaseModel<UserCompleteReport> response)
            {
                if (getView() == null)
                {
                    return;
                }

                // Only a successful response updates the analytics tracker; errors are ignored.
                AnalyticsTracker2.getInstance().setUserReport(response.getData());
            }
        });
    }

    /**
     * Empty by default; fetchUserInfo calls it after a failed fetch or after a saved profile.
     */
    protected void onUserFetched()
    {

    }
}
