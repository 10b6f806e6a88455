/*
 * Keeps the request session in static fields and hands out one lazily built Retrofit client whose
 * interceptor stamps each request with those fields. onCreate records the instance, then loads the
 * device token and the rest of the session from UserPreferences. Later changes go through the
 * setters or loadSession. The Mixpanel client is also created on first use from the stored
 * instance and is flushed by release. The lazy getters and clearRetrofit are synchronized on the
 * class, so concurrent first calls build one client.
 */
package sdei.customer.xCash;

import android.app.Application;

import androidx.work.Configuration;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import sdei.customer.xCash.utilsG.LocaleHelper;
import sdei.customer.xCash.utilsG.UserPreferences;
import sdei.customer.xCash.web.Web;

/**
 * //============================================================================
 * // The application: holds the session the requests are sent with (access token, customer id,
 * // device token, language, last known location), the shared Retrofit client and Mixpanel.
 * //============================================================================
 */
public class ApplicationClass extends Application implements Configuration.Provider
{
    /**
     * System property naming the server base URL; Web.Path.BASE_URL when unset.
     */
    public static final String BASE_URL_PROPERTY = "xcash.baseUrl";

    private static final String MIXPANEL_TOKEN = "xcash-android";

    /**
     * Set in onCreate and null before it; loadSession skips the language step while it is null.
     */
    private static ApplicationClass instance;
    private static Retrofit retrofit;
    private static MixpanelAPI mixpanel;

    /**
     * The setters map null to an empty string, or to "en" for the language, so the interceptor can
     * call isEmpty and header on these fields without null checks.
     */
    private static String accessToken = "";
    private static String customerId = "";
    private static String deviceToken = "";
    private static String language = "en";
    private static String latitude = "";
    private static String longitude = "";

    public static ApplicationClass getInstance()
    {
        return instance;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        // Assigned before loadSession so that the language step inside loadSession runs during
        // startup.
        instance = this;
        UserPreferences preferences = UserPreferences.getInstance(this);
        // Read on its own because loadSession does not touch the device token.
        setDeviceToken(preferences.getDeviceToken(this));
        // Runs on each app start, so a session saved by an earlier run is already in the headers
        // before the first request.
        loadSession(preferences);
    }

    /**
     * The shared Retrofit client; built on first use with the current session headers.
     */
    public static synchronized Retrofit getRetrofit()
    {
        // The first call builds the client; later calls return the same object until
        // clearRetrofit.
        if (retrofit == null)
        {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor()
                    {
                        @Override
                        public Response intercept(Chain chain) throws IOException
                        {
                            // The interceptor runs per request and reads the static fields at that
                            // moment, so a setter call affects the next request without rebuilding
                            // the client. header() replaces any same-named header the caller set.
                            Request.Builder request = chain.request().newBuilder()
                                    .header("Accept", "application/json")
                                    .header("lang", language)
                                    .header("device_type", "android")
                                    .header("device_token", deviceToken);
                            // An empty token sends no Authorization header at all rather than a
                            // bare "Bearer ".
                            if (!accessToken.isEmpty())
                            {
                                request.header("Authorization", "Bearer " + accessToken);
                            }
                            if (!customerId.isEmpty())
                            {
                                request.header("customer_id", customerId);
                            }
                            return chain.proceed(request.build());
                        }
                    })
                    .build();

            // The base URL is read only here, so a changed system property takes effect only after
            // clearRetrofit and the next getRetrofit. Gson parses the bodies, and the RxJava2
            // adapter lets service methods return RxJava 2 types.
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty(BASE_URL_PROPERTY, Web.Path.BASE_URL))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * The next getRetrofit() builds a new client.
     */
    public static synchronized void clearRetrofit()
    {
        // Callers still holding the old instance keep using it; only later getRetrofit calls see
        // the new one.
        retrofit = null;
    }

    public static String getAccessToken()
    {
        return accessToken;
    }

    public static void setAccessToken(String token)
    {
        accessToken = token == null ? "" : token;
    }

    public static void setCustomerId(String id)
    {
        customerId = id == null ? "" : id;
    }

    public static void setDeviceToken(String token)
    {
        deviceToken = token == null ? "" : token;
    }

    public static void setLanguage(String lang)
    {
        // Null falls back to "en", the same value the field starts with.
        language = lang == null ? "en" : lang;
    }

    public static String getLatitude()
    {
        return latitude;
    }

    public static String getLongitude()
    {
        return longitude;
    }

    /**
     * Copies the stored session (token, customer id, language, location) into the request
     * headers.
     */
    public static void loadSession(UserPreferences preferences)
    {
        setAccessToken(preferences.getAccessToken());
        setCustomerId(preferences.getUserId());
        // Latitude and longitude have no setters; this load is the only writer, and null becomes
        // an empty string.
        latitude = preferences.getLatitude() == null ? "" : preferences.getLatitude();
        longitude = preferences.getLongitude() == null ? "" : preferences.getLongitude();
        // Without an instance there is no context for LocaleHelper, so the language stays as it
        // was.
        if (instance != null)
        {
            setLanguage(LocaleHelper.getLanguage(instance));
        }
    }

    /**
     * Ties the Mixpanel events to the customer: alias on first sign-up, identify otherwise.
     */
    public static void trackCustomerId(boolean newUser, String id)
    {
        // A null or empty id returns before Mixpanel is even created.
        if (id == null || id.isEmpty())
        {
            return;
        }
        MixpanelAPI mixpanelAPI = getMixpanel();
        if (newUser)
        {
            // With a null original id, alias links the new id to Mixpanel's current distinct id;
            // identify then runs for both new and returning customers.
            mixpanelAPI.alias(id, null);
        }
        mixpanelAPI.identify(id);
        mixpanelAPI.getPeople().identify(id);
    }

    public static synchronized MixpanelAPI getMixpanel()
    {
        if (mixpanel == null)
        {
            // Built from instance, so the first call has to come after onCreate.
            mixpanel = MixpanelAPI.getInstance(instance, MIXPANEL_TOKEN, false);
        }
        return mixpanel;
    }

    /**
     * Sends the queued analytics events; called when the main screen closes.
     */
    public void release()
    {
        if (mixpanel != null)
        {
            // Flushes only a client that already exists; it does not create one just to flush.
            mixpanel.flush();
        }
    }

    /**
     * WorkManager initialises itself on first use from this configuration (no init provider is declared).
     */
    @Override
    public Configuration getWorkManagerConfiguration()
    {
        // A default configuration: no custom worker factory or executor.
        return new Configuration.Builder().build();
    }
}
