/*
 * Builds the ti group's route list: routeList creates a new ArrayList, adds one RouteMeta per path
 * and returns it. Every entry carries Integer.MAX_VALUE, so inside this group only the pattern,
 * class and tag tell entries apart. All entries but one are ACTIVITY. The exception is
 * /exercise/history, which goes through ExerciseHistoryRoute.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.home.ti.keypoint.shenlun.EssayPdpgKeyPointActivity;
import com.vallenix.android.home.ti.keypoint.shenlun.EssaySingleKeyPointActivity;
import com.vallenix.android.home.ti.secondfloor.SecondFloorWebActivity;
import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.ti.errorreport.ErrorReportActivity;
import com.vallenix.android.ti.exercise.history.ExerciseHistoryActivity;
import com.vallenix.android.ti.keypointtree.HistoryDetailActivity;
import com.vallenix.android.ti.learndata.UserLearnDataActivity;
import com.vallenix.android.ti.learndata.UserStudyDataRankActivity;
import com.vallenix.android.ti.paperlist.PapersGroupActivity;
import com.vallenix.android.ti.paperlist.label.LabelsActivity;
import com.vallenix.android.ti.paperlist.list.PapersActivity;
import com.vallenix.android.ti.pdf.DownloadPdfListActivity;
import com.vallenix.android.ti.questionlist.QuestionListActivity;
import com.vallenix.android.ti.search.feedback.PicSearchFeedbackActivity;
import com.vallenix.android.ti.search.home.SearchActivity;
import com.vallenix.android.ti.search.picClip.PicSearchClipActivity;
import com.vallenix.android.ti.search.picSearchResult.PicSearchResultActivity;
import com.vallenix.android.ti.smartpaper.TemplatePracticeGuideActivity;
import com.vallenix.android.ti.weeklyreport.detail.WeeklyReportActivity;
import com.vallenix.android.ti.weeklyreport.list.MemberWeeklyReportsActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ExerciseHistoryRoute;
import unnamed.RouteProvider;

/**
 * This is Route Group.
 */
public class VallenixRouter_ti implements RouteProvider {
  @Override
  public List<RouteMeta> routeList() {
    List<RouteMeta> list = new ArrayList<>();
    // Both essay keypoint screens use fixed paths without tiCourse.
    list.add(new RouteMeta("/shenlun/single/keypoint/list", Integer.MAX_VALUE, EssaySingleKeyPointActivity.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/essay/pdpg/keypoint", Integer.MAX_VALUE, EssayPdpgKeyPointActivity.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/browser/second/floor", Integer.MAX_VALUE, SecondFloorWebActivity.class, RouteMeta.Type.ACTIVITY));
    // Three paper list paths, for the group, the label-filtered list and the labels, all sit under
    // a tiCourse.
    list.add(new RouteMeta("/{tiCourse}/paper/group", Integer.MAX_VALUE, PapersGroupActivity.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/{tiCourse}/label/paper/list", Integer.MAX_VALUE, PapersActivity.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/{tiCourse}/paper/labels", Integer.MAX_VALUE, LabelsActivity.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/{tiCourse}/download/pdf", Integer.MAX_VALUE, DownloadPdfListActivity.class, RouteMeta.Type.ACTIVITY));
    // weekly-report/detail and weekly-reports are distinct fixed suffixes. The hyphens are plain
    // path text.
    list.add(new RouteMeta("/{tiCourse}/member/weekly-report/detail", Integer.MAX_VALUE, WeeklyReportActivity.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/{tiCourse}/member/weekly-reports", Integer.MAX_VALUE, MemberWeeklyReportsActivity.class, RouteMeta.Type.ACTIVITY));
    // With a course segment this names ExerciseHistoryActivity directly. The bare
    // /exercise/history entry further down is the ROUTING one.
    list.add(new RouteMeta("/{tiCourse}/exercise/history", Integer.MAX_VALUE, ExerciseHistoryActivity.class, RouteMeta.Type.ACTIVITY));
    // Two placeholders in a row, tiCourse and then filter, and the pattern restricts neither
    // before /questions/keypoint-tree.
    list.add(new RouteMeta("/{tiCourse}/{filter}/questions/keypoint-tree", Integer.MAX_VALUE, HistoryDetailActivity.class, RouteMeta.Type.ACTIVITY));
    // keypointId carries no digit restriction, unlike many ids in the question group.
    list.add(new RouteMeta("/{tiCourse}/keypoint/{keypointId}/question/list", Integer.MAX_VALUE, QuestionListActivity.class, RouteMeta.Type.ACTIVITY));
    // The /ti prefix is literal, so these search, picSearch and learnData paths take no course
    // value.
    list.add(new RouteMeta("/ti/picSearch/feedback", Integer.MAX_VALUE, PicSearchFeedbackActivity.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/ti/picSearch/clip", Integer.MAX_VALUE, PicSearchClipActivity.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/ti/search", Integer.MAX_VALUE, SearchActivity.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/ti/picSearch/result", Integer.MAX_VALUE, PicSearchResultActivity.class, RouteMeta.Type.ACTIVITY));
    // The one ROUTING entry in this group, and one of the few without a course placeholder.
    list.add(new RouteMeta("/exercise/history", Integer.MAX_VALUE, ExerciseHistoryRoute.class, RouteMeta.Type.ROUTING));
    list.add(new RouteMeta("/{tiCourse}/smartpaper/guide", Integer.MAX_VALUE, TemplatePracticeGuideActivity.class, RouteMeta.Type.ACTIVITY));
    // error comes before report here, so the path does not take the /{tiCourse}/report shape used
    // in the question group.
    list.add(new RouteMeta("/{tiCourse}/error/report", Integer.MAX_VALUE, ErrorReportActivity.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/ti/learnData", Integer.MAX_VALUE, UserLearnDataActivity.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/ti/learnData/rank", Integer.MAX_VALUE, UserStudyDataRankActivity.class, RouteMeta.Type.ACTIVITY));
    return list;
  }
}
