/*
 * Shows a month calendar whose days carry enrollment-count and tag marks, with a paged article
 * list for the chosen day below it. onCreate wires the views. A posted selectToday then scrolls to
 * today, requests that month's marks and starts the list for the current moment. Month changes
 * reported by the calendar view go through onMonthChanged, which sets the title and reloads the
 * marks. Day picks and the follow checkbox pass the date and flag to CalendarViewModel, which
 * reloads the list. shownYear and shownMonth remember the last requested month so the checkbox can
 * fetch its marks again.
 */
package com.vallenix.android.moment.home.zhaokao.calendar;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.moment.ArticleActionHolderHelper;
import com.vallenix.android.moment.databinding.MomentZhaokaoCalenderActivityBinding;
import com.vallenix.android.moment.home.zhaokao.data.EnrollCalendar;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.haibin.calendarview.CalendarView;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.AnalyticsEventBuilder;
import unnamed.ArticleCalendarViewHolder;
import androidx.core.util.Consumer;
import unnamed.DimenUtils;
import unnamed.LoadMoreAdapter;
import unnamed.StatusBarUtils;

@Route({"/moment/zhaokao/calendar"})
public class CalendarActivity extends BaseActivity {

    @ViewBinding
    public MomentZhaokaoCalenderActivityBinding binding;
    // Created in initViews before any listener that uses it is registered, so onCreate must keep
    // initViews ahead of the listener setup.
    public CalendarViewModel viewModel;
    public PagingView<Article, Integer, ArticleCalendarViewHolder> pagingHelper = new PagingView<>();
    // Year and month of the last mark request; shownMonth stays 0 until the first request, because
    // the months stored here are 1-based.
    private int shownYear;
    private int shownMonth;

    // Binds the articles for the chosen day. initViews passes the view model's setLoading as this
    // adapter's load-more listener.
    public class ArticleAdapter extends LoadMoreAdapter<Article, ArticleCalendarViewHolder> {

        public ArticleAdapter(OnLoadMoreListener loadMoreListener) {
            super(loadMoreListener);
        }

        @Override
        public void bindItem(@NonNull ArticleCalendarViewHolder holder, int i) {
            // A new action helper and menu are built on every bind, each with the same fixed key
            // string and null menu arguments.
            holder.bind(getItem(i), new ArticleActionHolderHelper(getSelf(), "vallenix.feeds.zhaokao.detail").buildActionMenu(null, null, false));
        }

        @NonNull
        @Override
        public ArticleCalendarViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ArticleCalendarViewHolder(parent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLayoutFlags(getWindow());
        // The colour argument 0 is fully transparent in ARGB.
        StatusBarUtils.applyStatusBarColor(getWindow(), 0);
        StatusBarUtils.setLightAppearance(getWindow());
        // Must run before the listener setup below, because those listeners call into the
        // viewModel created here.
        initViews();

        // The title starts from the view's current year and month; later changes arrive through
        // onMonthChanged.
        binding.curMonth.setText(formatMonthTitle(binding.calendarView.getCurYear(), binding.calendarView.getCurMonth()));
        binding.preMonth.setOnClickListener(this::onPrevClick);
        binding.nextMonth.setOnClickListener(this::onNextClick);
        setupCalendarListeners(this::onDateSelected);
        binding.onlyFocusProvince.setOnCheckedChangeListener(this::onFollowChanged);

        // Logs the screen-open event. onFollowChanged sends the same event name with an added
        // follow_province value.
        AnalyticsEventBuilder.obtain().putCourseList().submitRaw("fb_apply_calendar");
    }

    public final void initViews() {
        viewModel = new CalendarViewModel();
        ArticleAdapter adapter = new ArticleAdapter(viewModel::setLoading);
        pagingHelper.bindViews(binding.getRoot());
        pagingHelper.bindAdapter(this, viewModel, adapter, false);

        // Each list item gets 12dp above it and 15dp on both sides; the bottom offset keeps
        // whatever super set.
        binding.listView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DimenUtils.dp2px(12);
                outRect.left = DimenUtils.dp2px(15);
                outRect.right = DimenUtils.dp2px(15);
            }
        });

        // 日历页禁用下拉刷新
        binding.pullRefreshContainer.setPullToRefresh(false);
        binding.pullRefreshContainer.setEnabled(false);
    }

    @SensorsDataInstrumented
    private void onPrevClick(View view) {
        binding.calendarView.scrollToPreviousMonth();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onNextClick(View view) {
        binding.calendarView.scrollToNextMonth();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onFollowChanged(CompoundButton buttonView, boolean isChecked) {
        // Reloads the article list with the new flag and keeps the selected date. The month's
        // calendar marks are requested again with the new flag.
        viewModel.setFollowOnly(isChecked);
        // Months arrive 1-based, so 0 means no month has been requested yet. In that case the
        // posted selectToday has not run, and it will request marks itself using the checkbox
        // state at that time.
        if (shownMonth != 0) {
            loadEnrollCalendars(shownYear, shownMonth);
        }
        AnalyticsEventBuilder.obtain().putString("follow_province", isChecked ? "勾选" : "未勾选").putCourseList().submitRaw("fb_apply_calendar");
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    // Passed to setupCalendarListeners, where only selectToday calls it. Later picks go through
    // the select listener, which makes the same filterByDate call.
    private void onDateSelected(Long date) {
        viewModel.filterByDate(date, binding.onlyFocusProvince.isChecked());
    }

    private void onMonthChanged(int year, int month) {
        binding.curMonth.setText(formatMonthTitle(year, month));
        loadEnrollCalendars(year, month);
    }

    // No zero padding: month 3 gives a title ending in ".3", not ".03".
    public final String formatMonthTitle(int year, int month) {
        return String.format("%d.%d", year, month);
    }

    public final void setupCalendarListeners(Consumer<Long> onDateSelected) {
        binding.calendarView.setOnMonthChangeListener(this::onMonthChanged);
        // The a override is empty; only onCalendarSelect drives the list, using the picked day's
        // millis and the current checkbox state.
        binding.calendarView.setOnCalendarSelectListener(new CalendarView.j() {
            @Override
            public void a(com.vallenix.android.ui.haibin.calendarview.Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(com.vallenix.android.ui.haibin.calendarview.Calendar calendar, boolean isClick) {
                viewModel.filterByDate(calendar.getTimeInMillis(), binding.onlyFocusProvince.isChecked());
            }
        });

        // Deferred with post, so scrolling to today and the first loads run after onCreate
        // finishes rather than during view setup.
        binding.calendarView.post(() -> selectToday(onDateSelected));
    }

    private void selectToday(Consumer<Long> onDateSelected) {
        // The current moment, not the start of the day, is passed to the view model. Year, month
        // and day are read from it in the device's default time zone.
        long todayStart = System.currentTimeMillis();
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(todayStart);
        // java.util.Calendar months are 0-based, so 1 is added for both the view and the marks
        // request; for example, MONTH 0 becomes month 1.
        binding.calendarView.scrollToDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        loadEnrollCalendars(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1);
        onDateSelected.accept(todayStart);
    }

    public final com.vallenix.android.ui.haibin.calendarview.Calendar buildSchemeCalendar(EnrollCalendar day) {
        // A day needs a date plus either a positive count or a non-empty tag; otherwise null tells
        // applySchemeDates to skip it.
        if (day.date == null || (day.enrollCount <= 0 && TextUtils.isEmpty(day.tagContent))) {
            return null;
        }
        // date.key is read as epoch millis and split into year, month and day in the default time
        // zone.
        long key = day.date.key;
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(key);

        com.vallenix.android.ui.haibin.calendarview.Calendar calendar = new com.vallenix.android.ui.haibin.calendarview.Calendar();
        calendar.setYear(target.get(Calendar.YEAR));
        calendar.setMonth(target.get(Calendar.MONTH) + 1);
        calendar.setDay(target.get(Calendar.DAY_OF_MONTH));

        // Example: enrollCount 3 with tagContent "国" yields two marks, "3场" of type 1 and "国" of
        // type 2. The month view draws type 1 as count text with a rounded background and type 2
        // as a corner badge.
        if (day.enrollCount > 0) {
            com.vallenix.android.ui.haibin.calendarview.Calendar.Scheme scheme = new com.vallenix.android.ui.haibin.calendarview.Calendar.Scheme();
            scheme.setScheme(day.enrollCount + "场");
            scheme.setType(1);
            calendar.addScheme(scheme);
        }
        if (!TextUtils.isEmpty(day.tagContent)) {
            com.vallenix.android.ui.haibin.calendarview.Calendar.Scheme scheme = new com.vallenix.android.ui.haibin.calendarview.Calendar.Scheme();
            scheme.setScheme(day.tagContent);
            scheme.setType(2);
            calendar.addScheme(scheme);
        }
        return calendar;
    }

    public final void applySchemeDates(List<EnrollCalendar> days) {
        // Keyed by each built day's toString, so two entries whose days give the same string keep
        // only the later one.
        Map<String, com.vallenix.android.ui.haibin.calendarview.Calendar> schemeDates = new HashMap<>();
        for (EnrollCalendar day : days) {
            com.vallenix.android.ui.haibin.calendarview.Calendar calendarData = buildSchemeCalendar(day);
            if (calendarData != null) {
                schemeDates.put(calendarData.toString(), calendarData);
            }
        }
        // The map holds only this response's days; an empty response passes an empty map.
        binding.calendarView.setSchemeDate(schemeDates);
    }

    public final void loadEnrollCalendars(int year, int month) {
        // Recorded before the request so onFollowChanged can fetch this month's marks again.
        shownYear = year;
        shownMonth = month;
        // Built on day 1 of the 1-based month, so the request time is the start of that month as
        // the view computes it.
        com.vallenix.android.ui.haibin.calendarview.Calendar firstDayCalendar = new com.vallenix.android.ui.haibin.calendarview.Calendar();
        firstDayCalendar.setYear(year);
        firstDayCalendar.setMonth(month);
        firstDayCalendar.setDay(1);
        long calendarTime = firstDayCalendar.getTimeInMillis();

        ApiClient.getApi()
                .getCalendar(calendarTime, binding.onlyFocusProvince.isChecked())
                .subscribe(new BaseRspObserver<List<EnrollCalendar>>(this) {
                    @Override
                    public void onRspData(@NonNull List<EnrollCalendar> data) {
                        // Marks are applied only on success; nothing here changes them when the
                        // request fails.
                        applySchemeDates(data);
                    }
                });
    }

}
