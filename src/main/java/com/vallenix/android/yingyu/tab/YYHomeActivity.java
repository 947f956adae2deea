/*
 * Hosts the home screen with five bottom tabs, each backed by a fragment that is created on first
 * use and then only shown or hidden. In onCreate the opening tab comes from the clamped tabIndex
 * when the intent carries a non-empty "tabIndex" string extra, otherwise from a stored priority
 * tab, and a saved instance state overrides both. switchTab is the one path every tab change takes
 * (clicks, broadcasts, new intents, task updates). It records currentTab, updates the remind
 * logic, swaps fragments, syncs the radio buttons, sends analytics and refreshes the daily-task
 * icon. The activity also hands views, dimensions and ids to helpers through the interfaces it
 * implements.
 */
package com.vallenix.android.yingyu.tab;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.reflect.TypeToken;
import com.vallenix.android.business.cet.common.dailytask.NewDailyTaskFragment;
import com.vallenix.android.business.cet.common.dailytask.data.TasksBean;
import com.vallenix.android.business.cet.common.dailytask.view.DailyTaskEnergyView;
import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.business.cet.common.utils.CetImageUtil;
import com.vallenix.android.business.common.api.ApcIdManager;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.databinding.YingyuHomeActivityBinding;
import com.vallenix.android.yingyu.tab.home.CetHomeFragment;
import com.vallenix.android.yingyu.tab.home.CetTikuHelper;
import com.vallenix.android.yingyu.tab.home.HomeDialogRemindLogic;
import com.vallenix.android.yingyu.tab.home.HomeLectureRemindLogic;
import com.vallenix.android.yingyu.tab.home.data.HomeFlexibleTabData;
import com.vallenix.android.yingyu.tab.lecture.CetLectureFragment;
import com.vallenix.android.yingyu.tab.mine.MineFragment;
import com.vallenix.android.yingyu.tab.tiku.TikuFragment;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityWatcher;
import unnamed.AdConfigProvider;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.Logs;
import unnamed.BroadcastRegistry;
import unnamed.CollectionUtils;
import unnamed.DefaultSizes;
import unnamed.DensityUtils;
import unnamed.EmulatorDetector;
import unnamed.EmulatorInfoProvider;
import unnamed.FlexibleTabViewModel;
import unnamed.HomeTabHost;
import unnamed.HomeTabState;
import unnamed.HostLifecycle;
import unnamed.PageLogic;
import unnamed.PageTracker;
import unnamed.PreferenceStore;
import unnamed.QuizSettings;
import unnamed.Router;
import unnamed.ScreenMetricsStore;
import unnamed.ScreenUtils;
import unnamed.ShareLauncher2;
import unnamed.StatusBarUtils;
import unnamed.TaskItemListener;
import unnamed.TiCourseProvider;
import unnamed.VisibilityViewModel;
import unnamed.ValueConsumer;

/**
 * 大学生四六级主页
 */
@Route(priority = 1, value = {"/home"})
public class YYHomeActivity extends CetActivity implements HomeDialogRemindLogic.RemindLogicProvider,
        DailyTaskEnergyView.EnergyValueProvider, HomeTabHost, TaskItemListener, TiCourseProvider {
    /** 各tab fragment的tag */
    private static final String TAB_FRAGMENT_TAG_PREFIX = "home_tab_";

    // Tab indices run 0 to 4 and also index TAB_NAMES in switchTab and build fragment tags, so the
    // mine tab's fragment is tagged "home_tab_4".
    private static final int TAB_INDEX_HOME = 0;
    private static final int TAB_INDEX_LECTURE = 1;
    private static final int TAB_INDEX_TASK = 2;
    private static final int TAB_INDEX_TIKU = 3;
    private static final int TAB_INDEX_MINE = 4;

    // Requested tab from the route. onCreate clamps it into 0 to 4 but uses it only when the
    // intent also has a non-empty "tabIndex" string extra.
    @RequestParam
    public int tabIndex = 0;

    @ViewBinding
    public YingyuHomeActivityBinding binding;

    // Stays null until onCreate, which is why onLectureTabClick checks it before use.
    public VisibilityViewModel homeViewModel;
    public final HomeLectureRemindLogic lectureRemindLogic = new HomeLectureRemindLogic();
    public final HomeDialogRemindLogic dialogRemindLogic = new HomeDialogRemindLogic();

    public final PageLogic pageLogic = new PageLogic();
    public FlexibleTabViewModel flexibleTabViewModel;
    // Read from preferences in onCreate before the first switchTab, because updateTabIcons needs
    // it to pick the daily-task icon.
    public List<HomeFlexibleTabData> flexibleTabList;
    // Read and reset to false by the lecture tab click, which marks homeViewModel visible only
    // when it was true.
    public boolean lectureTabChecked = false;
    // Index of the tab now shown. It is written first in switchTab and saved under KEY_CURRENT_TAB
    // so a recreated activity reopens the same tab.
    public int currentTab = 0;

    // Collects device build fields plus CPU data into a map and logs it at debug level as the
    // payload of an "emulator" marker with an empty message.
    public static void reportEmulatorInfo(EmulatorInfoProvider.Info info) {
        Map<String, String> extraInfo = new HashMap<>();
        // The emulator check uses the raw CPU model, before the empty-to-"null" replacement below.
        extraInfo.put("isEmulator", String.valueOf(EmulatorDetector.isEmulator(info.getCpuModel())));
        extraInfo.put("fingerprint", Build.FINGERPRINT);
        extraInfo.put("model", Build.MODEL);
        extraInfo.put("board", Build.BOARD);
        extraInfo.put("product", Build.PRODUCT);
        extraInfo.put("hardware", Build.HARDWARE);
        extraInfo.put("bootloader", Build.BOOTLOADER);
        String cpuModel = info.getCpuModel();
        // An empty CPU model is stored as the text "null", so the map never holds an empty value
        // for this key.
        if (CollectionUtils.isEmpty(cpuModel)) cpuModel = "null";
        extraInfo.put("cpuModel", cpuModel);
        extraInfo.put("cpuCoreNum", info.getCpuCoreNum() + "");
        Logs.LOGGER.debug(ExternalMarker.create("emulator", extraInfo), "");
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // The finish action is routed to onBroadcast through this. "home.tab.click" goes straight
        // to handleTabClickIntent, so each broadcast path gets its own handler.
        return super.getBroadcastRegistry()
                .register("cet.common.broadcast.finish.home.activity", this)
                .register("home.tab.click", this::handleTabClickIntent);
    }

    @Override
    public void onBroadcast(Intent intent) {
        // Only the finish action closes the activity. Every other action falls through to the
        // parent's handling.
        if (intent.getAction().equals("cet.common.broadcast.finish.home.activity")) {
            finish();
        } else {
            super.onBroadcast(intent);
        }
    }

    @SensorsDataInstrumented
    private void onMineTabClick(View v) {
        switchTab(TAB_INDEX_MINE);
        lectureRemindLogic.hideTodayRemind();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onLectureTabClick(View v) {
        // The view model is marked visible only when the lecture tab was flagged as checked before
        // this click, and the flag is cleared either way.
        if (lectureTabChecked && homeViewModel != null) {
            homeViewModel.markVisible();
        }
        lectureTabChecked = false;
        // Restores the lecture tab's original title and icons before switching, so any remind
        // styling on it is dropped once the user opens the tab.
        resetLectureTab();
        switchTab(TAB_INDEX_LECTURE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void handleTabClickIntent(Intent intent) {
        // A missing tab extra means tab 0. Nothing switches unless "home.is.switch.tab" is true,
        // so a broadcast without that flag is ignored.
        int toTab = intent.getIntExtra("home.tab.name", 0);
        boolean switchTab = intent.getBooleanExtra("home.is.switch.tab", false);
        if (switchTab) {
            switchTab(toTab);
        }
    }

    /**
     * 保存当前tab的key
     */
    private static final String KEY_CURRENT_TAB = "key.tab";

    public final void resetLectureTab() {
        // The original title and drawables are read from view tags. Each part is restored only if
        // its tag holds the expected type, so missing tags leave the tab unchanged.
        if (binding.tabLecture.getTag(R.id.yingyu_home_lecture_tab_title) instanceof String) {
            binding.tabLecture.setText((String) binding.tabLecture.getTag(R.id.yingyu_home_lecture_tab_title));
        }
        if (binding.tabLecture.getTag(R.id.yingyu_home_lecture_tab_drawable) instanceof Drawable[]) {
            Drawable[] originDrawables = (Drawable[]) binding.tabLecture.getTag(R.id.yingyu_home_lecture_tab_drawable);
            // The array must hold exactly four drawables (left, top, right, bottom) to match
            // setCompoundDrawablesWithIntrinsicBounds. Any other length is skipped.
            if (originDrawables.length == 4) {
                binding.tabLecture.setCompoundDrawablesWithIntrinsicBounds(originDrawables[0], originDrawables[1],
                        originDrawables[2], originDrawables[3]);
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After a configuration change both remind popups are laid out again against the current
        // home and lecture tab buttons.
        lectureRemindLogic.refreshLiveRemind(binding.tabHome);
        lectureRemindLogic.refreshTodayRemind(binding.tabLecture);
        pageLogic.refresh();
        // The dialog manager is told its host is gone only while HostLifecycle still reports this
        // activity as a live host.
        if (HostLifecycle.isHostAlive(getSelf())) {
            getDialogManager3().onHostDestroy();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PageTracker.pageCreate(getSelf());
        StatusBarUtils.setLayoutFlags(getWindow());
        flexibleTabList = (List<HomeFlexibleTabData>) PreferenceStore.getJson("com.vallenix.android.yingyu.constant.pref",
                "com.vallenix.android.yingyu.home.flexible.tab.info.list",
                new TypeToken<List<HomeFlexibleTabData>>() {}.getType());
        // Both view models are created before switchTab runs below, because updateTabIcons on the
        // home tab passes flexibleTabViewModel to resetTabCache.
        homeViewModel = new ViewModelProvider(this).get(VisibilityViewModel.class);
        flexibleTabViewModel = new ViewModelProvider(this).get(FlexibleTabViewModel.class);
        // Clamps the requested tab into the valid range, so 7 becomes 4 and -1 becomes 0.
        if (tabIndex > TAB_INDEX_MINE) {
            tabIndex = TAB_INDEX_MINE;
        }
        if (tabIndex < TAB_INDEX_HOME) {
            tabIndex = TAB_INDEX_HOME;
        }
        if (CollectionUtils.isNotEmpty(getIntent().getStringExtra("tabIndex"))) {
            currentTab = tabIndex;
        } else {
            // Without an explicit tab, the stored priority tab decides. The current value 0 (home)
            // is passed along with it.
            HomeFlexibleTabData flexibleTabData = (HomeFlexibleTabData) PreferenceStore.getJson("com.vallenix.android.yingyu.constant.pref",
                    "com.vallenix.android.yingyu.home.flexible.tab.priority", HomeFlexibleTabData.class);
            currentTab = FlexibleTabViewModel.getPriorityTabIndex(flexibleTabData, currentTab);
        }

        // 从恢复数据中取上次的tab
        if (savedInstanceState != null) {
            // A restored state always wins over the intent and the priority tab. A missing key
            // reads as 0.
            currentTab = savedInstanceState.getInt(KEY_CURRENT_TAB);
        }
        // Listeners are bound before the first switchTab, so the tab buttons react as soon as the
        // first fragment is shown.
        bindTabClickListeners();
        switchTab(currentTab);
        if (ActivityWatcher.getInstance() != null) {
            ActivityWatcher.getInstance().register(this);
        }
        initSdkConfigs();

        // 课程tab 浮窗
        lectureRemindLogic.showLiveRemind(this, this,
                binding.tabHome,
                binding.tabMine, getApcId());
        // The remind logic receives the dialog manager, the course id and the quiz id, and is
        // tagged with the "enter_app" scene.
        dialogRemindLogic.setup(this, this, getDialogManager3(), getApcId(), QuizSettings.getInstance().getQuizId(), "enter_app");
        pageLogic.bind(this);
        CetTikuHelper.refreshUser();
        HomeThemeLogic.getInstance().bindButtons(this, getApcId(),
                new RadioButton[]{binding.tabHome, binding.tabLecture, binding.tabTiku, binding.tabMine});
        // Emulator details are reported whenever EmulatorInfoProvider delivers its info, not
        // during onCreate itself.
        EmulatorInfoProvider.Info.observe(info -> reportEmulatorInfo(info));
        ApcIdManager.INSTANCE.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HostLifecycle.releaseHost(this);
        // Releases this host from HostLifecycle and resets the dialog remind logic so nothing
        // stays tied to the destroyed activity.
        dialogRemindLogic.reset();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && intent.getExtras() != null) {
            // Extras are injected into this activity before tabIndex is read, so a tabIndex
            // carried by the new intent can take effect. No switch happens when it already equals
            // currentTab.
            Router.getInstance().inject(intent.getExtras(), this);
        }
        int ti = tabIndex;
        if (ti != currentTab) {
            switchTab(ti);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.pageResume(getSelf());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CURRENT_TAB, currentTab);
    }

    public void switchTab(int targetTab) {
        // 记录本次依赖的有效tab
        currentTab = targetTab;
        // The dialog remind type and the live-remind visibility follow the target tab, and the
        // live remind shows only on the home tab.
        dialogRemindLogic.setRemindType(currentTab);

        // 课程tab浮窗 只在首页显示
        lectureRemindLogic.setLiveRemindVisibility(targetTab == TAB_INDEX_HOME ? View.VISIBLE : View.GONE);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Fragments are looked up by tag, for example "home_tab_3" for tiku. Fragments restored
        // after recreation are therefore shown again rather than added twice.
        String tag = getTabFragmentTag(currentTab);
        Fragment targetFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (targetFragment == null) {
            targetFragment = createTabFragment(currentTab);
            transaction.add(R.id.fragment_layout, targetFragment, tag);
        } else {
            transaction.show(targetFragment);
        }

        // Hides every other visible fragment in the manager, so exactly the target fragment stays
        // visible after the commit.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != targetFragment && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        // Committing with state loss allowed keeps a switch that arrives after onSaveInstanceState
        // (such as from a broadcast) from throwing. Such a change may then be absent from the
        // saved state.
        transaction.commitAllowingStateLoss();
        syncTabCheckedState();
        // Each tab except the daily-task tab (2) sends its own tracking id.
        if (targetTab == 0) {
            AnalyticsTracker.trackById(50011000);
        } else if (targetTab == 3) {
            AnalyticsTracker.trackById(50020001);
        } else if (targetTab == 4) {
            AnalyticsTracker.trackById(50030001);
        } else if (targetTab == 1) {
            AnalyticsTracker.trackById(50020158);
        }
        updateTabIcons(flexibleTabList, targetTab);
        if(targetTab == TAB_INDEX_TASK) {
            // HomeTabState flips 0 to 1 when entering the task tab and 1 to 0 when leaving it. Any
            // other state value is left as is.
            if(HomeTabState.getInstance().getState() == 0) {
                HomeTabState.getInstance().setState(1);
            }
        } else {
            if(HomeTabState.getInstance().getState() == 1) {
                HomeTabState.getInstance().setState(0);
            }
        }
        // The range check keeps the TAB_NAMES lookup in bounds. Index 2, for example, is reported
        // as tab_location 2 under the daily-task name.
        if (targetTab >= 0 && targetTab < 5) {
            final String[] TAB_NAMES = {"首页", "课程", "天天练", "真题", "我"};
            AnalyticsEventBuilder.obtain()
                    .putNumber("tab_location", targetTab)
                    .putString("tab_name", TAB_NAMES[targetTab])
                    .submit("yingyu_tab");
        }
    }

    /**
     * 同步当前状态到RadioGroup
     */
    public final void syncTabCheckedState() {
        // binding.tabDailyTask is cleared and set on its own, apart from the check in binding.tabHost. An index
        // outside 0 to 4 leaves nothing checked.
        binding.tabHost.clearCheck();
        binding.tabDailyTask.setChecked(false);
        if (currentTab == TAB_INDEX_HOME) {
            binding.tabHost.check(binding.tabHome.getId());
        } else if (currentTab == TAB_INDEX_LECTURE) {
            binding.tabHost.check(binding.tabLecture.getId());
        } else if (currentTab == TAB_INDEX_TASK) {
            binding.tabDailyTask.setChecked(true);
        } else if (currentTab == TAB_INDEX_TIKU) {
            binding.tabHost.check(binding.tabTiku.getId());
        } else if (currentTab == TAB_INDEX_MINE) {
            binding.tabHost.check(binding.tabMine.getId());
        }
    }

    /**
     * 创建对应的tab fragment
     */
    public final Fragment createTabFragment(int tab) {
        // Every index other than 0 to 3 produces a MineFragment, including out-of-range values.
        if (tab == TAB_INDEX_HOME) {
            return new CetHomeFragment();
        }
        if (tab == TAB_INDEX_TIKU) {
            return new TikuFragment();
        }
        if (tab == TAB_INDEX_TASK) {
            // The daily-task fragment is created through its factory with argument 1, unlike the
            // other tabs, which use plain constructors.
            return NewDailyTaskFragment.newInstance(1);
        }
        if (tab == TAB_INDEX_LECTURE) {
            return new CetLectureFragment();
        }
        return new MineFragment();
    }

    public final void initSdkConfigs() {
        // Screen width, height and a default height are stored once here, in onCreate after the
        // first tab switch.
        ScreenMetricsStore.setScreenWidth(ScreenUtils.getScreenWidth());
        ScreenMetricsStore.setScreenHeight(ScreenUtils.getScreenHeight());
        ScreenMetricsStore.setDefaultSize(DefaultSizes.getDefaultHeight());
    }

    public final void bindTabClickListeners() {
        binding.tabHome.setOnClickListener(view -> onHomeTabClick(view));
        binding.tabTiku.setOnClickListener(view -> onTikuTabClick(view));
        binding.tabMine.setOnClickListener(view -> onMineTabClick(view));
        binding.tabDailyTask.setOnClickListener(view -> onDailyTaskTabClick(view));
        binding.tabLecture.setOnClickListener(view -> onLectureTabClick(view));
    }

    @Override
    public void onTaskItemClick(View view, TasksBean bean, ValueConsumer<Integer> callback) {
        // Opens the share flow for the task's share URL and passes its integer result straight to
        // the caller's callback.
        ShareLauncher2.launchShare(getSelf(), bean.getShareUrl(), callback::accept);
    }

    @NonNull
    @Override
    public ViewGroup getTaskContainer() {
        // Task UI from the daily-task view is placed in the public lesson container of this
        // layout.
        return binding.publicLessonContainer;
    }

    /**
     * 更新底部tab图标
     */
    public final void updateTabIcons(List<HomeFlexibleTabData> list, int tab) {
        if (tab == TAB_INDEX_HOME) {
            // Opening the home tab clears the flexible tab cache before the active tab is looked
            // up.
            FlexibleTabViewModel.resetTabCache(flexibleTabViewModel);
        }
        HomeFlexibleTabData data = FlexibleTabViewModel.findActiveTab(list);
        // With no active flexible tab, the daily-task icon keeps whatever image it already had.
        if (data == null) {
            return;
        }
        String activeIcon = data.getActiveIcon();
        String inactiveIcon = data.getInactiveIcon();

        // The active icon is used only while the daily-task tab is selected. Every other tab gets
        // the inactive icon.
        String icon = tab == TAB_INDEX_TASK ? activeIcon : inactiveIcon;

        CetImageUtil.loadImage(binding.tabDailyTask.getImageView(), icon);
    }

    /**
     * 获取悬浮的 SVGA ImageView
     *
     * @return 悬浮 SVGA ImageView
     */
    @NonNull
    @Override
    public SVGAImageView getSvgaImageView() {
        // Each call makes the guide view transparent and sets its bottom margin to 48dp before
        // returning it. The cast requires margin layout params.
        binding.publicLessonGuideView.setAlpha(0.0F);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.publicLessonGuideView.getLayoutParams();
        layoutParams.bottomMargin = DensityUtils.dpToPx(48.0F);
        binding.publicLessonGuideView.setLayoutParams(layoutParams);
        return binding.publicLessonGuideView;
    }

    @Override
    public HomeDialogRemindLogic getRemindLogic() {
        return this.dialogRemindLogic;
    }

    @NonNull
    @Override
    public View getMineTabView() {
        return binding.tabMine;
    }

    @SensorsDataInstrumented
    private void onHomeTabClick(View v) {
        switchTab(TAB_INDEX_HOME);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onTikuTabClick(View v) {
        switchTab(TAB_INDEX_TIKU);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onDailyTaskTabClick(View v) {
        switchTab(TAB_INDEX_TASK);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getEnergyValue() {
        // Returns the tab host height in pixels, taken from a dimension resource.
        return getResources().getDimensionPixelSize(R.dimen.yingyu_home_tab_host_height);
    }

    @Override
    public String getTiCourse() {
        // Both this and the static getApcId return AdConfigProvider's course id.
        return getApcId();
    }

    public static String getApcId() {
        return AdConfigProvider.getTiCourse();
    }

    @Override
    public void onTasksUpdated() {
        // Any task list update sends the user back to the home tab through the normal switchTab
        // path.
        switchTab(TAB_INDEX_HOME);
    }

    public static String getTabFragmentTag(int tab) {
        // The index is appended to the prefix, so tab 0 becomes "home_tab_0".
        return TAB_FRAGMENT_TAG_PREFIX + tab;
    }
}
