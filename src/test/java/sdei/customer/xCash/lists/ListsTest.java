package sdei.customer.xCash.lists;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import sdei.customer.xCash.AppTest;

/** Helpers for the vouchers, merchants, search, nearby and statement tests. */
public abstract class ListsTest extends AppTest {

    /** A screen to start the screen under test from, as its caller would. */
    protected static FragmentActivity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** Shows the fragment in a plain screen, as the screen that embeds it would. */
    protected static <F extends Fragment> F show(F fragment) {
        host().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    protected static boolean shows(Activity screen, String text) {
        return visibleTexts(screen).toString().contains(text);
    }

    /** The binding of the row at that position of a list the app's BaseRecyclerAdapter fills. */
    @SuppressWarnings("unchecked")
    protected static <B> B rowBinding(RecyclerView list, int position) {
        return (B) ((sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter.ViewHolder) row(list, position)).binding;
    }

    /** The first view of that type under the root, in view order. */
    protected static <V extends android.view.View> V find(android.view.View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                V v = find(g.getChildAt(i), type);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Every view of that type under the root, in view order. */
    protected static <V extends android.view.View> java.util.List<V> findAll(android.view.View root, Class<V> type) {
        java.util.List<V> out = new java.util.ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                out.addAll(findAll(g.getChildAt(i), type));
            }
        }
        return out;
    }

    /** The intents of the screens the app asked for since the last call, without starting them. */
    protected static java.util.List<android.content.Intent> startedIntents() {
        java.util.List<android.content.Intent> out = new java.util.ArrayList<>();
        android.content.Intent i;
        while ((i = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            out.add(i);
        }
        return out;
    }

    /** Taps the first view under the root (or the root) that listens for clicks, as a finger on the row would. */
    protected static void tapRow(android.view.View root) {
        android.view.View v = clickable(root);
        org.junit.Assert.assertNotNull("nothing to tap", v);
        tap(v);
    }

    private static android.view.View clickable(android.view.View root) {
        if (root.hasOnClickListeners()) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View v = clickable(g.getChildAt(i));
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Hands the screen that asked for it the result the finished screen set, as the system would. */
    protected static void deliver(Activity caller, Activity finished) {
        org.robolectric.shadows.ShadowActivity s = org.robolectric.Shadows.shadowOf(finished);
        org.junit.Assert.assertTrue(finished.isFinishing());
        org.robolectric.Shadows.shadowOf(caller).receiveResult(finished.getIntent(), s.getResultCode(), s.getResultIntent());
    }

    /** Taps the tab of a pager and lets the page change run to its end, as the screen's frames draw it. */
    protected static void openTab(com.google.android.material.tabs.TabLayout tabs, androidx.viewpager.widget.ViewPager pager, int tab) {
        tap(tabs.getTabAt(tab).view);
        waitUntil(() -> {
            pager.computeScroll();
            return pager.getCurrentItem() == tab && pager.getScrollX() == tab * (pager.getWidth() + pager.getPageMargin());
        });
    }

    /** The texts a view and its children show. */
    protected static java.util.List<String> textsOf(android.view.View root) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (android.widget.TextView t : findAll(root, android.widget.TextView.class)) {
            if (t.getVisibility() == android.view.View.VISIBLE && t.getText().length() > 0) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    /** Item count of a list, 0 while it has no adapter. */
    protected static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Scrolls the list on the screen to the row at that position and gives its view holder. */
    protected static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }
}
