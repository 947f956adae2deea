package com.zenletia.galtabex.category.presenter;

import com.zenletia.galtabex.category.ui.CategoryFragmentView;
import com.zenletia.galtabex.common.model.bean.BaseListEntity;
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit;
import com.zenletia.galtabex.common.network.base.bean.BaseApi;
import com.zenletia.galtabex.lesson.course.presenter.CourseListPresenter;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Course;

import io.reactivex.Observable;

/**
 * Presenter of one category tab: the paged courses of the tab's category (ws_type) and course type,
 * or of its tag on a tag tab.
 */
public class CategoryFragmentPresenter extends CourseListPresenter {

    private final CategoryFragmentView categoryView;

    public CategoryFragmentPresenter(CategoryFragmentView view) {
        super(view);
        this.categoryView = view;
    }

    @Override
    protected Observable<BaseApi<BaseListEntity<Course>>> coursePage(int page) {
        boolean tagCourse = categoryView.isTagCourse();
        String type = tagCourse ? null : categoryView.getType();
        String tagId = tagCourse ? categoryView.getType() : null;
        return KCSuperRetrofit.getInstance().getApiService().getCategoryCourses(page, PAGE_SIZE,
                categoryView.getWsType(), type, tagId);
    }
}
