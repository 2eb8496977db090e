/*
 * Four-slide introduction shown while PrefManager's first-launch flag is set. A ViewPager shows
 * the layouts in the layouts array. Each page change redraws the dot indicator, and on the last
 * page the next button becomes "start" and the skip button is hidden. Skip, or next on the last
 * page, calls launchHome, which clears the flag, opens Home and finishes. If the flag is already
 * cleared when the activity is created, it heads to Home at once.
 */
package com.seltavik.numberconverterplus;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WelcomeActivity extends android.support.v7.app.AppCompatActivity {
    private ViewPager viewPager;
    private SlidePagerAdapter pagerAdapter;
    private LinearLayout dotsLayout;
    private TextView[] dots;
    private int[] layouts;
    private Button skipButton, nextButton;
    private PrefManager prefManager;

    ViewPager.OnPageChangeListener pageListener =
            new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    addBottomDots(position);
                    // With four slides the last index is 3; any earlier page restores the "next"
                    // label and shows skip again.
                    if (position == layouts.length - 1) {
                        nextButton.setText(getString(R.string.start));
                        skipButton.setVisibility(View.GONE);
                        return;
                    }
                    nextButton.setText(getString(R.string.next));
                    skipButton.setVisibility(View.VISIBLE);
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefManager = new PrefManager(this);
        // Handles the case where the intro has already been seen, for example when this activity
        // is reached directly.
        if (!prefManager.isFirstTimeLaunch()) {
            launchHome();
            finish();
        }
        // The layout flags let content draw behind the status bar, which makeStatusBarTransparent
        // then makes see-through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        setContentView(R.layout.activity_welcome);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        dotsLayout = (LinearLayout) findViewById(R.id.layoutDots);
        skipButton = (Button) findViewById(R.id.btn_skip);
        nextButton = (Button) findViewById(R.id.btn_next);
        this.layouts = new int[]{R.layout.w_slide_1,
                R.layout.w_slide_2,
                R.layout.w_slide_3,
                R.layout.w_slide_4};
        // layouts must be assigned before this call, because addBottomDots sizes the dot array
        // from layouts.length.
        addBottomDots(0);
        makeStatusBarTransparent();
        pagerAdapter = new SlidePagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this.pageListener);
        skipButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                launchHome();
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Example: on page 3 of 0..3 the next index is 4, which is not below 4, so
                // launchHome runs instead of paging.
                int current = currentPageOffset(1);
                if (current < layouts.length) {
                    viewPager.setCurrentItem(current);
                } else {
                    launchHome();
                }
            }
        });
    }

    /**
     * Rebuilds every dot on each call. All dots get the inactive color for currentPage, then the
     * current dot gets the active color. Both color arrays are indexed by page, so each needs at
     * least layouts.length entries.
     */
    private void addBottomDots(int currentPage) {
        this.dots = new TextView[this.layouts.length];
        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);
        this.dotsLayout.removeAllViews();
        for (int i = 0; i < this.dots.length; i++) {
            this.dots[i] = new TextView(this);
            this.dots[i].setText(Html.fromHtml("&#8226;"));
            this.dots[i].setTextSize(35.0f);
            this.dots[i].setTextColor(colorsInactive[currentPage]);
            this.dotsLayout.addView(this.dots[i]);
        }
        // The guard skips the active-dot step when there are no slides.
        if (this.dots.length > 0) {
            this.dots[currentPage].setTextColor(colorsActive[currentPage]);
        }
    }

    /**
     * Returns the pager's current index plus offset; the result is not bounds-checked here.
     */
    private int currentPageOffset(int offset) {
        return this.viewPager.getCurrentItem() + offset;
    }

    /**
     * The flag is cleared before starting Home, so both this activity and the splash screen route
     * to Home on later launches.
     */
    private void launchHome() {
        this.prefManager.setFirstTimeLaunch(false);
        startActivity(new Intent(this, Home.class));
        finish();
    }

    private void makeStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Pager adapter that inflates one slide per position from layouts and uses the inflated View
     * itself as the page key.
     */
    public class SlidePagerAdapter extends PagerAdapter {
        private LayoutInflater inflater;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The inflater is fetched again on every call, and each slide is inflated fresh when
            // the pager requests its position.
            this.inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = this.inflater.inflate(WelcomeActivity.this.layouts[position], container, false);
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return WelcomeActivity.this.layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // The page key is the inflated view, so an identity comparison is enough.
            return view == obj;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem added to the container.
            container.removeView((View) object);
        }
    }
}
