/*
 * Diagnosis screen for regular users. It loads the user's analyses for the course and sends users
 * with none to the purchase route. Otherwise it shows the lessons of one analysis as pages under
 * the teacher carousel. The selected analysis id lives in a ViewModel, and setting it calls
 * onJamAnalysisIdChanged, which loads that analysis's lessons into the carousel and pager.
 * Choosing another analysis in the list dialog goes through the same ViewModel, so every load
 * takes one path. Pager swipes select the matching teacher and teacher taps move the pager.
 */
package com.vallenix.android.gwy.mkjxk.analysis;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.gwy.mkjxk.R;
import com.vallenix.android.gwy.mkjxk.data.JamAnalysis;
import com.vallenix.android.gwy.mkjxk.data.JamAnalysisLesson;
import com.vallenix.android.gwy.mkjxk.data.JamAnalysisLessonDetail;
import com.vallenix.android.gwy.mkjxk.logic.JamAnalysesLogic;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalysisApi;
import unnamed.ApiRequest;
import io.reactivex.schedulers.Schedulers;
import unnamed.CachedFragmentPagerAdapter;
import unnamed.JamAnalysisViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.Router;

/**
 * 模考诊断---主要针对普通用户的趟
 */
@Route(value = {"/{tiCourse}/mkds/jamAnalysis", "/mkds/jamAnalysis/{jamAnalysisId:\\d+}"}, priority = 1)
public class JamAnalysisForCommonActivity extends JamAnalysisBaseActivity {
    // Comes from the path or the query and is 0 when neither has it. onJamAnalysisIdChanged
    // overwrites it with each loaded id.
    @PathVariable
    @RequestParam
    public int jamAnalysisId;
    @PathVariable
    @RequestParam
    public String tiCourse;

    // Passed on to the purchase route, together with selectedGuideId, when the user has no
    // analyses.
    @RequestParam
    private String source;
    @RequestParam
    private int selectedGuideId;

    public FbViewPager pager;

    public LessonPagerAdapter lessonAdapter;
    // The last loaded lesson list, read by showListDialog; the adapter keeps its own reference.
    public List<JamAnalysisLesson> lessons;

    public JamAnalysisListDialog listDialog;

    public JamAnalysisViewModel jamAnalysisViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 加载诊断报告数据
        getDialogManager3().show2(this, "");
        JamAnalysesLogic.getInstance().loadAnalyses(tiCourse, true, this,
                new JamAnalysesLogic.ResultCallback() {
                    @Override
                    public void onSuccess(List<JamAnalysis> jamAnalysisList) {
                        getDialogManager3().dismissCurrent();

                        // A null or empty list means nothing has been bought, so the purchase
                        // route opens and this activity finishes.
                        if (jamAnalysisList == null || jamAnalysisList.size() == 0) {
                            // 跳转购买
                            Router.getInstance().openForResult(JamAnalysisForCommonActivity.this, new ApiRequest.Builder()
                                    .setUrl("/mkds/jamAnalysis/buy")
                                    .putParam("source", source)
                                    .putParam("tiCourse", tiCourse)
                                    .putParam("selectedGuideId", selectedGuideId)
                                    .build()
                            );

                            finish();
                        } else {
                            // The title bars and the pager must exist before the ViewModel emits,
                            // because its observer loads lessons into the adapter.
                            initTitleBars();
                            setupViewModel();

                            // 获取当前作答id，选中
                            jamAnalysisViewModel.setSelectedJamAnalysisId(jamAnalysisId);
                        }
                    }

                    @Override
                    public void onFailure() {
                        getDialogManager3().dismissCurrent();

                        finish();
                    }
                });
    }

    public final void setupViewModel() {
        // The ViewModel is scoped to this activity. The observer runs after each
        // setSelectedJamAnalysisId while the activity is at least started.
        jamAnalysisViewModel = new ViewModelProvider(this).get(JamAnalysisViewModel.class);
        jamAnalysisViewModel.getJamAnalysisIdLiveData().observe(this, this::onJamAnalysisIdChanged);
    }

    // Both bars open the analysis list from the right icon. The in-app-bar back button gets this
    // class's handler, replacing the one set by the base.
    private void initTitleBars() {
        titleBarInAppBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                showListDialog();
            }
        });
        titleBarInAppBar.findViewById(R.id.title_bar_back_btn)
                .setOnClickListener(view -> onBackClicked(view));

        titleBarNotInAppBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                showListDialog();
            }
        });

        setupContentPager();
    }

    @SensorsDataInstrumented
    private void onBackClicked(View view) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void setupContentPager() {
        // The pager layout is added to the shared content container, and the adapter starts empty
        // until lessons arrive.
        View container = View.inflate(this, R.layout.mkds_jam_analysis_common_lesson_content, null);
        contentContainer.addView(container);

        pager = container.findViewById(R.id.pager);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe selects the teacher at the same index, the reverse of
                // onPagerIndexSelected.
                if (teacherTopView != null) {
                    teacherTopView.selectTeacher(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        lessonAdapter = new LessonPagerAdapter(new ArrayList<>());
        pager.setAdapter(lessonAdapter);
    }

    public final void loadLessons(int jamAnalysisId) {
        getDialogManager3().show2(this, "");
        // The request runs on the io scheduler and delivers on the main thread, so the callbacks
        // can touch views; success and error both dismiss the loading dialog.
        AnalysisApi.fetchAnalysisService().listLessons(jamAnalysisId, tiCourse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserverNew<BaseRsp<List<JamAnalysisLesson>>>(this) {
                    @Override
                    public void handleError(Throwable e) {
                        super.handleError(e);

                        getDialogManager3().dismissCurrent();
                    }

                    @Override
                    public void onData(BaseRsp<List<JamAnalysisLesson>> listBaseRsp) {
                        getDialogManager3().dismissCurrent();

                        // 更新数据
                        lessons = listBaseRsp.getData();
                        // The list is kept for showListDialog and passed to onLessonsLoaded. That
                        // method ignores a null or empty result, so the previous pages stay in
                        // place.
                        onLessonsLoaded(listBaseRsp.getData());
                    }
                });
    }

    public final void showListDialog() {
        // The dialog is built once and reused, keeping the id that was current at first opening.
        // For example, with jamAnalysisId 0 and a first lesson whose jamAnalysisId is 42, both the
        // dialog and the field get 42.
        if (listDialog == null) {
            if (lessons != null && lessons.size() > 0 && jamAnalysisId == 0) {
                jamAnalysisId = lessons.get(0).jamAnalysisId;
            }
            listDialog = new JamAnalysisListDialog(this,
                    jamAnalysisId,
                    tiCourse,
                    this::onJamAnalysisSelected);
        }
        listDialog.show();
    }


    public final void onLessonsLoaded(List<JamAnalysisLesson> lessons) {
        if (lessons == null || lessons.size() == 0) {
            // 无老师
            return;
        }

        // Builds the carousel and refreshes the pager from the same list, so page index and
        // teacher index line up.
        showTeacherTop(lessons, this::onPagerIndexSelected);
        lessonAdapter.updateLessons(lessons);
    }

    private void onJamAnalysisIdChanged(Integer jamAnalysisId) {
        this.jamAnalysisId = jamAnalysisId;
        loadLessons(jamAnalysisId);
    }

    // Carousel tap handler; it returns null to fit the Function signature.
    private Void onPagerIndexSelected(Integer index) {
        pager.setCurrentItem(index);
        return null;
    }

    private Void onJamAnalysisSelected(JamAnalysis jamAnalysis) {
        // Loads nothing directly; the ViewModel change reaches onJamAnalysisIdChanged.
        jamAnalysisViewModel.setSelectedJamAnalysisId(jamAnalysis.id);

        return null;
    }

    // Each page is a JamAnalysisFragment for one lesson's userJamAnalysisLessonId.
    public class LessonPagerAdapter extends CachedFragmentPagerAdapter {
        public List<JamAnalysisLesson> lessons;

        public LessonPagerAdapter(List<JamAnalysisLesson> lessons) {
            super(getSupportFragmentManager());
            this.lessons = lessons;
        }

        @Override
        public int getCount() {
            return lessons.size();
        }

        public void updateLessons(List<JamAnalysisLesson> lessons) {
            this.lessons = lessons;
            notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop its current pages on notifyDataSetChanged, so
            // pages for a newly loaded list are requested again.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            JamAnalysisFragment fragment = JamAnalysisFragment
                    .newInstance(lessons.get(position).userJamAnalysisLessonId);
            // Only the first page reports its header and comment, so the title and comment entry
            // follow the first lesson whichever page is showing.
            if (position == 0) {
                fragment.setOnHeaderLoadedListener(this::refreshHeader);
                fragment.setOnCommentLoadedListener(this::onUserCommentLoaded);
            }
            return fragment;
        }

        private void onUserCommentLoaded(JamAnalysisLessonDetail lessonDetail) {
            autoPopupCommentEntry(lessonDetail.userComment);
        }

        private void refreshHeader(JamAnalysisLessonDetail lessonDetail) {
            // The right icon is shown here; it opens the analysis list.
            updateTitle(lessonDetail.title, true);
            bindCommentEntry(lessonDetail.userComment);
        }

    }


}
