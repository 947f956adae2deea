package com.zenletia.galtabex.home.presenter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.umeng.analytics.MobclickAgent;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.list.presenter.ListDataPresenter;
import com.zenletia.galtabex.common.model.bean.BaseListEntity;
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit;
import com.zenletia.galtabex.common.network.base.SuperRetrofit;
import com.zenletia.galtabex.course.ui.CourseDetailActivity;
import com.zenletia.galtabex.home.ui.HomeView;
import com.zenletia.galtabex.lesson.course.ui.CourseListAdapter;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Course;

/**
 * Presenter of the home tab: the paged list of courses on offer, under a header.
 */
public class HomePresenter extends ListDataPresenter<Course> {

    public static final int PAGE_SIZE = 20;

    private final HomeView homeView;
    private final CourseListAdapter adapter;
    private ViewDataBinding headerBinding;
    private int lastPage = 1;

    public HomePresenter(HomeView view) {
        super(view);
        this.homeView = view;
        this.adapter = new CourseListAdapter(((Fragment) view).requireContext());
    }

    @Override
    public ListAdapter getListAdapter() {
        return adapter;
    }

    /**
     * A course tap opens its detail page (CourseDetailActivity: "course_id" as text, and
     * "page_from" "0" for the home tab, beside the spread list's "1").
     */
    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position < 0 || position >= getDatas().size()) {
                    return;
                }
                Intent intent = new Intent(((Fragment) homeView).requireContext(), CourseDetailActivity.class);
                intent.putExtra("course_id", getDatas().get(position).getCourseId());
                intent.putExtra("page_from", "0");
                ((Fragment) homeView).startActivity(intent);
            }
        };
    }

    /** The presenter holding the list's data (this one). */
    public ListDataPresenter<Course> getDataPresenter() {
        return this;
    }

    /** The header shown above the course list, built on first use. */
    public ViewDataBinding getHeaderBinding() {
        if (headerBinding == null) {
            headerBinding = DataBindingUtil.inflate(LayoutInflater.from(((Fragment) homeView).requireContext()),
                    R.layout.frag_home_header, null, false);
        }
        return headerBinding;
    }

    @Override
    protected void loadPage(final int page) {
        lastPage = page;
        KCSuperRetrofit.getInstance().subscribeWithCallback(
                KCSuperRetrofit.getInstance().getApiService().getHomeCourses(page, PAGE_SIZE),
                new SuperRetrofit.ResultCallback<BaseListEntity<Course>>() {
                    @Override
                    public void onSuccess(BaseListEntity<Course> data) {
                        homeView.hideTopImage();
                        onPageLoaded(page, data.getList(), data.getPage() != null && page < data.getPageCount());
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        onPageError(errorCode, errorMsg);
                    }
                });
    }

    /** Loads the page that failed last again. */
    public void retryLoad() {
        loadPage(lastPage);
    }

    public void onTopImageClick() {
        MobclickAgent.onEvent(((Fragment) homeView).requireContext(), "Home_clickTopImage");
    }
}
