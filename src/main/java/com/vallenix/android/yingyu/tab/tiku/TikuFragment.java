/*
 * Hosts a course's paper tab: a title bar, a more-menu button, a forecast score, a keypoint
 * section, an exam history section and the module grid. onViewCreated resolves the course and lets
 * each section attach to the shared view binding. It then observes an activity-scoped
 * HomeViewModel keyed by course and a KeypointMetaViewModel, and starts loading; their state
 * callbacks fill the views. Module clicks open question pages with request code 10001, and their
 * result triggers a keypoint reload. A course-change broadcast swaps in the home view model for
 * the new course and reloads both.
 */
package com.vallenix.android.yingyu.tab.tiku;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.cet.common.page.CetFragment;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.databinding.YingyuTikuFragmentBinding;
import com.vallenix.android.yingyu.tab.home.data.ForecastScore;
import com.vallenix.android.yingyu.tab.home.data.HomeData;
import com.vallenix.android.yingyu.tab.tiku.data.KeypointMetaRsp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.AdConfigProvider;
import unnamed.AnalyticsTracker;
import unnamed.AppRouter2;
import unnamed.BroadcastRegistry;
import unnamed.ClickLogger2;
import unnamed.DensityUtils;
import unnamed.HomeExamHistoryController;
import unnamed.HomeMenuHelper;
import unnamed.HomeTitleHelper;
import unnamed.HomeViewModel;
import unnamed.KeyPointsFragment;
import unnamed.KeypointMetaViewModel;
import unnamed.ResourceStatus;
import unnamed.RouteNavigator2;
import unnamed.TiCourseProvider;
import unnamed.TitleBinding;
import unnamed.TouchAreaUtils;

public class TikuFragment extends CetFragment implements TiCourseProvider {
    @ViewBinding
    public YingyuTikuFragmentBinding binding;
    public final KeyPointsFragment homeSection = new KeyPointsFragment();
    public final ModulePaperViewHelper modulePaperHelper = new ModulePaperViewHelper();
    public final HomeExamHistoryController forecastSection = new HomeExamHistoryController();
    public HomeViewModel practiceViewModel;
    public KeypointMetaViewModel keypointViewModel;

    /**
     * Reloads home data each time the tab becomes visible; the null check covers calls made before
     * onViewCreated creates the view model.
     */
    @Override
    public void onVisibilityChanged(boolean visibility) {
        super.onVisibilityChanged(visibility);
        if (visibility && practiceViewModel != null) {
            practiceViewModel.loadHomeData(true);
        }
    }

    @SensorsDataInstrumented
    private void onPracticeClick(View view) {
        RouteNavigator2.openForecastReport(getFbActivity(), tiCourse);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Opened for a result with code 10001 so that onActivityResult refreshes module progress on
     * return.
     */
    private void onModuleDetailClick(KeypointMetaRsp.KeypointMeta module, int position) {
        /**
         * 跳转到模块详情
         */
        AppRouter2.openKeypointQuestions(this, tiCourse, module.getId(), 10001);
        AnalyticsTracker.trackById(50020006L);
    }

    private void onModuleContinueClick(KeypointMetaRsp.KeypointMeta module, int position) {
        /**
         * 跳转到继续刷题
         */
        AppRouter2.openExerciseQuestions(
                this,
                tiCourse,
                module.getExerciseId(),
                2,
                10001
        );
    }

    @SensorsDataInstrumented
    private void onRetryClick(View view) {
        refreshPractice();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Enlarges the forecast icon's touch area by the given dp amounts and sends its clicks to the
     * forecast report for the current course.
     */
    public final void setupPracticeButton() {
        // 放大点击热区
        TouchAreaUtils.expand(
                binding.forecastIcon,
                DensityUtils.dp2px(40),
                DensityUtils.dp2px(20),
                DensityUtils.dp2px(200),
                DensityUtils.dp2px(20)
        );
        binding.forecastIcon.setOnClickListener(this::onPracticeClick);
    }

    /**
     * Reads the horizontal paddings from the activity's current resources, so they follow
     * per-configuration dimensions. If the title content layout is absent, only the scroll view is
     * padded.
     */
    public final void updatePaddings(Configuration configuration) {
        int visibility = (int) getFbActivity().getResources().getDimension(R.dimen.yingyu_home_fragment_listview_padding_horizontal);
        binding.nestedScrollView.setPadding(visibility, 0, visibility, 0);

        View content = binding.getRoot().findViewById(R.id.title_content_layout);
        if (content != null) {
            int padding = (int) getFbActivity().getResources().getDimension(R.dimen.yingyu_home_titlebar_padding_horizontal);
            content.setPadding(padding, 0, padding, 0);
        }
    }

    /**
     * Needs both view models, so it runs only after onViewCreated; keypoints load for the tiCourse
     * field as it is when called.
     */
    public final void refreshPractice() {
        practiceViewModel.loadHomeData(true); // 加载页面数据
        keypointViewModel.loadKeypointMeta(tiCourse, true); // 加载知识点
    }

    public final void onHomeDataChanged(ResourceStatus state) {
        // Only status 1 is rendered; other states leave the current views as they are.
        if (state.getStatus() != 1) {
            return;
        }

        HomeData homeData = (HomeData) state.getData();
        // The callback can arrive after the view is gone, so views are touched only while
        // getView() is non-null.
        if (getView() == null || homeData == null) {
            return;
        }
        TitleBinding titleBinding = TitleBinding.fromTikuFragment(binding);
        HomeTitleHelper.renderTitle(getFbActivity(), titleBinding, homeData, false);
        bindMoreButton(getFbActivity(), binding, homeData);
        homeSection.showKeypoints(homeData);
        forecastSection.render(homeData);
        ForecastScore forecastScore = homeData.getForecastScore();
        if (forecastScore != null) {
            // The score is truncated, not rounded, so 452.7 shows as 452; with no forecast score
            // the old text stays.
            int scoreValue = (int) forecastScore.getScore();
            binding.forecastView.setText(String.valueOf(scoreValue));
        }
    }

    public final void onKeypointsChanged(@NonNull ResourceStatus state) {
        // Status 0 shows the spinner, and a status other than 2 with a KeypointMetaRsp payload
        // fills the grid. Anything else, including status 1 with null or other data, shows retry.
        if (state.getStatus() == 0) {
            binding.retry.setVisibility(View.GONE);
            binding.loading.setVisibility(View.VISIBLE);
            return;
        }
        if (state.getStatus() != 2 && state.getData() instanceof KeypointMetaRsp) {
            KeypointMetaRsp keypointMetaRsp = (KeypointMetaRsp) state.getData();
            if (getView() == null || keypointMetaRsp == null) {
                return;
            }
            List<KeypointMetaRsp.KeypointMeta> modules = keypointMetaRsp.getChildren();
            modulePaperHelper.setModules(modules);
            binding.loading.setVisibility(View.GONE);
            binding.retry.setVisibility(View.GONE);
            return;
        }

        binding.loading.setVisibility(View.GONE);
        binding.retry.setVisibility(View.VISIBLE);
        // A retry click reloads both the home data and the keypoints.
        binding.retry.setOnClickListener(this::onRetryClick);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 10001 comes from the module pages; keypoints reload whatever the result code is.
        if (requestCode == 10001) {
            keypointViewModel.loadKeypointMeta(tiCourse, true);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Registers for cet.type.update so onBroadcast receives course changes.
        return super.getBroadcastRegistry().register("cet.type.update", this);
    }

    @Override
    public void onBroadcast(Intent intent) {
        if ("cet.type.update".equals(intent.getAction())) {
            tiCourse = resolveTiCourse();
            // Observers on the old view model are removed first, or its later updates would still
            // render the previous course.
            practiceViewModel.getUiState().removeObservers(getViewLifecycleOwner());
            // Using the course as the key gives each course its own HomeViewModel in the activity
            // scope, so switching back reuses the earlier instance.
            practiceViewModel = new ViewModelProvider(getFbActivity(), new HomeViewModel.HomeViewModelFactory(tiCourse)).get(tiCourse,
                    HomeViewModel.class);
            practiceViewModel.getUiState().observe(getViewLifecycleOwner(), this::onHomeDataChanged);
            refreshPractice();
        } else {
            super.onBroadcast(intent);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The course is resolved first because the sections and the view model key use it.
        tiCourse = resolveTiCourse();
        homeSection.onViewCreated(this, getFbActivity(), binding);
        modulePaperHelper.onViewCreated(this, getFbActivity(), binding);
        modulePaperHelper.setCardClickListener(this::onModuleDetailClick);
        modulePaperHelper.setContinueClickListener(this::onModuleContinueClick);
        forecastSection.bind(this, getFbActivity(), this, binding);
        setupPracticeButton();
        TitleBinding titleBinding = TitleBinding.fromTikuFragment(binding);
        // Rendered with null data so the title and the more button exist before home data arrives;
        // onHomeDataChanged renders them again with data.
        HomeTitleHelper.renderTitle(getFbActivity(), titleBinding, null, false);
        HomeTitleHelper.bindScrollView(titleBinding, binding.nestedScrollView);
        bindMoreButton(getFbActivity(), binding, null);
        // addItem receives updatePaddings, and the direct call applies the paddings once now.
        addItem(this::updatePaddings);
        updatePaddings(getFbActivity().getResources().getConfiguration());

        practiceViewModel = new ViewModelProvider(getFbActivity(), new HomeViewModel.HomeViewModelFactory(tiCourse)).get(
                tiCourse,
                HomeViewModel.class);
        practiceViewModel.getUiState().observe(getViewLifecycleOwner(), this::onHomeDataChanged);
        keypointViewModel = new ViewModelProvider(getFbActivity()).get(KeypointMetaViewModel.class);
        keypointViewModel.getStateLiveData().observe(getViewLifecycleOwner(), this::onKeypointsChanged);

        // 首页数据为空或加载失败时重新加载
        LiveData uiState = this.practiceViewModel.getUiState();
        if (uiState.getValue() == null
                || ((ResourceStatus) uiState.getValue()).getStatus() == 2) {
            this.practiceViewModel.loadHomeData(true);
        }
        keypointViewModel.loadKeypointMeta(tiCourse, true);
        ClickLogger2.log("APP试卷页");
    }

    public static void bindMoreButton(FbActivity activity, YingyuTikuFragmentBinding binding, HomeData data) {
        binding.moreMenu.setImageResource(R.drawable.yingyu_home_icon_more);
        binding.moreMenu.setOnClickListener(v -> onMoreMenuClick(data, activity, v));
    }

    @SensorsDataInstrumented
    public static void onMoreMenuClick(HomeData data, FbActivity activity, View v) {
        if (data == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        HomeMenuHelper.MenuHandler builder = HomeMenuHelper.getMenuHandler();
        if (builder == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        builder.showMenu(activity, data.getHomePageData().getMenuButtons(), data.getCourse());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Uses the course from the host activity when the activity implements TiCourseProvider,
     * otherwise the default course.
     */
    public final String resolveTiCourse() {
        FbActivity activity = getFbActivity();
        if (activity instanceof TiCourseProvider) {
            return ((TiCourseProvider) activity).getTiCourse();
        } else {
            return AdConfigProvider.getDefaultTiCourse();
        }
    }

    @Override
    public String getTiCourse() {
        return resolveTiCourse();
    }
}
