/*
 * Abstract base for a news screen holding a container LinearLayout and two RecyclerViews, one for
 * news and one for the main list. A NewsAnnouncementMainModel is its only bindable value, and the
 * subclass setter decides how it fills the lists.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sdei.customer.xCash.web.model.topUp.NewsAnnouncementMainModel;

public abstract class NewsMainListBinding extends ViewDataBinding {

    protected NewsMainListBinding(Object component, View root,
                                  int local, LinearLayout container,
                                  RecyclerView newsList, RecyclerView mainList) {
        // local is the count of observable slots passed to ViewDataBinding. The three views arrive
        // already resolved by the subclass.
        super(component, root, local);
        this.container = container;
        this.newsList = newsList;
        this.mainList = mainList;
    }

    @Bindable
    protected NewsAnnouncementMainModel model;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView newsList;

    @NonNull
    public final RecyclerView mainList;

    public abstract void setModel(@Nullable NewsAnnouncementMainModel model);
}
