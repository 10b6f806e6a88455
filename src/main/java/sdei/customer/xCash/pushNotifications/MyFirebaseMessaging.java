/*
 * Handles incoming pushes on top of Mixpanel's FCM service, turning some into local notifications
 * and storing others in the local database. Raw intents arrive through onMessageReceived(Context,
 * Intent), which saves any Message parsed from the intent on a disk thread and then hands the
 * intent to Mixpanel. RemoteMessage delivery picks a notification id from the data key "type" and
 * the user's preferences, calls showNotification, and then posts an UpdateViaNotificationBus
 * event. New tokens are saved in UserPreferences and passed to AppsFlyer.
 */
package sdei.customer.xCash.pushNotifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.RemoteMessage;
import com.mixpanel.android.mpmetrics.MixpanelFCMMessagingService;

import customer.dlc.xcash.R;

import org.greenrobot.eventbus.EventBus;

import sdei.customer.xCash.features.UpdateViaNotificationBus;
import sdei.customer.xCash.features.mainTabs.MainTabsActivity;
import sdei.customer.xCash.localDB.AppDatabase;
import sdei.customer.xCash.localDB.AppExecutors;
import sdei.customer.xCash.localDB.message.Message;
import sdei.customer.xCash.utilsG.UserPreferences;

public class MyFirebaseMessaging extends MixpanelFCMMessagingService {

    /**
     * Builds one big-text notification titled with the app name and posts it under id. Posting
     * again with an id that is already shown replaces that notification instead of adding another.
     */
    private void showNotification(String message, int id) {

        Intent intent = new Intent(this, MainTabsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Every notification uses request code 0 and an identical intent, so they all match one
        // PendingIntent, which can fire any number of times.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0
                , intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId);
        notificationBuilder.setSmallIcon(R.drawable.logo_mini);
        notificationBuilder.setContentTitle(getString(R.string.app_name));
        NotificationCompat.BigTextStyle bigTextStyle =
                new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(message);
        notificationBuilder.setStyle(bigTextStyle);
        notificationBuilder.setContentText(message);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setLights(Color.BLUE, 3000, 3000);

        notificationBuilder.setLargeIcon(BitmapFactory
                .decodeResource(getResources(), R.drawable.logo_mini));

        notificationBuilder.setSound(defaultSoundUri);
        notificationBuilder.setContentIntent(pendingIntent);
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        if (userPreferences.isVibrationEnabled()) {
            // The array alternates off and on times in milliseconds, starting with off: wait 1 s,
            // vibrate 1 s, wait 1 s, vibrate 1 s, wait 1 s.
            notificationBuilder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
        }
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Created on every post. When a channel with this id already exists, the system keeps
            // the user's settings for it, and on Oreo and later those channel settings, not the
            // builder's sound and vibration, decide how the notification alerts.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "xCashCustomer",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        notificationManager.notify(id, notificationBuilder.build());
    }

    /**
     * Mixpanel-level hook for raw intents. In both branches the three mp_icnm extras are set to
     * logo_mini before the intent reaches the superclass.
     */
    @Override
    protected void onMessageReceived(Context context, Intent intent) {
        Message notificationMessage = Message.fromIntent(intent);
        if (notificationMessage == null) {

            intent.putExtra("mp_icnm", "logo_mini");
            intent.putExtra("mp_icnm_l", "logo_mini");
            intent.putExtra("mp_icnm_w", "logo_mini");
            super.onMessageReceived(context, intent);

        } else {
            try {
                // The insert runs on the disk executor, so the superclass call below does not wait
                // for it. An exception thrown inside the lambda happens on that thread and is not
                // caught by this try.
                new AppExecutors()
                        .getDiskIO()
                        .execute(() -> AppDatabase.getInstance(getApplicationContext())
                                .getDetailDao().insert(notificationMessage));

                intent.putExtra("mp_icnm", "logo_mini");
                intent.putExtra("mp_icnm_l", "logo_mini");
                intent.putExtra("mp_icnm_w", "logo_mini");
                super.onMessageReceived(context, intent);

            } catch (Exception e) {
                // If scheduling or the superclass call throws, the exception is only printed and
                // the intent is not handed on again.
                e.printStackTrace();
            }
        }
    }

    /**
     * Routes by the data key type. A null type shows the body under id 0 with no preference check,
     * and "-1" shows it under id 0 only when silent push is on. Any other value needs
     * notifications enabled and is parsed as the id, so "7" gives id 7 and "abc" falls back to id
     * 1.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            // Messages without a notification payload, or without data, are left to the Mixpanel
            // superclass.
            if (remoteMessage.getNotification() == null || remoteMessage.getData() == null) {
                super.onMessageReceived(remoteMessage);
            } else {
                String type = remoteMessage.getData().get("type");
                if (type == null) {
                    showNotification(remoteMessage.getNotification().getBody(), 0);
                } else if (type.equals("-1")) {
                    if (UserPreferences.getInstance(getApplicationContext()).isSilentPushEnabled()) {
                        showNotification(remoteMessage.getNotification().getBody(), 0);
                    }
                } else {
                    if (UserPreferences.getInstance(getApplicationContext()).isNotificationEnabled()) {

                        int notificationId;
                        try {
                            notificationId = Integer.parseInt(type);
                        } catch (NumberFormatException e) {
                            notificationId = 1;
                            e.printStackTrace();
                        }
                        showNotification(remoteMessage.getNotification().getBody(), notificationId);

                    }
                }
            }
        } catch (Exception e) {
            // An exception from routing, such as a failed notification build, falls back to the
            // superclass handling.
            e.printStackTrace();
            super.onMessageReceived(remoteMessage);
        }

        try {
            // Posted after every routing outcome, including superclass handling, so subscribers
            // refresh even when nothing was shown. Error is caught too, so a failed post does not
            // end the service call.
            EventBus.getDefault().post(new UpdateViaNotificationBus());
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    /**
     * The token is saved first. The AppsFlyer uninstall token is updated even when saving threw,
     * since that failure is only printed.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        try {
            new UserPreferences().saveToken(this, token);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), token);
    }
}
