package sdei.customer.xCash.widgets.viewPagers.images;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import customer.dlc.xcash.R;
import sdei.customer.xCash.databinding.CoverImageBinding;
import sdei.customer.xCash.databinding.ImageOnlyBinding;
import sdei.customer.xCash.utilsG.Callback;
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;

/**
 * Swipeable row of images (banners, cover photos, product pictures), one page fragment per image
 * url. A tap on a page hands that page's url to the click callback.
 */
public class ImagesViewPager extends ViewPager {

    private final List<String> images = new ArrayList<>();
    private Callback<Object> clickCallBack;

    public ImagesViewPager(@NonNull Context context) {
        super(context);
    }

    public ImagesViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClickCallBackG(Callback<Object> clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public void setImages(FragmentManager fragmentManager, List<String> images) {
        setImages(fragmentManager, images, false);
    }

    /**
     * With cover set, the pages crop the images to fill the pager instead of fitting them.
     */
    public void setImages(FragmentManager fragmentManager, List<String> images, final boolean cover) {
        this.images.clear();
        if (images != null) {
            this.images.addAll(images);
        }
        // A fragment pager needs an id to tag its pages with.
        if (getId() == View.NO_ID) {
            setId(View.generateViewId());
        }
        setAdapter(new FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return PageFragment.newInstance(ImagesViewPager.this.images.get(position), cover);
            }

            @Override
            public int getCount() {
                return ImagesViewPager.this.images.size();
            }
        });
    }

    /**
     * Drops the current pages and goes back to the first position, ready for a new set of images.
     */
    public void reset() {
        images.clear();
        setAdapter(null);
        setCurrentItem(0);
    }

    void onImageClicked(String image) {
        if (clickCallBack != null) {
            clickCallBack.onValue(image);
        }
    }

    /**
     * One page: the image of one url, plain (fragment_image_pager) or cropped to fill
     * (fragment_cover_image_pager).
     */
    public static class PageFragment extends Fragment {

        private static final String IMAGE = "image";
        private static final String COVER = "cover";

        static PageFragment newInstance(String image, boolean cover) {
            PageFragment fragment = new PageFragment();
            Bundle args = new Bundle();
            args.putString(IMAGE, image);
            args.putBoolean(COVER, cover);
            fragment.setArguments(args);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
            final String image = requireArguments().getString(IMAGE);
            View root;
            ImageView imageView;
            if (requireArguments().getBoolean(COVER)) {
                CoverImageBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cover_image_pager, container, false);
                root = binding.getRoot();
                imageView = root.findViewById(R.id.imageView);
            } else {
                ImageOnlyBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image_pager, container, false);
                root = binding.getRoot();
                imageView = binding.mImage;
            }
            ImageBindingAdapters.loadBitmapImage(imageView, image);
            root.setOnClickListener(v -> {
                if (container instanceof ImagesViewPager) {
                    ((ImagesViewPager) container).onImageClicked(image);
                }
            });
            return root;
        }
    }
}
