/*
 * Screen declared for the route /moment/fansfollow/{userId} that shows two tabs, fans first and
 * follows second, in a ViewPager tied to a TabLayout. The userId field is marked as a path
 * variable. The pager adapter passes it to each tab fragment as the long argument "user.id", which
 * both fragments read back in onActivityCreated. The back view leaves the screen through
 * onBackPressed.
 */
package com.vallenix.android.moment.post.homepage.fansfollow;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.post.homepage.fansfollow.fans.UserFansFragment;
import com.vallenix.android.moment.post.homepage.fansfollow.follow.UserFollowsFragment;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.CachedFragmentPagerAdapter;

@Route("/moment/fansfollow/{userId}")
public class FansFollowActivity extends BaseActivity {

    // 返回
    @BindView(R.id.back)
    public View backView;
    // 选项卡
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    // 内容
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    /**
     * Widened to long when it is put into each tab's arguments, because the fragments read it with
     * getLong.
     */
    @PathVariable
    private int userId;

    @Override
    public int getLayoutId() {
        return R.layout.moment_fans_follow_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backView.setOnClickListener(this::onBackClicked);
        FollowPagerAdapter fansFollowPagerAdapter = new FollowPagerAdapter(getSupportFragmentManager());

        viewPager.setAdapter(fansFollowPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @SensorsDataInstrumented
    private void onBackClicked(View v) {
        onBackPressed();
        // Back navigation runs first, then the click is reported to the analytics auto-track
        // helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Pager adapter with two pages. Position 0 maps to the fans list and every other position to
     * the follows list, and getPageTitle follows the same split.
     */
    public class FollowPagerAdapter extends CachedFragmentPagerAdapter {
        public FollowPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;

            if (position == 0) {
                // 粉丝
                fragment = new UserFansFragment();
            } else {
                // 关注
                fragment = new UserFollowsFragment();
            }

            // Each new fragment gets its own Bundle, so the user id travels with the fragment's
            // arguments rather than with a shared field.
            Bundle bundle = new Bundle();
            bundle.putLong("user.id", userId);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            // Fixed at two, so positions are only 0 and 1, matching the if/else in getItem and
            // getPageTitle.
            return 2;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return "粉丝";
            }
            return "关注";
        }
    }
}
