/*
 * Holds the state of a lecture-time picker for one task and theme, exposed as LiveData: a summary
 * of days with optional question info, the intervals of the chosen reservation theme, the selected
 * interval and the selected id. loadSummary fills the summary and clears the per-theme interval
 * cache. loadIntervals and selectTheme fetch a theme's intervals, load the details of any
 * conflicting theme one at a time, and publish the list when that is done. selectInterval marks
 * one interval. cancelConflictInterval cancels the clashing reservation and patches the local
 * state instead of reloading.
 */
package com.vallenix.android.module.jingpinban.zenletia.theme;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.module.jingpinban.zenletia.home.ZenletiaDetail;
import com.vallenix.android.module.jingpinban.zenletia.theme.data.IntervalSetRequest;
import com.vallenix.android.module.jingpinban.zenletia.theme.data.LectureInterval;
import com.vallenix.android.module.jingpinban.zenletia.theme.data.ThemeIntervals;
import com.vallenix.android.module.jingpinban.zenletia.theme.data.ThemeQuestionInfo;
import com.vallenix.android.module.jingpinban.zenletia.theme.data.ThemeSummary;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.ViewModel;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;
import unnamed.PrimeLectureApi2;
import unnamed.DateTimeUtils;
import io.reactivex.ObservableSource;
import unnamed.TimeUtils3;

public class ThemeLectureViewModel extends ViewModel {

    public final long taskId;
    public final long themeId;

    /**
     * Sorted interval lists keyed by reservation theme id. Each list is stored before its conflict
     * details finish loading, and those details are filled in place later. loadSummary clears it.
     */
    public final Map<Long, ThemeIntervals> intervalsCache = new HashMap<>();
    public final MutableLiveData<ThemeSummary> summaryLiveData = new MutableLiveData<>();
    public final MutableLiveData<ThemeIntervals> intervalsLiveData = new MutableLiveData<>();
    public final MutableLiveData<LectureInterval> selectedIntervalLiveData = new MutableLiveData<>();
    /**
     * Holds the id passed to loadIntervals. It is used to skip reloads and to check that a
     * finished load still matches the current selection. cancelConflictInterval also posts a day
     * time into it.
     */
    public final MutableLiveData<Long> selectedThemeIdLiveData = new MutableLiveData<>();

    public ThemeLectureViewModel(long taskId, long themeId) {
        this.taskId = taskId;
        this.themeId = themeId;
    }

    public MutableLiveData<Long> getSelectedThemeIdLiveData() {
        return selectedThemeIdLiveData;
    }

    public MutableLiveData<ThemeIntervals> getIntervalsLiveData() {
        return intervalsLiveData;
    }

    public MutableLiveData<LectureInterval> getSelectedIntervalLiveData() {
        return selectedIntervalLiveData;
    }

    public MutableLiveData<ThemeSummary> getSummaryLiveData() {
        return summaryLiveData;
    }

    public void loadSummary() {
        intervalsCache.clear();
        // Both requests run together. A failing question request is turned into an empty BaseRsp,
        // so the summary still arrives, only without question info.
        Observable.<BaseRsp, BaseRsp, BaseRsp<ThemeSummary>>zip(
                PrimeLectureApi2.getApi(1).getThemeIntervalDays(taskId, themeId),
                PrimeLectureApi2.getDefaultApi()
                        .getThemeQuestions(taskId, themeId)
                        .onErrorReturnItem(new BaseRsp<>()),
                ThemeLectureViewModel::mergeQuestionInfo
        ).subscribe(new BaseRspObserver<ThemeSummary>() {
            @Override
            public void onRspData(@NonNull ThemeSummary data) {
                if (!CollectionUtils2.isEmpty(data.getDayTimes())) {
                    List<ThemeSummary.DayTime> dayTimes = data.getDayTimes();

                    //时间取定
                    for (ThemeSummary.DayTime dayTime : dayTimes) {
                        // Each day time is normalized to the start of its day and the list is then
                        // sorted ascending, so entries compare by day and come in date order.
                        long ts = TimeUtils3.getDayStart(dayTime.getIntervalDayTime());
                        dayTime.setIntervalDayTime(ts);
                    }

                    //排序
                    Collections.sort(dayTimes, (o1, o2) ->
                            Long.compare(o1.getIntervalDayTime(), o2.getIntervalDayTime())
                    );
                }

                // postValue allows this to run off the main thread. The summary is posted even
                // when it has no day times.
                summaryLiveData.postValue(data);
            }
        });
    }

    /**
     * Only the first ThemeQuestionInfo of a non-empty list is attached. An empty list leaves the
     * summary unchanged. Either way the summary response is what the zip emits.
     */
    public static BaseRsp mergeQuestionInfo(BaseRsp summaryRsp,
                                            BaseRsp questionInfoRsp) throws Exception {
        if (CollectionUtils.isNotEmpty((Collection) questionInfoRsp.getData())) {
            ThemeQuestionInfo themeQuestionInfo = ((List<ThemeQuestionInfo>) questionInfoRsp.getData()).get(0);
            ((ThemeSummary) summaryRsp.getDataWhenSuccess()).setThemeQuestionInfo(themeQuestionInfo);
        }
        return summaryRsp;
    }

    /**
     * Orders intervals by start time, with null intervals first. Example: null against an interval
     * starting at 1000 gives -1, and intervals starting at 2000 and 1000 give 1.
     */
    public static int compareIntervals(LectureInterval o1, LectureInterval o2) {
        if (o1 == null && o2 == null) {
            return 0;
        }
        if (o1 == null) {
            return -1;
        }
        if (o2 == null) {
            return 1;
        }
        return Long.compare(o1.getStartTime(), o2.getStartTime());
    }

    /**
     * The themeId parameter is the reservation theme id and shadows the field. The list is sorted
     * and cached before being emitted item by item, so the cache holds the same objects that
     * loadConflictTheme later updates.
     */
    private ObservableSource handleIntervalsResponse(long themeId,
                                        BaseRsp brr) throws Exception {
        ThemeIntervals intervals = (ThemeIntervals) brr.getData();
        Collections.sort(intervals.getIntervals(), ThemeLectureViewModel::compareIntervals);
        intervalsCache.put(themeId, intervals);
        return Observable.fromIterable(intervals.getIntervals());
    }

    /**
     * True only for an interval flagged as conflicting with a theme other than the given id.
     * Example: a conflict id of 7 with reservationThemeId 7 gives false, so a clash with that same
     * id is not looked up.
     */
    public static boolean isConflictWithOther(long reservationThemeId, LectureInterval interval) throws Exception {
        return interval.isHasTimeConflict()
                && interval.getConflictReservationThemeId() != reservationThemeId;
    }

    /**
     * Fetches the conflicting reservation theme and stores it on the interval. A failed request
     * becomes an empty BaseRsp, so one failure does not end the whole stream, and the interval is
     * emitted either way.
     */
    private ObservableSource loadConflictTheme(LectureInterval interval) throws Exception {
        return PrimeLectureApi2.getApi(1)
                .getReservationTheme(taskId, interval.getConflictReservationThemeId())
                .onErrorReturnItem(new BaseRsp<>())
                .map((rsp) -> {
                    interval.setConflictThemeInterval(rsp.getData());
                    return interval;
                });
    }

    /**
     * Runs after all conflict lookups. It publishes the cached list only if the selection still
     * matches themeId, so a slow load for a theme the user has left does not replace the newer
     * one.
     */
    private void restoreIntervalsIfSelected(long themeId) throws Exception {
        ThemeIntervals intervals = intervalsCache.get(themeId);
        if (intervals != null
                && CollectionUtils.isEqual(selectedThemeIdLiveData.getValue(), themeId)) {
            intervalsLiveData.postValue(intervals);
        }
    }

    public void loadIntervals(long reservationThemeId,
                              long reservationId,
                              boolean canceled) {

        // Choosing the current id again is ignored unless canceled is true, which lets the rest of
        // the method run. The Long from getValue is unboxed for the comparison.
        if (!canceled
                && selectedThemeIdLiveData.getValue() != null
                && selectedThemeIdLiveData.getValue() == reservationThemeId) {
            // 选择相同日期 无需重新加载数据
            return;
        }

        // setValue updates the selection synchronously, so it must run on the main thread. It also
        // runs before any load, so restoreIntervalsIfSelected compares against the new id.
        selectedThemeIdLiveData.setValue(reservationThemeId);

        // A cached list is republished without a request. Only loadSummary empties the cache.
        ThemeIntervals result = intervalsCache.get(reservationThemeId);
        if (result != null) {
            intervalsLiveData.postValue(result);
            return;
        }

        // Intervals are fetched for the field themeId and the chosen reservation theme. The list
        // is cached and split into items, and only intervals clashing with a theme other than
        // reservationId go on to loadConflictTheme. concatMap runs those lookups one at a time.
        // The full cached list is published only after all of them complete, even when none clash.
        PrimeLectureApi2.getApi(1)
                .getThemeDayIntervals(taskId, themeId, reservationThemeId)
                .flatMap((rsp) -> handleIntervalsResponse(reservationThemeId, rsp))
                .filter((interval) -> isConflictWithOther(reservationId, (LectureInterval) interval))
                .concatMap((interval) -> loadConflictTheme((LectureInterval) interval))
                .doOnComplete(() -> restoreIntervalsIfSelected(reservationThemeId))
                .subscribe();
    }

    /**
     * Cancels the interval that the selected one conflicts with, then clears the conflict fields
     * locally instead of reloading. An answer of false keeps the conflict and only republishes the
     * selection.
     */
    public void cancelConflictInterval() {

        // Nothing happens unless a selected interval exists and its conflicting theme has been
        // loaded.
        if (selectedIntervalLiveData.getValue() == null
                || selectedIntervalLiveData.getValue().getConflictThemeInterval() == null) {
            return;
        }

        LectureInterval current = selectedIntervalLiveData.getValue();
        // The interval to cancel is the one currently held by the conflicting theme, not the
        // selected interval itself.
        LectureInterval selectedConflictInterval = current.getConflictThemeInterval().getSelectedInterval();

        PrimeLectureApi2.getApi(1)
                .cancelReservationInterval(new IntervalSetRequest(taskId, selectedConflictInterval.getIntervalId()))
                .subscribe(new BaseRspObserver<Boolean>() {
                    @Override
                    public void onRspData(@NonNull Boolean data) {
                        if (!data) {
                            // On false the unchanged interval is posted to observers again.
                            selectedIntervalLiveData.postValue(current);
                            return;
                        }
                        ToastUtils.showShort("取消成功");

                        // The selected interval object is patched in place: conflict theme
                        // cleared, conflict flag off and conflict id reset to 0, the same state as
                        // an interval with no clash.
                        current.setConflictThemeInterval(null);
                        current.setHasTimeConflict(false);
                        current.setConflictReservationThemeId(0L);
                        selectedIntervalLiveData.postValue(current);

                        if (intervalsLiveData.getValue() != null && summaryLiveData.getValue() != null) {
                            ThemeIntervals intervals = intervalsLiveData.getValue();
                            // hasLesson becomes true if any interval in the displayed list still
                            // carries a conflict theme. The summary day matching the list's day
                            // then gets that flag. Example: if this cancel removed the only
                            // conflict of that day, the day's hasLesson becomes false.
                            boolean hasLesson = false;
                            for (LectureInterval i : intervals.getIntervals()) {
                                if (i.getConflictThemeInterval() != null) {
                                    hasLesson = true;
                                    break;
                                }
                            }
                            for (ThemeSummary.DayTime dayTime : summaryLiveData.getValue().getDayTimes()) {
                                if (DateTimeUtils.isSameDay(
                                        dayTime.getIntervalDayTime(),
                                        intervals.getDayTime()
                                )) {
                                    dayTime.setHasLesson(hasLesson);
                                    break;
                                }
                            }

                            // Posts the displayed list's day time to selectedThemeIdLiveData,
                            // notifying its observers after the day flag has changed.
                            selectedThemeIdLiveData.postValue(intervals.getDayTime());
                        }
                    }
                });
    }

    /**
     * Does nothing until some interval list has been published. Otherwise it clears the selected
     * flag in every cached list, not just the shown one, so only the passed interval stays
     * selected across themes.
     */
    public void selectInterval(LectureInterval interval) {
        if (intervalsLiveData.getValue() == null) {
            return;
        }

        for (ThemeIntervals intervals : intervalsCache.values()) {
            for (LectureInterval i : intervals.getIntervals()) {
                i.setSelected(false);
            }
        }

        interval.setSelected(true);
        selectedIntervalLiveData.postValue(interval);
    }

    /**
     * Lets ViewModelProvider build the model with constructor arguments. The requested class is
     * ignored and the new model is cast to T.
     */
    public static class Factory implements ViewModelProvider.Factory {

        public final long taskId;
        public final long themeId;

        public Factory(long taskId, long themeId) {
            this.taskId = taskId;
            this.themeId = themeId;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new ThemeLectureViewModel(taskId, themeId);
        }
    }

    /**
     * Choosing the current theme again does nothing, because canceled is passed as false.
     */
    public void selectTheme(long themeId, long currentReservationId) {
        loadIntervals(themeId, currentReservationId, false);
    }
}
