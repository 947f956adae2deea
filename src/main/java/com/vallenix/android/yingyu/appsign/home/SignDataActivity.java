/*
 * Builds a user's study statistics page: sign-in and study totals, forecast score, a team banner,
 * yesterday's top performers and today's ranking lists with tabs. onCreate collects views,
 * resolves whose page is shown, wires listeners and helper logic objects, then loadStudyData zips
 * three API responses off the main thread and renderData binds them on the main thread. Tab clicks
 * go through selectTab and selectRankingKind, which share the rankings list, selectedTab and a
 * single HostData object with both adapters. The view holders read that HostData through
 * HostDataProvider. Later onResume calls refresh only the team banner, and only after the first
 * render has finished.
 */
package com.vallenix.android.yingyu.appsign.home;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.cet.common.banner.CetBannerLoader;
import com.vallenix.android.business.cet.common.dailytask.data.LearnData;
import com.vallenix.android.business.cet.common.dailytask.data.RankingKindData;
import com.vallenix.android.business.cet.common.data.UserData;
import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.appsign.data.AppSignSummary;
import com.vallenix.android.yingyu.appsign.data.SignDetail;
import com.vallenix.android.yingyu.appsign.data.StudyZipData;
import com.vallenix.android.yingyu.appsign.data.UserReciteStatus;
import com.vallenix.android.yingyu.databinding.YingyuAppsignRankingListBinding;
import com.vallenix.android.yingyu.databinding.YingyuSignDataActivityBinding;
import com.vallenix.android.yingyu.databinding.YingyuSignDataTopChartDataBinding;
import com.vallenix.android.yingyu.databinding.YingyuSignDataTopSignDataBinding;
import com.vallenix.android.yingyu.ui.text.DrawableLineTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import unnamed.CollectionUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AnalyticsEventBuilder;
import io.reactivex.schedulers.Schedulers;
import unnamed.ViewUtils3;
import unnamed.DensityUtils;
import unnamed.MarginDecoration;
import unnamed.SpannableTextUtil;
import unnamed.TikuApiFactory3;
import unnamed.StatusBarUtils;
import unnamed.TikuApiFactory4;
import io.reactivex.Observable;
import unnamed.CollectionConverter;
import unnamed.RouteNavigator2;
import unnamed.LoadMoreViewHolder;
import unnamed.StudyStatusManager;
import unnamed.NumberFormatter;
import unnamed.ImageLoader;
import unnamed.UserSession;
import unnamed.StudyStatsHelper;
import unnamed.BooleanUtils;
import unnamed.SignViewModel;
import unnamed.ViewBindingHelper;
import unnamed.ClickLogger2;
import unnamed.ConstraintRatioUtils;
import unnamed.WordApiFactory;
import unnamed.AnalyticsTracker;
import unnamed.TitleBarHelper;
import unnamed.BrowserRouter;
import unnamed.SvgaLoader;

/**
 * 【首页】个人主页 我的主页
 */
@Route({"/{tiCourse}/user/statistics/study/data"})
public class SignDataActivity extends CetActivity {
    // Route parameter for the user whose page is shown; initUserId replaces 0 with the signed-in
    // user's id before anything reads it.
    @RequestParam
    public long userId;
    // Route parameter naming the previous page; trackPageShow sends no event when it is blank.
    @RequestParam
    public String prePageName;

    @ViewBinding
    public YingyuSignDataActivityBinding binding;
    // One instance shared by both adapters through createHostData; selectRankingKind writes the
    // current ranking type into it, and the user ranking holders read that type when they bind.
    public final HostData hostData = new HostData();
    public final RankingKindAdapter rankingKindAdapter = new RankingKindAdapter();
    public final UserRankingAdapter userRankingAdapter = new UserRankingAdapter();
    // Filled by initRankingTabs in a fixed order, so each tab's index matches the same index in
    // rankings.
    public final List<DrawableLineTextView> rankTabs = new ArrayList<>();
    // Removed and added again whenever the yesterday grid changes its column count; its
    // screenWidth is set from the measured list width each time.
    public final RankingSpacingDecoration rankingSpacingDecoration = new RankingSpacingDecoration();
    public final TopItemDecoration topItemDecoration = new TopItemDecoration();
    // Rebuilt by renderRankingTabs from today's kinds that have a non-empty user list, so the
    // positions line up with the visible tabs.
    public final List<RankingKindData> rankings = new ArrayList<>();
    public final CetBannerLoader bannerLoader = new CetBannerLoader();
    // Panels that initViews shows only when the page belongs to the signed-in user.
    public final List<View> views = new ArrayList<>();
    public final SignDataLogic signDataLogic = new SignDataLogic();
    public final SignTimeLogic signTimeLogic = new SignTimeLogic();
    // Index into rankTabs and rankings; renderRankingTabs moves it to the first kind of type 2 and
    // leaves it unchanged when there is none.
    public int selectedTab = 0;
    // Column count last applied to the yesterday grid; it starts at 0 so the first non-empty
    // render always installs a GridLayoutManager.
    public int yesterdayRankCount = 0;
    // Replaced on each renderData call and read later by onClickOperation to get the user id and
    // team for click tracking.
    public LearnData learnData = new LearnData();
    public boolean isSelf = true;
    // Nickname from the loaded data; onScoreClick uses it in the title when the page belongs to
    // another user.
    public String otherUserName = "";
    // Stays false until the first study data has been rendered, so the onResume that follows
    // onCreate does not start a separate team banner request.
    public boolean needTeamReload = false;
    public SignViewModel viewModel;

    // Combines the three zipped responses into one object. Sign detail and recite status are
    // passed through orDefault with fresh instances; learn data is stored as returned, and
    // renderData applies its own orDefault to it later.
    public static StudyZipData zipStudyData(BaseRsp<SignDetail> rsp1, BaseRsp<UserReciteStatus> rsp2,
                                            BaseRsp<LearnData> rsp3) throws Exception {
        StudyZipData studyZipData = new StudyZipData();
        SignDetail signDetail = CollectionConverter.orDefault(rsp1.getData(), new SignDetail());
        UserReciteStatus userReciteStatus = CollectionConverter.orDefault(rsp2.getData(), new UserReciteStatus());
        LearnData learnData = rsp3.getData();
        studyZipData.setSignDetail(signDetail);
        studyZipData.setUserReciteStatus(userReciteStatus);
        studyZipData.setLearnData(learnData);
        return studyZipData;
    }

    // Each fallback turns a failed request into an empty BaseRsp, so Observable.zip in
    // loadStudyZipData still gets one item from every source instead of ending with an error.
    public static BaseRsp<SignDetail> fallbackSignDetail(Throwable throwable) throws Exception {
        return new BaseRsp<>();
    }

    public static BaseRsp<UserReciteStatus> fallbackReciteStatus(Throwable throwable) throws Exception {
        return new BaseRsp<>();
    }

    public static BaseRsp<LearnData> fallbackLearnData(Throwable throwable) throws Exception {
        return new BaseRsp<>();
    }

    // When the summary request fails, the empty response's data goes through orDefault in
    // onApiData, and the banner is loaded only if isPopRedirectBanner is true.
    public static BaseRsp<AppSignSummary> fallbackSummary(Throwable throwable) throws Exception {
        return new BaseRsp<>();
    }

    // Lets loadTeamBanner reach onApiData on failure; there the data goes through orDefault, and a
    // missing team banner ends the handler without changing the view.
    public static BaseRsp<LearnData> fallbackTeamBanner(Throwable throwable) throws Exception {
        return new BaseRsp<>();
    }

    // Posted from bindStatsData after the texts are set, so ViewBindingHelper.adjust runs once the
    // new values have been laid out.
    public static void applyBinding(YingyuSignDataTopSignDataBinding topSignDataBinding) {
        ViewBindingHelper.adjust(topSignDataBinding);
    }

    // When the view model's panel is showing, a back press only closes it; the activity is closed
    // by the next press.
    @Override
    public void onBackPressed() {
        if (getViewModel().isPanelShown()) {
            getViewModel().hidePanel();
        } else {
            super.onBackPressed();
        }
    }

    // Must run before initViews, because isSelf decides which panels are shown. Example: userId 0
    // with a signed-in id of 42 gives userId 42 and isSelf true; userId 7 gives isSelf false. The
    // int session id is widened to long for the comparison.
    public final void initUserId() {
        int selfUserId = UserSession.getInstance().getUserId();
        if (userId == 0) {
            userId = selfUserId;
        }
        isSelf = userId == selfUserId;
    }

    // Must run before initViews, which loops over this list; clearing it first avoids duplicates
    // if it is called again.
    public final void collectViews() {
        views.clear();
        views.add(binding.rankingPanel);
        views.add(binding.chartInclude.rowingPanel);
        views.add(binding.totalEnergyPanel);
        views.add(binding.rankingInclude.rankingKindTopTab);
    }

    // Visibility of the own-page panels is set first, then the list adapters, the deferred layout
    // pass and the tabs. The task detail icon is made visible for every viewer, not only on the
    // user's own page.
    public final void initViews() {
        for (View view : views) {
            ViewUtils3.setVisibleOrGone(view, isSelf);
        }

        setupRankingList();

        setupLayoutAdjust();

        initRankingTabs();

        ViewUtils3.setVisibleOrGone(binding.rankingInclude.taskDetailIcon, true);
        binding.rankingInclude.taskDetailIcon.setOnClickListener(v -> onEnergyClick(v));
        binding.signInclude.forecastScorePanel.setOnClickListener(v -> onScoreClick(v));

        binding.rankingPanel.setOnClickListener(v -> onRankingClick(v));

        SvgaLoader.loadSvga(binding.chartInclude.birdView, "yingyu_sign_data_top_chart_data_bird_icon.svga", true, null);
    }

    // Heights are zero before the first layout, so the sizing is posted on the content view and
    // tied to the lifecycle owner instead of running at once.
    public final void setupLayoutAdjust() {
        View view = getWindow().findViewById(android.R.id.content);

        YingyuAppsignRankingListBinding listBinding = binding.rankingInclude;
        RecyclerView rv = listBinding.rankingKindListView;
        View rankTabContainer = listBinding.rankingKindTopTab;

        ViewUtils3.postIfValid(getLifecycleOwner(), view,
                () -> adjustRankingLayout(view, listBinding, rankTabContainer, rv));
    }

    // SignDataLogic renders the top sign and chart sections and reports operation clicks back to
    // onClickOperation. SignTimeLogic gets the course before its binding. Both must be set up
    // before renderData calls their render methods.
    public final void setupLogic() {
        signDataLogic.setBinding(this, getLifecycleOwner(), binding.signInclude, binding.chartInclude);
        signDataLogic.setClickOperationListener(this::onClickOperation);
        signTimeLogic.setTiCourse(tiCourse);
        signTimeLogic.setBinding(this, getDialogManager(), getLifecycleOwner(), binding.chartInclude);
    }

    // Both adapters get the same provider, so they share one HostData. The today list is vertical
    // with an extra 133dp end margin from MarginDecoration.
    public final void setupRankingList() {
        // Each call returns the shared hostData after refreshing its course, so the holders always
        // see the current tiCourse.
        HostDataProvider hostDataProvider = this::createHostData;

        YingyuAppsignRankingListBinding listBinding = binding.rankingInclude;

        rankingKindAdapter.setDataProvider(hostDataProvider);
        binding.rankingKindTopListView.setAdapter(rankingKindAdapter);

        userRankingAdapter.setDataProvider(hostDataProvider);
        RecyclerView rv = listBinding.rankingKindListView;
        rv.setLayoutManager(new LinearLayoutManager(getSelf(), RecyclerView.VERTICAL, false));
        rv.setAdapter(userRankingAdapter);
        rv.addItemDecoration(new EmptyItemDecoration());
        rv.addItemDecoration(new MarginDecoration().setEndMargin(DensityUtils.dp2px(133)));
    }

    // Every tab starts hidden until renderRankingTabs knows how many kinds exist. The loop index
    // is copied into pos because the click lambda needs an effectively final value.
    public final void initRankingTabs() {
        YingyuAppsignRankingListBinding listBinding = binding.rankingInclude;

        rankTabs.clear();
        rankTabs.add(listBinding.firstKindView);
        rankTabs.add(listBinding.secondKindView);
        rankTabs.add(listBinding.thirdKindView);

        for (int index = 0; index < rankTabs.size(); index++) {
            DrawableLineTextView rankTab = rankTabs.get(index);
            rankTab.setVisibility(View.GONE);
            int pos = index;
            rankTab.setOnClickListener(v -> onTabClick(pos, v));
        }
    }

    // The title bar background fades in over the first 160dp of scrolling. Example: a scroll of
    // 80dp gives alpha 0.5, and anything beyond 160dp is capped at 1.
    public final void setupScrollListener(NestedScrollView scrollView) {
        View titleBg = binding.titleBarBg;
        float maxScrollY = DensityUtils.dp2px(160);
        scrollView.setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> updateTitleAlpha(titleBg, maxScrollY, v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    // Math.abs keeps the ratio positive if the scroll value is negative. The back icon resource is
    // set again on every scroll event.
    private void updateTitleAlpha(View titleBg, float maxScrollY, NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        float alpha = Math.abs(1f * scrollY / maxScrollY);
        titleBg.setAlpha(Math.min(1f, alpha));

        binding.titleBar.setBackImageRes(R.drawable.title_bar_back);
    }

    // Places the tab row at the bottom of the visible area below the fixed bars and makes the list
    // about one screen tall. Example in px: root 2000, title 150, today panel 100, tabs 120,
    // bottom bar 130 gives a top margin of 1500 plus 18dp and a list height of 1620 plus 16dp.
    private void adjustRankingLayout(View root, YingyuAppsignRankingListBinding listBinding, View rankTabContainer,
                                     RecyclerView rv) {
        int physicalHeight = root.getHeight() - binding.titleBar.getHeight()
                - listBinding.rankingKindTopTodayRealTimePanel.getHeight() - rankTabContainer.getHeight() - listBinding.rankingListBottomBar.getHeight();

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rankTabContainer.getLayoutParams();
        layoutParams.topMargin = physicalHeight + DensityUtils.dp2px(18);
        rankTabContainer.setLayoutParams(layoutParams);


        int contentHeight = root.getHeight() - binding.titleBar.getHeight() - listBinding.rankingKindTopTodayRealTimePanel.getHeight() - listBinding.rankingListBottomBar.getHeight();
        ViewGroup.LayoutParams rvLayoutParams = rv.getLayoutParams();
        rvLayoutParams.height = contentHeight + DensityUtils.dp2px(16);
        rv.setLayoutParams(rvLayoutParams);
    }

    // Runs from a post in renderYesterdayRanks so that rv.getWidth is already measured;
    // RankingSpacingDecoration needs that width for its offsets.
    private void setupItemDecorations(RecyclerView rv) {
        rankingSpacingDecoration.screenWidth = rv.getWidth();
        rv.addItemDecoration(rankingSpacingDecoration);
        rv.addItemDecoration(topItemDecoration);
    }

    // The registered day count is shown as at least 1, so a value of 0 or less still reads 1 day.
    // The energy label comes from the sign detail, while avatar, name and totals come from the
    // learn data's user object.
    public final void bindTopSignData(UserReciteStatus wordData, LearnData learnData, SignDetail signDetail) {
        UserData userData = CollectionConverter.orDefault(learnData.getUserVO(), new UserData());
        YingyuSignDataTopSignDataBinding topSignBinding = binding.signInclude;
        int registeredDays = Math.max(1, learnData.getRegisteredDays());
        topSignBinding.registeredDaysView.setText(String.format(Locale.getDefault(), "相识%s天", registeredDays));
        topSignBinding.totalStudyTimeView.setText(StudyStatsHelper.buildStudyDurationText(learnData.getTotalStudyTime()));
        ImageLoader.load(topSignBinding.avatarView, userData.getHeadUrl());
        topSignBinding.userNameView.setText(userData.getNickName());

        binding.totalEnergyLabel.setText(String.valueOf(signDetail.getEnergy()));
    }

    // Each total is built by buildTitleSpan with its unit. Lecture duration is divided by 3600 and
    // shown with one decimal and the unit h, so 5400 becomes 1.5. The binding adjustment is posted
    // so it runs after the new texts are laid out.
    public final void bindStatsData(UserReciteStatus wordData, LearnData learnData) {
        YingyuSignDataTopSignDataBinding topSignBinding = binding.signInclude;

        CharSequence countText = StudyStatsHelper.buildTitleSpan(String.valueOf(wordData.getWordsNum()), "个");

        CharSequence questionCountText = StudyStatsHelper.buildTitleSpan(String.valueOf(learnData.getAnsweredQuestionCount
                ()), "道");
        CharSequence watchLectureDuration =
                StudyStatsHelper.buildTitleSpan(StudyStatsHelper.formatOneDecimal(learnData.getWatchLectureDuration() / 3600f), "h");

        topSignBinding.accumulatedWordView.setText(countText);
        topSignBinding.accumulatedExerciseView.setText(questionCountText);
        topSignBinding.accumulatedLectureView.setText(watchLectureDuration);

        topSignBinding.forecastScoreView.setText(StudyStatsHelper.formatOneDecimal(learnData.getForecastScore()));

        ViewUtils3.postIfValid(getLifecycleOwner(), topSignBinding.getRoot(),
                () -> applyBinding(topSignBinding));
    }

    // Fills the viewer's own rank bar. Null item or kind are replaced with empty objects. Ranks 1
    // to 100 are shown as the number; any other value, including 0 or a negative one, shows
    // "100+". Type 1 describes signed days, type 2 study time, and any other type energy points.
    public final void bindRankingItem(RankingKindData.UserDataWrapper item, RankingKindData kindData) {
        kindData = kindData == null ? new RankingKindData() : kindData;
        item = item == null ? new RankingKindData.UserDataWrapper() : item;
        UserData userData = CollectionConverter.orDefault(item.getUserVO(), new UserData());
        int position = item.getPosition();

        YingyuAppsignRankingListBinding itemBinding = binding.rankingInclude;
        if (position >= 1 && position <= 100) {
            itemBinding.myRankIndexView.setText(String.valueOf(position));
        } else {
            itemBinding.myRankIndexView.setText("100+");
        }

        ImageLoader.load(itemBinding.myRankAvatarView, userData.getHeadUrl());
        int type = kindData.getType();
        CharSequence descText;
        if (type == 1) {
            descText = StudyStatsHelper.buildCheckInDaysText(item.getTotalSignedDays());
        } else if (type == 2) {
            descText = StudyStatsHelper.buildLearnedDurationText(item.getStudyTime());
        } else {
            descText = StudyStatsHelper.buildEnergyText(item.getPoint());
        }

        itemBinding.myRankBottomDescriptionView.setText(descText);
        itemBinding.myRankUserNameView.setText(userData.getNickName());
        itemBinding.myRankDescriptionView.setText(kindData.getDescription());
    }

    // A null result renders nothing. learnData is stored in the field before binding so that later
    // click tracking uses the same data. Sign and stats sections, the rank count and date,
    // yesterday's grid, today's tabs, the team banner and both logic helpers are filled in that
    // order. SignTimeLogic gets the user id from the loaded user object, not the route's userId. A
    // check event records whether the user has signed in today.
    public final void renderData(StudyZipData data) {
        if (data == null) {
            return;
        }
        SignDetail signDetail = CollectionConverter.orDefault(data.getSignDetail(), new SignDetail());
        UserReciteStatus reciteStatus = CollectionConverter.orDefault(data.getUserReciteStatus(), new UserReciteStatus());
        learnData = CollectionConverter.orDefault(data.getLearnData(), new LearnData());
        LearnData.TeamData teamData = CollectionConverter.orDefault(learnData.getTeamStudyBannerVO(), new LearnData.TeamData());

        bindTopSignData(reciteStatus, learnData, signDetail);

        setCountText(signDetail.getYesterdayRankParticipantCount(), signDetail.getCurrentDate());

        renderYesterdayRanks(signDetail);

        renderRankingTabs(signDetail);

        bindStatsData(reciteStatus, learnData);

        renderTeamBanner(teamData);

        signDataLogic.render(learnData, reciteStatus);

        UserData userData = CollectionConverter.orDefault(learnData.getUserVO(), new UserData());

        otherUserName = userData.getNickName();

        signTimeLogic.setUserId(userData.getUserId());
        signTimeLogic.render(learnData);

        AnalyticsEventBuilder.obtain()
                .putString("check_status", signDetail.isHasSigned() ? "已签到" : "未签到")
                .submit("yingyu_check");
    }

    // The grid is hidden on the user's own page or when filterValidRankings leaves nothing.
    // Otherwise it has one column per ranking kind. The layout manager and decorations are
    // replaced only when the count changes, and the decorations are added back after a post so the
    // width is known. Example: going from 3 kinds to 2 rebuilds a 2-column grid.
    public final void renderYesterdayRanks(SignDetail signDetail) {
        signDetail = signDetail == null ? new SignDetail() : signDetail;
        List<RankingKindData> yesterdayRanks = signDetail.getYesterdayRanks();

        yesterdayRanks = StudyStatsHelper.filterValidRankings(yesterdayRanks);
        RecyclerView rv = binding.rankingKindTopListView;
        if (CollectionUtils.isEmpty(yesterdayRanks) || BooleanUtils.isTrue(isSelf)) {
            rv.setVisibility(View.GONE);
        } else {
            rv.setVisibility(View.VISIBLE);

            if (yesterdayRankCount != yesterdayRanks.size()) {
                rv.setLayoutManager(new GridLayoutManager(getSelf(), yesterdayRanks.size()));
                rv.removeItemDecoration(rankingSpacingDecoration);
                rv.removeItemDecoration(topItemDecoration);
                rv.post(() -> setupItemDecorations(rv));
            }

            rankingKindAdapter.setItems(yesterdayRanks);
            yesterdayRankCount = yesterdayRanks.size();
        }
    }

    // The participant count is orange and the settlement note grey. Calendar months start at 0, so
    // one is added. Example: a date parsed as 5 March shows "3.5榜单公布". If parsing returns null,
    // the date part is empty and only the suffix is shown.
    public final void setCountText(int joinCount, String currentDate) {
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        SpannableTextUtil.appendWithSpans(spannable, String.valueOf(joinCount),
                new ForegroundColorSpan(0xffff8700));
        SpannableTextUtil.appendWithSpans(spannable, "人参赛 每晚23:59结算",
                new ForegroundColorSpan(0xffb1b5b9));
        binding.rankingLabel.setText(spannable);

        Calendar calendar = StudyStatsHelper.parseDateString(currentDate);
        StringBuilder dateBuilder = new StringBuilder();
        if (calendar != null) {
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DATE);
            dateBuilder.append(month).append(".").append(day);
        }
        binding.rankingTimeView.setText(String.format(Locale.getDefault(), "%s榜单公布", dateBuilder));
    }

    // Keeps only kinds with users, selects the type 2 tab when present, sizes the tabs and then
    // clicks the selected one so the list below fills through selectTab.
    public final void renderRankingTabs(SignDetail signDetail) {
        signDetail = signDetail == null ? new SignDetail() : signDetail;
        rankings.clear();

        List<RankingKindData> todayRanks = signDetail.getTodayRanks();
        todayRanks = todayRanks == null ? new ArrayList<>() : todayRanks;

        int realSize = 0;
        for (int index = 0; index < todayRanks.size(); index++) {
            RankingKindData rankingKindData = todayRanks.get(index);
            if (rankingKindData != null && !CollectionUtils.isEmpty(rankingKindData.getUsers())) {
                realSize++;
                rankings.add(rankingKindData);
            }
        }

        // 默认选中勤奋榜
        for (int index = 0; index < rankings.size(); index++) {
            if (rankings.get(index).getType() == 2) {
                selectedTab = index;
                break;
            }
        }

        // Each visible tab takes an equal share of the row width. Example: two kinds give 0.5 each
        // and the third tab is hidden. With one kind the share is 0.9999f instead of 1, and with
        // none it is 0.
        for (int index = 0; index < rankTabs.size(); index++) {
            DrawableLineTextView rankTab = rankTabs.get(index);
            rankTab.setVisibility(realSize > index ? View.VISIBLE : View.GONE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rankTab.getLayoutParams();
            if (realSize == 0) {
                layoutParams.matchConstraintPercentWidth = 0;
            } else {
                layoutParams.matchConstraintPercentWidth = 1f / realSize;
            }

            if (realSize == 1) {
                layoutParams.matchConstraintPercentWidth = 0.9999f;
            }
            rankTab.setLayoutParams(layoutParams);
        }

        ViewGroup rankTabContainer = binding.rankingInclude.rankingKindTopTab;
        // The row is hidden on the user's own page even when kinds exist, which matches the hiding
        // done in initViews.
        if (realSize == 0 || BooleanUtils.isTrue(isSelf)) {
            rankTabContainer.setVisibility(View.GONE);
        } else {
            rankTabContainer.setVisibility(View.VISIBLE);
        }

        // performClick runs onTabClick, which restyles the tabs and fills the user list and the
        // own rank bar for the selected kind.
        TextView selectedTextView = rankTabs.get(selectedTab);
        selectedTextView.performClick();
    }

    // A positive point count shows the pending energy text and the first icon; zero or less shows
    // the all-claimed text and the second icon. The click listeners capture this teamData, so a
    // later call replaces them with fresh data.
    public final void renderTeamBanner(LearnData.TeamData teamData) {
        YingyuSignDataTopChartDataBinding chartDataBinding = binding.chartInclude;
        int point = teamData.getPoint();
        if (point > 0) {
            chartDataBinding.rowingPointView.setText(String.format(Locale.getDefault(), "你有%s能量等待领取", point));
            chartDataBinding.rowingBtn.setImageResource(R.drawable.yingyu_sign_data_top_chart_data_chart_rowing_open_icon);
        } else {
            chartDataBinding.rowingPointView.setText("今天能量都领完了，666～");
            chartDataBinding.rowingBtn.setImageResource(R.drawable.yingyu_sign_data_top_chart_data_chart_rowing_open_icon2);
        }

        chartDataBinding.rowingPanel.setOnClickListener(v -> onBoatingBannerClick(teamData, v));
        chartDataBinding.rowingBtn.setOnClickListener(v -> onBoatingButtonClick(teamData, v));
    }

    // A null list or a position beyond its size falls back to an empty kind, whose type is treated
    // like any type other than 1 or 2. The tab label follows the kind's type, not the tab
    // position. The type is written into the shared HostData before setItems, so rebinding holders
    // show the matching value.
    public final void selectRankingKind(List<RankingKindData> rankings, DrawableLineTextView clickTab, int position) {
        RankingKindData rankingKindData = rankings == null || rankings.size() <= position ? null :
                rankings.get(position);
        rankingKindData = rankingKindData == null ? new RankingKindData() : rankingKindData;

        List<RankingKindData.UserDataWrapper> users = rankingKindData.getUsers();
        users = CollectionConverter.orDefault(users, new ArrayList<>());
        int type = rankingKindData.getType();
        if (1 == type) {
            clickTab.setText("毅力榜");
            AnalyticsTracker.trackById(50020262L);
        } else if (2 == type) {
            clickTab.setText("勤奋榜");
        } else {
            clickTab.setText("财富榜");
            AnalyticsTracker.trackById(50020261L);
        }

        HostDataProvider hostDataProvider = userRankingAdapter.getDataProvider();
        if (hostDataProvider != null && hostDataProvider.getHostData() != null) {
            hostDataProvider.getHostData().dataType = type;
        }

        userRankingAdapter.setItems(users);

        bindRankingItem(rankingKindData.getMyRank(), rankingKindData);
    }

    // Marks the tab at position as selected and the others as plain; line colour 0 is transparent,
    // which hides their underline. It then fills the list from the kind at the same position in
    // rankings.
    public final void selectTab(List<DrawableLineTextView> rankTabs, int position) {
        selectedTab = position;
        for (int index = 0; index < rankTabs.size(); index++) {
            DrawableLineTextView rankTab = rankTabs.get(index);
            if (index == position) {
                rankTab.setTextColor(0xff3c464f);
                rankTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                rankTab.setLineColor(0xffffcb00);
            } else {
                rankTab.setTextColor(0xff8a9095);
                rankTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                rankTab.setLineColor(0);
            }
        }

        selectRankingKind(rankings, rankTabs.get(position), position);
    }

    // Returned by the shared provider; the course is copied in on every call, so it matches the
    // activity's current tiCourse.
    private HostData createHostData() {
        hostData.tiCourse = tiCourse;
        return hostData;
    }

    @SensorsDataInstrumented
    private void onTabClick(int position, View v) {
        selectTab(rankTabs, position);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Counts of 10000 or more are shown in units of ten thousand with the suffix w, formatted by
    // formatFixed with one decimal. Example: 25000 becomes 2.5 followed by w; 9999 is shown as is.
    public static void formatCountText(TextView textView, int count) {
        if (count >= 10000) {
            String w = NumberFormatter.formatFixed(count * 1.0 / 10000, 1);
            textView.setText(String.format(Locale.getDefault(), "%sw", w));
        } else {
            textView.setText(String.valueOf(count));
        }
    }

    // Negative values are clamped to 0. Under 3600 only minutes are shown; otherwise hours and the
    // remaining minutes. Example: 3725 gives 1h2min, and 59 gives 0min.
    public static void formatDurationText(TextView textView, int time) {
        time = Math.max(time, 0);
        if (time < 3600) {
            int minute = time / 60;
            textView.setText(String.format(Locale.getDefault(), "%smin", minute));
        } else {
            int hour = time / 3600;
            int minute = (time - (hour * 3600)) / 60;
            textView.setText(String.format(Locale.getDefault(), "%sh%smin", hour, minute));
        }
    }

    // The banner loader is registered on the root view before the request starts. The banner load
    // with the fixed argument 6 runs only when the summary's isPopRedirectBanner flag is true.
    public final void loadAppSignSummary() {
        bannerLoader.register(binding.getRoot());
        TikuApiFactory3.createApi(tiCourse)
                .getAppSignSummary()
                .compose(CollectionConverter.applySchedulers())
                .onErrorReturn(throwable -> fallbackSummary(throwable))
                .subscribe(new BaseApiObserver<BaseRsp<AppSignSummary>>(getSelf()) {
                    @Override
                    public void onApiData(@NonNull BaseRsp<AppSignSummary> rsp) {
                        AppSignSummary signSummary = CollectionConverter.orDefault(rsp.getData(), new AppSignSummary());

                        if (signSummary.isPopRedirectBanner()) {
                            bannerLoader.load(tiCourse, 6);
                        }
                    }
                });
    }

    // Fetches the user statistics again only to refresh the team banner; the rest of the page
    // keeps its earlier data.
    public final void loadTeamBanner() {
        TikuApiFactory4.createTikuApi(tiCourse)
                .getUserStatistics(userId)
                .compose(CollectionConverter.applySchedulers())
                .onErrorReturn(throwable -> fallbackTeamBanner(throwable))
                .subscribe(new BaseApiObserver<BaseRsp<LearnData>>(getLifecycleOwner()) {
                    @Override
                    public void onApiData(@NonNull BaseRsp<LearnData> rsp) {
                        LearnData learnData = CollectionConverter.orDefault(rsp.getData(), new LearnData());
                        LearnData.TeamData teamData = learnData.getTeamStudyBannerVO();
                        if (teamData == null) {
                            return;
                        }
                        renderTeamBanner(teamData);
                    }
                });
    }

    // Shows the loading dialog, zips the requests, runs processStudyZip on an io thread and
    // renders on the main thread. needTeamReload is set only here, once data has arrived, so later
    // onResume calls refresh the banner.
    public final void loadStudyData() {
        getDialogManager().show2(getSelf(), null);
        loadStudyZipData(tiCourse)
                .observeOn(Schedulers.io())
                .map(this::processStudyZip)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<StudyZipData>(getLifecycleOwner()) {
                    @Override
                    public void onApiData(@NonNull StudyZipData data) {
                        getDialogManager().dismissCurrent();
                        needTeamReload = true;
                        renderData(data);
                    }
                });
    }

    // Requests the sign detail for the current year-month, the recite status and the statistics
    // for userId. The sign detail call takes no user id. Each source has its own error fallback,
    // so zip emits one combined result from the three responses.
    public final Observable<StudyZipData> loadStudyZipData(String tiCourse) {
        Observable<BaseRsp<SignDetail>> signRsp = TikuApiFactory4.createTikuApi(
                tiCourse)
                .getSignDetail(
                        String.valueOf(StudyStatsHelper.getCurrentYearMonth()))
                .compose(CollectionConverter.applySchedulers())
                .onErrorReturn(throwable -> fallbackSignDetail(throwable));
        Observable<BaseRsp<UserReciteStatus>> reciteRsp =
                WordApiFactory.createService(tiCourse).getUserReciteStatus(userId)
                        .compose(CollectionConverter.applySchedulers())
                        .onErrorReturn(throwable -> fallbackReciteStatus(throwable));
        Observable<BaseRsp<LearnData>> learnRsp = TikuApiFactory4.createTikuApi(tiCourse).getUserStatistics(userId)
                .compose(CollectionConverter.applySchedulers())
                .onErrorReturn(throwable -> fallbackLearnData(throwable));

        return Observable.zip(signRsp, reciteRsp, learnRsp, (signDetailRsp, recitePoint, learnData) -> zipStudyData(
                signDetailRsp, recitePoint, learnData));
    }

    // Wraps the learn data in a temporary BaseRsp for the StudyStatsHelper fill methods and
    // returns the same studyZipData object it was given.
    public final StudyZipData processStudyZip(StudyZipData studyZipData) {
        BaseRsp<LearnData> learnRsp = new BaseRsp<>();
        learnRsp.setData(studyZipData.getLearnData());
        StudyStatsHelper.fillDailyScores(learnRsp);
        StudyStatsHelper.fillStudySummaries(learnRsp);
        StudyStatsHelper.fillLectureTimes(learnRsp);
        StudyStatsHelper.fillWordCounts(learnRsp);
        StudyStatsHelper.fillQuestionCounts(learnRsp);

        return studyZipData;
    }

    // The report title reads "my forecast score" on the user's own page and uses the other user's
    // nickname otherwise; userId selects whose report is opened.
    @SensorsDataInstrumented
    public final void onScoreClick(View v) {
        String titleBarText = isSelf ? "我的预测分" : String.format(Locale.getDefault(), "%s的预测分",
                otherUserName);

        RouteNavigator2.openForecastReportForUser(getSelf(), tiCourse, userId, titleBarText);

        ClickLogger2.log("yy_click_individual_score");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public final void onEnergyClick(View v) {
        RouteNavigator2.openEnergyPage(getSelf(), tiCourse);

        AnalyticsEventBuilder.obtain().submit("yingyu_check_energy_click");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public final void onRankingClick(View v) {
        RouteNavigator2.openRanking(getSelf(), tiCourse);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onBoatingButtonClick(LearnData.TeamData teamData, View v) {
        BrowserRouter.openUrl(getSelf(), teamData.getRoute());
        ClickLogger2.log("yy_click_individual_boatingbutton");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onBoatingBannerClick(LearnData.TeamData teamData, View v) {
        BrowserRouter.openUrl(getSelf(), teamData.getRoute());
        ClickLogger2.log("yy_click_individual_boatingbanner");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Operation type 0 maps to words, 2 to lectures and any other value to questions. The user id
    // comes from the loaded learn data, with orDefault applied to its user object.
    public final void onClickOperation(int operationType) {
        LearnData.TeamData myTeam = learnData.getMyTeam();
        String operation = operationType == 0 ? "点击累计背词" : (operationType == 2 ? "点击累计听课" : "点击累计刷题");
        StudyStatsHelper.trackHomePageOperation(CollectionConverter.orDefault(learnData.getUserVO(), new UserData()).getUserId(), myTeam, operation);
    }

    // Sends a page show event with the previous page name and whether the page is the user's own
    // or another user's.
    public final void trackPageShow() {
        if (CollectionUtils.isBlank(prePageName)) {
            return;
        }
        AnalyticsEventBuilder.obtain().putString("prev_page", prePageName)
                .putString("user_personal_type", isSelf ? "个人学习主页" : "他人学习主页")
                .submit("yingyu_home_pesonal_show");
    }

    // Order matters here: collectViews and initUserId must run before initViews, and setupLogic
    // before loadStudyData, whose result is rendered through those logic objects. The header is
    // sized for the current configuration and is also registered through addItem for later
    // changes.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLayoutFlags(getWindow());
        TitleBarHelper.setup(getSelf(), binding.titleBar);

        collectViews();
        initUserId();
        initViews();

        setupScrollListener(binding.scrollView);

        setupLogic();

        adjustHeaderForConfiguration(getResources().getConfiguration());
        addItem(this::adjustHeaderForConfiguration);

        viewModel = new ViewModelProvider(this).get(SignViewModel.class);

        loadAppSignSummary();

        loadStudyData();

        trackPageShow();
    }

    // Widths above 600dp use the wide header image with a 1800:450 ratio; narrower screens use the
    // card image with 750:641.
    public void adjustHeaderForConfiguration(Configuration configuration) {
        if (configuration.screenWidthDp > 600) {
            binding.topImageView.setImageResource(R.drawable.yingyu_appsign_head_bg_land);
            ConstraintRatioUtils.setDimensionRatio(binding.topImageView, "H,1800:450");
        } else {
            binding.topImageView.setImageResource(R.drawable.yingyu_sign_data_top_card_bg);
            ConstraintRatioUtils.setDimensionRatio(binding.topImageView, "H,750:641");
        }
    }

    // Sets the shared study status to 2 while the page is visible. The team banner is refetched
    // only after the first full load has rendered.
    @Override
    public void onResume() {
        super.onResume();

        StudyStatusManager.getInstance().setStatus(2);

        if (needTeamReload) {
            loadTeamBanner();
        }
    }

    // Resets the status to 0 only if it is still 2, so a value set by another page is left alone.
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (StudyStatusManager.getInstance().getStatus() == 2) {
            StudyStatusManager.getInstance().setStatus(0);
        }
    }

    // Creates the view model on demand, so onBackPressed works even when it runs before onCreate
    // has assigned viewModel.
    public SignViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(SignViewModel.class);
        }
        return viewModel;
    }

    public interface ItemClickListener {

    }

    // Shared state for the view holders: the course used when opening another user's page, and the
    // ranking type that decides what each row describes.
    public static class HostData extends BaseData {
        public String tiCourse;
        public int dataType;

        private HostData() {
        }
    }

    // Gives adapters access to the activity's shared HostData without holding the activity type
    // directly.
    public interface HostDataProvider {
        HostData getHostData();
    }

    // Adapter for yesterday's top grid. View types 1 and 3 get load-more holders and every other
    // type gets a top-ranking holder.
    public static class RankingKindAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<RankingKindData> items = new ArrayList<>();
        public ItemClickListener itemClickListener;

        public LoadMoreViewHolder.LoadMoreListener loadMoreListener;
        public boolean loadTriggered;
        public boolean loadFinished;
        public HostDataProvider dataProvider;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 3 || viewType == 1) {
                return new LoadMoreViewHolder(parent);
            } else {
                return new TopRankingViewHolder(parent);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof TopRankingViewHolder) {
                TopRankingViewHolder topRankingViewHolder = (TopRankingViewHolder) holder;
                topRankingViewHolder.bind(items.get(position), getItemCount(), position, getPositionOffset(),
                        dataProvider, itemClickListener);
            } else if (holder instanceof LoadMoreViewHolder) {
                LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
                loadMoreViewHolder.bind(loadFinished);
            }

            // With more than 20 items, binding the fourth item from the end starts one load-more
            // call. Example: 25 items start it at position 21. loadTriggered then blocks further
            // calls.
            int offset = 4;
            int itemCount = getItemCount();
            if (itemCount > 20) {
                if (position == itemCount - offset && !loadTriggered && !loadFinished) {
                    loadTriggered = true;
                    loadFinished = false;
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            // The view type comes from each item's getLocalViewType, which is what
            // onCreateViewHolder switches on.
            return items.get(position).getLocalViewType();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setDataProvider(HostDataProvider dataProvider) {
            this.dataProvider = dataProvider;
        }

        public int getPositionOffset() {
            return 0;
        }

        /**
         * A null list becomes an empty one. The given list is kept as it is, not copied, and the
         * whole adapter is refreshed.
         */
        public void setItems(List<RankingKindData> items) {
            this.items = items == null ? new ArrayList<>() : items;
            notifyDataSetChanged();
        }

    }

    // Adapter for today's user list. It has the same view type choice and load-more rule as
    // RankingKindAdapter but binds UserRankingViewHolder rows.
    public static class UserRankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<RankingKindData.UserDataWrapper> items = new ArrayList<>();
        public ItemClickListener itemClickListener;

        public LoadMoreViewHolder.LoadMoreListener loadMoreListener;
        public boolean loadTriggered;
        public boolean loadFinished;
        public HostDataProvider dataProvider;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 3 || viewType == 1) {
                return new LoadMoreViewHolder(parent);
            } else {
                return new UserRankingViewHolder(parent);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof UserRankingViewHolder) {
                UserRankingViewHolder topRankingViewHolder = (UserRankingViewHolder) holder;
                topRankingViewHolder.bind(items.get(position), getItemCount(), position, getPositionOffset(),
                        dataProvider,
                        itemClickListener);
            } else if (holder instanceof LoadMoreViewHolder) {
                LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
                loadMoreViewHolder.bind(loadFinished);
            }

            int offset = 4;
            int itemCount = getItemCount();
            if (itemCount > 20) {
                if (position == itemCount - offset && !loadTriggered && !loadFinished) {
                    loadTriggered = true;
                    loadFinished = false;
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position).getLocalViewType();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setDataProvider(HostDataProvider dataProvider) {
            this.dataProvider = dataProvider;
        }

        public int getPositionOffset() {
            return 0;
        }

        public void setItems(List<RankingKindData.UserDataWrapper> items) {
            this.items = items == null ? new ArrayList<>() : items;
            notifyDataSetChanged();
        }

        /**
         * Read by selectRankingKind to write the selected ranking type into the shared HostData.
         */
        public HostDataProvider getDataProvider() {
            return dataProvider;
        }

    }

    // One cell of yesterday's grid, showing the first user of a ranking kind with a badge, an
    // icon, a value and a label.
    public static class TopRankingViewHolder extends RecyclerView.ViewHolder {
        public View topBadgeView;
        public ImageView topBadgeIconView;
        public ImageView avatarView;
        public TextView descriptionView;
        public TextView valueView;

        public TopRankingViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.yingyu_appsign_ranking_kind_top_item_view,
                    parent, false));

            topBadgeView = itemView.findViewById(R.id.topBadgeView);
            topBadgeIconView = itemView.findViewById(R.id.topBadgeIconView);

            valueView = itemView.findViewById(R.id.valueView);
            avatarView = itemView.findViewById(R.id.avatarView);
            descriptionView = itemView.findViewById(R.id.descriptionView);
        }

        /**
         * Returns without changing the views when the kind, provider, first user or that user's
         * object is missing. valueTextType picks the badge, icon and label: type 1 shows days,
         * type 2 a duration and any other type a count; the modulo keeps the index within the
         * three-entry arrays.
         */
        public void bind(RankingKindData rankingKindData, int itemCount, int position, int offset, HostDataProvider dataProvider,
                  ItemClickListener itemClickListener) {
            if (rankingKindData == null || dataProvider == null) {
                return;
            }

            HostData hostData = dataProvider.getHostData();
            List<RankingKindData.UserDataWrapper> users = rankingKindData.getUsers();
            if (CollectionUtils.isEmpty(users) || users.get(0) == null) {
                return;
            }
            RankingKindData.UserDataWrapper item = users.get(0);
            if (item.getUserVO() == null) {
                return;
            }

            UserData userData = CollectionConverter.orDefault(item.getUserVO(), new UserData());

            int valueTextType = 0;
            int type = rankingKindData.getType();
            if (type == 1) {
                valueView.setText(String.format(Locale.getDefault(), "%s天", item.getTotalSignedDays()));
                valueTextType = 0;
            } else if (type == 2) {
                SignDataActivity.formatDurationText(valueView, item.getStudyTime());
                valueTextType = 1;
            } else {
                SignDataActivity.formatCountText(valueView, item.getPoint());
                valueTextType = 2;
            }

            int[] levels = new int[]{
                    R.drawable.yingyu_appsign_ranking_kind_top_item_top_bag0,
                    R.drawable.yingyu_appsign_ranking_kind_top_item_top_bag1,
                    R.drawable.yingyu_appsign_ranking_kind_top_item_top_bag2
            };

            int[] iconLevels = new int[]{
                    R.drawable.yingyu_appsign_ranking_kind_top_item_icon_0,
                    R.drawable.yingyu_appsign_ranking_kind_top_item_icon_1,
                    R.drawable.yingyu_appsign_ranking_kind_top_item_icon_2
            };

            String[] texts = new String[]{
                    "累计签到",
                    "学习时长",
                    "获取能量"
            };
            topBadgeView.setBackgroundResource(levels[valueTextType % 3]);
            topBadgeIconView.setImageResource(iconLevels[valueTextType % 3]);

            ImageLoader.load(avatarView, userData.getHeadUrl());

            descriptionView.setText(texts[valueTextType % 3]);

            itemView.setOnClickListener(v -> onAvatarClick(hostData, userData, v));
        }

        /**
         * Opens the tapped user's study data page for the shared course, passing a fixed source
         * label.
         */
        @SensorsDataInstrumented
        public static void onAvatarClick(HostData hostData, UserData userData, View v) {
            RouteNavigator2.openStudyData(v.getContext(), hostData.tiCourse, userData.getUserId(),
                    "打卡排行榜头像");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    // One row of today's list, with a rank number or medal image, avatar, nickname, a description
    // for the current type and a divider.
    public static class UserRankingViewHolder extends RecyclerView.ViewHolder {
        public TextView indexView;
        public ImageView topIndexView;
        public ImageView avatarView;
        public TextView descriptionView, userNameView;
        public View bottomLine;

        public UserRankingViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.yingyu_appsign_ranking_kind_item_view, parent, false));

            indexView = itemView.findViewById(R.id.indexView);
            topIndexView = itemView.findViewById(R.id.topIndexView);
            avatarView = itemView.findViewById(R.id.avatarView);
            userNameView = itemView.findViewById(R.id.userNameView);

            descriptionView = itemView.findViewById(R.id.descriptionView);
            bottomLine = itemView.findViewById(R.id.bottomLine);
        }

        /**
         * The rank comes from the item, not the adapter position, and values below 1 are shown as
         * 1. Ranks 1 to 3 show a medal image instead of the number. The divider is hidden on the
         * last row: with 10 items, position 9 and offset 0 gives 10, which equals itemCount.
         */
        public void bind(RankingKindData.UserDataWrapper item, int itemCount, int position, int offset,
                  HostDataProvider dataProvider, ItemClickListener itemClickListener) {
            if (item == null || dataProvider == null) {
                return;
            }

            HostData hostData = dataProvider.getHostData();
            int truePosition = item.getPosition();
            truePosition = truePosition < 1 ? 1 : truePosition;
            int realPosition = truePosition;

            bottomLine.setVisibility(position + offset + 1 == itemCount ? View.GONE : View.VISIBLE);

            indexView.setText(String.format(Locale.getDefault(), "%s", realPosition));

            int[] levels = new int[]{
                    R.drawable.yingyu_appsign_ranking_kind_item_top0,
                    R.drawable.yingyu_appsign_ranking_kind_item_top1,
                    R.drawable.yingyu_appsign_ranking_kind_item_top2
            };
            if (realPosition <= 3) {
                indexView.setVisibility(View.GONE);
                topIndexView.setVisibility(View.VISIBLE);
                topIndexView.setImageResource(levels[realPosition - 1]);
            } else {
                indexView.setVisibility(View.VISIBLE);
                topIndexView.setVisibility(View.GONE);
            }

            UserData userData = CollectionConverter.orDefault(item.getUserVO(), new UserData());

            userNameView.setText(userData.getNickName());

            // The type comes from the shared HostData set in selectRankingKind, not from the item,
            // so every row follows the selected tab.
            int type = hostData.dataType;
            CharSequence descText;
            if (type == 1) {
                descText = StudyStatsHelper.buildCheckInDaysSpan(item.getTotalSignedDays(), false);
            } else if (type == 2) {
                descText = StudyStatsHelper.buildLearnedDurationSpan(item.getStudyTime(), false);
            } else {
                descText = StudyStatsHelper.buildEnergySpan(item.getPoint(), false);
            }

            descriptionView.setText(descText);

            ImageLoader.load(avatarView, userData.getHeadUrl());

            itemView.setOnClickListener(v -> onAvatarClick(hostData, userData, v));
        }

        @SensorsDataInstrumented
        public static void onAvatarClick(HostData hostData, UserData userData, View v) {
            RouteNavigator2.openStudyData(v.getContext(), hostData.tiCourse, userData.getUserId(),
                    "打卡排行榜头像");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    // Adds side offsets only when the adapter has exactly 3 items. The offset per side is half the
    // difference between a third of the width minus spacing and a third of the width minus fixed
    // margins. Example: width 1080 at a density where 15dp, 22.5dp and 12dp map to 30, 45 and 24
    // px gives 300 minus 314, so each side is -7.
    public static class RankingSpacingDecoration extends RecyclerView.ItemDecoration {
        public int screenWidth = 0;
        public final int itemSpacing = DensityUtils.dp2px(15);

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            int spanCount = adapter == null ? 0 : adapter.getItemCount();

            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;

            if (spanCount != 3) {
                return;
            }

            int virtualScreenWidth = (screenWidth - itemSpacing * spanCount * 2) / spanCount;
            int allItemsWidth = (screenWidth - DensityUtils.dp2px(22.5f) * 2 - DensityUtils.dp2px(12f) * 2);
            int itemWidth = allItemsWidth / spanCount;
            int totalSize = virtualScreenWidth - itemWidth;
            outRect.left = totalSize / 2;
            outRect.right = totalSize / 2;
        }
    }

    // With one item both sides get 7.5dp. With two items the inner sides get -9dp so the cells
    // move toward each other. With three or more, the first and third cells get 11dp pulls toward
    // the middle and the others get no offsets.
    public static class TopItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            RecyclerView.Adapter adapter = parent.getAdapter();
            int size = adapter == null ? 0 : adapter.getItemCount();

            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;

            if (size == 1) {
                outRect.left = DensityUtils.dp2px(7.5f);
                outRect.right = DensityUtils.dp2px(7.5f);
            } else if (size == 2) {
                if (position == 0) {
                    outRect.right = -DensityUtils.dp2px(9f);
                    outRect.left = DensityUtils.dp2px(7.5f);
                } else {
                    outRect.left = -DensityUtils.dp2px(9f);
                    outRect.right = DensityUtils.dp2px(7.5f);
                }
            } else {
                int valueOf = DensityUtils.dp2px(11f);
                if (position == 0) {
                    outRect.right = -valueOf;
                    outRect.left = valueOf;
                } else if (position == 2) {
                    outRect.left = -valueOf;
                    outRect.right = valueOf;
                }
            }
        }

    }

    // Sets every offset of each row to zero, so the row adds no spacing of its own.
    public static class EmptyItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }
}
