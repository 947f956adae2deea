/*
 * Shows a month calendar above a list of episodes for the selected day. Swiping to another month
 * fetches that month's timetable and marks the days that have entries. Selecting a day fetches
 * that day's episode detail. A non-click selection also refetches the month. loadData zips one or
 * two requests into a TimetableMergeData through mergeResults, and each request falls back to
 * empty data on error. On creation the screen sets up the list, tracking and listeners, then posts
 * loadToday so it opens on today's date with both kinds of data.
 */
package com.vallenix.android.ke.calendar;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.ContentEpisode;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.calendar.entity.TimetableDetailData;
import com.vallenix.android.ke.calendar.entity.TimetableEpisode;
import com.vallenix.android.ke.calendar.entity.TimetableMergeData;
import com.vallenix.android.ke.databinding.CalendarActivityBinding;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.haibin.calendarview.Calendar;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.CalendarSelectAdapter;
import unnamed.CalendarTracker;
import unnamed.CollectionUtils;
import unnamed.ContentEpisodeAdapter;
import unnamed.DateUtils;
import unnamed.DimenUtils;
import unnamed.ListDividerDecoration;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import unnamed.ServiceLocator9;
import io.reactivex.functions.Function;

@Route({"/episode/calendar"})
public class CalendarActivity extends BaseActivity {
    // Static colour stamped on every marked date by toCalendar; it stays 0 until onCreate reads it
    // from resources.
    public static int schemeTextColor;
    @ViewBinding
    private CalendarActivityBinding binding;
    public final ContentEpisodeAdapter adapter = createAdapter();
    @RequestParam
    private String from;

    @NonNull
    public static CharSequence formatTitle(int year, int month) {
        // The month is appended without padding, so month 3 becomes "3月" rather than "03月".
        return new StringBuilder(16).append(year).append("年").append(month).append("月");
    }

    @NonNull
    public static Calendar toCalendar(long timeMillis) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        Calendar c = new Calendar();
        // MONTH is zero-based, so +1 gives the 1–12 month the calendar view uses.
        c.setYear(calendar.get(java.util.Calendar.YEAR));
        c.setMonth(calendar.get(java.util.Calendar.MONTH) + 1);
        c.setDay(calendar.get(java.util.Calendar.DAY_OF_MONTH));
        // Depends on onCreate having set schemeTextColor first, otherwise marks get colour 0.
        c.setSchemeColor(schemeTextColor);
        return c;
    }

    // Swaps a failed month-list request for a ListData holding an empty list, so the zip in
    // loadData still emits and the detail half is not lost.
    public static ObservableSource fallbackListData(Throwable throwable) throws Exception {
        BaseRsp<List<TimetableEpisode>> mergeData = new TimetableMergeData.ListData();
        mergeData.setData(new ArrayList());
        return Observable.just(mergeData);
    }

    // Results are matched by type rather than by position, so request order does not matter. The
    // list is copied as is, and detail episodes are taken only when the detail payload is
    // non-null.
    public static TimetableMergeData mergeResults(boolean hasListRequest, Object[] result) throws Exception {
        TimetableMergeData mergeData = new TimetableMergeData();
        for (int i = 0; result != null && i < result.length; i++) {
            TimetableMergeData.ListData rsp;
            if (result[i] instanceof TimetableMergeData.ListData) {
                rsp = (TimetableMergeData.ListData) result[i];
                mergeData.listData = (List) rsp.getData();
            } else if (result[i] instanceof TimetableMergeData.DetailData) {
                TimetableMergeData.DetailData detailRsp = (TimetableMergeData.DetailData) result[i];
                if (detailRsp.getData() != null) {
                    mergeData.detailData = detailRsp.getData().getEpisodes();
                }
            }
        }
        // Records whether a list was requested, so a detail-only load does not clear the existing
        // date marks with a null list.
        mergeData.containTimetableList = hasListRequest;
        return mergeData;
    }

    public ContentEpisodeAdapter createAdapter() {
        return new ContentEpisodeAdapter();
    }

    @Override
    public String getPageName() {
        return "coursecalendar";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be read before any toCalendar call, and loadToday is posted later in
        // setupListeners.
        schemeTextColor = getResources().getColor(R.color.calendar_scheme_text_color);
        // Sets the first title from the calendar's current year and month, before any month-change
        // callback fires.
        this.binding.month.setText(formatTitle(this.binding.calendar.getCurYear(), this.binding.calendar.getCurMonth()));
        this.binding.preMonth.setOnClickListener(view -> onPreviousClick(view));
        this.binding.nextMonth.setOnClickListener(view -> onNextClick(view));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.binding.episodeList.setLayoutManager(layoutManager);
        this.binding.episodeList.addItemDecoration(new ListDividerDecoration(getSelf(), R.drawable.list_divider, true));
        // Extra bottom space below the last item
        this.binding.episodeList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int bottomDimen = 0;
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // Only the item at itemCount - 1 gets the extra 15dp; every other item gets 0.
                if (position == (parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0) - 1) {
                    bottomDimen = DimenUtils.dpToPx(15);
                }
                outRect.bottom += bottomDimen;
            }
        });
        this.binding.episodeList.setAdapter(this.adapter);
        setupListeners();
        // A null route parameter becomes "" because a switch on a null String throws
        // NullPointerException.
        String str = this.from != null ? this.from : "";
        // Maps the entry source to the tracking label; any unknown source falls to the default
        // label.
        switch (str) {
            case "my_lecture":
                CalendarTracker.trackCalendarShow("我的课程");
                return;
            case "profile_my_lecture":
                CalendarTracker.trackCalendarShow("我的");
                return;
            default:
                CalendarTracker.trackCalendarShow("其它");
                return;
        }
    }

    @SensorsDataInstrumented
    private void onPreviousClick(View view) {
        this.binding.calendar.scrollToPreviousMonth();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onNextClick(View view) {
        this.binding.calendar.scrollToNextMonth();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void updateTitle(int year, int month) {
        this.binding.month.setText(formatTitle(year, month));
        // A month change reloads only the month marks; -1 skips the detail request, so the episode
        // list keeps its previous content.
        loadData(true, -1L);
    }

    private void loadToday() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Today is normalised to the start of the day for the detail request. scrollToDate takes a
        // 1-based month, hence the +1.
        long today = DateUtils.startOfDay(calendar.getTimeInMillis());
        this.binding.calendar.scrollToDate(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH) + 1, calendar.get(java.util.Calendar.DAY_OF_MONTH));
        loadData(true, today);
    }

    public final void showEpisodes(List<ContentEpisode> episodes) {
        this.adapter.setEpisodes(episodes);
        boolean isEmpty = CollectionUtils.isEmpty(episodes);
        this.binding.emptyContainer.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        this.binding.episodeList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    public final void markSchemeDates(List<TimetableEpisode> listData) {
        // Keyed by the calendar's string form, so several entries on one day collapse into a
        // single mark, with the last one kept.
        Map<String, Calendar> map = new HashMap();
        for (int i = 0; listData != null && i < listData.size(); i++) {
            Calendar calendar = toCalendar(listData.get(i).getStartTime());
            map.put(calendar.toString(), calendar);
        }
        this.binding.calendar.setSchemeDate(map);
    }

    public final Observable<TimetableMergeData.ListData> requestCurrentMonthList() {
        // The range runs from the start of the first visible month cell to the end of the last.
        // With no cells, both bounds stay 0 and are still sent.
        List<Calendar> currentMonthCalendars = this.binding.calendar.getCurrentMonthCalendars();
        long startTime = 0;
        long endTime = 0;
        if (CollectionUtils.isNotEmpty(currentMonthCalendars)) {
            int size = currentMonthCalendars.size();
            startTime = DateUtils.startOfDay(currentMonthCalendars.get(0).getTimeInMillis());
            endTime = DateUtils.endOfDay(currentMonthCalendars.get(size - 1).getTimeInMillis());
        }
        return ServiceLocator9.getService().getTimetableItems(startTime, endTime).onErrorResumeNext((Throwable e) -> fallbackListData(e));
    }

    public final Observable<TimetableMergeData.DetailData> requestDetailData(long startTime) {
        // Normalised so the detail request always uses a day boundary, whatever time of day was
        // passed in.
        startTime = DateUtils.startOfDay(startTime);
        // On failure the fallback's episodes are never set, so mergeResults leaves detailData null
        // and that null reaches showEpisodes.
        return ServiceLocator9.getService().getTimetableItemDetail(startTime).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends TimetableMergeData.DetailData>>() {
            @Override
            public ObservableSource<? extends TimetableMergeData.DetailData> apply(Throwable throwable) throws Exception {
                TimetableMergeData.DetailData mergeData = new TimetableMergeData.DetailData();
                mergeData.setData(new TimetableDetailData());
                return Observable.just(mergeData);
            }
        });
    }

    // detailTime of -1 means no detail request. Every caller in this class requests at least one
    // of the two, so the zip always has a source.
    public final void loadData(boolean loadList, long detailTime) {
        LinkedList requests = new LinkedList();
        if (loadList) {
            requests.add(requestCurrentMonthList());
        }
        if (detailTime != -1) {
            requests.add(requestDetailData(detailTime));
        }
        // zip waits until each request has emitted once before merging. Because both requests
        // recover from errors, one failure still lets the other's data through.
        Observable.zip(requests, os -> mergeResults(loadList, os)).subscribe(new BaseApiObserver<TimetableMergeData>(this) {
            @Override
            public void onApiData(@NonNull TimetableMergeData timetableMergeData) {
                if (timetableMergeData.containTimetableList) {
                    CalendarActivity.this.markSchemeDates(timetableMergeData.listData);
                }
                // Skipped when no detail was requested, so a month-only reload leaves the shown
                // episodes alone.
                if (detailTime != -1) {
                    CalendarActivity.this.showEpisodes(timetableMergeData.detailData);
                }
            }
        });
    }

    public final void setupListeners() {
        // Each month swipe updates the title and, through updateTitle, reloads that month's marks.
        this.binding.calendar.setOnMonthChangeListener((year, month) -> updateTitle(year, month));
        this.binding.calendar.setOnCalendarSelectListener(new CalendarSelectAdapter() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // A click fetches only that day's detail. Any other selection also reloads the
                // month list, since the marks may be for a different month.
                long startTime = DateUtils.startOfDay(calendar.getTimeInMillis());
                CalendarActivity.this.loadData(!isClick, startTime);
                CalendarTracker.trackCalendarClick("切换日期");
            }
        });
        this.binding.calendar.getMonthViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Keeps the month pager's height equal to the calendar's current height on every
                // scroll step.
                ViewGroup.LayoutParams layoutParams = CalendarActivity.this.binding.calendar.getMonthViewPager().getLayoutParams();
                layoutParams.height = CalendarActivity.this.binding.calendar.getHeight();
                CalendarActivity.this.binding.calendar.getMonthViewPager().setLayoutParams(layoutParams);
            }

            @Override
            public void onPageSelected(int position) {
                CalendarTracker.trackCalendarClick("翻页");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Deferred through the view's message queue so it runs after onCreate returns rather than
        // during setup.
        this.binding.calendar.post(() -> loadToday());
    }
}
