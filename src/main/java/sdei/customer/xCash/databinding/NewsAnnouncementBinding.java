/*
 * Shows or hides two RecyclerViews and two text views depending on whether the model's news list
 * and announcements list are empty, and hands each list to
 * NewsAnnouncementPresenter.bindNewsItems. setModel and invalidateAll only set dirty bits and
 * request a rebind. executeBindings later clears those bits under the lock and does the real work.
 * No observable is ever registered, so the screen refreshes only when a new model is set or
 * everything is invalidated.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import sdei.customer.xCash.features.home.news.NewsAnnouncementPresenter;
import sdei.customer.xCash.web.model.topUp.NewsAnnouncementMainModel;
import sdei.customer.xCash.widgets.CustomTextView;

public class NewsAnnouncementBinding extends NewsMainListBinding {

    /**
     * With no included layouts and no id-mapped views, mapBindings locates all five views through
     * their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    // views
    @NonNull
    private final CustomTextView newsTitle;
    @NonNull
    private final CustomTextView emptyMessage;
    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidation; starting at -1 makes
     * hasPendingBindings report true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public NewsAnnouncementBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // The five slots hold, by index, the container, the news title, the news list, the empty
        // message and the announcements list, which is why the casts below use those indices.
        this(component, view, mapBindings(component, view, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private NewsAnnouncementBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0
                , (LinearLayout) objects[0]
                , (RecyclerView) objects[2]
                , (RecyclerView) objects[4]
        );
        this.newsTitle = (CustomTextView) objects[1];
        // The binding tags are only needed while mapBindings locates views, so each one is cleared
        // once its view is captured.
        this.newsTitle.setTag(null);
        this.emptyMessage = (CustomTextView) objects[3];
        this.emptyMessage.setTag(null);
        this.container.setTag(null);
        this.newsList.setTag(null);
        this.mainList.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first executeBindings pushes an initial state even if
        // setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the binding id of the model variable; any other id returns false so the caller
        // knows this layout has no such variable.
        if (17 == variableId) {
            setModel((NewsAnnouncementMainModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable NewsAnnouncementMainModel News) {
        // The model is stored before the dirty bit is raised, so the executeBindings pass that
        // consumes the bit reads the new value.
        this.model = News;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a setModel arriving mid-bind raises
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsAnnouncementMainModel news = this.model;
        List newsAList = null;
        List newsBList = null;
        boolean newsAListIsEmpty = false;
        boolean newsBListIsEmpty = false;
        int newsAListVisibility = 0;
        int newsBListVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model both lists stay null and both empty flags stay false, so every
            // view ends up VISIBLE.
            if (news != null) {
                // read news.getNews()
                newsAList = news.getNews();
                // read news.getAnnouncements()
                newsBList = news.getAnnouncements();
            }

            if (newsAList != null) {
                // read news.aList.isEmpty()
                newsAListIsEmpty = newsAList.isEmpty();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= (newsAListIsEmpty) ? 0x8L : 0x4L;
            }

            if (newsBList != null) {
                // read news.bList.isEmpty()
                newsBListIsEmpty = newsBList.isEmpty();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= (newsBListIsEmpty) ? 0x20L : 0x10L;
            }

            // read news.aList.isEmpty() ? View.GONE : View.VISIBLE
            newsAListVisibility = newsAListIsEmpty ? View.GONE : View.VISIBLE;
            // read news.bList.isEmpty() ? View.GONE : View.VISIBLE
            newsBListVisibility = newsBListIsEmpty ? View.GONE : View.VISIBLE;
        }
        // The title follows the news list and the empty message follows the announcements list;
        // e.g. an empty news list with three announcements gives title and news list GONE, empty
        // message and main list VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.newsTitle.setVisibility(newsAListVisibility);
            this.emptyMessage.setVisibility(newsBListVisibility);
            this.newsList.setVisibility(newsAListVisibility);
            // bindNewsItems is called on every pass, including with a null list when the model or
            // its list is null.
            NewsAnnouncementPresenter.bindNewsItems(this.newsList, newsAList);
            this.mainList.setVisibility(newsBListVisibility);
            NewsAnnouncementPresenter.bindNewsItems(this.mainList, newsBList);
        }
    }
}
