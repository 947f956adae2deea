package com.vallenix.android.gwy.mkjxk.analysis.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.gwy.mkjxk.R;
import com.vallenix.android.gwy.mkjxk.data.JamAnalysisLesson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import androidx.arch.core.util.Function;
import unnamed.ViewUtils;

/**
 * The teachers of an analysis's lessons above the content: with more than one lesson a row of
 * teacher heads (tapping one selects its lesson), and the selected lesson's teacher in full.
 */
public class TeacherTopView {
    public final BaseActivity activity;
    public final View rootView;
    public final ViewGroup teacherList;
    public final TeacherForNormalLessonView teacherView;
    /**
     * May be null (one lesson, no pager to move).
     */
    public final Function<Integer, Void> indexSelectListener;
    public List<JamAnalysisLesson> lessons = new ArrayList<>();
    public int selectedIndex = 0;

    public TeacherTopView(BaseActivity activity, ViewGroup root, Function<Integer, Void> indexSelectListener) {
        this.activity = activity;
        this.indexSelectListener = indexSelectListener;
        rootView = LayoutInflater.from(activity).inflate(R.layout.mkds_jam_analysis_teacher_for_normal_lesson_top_view, root, false);
        root.addView(rootView);
        teacherList = rootView.findViewById(R.id.teacher_list);
        teacherView = new TeacherForNormalLessonView(activity, rootView.findViewById(R.id.teacher_container));
    }

    public View getRootView() {
        return rootView;
    }

    public void setTeachers(List<JamAnalysisLesson> lessons) {
        this.lessons = lessons;
        teacherList.removeAllViews();
        teacherList.setVisibility(lessons.size() > 1 ? View.VISIBLE : View.GONE);
        if (lessons.size() > 1) {
            for (int i = 0; i < lessons.size(); i++) {
                JamAnalysisLesson lesson = lessons.get(i);
                View item = LayoutInflater.from(activity).inflate(R.layout.mkds_jam_analysis_head_teacher_item, teacherList, false);
                if (lesson.teacher != null) {
                    ViewUtils.loadTeacherAvatar(item.findViewById(R.id.avatar), lesson.teacher.avatar);
                }
                ((TextView) item.findViewById(R.id.tv_teacher_name)).setText(
                        lesson.subject != null ? lesson.subject.title : null);
                final int index = i;
                item.setOnClickListener(view -> onTeacherClicked(index, view));
                teacherList.addView(item);
            }
        }
        selectTeacher(0);
    }

    /**
     * Marks the head and shows that lesson's teacher; the pager calls this when swiped, so it does
     * not call the index listener back.
     */
    public void selectTeacher(int index) {
        if (index < 0 || index >= lessons.size()) {
            return;
        }
        selectedIndex = index;
        for (int i = 0; i < teacherList.getChildCount(); i++) {
            teacherList.getChildAt(i).setSelected(i == index);
        }
        teacherView.bind(lessons.get(index));
    }

    @SensorsDataInstrumented
    private void onTeacherClicked(int index, View view) {
        selectTeacher(index);
        if (indexSelectListener != null) {
            indexSelectListener.apply(index);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void registerIMListener() {
        teacherView.registerIMListener();
    }

    public void unregisterIMListener() {
        teacherView.unregisterIMListener();
    }
}
