/*
 * Shows one jam analysis lesson. The lesson id and the editable flag travel in the fragment
 * arguments, and onActivityCreated reads them before loadLessonDetail fetches the detail on the io
 * scheduler and delivers it on the main thread. The view fields are looked up once in
 * createContentView and used by every bind method, and onData binds only while getView is
 * non-null. The detail is bound in a fixed order (exam state, score, report, tasks, resit entry),
 * and then the header listener and the comment listener are called.
 */
package com.vallenix.android.gwy.mkjxk.analysis;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Consumer;

import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.gwy.mkjxk.R;
import com.vallenix.android.gwy.mkjxk.analysis.view.JamResitBaseEntryView;
import com.vallenix.android.gwy.mkjxk.analysis.view.item.ScoreItemView;
import com.vallenix.android.gwy.mkjxk.analysis.view.item.TaskItemView;
import com.vallenix.android.gwy.mkjxk.data.JamAnalysisLessonDetail;
import com.vallenix.android.gwy.mkjxk.data.JamReportExtra;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.AnalysisApi;
import unnamed.DateUtils2;
import unnamed.JamResitPersonalEntryView;
import unnamed.JamRouter;
import unnamed.ResitEntryView;
import unnamed.Router;
import unnamed.ViewUtils;

/**
 * 模考诊断 of one lesson (userJamAnalysisLessonId): the jam's state or scores, the lesson's report,
 * and, when the analysis is editable, its tasks and resit entry. The screen hears of the loaded
 * detail through the header listener (title, comment entry) and then the comment listener.
 */
public class JamAnalysisFragment extends FbFragment {
    /**
     * Read from the arguments in onActivityCreated. It is the id given to newInstance.
     */
    public int userJamAnalysisLessonId;
    /**
     * False for the vip screen, which only shows the analysis: no task or resit entries.
     */
    public boolean analysisEditable;

    /**
     * Both listeners are optional, and a null one is skipped. A listener set after the data has
     * arrived is not called for that data.
     */
    public Consumer<JamAnalysisLessonDetail> onHeaderLoadedListener;
    public Consumer<JamAnalysisLessonDetail> onCommentLoadedListener;

    /**
     * All of these views are looked up in createContentView.
     */
    public View examNotBeginView;
    public View examNotAttendView;
    public ScoreItemView scoreItemView;
    public View reportItemView;
    public TaskItemView taskItemView;
    public ViewGroup resitEntryContainer;

    /**
     * With this form the analysis is editable.
     */
    public static JamAnalysisFragment newInstance(int userJamAnalysisLessonId) {
        return newInstance(userJamAnalysisLessonId, true);
    }

    public static JamAnalysisFragment newInstance(int userJamAnalysisLessonId, boolean analysisEditable) {
        JamAnalysisFragment fragment = new JamAnalysisFragment();
        Bundle bundle = new Bundle();
        // Keeping both values in the arguments lets onActivityCreated read them again when the
        // fragment is recreated.
        bundle.putInt("userJamAnalysisLessonId", userJamAnalysisLessonId);
        bundle.putBoolean("analysisEditable", analysisEditable);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnHeaderLoadedListener(Consumer<JamAnalysisLessonDetail> listener) {
        this.onHeaderLoadedListener = listener;
    }

    public void setOnCommentLoadedListener(Consumer<JamAnalysisLessonDetail> listener) {
        this.onCommentLoadedListener = listener;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mkds_jam_analysis_fragment, container, false);
        examNotBeginView = view.findViewById(R.id.exam_not_begin_item_view);
        examNotAttendView = view.findViewById(R.id.exam_not_attend_item_view);
        scoreItemView = view.findViewById(R.id.score_item_view);
        reportItemView = view.findViewById(R.id.report_item_view);
        taskItemView = view.findViewById(R.id.task_item_view);
        resitEntryContainer = view.findViewById(R.id.resit_entry_container);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        userJamAnalysisLessonId = getArguments().getInt("userJamAnalysisLessonId");
        // A missing key counts as editable.
        analysisEditable = getArguments().getBoolean("analysisEditable", true);
        // Each onActivityCreated starts a new fetch.
        loadLessonDetail();
    }

    public final void loadLessonDetail() {
        AnalysisApi.fetchAnalysisService().getLessonDetail(userJamAnalysisLessonId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserverNew<BaseRsp<JamAnalysisLessonDetail>>(this) {
                    @Override
                    public void onData(BaseRsp<JamAnalysisLessonDetail> rsp) {
                        JamAnalysisLessonDetail lessonDetail = rsp.getData();
                        // With no data, or with the view already gone, nothing is bound and
                        // neither listener is called.
                        if (lessonDetail == null || getView() == null) {
                            return;
                        }
                        bindLessonDetail(lessonDetail);
                        if (onHeaderLoadedListener != null) {
                            onHeaderLoadedListener.accept(lessonDetail);
                        }
                        // After the header, so the comment entry it binds is there to pop up.
                        if (onCommentLoadedListener != null) {
                            onCommentLoadedListener.accept(lessonDetail);
                        }
                    }
                });
    }

    /**
     * When the analysis is not editable, the tasks are hidden here and the resit entry is hidden
     * by bindResitEntry.
     */
    public void bindLessonDetail(JamAnalysisLessonDetail lessonDetail) {
        bindExamState(lessonDetail);
        scoreItemView.bind(lessonDetail);
        bindReport(lessonDetail);
        if (analysisEditable) {
            taskItemView.bind(lessonDetail);
        } else {
            taskItemView.setVisibility(View.GONE);
        }
        bindResitEntry(lessonDetail);
    }

    /**
     * Without a jam report the user has no score yet: before the jam's start it has not begun,
     * after it the user did not take part.
     */
    public final void bindExamState(JamAnalysisLessonDetail lessonDetail) {
        // Both state views are hidden first, so a rebind never leaves an earlier state showing.
        examNotBeginView.setVisibility(View.GONE);
        examNotAttendView.setVisibility(View.GONE);
        JamAnalysisLessonDetail.JamInfo jamInfo = lessonDetail.jamInfo;
        // A user report, or missing jam info, leaves both state views hidden.
        if (lessonDetail.userJamReport != null || jamInfo == null) {
            return;
        }
        // Both values are millisecond times. A start still ahead of now picks the not-begun view,
        // and any other time picks the not-attended view.
        boolean notBegun = System.currentTimeMillis() < jamInfo.jamStartTime;
        View stateView = notBegun ? examNotBeginView : examNotAttendView;
        stateView.setVisibility(View.VISIBLE);
        ((TextView) stateView.findViewById(R.id.exam_status_title)).setText(jamInfo.title);
        // The not-begun tip shows start and end as year.month.day hour:minute, joined by "-".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());
        ((TextView) stateView.findViewById(R.id.tv_exam_tip)).setText(notBegun
                ? DateUtils2.format(jamInfo.jamStartTime, sdf) + "-" + DateUtils2.format(jamInfo.jamEndTime, sdf)
                : getString(R.string.mkds_not_attend_jam));
    }

    public final void bindReport(JamAnalysisLessonDetail lessonDetail) {
        // Without an online report, the whole report item is hidden.
        if (!lessonDetail.hasOnlineReport) {
            reportItemView.setVisibility(View.GONE);
            return;
        }
        reportItemView.setVisibility(View.VISIBLE);
        ((TextView) reportItemView.findViewById(R.id.tv_title_report)).setText(lessonDetail.title);
        ((TextView) reportItemView.findViewById(R.id.tv_report_tip)).setText(lessonDetail.tip);
        ImageView avatar = reportItemView.findViewById(R.id.iv_report_avatar);
        // Without a teacher, no avatar is loaded.
        if (lessonDetail.teacher != null) {
            ViewUtils.loadTeacherAvatar(avatar, lessonDetail.teacher.avatar);
        }
        // Each bind sets a fresh listener that holds this detail.
        reportItemView.findViewById(R.id.view_report).setOnClickListener(view -> onReportClicked(lessonDetail, view));
    }

    /**
     * A subjective lesson's report is asked by its exercise (or jam); any other is the objective
     * manual report of this lesson.
     */
    @SensorsDataInstrumented
    private void onReportClicked(JamAnalysisLessonDetail lessonDetail, View view) {
        JamAnalysisLessonDetail.JamInfo jamInfo = lessonDetail.jamInfo;
        JamAnalysisLessonDetail.SubjectiveReportExercise subjective = lessonDetail.subjectiveReportExercise;
        // A subjective report is opened by exercise or jam. The prefix is null when there is no
        // jam info.
        if (subjective != null) {
            Router.getInstance().open(getContext(), JamRouter.buildSubjectiveReport(
                    jamInfo != null ? jamInfo.tikuPrefix : null,
                    subjective.isExercise, subjective.jamId, subjective.tikuExerciseId));
        } else {
            // Only fields with a source are filled. Without jam info, the jam fields and the
            // exercise id stay unset.
            JamReportExtra extra = new JamReportExtra();
            if (jamInfo != null) {
                extra.jamId = jamInfo.jamId;
                extra.jamName = jamInfo.title;
                extra.tiCourse = jamInfo.tikuPrefix;
                if (jamInfo.jamExercise != null) {
                    extra.exerciseId = jamInfo.jamExercise.tikuExerciseId;
                }
            }
            if (lessonDetail.teacher != null) {
                extra.teacherAvatar = lessonDetail.teacher.avatar;
            }
            Router.getInstance().open(getContext(),
                    JamRouter.buildObjectiveReport(lessonDetail.userJamAnalysisLessonId, extra));
        }
        // The click is recorded on both routes.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * A resit with papers to choose from goes by area (ResitEntryView); one without goes by the
     * personal sheets (JamResitPersonalEntryView).
     */
    public final void bindResitEntry(JamAnalysisLessonDetail lessonDetail) {
        JamAnalysisLessonDetail.UserJamResit userJamResit = lessonDetail.userJamResit;
        // The resit container is hidden when the analysis is not editable, there is no resit, or
        // the resit has no jamResit.
        if (!analysisEditable || userJamResit == null || userJamResit.jamResit == null) {
            resitEntryContainer.setVisibility(View.GONE);
            return;
        }
        resitEntryContainer.setVisibility(View.VISIBLE);
        JamResitBaseEntryView entryView;
        // An empty paper list counts the same as no papers.
        if (userJamResit.jamResitPapers != null && userJamResit.jamResitPapers.size() > 0) {
            // A new entry view is made for the container on each bind.
            entryView = new ResitEntryView(getContext(), resitEntryContainer);
        } else {
            entryView = new JamResitPersonalEntryView(getContext(), resitEntryContainer);
        }
        entryView.bind(lessonDetail);
    }
}
