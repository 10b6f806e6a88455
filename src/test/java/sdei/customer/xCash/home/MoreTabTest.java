/*
 * Drives the More tab of the main tabs screen through Robolectric and checks results against the
 * test server's state. openMoreTab signs a customer in and opens the tabs once so the home tab
 * stores the profile. It then reopens the tabs, selects the tab at index 3 and returns the
 * MoreFragment. Menu rows are found by the type of their click listener through row, a depth-first
 * search of the view tree, and then tapped. Each test checks the screen that opens, the requests
 * the server logged, or the session left in preferences. One test instead checks a date-range
 * helper under another default time zone.
 */
package sdei.customer.xCash.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;

import sdei.customer.xCash.databinding.DashboardBinding;
import sdei.customer.xCash.features.loginRegistration.continueLoginSignup.ContinueLoginSignupActivity;
import sdei.customer.xCash.features.mainTabs.MainTabsActivity;
import sdei.customer.xCash.features.notifications.NotificationsTabActivity;
import sdei.customer.xCash.features.points.ProfileGraphFragment;
import sdei.customer.xCash.features.refresh.MoreFragment;

/** The More tab: profile header, points ring and graph, menu entries and log out. */
public class MoreTabTest extends HomeAreaTest {

    /** The menu row whose click listener is of the given type (the binding names them loosely: RefreshClickListener
     * calls onNotificationsClick, BalanceClickListener onLogoutClick). */
    private static View row(View root, Class<?> listener) {
        // The root is tested before its children, so the outermost matching view is returned.
        // shadowOf reads the listener Robolectric recorded, and isInstance is false when that
        // listener is null.
        if (listener.isInstance(shadowOf(root).getOnClickListener())) {
            return root;
        }
        // Children are searched in index order, depth first, so the first match in layout order
        // wins; a view that is not a group ends its branch.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), listener);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when nothing in this subtree has a listener of that type; callers pass the result
        // straight to tap.
        return null;
    }

    /**
     * The customer id must exist on the server. The profile has to be stored before the second
     * start, because that start is the one that shows it.
     */
    private static MoreFragment openMoreTab(String customerId) {
        signIn(customerId);
        MainTabsActivity first = openTabs();
        // The home tab stores the profile, as after a login; the next start shows it.
        waitUntil(() -> preferences().hasUserInfo());
        // The first screen is finished so that the second start is the only tabs screen left to
        // search.
        first.finish();
        MainTabsActivity tabs = openTabs();
        // Index 3 is the More tab's position among the tabs.
        selectTab(tabs, 3);
        return fragment(tabs, MoreFragment.class);
    }

    @Test
    public void moreTabShowsProfilePointsAndGraphAndOpensItsEntries() {
        MoreFragment more = openMoreTab("1001");
        MainTabsActivity tabs = (MainTabsActivity) more.getActivity();
        // On failure the message lists every visible text, which shows what the header held
        // instead.
        assertTrue(visibleTexts(tabs).toString(), visibleTexts(tabs).contains("Somchai Jaidee"));
        assertTrue(visibleTexts(tabs).contains("1,250.50"));

        ProfileGraphFragment graph = fragment(tabs, ProfileGraphFragment.class);
        tap(graph.getView(), "Lifetime");
        // Uses the same day-month-year pattern as the graph's request, so the 7-day request that
        // ends today can be matched in the log.
        String today = LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        // The lifetime range sends -1 for both bounds, so its log line is matched exactly instead
        // of by date.
        waitUntil(() -> server.state().getLog().stream().anyMatch(l -> l.contains("xPointsSummary {start_date=-1, end_date=-1}")));
        tap(graph.getView(), "7 days");
        waitUntil(() -> server.state().getLog().stream().anyMatch(l -> l.contains("xPointsSummary") && l.contains("end_date=" + today)));

        tap(row(more.getView(), DashboardBinding.RefreshClickListener.class));
        waitForScreen(NotificationsTabActivity.class);

        // The words "Contact us" lie on the control that opens it.
        View contact = row(more.getView(), DashboardBinding.RewardsClickListener.class);
        tap(contact);
        // Both rectangles are in window coordinates, so containment shows the label lies inside
        // the tappable area and not beside it.
        android.graphics.Rect control = new android.graphics.Rect(), words = new android.graphics.Rect();
        contact.getGlobalVisibleRect(control);
        textView(more.getView(), "Contact us").getGlobalVisibleRect(words);
        assertTrue(control + " " + words, control.contains(words));
        // The web page screen receives the title it shows as an intent extra.
        assertEquals("Contact us", waitForScreen(sdei.customer.xCash.features.ShowWebPageNormalActivity.class).getIntent().getStringExtra("title"));
    }

    @Test
    public void aGraphRangeAcrossADaylightSavingChangeKeepsItsDays() {
        // The default zone is global to the JVM, so it is saved and restored in finally, even when
        // the assertion fails, so that other tests keep their zone.
        java.util.TimeZone saved = java.util.TimeZone.getDefault();
        // This zone moves its clocks forward one hour in March. A span counted in milliseconds
        // across that change is therefore an hour short of whole days.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/New_York"));
        try {
            // Clocks went forward on 8 March 2026: six days back from the 12th is still the 6th.
            assertEquals("06-03-2026", sdei.customer.xCash.utilsG.CommonUtils.getDateRangeParams(6, "left", "12-03-2026", "").get("temp_date"));
        } finally {
            java.util.TimeZone.setDefault(saved);
        }
    }

    @Test
    public void logOutClearsTheSessionAndReturnsToTheStart() {
        MoreFragment more = openMoreTab("1003");
        // This row asks for confirmation before it logs out.
        tap(row(more.getView(), DashboardBinding.BalanceClickListener.class));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Only the positive button goes on to log out.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        waitForScreen(ContinueLoginSignupActivity.class);
        assertTrue(preferences().isGuest());
        assertEquals("", preferences().getAccessToken());
        // Both sides are checked: the app empties its own copy of the token, and the server's
        // record for the customer holds none.
        assertEquals(null, server.state().customerById("1003").getAccessToken());
    }
}
