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

/** Push messages in, the inbox (messages and notifications) and the news on the home tab. */
public class InboxTest extends HomeAreaTest {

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
        push("Weekend deal", "Double points this weekend", "https://www.cafe.example/weekend");
        push("Survey", "Tell us what you think", "");
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Both use notification id 0, so the second replaces the first.
        assertEquals(1, shadowOf(notifications).size());
        assertEquals("Tell us what you think", shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentText());
        LiveData<List<Message>> stored = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getDetailDao().getAllMessages();
        List<List<Message>> seen = new ArrayList<>();
        stored.observeForever(seen::add);
        waitUntil(() -> stored.getValue() != null && stored.getValue().size() == 2);

        NotificationsTabActivity inbox = launch(NotificationsTabActivity.class, new Intent());
        MessagesFragment messages = fragment(inbox, MessagesFragment.class);
        waitUntil(() -> textView(messages.getView(), "Double points this weekend") != null);

        tap(messages.getView(), "Double points this weekend");
        assertEquals("https://www.cafe.example/weekend", shadowOf(inbox).getNextStartedActivity().getDataString());
        waitUntil(() -> stored.getValue().get(1).isRead());

        // The newest row comes first: its delete button removes it.
        messages.getBinding().recyclerView.getChildAt(0).findViewById(customer.dlc.xcash.R.id.layoutMark).performClick();
        waitUntil(() -> stored.getValue().size() == 1);
        assertEquals("Weekend deal", stored.getValue().get(0).getTitle());
        waitUntil(() -> textView(messages.getView(), "Tell us what you think") == null);
    }

    @Test
    public void notificationsTabListsTheCustomersPointMovements() {
        signIn("1001");
        NotificationsTabActivity inbox = launch(NotificationsTabActivity.class, new Intent());
        inbox.getBinding().viewPager.setCurrentItem(1);
        NotificationsFragment list = fragment(inbox, NotificationsFragment.class);
        waitUntil(() -> textView(list.getView(), "Welcome") != null);
        assertTrue(visibleTexts(inbox).toString(), visibleTexts(inbox).contains("Transfer to Suda Wongsawat"));
        assertEquals(server.state().transactionsOf("1001").size() + 1, list.getBinding().recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void newsOnTheHomeTabComeFromTheStandInThroughTheCache() {
        signIn("1001");
        MainTabsActivity tabs = openTabs();
        NewsAnnouncementFragment news = fragment(tabs, NewsAnnouncementFragment.class);
        waitUntil(() -> textView(news.getView(), "Riverside Hotel joins as a partner") != null);
        assertTrue(visibleTexts(tabs).contains("Scheduled maintenance on 20 May, 01:00-03:00"));
        assertEquals(2, AppDatabase.getInstance(tabs).getNewsDao().getNews().blockingFirst().size());
    }
}
