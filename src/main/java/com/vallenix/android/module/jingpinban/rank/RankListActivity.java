/*
 * Shows a rank list screen whose header, tabs and share button depend on the integer rankType.
 * Mode 1 shows a single untitled tab, mode 2 a single tab with the room name, and mode 3 "today"
 * and "cumulative" tabs with sharing. onCreate makes the window immersive with a transparent light
 * status bar, recovers rankType from saved state when it is 0 and registers it with
 * ExerciseRankViewModel before running one setup method. Each setup fills tabTitles and tabTimes
 * in parallel, builds a RankPagerAdapter from them plus the request ids and binds the ViewPager to
 * the TabLayout. Sharing reads the current page's RankListFragment title and builds a share image
 * URL from it for each channel.
 */
package com.vallenix.android.module.jingpinban.rank;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.utils.BaseActivityResultActivity;
import com.vallenix.android.module.share.ShareInfo;
import com.vallenix.android.module.share.utils.ShareHelper;
import com.vallenix.android.module.share.utils.ShareUtils;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import androidx.core.view.ViewCompat;
import android.text.TextUtils;
import unnamed.Function2;
import unnamed.HexCodec;
import unnamed.ExerciseRankViewModel;
import unnamed.RankPagerAdapter;
import unnamed.ResourceHelper;
import unnamed.ShareChannel;
import unnamed.ShareDialog;
import unnamed.ShareSelectionWrapper;
import unnamed.ShareUrls;
import unnamed.WindowStyleUtils;

/**
 * 排行榜列表页
 */
@Route("/jingpinban/ranklist")
public class RankListActivity extends BaseActivityResultActivity {
    @RequestParam
    private long userLectureId;
    @RequestParam
    private long lectureId;
    @RequestParam
    private long rankId;
    @RequestParam
    private String name;
    /**
     * Selects the setup branch in onCreate and is also passed to the pager adapter and
     * ExerciseRankViewModel.
     */
    @RequestParam
    private int rankType;
    @BindView(R.id.appbar_layout)
    public View header;
    @BindView(R.id.daily_report_header_title)
    public ImageView title;
    @BindView(R.id.daily_report_toolbar)
    public TitleBar titleBar;
    @BindView(R.id.daily_report_header_subtitle)
    public TextView subtitle;
    @BindView(R.id.daily_report_header_history)
    public View history;
    @BindView(R.id.daily_report_header_share)
    public View share;
    @BindView(R.id.daily_report_tab)
    public TabLayout tabLayout;
    @BindView(R.id.daily_report_list_container)
    public ViewPager viewPager;
    @BindView(R.id.daily_report_header_little_title)
    public TextView littleTitle;
    /**
     * Stays null if rankType matches no setup case, and shareCurrentRank dereferences it.
     */
    public RankPagerAdapter rankPagerAdapter;
    /**
     * Index i of tabTitles and tabTimes describes page i, so both lists must grow together.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<Long> tabTimes = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.jpb_daily_report_list_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowStyleUtils.applyImmersive(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        WindowStyleUtils.applyLightStatusBar(getWindow());
        // The saved value is used only when the request gave 0 and state exists, and it falls back
        // to 1 when the key is absent.
        if(rankType == 0 && savedInstanceState != null){ // activity重建
            rankType = savedInstanceState.getInt("jpb_tank_type", 1);
        }
        ExerciseRankViewModel.initRankType(this, this.rankType);
        // Values other than 1, 2 or 3 match no case, so no tabs or adapter are set up.
        switch (rankType){
            case 2:
                setupCoStudyRank();
                break;
            case 3:
                setupExerciseRoomRank();
                break;
            case 1:
                setupNormalRank();
                break;
        }
    }

    public void setupNormalRank() {
        header.setBackgroundResource(R.drawable.jpb_challenge_rank_haader_bg);
        history.setVisibility(View.GONE);
        title.setVisibility(View.INVISIBLE);
        // A null name leaves the subtitle as laid out.
        if (name != null) {
            subtitle.setText(name);
        }
        resetTabLayout();
        // A single page with an empty title, timed at the current moment.
        tabTitles.add("");
        tabTimes.add(System.currentTimeMillis());
        rankPagerAdapter = new RankPagerAdapter(getSelf().getSupportFragmentManager(), tabTitles, tabTimes, userLectureId, lectureId, rankId, rankType);
        viewPager.setAdapter(rankPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * resetTabLayout is not called here, so the tab strip keeps its layout height and gets a blue
     * indicator instead of white.
     */
    public void setupExerciseRoomRank(){
        header.setBackgroundResource(R.drawable.jpb_rank_haader_exercise_room_bg);
        history.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
        title.setImageResource(R.drawable.jpb_rank_header_exercise_title);
        subtitle.setText("每日22:00 更新榜单");
        tabLayout.setSelectedTabIndicatorColor(0xFF3C7CFC);
        tabTitles.add("今日榜单");
        tabTitles.add("累计榜单");
        tabTimes.add(System.currentTimeMillis());
        // The cumulative tab gets 0 as its time rather than the current moment.
        tabTimes.add(0L);
        rankPagerAdapter = new RankPagerAdapter(getSelf().getSupportFragmentManager(), tabTitles, tabTimes, userLectureId, lectureId, rankId, rankType);
        viewPager.setAdapter(rankPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // The loop relies on the tabs created by setupWithViewPager, so it has to come after that
        // call.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                ViewCompat.setBackground(tab.getTabView(), ResourceHelper.getDrawable(tab.getTabView().getContext(), R.drawable.jpb_rank_exercise_tab_selector));
            }
        }
        // Only this mode shows the share button and wires its click.
        share.setVisibility(View.VISIBLE);
        share.setOnClickListener(this::onShareClick);
    }

    public void setupCoStudyRank() {
        header.setBackgroundResource(R.drawable.jpb_rank_co_study_room_haader_bg);
        history.setVisibility(View.GONE);
        share.setVisibility(View.GONE);
        title.setVisibility(View.INVISIBLE);
        // 处理study room名称
        littleTitle.getText();
        // With a null name littleTitle keeps its layout visibility.
        if (name != null) {
            littleTitle.setText(name);
            littleTitle.setVisibility(View.VISIBLE);
        }
        resetTabLayout();
        tabTitles.add("");
        tabTimes.add(System.currentTimeMillis());
        rankPagerAdapter = new RankPagerAdapter(getSelf().getSupportFragmentManager(), tabTitles, tabTimes, userLectureId, lectureId, rankId, rankType);
        viewPager.setAdapter(rankPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Shared by modes 1 and 2: white indicator, and height set from
     * HexCodec.floatToIntHalfUp(10.0F).
     */
    public void resetTabLayout() {
        tabLayout.setSelectedTabIndicatorColor(Color.WHITE);
        ViewGroup.LayoutParams layoutParams = tabLayout.getLayoutParams();
        layoutParams.height = HexCodec.floatToIntHalfUp(10.0F);
        tabLayout.setLayoutParams(layoutParams);
        tabLayout.requestLayout();
    }

    @SensorsDataInstrumented
    private void onShareClick(View view) {
        shareCurrentRank();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void shareCurrentRank(){
        // The fragment for the visible page is looked up. A null or any other fragment type ends
        // the share silently.
        Fragment targetFragment = rankPagerAdapter.getFragment(viewPager.getCurrentItem());
        if(!(targetFragment instanceof RankListFragment)){
            return;
        }
        String studyRoomName = ((RankListFragment)targetFragment).getRankTitle();
        // An empty title means no rank data exists, so the user gets a toast instead of the
        // dialog.
        if (TextUtils.isEmpty(studyRoomName)) {
            ToastUtils.showLong("您没有排行数据，无法分享");
            return;
        }
        // The share info is built only once a channel is picked, reusing the title captured here.
        Function2<Integer, ShareChannel.ShareInfo2> f = (shareChannel) -> buildShareConfig(studyRoomName, shareChannel);

        new ShareDialog(this, dialogManager,
                f,
                new int[]{5, 0, 1, 2, 4, 100}) {
            @Override
            public ShareChannel.ShareInfoCallback createShareCallback(int shareChannel) {
                return new ShareSelectionWrapper(super.createShareCallback(shareChannel)) {
                    @Override
                    public void onShareSucceeded(ShareInfo shareInfo, Object ext) {
                        super.onShareSucceeded(shareInfo, ext);
                    }
                };
            }
        }.showDialog(false);
    }

    /**
     * The image URL comes from the room name, and a QR code is appended for every channel except
     * 5. The title is always empty.
     */
    public static ShareChannel.ShareInfo2 buildShareConfig(String studyRoomName, Integer channel) {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setTitle("");
        shareInfo.setImageUrl(
                ShareUtils.appendShowQr(ShareUrls.studyroomShareUrl(studyRoomName),
                        channel.intValue() != 5));
        return ShareHelper.createConstantTask(shareInfo, channel);
    }
}
