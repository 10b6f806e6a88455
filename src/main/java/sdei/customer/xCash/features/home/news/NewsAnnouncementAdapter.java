/*
 * Recycler adapter that shows each news or announcement item as a card sized from the screen
 * width. bindItem sets the card geometry, binds the item, and installs a click handler that routes
 * the clicked item's URL.
 */
package sdei.customer.xCash.features.home.news;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.NewsBinding;
import sdei.customer.xCash.features.ShowWebPageNormalActivity;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.web.model.NewsAnnouncementModel;

/**
 * Generic over the model subtype, so lists of any NewsAnnouncementModel subclass can be passed in.
 */
public class NewsAnnouncementAdapter<E extends NewsAnnouncementModel> extends BaseRecyclerAdapter<NewsBinding> {

    /**
     * Must be non-null, because getItemCount reads its size directly.
     */
    private List<E> items;

    public NewsAnnouncementAdapter(List<E> items) {
        this.items = items;
        setAnimationEnabled(false);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.inflator_news_announcements;
    }

    @Override
    protected void bindItem(int position, ViewHolder holder) {

        // The 350 px cut is that of a 3x-density screen, scaled to this one: a 1080 px wide 3x
        // screen gives a card 1080 - 350 = 730 px wide, a 360 px wide 1x screen 360 - 116 = 244 px.
        int width = Resources.getSystem().getDisplayMetrics().widthPixels - (int) (70 * 5 * Resources.getSystem().getDisplayMetrics().density / 3);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.MATCH_PARENT);
        // Height follows the parent. These margins and the radius below are raw pixels, not scaled
        // by density.
        layoutParams.setMargins(10, 20, 20, 20);
        holder.binding.cardNews.setLayoutParams(layoutParams);
        holder.binding.cardNews.setRadius(20f);
        holder.binding.setNews(items.get(position));


        // A new handler is created on each bind. The data it receives is cast to
        // NewsAnnouncementModel, so the layout must pass the bound item.
        holder.binding.setHandler(new ViewClickListener() {
            @Override
            public void onClickWithData(View view, Object data) {
                NewsAnnouncementModel model = (NewsAnnouncementModel) data;
                // A null or empty URL makes the click do nothing.
                if (model.getUrl() != null && !model.getUrl().isEmpty()) {
                    // app links are handed to the system, other links open in the in-app web page
                    if (model.getUrl().contains("onelink.me")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(model.getUrl()));
                        view.getContext().startActivity(intent);
                    } else {
                        ShowWebPageNormalActivity.launch(view.getContext(), model.getUrl(), model.getTitle());
                    }
                }
            }
        });
        holder.binding.executePendingBindings();
    }
}
