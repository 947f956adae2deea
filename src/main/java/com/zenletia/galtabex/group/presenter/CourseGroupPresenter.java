/*
 * Answers each page number with that page of the group's courses, PAGE_SIZE at a time, from the
 * API service, so one group's list pages the same way as the inherited course list.
 */
package com.zenletia.galtabex.group.presenter;

import com.zenletia.galtabex.common.model.bean.BaseListEntity;
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit;
import com.zenletia.galtabex.common.network.base.bean.BaseApi;
import com.zenletia.galtabex.group.ui.CourseGroupActivity;
import com.zenletia.galtabex.group.ui.CourseGroupView;
import com.zenletia.galtabex.lesson.course.presenter.CourseListPresenter;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Course;

import io.reactivex.Observable;

/**
 * Presenter of a course group's list: the paged courses of the group its CourseGroupActivity shows.
 */
public class CourseGroupPresenter extends CourseListPresenter {

    public CourseGroupPresenter(CourseGroupView view) {
        super(view);
    }

    @Override
    protected Observable<BaseApi<BaseListEntity<Course>>> coursePage(int page) {
        // The group id is read again for every page from the hosting activity, so the fragment
        // must be attached to a CourseGroupActivity or this throws.
        String groupId = ((CourseGroupActivity) fragment.requireActivity()).getGroupId();
        return KCSuperRetrofit.getInstance().getApiService().getGroupCourses(groupId, page, PAGE_SIZE);
    }
}
