package com.zenletia.galtabex.lesson.course.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.fragment.app.Fragment;

import com.zenletia.galtabex.common.list.presenter.ListDataPresenter;
import com.zenletia.galtabex.common.list.ui.ListFragmentView;
import com.zenletia.galtabex.common.model.bean.BaseListEntity;
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit;
import com.zenletia.galtabex.common.network.base.SuperRetrofit;
import com.zenletia.galtabex.common.network.base.bean.BaseApi;
import com.zenletia.galtabex.course.ui.CourseDetailActivity;
import com.zenletia.galtabex.lesson.course.ui.CourseListAdapter;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Course;

import io.reactivex.Observable;

/**
 * A fragment's paged course list (the home tab, a category tab, a course group): the subclass names
 * the page request; a course tap opens its detail page ("course_id" as text).
 */
public abstract class CourseListPresenter extends ListDataPresenter<Course> {

    public static final int PAGE_SIZE = 20;

    protected final Fragment fragment;
    private final CourseListAdapter adapter;
    private int lastPage = 1;

    public CourseListPresenter(ListFragmentView view) {
        super(view);
        this.fragment = (Fragment) view;
        this.adapter = new CourseListAdapter(fragment.requireContext());
    }

    /** The request for one page of courses. */
    protected abstract Observable<BaseApi<BaseListEntity<Course>>> coursePage(int page);

    /** Extras the detail page gets beside the course id. */
    protected void putDetailExtras(Intent intent) {
    }

    /** A page of courses came in (before it is shown). */
    protected void onCoursesLoaded() {
    }

    @Override
    public ListAdapter getListAdapter() {
        return adapter;
    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position < 0 || position >= getDatas().size()) {
                    return;
                }
                Intent intent = new Intent(fragment.requireContext(), CourseDetailActivity.class);
                intent.putExtra("course_id", getDatas().get(position).getCourseId());
                putDetailExtras(intent);
                fragment.startActivity(intent);
            }
        };
    }

    @Override
    protected void loadPage(final int page) {
        lastPage = page;
        KCSuperRetrofit.getInstance().subscribeWithCallback(coursePage(page),
                new SuperRetrofit.ResultCallback<BaseListEntity<Course>>() {
                    @Override
                    public void onSuccess(BaseListEntity<Course> data) {
                        onCoursesLoaded();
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
}
