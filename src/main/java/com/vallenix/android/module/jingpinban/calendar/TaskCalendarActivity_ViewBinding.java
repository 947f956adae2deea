/*
 * Assigns each view field of TaskCalendarActivity by looking up its resource id inside a given
 * root view, and clears all of them again on unbind. The constructor fills the fields through
 * Butter Knife's required-view helpers, whose description strings name the field in the error
 * raised when a view is missing or has the wrong type. The target is kept until unbind, which
 * nulls every bound field and the target itself; a second unbind throws.
 */
package com.vallenix.android.module.jingpinban.calendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.calendar.view.JpbCalendarView;
import com.vallenix.android.module.jingpinban.calendar.view.VerticalViewPager;
import com.vallenix.android.module.jingpinban.calendar.view.WeekBarView;

import butterknife.internal.Utils;

public class TaskCalendarActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the fields; null once unbind has run.
     */
    public TaskCalendarActivity target;

    /**
     * Runs on the UI thread; source is the root searched for every id, and every field listed here
     * must have a matching view in it.
     */
    @UiThread
    public TaskCalendarActivity_ViewBinding(TaskCalendarActivity target, View source) {
        this.target = target;

        // The typed lookup also checks that the view is a TextView, failing with the field name
        // otherwise.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'",
                TextView.class);
        // Fields declared as plain View need no type check.
        target.backImg = Utils.findRequiredView(source, R.id.back, "field 'backImg'");
        target.weekTaskListContainer = Utils.findRequiredView(source, R.id.week_task_list_container, "field 'weekTaskListContainer'");
        target.teacherInfoContainer = Utils.findRequiredView(source, R.id.teacher_info_container, "field 'teacherInfoContainer'");
        target.teacherAvatar = Utils.findRequiredViewAsType(source, R.id.teacher_avatar,
                "field 'teacherAvatar'", ImageView.class);
        target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name,
                "field 'teacherName'", TextView.class);
        target.teacherProject = Utils.findRequiredViewAsType(source, R.id.teacher_project,
                "field 'teacherProject'", TextView.class);
        target.headmasterIcon = Utils.findRequiredViewAsType(source, R.id.headmaster_icon,
                "field 'headmasterIcon'", ImageView.class);
        target.chatIcon = Utils.findRequiredViewAsType(source, R.id.chat_icon, "field 'chatIcon'",
                ImageView.class);
        target.newMsgCount = Utils.findRequiredViewAsType(source, R.id.new_msg_count,
                "field 'newMsgCount'", TextView.class);
        target.weekFlag = Utils.findRequiredViewAsType(source, R.id.week_flag, "field 'weekFlag'",
                TextView.class);
        target.taskTip = Utils.findRequiredViewAsType(source, R.id.task_tip, "field 'taskTip'",
                TextView.class);
        target.weekBar = Utils.findRequiredView(source, R.id.week_bar, "field 'weekBar'");
        target.monthTextContainer = Utils.findRequiredView(source, R.id.month_text_container, "field 'monthTextContainer'");
        target.expandIcon = Utils.findRequiredViewAsType(source, R.id.expand_icon, "field 'expandIcon'",
                ImageView.class);
        target.monthText = Utils.findRequiredViewAsType(source, R.id.month_text, "field 'monthText'",
                TextView.class);
        // Custom view fields require the layout to use that exact class at this id.
        target.weekCalendar = Utils.findRequiredViewAsType(source, R.id.week_calendar,
                "field 'weekCalendar'", JpbCalendarView.class);
        target.weekTaskList = Utils.findRequiredViewAsType(source, R.id.week_task_list,
                "field 'weekTaskList'", RecyclerView.class);
        target.weekEmptyView = Utils.findRequiredView(source, R.id.week_empty_view, "field 'weekEmptyView'");
        target.monthWeekBar = Utils.findRequiredViewAsType(source, R.id.month_week_bar,
                "field 'monthWeekBar'", WeekBarView.class);
        target.monthTaskListContainer = Utils.findRequiredView(source, R.id.month_task_list_container, "field 'monthTaskListContainer'");
        // The vertical pager must be the custom VerticalViewPager for the month paging setup to
        // work.
        target.calendarViewPager = Utils.findRequiredViewAsType(source, R.id.calendar_view_pager,
                "field 'calendarViewPager'", VerticalViewPager.class);
        target.monthTaskListTitle = Utils.findRequiredViewAsType(source, R.id.month_task_list_title,
                "field 'monthTaskListTitle'", TextView.class);
        target.monthTaskList = Utils.findRequiredViewAsType(source, R.id.month_task_list,
                "field 'monthTaskList'", RecyclerView.class);
        target.monthEmptyView = Utils.findRequiredView(source, R.id.month_empty_view,
                "field 'monthEmptyView'");
    }

    /**
     * Subclasses overriding unbind must call this implementation.
     */
    @Override
    @CallSuper
    public void unbind() {
        TaskCalendarActivity target = this.target;
        // Guards against a second call; bindings are cleared only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped before the fields, so the binding no longer holds the
        // activity.
        this.target = null;

        // After this every view field of the activity is null, so activity code must not touch
        // these views once unbound.
        target.title = null;
        target.backImg = null;
        target.weekTaskListContainer = null;
        target.teacherInfoContainer = null;
        target.teacherAvatar = null;
        target.teacherName = null;
        target.teacherProject = null;
        target.headmasterIcon = null;
        target.chatIcon = null;
        target.newMsgCount = null;
        target.weekFlag = null;
        target.taskTip = null;
        target.weekBar = null;
        target.monthTextContainer = null;
        target.expandIcon = null;
        target.monthText = null;
        target.weekCalendar = null;
        target.weekTaskList = null;
        target.weekEmptyView = null;
        target.monthWeekBar = null;
        target.monthTaskListContainer = null;
        target.calendarViewPager = null;
        target.monthTaskListTitle = null;
        target.monthTaskList = null;
        target.monthEmptyView = null;
    }
}
