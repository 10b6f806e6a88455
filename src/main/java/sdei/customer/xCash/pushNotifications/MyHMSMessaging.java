/*
 * Handles Huawei push messages the same way the Firebase service handles RemoteMessages. A
 * notification id is chosen from the data key "type" and the user's preferences, showNotification
 * posts it, and an UpdateViaNotificationBus event follows. Unlike the Firebase service, it stores
 * nothing in the local database and does not report tokens to AppsFlyer. New tokens only go to
 * UserPreferences.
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
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

import customer.dlc.xcash.R;

import org.greenrobot.eventbus.EventBus;

import sdei.customer.xCash.features.UpdateViaNotificationBus;
import sdei.customer.xCash.features.mainTabs.MainTabsActivity;
import sdei.customer.xCash.utilsG.UserPreferences;

public class MyHMSMessaging extends HmsMessageService {

    /**
     * Same notification as the Firebase service: same channel, icon and id rules,
     * so posts from both services share ids.
     */
    private void showNotification(String message, int id) {

        Intent intent = new Intent(this, MainTabsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Without FLAG_UPDATE_CURRENT, an existing matching PendingIntent is reused unchanged.
        // Since this intent carries no extras, that makes no difference to what opens.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0
                , intent, PendingIntent.FLAG_IMMUTABLE);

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
            // Applied only when the vibration preference is on, with the same 1 s off and on
            // pattern as the Firebase service.
            notificationBuilder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
        }
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-created on every post, and an existing channel with this id keeps its user
            // settings.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "xCashCustomer",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        notificationManager.notify(id, notificationBuilder.build());
    }

    /**
     * For example, type "3" with notifications enabled posts under id 3, replacing any shown
     * notification with id 3 from either service. Type "x" posts under id 1, and a missing type or
     * "-1" uses id 0.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            // The null check is on getData, while type is read from getDataOfMap, which gives the
            // data as a map.
            if (remoteMessage.getNotification() == null || remoteMessage.getData() == null) {
                super.onMessageReceived(remoteMessage);
            } else {
                String type = remoteMessage.getDataOfMap().get("type");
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
            e.printStackTrace();
            // On an exception, the message is handed to the superclass instead.
            super.onMessageReceived(remoteMessage);
        }

        try {
            // Posted after each message whatever the route. Catching Error as well keeps a failing
            // post from escaping onMessageReceived.
            EventBus.getDefault().post(new UpdateViaNotificationBus());
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Only the method name is logged, not the token value.
        Log.e("MyHMSMessaging", "onNewToken");
        // Saved through saveToken, the same call the Firebase service uses. A failure is only
        // logged.
        try {
            new UserPreferences().saveToken(this, token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
