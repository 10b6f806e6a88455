/*
 * Shows a list of services as pages of six cells in the pager of fragment_grid_pager6, filling
 * each page's cells from the list in order and passing the listener to every filled cell's
 * binding. newInstance copies the services into the fragment's own list and keeps the listener.
 * onCreateView then builds an adapter over that list, and both its page count and its cell
 * positions come from PAGE_SIZE. Each page is inflated fresh when the pager asks for it and
 * removed when the pager drops it.
 */
package sdei.customer.xCash.widgets.viewPagers.gridViews.grid6;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import customer.dlc.xcash.R;
import sdei.customer.xCash.databinding.Grid6PagerBinding;
import sdei.customer.xCash.databinding.ServiceLayoutBinding;
import sdei.customer.xCash.databinding.ShortcutsBinding;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.web.model.MainService;

/**
 * Services as a swipeable grid, six to a page (fragment_grid_6_data) in a Grid6DataViewPager
 * (fragment_grid_pager6). A tapped service goes to the listener with its view; the unused cells
 * of the last page stay empty.
 */
public class Grid6DataFragment extends Fragment {

    /**
     * Must match the six cells read from each page in instantiateItem. A larger value would skip
     * services and a smaller one would repeat them.
     */
    private static final int PAGE_SIZE = 6;

    private final List<MainService> services = new ArrayList<>();
    private ViewClickListener listener;

    public static Grid6DataFragment newInstance(List<MainService> services, ViewClickListener listener) {
        Grid6DataFragment fragment = new Grid6DataFragment();
        fragment.services.addAll(services);
        fragment.listener = listener;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Grid6PagerBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_grid_pager6, container, false);
        binding.pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Rounds up, so a partly filled last page still counts: 7 services give (7+5)/6 =
                // 2 pages, 6 give 1, and an empty list gives 0.
                return (services.size() + PAGE_SIZE - 1) / PAGE_SIZE;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup pager, int position) {
                ShortcutsBinding page = DataBindingUtil.inflate(LayoutInflater.from(pager.getContext()),
                        R.layout.fragment_grid_6_data, pager, false);
                ServiceLayoutBinding[] cells = {page.firstTab, page.secondTab, page.thirdTab,
                        page.fourthTab, page.fifthTab, page.sixthTab};
                for (int i = 0; i < cells.length; i++) {
                    // On page 1 of 7 services, cell 0 gets index 6 and cells 1 to 5 fall past the
                    // end.
                    int index = position * PAGE_SIZE + i;
                    if (index < services.size()) {
                        cells[i].setService(services.get(index));
                        cells[i].setCallbacks(listener);
                        cells[i].getRoot().setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE keeps the empty cells' space, so the filled
                        // cells stay in their grid places.
                        cells[i].getRoot().setVisibility(View.INVISIBLE);
                    }
                }
                // Applies the bindings now instead of on the next frame, so the cells hold their
                // content when the pager measures the page.
                page.executePendingBindings();
                pager.addView(page.getRoot());
                return page.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup pager, int position, @NonNull Object object) {
                pager.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        return binding.getRoot();
    }
}
