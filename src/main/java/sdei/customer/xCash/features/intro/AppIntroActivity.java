/*
 * Builds a three-page walkthrough on a ViewPager whose adapter creates one IntroSlideFragment per
 * position, pairing SLIDE_IMAGES and SLIDE_TITLES by the same index. The Skip button and the Next
 * button on the last page both reach finishIntro, which writes the preference, opens the next
 * screen and closes this one.
 */
package sdei.customer.xCash.features.intro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.loginRegistration.continueLoginSignup.ContinueLoginSignupActivity;
import sdei.customer.xCash.utilsG.LocaleHelper;
import sdei.customer.xCash.utilsG.UserPreferences;

/**
 * First-launch walkthrough. Skipping it or passing its last slide clears the first-launch flag and
 * opens the login/sign-up screen, so the splash goes there directly from then on.
 */
public class AppIntroActivity extends AppCompatActivity {

    /**
     * Slide pictures and titles, in order; the login/sign-up pager shows the same pictures.
     */
    public static final int[] SLIDE_IMAGES = {R.drawable.intro_slide_1, R.drawable.intro_slide_2, R.drawable.intro_slide_3};
    /**
     * Must hold at least as many entries as SLIDE_IMAGES, because getCount comes from SLIDE_IMAGES
     * and getItem indexes both arrays with one position.
     */
    private static final int[] SLIDE_TITLES = {R.string.intro_slide_1, R.string.intro_slide_2, R.string.intro_slide_3};

    /**
     * Kept as a field so the Next listener can read and change the current page.
     */
    private ViewPager viewPager;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AppIntroActivity.class));
    }

    @Override
    protected void attachBaseContext(Context base) {
        // attachBaseContext runs before onCreate, so resources loaded later come from the context
        // returned by LocaleHelper.onAttach.
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_intro);

        viewPager = (ViewPager) findViewById(R.id.introPager);
        viewPager.setAdapter(new IntroPagerAdapter(getSupportFragmentManager()));

        findViewById(R.id.skipButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishIntro();
            }
        });
        findViewById(R.id.nextButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next moves one slide on; on the last slide it ends the intro.
                if (viewPager.getCurrentItem() < SLIDE_IMAGES.length - 1) {
                    // With three slides, positions 0 and 1 move forward and position 2 falls to
                    // the else branch.
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                } else {
                    finishIntro();
                }
            }
        });
    }

    private void finishIntro() {
        UserPreferences.getInstance(this).setFirstLaunch(this, false);
        ContinueLoginSignupActivity.start(this);
        // finish removes the intro from the back stack, so Back from the login/sign-up screen does
        // not return here.
        finish();
    }

    private static class IntroPagerAdapter extends FragmentPagerAdapter {

        IntroPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return IntroSlideFragment.newInstance(SLIDE_IMAGES[position], SLIDE_TITLES[position]);
        }

        @Override
        public int getCount() {
            return SLIDE_IMAGES.length;
        }
    }
}
