package com.zenletia.galtabex.group.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.fragment.app.Fragment;

import com.zenletia.galtabex.common.list.presenter.ListDataPresenter;
import com.zenletia.galtabex.common.model.bean.BaseListEntity;
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit;
import com.zenletia.galtabex.common.network.base.SuperRetrofit;
import com.zenletia.galtabex.course.ui.CourseDetailActivity;
import com.zenletia.galtabex.group.ui.CourseGroupActivity;
import com.zenletia.galtabex.group.ui.CourseGroupView;
import com.zenletia.galtabex.lesson.course.ui.CourseListAdapter;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Course;

/**
 * Presenter of a course group's list: the paged courses of the group its CourseGroupActivity shows.
 */
public class CourseGroupPresenter extends ListDataPresenter<Course> {

    public static final int PAGE_SIZE = 20;

    private final CourseGroupView groupView;
    private final CourseListAdapter adapter;

    public CourseGroupPresenter(CourseGroupView view) {
        super(view);
        this.groupView = view;
        this.adapter = new CourseListAdapter(((Fragment) view).requireContext());
    }

    @Override
    public ListAdapter getListAdapter() {
        return adapter;
    }

    /** A course tap opens its detail page ("course_id" as text). */
    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position < 0 || position >= getDatas().size()) {
                    return;
                }
                Fragment fragment = (Fragment) groupView;
                Intent intent = new Intent(fragment.requireContext(), CourseDetailActivity.class);
                intent.putExtra("course_id", getDatas().get(position).getCourseId());
                fragment.startActivity(intent);
            }
        };
    }

    @Override
    protected void loadPage(final int page) {
        String groupId = ((CourseGroupActivity) ((Fragment) groupView).requireActivity()).getGroupId();
        KCSuperRetrofit.getInstance().subscribeWithCallback(
                KCSuperRetrofit.getInstance().getApiService().getGroupCourses(groupId, page, PAGE_SIZE),
                new SuperRetrofit.ResultCallback<BaseListEntity<Course>>() {
                    @Override
                    public void onSuccess(BaseListEntity<Course> data) {
                        onPageLoaded(page, data.getList(), data.getPage() != null && page < data.getPageCount());
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        onPageError(errorCode, errorMsg);
                    }
                });
    }
}
