/*
 * Tests push messages arriving through the Firebase and HMS services, the inbox's messages and
 * notifications tabs, and the news on the home tab. The push helper builds a data-only
 * RemoteMessage from a Bundle with the mp_title, mp_message and mp_cta keys and hands it to a
 * newly created Firebase messaging service. Tests keep an always-on observer on Room's LiveData of
 * stored messages and wait for each push to be stored before sending the next, which fixes their
 * order. Later checks cover the posted notifications, tapping and deleting rows, the cap on stored
 * messages, the HMS message that refreshes the home balance, and lists filled from the server.
 */
package sdei.customer.xCash.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LiveData;

import sdei.customer.xCash.features.home.news.NewsAnnouncementFragment;
import sdei.customer.xCash.features.mainTabs.MainTabsActivity;
import sdei.customer.xCash.features.messages.MessagesFragment;
import sdei.customer.xCash.features.notifications.NotificationsFragment;
import sdei.customer.xCash.features.notifications.NotificationsTabActivity;
import sdei.customer.xCash.features.dashboard2.HomeFragment;
import sdei.customer.xCash.localDB.AppDatabase;
import sdei.customer.xCash.localDB.message.Message;
import sdei.customer.xCash.pushNotifications.MyFirebaseMessaging;
import sdei.customer.xCash.pushNotifications.MyHMSMessaging;
import com.huawei.hms.push.HmsMessageService;

/** Push messages in, the inbox (messages and notifications) and the news on the home tab. */
public class InboxTest extends HomeAreaTest {

    /**
     * Each call creates a fresh service instance, so no state carries over from one push to the
     * next inside the service.
     */
    private static void push(String title, String text, String link) {
        Bundle data = new Bundle();
        data.putString("mp_message", text);
        data.putString("mp_title", title);
        data.putString("mp_cta", link);
        MyFirebaseMessaging service = Robolectric.buildService(MyFirebaseMessaging.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));
    }

    @Test
    public void pushMessagesAreStoredNotifiedAndReadOrDeletedInTheInbox() {
        signIn("1001");
        LiveData<List<Message>> stored = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getDetailDao().getAllMessages();
        // Room's LiveData only queries while it has an active observer; without this empty one,
        // getValue would stay null.
        stored.observeForever(list -> { });
        push("Weekend deal", "Double points this weekend", "https://www.cafe.example/weekend");
        // Each push is stored before the next comes in, so the inbox order is their order.
        waitUntil(() -> stored.getValue() != null && stored.getValue().size() == 1);
        push("Survey", "Tell us what you think", "");
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Mixpanel's push service posts each message as a notification of its own.
        List<String> shown = new ArrayList<>();
        for (android.app.Notification notification : shadowOf(notifications).getAllNotifications()) {
            shown.add(shadowOf(notification).getContentText().toString());
        }
        // Both pushes are checked by their content text only; titles and order do not matter here.
        assertEquals(2, shown.size());
        assertTrue(shown.contains("Double points this weekend") && shown.contains("Tell us what you think"));
        waitUntil(() -> stored.getValue().size() == 2);

        NotificationsTabActivity inbox = launch(NotificationsTabActivity.class, new Intent());
        MessagesFragment messages = fragment(inbox, MessagesFragment.class);
        waitUntil(() -> textView(messages.getView(), "Double points this weekend") != null);

        tap(messages.getView(), "Double points this weekend");
        // Tapping a row opens its stored link, which Robolectric records as the next started
        // activity.
        assertEquals("https://www.cafe.example/weekend", shadowOf(inbox).getNextStartedActivity().getDataString());
        // The stored list is newest first, so the first push, the one tapped, sits at index 1 and
        // must now be marked read.
        waitUntil(() -> stored.getValue().get(1).isRead());

        // The newest row comes first: its delete button removes it.
        tap(messages.getBinding().recyclerView.getChildAt(0).findViewById(customer.dlc.xcash.R.id.layoutMark));
        // The newest row, the second push, was deleted, which leaves one stored message.
        waitUntil(() -> stored.getValue().size() == 1);
        assertEquals("Weekend deal", stored.getValue().get(0).getTitle());
        waitUntil(() -> textView(messages.getView(), "Tell us what you think") == null);
    }

    @Test
    public void theInboxKeepsTheNewestFortyMessages() {
        LiveData<List<Message>> stored = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getDetailDao().getAllMessages();
        stored.observeForever(list -> { });
        // Forty-one pushes are sent, one more than the inbox keeps.
        for (int i = 1; i <= 41; i++) {
            push("Message " + i, "Text " + i, "");
            String title = "Message " + i;
            // Pushes arrive one after another, each stored before the next comes in.
            waitUntil(() -> stored.getValue() != null && !stored.getValue().isEmpty() && title.equals(stored.getValue().get(0).getTitle()));
        }
        assertEquals(40, stored.getValue().size());
        // With 40 kept, newest first, index 39 is the oldest survivor: Message 41 down to Message
        // 2, so Message 1 was dropped.
        assertEquals("Message 2", stored.getValue().get(39).getTitle());
    }

    @Test
    public void hmsNotificationIsPostedAndRefreshesTheHomeBalance() {
        signIn("1001");
        MainTabsActivity tabs = openTabs();
        HomeFragment home = fragment(tabs, HomeFragment.class);
        // The balance is shown with a thousands separator and two decimals: 1250.5 becomes
        // "1,250.50".
        waitUntil(() -> "1,250.50".equals(home.getBinding().cashView.getText().toString()));
        // Changes the server's balance only; the screen shows the new value only once the app
        // fetches it again.
        server.state().customerById("1001").balance = 1300;

        Bundle message = new Bundle();
        message.putString("notification_title", "Points received");
        message.putString("notification_body", "You received 49.50 points");
        message.putString("data", "{\"type\":\"5\"}");
        // The service receives the Bundle inside a MESSAGING_EVENT intent through startCommand, as
        // it would receive a delivered message.
        Robolectric.buildService(MyHMSMessaging.class,
                new Intent(HmsMessageService.MESSAGING_EVENT).putExtras(message)).create().startCommand(0, 1);

        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The notification is looked up under id 5, and its body text must match the message's
        // notification_body.
        assertEquals("You received 49.50 points", shadowOf(shadowOf(notifications).getNotification(5)).getContentText());
        // The HMS message makes the home tab fetch the balance again: 1300 shows as "1,300.00".
        waitUntil(() -> "1,300.00".equals(home.getBinding().cashView.getText().toString()));
    }

    @Test
    public void notificationsTabListsTheCustomersPointMovements() {
        signIn("1001");
        NotificationsTabActivity inbox = launch(NotificationsTabActivity.class, new Intent());
        selectTab(inbox, 1);
        NotificationsFragment list = fragment(inbox, NotificationsFragment.class);
        waitUntil(() -> textView(list.getView(), "Transfer to Suda Wongsawat") != null);
        assertTrue(visibleTexts(inbox).contains("Transaction ID-TX00000004"));
        // The list holds one row more than the customer's transactions on the server.
        assertEquals(server.state().transactionsOf("1001").size() + 1, list.getBinding().recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void newsOnTheHomeTabComeFromTheStandInThroughTheCache() {
        signIn("1001");
        MainTabsActivity tabs = openTabs();
        NewsAnnouncementFragment news = fragment(tabs, NewsAnnouncementFragment.class);
        waitUntil(() -> textView(news.getView(), "Riverside Hotel joins as a partner") != null);
        assertTrue(visibleTexts(tabs).contains("Scheduled maintenance on 20 May, 01:00-03:00"));
        // Both news items are cached in Room, not only shown on screen.
        assertEquals(2, AppDatabase.getInstance(tabs).getNewsDao().getNews().blockingFirst().size());
    }
}
