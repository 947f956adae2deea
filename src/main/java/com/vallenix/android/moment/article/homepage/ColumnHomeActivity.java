/*
 * Shows one column's home page. `onCreate` fetches the column by `sourceId`, and an HTTP error
 * closes the activity. On success `bindColumn` creates the pager adapter, fills the header views,
 * then wires the tabs, pager and app-bar listener, in that order. The app-bar collapse offset then
 * drives the alpha of the title bar and sticky header and tells the adapter whether the bar is
 * fully expanded. The follow button either asks a tourist to log in or calls the follow API; on
 * success it flips the column's local state, adjusts the fan count by one and rebinds the header.
 */
package com.vallenix.android.moment.article.homepage;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.moment.bean.Column;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.ui.FollowButton;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AnalyticsTracker;
import unnamed.ColumnFollowApi;
import unnamed.DensityUtils;
import unnamed.ImageRequestOptions;
import unnamed.ServiceLocator2;
import unnamed.TouristLoginManager;
import unnamed.WindowStyleUtils;

@Route({"/{device}/column/article_list/page", "/moment/column/articleList"})
public class ColumnHomeActivity extends BaseActivity {

    // Filled from the route's request parameter; the same id goes to both the column fetch and the
    // pager adapter.
    @RequestParam
    public int sourceId;

    @BindView(R.id.audio_container)
    public RelativeLayout audioContainer;

    @BindView(R.id.home_view_pager)
    public ViewPager viewPager;

    @BindView(R.id.home_tab_layout)
    public TabLayout tabLayout;

    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    @BindView(R.id.sticky_header)
    public View homeHeader;

    // Stays null until the column has loaded, so anything touching it must run after `bindColumn`.
    public ColumnPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.moment_column_home_activity;
    }

    // Public and non-final, so a subclass can return a different adapter for the same fragment
    // manager and id.
    public ColumnPagerAdapter createPagerAdapter(FragmentManager fragmentManager, int sourceId) {
        return new ColumnPagerAdapter(fragmentManager, sourceId);
    }

    // Makes the status bar transparent over an immersive window so the collapsing header can draw
    // beneath it.
    @Override
    public void applyStatusBarStyle() {
        WindowStyleUtils.enableImmersive(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        WindowStyleUtils.applyStatusBarTextStyle(getWindow());
    }

    // Only a successful response leads to `bindColumn`; on an HTTP error the base observer handles
    // it first, then the activity finishes because there is nothing to show.
    public final void loadColumn(int sourceId) {
        ServiceLocator2.getRegistry().getColumnInfo(sourceId)
                .subscribe(new BaseRspObserver<Column>(this) {
                    @Override
                    public void onHttpError(int type, Throwable error) {
                        super.onHttpError(type, error);
                        finish();
                    }

                    @Override
                    public void onRspData(@NonNull Column data) {
                        bindColumn(data);
                    }

                });
    }

    // The adapter must exist before `setupPager`, which hands it to the ViewPager and registers
    // the offset listener that calls `pagerAdapter.setAppBarExpanded`.
    public final void bindColumn(Column column) {
        pagerAdapter = createPagerAdapter(getSupportFragmentManager(), sourceId);
        bindColumnViews(column);
        setupPager();
    }

    // Called again after every successful follow toggle, so it rewrites every text, reloads the
    // avatar and replaces the click listener rather than adding one.
    public final void bindColumnViews(Column column) {
        TextView name = findViewById(R.id.name);
        name.setText(column.getName());
        ImageView avatar = findViewById(R.id.avatar);
        Glide.with(getSelf()).load(column.getIcon()).apply(new ImageRequestOptions().circleCrop()).into(avatar);
        TextView fanCount = findViewById(R.id.fan_count);
        fanCount.setText(String.valueOf(column.getInterestNum()));

        TextView articleCount = findViewById(R.id.article_count);
        articleCount.setText(String.valueOf(column.getArticleNum()));

        FollowButton followButton = findViewById(R.id.follow_button);
        if (column.isInterest()) {
            followButton.showFollowed();
        } else {
            followButton.showUnfollowed();
        }
        // The listener holds this same `Column` object, which `toggleFollow` mutates, so each
        // later click sees the current follow state.
        followButton.setOnClickListener(view -> onFollowClicked(column, view));
    }

    public final void setupPager() {
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        AppBarLayout appBarLayout = findViewById(R.id.appbar_layout);
        // The listener's own layout argument is passed along, but the method measures the captured
        // `appBarLayout`.
        appBarLayout.addOnOffsetChangedListener((layout, offset) -> onOffsetChanged(appBarLayout, layout, offset));
    }

    // The offset is 0 when the bar is fully expanded and grows negative as it collapses, so the
    // adapter is told "expanded" only at exactly 0. For example, with a 600px bar, a 100px tab
    // strip and 24dp = 72px, `offsetRange` is 428. The title alpha is then 1 at offset 0, 0.5 at
    // -214 and 0 at -428. With 48dp = 144px, the header stays opaque while offset > -284, is 0.5
    // at -356 and is 0 at -428.
    private void onOffsetChanged(AppBarLayout appbarLayout, AppBarLayout layout, int offset) {
        pagerAdapter.setAppBarExpanded(offset >= 0);
        int offsetRange = appbarLayout.getHeight() - tabLayout.getHeight() - DensityUtils.dpToPx(24);
        titleBar.setAlpha(1 + offset * 1f / offsetRange);

        int headerHeight = DensityUtils.dpToPx(48);
        if (offset > -(offsetRange - headerHeight)) {
            homeHeader.setAlpha(1);
        } else {
            homeHeader.setAlpha((offset + offsetRange) * 1f / headerHeight);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The column request starts only after the base `onCreate` has run; the view bindings come
        // from that layout.
        loadColumn(sourceId);
        AnalyticsTracker.trackById(30020011L);
        AnalyticsTracker.trackById(30040520L);
    }

    // Tourists only get the login prompt and their follow state is untouched. Otherwise the
    // analytics event is chosen from the state before the toggle. The click is reported to
    // SensorsData in both branches.
    @SensorsDataInstrumented
    private void onFollowClicked(Column column, final View v) {
        if (TouristLoginManager.getInstance().isTouristLogin()) {
            TouristLoginManager.showLogin(getSelf());
        } else {
            AnalyticsTracker.track(column.isInterest() ? "30020013L" : "30020012L");
            toggleFollow(column);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Sends the current follow flag and leaves local state alone until the call succeeds. On
    // success the flag flips and the count moves by one, so an unfollowed column with 10 fans
    // becomes followed with 11. The returned Boolean is not inspected, and a failed call changes
    // nothing locally.
    public final void toggleFollow(Column column) {
        ColumnFollowApi.INSTANCE.setColumnFollowing(column.getId(), column.isInterest())
                .subscribe(new BaseRspObserver<Boolean>(this) {
                    @Override
                    public void onRspData(@NonNull Boolean data) {
                        column.setInterest(!column.isInterest());
                        column.setInterestNum(column.getInterestNum() + (column.isInterest() ? 1 : -1));
                        bindColumnViews(column);
                    }
                });
    }
}
