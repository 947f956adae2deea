package com.zenletia.galtabex.lesson.lessondetail.ui.fragment;

import android.app.Activity;
import android.view.View;

import com.zenletia.galtabex.common.ui.LoadingView;
import com.zenletia.galtabex.lesson.lessondetail.ui.adapter.LessonDetailAdapter;

/**
 * A tab of the course sales screen (SellLessonFragment) as its presenter sees it: its lesson type
 * (1 lessons, 2 teachers, 3 comments), the course and teachers it shows, and what the list shows.
 */
public interface LessonDetailView extends LoadingView {

    Activity getActivity();

    void initAdapter();

    int getLessonType();

    String getCourseId();

    String getExpirationDate();

    String getTeacherIds();

    void showTeacherList();

    void setFooterClickListener(View.OnClickListener listener);

    void setItemClickListener(LessonDetailAdapter.ItemClickListener listener);
}
