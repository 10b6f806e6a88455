package sdei.customer.xCash.features;

import android.view.View;

import androidx.annotation.DrawableRes;

/**
 * Screens implementing this interface supply their toolbar's title,
 * back button visibility, icon and back listener.
 */
public interface ToolbarScreen {

    String getToolbarTitle();

    boolean isBackButtonShown();

    /**
     * The screens shown here return 0 when they have no icon.
     */
    @DrawableRes
    int getIconRes();

    void backPressed(View view);
}
