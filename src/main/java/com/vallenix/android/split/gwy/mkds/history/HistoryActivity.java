/*
 * Shows a user's mock-exam score history for one course. It requests an assistant entrance, then a
 * global version, then the waiting-report list, and groups the brief reports it gets back by jam
 * label. The chosen label's reports are drawn as a score series and an average-score series, and
 * the report at the focused point is shown below. A background lookup then adds a union-report
 * link to that item when one exists. The load chain writes entranceInfo, globalVersion and
 * combineJamIds, and showReport reads them later.
 */
package com.vallenix.android.split.gwy.mkds.history;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.advert.assistant.AssistantEntranceInfo;
import com.vallenix.android.business.split.question.data.IdName;
import com.vallenix.android.business.split.question.data.report.ExerciseReport;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.data.TiRsp;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.split.gwy.mkds.Api;
import com.vallenix.android.split.gwy.mkds.R;
import com.vallenix.android.split.gwy.mkds.data.BriefReport;
import com.vallenix.android.split.gwy.mkds.data.GlobalVersion;
import com.vallenix.android.split.gwy.mkds.data.Jam;
import com.vallenix.android.split.gwy.mkds.data.MkdsReport;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import unnamed.CoursePopupApi;
import unnamed.CourseSetManager;
import unnamed.DensityUtils;
import io.reactivex.disposables.Disposable;
import unnamed.JamApiProvider;
import unnamed.FloatFormatter2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import unnamed.QuizSettings;
import unnamed.ReportApi;
import unnamed.ReportListLoader;
import unnamed.RouteInterceptorManager;
import unnamed.Router;
import io.reactivex.schedulers.Schedulers;
import unnamed.ApiRequest;
import unnamed.UserDataUtils;
import unnamed.ViewHelper2;

@Route(value = {"/{tiCourse}/mkds/history"}, priority = 1000)
public class HistoryActivity extends BaseActivity {
    // Holds the union-report lookup for the report on screen. It is set to null when that lookup
    // finishes or fails, and disposed when another report replaces it or the activity is
    // destroyed.
    public Disposable reportDisposable;
    // Jam ids whose union reports are already merged; fetchUnionReports skips these. After a load
    // this is never null, because a missing list is replaced by an empty one.
    public List<Integer> combineJamIds = new ArrayList<>();
    public AssistantEntranceInfo entranceInfo;
    public GlobalVersion globalVersion;
    // Looked up again from each newly inflated report item, so these point into the item currently
    // in reportItemContainer.
    public ImageView advertImageView;
    public View advertPanel;
    @BindView(R.id.history_graph)
    public SeriesLinearView historyView;
    @BindView(R.id.load_fail_container)
    public ViewGroup loadFailContainer;
    @BindView(R.id.history_label_text)
    public TextView currLabelView;
    @BindView(R.id.history_label_bg)
    public View labelContainer;
    @BindView(R.id.history_label_expand_icon)
    public ImageView labelExpandIconView;
    @PathVariable
    private String tiCourse;
    @BindView(R.id.history_item_container)
    public ViewGroup reportItemContainer;

    // Falls back to an empty entrance so the report list still loads.
    public static ObservableSource<BaseRsp<AssistantEntranceInfo>> emptyEntranceOnError(Throwable throwable) throws Exception {
        return Observable.just(AssistantEntranceInfo.EMPTY_ENTRANCE_INFO);
    }

    // Second stage: keeps the entrance data (a null response leaves the previous value) and chains
    // the global-version request that the later stages depend on.
    private ObservableSource<GlobalVersion> onEntranceInfoLoaded(BaseRsp baseRsp) throws Exception {
        if (baseRsp != null) {
            this.entranceInfo = (AssistantEntranceInfo) baseRsp.getData();
        }
        return ReportApi.getApi(this.tiCourse).getGlobalVersion().toObservable();
    }

    // Must run before onWaitingReportLoaded, which passes this stored version to the report
    // loader.
    private ObservableSource<Api.WaitingReportV2> onGlobalVersionLoaded(GlobalVersion loadedVersion) throws Exception {
        this.globalVersion = loadedVersion;
        return ReportApi.getApi(this.tiCourse).getWaitingReportList().toObservable();
    }

    // Final stage: stores the combined ids, putting an empty list in place of null, and loads the
    // brief reports for the waiting list.
    private ObservableSource<List<BriefReport>> onWaitingReportLoaded(Api.WaitingReportV2 waitingReport) throws Exception {
        this.combineJamIds = waitingReport.combineJamIds;
        if (this.combineJamIds == null) {
            this.combineJamIds = new ArrayList<>();
        }
        return new ReportListLoader().loadReportsFrom(this.tiCourse, this.globalVersion, waitingReport.waitingReportList);
    }

    // Tags the fetched report with the union jam id and adds it to the given list, so the stream
    // emits a one-element list.
    public static ObservableSource addUnionReport(int unionJamId, List reports, TiRsp tiRsp) throws Exception {
        MkdsReport mkdsReport = (MkdsReport) tiRsp.getData();
        mkdsReport.setExerciseId(unionJamId);
        reports.add(mkdsReport);
        return Observable.just(reports);
    }

    // Resolves at most one union report for a jam. It emits an empty list when the jam has no
    // union jam (id 0) or when its union id is in combinedIds; otherwise it fetches the report and
    // accepts a cached response up to one day stale. A fetch error also yields the empty list, so
    // callers see no union report rather than a failure. For example, unionJamId 42 with
    // combinedIds [42] makes no request.
    public static ObservableSource fetchUnionReports(List<Integer> combinedIds, String course, GlobalVersion version, TiRsp<Jam> tiRsp) throws Exception {
        Jam jam = tiRsp.getData();
        List unionReports = new ArrayList<>();
        if (jam.getUnionJamId() == 0) {
            return Observable.just(unionReports);
        }
        int unionJamId = jam.getUnionJamId();
        boolean combined = false;
        for (Integer combinedId : combinedIds) {
            if (combinedId.intValue() == unionJamId) {
                combined = true;
                break;
            }
        }
        if (combined) {
            return Observable.just(unionReports);
        }
        return UserDataUtils.getUserData().getMkdsReport(course, jam.getUnionJamId(), (String) null, UserDataUtils.buildUserKey(version.labelVersion), new CacheControl.Builder().maxStale(1, TimeUnit.DAYS).build().toString())
                .flatMap(reportRsp -> addUnionReport(unionJamId, unionReports, reportRsp)).onErrorReturnItem(unionReports);
    }

    // Loads the jam for the brief report at the global jam version, then looks up its union
    // report.
    public static Observable<List<ExerciseReport>> fetchExerciseReports(String course, GlobalVersion version, BriefReport briefReport, List<Integer> combinedIds) {
        return JamApiProvider.getJamApi().getJam(course, briefReport.getId(), version.jamVersion)
                .flatMap(jamRsp -> fetchUnionReports(combinedIds, course, version, jamRsp));
    }

    // Popup choice handler: updates the label text and redraws the series for that label's
    // reports.
    private void selectLabel(Map<Long, List<BriefReport>> map, IdName idName) {
        this.currLabelView.setText(idName.getName());
        showSeries(map.get(idName.getId()));
    }

    @SensorsDataInstrumented
    private void showLabelPopup(List<IdName> labels, Map<Long, List<BriefReport>> map, View view) {
        this.labelExpandIconView.setImageResource(R.drawable.mkds_history_arrow_up);
        PopupWindow labelPopup = createLabelPopup(getSelf(), labels, idName -> selectLabel(map, idName));
        // Drops the popup below the label bar, shifted 8 dp to the right.
        labelPopup.showAsDropDown(this.labelContainer, DensityUtils.dpToPx(8.0f), 0);
        labelPopup.setOnDismissListener(() -> resetExpandIcon());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onLoadFailClick(View view) {
        // Retries the whole load chain from the entrance request.
        loadReports();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Runs the four requests in sequence, with a dialog shown until the observer gets either data
    // or an API error. Only an entrance failure is absorbed, so the history still loads without
    // it.
    public final void loadReports() {
        getDialogManager3().show2(getSelf(), "");
        CoursePopupApi.getApi().getAssistantEntrance("15", CourseSetManager.getInstance().getCoursePrefix(), QuizSettings.getInstance().getCurrentQuizId(), this.tiCourse)
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(HistoryActivity::emptyEntranceOnError)
                .concatMap(baseRsp -> onEntranceInfoLoaded(baseRsp))
                .flatMap(version -> onGlobalVersionLoaded(version))
                .flatMap(waitingReport -> onWaitingReportLoaded(waitingReport))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<List<BriefReport>>() {
            @Override
            public void handleApiException(ApiException apiException) {
                super.handleApiException(apiException);
                HistoryActivity.this.getDialogManager3().dismissCurrent();
                HistoryActivity.this.showLoadFailState();
            }

            @Override
            public void onData(List<BriefReport> reports) {
                HistoryActivity.this.getDialogManager3().dismissCurrent();
                if (CollectionUtils.isEmpty(reports)) {
                    HistoryActivity.this.showEmptyState();
                    return;
                }
                // Groups reports by label id in order of first appearance and tracks the labelled
                // report with the latest end time. Reports with no label are dropped.
                List<IdName> labels = new ArrayList<>();
                Map<Long, List<BriefReport>> reportsByLabel = new HashMap<>();
                BriefReport latestReport = null;
                for (BriefReport report : reports) {
                    if (report.getJamLabel() != null) {
                        if (latestReport == null || report.getEndTime() > latestReport.getEndTime()) {
                            latestReport = report;
                        }
                        Long labelId = report.getJamLabel().getId();
                        List<BriefReport> labelReports = reportsByLabel.get(labelId);
                        if (labelReports == null) {
                            labelReports = new ArrayList<>();
                            reportsByLabel.put(labelId, labelReports);
                            labels.add(report.getJamLabel());
                        }
                        labelReports.add(report);
                    }
                }
                // Reverses the first-appearance order. For example, A(label X, end 5), B(label Y,
                // end 9) and C(label X, end 7) give labels [Y, X], with X→[A, C] and Y→[B]. B is
                // the latest, so label Y is selected first. On an equal end time the earlier
                // report is kept.
                Collections.reverse(labels);
                // Every report lacked a label, so there is nothing to chart.
                if (latestReport == null) {
                    HistoryActivity.this.showEmptyState();
                    return;
                }
                IdName jamLabel = latestReport.getJamLabel();
                HistoryActivity.this.showReports(labels, reportsByLabel, jamLabel);
            }
        });
    }

    // Marks the lookup as finished and uses just the first element. The values 0 and 8 are
    // View.VISIBLE and View.GONE.
    private void bindUnionReport(ViewHelper2 viewHelper, BriefReport briefReport, List<ExerciseReport> list) throws Exception {
        this.reportDisposable = null;
        ExerciseReport exerciseReport = CollectionUtils.isEmpty(list) ? null : list.get(0);
        if (exerciseReport != null) {
            long id = exerciseReport.getId();
            viewHelper.setVisibility(R.id.view_union_report, 0);
            viewHelper.setOnClickListener(R.id.view_union_report, view -> openUnionReport(id, briefReport, view));
            return;
        }
        viewHelper.setVisibility(R.id.view_union_report, 8);
    }

    // Logs the failure and leaves the union-report button as the inflated layout left it.
    private void onUnionReportError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        this.reportDisposable = null;
    }

    @SensorsDataInstrumented
    private void openExerciseReport(BriefReport briefReport, View view) {
        // Opens the report page whose path embeds the course and the brief report's id.
        Router.getInstance().openPath(getSelf(), String.format("/%s/mkds/%s/report", new Object[]{this.tiCourse, Integer.valueOf(briefReport.getId())}));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void openUnionReport(long reportId, BriefReport briefReport, View view) {
        // The union page receives the brief report's own score as the xingceScore parameter.
        ApiRequest.Builder builder = new ApiRequest.Builder()
                .setUrl(String.format("/%s/mkds/union/%s/report", new Object[]{this.tiCourse, Long.valueOf(reportId)}))
                .putParam("xingceScore", briefReport.getScore());
        Router.getInstance().openRequest(getSelf(), builder.build());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static String formatScore(double score) {
        // Narrows the score to float, formats it with one decimal place, then appends the 分
        // suffix.
        return String.format("%s分", new Object[]{FloatFormatter2.truncateDecimals((float) score, 1)});
    }

    public static String formatDate(long time) {
        // Month and day without zero padding, in the default time zone; for example, 3/7 for 7
        // March.
        return new SimpleDateFormat("M/d").format(new Date(time));
    }

    // Picks the smallest step of 10..90 that keeps the tick count within maxTickCount; falls back to a single tick.
    public static int[] buildAxisTicks(int maxValue, int maxTickCount) {
        // Worked example: maxValue 100 with maxTickCount 6 gives 10 ticks at step 10, which is too
        // many. Step 20 gives 5, so the ticks are 0, 20, 40, 60, 80 and 100. For maxValue 1000,
        // step 90 still needs 11 ticks, so the result is just [0].
        int step = 10;
        int tickCount = 0;
        for (; step < 100; step += 10) {
            tickCount = maxValue / step;
            if (tickCount <= maxTickCount) {
                break;
            }
        }
        if (step >= 100) {
            step = 0;
            tickCount = 0;
        }
        // Holds tickCount + 1 entries because the 0 tick is included.
        int[] ticks = new int[(tickCount + 1)];
        for (int index = 0; index <= tickCount; index++) {
            ticks[index] = index * step;
        }
        return ticks;
    }

    public final void showSeries(List<BriefReport> list) {
        // A new listener is made on each call, so its scrolled flag makes the chart jump to the
        // newest point once per label shown, not on every redraw.
        this.historyView.setSelectListener(new SeriesLinearView.SelectListener() {
            public boolean scrolled = false;

            @Override
            public void onPressStateChanged(boolean pressed) {
            }

            @Override
            public void onDrawFinished() {
                if (!this.scrolled) {
                    this.scrolled = true;
                    HistoryActivity.this.historyView.scrollToEnd();
                }
            }

            @Override
            public void onFocusChanged(int index) {
                // The index points into the list captured here, which has the same order as the
                // points passed to setData below.
                HistoryActivity.this.showReport(list.get(index));
            }
        });
        List<SeriesLinearView.DataPoint> scorePoints = new ArrayList<>();
        List<SeriesLinearView.DataPoint> avgScorePoints = new ArrayList<>();
        int fullMark = 0;
        for (BriefReport briefReport : list) {
            // A score of -1 marks a pending report. Both series get an unset point with
            // placeholder labels, and the report does not count toward fullMark.
            if (briefReport.getScore() == -1.0d) {
                scorePoints.add(new SeriesLinearView.DataPoint(SeriesLinearView.DataPoint.unsetValue, "本期", "?"));
                avgScorePoints.add(new SeriesLinearView.DataPoint(SeriesLinearView.DataPoint.unsetValue, "本期", "?"));
            } else {
                String date = formatDate(briefReport.getStartTime());
                scorePoints.add(new SeriesLinearView.DataPoint((float) briefReport.getScore(), date, formatScore(briefReport.getScore())));
                avgScorePoints.add(new SeriesLinearView.DataPoint((float) briefReport.getAvgScore(), date, formatScore(briefReport.getAvgScore())));
                if (fullMark < briefReport.getFullMark()) {
                    fullMark = briefReport.getFullMark();
                }
            }
        }
        // The axis top is the largest full mark among scored reports, or 100 when none are scored;
        // 6 is the tick limit.
        if (fullMark <= 0) {
            fullMark = 100;
        }
        this.historyView.setData(buildAxisTicks(fullMark, 6), scorePoints, avgScorePoints);
        // Shows the report at the point the chart currently focuses.
        showReport(list.get(this.historyView.getFocusIndex()));
    }

    private void resetExpandIcon() {
        this.labelExpandIconView.setImageResource(R.drawable.mkds_history_arrow_down);
    }

    public final void showLabels(List<IdName> labels, Map<Long, List<BriefReport>> map, IdName idName) {
        // Rebinding replaces any earlier listener, so the popup uses the latest labels and map.
        this.labelContainer.setOnClickListener(view -> showLabelPopup(labels, map, view));
        this.currLabelView.setText(idName.getName());
        showSeries(map.get(idName.getId()));
    }

    @SensorsDataInstrumented
    public static void onLabelItemClick(Consumer<IdName> consumer, IdName idName, PopupWindow popupWindow, View view) {
        // A null consumer still lets the popup dismiss.
        if (consumer != null) {
            consumer.accept(idName);
        }
        popupWindow.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Builds a wrap-content, focusable popup with one 38 dp row per label, in the given order.
    // Clicking a row runs the consumer, then dismisses the popup.
    public static PopupWindow createLabelPopup(Context context, List<IdName> labels, Consumer<IdName> consumer) {
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.split_mkds_history_label_pop_bg, null, false);
        PopupWindow popupWindow = new PopupWindow(linearLayout, -2, -2, true);
        for (IdName label : labels) {
            TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.split_mkds_history_label_pop_item, null, false);
            textView.setText(label.getName());
            textView.setOnClickListener(view -> onLabelItemClick(consumer, label, popupWindow, view));
            linearLayout.addView(textView, -2, DensityUtils.dpToPx(38.0f));
        }
        return popupWindow;
    }

    public final void showReports(List<IdName> labels, Map<Long, List<BriefReport>> map, IdName idName) {
        // This clears a previous empty or load-fail state.
        this.loadFailContainer.setVisibility(View.GONE);
        showLabels(labels, map, idName);
    }

    public final void showEntranceInfo(AssistantEntranceInfo assistantEntranceInfo) {
        // Acts only once a report item has supplied the advert views. The image and click link are
        // set even when isShow hides the panel.
        if (assistantEntranceInfo != null && this.advertImageView != null && this.advertPanel != null) {
            this.advertPanel.setVisibility(assistantEntranceInfo.isShow() ? View.VISIBLE : View.GONE);
            Glide.with(this).load(assistantEntranceInfo.getPicUrl()).into(this.advertImageView);
            this.advertImageView.setOnClickListener(view -> onEntranceClick(assistantEntranceInfo, view));
        }
    }

    @SensorsDataInstrumented
    public static void onEntranceClick(AssistantEntranceInfo assistantEntranceInfo, View view) {
        RouteInterceptorManager.getInstance().openUrl(view.getContext(), assistantEntranceInfo.getLink());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void showEmptyState() {
        // Clears earlier empty or fail content before inflating into the shared container.
        this.loadFailContainer.removeAllViews();
        LayoutInflater.from(this).inflate(R.layout.split_mkds_history_empty, this.loadFailContainer);
        this.loadFailContainer.setVisibility(View.VISIBLE);
    }

    public final void showLoadFailState() {
        this.loadFailContainer.removeAllViews();
        LayoutInflater.from(this).inflate(R.layout.split_load_fail_content, this.loadFailContainer);
        this.loadFailContainer.setVisibility(View.VISIBLE);
        ((TextView) this.loadFailContainer.findViewById(R.id.fail_view)).setText(R.string.mkds_load_fail);
        // Tapping anywhere in the container reruns loadReports.
        this.loadFailContainer.setOnClickListener(view -> onLoadFailClick(view));
    }

    public final void showReport(BriefReport briefReport) {
        // Cancels the previous union lookup so its result cannot bind to views that are about to
        // be removed.
        if (this.reportDisposable != null) {
            this.reportDisposable.dispose();
        }
        this.reportItemContainer.removeAllViews();
        // A pending report gets a waiting layout and no union lookup.
        if (briefReport.getScore() == -1.0d) {
            LayoutInflater.from(getSelf()).inflate(R.layout.split_mkds_history_waiting_report, this.reportItemContainer, true);
            return;
        }
        LayoutInflater.from(getSelf()).inflate(R.layout.split_mkds_history_report_item, this.reportItemContainer, true);
        ViewHelper2 viewHelper = new ViewHelper2(this.reportItemContainer);
        // The beat percent scales the rank fraction by 100; for example, 0.853 shows as 85.3%.
        viewHelper.setText(R.id.mkds_title, briefReport.getSubject())
                .setText(R.id.mkds_user_count, String.format("%s人参加", new Object[]{Integer.valueOf(briefReport.getTotalUser())}))
                .setText(R.id.mkds_mine_score, String.format("%s分", new Object[]{FloatFormatter2.truncateDecimals((float) briefReport.getScore(), 1)}))
                .setText(R.id.mkds_beat_percent, String.format("%s%%", new Object[]{FloatFormatter2.truncateDecimals(briefReport.getScoreRank() * 100.0f, 1)}));
        viewHelper.setOnClickListener(R.id.view_report, view -> openExerciseReport(briefReport, view));
        // These views belong to the freshly inflated item, so the entrance is bound again on each
        // call.
        this.advertImageView = (ImageView) viewHelper.getView(R.id.advert);
        this.advertPanel = viewHelper.getView(R.id.advertPanel);
        showEntranceInfo(this.entranceInfo);
        // Fetches on IO and binds on the main thread. The captured viewHelper makes the result
        // land in this item.
        this.reportDisposable = fetchExerciseReports(this.tiCourse, this.globalVersion, briefReport, this.combineJamIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> bindUnionReport(viewHelper, briefReport, list), throwable -> onUnionReportError(throwable));
    }

    @Override
    public int getLayoutId() {
        return R.layout.split_mkds_history_activity;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        loadReports();
    }

    @Override
    public void onDestroy() {
        // Stops a pending union lookup so it cannot touch views after destruction.
        if (this.reportDisposable != null) {
            this.reportDisposable.dispose();
            this.reportDisposable = null;
        }
        super.onDestroy();
    }
}
