/*
 * Shows merchants in a ViewPager whose pages each hold four merchant cells. newInstance copies the
 * list and keeps the listener in fields. onCreateView inflates the pager layout and gives it an
 * adapter that builds each page on demand, binding merchant page × 4 + cell to each cell and
 * giving every filled cell the listener. Pages are plain views that the adapter adds to and
 * removes from the pager, and each page is identified by its own root view.
 */
package sdei.customer.xCash.widgets.viewPagers.gridViews;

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
import sdei.customer.xCash.databinding.FourButtonBinding;
import sdei.customer.xCash.databinding.GridDataBinding;
import sdei.customer.xCash.databinding.MerchantDetailBinding;
import sdei.customer.xCash.utilsG.Callback;
import sdei.customer.xCash.web.model.Merchant;

/**
 * Merchants as a swipeable grid, four to a page (fragment_grid_data) in a GridDataViewPager
 * (fragment_grid_pager_main). A tapped merchant goes to the listener; the unused cells of the
 * last page stay empty.
 */
public class GridDataFragment extends Fragment {

    /**
     * Cells per page; it matches the four cell bindings on each page.
     */
    private static final int PAGE_SIZE = 4;

    /**
     * Holds a copy, so later changes to the caller's list don't change the pages.
     */
    private final List<Merchant> merchants = new ArrayList<>();
    private Callback<Merchant> listener;

    public static GridDataFragment newInstance(List<Merchant> merchants, Callback<Merchant> listener) {
        GridDataFragment fragment = new GridDataFragment();
        fragment.merchants.addAll(merchants);
        fragment.listener = listener;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        GridDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_grid_pager_main, container, false);
        binding.gridPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Ceiling division: 9 merchants give (9 + 3) / 4 = 3 pages, 8 give 2, and an empty
                // list gives 0 pages.
                return (merchants.size() + PAGE_SIZE - 1) / PAGE_SIZE;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup pager, int position) {
                FourButtonBinding page = DataBindingUtil.inflate(LayoutInflater.from(pager.getContext()),
                        R.layout.fragment_grid_data, pager, false);
                // The order of this array sets which cell shows which merchant, since cell i takes
                // merchant position × 4 + i.
                MerchantDetailBinding[] cells = {page.firstButton, page.secondButton, page.thirdButton, page.fourthButton};
                for (int i = 0; i < cells.length; i++) {
                    // For example, page 2, cell 1 shows merchant 9.
                    int index = position * PAGE_SIZE + i;
                    if (index < merchants.size()) {
                        cells[i].setMerchant(merchants.get(index));
                        cells[i].setListener(listener);
                        cells[i].getRoot().setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE keeps the empty cell's space, so a
                        // part-filled last page keeps the same grid as a full page.
                        cells[i].getRoot().setVisibility(View.INVISIBLE);
                    }
                }
                // Applies the bindings now instead of on the next frame, so the page already shows
                // its data when the pager first measures it.
                page.executePendingBindings();
                // instantiateItem must add the page to the pager itself; destroyItem removes it
                // again.
                pager.addView(page.getRoot());
                return page.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup pager, int position, @NonNull Object object) {
                pager.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The object returned by instantiateItem is the page view itself, so matching is a
                // plain identity check.
                return view == object;
            }
        });
        return binding.getRoot();
    }
}
