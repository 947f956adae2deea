/*
 * Shows courses as list rows: createItemView inflates a row and keeps its two text views in a
 * Holder set as the row's tag, and bindView fills that Holder from the course at the given
 * position in the adapter's items.
 */
package com.zenletia.galtabex.lesson.course.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.ui.AbsAdapter;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Course;

import java.util.List;

/**
 * Rows of a course list: the course's title and its teacher with the lesson count.
 */
public class CourseListAdapter extends AbsAdapter<Course> {

    public CourseListAdapter(Context context) {
        super(context);
    }

    /**
     * Returns the items field itself rather than a copy, so a caller that changes the list changes
     * the adapter's data.
     */
    public List<Course> getDatas() {
        return items;
    }

    private class Holder extends ViewHolder {
        TextView title;
        TextView desc;
    }

    @Override
    protected View createItemView() {
        View view = inflater.inflate(R.layout.course_list_item, null);
        Holder holder = new Holder();
        holder.title = view.findViewById(R.id.course_title);
        holder.desc = view.findViewById(R.id.course_desc);
        view.setTag(holder);
        return view;
    }

    @Override
    protected void bindView(int position, ViewHolder holder) {
        Course course = items.get(position);
        Holder h = (Holder) holder;
        h.title.setText(course.getTitle());
        // A null teacher name drops both the name and its two-space gap: teacher "T" with 12
        // lessons reads "T  12课时", while no teacher reads "12课时".
        h.desc.setText((course.getTeacherName() == null ? "" : course.getTeacherName() + "  ") + course.getLessonCount() + "课时");
    }
}
