package com.vallenix.android.gwy.mkjxk.analysis.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallenix.android.gwy.mkjxk.R;
import com.vallenix.android.gwy.mkjxk.data.JamAnalysisLesson;
import com.vallenix.android.gwy.mkjxk.data.Teacher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ImModuleManager;
import unnamed.Router;
import unnamed.TeacherViewCallback;
import unnamed.ViewUtils;

/**
 * The teacher of the shown lesson: avatar, name and subject, with the chat entry and its unread
 * count. A lesson with no teacher assigned shows the unassigned views.
 */
public class TeacherForNormalLessonView {
    public final Context context;
    public final View rootView;
    public final View selectedTeacherViews;
    public final View noTeacherViews;
    public final ImageView teacherAvatar;
    public final TextView teacherName;
    public final TextView teacherTag;
    public final TextView unreadNum;
    public Teacher teacher;
    /**
     * Between registerIMListener and unregisterIMListener the unread count is observed and shown.
     */
    public boolean listening = false;

    public TeacherForNormalLessonView(Context context, ViewGroup parent) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.mkds_jam_analysis_teacher_for_normal_lesson_view, parent, false);
        parent.addView(rootView);
        selectedTeacherViews = rootView.findViewById(R.id.selected_teacher_views);
        noTeacherViews = rootView.findViewById(R.id.no_teacher_views);
        teacherAvatar = rootView.findViewById(R.id.teacher_avatar);
        teacherName = rootView.findViewById(R.id.teacher_name);
        teacherTag = rootView.findViewById(R.id.teacher_tag);
        unreadNum = rootView.findViewById(R.id.unread_num);
        rootView.findViewById(R.id.online_chat).setOnClickListener(this::onChatClicked);
    }

    public void bind(JamAnalysisLesson lesson) {
        teacher = lesson.teacher;
        if (teacher == null) {
            selectedTeacherViews.setVisibility(View.GONE);
            noTeacherViews.setVisibility(View.VISIBLE);
            return;
        }
        selectedTeacherViews.setVisibility(View.VISIBLE);
        noTeacherViews.setVisibility(View.GONE);
        ViewUtils.loadTeacherAvatar(teacherAvatar, teacher.avatar);
        teacherName.setText(teacher.name);
        teacherTag.setText(lesson.subject != null ? lesson.subject.title : null);
        observeUnreadCount();
    }

    /**
     * The IM module gives the count of the chat with the teacher now and again on each change.
     */
    public final void observeUnreadCount() {
        unreadNum.setVisibility(View.INVISIBLE);
        if (listening && teacher != null) {
            ImModuleManager.getConversationManager().observeUnreadCount(String.valueOf(teacher.id),
                    new TeacherViewCallback(this)::onSuccess);
        }
    }

    /**
     * Called by TeacherViewCallback with the unread count of the chat with the teacher.
     */
    public static void handleUnreadCount(TeacherForNormalLessonView view, Integer unreadCount) {
        // The IM module keeps its observers, so a count arriving after unregisterIMListener is dropped.
        if (!view.listening) {
            return;
        }
        view.unreadNum.setVisibility(unreadCount > 0 ? View.VISIBLE : View.INVISIBLE);
        // Counts of 100 or more show "99+".
        view.unreadNum.setText(unreadCount < 100 ? String.valueOf(unreadCount) : "99+");
    }

    /**
     * Unregister before dropping the view.
     */
    public void registerIMListener() {
        if (!listening) {
            listening = true;
            observeUnreadCount();
        }
    }

    public void unregisterIMListener() {
        listening = false;
    }

    @SensorsDataInstrumented
    private void onChatClicked(View view) {
        if (teacher != null) {
            Router.getInstance().openUrl(context, String.format("/im/chat/%s", teacher.id));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
