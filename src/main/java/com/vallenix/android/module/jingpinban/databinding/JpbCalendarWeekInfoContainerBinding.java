/*
 * Binds the jpb_calendar_week_info_container layout, a ConstraintLayout root with twenty typed
 * children. The children are six TextViews, four ImageViews, four Spaces, two ConstraintLayouts, a
 * LinearLayout, a Guideline, a WeekBarView and a JpbCalendarView. bind looks up every child by id
 * in a fixed order and builds the binding only when all twenty are found; the first missing one
 * ends in a NullPointerException naming it. JpbCalendarActivityBinding.bind calls this bind on the
 * view it finds under week_info_container, so these checks also decide whether the whole calendar
 * screen binds.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.calendar.view.JpbCalendarView;
import com.vallenix.android.module.jingpinban.calendar.view.WeekBarView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbCalendarWeekInfoContainerBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView chatIcon;

    @NonNull
    public final ImageView expandIcon;

    /**
     * A ConstraintLayout helper rather than content, yet bind still requires it. Deleting the
     * guideline from the layout makes binding fail.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView headmasterIcon;

    /**
     * Shares the leftSpace id name with the month task list container. The lookup searches only
     * below this root, so the two layouts do not interfere.
     */
    @NonNull
    public final Space leftSpace;

    @NonNull
    public final TextView monthText;

    @NonNull
    public final LinearLayout monthTextContainer;

    @NonNull
    public final TextView newMsgCount;

    @NonNull
    public final Space rightSpace;

    @NonNull
    public final TextView taskTip;

    @NonNull
    public final ImageView teacherAvatar;

    /**
     * Found by id below the root, so it is a different ConstraintLayout from rootLayout.
     * teacherInfoContainer below is found the same way.
     */
    @NonNull
    public final ConstraintLayout teacherInfo;

    @NonNull
    public final Space teacherInfoBottom;

    @NonNull
    public final ConstraintLayout teacherInfoContainer;

    @NonNull
    public final Space teacherInfoContainerBottom;

    @NonNull
    public final TextView teacherName;

    @NonNull
    public final TextView teacherProject;

    /**
     * The same WeekBarView class that JpbCalendarActivityBinding binds as monthWeekBar.
     */
    @NonNull
    public final WeekBarView weekBar;

    /**
     * The same JpbCalendarView class that JpbCalendarItemBinding binds as monthCalendar.
     */
    @NonNull
    public final JpbCalendarView weekCalendar;

    @NonNull
    public final TextView weekFlag;

    /**
     * Takes all twenty-one views in the order bind passes them. Because parameter types repeat
     * (six TextViews, four ImageViews, four Spaces), swapping two arguments of one type still
     * compiles but stores the wrong view. When adding a view, keep the parameter list, the fields
     * and the call in bind aligned.
     */
    public JpbCalendarWeekInfoContainerBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView chatIcon,
            @NonNull ImageView expandIcon,
            @NonNull Guideline guideline,
            @NonNull ImageView headmasterIcon,
            @NonNull Space leftSpace,
            @NonNull TextView monthText,
            @NonNull LinearLayout monthTextContainer,
            @NonNull TextView newMsgCount,
            @NonNull Space rightSpace,
            @NonNull TextView taskTip,
            @NonNull ImageView teacherAvatar,
            @NonNull ConstraintLayout teacherInfo,
            @NonNull Space teacherInfoBottom,
            @NonNull ConstraintLayout teacherInfoContainer,
            @NonNull Space teacherInfoContainerBottom,
            @NonNull TextView teacherName,
            @NonNull TextView teacherProject,
            @NonNull WeekBarView weekBar,
            @NonNull JpbCalendarView weekCalendar,
            @NonNull TextView weekFlag) {
        this.rootLayout = rootLayout;
        this.chatIcon = chatIcon;
        this.expandIcon = expandIcon;
        this.guideline = guideline;
        this.headmasterIcon = headmasterIcon;
        this.leftSpace = leftSpace;
        this.monthText = monthText;
        this.monthTextContainer = monthTextContainer;
        this.newMsgCount = newMsgCount;
        this.rightSpace = rightSpace;
        this.taskTip = taskTip;
        this.teacherAvatar = teacherAvatar;
        this.teacherInfo = teacherInfo;
        this.teacherInfoBottom = teacherInfoBottom;
        this.teacherInfoContainer = teacherInfoContainer;
        this.teacherInfoContainerBottom = teacherInfoContainerBottom;
        this.teacherName = teacherName;
        this.teacherProject = teacherProject;
        this.weekBar = weekBar;
        this.weekCalendar = weekCalendar;
        this.weekFlag = weekFlag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JpbCalendarWeekInfoContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbCalendarWeekInfoContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so parent only provides layout params. The addView below
        // attaches the root and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.jpb_calendar_week_info_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbCalendarWeekInfoContainerBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow the alphabetical order of the id names, from chat_icon to week_flag.
        // Because the first failure exits the block, a layout lacking both chat_icon and week_flag
        // reports only chat_icon. Fixing that one may then reveal the next.
        missingId: {
            id = R.id.chat_icon;
            ImageView chatIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (chatIcon == null) {
                break missingId;
            }

            id = R.id.expand_icon;
            ImageView expandIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (expandIcon == null) {
                break missingId;
            }

            id = R.id.guideline;
            // The cast is checked at run time. If the guideline id sits on another view class,
            // this throws ClassCastException instead of the missing-view error.
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.headmaster_icon;
            ImageView headmasterIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (headmasterIcon == null) {
                break missingId;
            }

            id = R.id.leftSpace;
            Space leftSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (leftSpace == null) {
                break missingId;
            }

            id = R.id.month_text;
            TextView monthText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (monthText == null) {
                break missingId;
            }

            id = R.id.month_text_container;
            LinearLayout monthTextContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (monthTextContainer == null) {
                break missingId;
            }

            id = R.id.new_msg_count;
            TextView newMsgCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (newMsgCount == null) {
                break missingId;
            }

            id = R.id.rightSpace;
            Space rightSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (rightSpace == null) {
                break missingId;
            }

            id = R.id.task_tip;
            TextView taskTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (taskTip == null) {
                break missingId;
            }

            id = R.id.teacher_avatar;
            ImageView teacherAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (teacherAvatar == null) {
                break missingId;
            }

            id = R.id.teacher_info;
            // Looked up like any other child rather than taken from rootView, so it must carry its
            // own teacher_info id inside the layout.
            ConstraintLayout teacherInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (teacherInfo == null) {
                break missingId;
            }

            id = R.id.teacher_info_bottom;
            Space teacherInfoBottom = (Space) ViewBindings.findChildViewById(rootView, id);
            if (teacherInfoBottom == null) {
                break missingId;
            }

            id = R.id.teacher_info_container;
            ConstraintLayout teacherInfoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (teacherInfoContainer == null) {
                break missingId;
            }

            id = R.id.teacher_info_container_bottom;
            Space teacherInfoContainerBottom = (Space) ViewBindings.findChildViewById(rootView, id);
            if (teacherInfoContainerBottom == null) {
                break missingId;
            }

            id = R.id.teacher_name;
            TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacherName == null) {
                break missingId;
            }

            id = R.id.teacher_project;
            TextView teacherProject = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacherProject == null) {
                break missingId;
            }

            id = R.id.week_bar;
            WeekBarView weekBar = (WeekBarView) ViewBindings.findChildViewById(rootView, id);
            if (weekBar == null) {
                break missingId;
            }

            id = R.id.week_calendar;
            JpbCalendarView weekCalendar = (JpbCalendarView) ViewBindings.findChildViewById(rootView, id);
            if (weekCalendar == null) {
                break missingId;
            }

            id = R.id.week_flag;
            TextView weekFlag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (weekFlag == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list exactly, since many
            // neighbouring parameters share a type and a swap would still compile.
            return new JpbCalendarWeekInfoContainerBinding((ConstraintLayout) rootView, chatIcon,
                    expandIcon, guideline, headmasterIcon, leftSpace, monthText, monthTextContainer,
                    newMsgCount, rightSpace, taskTip, teacherAvatar, teacherInfo, teacherInfoBottom,
                    teacherInfoContainer, teacherInfoContainerBottom, teacherName, teacherProject,
                    weekBar, weekCalendar, weekFlag);
        }
        // When this runs inside JpbCalendarActivityBinding.bind, the exception propagates out of
        // that call too. The calendar screen then fails to bind with a message naming a view of
        // this section.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
