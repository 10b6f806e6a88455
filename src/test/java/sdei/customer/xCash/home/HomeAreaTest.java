package sdei.customer.xCash.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.robolectric.annotation.Config;

import sdei.customer.xCash.AppTest;
import sdei.customer.xCash.localDB.AppDatabase;
import sdei.customer.xCash.utilsG.UserPreferences;
import sdei.customer.xCash.features.mainTabs.MainTabsActivity;

/** Helpers of the main tabs' tests, on a tall screen so that the stacked lists all get room. */
@Config(qualifiers = "w411dp-h2400dp")
abstract class HomeAreaTest extends AppTest {

    /**
     * The app keeps one database and one preferences object for the process (static instances);
     * each test is a fresh install, so it starts without the previous test's cache and session.
     */
    @Before
    public void freshInstall() throws Exception {
        for (Class<?> type : new Class<?>[]{AppDatabase.class, UserPreferences.class}) {
            java.lang.reflect.Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        preferences().clearUserData();
    }

    /** Opens the main tabs as the splash does for a signed-in customer (or a guest). */
    static MainTabsActivity openTabs() {
        return launch(MainTabsActivity.class, new Intent());
    }

    /** Selects a tab as a tap on it does. */
    static void selectTab(MainTabsActivity tabs, int index) {
        ((ViewPager) tabs.findViewById(customer.dlc.xcash.R.id.container)).setCurrentItem(index);
        waitUntil(() -> true);
    }

    /** The fragment of the given type the screen holds (at any depth), waiting for it. */
    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        Object[] found = new Object[1];
        waitUntil(() -> (found[0] = find(activity.getSupportFragmentManager().getFragments(), type)) != null);
        return type.cast(found[0]);
    }

    /** The first visible TextView under root showing exactly this text, or null. */
    static TextView textView(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row or button showing this text, as a finger on it does. */
    static void tap(View root, String text) {
        View view = textView(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static Fragment find(java.util.List<Fragment> list, Class<?> type) {
        for (Fragment f : list) {
            if (type.isInstance(f)) {
                return f;
            }
            if (f.isAdded()) {
                Fragment inner = find(f.getChildFragmentManager().getFragments(), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }
}
