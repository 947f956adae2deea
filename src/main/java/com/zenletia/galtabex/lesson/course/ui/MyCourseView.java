package com.zenletia.galtabex.lesson.course.ui;

import android.view.View;

import com.zenletia.galtabex.common.constant.CourseCategoryType;
import com.zenletia.galtabex.common.list.ui.ListFragmentView;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Course;

/**
 * The my-courses tab as its presenter sees it: the course list, its category filters and the
 * recycle (delete or restore) of a course.
 */
public interface MyCourseView extends ListFragmentView {

    void showCategoryPopup(CourseCategoryType.CategoryType categoryType);

    void bindCategoryLabels(String course, String exam, String status);

    void showEmptyMessage(int textUpRes, int textDownRes);

    void showLoading();

    void onCourseRecycleClick(View v, Course course, int position);
}
