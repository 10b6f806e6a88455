package sdei.customer.xCash.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

import sdei.customer.xCash.features.notifications.NotificationsTabActivity;

public class DebugTest extends HomeAreaTest {
    @Test
    public void dump() {
        signIn("1001");
        NotificationsTabActivity inbox = launch(NotificationsTabActivity.class, new Intent());
        inbox.getBinding().viewPager.setCurrentItem(1);
        for (int i = 0; i < 30; i++) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); sleep(100); }
        dumpTree(inbox.getWindow().getDecorView(), "");
    }
    static void dumpTree(View v, String ind) {
        System.out.println("TREE " + ind + v.getClass().getSimpleName() + " id=" + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "") + (v instanceof androidx.recyclerview.widget.RecyclerView ? " adapter=" + ((androidx.recyclerview.widget.RecyclerView) v).getAdapter() : ""));
        if (v instanceof ViewGroup && ind.length() < 40) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dumpTree(((ViewGroup) v).getChildAt(i), ind + "  ");
    }
}
