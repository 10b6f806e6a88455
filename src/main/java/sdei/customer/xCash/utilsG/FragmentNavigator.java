/*
 * Swaps the fragment shown in a container view for a new one in a single fragment transaction. Any
 * exception is printed and swallowed, so a failed swap leaves the old fragment in place.
 */
package sdei.customer.xCash.utilsG;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentNavigator {

    public void replaceFragment(FragmentActivity activity, int containerId, Fragment fragment) {
        try {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.replace(containerId, fragment);
            // commit() throws once the activity has saved its state; that exception is caught
            // here, and the swap is dropped.
            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as replaceFragment, but this takes the manager directly and ends with
     * commitAllowingStateLoss() instead of commit().
     */
    public void replaceFragmentInManager(FragmentManager fragmentManager, int containerId, Fragment fragment) {
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(containerId, fragment);
            // Commits even after the state is saved, so the change may be lost if the activity is
            // later restored.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
