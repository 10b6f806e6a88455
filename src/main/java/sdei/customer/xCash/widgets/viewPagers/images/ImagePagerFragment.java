/*
 * Wraps an ImagesViewPager in a card. newInstance copies the urls and keeps the listener, and
 * onCreateView hands both to the pager, which then builds one page fragment per url.
 */
package sdei.customer.xCash.widgets.viewPagers.images;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import customer.dlc.xcash.R;
import sdei.customer.xCash.databinding.ImagesPagerBinding;
import sdei.customer.xCash.utilsG.Callback;

/**
 * Banner card for a screen section: an ImagesViewPager in a card (fragment_image_pager_wraper)
 * showing the given image urls; a tap hands the tapped url to the listener.
 */
public class ImagePagerFragment extends Fragment {

    private final List<String> images = new ArrayList<>();
    private Callback<Object> listener;

    public static ImagePagerFragment newInstance(List<String> images, Callback<Object> listener) {
        ImagePagerFragment fragment = new ImagePagerFragment();
        fragment.images.addAll(images);
        fragment.listener = listener;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImagesPagerBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image_pager_wraper, container, false);
        // The pager calls this listener with the url of the tapped page, and skips the call if the
        // listener is null.
        binding.imagesPager.setClickCallBackG(listener);
        // The child fragment manager ties the page fragments to this fragment's lifecycle. The
        // two-argument call leaves cover off, so the images are fitted rather than cropped.
        binding.imagesPager.setImages(getChildFragmentManager(), images);
        return binding.getRoot();
    }
}
