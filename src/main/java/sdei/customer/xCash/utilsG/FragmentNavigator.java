package sdei.customer.xCash.utilsG;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.j;
import androidx.fragment.app.q;

public class FragmentNavigator {

    /**
     * Any exception is only printed, so a failed replace returns normally and the caller gets no
     * signal.
     */
    public void replaceFragment(FragmentActivity activity, int containerId, Fragment fragment) {
        try {
            q transaction = activity.getSupportFragmentManager().i();
            transaction.o(containerId, fragment);
            transaction.h();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as replaceFragment, but this takes the manager directly and ends with j() instead
     * of h().
     */
    public void replaceFragmentInManager(j fragmentManager, int containerId, Fragment fragment) {
        try {
            q transaction = fragmentManager.i();
            transaction.o(containerId, fragment);
            transaction.j();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
