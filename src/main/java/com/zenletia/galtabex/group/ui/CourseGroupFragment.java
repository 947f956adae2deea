/*
 * Tab list fragment for a course group, whose list data comes from a CourseGroupPresenter built
 * through an overridable factory method. A load failure is shown by the base class and is also
 * logged as a failed-load event.
 */
package com.zenletia.galtabex.group.ui;

import com.zenletia.galtabex.common.list.presenter.ListDataPresenter;
import com.zenletia.galtabex.common.list.ui.AbsTabListFragment;
import com.zenletia.galtabex.group.presenter.CourseGroupPresenter;

/**
 * 课程组视图
 */
public class CourseGroupFragment extends AbsTabListFragment implements CourseGroupView {

    @Override
    protected ListDataPresenter newPresenter() {
        return createCourseGroupPresenter();
    }

    protected CourseGroupPresenter createCourseGroupPresenter() {
        return new CourseGroupPresenter(this);
    }

    @Override
    public void showError(int errorCode, String msg) {
        super.showError(errorCode, msg);
        onEvent("CourseGroupDetail_loadDefaultResult", "Fail");
    }
}
