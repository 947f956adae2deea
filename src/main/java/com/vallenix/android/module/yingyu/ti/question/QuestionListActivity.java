/*
 * Shows the questions under one keypoint as tabbed pages, with a banner and a download-mode
 * toggle. onCreate sets up the PDF download database, the banner and the tab bar, and shows a
 * dialog. It then lets the download view model load its cache before the keypoint data is
 * requested. The result arrives in onKeypointLoaded, which dismisses the dialog, builds one page
 * per child keypoint or a single page when there are none, and may load a banner. The download
 * button flips the view model's loading flag and redraws itself from that flag.
 */
package com.vallenix.android.module.yingyu.ti.question;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.cet.common.banner.CetBannerLoader;
import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.module.yingyu.ti.R;
import com.vallenix.android.module.yingyu.ti.databinding.CetExerciseQuestionListActivityBinding;
import com.vallenix.android.module.yingyu.ti.question.data.KeypointMetaRsp;
import com.vallenix.android.module.yingyu.ti.question.db.CetDownloadPdfDatabase;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.yingyu.ui.toolbar.CetTabBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.CollectionUtils;
import unnamed.DataViewModel;
import unnamed.DensityUtils;
import unnamed.ResourceStatus;
import unnamed.StatusBarUtils;
import unnamed.TextViewDrawableUtils;
import unnamed.ViewPagerFragmentAdapter;
import unnamed.ViewUtils5;

@Route(value = { "/{tiCourse}/keypoint/{keypointId}/question/list" }, priority = 1)
public class QuestionListActivity extends CetActivity {

    @ViewBinding
    public CetExerciseQuestionListActivityBinding binding;

    // Filled from the keypointId segment of the route.
    @PathVariable
    public int keypointId;

    public final CetBannerLoader bannerLoader = new CetBannerLoader();

    // Created lazily by getDownloadViewModel, so read it through that method rather than directly.
    public DownloadViewModel downloadViewModel;

    public final DownloadViewModel getDownloadViewModel() {
        if (downloadViewModel == null) {
            // The provider returns one instance per owner. If this activity is recreated, the
            // field starts null again and the setters below run again on that instance.
            downloadViewModel = new ViewModelProvider(getSelf()).get(DownloadViewModel.class);
            downloadViewModel.setDirectory("paper_pdf_download");
            downloadViewModel.setKeyword(tiCourse);
        }
        return downloadViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.applyLightStyle(getWindow());

        CetDownloadPdfDatabase.init(getSelf());

        bannerLoader.register(binding.getRoot());
        bannerLoader.bind(this, binding.cetBannerView, binding.cetBannerIndicator);

        binding.cetTabBar.setBottomLineVisible(true);
        binding.cetTabBar.setOnClickLeftBackViewListener(this::onBackClick);
        binding.viewPager.setPagingEnabled(false);

        // The dialog stays up until onKeypointLoaded receives a successful result; a failure
        // finishes the activity instead.
        getDialogManager().show2(this, null);

        DataViewModel dataViewModel = new DataViewModel(tiCourse, keypointId);
        dataViewModel.getResult().observe(this, this::onKeypointLoaded);
        loadQuestions(dataViewModel);

        // Sets the initial button state from the view model's loading flag before any click.
        updateDownloadButton();
        // Sizes the button to 40 by 40 dp, converted to pixels for the current screen density.
        ViewUtils5.setLayoutSize(binding.downloadBtn, DensityUtils.dp2px(40.0F), DensityUtils.dp2px(40.0F));
        binding.downloadBtn.setOnClickListener(this::onDownloadClick);
    }

    public final void loadQuestions(DataViewModel dataViewModel) {
        // dataViewModel.load runs inside the callback passed to loadCache, so the keypoint request
        // starts only after the cache load. The callback's return value is just null.
        getDownloadViewModel().loadCache(getLifecycleOwner(), keypointId, () -> {
            dataViewModel.load();
            return null;
        });
    }

    public final void onKeypointLoaded(ResourceStatus metaRsp) {
        // A null result, or one with state 0, is ignored, which leaves the dialog visible for a
        // later update.
        if (metaRsp == null || metaRsp.getState() == 0) {
            return;
        }
        // Any other unsuccessful result closes the screen.
        if (!metaRsp.isSuccess()) {
            finish();
            return;
        }
        getDialogManager().dismissCurrent();

        KeypointMetaRsp rsp = (KeypointMetaRsp) metaRsp.getData();
        if (rsp == null) {
            finish();
            return;
        }

        List<KeypointMetaRsp.KeypointMeta> keypoints = new ArrayList<>();
        // With no children, the keypoint itself becomes the single page. Otherwise each child gets
        // a page and the parent gets none; for example, three children give three tabs.
        if (CollectionUtils.isEmpty(rsp.getChildren())) {
            keypoints.add(rsp.getMy());
        } else {
            keypoints.addAll(rsp.getChildren());
        }

        final ViewPager viewPager = binding.viewPager;
        final CetTabBar tabBar = binding.cetTabBar;
        tabBar.getTabLayout().setTabPadding(DensityUtils.dp2px(10.0F), DensityUtils.dp2px(10.0F));
        // 如果只有一个知识点，隐藏 TabBar
        if (keypoints.size() == 1) {
            tabBar.setTitle(keypoints.get(0).getName());
            tabBar.getTabLayout().setVisibility(View.GONE);
        } else {
            // With several keypoints the tab labels name the pages, so the title is cleared and
            // the tabs are bound to the pager.
            tabBar.setTitle("");
            tabBar.getTabLayout().setVisibility(View.VISIBLE);
            tabBar.setViewPager(viewPager);
            tabBar.getTabLayout().setSelectedTabIndicatorColor(getResources().getColor(R.color.yingyu_yellow));
        }

        // Keeps up to three pages on each side of the current one in memory.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager()) {
            @Override
            @NonNull
            public Fragment getItem(int position) {
                // Each page is a new fragment for the keypoint at that position, built from the
                // course, the keypoint's id and its name.
                return QuestionTabFragment.newInstance(tiCourse, keypoints.get(position).getId(), keypoints.get(position).getName());
            }

            @Override
            public int getCount() {
                return keypoints.size();
            }

            @Override
            @Nullable
            public CharSequence getPageTitle(int position) {
                return keypoints.get(position).getName();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // 题目列表tab点击
                String listTabName = position == 1 ? "使用记录" : "已过期";
                // Position 0 reports 未使用, position 1 reports 使用记录, and any later position reports
                // 已过期.
                AnalyticsTracker.trackById(40011202L, "选择操作",
                        position == 0 ? "未使用" : listTabName);
            }
        });

        // The banner is loaded only when the response asks for it.
        if (rsp.isPopRedirectBanner()) {
            bannerLoader.load(tiCourse, 7);
        }
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public final void onDownloadClick(View view) {
        DownloadViewModel downloadViewModel = getDownloadViewModel();
        // Loading is toggled from its current value. The button below follows isLoading.
        downloadViewModel.setLoading(!downloadViewModel.isLoading());
        updateDownloadButton();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void updateDownloadButton() {
        if (getDownloadViewModel().isLoading()) {
            // While loading, 0 is passed in place of a drawable resource and the text 完成 is shown.
            // Otherwise the download icon is set back and the text is cleared.
            TextViewDrawableUtils.setRightDrawable(binding.downloadBtn, 0);
            binding.downloadBtn.setText("完成");
        } else {
            int icon = R.drawable.cet_exercise_question_list_tool_download_icon;
            TextViewDrawableUtils.setRightDrawable(binding.downloadBtn, icon);
            binding.downloadBtn.setText("");
        }
    }
}
