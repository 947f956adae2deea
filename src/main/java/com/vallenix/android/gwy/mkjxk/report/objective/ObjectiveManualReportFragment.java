/*
 * Renders one report page: a summary block, a teacher comment block and, when the report has
 * level-2 keypoints, a keypoint block, all inside a scroll view. newInstance stores the lesson id,
 * level-1 keypoint id and report extra in the arguments, and onActivityCreated reads them back. It
 * then looks up the matching report in the activity's view model, which must already hold a
 * non-empty value, or the page stays blank. bindReport creates each sub-view once per view
 * lifetime and binds it, and onDestroyView drops the sub-views. buildSections turns all reports
 * into keypoint states for the keypoint block.
 */
package com.vallenix.android.gwy.mkjxk.report.objective;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.gwy.mkjxk.R;
import com.vallenix.android.gwy.mkjxk.data.AnalysisReportHome;
import com.vallenix.android.gwy.mkjxk.data.JamReportExtra;
import com.vallenix.android.gwy.mkjxk.data.KeyPoint;
import com.vallenix.android.gwy.mkjxk.data.KeyPointLevel2;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.KeyPointState;

public class ObjectiveManualReportFragment extends FbFragment {

    @BindView(R.id.scroll_container)
    public NestedScrollView scrollContainer;
    // 总结  -----------------
    @BindView(R.id.summary_container)
    public ViewGroup summaryContainer;
    /**
     * The sub-view objects wrap content inflated into their containers. They are created on first
     * bind and set back to null in onDestroyView.
     */
    public ReportSubSummaryView summarySubView;
    // 教师评语
    @BindView(R.id.comment_container)
    public ViewGroup commentContainer;
    public ReportSubCommentView commentSubView;
    // 知识点
    @BindView(R.id.keypoint_container)
    public ViewGroup keypointContainer;
    public ReportSubKeypointView keypointSubView;
    //上个页面传过来的id
    public int lessonId;
    public int keyPointLevel1Id;
    public JamReportExtra jamReportExtra;

    /**
     * The argument keys must match the ones read in onActivityCreated; the arguments bundle comes
     * back when the fragment is recreated.
     */
    public static ObjectiveManualReportFragment newInstance(int jamAnalysisLessonId,
            int keyPointLevel1Id, JamReportExtra jamReportExtra) {
        ObjectiveManualReportFragment fragment = new ObjectiveManualReportFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("jamAnalysisLessonId", jamAnalysisLessonId);
        bundle.putInt("keyPointLevel1Id", keyPointLevel1Id);
        bundle.putSerializable("jamReportExtra", jamReportExtra);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lessonId = getArguments().getInt("jamAnalysisLessonId");
        keyPointLevel1Id = getArguments().getInt("keyPointLevel1Id");
        jamReportExtra = (JamReportExtra) getArguments().getSerializable("jamReportExtra");

        // Scoping the view model to the activity gives the same instance the activity filled. Its
        // value is read once and not observed, so a later update does not rebind this page.
        ObjectiveManualReportViewModel viewModel = new ViewModelProvider(getActivity()).get(ObjectiveManualReportViewModel.class);
        List<AnalysisReportHome> reports = viewModel.getReports().getValue();
        if (reports == null || reports.size() == 0) {
            return;
        }
        AnalysisReportHome report = null;
        // The first report with a matching level-1 id wins. For example, with ids 7 and 9 and
        // keyPointLevel1Id 9, the second report is chosen, and a later duplicate 9 would never be
        // shown.
        for (AnalysisReportHome r : reports) {
            if (r.keypointLevel1.keypointId == keyPointLevel1Id) {
                report = r;
                break;
            }
        }
        // When no report matches, nothing is bound and the containers keep their layout defaults.
        if (report == null) {
            return;
        }
        // Sections are built from every report, not just this one. The summary uses this
        // report's own level-1 keypoint instead.
        bindReport(buildSections(reports), report);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        summarySubView = null;
        // Dropping the sub-views makes the next bindReport build new ones against the new view's
        // containers instead of reusing wrappers of the destroyed layout.
        commentSubView = null;
        keypointSubView = null;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return View.inflate(getFbActivity(), R.layout.mkds_analysis_report_home_fragment, null);
    }

    /**
     * 绑定报告数据
     *
     * @param keyPointStates 渲染所有知识点所需要的转型数据
     * @param report         用于渲染中间部分的3个子块的数据源
     */
    public final void bindReport(List<KeyPointState> keyPointStates, AnalysisReportHome report) {
        // Created only if missing, so binding again on the same view reuses the existing summary
        // wrapper.
        if (summarySubView == null) {
            summarySubView = new ReportSubSummaryView(getContext(), summaryContainer);
        }
        // The summary is bound with this report's own level-1 keypoint id, so each page shows
        // its own keypoint.
        summarySubView.bindReport(report, lessonId, report.keypointLevel1.keypointId);
        if (commentSubView == null) {
            commentSubView = new ReportSubCommentView(getFbActivity(), commentContainer);
        }
        // The comment view returns without changes when the level-1 remark is empty.
        commentSubView.bindComment(report, jamReportExtra);
        // A null or empty level-2 list hides the keypoint block; the keypoint sub-view is created
        // only when there is something to show.
        if (report.keyPointLevel2s != null && report.keyPointLevel2s.size() > 0) {
            keypointContainer.setVisibility(View.VISIBLE);
            if (keypointSubView == null) {
                keypointSubView = new ReportSubKeypointView(getFbActivity(), keypointContainer);
            }
            keypointSubView.bindData(lessonId, keyPointStates, report, jamReportExtra);
        } else {
            keypointContainer.setVisibility(View.GONE);
        }
        // 滚动时切换总结区域的背景色
        scrollContainer.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    /**
     * Reads the container's current scroll offset rather than the y argument. At density 3 the
     * 25dp threshold is 75px, so scrollY 80 gives a white summary background and 75 or less gives
     * a transparent one.
     */
    private void onScrollChanged(NestedScrollView nestedScrollView, int x, int y, int ox, int oy) {
        if (scrollContainer.getScrollY() > DensityUtils.dp2px(25f)) {
            summaryContainer.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            summaryContainer.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
    }

    /**
     * 将报告数据转换为知识点状态列表
     */
    public final List<KeyPointState> buildSections(List<AnalysisReportHome> reports) {
        // Produces one state per report, in input order. Each state gets a new level-1 KeyPoint
        // copying the id and name, and its index is taken from provinceId. A null level-2 list
        // gives an empty keyPoints list rather than null, and a report with two level-2 keypoints
        // gives keyPoints of size 2.
        List<KeyPointState> keyPointStates = new ArrayList<>();
        for (AnalysisReportHome report : reports) {
            KeyPointState keyPointState = new KeyPointState();
            KeyPoint keyPointLevel1 = new KeyPoint();
            keyPointLevel1.keypointId = report.keypointLevel1.keypointId;
            keyPointLevel1.keypointName = report.keypointLevel1.keypointName;
            keyPointState.keyPoint = keyPointLevel1;
            keyPointState.index = report.keypointLevel1.provinceId;
            List<KeyPoint> subKeyPoints = new ArrayList<>();
            if (report.keyPointLevel2s != null) {
                for (KeyPointLevel2 subKeyPoint : report.keyPointLevel2s) {
                    KeyPoint keyPoint = new KeyPoint();
                    keyPoint.keypointId = subKeyPoint.keypointId;
                    keyPoint.keypointName = subKeyPoint.keypointName;
                    subKeyPoints.add(keyPoint);
                }
            }
            keyPointState.keyPoints = subKeyPoints;

            keyPointStates.add(keyPointState);
        }

        return keyPointStates;
    }
}
