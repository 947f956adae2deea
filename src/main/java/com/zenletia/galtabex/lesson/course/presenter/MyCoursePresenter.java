/*
 * Keeps three filter labels, for course type, exam and status, which loadPage turns into query
 * filters on every page request. Choosing a label rebinds all three label texts and reloads from
 * the first page. Taps and long presses subtract the list's header count before indexing datas.
 * recycleCourse flips a course's recycle state on the server behind a loading dialog, which
 * removeCourseAt later closes while dropping the row.
 */
package com.zenletia.galtabex.lesson.course.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.fragment.app.Fragment;

import com.zenletia.galtabex.R;
import com.zenletia.galtabex.account.model.bean.Message;
import com.zenletia.galtabex.common.constant.CourseCategoryType;
import com.zenletia.galtabex.common.list.presenter.ListDataPresenter;
import com.zenletia.galtabex.common.model.bean.BaseListEntity;
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit;
import com.zenletia.galtabex.common.network.base.SuperRetrofit;
import com.zenletia.galtabex.lesson.course.ui.CourseListAdapter;
import com.zenletia.galtabex.lesson.course.ui.MyCourseView;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Course;
import com.zenletia.galtabex.lesson.mylesson.ui.MyLessonActivity;

/**
 * Presenter of the my-courses tab: the user's courses, paged and filtered by course type, exam and
 * status (each "全部" by default); a tap opens the course's lessons, a long press offers to delete or
 * restore a course.
 */
public class MyCoursePresenter extends ListDataPresenter<Course> {

    /**
     * Courses asked for per page; whether more pages follow depends on the server's page count,
     * not on this size.
     */
    public static final int PAGE_SIZE = 20;

    private final MyCourseView courseView;
    private final Context context;
    private final CourseListAdapter adapter;
    /**
     * The three labels hold string resource ids, not text; the all label means no filter for that
     * category.
     */
    private int courseLabel = R.string.mycourse_category_all;
    private int examLabel = R.string.mycourse_category_all;
    private int statusLabel = R.string.mycourse_category_all;

    public MyCoursePresenter(MyCourseView view) {
        super(view);
        this.courseView = view;
        this.context = ((Fragment) view).requireContext();
        this.adapter = new CourseListAdapter(context);
    }

    @Override
    public ListAdapter getListAdapter() {
        return adapter;
    }

    public CourseListAdapter getAdapter() {
        return adapter;
    }

    /** A course's tap opens its lesson screen (MyLessonActivity) for the course's id. */
    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The parent must be a ListView for this cast; with one header row, position 1
                // maps to datas index 0, and a tap on the header gives -1, which returns early.
                int index = position - ((android.widget.ListView) parent).getHeaderViewsCount();
                if (index < 0 || index >= datas.size()) {
                    return;
                }
                Intent intent = new Intent(context, MyLessonActivity.class);
                intent.putExtra("course_id", String.valueOf(datas.get(index).getId()));
                context.startActivity(intent);
            }
        };
    }

    @Override
    public AdapterView.OnItemLongClickListener getOnItemLongClickListener() {
        return new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Same header offset as the tap handler; false leaves a header or out-of-range
                // long press unconsumed, and true below consumes it.
                int index = position - ((android.widget.ListView) parent).getHeaderViewsCount();
                if (index < 0 || index >= datas.size()) {
                    return false;
                }
                courseView.onCourseRecycleClick(view, datas.get(index), index);
                return true;
            }
        };
    }

    public void showCourseCategory() {
        courseView.showCategoryPopup(CourseCategoryType.CategoryType.COURSE);
    }

    public void showExamCategory() {
        courseView.showCategoryPopup(CourseCategoryType.CategoryType.EXAM);
    }

    public void showStatusCategory() {
        courseView.showCategoryPopup(CourseCategoryType.CategoryType.STATUS);
    }

    /** Takes the chosen label of a category, shows the labels and loads the list again. */
    public void selectCategoryItem(CourseCategoryType.CategoryType categoryType, int resId) {
        // Only one label changes per call; a category type without a case here changes none but
        // still rebinds and reloads.
        switch (categoryType) {
            case COURSE:
                courseLabel = resId;
                break;
            case EXAM:
                examLabel = resId;
                break;
            case STATUS:
                statusLabel = resId;
                break;
        }
        courseView.bindCategoryLabels(context.getString(courseLabel), context.getString(examLabel), context.getString(statusLabel));
        refreshData();
    }

    public void refreshData() {
        // Uses the view's general loading indicator, whereas reloadCourses shows the list's
        // loading page; both restart through refresh().
        courseView.showLoading();
        refresh();
    }

    /** Loads the list again from its first page, showing the list's loading page. */
    public void reloadCourses() {
        courseView.showListLoadingPage();
        refresh();
    }

    private String filterOf(int labelRes) {
        // The all label yields null; any other label yields its text from the context's resources,
        // which the request gets as the filter.
        return labelRes == R.string.mycourse_category_all ? null : context.getString(labelRes);
    }

    @Override
    protected void loadPage(final int page) {
        KCSuperRetrofit.getInstance().subscribeWithCallback(
                KCSuperRetrofit.getInstance().getApiService().getMyCourses(page, PAGE_SIZE,
                        filterOf(courseLabel), filterOf(examLabel), filterOf(statusLabel)),
                new SuperRetrofit.ResultCallback<BaseListEntity<Course>>() {
                    @Override
                    public void onSuccess(BaseListEntity<Course> data) {
                        // More pages follow only when the response carries page info and this page
                        // is below getPageCount: page 2 of 3 gives true, page 3 of 3 gives false.
                        onPageLoaded(page, data.getList(), data.getPage() != null && page < data.getPageCount());
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        onPageError(errorCode, errorMsg);
                    }
                });
    }

    /** Deletes a course (recycle state 0) or restores a deleted one. */
    public void recycleCourse(Course course, SuperRetrofit.ResultCallback<Message> callback) {
        // The dialog shown here is closed by removeCourseAt, not by this method.
        courseView.showLoadingDialog();
        KCSuperRetrofit.getInstance().subscribeWithCallback(
                KCSuperRetrofit.getInstance().getApiService().recycleCourse(course.getId(), course.getRecycleState() == 0 ? 1 : 0),
                callback);
    }

    /** Takes a deleted or restored course out of the list. */
    public void removeCourseAt(int position) {
        courseView.dismissLoadingDialog();
        // An out-of-range position removes nothing, but the empty check below still runs.
        if (position >= 0 && position < datas.size()) {
            datas.remove(position);
            adapter.setData(datas);
        }
        // Removing the last course swaps the list for the empty page.
        if (datas.isEmpty()) {
            courseView.showEmptyPage();
        }
    }
}
