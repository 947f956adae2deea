/*
 * Drives the English app's "mine" tab. On view creation it wires the click handlers, hands the
 * exercise, lecture and account panels to three helper objects, and starts loads through
 * activity-scoped view models. Their LiveData feed the profile header, the recite counts, the
 * wallet URL and the banner carousel. Most navigation handlers check the session first: a tourist
 * gets the login prompt and the handler returns early, and each path still ends with the
 * click-tracking call. The course string comes from getTiCourse on every call and is passed to
 * each load and route. The debug button and the developer whitelist share one lazily created view
 * model.
 */
package com.vallenix.android.yingyu.tab.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.cet.common.developer.data.DeveloperRspData;
import com.vallenix.android.business.cet.common.exercise.account.data.UserInfo;
import com.vallenix.android.business.cet.common.page.CetFragment;
import com.vallenix.android.business.cet.common.word.data.UserReciteStatus;
import com.vallenix.android.business.cet.common.word.recited.RecitedViewModel;
import com.vallenix.android.business.common.model.User;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.databinding.YingyuMineFragmentBinding;
import com.vallenix.android.yingyu.account.education.UserInfoViewModel;
import com.vallenix.android.yingyu.tab.home.data.HomeBanner;
import com.vallenix.android.yingyu.tab.mine.data.Balance;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AdConfigProvider;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.ApiRequest;
import unnamed.AppRouter2;
import unnamed.AvatarLoader;
import unnamed.BooleanUtils;
import unnamed.BroadcastRegistry;
import unnamed.BrowserRouter;
import unnamed.ClickLogger2;
import unnamed.CollectionUtils;
import unnamed.CourseManager;
import unnamed.CollectionConverter;
import unnamed.DebugAccountHelper;
import unnamed.DebugEntryDialog;
import unnamed.DensityUtils;
import unnamed.ImModuleManager;
import unnamed.ImageRequestOptions;
import unnamed.ResourceStatus;
import unnamed.Router;
import unnamed.RouteNavigator2;
import unnamed.TitleHelper;
import unnamed.StringListViewModel;
import unnamed.TiCourseProvider;
import unnamed.TikuApiFactory5;
import unnamed.TouristLoginManager;
import unnamed.UserSession;
import unnamed.WordRouter;

public class MineFragment extends CetFragment {

    @ViewBinding
    public YingyuMineFragmentBinding binding;

    /**
     * These three helpers receive the activity, course and binding in onViewCreated, and receive
     * the course again on every visibility change.
     */
    public final ExerciseLogic exerciseLogic = new ExerciseLogic();
    public final LectureLogic lectureLogic = new LectureLogic();
    public final AccountLogic accountLogic = new AccountLogic();

    /**
     * Activity-scoped and assigned in onViewCreated; onActivityResult and onBroadcast read it to
     * reload user info.
     */
    public UserInfoViewModel userInfoViewModel;

    /**
     * Set only at the end of onViewCreated, so the visibility reload below cannot reach
     * lectureLogic before it has its binding.
     */
    public boolean viewCreated = false;

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Registering this action routes course type changes to onBroadcast, which reloads the
        // user info.
        return super.getBroadcastRegistry().register("cet.type.update", this);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (viewCreated && visible) {
            // Each time the tab becomes visible after the first view creation, the episode list is
            // reloaded.
            lectureLogic.loadEpisodes(getViewLifecycleOwner());
        }
        // The course is pushed to the helpers even when the view is not yet created, so they hold
        // the current course before their next render.
        accountLogic.setTiCourse(getTiCourse());
        lectureLogic.setTiCourse(getTiCourse());
        exerciseLogic.setTiCourse(getTiCourse());
    }

    private void setRedDot(Integer messageCount) {
        // Receives the unread count from the IM listener: any positive count shows the dot, and
        // zero hides it.
        binding.imMessageBtn.setRedDot(messageCount > 0);
    }

    public final void bindChatClick() {
        // 消息箱（好友）
        binding.imMessageBtn.setOnClickListener(this::onFriendGroupClick);
    }

    public final void bindClickListeners() {
        binding.settingBtn.setOnClickListener(this::onSettingsClick);
        binding.scanBtn.setOnClickListener(this::onScanClick);
        binding.avatarView.setOnClickListener(this::onAvatarClick);
        binding.myCacheBtn.setOnClickListener(this::onCacheClick);
        binding.eventBtn.setOnClickListener(this::onEventClick);
        binding.consultationBtn.setOnClickListener(this::onServiceClick);
        binding.myCollectBtn.setOnClickListener(this::onCollectionClick);
        binding.studyDataView.setOnClickListener(this::onLearningDataClick);
        binding.myLectureHistoryView.setOnClickListener(this::onWatchHistoryClick);
    }

    public StringListViewModel developerViewModel;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // This is null until onViewCreated has run, so a hide/show before that skips the
            // reload; after that, each reshow refreshes banners and balance.
            if (mineViewModel != null) {
                mineViewModel.loadData(getTiCourse());
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pads the top panel for the status bar before the rest of the layout is wired.
        TitleHelper.fitStatusBar(getActivity(), binding.topFunctionPanel);

        bindClickListeners();
        // Runs before loadDeveloperUsers; both reach the same whitelist view model through
        // getDeveloperViewModel.
        initDebugEntry();

        bindScrollListener(binding.scrollView);

        initRecitedViewModel();

        // Each helper gets its binding before its first render or load, because the later calls
        // draw into that binding.
        exerciseLogic.setBinding(getFbActivity(), getTiCourse(), binding);
        exerciseLogic.renderData();
        lectureLogic.setBinding(getFbActivity(), getTiCourse(), binding);
        lectureLogic.loadEpisodes(getViewLifecycleOwner());
        accountLogic.setBinding(getFbActivity(), this, getTiCourse(), binding);
        accountLogic.renderData();
        // Shows a dialog through the dialog manager; onUserInfoResult dismisses the current dialog
        // once the user info status is non-zero.
        getDialogManager().show2(getActivity(), null);

        // Both view models are scoped to the activity, and their observers are bound to the view
        // lifecycle, so updates stop when the view is destroyed.
        userInfoViewModel = new ViewModelProvider(getFbActivity()).get(UserInfoViewModel.class);
        userInfoViewModel.getUserInfoData().observe(getViewLifecycleOwner(), this::renderUserInfo);
        userInfoViewModel.getStatusData().observe(getViewLifecycleOwner(), this::onUserInfoResult);
        // Loads start only after the observers are attached, and each load uses the course
        // resolved at this moment.
        userInfoViewModel.loadUserInfo(getTiCourse());
        mineViewModel = new ViewModelProvider(getFbActivity()).get(MineViewModel.class);
        mineViewModel.getBalance().observe(getViewLifecycleOwner(), this::onBalanceChanged);
        mineViewModel.getBanners().observe(getViewLifecycleOwner(), this::renderBanners);
        mineViewModel.loadData(getTiCourse());

        loadDeveloperUsers();
        bindChatClick();
        subscribeEvents();

        binding.feedbackBtn.setOnClickListener(this::onFeedbackClick);
        // Set last, so a visibility change during setup does not reload episodes twice.
        viewCreated = true;
        ClickLogger2.log("我的页面");
    }

    @SensorsDataInstrumented
    private void onFeedbackClick(View view) {
        openFeedback();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void subscribeEvents() {
        // The unread listener calls setRedDot with each new message count.
        ImModuleManager.getConversationManager().addUnreadListener(this::setRedDot);
    }

    public final void bindScrollListener(NestedScrollView scrollView) {
        scrollView.setOnScrollChangeListener((NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // 滚动到 80 时完全显示
        float threshold = DensityUtils.dp2px(80.0F);
        // With a 240 px threshold (80 dp at density 3), scrollY 120 gives alpha 0.5, and anything
        // at or past 240 stays at 1; the divisor is a float, so the division keeps fractions.
        float alpha = Math.min(1, Math.abs(scrollY / threshold));
        binding.backToolBar.setAlpha(alpha);
    }

    public final void initRecitedViewModel() {
        // The same activity-scoped instance is captured by the click lambda, so a click reuses the
        // status that loadReciteStatus fills in here.
        final RecitedViewModel model = new ViewModelProvider(getFbActivity()).get(RecitedViewModel.class);
        binding.recitedWordPanel.setOnClickListener(v -> {
            onRecitedWordsClick(model, v);
        });
        binding.collectWordPanel.setOnClickListener(this::onCollectedWordsClick);
        model.loadReciteStatus(getTiCourse(), getViewLifecycleOwner(), this::renderReciteStatus);
    }

    public final void renderReciteStatus(UserReciteStatus status) {
        // Both counts are formatted with the default locale; for example, 120 renders as
        // "共120个单词".
        binding.recitedWordView.setText(String.format(Locale.getDefault(), "共%d个单词", status.getWordsNum()));
        binding.collectWordView.setText(String.format(Locale.getDefault(), "共%d个单词", status.getWordCollectionCount()));
    }

    public final void renderUserInfo(UserInfo userInfo) {
        AvatarLoader.load(binding.avatarView, userInfo.getHeadImg());
        // A tourist sees the login prompt text in place of a nickname, although the avatar and
        // school name are still filled from userInfo.
        if (UserSession.getInstance().isTourist()) {
            binding.nameView.setText("立即登录");
        } else {
            binding.nameView.setText(userInfo.getNickName());
        }
        binding.schoolView.setText(userInfo.getCollegeName());
        // A course id of 152 shows "六级" and any other id shows "四级"; the label becomes visible
        // only once user info has arrived.
        binding.cetTypeView.setText(userInfo.getCourseId() == 152 ? "六级" : "四级");
        binding.cetTypeView.setVisibility(View.VISIBLE);
    }

    public final void renderBanners(List<HomeBanner> banners) {
        // A null or empty list hides the whole carousel.
        if (CollectionUtils.isEmpty(banners)) {
            binding.bannerView.setVisibility(View.GONE);
        } else {
            binding.bannerView.setVisibility(View.VISIBLE);
            // The aspect ratio is 700:230 and slides switch every 5000 ms; both callbacks capture
            // this same list, so each position indexes the list the count was taken from.
            binding.bannerView.setRatio(700, 230);
            binding.bannerView.setSwitchInterval(5000);
            binding.bannerView.setData(banners.size(), (view, position) -> loadBannerImage(banners, view, position),
                    index -> onBannerClick(banners, index));
            // An exposure event is logged each time a non-empty banner list renders.
            AnalyticsTracker.trackById(50011137L);
        }
    }

    /**
     * Static, so it uses no fragment state; the gray logo serves as both the placeholder and the
     * error image.
     */
    public static void loadBannerImage(List<HomeBanner> banners, ImageView view, int position) {
        HomeBanner banner = banners.get(position);
        Glide.with(view).load(banner.getImgUrl())
                .apply(new ImageRequestOptions().placeholder(R.drawable.logo_gray).error(R.drawable.logo_gray))
                .into(view);
    }

    private void onBannerClick(List<HomeBanner> banners, Integer index) {
        // Tourists get the login prompt, and the click event is logged only when the browser
        // actually opens.
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLogin(getFbActivity());
            return;
        }
        HomeBanner banner = banners.get(index);
        BrowserRouter.openBrowser(getActivity(), banner.getUrlRoute(), banner.getRedirectType(), true);
        AnalyticsTracker.trackById(50011138L);
    }

    @Nullable
    public MineViewModel mineViewModel;

    public final void handleRecitedClick(RecitedViewModel model) {
        // If the status is already cached, the list opens at once; otherwise a dialog is shown and
        // the fetch continues in onWordbookSelected.
        if (model.getReciteStatus() != null) {
            UserReciteStatus status = model.getReciteStatus();
            WordRouter.openRecitedList(getActivity(), getTiCourse(), status.getWordbookId(), status.getTitle());
        } else {
            getDialogManager().show2(getFbActivity(), "");
            model.loadReciteStatus(getTiCourse(), getViewLifecycleOwner(), this::onWordbookSelected);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 19005 is the request code the avatar click uses; 19005 and 19006 reload user info, 19007
        // reloads banners and balance, and every other code goes to super. resultCode is not
        // checked, so the reloads also run when the opened page is cancelled.
        if (requestCode == 19005 || requestCode == 19006) {
            userInfoViewModel.loadUserInfo(getTiCourse());
        } else if (requestCode == 19007) {
            mineViewModel.loadData(getTiCourse());
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBroadcast(Intent intent) {
        // The action string matches the one registered in getBroadcastRegistry; any other
        // broadcast goes to super.
        if ("cet.type.update".equals(intent.getAction())) {
            // 考试类型变化
            userInfoViewModel.loadUserInfo(getTiCourse());
        } else {
            super.onBroadcast(intent);
        }
    }

    // region 回调
    private void onBalanceChanged(Balance balance) {
        // Runs on each balance post and forwards only the H5 wallet URL to the account helper.
        accountLogic.setWalletUrl(balance.getH5WalletUrl());
    }

    @SensorsDataInstrumented
    private void onCacheClick(View v) {
        // Same tourist guard as the other handlers: show login, track the click, return.
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLogin(getFbActivity());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        AnalyticsTracker.trackById(50020087L);
        // The course fills the path, so a course "abc" gives "/abc/user/cache".
        ApiRequest request = new ApiRequest.Builder().setUrl(String.format(Locale.getDefault(), "/%s/user/cache", getTiCourse())).build();
        Router.getInstance().openRequest(getActivity(), request);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onEventClick(View v) {
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLogin(getFbActivity());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // 进入我的活动
        ApiRequest request = new ApiRequest.Builder().setUrl(String.format(Locale.getDefault(), "/%s/event/home", getTiCourse())).build();
        Router.getInstance().openRequest(getActivity(), request);
        // 埋点
        AnalyticsTracker.trackById(50020202L);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onServiceClick(View v) {
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLogin(getFbActivity());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        AnalyticsTracker.trackById(50020090L);
        AppRouter2.openCustomerService(getFbActivity());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onLearningDataClick(View v) {
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLogin(getFbActivity());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Passes the current user id and a source label naming this button.
        RouteNavigator2.openStudyData(getFbActivity(), getTiCourse(), UserSession.getInstance().getUserId(),"我的页的学习数据按钮");
        AnalyticsEventBuilder.obtain().putString("operation_type", "点击学习数据").submitRaw("yingyu_mine_top_info");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onWatchHistoryClick(View v) {
        // Has no tourist check, unlike most handlers, and routes from the fragment.
        Router.getInstance().openUrlFromFragment(this, "/my/history/episode/list");
        AnalyticsEventBuilder.obtain().putString("operation_type", "点击观看记录").submitRaw("yingyu_mine_course");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCollectionClick(View v) {
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLogin(getFbActivity());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Opens the collection home with singleChild true and tabIndex 1.
        Router.getInstance().openRequest(getFbActivity(), new ApiRequest.Builder()
                .setUrl(String.format(Locale.getDefault(), "/%s/user/collection/home", getTiCourse()))
                .putParam("singleChild", true)
                .putParam("tabIndex", 1)
                .build());
        AnalyticsTracker.trackById(50020122L);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Does not track the click itself; onFeedbackClick wraps it and records the click.
     */
    public void openFeedback() {
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLogin(getFbActivity());
            return;
        }
        AnalyticsTracker.trackById(50020091L);
        Router.getInstance().openPath(getActivity(), "/user/feedback");
    }

    public StringListViewModel getDeveloperViewModel() {
        // Lazily created at activity scope; initDebugEntry and loadDeveloperUsers both go through
        // this getter, so they share one instance.
        if (developerViewModel == null) {
            developerViewModel = new ViewModelProvider(getFbActivity()).get(StringListViewModel.class);
        }
        return developerViewModel;
    }

    public final String getTiCourse() {
        FbActivity activity = getFbActivity();
        // An activity that implements TiCourseProvider decides the course; any other activity
        // falls back to AdConfigProvider's default.
        if (activity instanceof TiCourseProvider) {
            return ((TiCourseProvider) activity).getTiCourse();
        } else {
            return AdConfigProvider.getDefaultTiCourse();
        }
    }

    public final void loadDeveloperUsers() {
        if (BooleanUtils.isTrue(Boolean.FALSE)) {
            return;
        }
        // A stream error is replaced by fallbackRsp's empty response, so onApiData receives it and
        // the failure check decides; the observer is tied to the view lifecycle.
        TikuApiFactory5.createApi(getTiCourse()).getWhitelist()
                .compose(CollectionConverter.applySchedulers())
                .onErrorReturn(MineFragment::fallbackRsp)
                .subscribe(new BaseApiObserver<BaseRsp<DeveloperRspData>>(getViewLifecycleOwner()) {
                    @Override
                    public void onApiData(@NonNull BaseRsp<DeveloperRspData> rsp) {
                        if (CollectionConverter.isFailed(rsp)) {
                            return;
                        }
                        DeveloperRspData data = rsp.getData();
                        // Root users fill the primary list and regular users the secondary list,
                        // each with a fresh empty list as the default.
                        getDeveloperViewModel().setPrimaryList(CollectionConverter.getOrDefault(data.getRootUsers(), new ArrayList<>()));
                        getDeveloperViewModel().setSecondaryList(CollectionConverter.getOrDefault(data.getUsers(), new ArrayList<>()));
                    }
                });
    }

    /**
     * Maps any error to an empty BaseRsp, so the stream delivers data instead of an error.
     */
    public static BaseRsp fallbackRsp(Throwable throwable) throws Exception {
        return new BaseRsp();
    }

    public final void initDebugEntry() {
        StringListViewModel viewModel = getDeveloperViewModel();
        // The button starts hidden and disabled, while its click listener is still attached below.
        binding.debugBtn.setVisibility(View.GONE);
        binding.debugBtn.setEnabled(false);

        binding.debugBtn.setOnClickListener(v -> onDebugEntryClick(viewModel, v));
    }

    @SensorsDataInstrumented
    private void onDebugEntryClick(StringListViewModel developerViewModel, View v) {
        // Uses the current user's phone, or that of an empty User when there is none; a match in
        // either whitelist opens the debug dialog, and any other value launches an ACTION_VIEW
        // intent for the fbdebug URI.
        String phone = CollectionConverter.getOrDefault(UserSession.getInstance().getUser(), new User()).getPhone();
        if (developerViewModel.getPrimaryList().contains(phone) || developerViewModel.getSecondaryList().contains(phone)) {
            DebugEntryDialog dialog = new DebugEntryDialog(getFbActivity(), getDialogManager());
            dialog.setOnClearClickListener(this::onDebugClearClick);
            dialog.setOnLogoutClickListener(this::onDebugLogoutClick);
            dialog.show();
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fbdebug:/server/type")));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onDebugClearClick(View v) {
        // Both debug actions log out the session first; this one then calls clear, and the next
        // calls logout on DebugAccountHelper.
        UserSession.getInstance().logout();
        DebugAccountHelper.clear(getFbActivity());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onDebugLogoutClick(View v) {
        UserSession.getInstance().logout();
        DebugAccountHelper.logout(getFbActivity());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onUserInfoResult(ResourceStatus status) {
        // Any non-zero status dismisses whatever dialog is current, including the one shown in
        // onViewCreated.
        if (status.getStatus() != 0) {
            getDialogManager().dismissCurrent();
        }
    }

    @SensorsDataInstrumented
    private void onScanClick(View v) {
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLogin(getFbActivity());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Takes the course id from CourseManager instead of using getTiCourse.
        AppRouter2.openScanForCurrentCourse(getFbActivity(), CourseManager.getInstance().getCurrentCourseId());
        AnalyticsEventBuilder.obtain().putString("operation_type", "点击扫一扫").submitRaw("yingyu_mine_top_info");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSettingsClick(View v) {
        Router.getInstance().openPath(getFbActivity(), "/yingyu/settings");
        AnalyticsEventBuilder.obtain().putString("operation_type", "点击设置").submitRaw("yingyu_mine_top_info");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onWordbookSelected(UserReciteStatus status) {
        // Finishes the fallback path of handleRecitedClick: it opens the list, dismisses that
        // dialog and refreshes the counts.
        WordRouter.openRecitedList(getActivity(), getTiCourse(), status.getWordbookId(), status.getTitle());
        getDialogManager().dismissCurrent();
        renderReciteStatus(status);
    }

    @SensorsDataInstrumented
    private void onRecitedWordsClick(RecitedViewModel model, View v) {
        handleRecitedClick(model);
        AnalyticsEventBuilder.obtain().putString("operation_type", "点击已背单词").submitRaw("yingyu_mine_words");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCollectedWordsClick(View v) {
        WordRouter.openCollectList(getFbActivity(), getTiCourse());
        AnalyticsEventBuilder.obtain().putString("operation_type", "点击收藏单词").submitRaw("yingyu_mine_words");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onAvatarClick(View v) {
        AnalyticsTracker.trackById(50020092L);
        // Request code 19005 brings the result back through onActivityResult, which reloads user
        // info.
        AppRouter2.openUserAccountFromFragment(this, 19005, getTiCourse());
        AnalyticsEventBuilder.obtain().putString("operation_type", "点击头像").submitRaw("yingyu_mine_top_info");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onFriendGroupClick(View v) {
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLogin(getFbActivity());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Routes with the fragment's context instead of the activity.
        Router.getInstance().openPath(getContext(), "/im/friendGroupList");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
