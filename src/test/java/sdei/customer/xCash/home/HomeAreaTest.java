package sdei.customer.xCash.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import sdei.customer.xCash.AppTest;
import sdei.customer.xCash.features.mainTabs.MainTabsActivity;

/** Helpers of the main tabs' tests, on AppTest's phone-sized window. */
abstract class HomeAreaTest extends AppTest {

    /** Opens the main tabs as the splash does for a signed-in customer (or a guest). */
    static MainTabsActivity openTabs() {
        return launch(MainTabsActivity.class, new Intent());
    }

    /** The app's unique work of that name, as WorkManager lists it. */
    static java.util.List<androidx.work.WorkInfo> work(String name) {
        try {
            return androidx.work.WorkManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication())
                    .getWorkInfosForUniqueWork(name).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the tab of that position in the screen's tab bar. */
    static void selectTab(FragmentActivity screen, int index) {
        tap(((TabLayout) screen.findViewById(customer.dlc.xcash.R.id.tabs)).getTabAt(index).view);
        // The pager slides the page in; its scroll advances on each frame drawn, which Robolectric
        // does not draw, so the frames' scroll steps run here.
        ViewPager pager = screen.findViewById(customer.dlc.xcash.R.id.container);
        for (int frame = 0; frame < 60; frame++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            pager.computeScroll();
        }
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

    /** The row or button that shows this text (the first such view that reacts to a tap), or null. */
    static View control(View root, String text) {
        for (TextView label : textViews(root, text, new java.util.ArrayList<>())) {
            for (View view = label; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
                if (view.hasOnClickListeners()) {
                    return view;
                }
            }
        }
        return null;
    }

    /** Taps the row or button showing this text, through AppTest.tap. */
    static void tap(View root, String text) {
        View control = control(root, text);
        if (control == null) {
            throw new AssertionError("nothing to tap shows " + text);
        }
        tap(control);
    }

    /** A finger on a field that opens its screen when lifted: AppTest.tap checks it is shown, then the lift. */
    static void touch(View field) {
        tap(field);
        field.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        field.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
    }

    private static java.util.List<TextView> textViews(View root, String text, java.util.List<TextView> into) {
        if (root.getVisibility() == View.VISIBLE) {
            if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
                into.add((TextView) root);
            }
            if (root instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                    textViews(((ViewGroup) root).getChildAt(i), text, into);
                }
            }
        }
        return into;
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
