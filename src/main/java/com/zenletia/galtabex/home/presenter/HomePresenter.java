package com.zenletia.galtabex.home.presenter;

import android.content.Intent;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.umeng.analytics.MobclickAgent;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.list.presenter.ListDataPresenter;
import com.zenletia.galtabex.common.model.bean.BaseListEntity;
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit;
import com.zenletia.galtabex.common.network.base.bean.BaseApi;
import com.zenletia.galtabex.home.ui.HomeView;
import com.zenletia.galtabex.lesson.course.presenter.CourseListPresenter;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Course;

import io.reactivex.Observable;

/**
 * Presenter of the home tab: the paged list of courses on offer, under a header.
 */
public class HomePresenter extends CourseListPresenter {

    private final HomeView homeView;
    private ViewDataBinding headerBinding;

    public HomePresenter(HomeView view) {
        super(view);
        this.homeView = view;
    }

    /** The detail page gets "page_from" "0" for the home tab, beside the spread list's "1". */
    @Override
    protected void putDetailExtras(Intent intent) {
        intent.putExtra("page_from", "0");
    }

    /** The presenter holding the list's data (this one). */
    public ListDataPresenter<Course> getDataPresenter() {
        return this;
    }

    /** The header shown above the course list, built on first use. */
    public ViewDataBinding getHeaderBinding() {
        if (headerBinding == null) {
            headerBinding = DataBindingUtil.inflate(LayoutInflater.from(fragment.requireContext()),
                    R.layout.frag_home_header, null, false);
        }
        return headerBinding;
    }

    @Override
    protected Observable<BaseApi<BaseListEntity<Course>>> coursePage(int page) {
        return KCSuperRetrofit.getInstance().getApiService().getHomeCourses(page, PAGE_SIZE);
    }

    @Override
    protected void onCoursesLoaded() {
        homeView.hideTopImage();
    }

    public void onTopImageClick() {
        MobclickAgent.onEvent(fragment.requireContext(), "Home_clickTopImage");
    }
}
