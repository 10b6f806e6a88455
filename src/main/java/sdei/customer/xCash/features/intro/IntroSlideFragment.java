package sdei.customer.xCash.features.intro;

import android.os.Bundle;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.NumericTextBinding;
import sdei.customer.xCash.features.internal.base.BaseFragmentNoPresenter;

/**
 * One intro page: a picture and an HTML title (layout fragment_intro_slide).
 */
public class IntroSlideFragment extends BaseFragmentNoPresenter<NumericTextBinding> {

    public static IntroSlideFragment newInstance(int imageRes, int titleRes) {
        Bundle args = new Bundle();
        args.putInt("image", imageRes);
        args.putInt("title", titleRes);
        IntroSlideFragment fragment = new IntroSlideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        // The binding's count is the image resource id; the title is parsed as HTML.
        getBinding().setCount(getArguments().getInt("image"));
        getBinding().setTitle(getString(getArguments().getInt("title")));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_intro_slide;
    }
}
