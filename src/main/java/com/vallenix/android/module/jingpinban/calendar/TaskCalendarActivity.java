/*
 * Shows a lecture's study plan as a week strip with a per-day task list, and can expand into a
 * vertically paged month calendar with its own task list. onCreate sets the title, builds both
 * task lists, requests the weekly timetable (suggestion, progress hint, teacher card) and sets up
 * both calendars, then selects today clamped to the lecture's last day. Day picks from either
 * calendar go through selectDate, which serves tasks from the dayTasks cache keyed by local
 * midnight or fetches them with loadDayTasks. Mode switches flip weekMode, update the title and
 * run animateViewSwitch. In month mode, back returns to week mode instead of closing.
 */
package com.vallenix.android.module.jingpinban.calendar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.calendar.view.JpbCalendarView;
import com.vallenix.android.module.jingpinban.calendar.view.VerticalViewPager;
import com.vallenix.android.module.jingpinban.calendar.view.WeekBarView;
import com.vallenix.android.module.jingpinban.common.DayTask;
import com.vallenix.android.module.jingpinban.common.OwnTeacher;
import com.vallenix.android.module.jingpinban.common.Task;
import com.vallenix.android.module.jingpinban.utils.RouterUtils;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AnalyticsTracker;
import unnamed.BroadcastRegistry;
import unnamed.CollectionUtils2;
import unnamed.DensityUtils;
import unnamed.ImageRequestOptions;
import unnamed.MonthCalendarAdapter;
import unnamed.MonthTaskAdapter;
import unnamed.PrimeLectureCache;
import unnamed.ShareUrls;
import unnamed.StringUtils5;
import unnamed.TimeUtils3;
import unnamed.WeekTaskAdapter;

/**
 * lectureId comes from the path segment, and the two time bounds arrive as request parameters.
 */
@Route({"/jingpinban/{lectureId}/task/week"})
public class TaskCalendarActivity extends BaseActivity {

    @BindView(R.id.back)
    public View backImg;

    @BindView(R.id.week_task_list_container)
    public View weekTaskListContainer;

    @BindView(R.id.teacher_info_container)
    public View teacherInfoContainer;

    @BindView(R.id.teacher_avatar)
    public ImageView teacherAvatar;

    @BindView(R.id.teacher_name)
    public TextView teacherName;

    @BindView(R.id.teacher_project)
    public TextView teacherProject;

    @BindView(R.id.headmaster_icon)
    public ImageView headmasterIcon;

    @BindView(R.id.chat_icon)
    public ImageView chatIcon;

    @BindView(R.id.new_msg_count)
    public TextView newMsgCount;

    @BindView(R.id.week_flag)
    public TextView weekFlag;

    @BindView(R.id.task_tip)
    public TextView taskTip;

    @BindView(R.id.week_bar)
    public View weekBar;

    @BindView(R.id.month_text_container)
    public View monthTextContainer;

    @BindView(R.id.expand_icon)
    public ImageView expandIcon;

    @BindView(R.id.month_text)
    public TextView monthText;

    @BindView(R.id.week_calendar)
    public JpbCalendarView weekCalendar;

    @BindView(R.id.week_task_list)
    public RecyclerView weekTaskList;

    @BindView(R.id.week_empty_view)
    public View weekEmptyView;

    @BindView(R.id.month_week_bar)
    public WeekBarView monthWeekBar;

    @BindView(R.id.month_task_list_container)
    public View monthTaskListContainer;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.calendar_view_pager)
    public VerticalViewPager calendarViewPager;

    @BindView(R.id.month_task_list_title)
    public TextView monthTaskListTitle;

    @BindView(R.id.month_task_list)
    public RecyclerView monthTaskList;

    @BindView(R.id.month_empty_view)
    public View monthEmptyView;

    // Passed to every request, both task adapters and the analytics course lookup.
    @PathVariable
    public long lectureId;

    // Lecture bounds in milliseconds, handed to the month adapter; the end time also caps the date
    // treated as today.
    @RequestParam
    public long lectureStartTime;

    @RequestParam
    public long lectureEndTime;

    public MonthCalendarAdapter calendarAdapter;

    // day time --> tasks
    public Map<Long, List<Task>> dayTasks = new HashMap<>();
    // Null until the weekly timetable request succeeds.
    public WeekTaskTimetable timetable;

    public WeekTaskAdapter weekTaskAdapter;
    public MonthTaskAdapter monthTaskAdapter;

    // True while the week view is shown; decides which task list selectDate fills and whether back
    // closes the screen.
    public boolean weekMode = true;
    // Vertical distance between the header month label and the month page's label; 0 means not yet
    // measured, so it is remeasured on each switch while it stays 0. Also reused as the week bar's
    // slide distance.
    public int monthTextOffset;
    // Integer.MIN_VALUE marks "not measured" so that a real offset of 0 is still cached.
    public int weekCalendarOffset = Integer.MIN_VALUE;
    public int taskListOffset = Integer.MIN_VALUE;
    // Becomes true after the first successful day load, which then fills both lists once;
    // afterwards week-mode picks no longer rewrite the month list title.
    public boolean pendingMonthLoad = false;

    @Override
    public int getLayoutId() {
        return R.layout.jpb_calendar_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        updateTitle();
        // The adapters must exist before initCalendarViews, whose selectDate call shows loading on
        // them.
        initTaskLists();
        // Only starts the request; the header is filled later in bindTimetable.
        loadWeekTimetable();
        initCalendarViews();

        // Reports the screen view with the course looked up from lectureId.
        AnalyticsTracker.trackById(60010020L, "course",
                PrimeLectureCache.getTiCourseByPrime(lectureId));
    }

    public final void loadWeekTimetable() {
        // The loading dialog is dismissed on both success and error; there is no retry.
        dialogManager.show2(getSelf(), getString(R.string.loading));
        ShareUrls.getShareConfig().getWeekTimetable(lectureId)
                .subscribe(new ApiObserverNew<BaseRsp<WeekTaskTimetable>>() {
                    @Override
                    public void handleError(Throwable throwable) {
                        dialogManager.dismissCurrent();
                        ToastUtils.showShort(R.string.load_data_fail);
                    }

                    @Override
                    public void onData(BaseRsp<WeekTaskTimetable> response) {
                        dialogManager.dismissCurrent();
                        timetable = response.getData();
                        bindTimetable(timetable);
                    }
                });
    }

    public final void initCalendarViews() {
        Calendar today = Calendar.getInstance();
        // Today's date, capped at the start of the lecture's last day, so a finished lecture opens
        // on that day rather than on the real date.
        long todayMs = Math.min(TimeUtils3.getCurrentTime(), TimeUtils3.getDayStart(lectureEndTime));
        today.setTimeInMillis(todayMs);
        // Calendar.MONTH is zero-based, so March (2) shows as "3月".
        monthText.setText(String.format("%s月", today.get(Calendar.MONTH) + 1));
        weekCalendar.setup(today);
        weekCalendar.setSelectTime(todayMs);
        // Both calendars report picks through selectDate, the same method the month adapter
        // receives.
        weekCalendar.setDateSelectListener(this::selectDate);
        expandIcon.setOnClickListener(this::onExpandIconClick);

        calendarAdapter = new MonthCalendarAdapter(lectureStartTime, lectureEndTime, this::selectDate);
        calendarAdapter.setSelectTime(todayMs);
        // Passing true draws pages in reverse order while transformPage turns the horizontal swipe
        // into a vertical slide.
        calendarViewPager.setPageTransformer(true, TaskCalendarActivity::transformPage);
        calendarViewPager.setAdapter(calendarAdapter);
        // Keeps one neighbouring month page alive on each side.
        calendarViewPager.setOffscreenPageLimit(1);
        // Opens the pager on the page that contains the capped today.
        calendarViewPager.setCurrentItem(calendarAdapter.getPosition(todayMs));
        calendarViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                ViewGroup.LayoutParams params = calendarViewPager.getLayoutParams();
                // Finds the page by a view id equal to its position; when no view has that id the
                // pager keeps its current height.
                View view = calendarViewPager.findViewById(position);
                if (view != null) {
                    JpbCalendarView it = view.findViewById(R.id.month_calendar);
                    // 240dp fits a five-row month; four rows subtract one item height and six add
                    // one, e.g. a 720px base with 120px rows gives 600px or 840px.
                    int baseHeight = DensityUtils.dp2px(240);
                    switch (it.getLineCount()) {
                        case 4:
                            params.height = baseHeight - it.getItemHeight();
                            break;
                        case 6:
                            params.height = baseHeight + it.getItemHeight();
                            break;
                        case 5:
                        default:
                            params.height = baseHeight;
                            break;
                    }
                    calendarViewPager.setLayoutParams(params);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Loads or shows today's tasks in the week list, since weekMode starts true.
        selectDate(todayMs);
    }

    @SensorsDataInstrumented
    private void onExpandIconClick(View view) {
        // Week mode is left before the animation runs, so taps during it already act in month
        // mode.
        weekMode = false;
        updateTitle();
        animateViewSwitch(false);

        AnalyticsTracker.trackById(60010022L);
        // Two separate analytics events for the expand tap, the second carrying the course.
        AnalyticsTracker.trackById(60010024L, "course",
                PrimeLectureCache.getTiCourseByPrime(lectureId));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 月历分页切换动画：横向翻页改为纵向滑动并渐隐
     */
    public static void transformPage(View page, float position) {
        // Alpha falls linearly with distance from the centre: position 0.25 or -0.25 gives 0.75,
        // and pages at ±1 or beyond are fully transparent.
        float alpha = 0;
        if (0 <= position && position <= 1) {
            alpha = 1 - position;
        } else if (-1 < position && position < 0) {
            alpha = position + 1;
        }
        page.setAlpha(alpha);
        // Shifting by -width × position cancels the pager's horizontal move, and the next line
        // moves the page by height × position, so a page at position 1 sits one page height below.
        page.setTranslationX(page.getWidth() * -position);
        page.setTranslationY(page.getHeight() * position);
    }

    public final void animateViewSwitch(boolean toWeek) {
        // Without a current month page nothing is animated and no visibility changes, though
        // callers have already switched weekMode and the title.
        View rootView = calendarAdapter.getCurrentView();
        if (rootView == null) {
            return;
        }
        // This local label belongs to the month page and shadows the header field, which is
        // reached through this.monthText.
        View monthText = rootView.findViewById(R.id.month_text);
        // Offsets are measured lazily on the first switch because screen positions are only valid
        // once laid out.
        if (monthTextOffset == 0) {
            int[] location = new int[2];
            int[] monthLocation = new int[2];
            this.monthText.getLocationOnScreen(location);
            monthText.getLocationOnScreen(monthLocation);
            monthTextOffset = location[1] - monthLocation[1];
        }
        JpbCalendarView monthCalendar = rootView.findViewById(R.id.month_calendar);
        // Offset from the week strip to today's row in the month grid, so the strip appears to
        // fold into that row.
        if (weekCalendarOffset == Integer.MIN_VALUE) {
            int[] location = new int[2];
            int[] monthLocation = new int[2];
            weekCalendar.getLocationOnScreen(location);
            monthCalendar.getLocationOnScreen(monthLocation);
            // row of today in the month calendar, weeks starting on Monday
            Calendar month = Calendar.getInstance();
            month.setTimeInMillis(Math.min(TimeUtils3.getCurrentTime(), TimeUtils3.getDayStart(lectureEndTime)));
            int dayOfMonth = month.get(Calendar.DAY_OF_MONTH);
            month.set(Calendar.DAY_OF_MONTH, 1);
            // DAY_OF_WEEK runs Sunday=1 to Saturday=7, so subtracting 2 gives Monday=0 and
            // Sunday=-1, which the next line maps to 6.
            int dayOfWeek = month.get(Calendar.DAY_OF_WEEK) - 2;
            // Leading blanks plus the day index, divided by 7: a month starting on Wednesday (2)
            // with today the 15th gives (14 + 2) / 7 = row 2, the third row. The row is computed
            // once and then cached.
            int row = (dayOfMonth - 1 + (dayOfWeek == -1 ? 6 : dayOfWeek)) / 7;
            weekCalendarOffset = location[1] - (monthLocation[1] + row * monthCalendar.getItemHeight());
        }
        // Distance between the two task list containers, used to slide the month list in from the
        // week list's place.
        if (taskListOffset == Integer.MIN_VALUE) {
            int[] location = new int[2];
            int[] monthLocation = new int[2];
            weekTaskListContainer.getLocationOnScreen(location);
            monthTaskListContainer.getLocationOnScreen(monthLocation);
            taskListOffset = location[1] - monthLocation[1];
        }
        // The header label and the week bar share monthTextOffset as their slide distance.
        AnimatorSet monthTextAnim = createCalendarAnimator(monthTextOffset, monthTextContainer, monthText, toWeek);
        AnimatorSet teacherInfoAnim = createTeacherInfoAnimator(toWeek);
        AnimatorSet calendarAnim = createCalendarAnimator(weekCalendarOffset, weekCalendar, monthCalendar, toWeek);
        AnimatorSet weekBarAnim = createWeekBarAnimator(monthTextOffset, weekBar, monthWeekBar, toWeek);
        AnimatorSet taskListAnim = createTaskListAnimator(taskListOffset, weekTaskListContainer, monthTaskListContainer, toWeek);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.playTogether(monthTextAnim, teacherInfoAnim, calendarAnim, weekBarAnim, taskListAnim);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                teacherInfoContainer.setVisibility(View.VISIBLE);
                calendarViewPager.setVisibility(View.VISIBLE);
                monthTextContainer.setVisibility(View.VISIBLE);
                weekCalendar.setVisibility(View.VISIBLE);
                weekBar.setVisibility(View.VISIBLE);
                monthWeekBar.setVisibility(View.VISIBLE);
                monthTaskListContainer.setVisibility(toWeek ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                calendarViewPager.setVisibility(toWeek ? View.INVISIBLE : View.VISIBLE);
                monthTextContainer.setVisibility(toWeek ? View.VISIBLE : View.INVISIBLE);
                teacherInfoContainer.setVisibility(toWeek ? View.VISIBLE : View.INVISIBLE);
                weekCalendar.setVisibility(toWeek ? View.VISIBLE : View.INVISIBLE);
                weekBar.setVisibility(toWeek ? View.VISIBLE : View.INVISIBLE);
                monthWeekBar.setVisibility(toWeek ? View.INVISIBLE : View.VISIBLE);
            }
        });
        animatorSet.start();
    }

    public final void initTaskLists() {
        backImg.setOnClickListener(this::onBackIconClick);
        // Both adapters start empty and are filled later through setTasks.
        weekTaskAdapter = new WeekTaskAdapter(lectureId, new ArrayList<>());
        weekTaskList.setLayoutManager(new LinearLayoutManager(
                weekTaskList.getContext(), LinearLayoutManager.VERTICAL, false));
        weekTaskList.setAdapter(weekTaskAdapter);
        monthTaskAdapter = new MonthTaskAdapter(lectureId, new ArrayList<>());
        monthTaskList.setLayoutManager(new LinearLayoutManager(
                weekTaskList.getContext(), LinearLayoutManager.VERTICAL, false));
        monthTaskList.setAdapter(monthTaskAdapter);
    }

    @SensorsDataInstrumented
    private void onBackIconClick(View view) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Returns Void so it can be passed as a method reference (this::selectDate) to both calendars
    // and the month adapter.
    public final Void selectDate(long timeMs) {
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(timeMs);
        int monthInYear = date.get(Calendar.MONTH);
        int dayInMonth = date.get(Calendar.DAY_OF_MONTH);
        // Truncates to local midnight, the key used by the dayTasks cache.
        date.set(Calendar.HOUR_OF_DAY, 0);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
        // The month list title follows every pick in month mode, but in week mode only until the
        // first day load has finished.
        if (!weekMode || !pendingMonthLoad) {
            monthTaskListTitle.setText(String.format("%s月%s日课程",
                    monthInYear + 1, dayInMonth));
        }
        // A day whose load failed is never cached, so picking it again retries the request.
        List<Task> tasks = dayTasks.get(date.getTimeInMillis());
        if (tasks == null) {
            if (weekMode) {
                weekTaskAdapter.showLoading();
            } else {
                monthTaskAdapter.showLoading();
            }
            // Only the list of the current mode shows loading and receives the result.
            loadDayTasks(date.getTimeInMillis(), weekMode);
        } else {
            showTasks(tasks, weekMode);
        }
        return null;
    }

    // isWeek is fixed when the request starts, so a reply arriving after a mode switch still fills
    // the list that was current when the day was picked.
    public final void loadDayTasks(long dayTime, boolean isWeek) {
        ShareUrls.getShareConfig()
                .getDayTasks(lectureId, dayTime)
                .subscribe(new ApiObserverNew<BaseRsp<DayTask>>() {
                    @Override
                    public void handleError(Throwable e) {
                        super.handleError(e);
                        // A failed load shows the empty view instead of a list.
                        showEmptyView(isWeek);
                    }

                    @Override
                    public void onData(BaseRsp<DayTask> response) {
                        DayTask dayTask = response.getData();
                        // The cache uses the server's dayTime as key; lookups in selectDate hit
                        // only when it equals the local midnight computed there.
                        dayTasks.put(dayTask.getDayTime(), dayTask.getTasks());
                        showTasks(dayTask.getTasks(), isWeek);
                        // The first successful reply also fills the other list once, so the month
                        // list has content when it is first expanded.
                        if (!pendingMonthLoad) {
                            pendingMonthLoad = true;
                            showTasks(dayTask.getTasks(), !isWeek);
                        }
                    }
                });
    }

    public final void showTasks(List<Task> tasks, boolean isWeek) {
        // Whenever CollectionUtils2 reports the list empty, the empty view is shown instead of the
        // list.
        if (CollectionUtils2.isEmpty(tasks)) {
            showEmptyView(isWeek);
        } else if (isWeek) {
            weekEmptyView.setVisibility(View.INVISIBLE);
            weekTaskList.setVisibility(View.VISIBLE);
            weekTaskAdapter.setTasks(tasks);
        } else {
            monthEmptyView.setVisibility(View.INVISIBLE);
            monthTaskList.setVisibility(View.VISIBLE);
            monthTaskAdapter.setTasks(tasks);
        }
    }

    public final void showEmptyView(boolean isWeek) {
        if (isWeek) {
            weekEmptyView.setVisibility(View.VISIBLE);
            weekTaskList.setVisibility(View.INVISIBLE);
        } else {
            monthEmptyView.setVisibility(View.VISIBLE);
            monthTaskList.setVisibility(View.INVISIBLE);
        }
    }

    public final void bindTimetable(WeekTaskTimetable timetable) {
        // Shows the learning suggestion from the timetable in the week header.
        weekFlag.setText(timetable.getLeaningSuggest());
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) monthTextContainer.getLayoutParams();
        // With a progress hint the tip is shown and the month label container gets a 24dp top
        // margin; without one the tip is gone and the margin is 0.
        if (!StringUtils5.isEmpty(timetable.getLatestProcessHint())) {
            taskTip.setVisibility(View.VISIBLE);
            taskTip.setText(timetable.getLatestProcessHint());
            params.topMargin = DensityUtils.dp2px(24);
        } else {
            taskTip.setVisibility(View.GONE);
            params.topMargin = 0;
        }
        monthTextContainer.setLayoutParams(params);

        OwnTeacher ownTeacher = timetable.getTeacher();
        // Without a teacher the card keeps its layout defaults and no chat listener is set.
        if (ownTeacher == null) {
            return;
        }
        int newMsgCount = ownTeacher.getNewMsgCount();
        this.newMsgCount.setVisibility(newMsgCount > 0 ? View.VISIBLE : View.INVISIBLE);
        // Counts above 99 show "99+", e.g. 150 reads "99+"; a count of 0 hides the badge.
        this.newMsgCount.setText(newMsgCount > 99 ? "99+" : String.valueOf(newMsgCount));
        headmasterIcon.setVisibility(ownTeacher.isInCharge() ? View.VISIBLE : View.INVISIBLE);
        Teacher teacher = ownTeacher.getTeacher();
        // No avatar, name or chat action without the teacher details.
        if (teacher == null) {
            return;
        }
        com.bumptech.glide.Glide.with(this)
                .load(teacher.getAvatarUrl(DensityUtils.dp2px(44), DensityUtils.dp2px(44)))
                .apply(new ImageRequestOptions().circleCrop().placeholder(R.drawable.user_avatar_default))
                .into(teacherAvatar);
        teacherName.setText(teacher.getName());
        teacherProject.setText(teacher.getBrief());
        // The chat click is bound only here, so it does nothing until the timetable loads with a
        // teacher.
        chatIcon.setOnClickListener(view -> openTeacherChat(teacher, view));
    }

    @SensorsDataInstrumented
    public static void openTeacherChat(Teacher teacher, View view) {
        // Opens the default chat for the teacher's user id, then records the tap.
        RouterUtils.openDefaultChat(view.getContext(), teacher.getUserId());
        AnalyticsTracker.trackById(60010021L);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Adds a material-download-success handler to the registry the base activity provides.
        return super.getBroadcastRegistry()
                .add("action_download_material_succ", this::onMaterialDownloadBroadcast);
    }

    private void onMaterialDownloadBroadcast(Intent intent) {
        if (!"action_download_material_succ".equals(intent.getAction())) {
            return;
        }
        // Rebinds the month list's rows after a download; the null check covers a broadcast
        // arriving before initTaskLists.
        if (monthTaskAdapter != null) {
            monthTaskAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        if (weekMode) {
            super.onBackPressed();
        } else {
            // In month mode back animates to the week view instead of closing.
            weekMode = true;
            updateTitle();
            animateViewSwitch(true);
        }
    }

    public final void updateTitle() {
        // The title text depends only on weekMode.
        title.setText(weekMode ? "学习计划" : "课程日历");
    }

    // Each view starts at the other's position: going to month, the week view moves from 0 to
    // -delta and fades out while the month view moves from delta to 0 and fades in, e.g. delta 300
    // puts the month view 300px lower at first; going to week reverses both.
    public final AnimatorSet createCalendarAnimator(int delta, View weekView, View monthView, boolean toWeek) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(weekView, "translationY", toWeek ? -delta : 0, toWeek ? 0 : -delta),
                ObjectAnimator.ofFloat(monthView, "translationY", toWeek ? 0 : delta, toWeek ? delta : 0),
                ObjectAnimator.ofFloat(weekView, "alpha", toWeek ? 0 : 1, toWeek ? 1 : 0),
                ObjectAnimator.ofFloat(monthView, "alpha", toWeek ? 1 : 0, toWeek ? 0 : 1));
        // Every part lasts 300ms, and the outer set applies one decelerating curve to all of them.
        animatorSet.setDuration(300);
        return animatorSet;
    }

    // Only the week bar moves; the month bar just cross-fades in place.
    public final AnimatorSet createWeekBarAnimator(int delta, View weekView, View monthView,
                                                   boolean toWeek) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(weekView, "alpha", toWeek ? 0 : 1, toWeek ? 1 : 0),
                ObjectAnimator.ofFloat(monthView, "alpha", toWeek ? 1 : 0, toWeek ? 0 : 1),
                ObjectAnimator.ofFloat(weekView, "translationY", toWeek ? -delta : 0, toWeek ? 0 : -delta));
        animatorSet.setDuration(300);
        return animatorSet;
    }

    public final AnimatorSet createTaskListAnimator(int delta, View weekView, View monthView, boolean toWeek) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Going to week, only the week list animates, rising 200px and fading from 0.5 to 1; the
        // month list was already hidden in onAnimationStart.
        if (toWeek) {
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(weekView, "translationY", 200, 0),
                    ObjectAnimator.ofFloat(weekView, "alpha", 0.5f, 1)
            );
        } else {
            // Going to month, the week list fades out while the month list slides up from the week
            // list's position.
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(weekView, "alpha", 1, 0),
                    ObjectAnimator.ofFloat(monthView, "translationY", delta, 0)
            );
        }
        animatorSet.setDuration(300);
        return animatorSet;
    }

    public final AnimatorSet createTeacherInfoAnimator(boolean toWeek) {
        AnimatorSet animatorSet = new AnimatorSet();
        // The teacher card slides 200px up while fading out for month mode, and moves back down
        // while fading in for week mode.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(teacherInfoContainer, "translationY", toWeek ? -200 : 0, toWeek ? 0 : -200),
                ObjectAnimator.ofFloat(teacherInfoContainer, "alpha", toWeek ? 0 : 1, toWeek ? 1 : 0)
        );
        animatorSet.setDuration(300);
        return animatorSet;
    }
}
