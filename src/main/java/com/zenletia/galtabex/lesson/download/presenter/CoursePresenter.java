package com.zenletia.galtabex.lesson.download.presenter;

import com.exitedcode.superadapter.databinding.DataBindingRecyclerAdapter;
import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.common.presenter.DownloadCompletePresenter;
import com.zenletia.galtabex.data.db.model.CourseDbModel;
import com.zenletia.galtabex.lesson.db.CourseDb;
import com.zenletia.galtabex.lesson.download.ui.DownloadCourseAdapter;
import com.zenletia.galtabex.lesson.download.ui.DownloadView;

import java.util.List;

/**
 * Presenter of the offline tab: the downloaded courses from the course cache, and how many of them
 * are still downloading.
 */
public class CoursePresenter extends DownloadCompletePresenter<CourseDb, DownloadView> {

    private final DownloadCourseAdapter adapter;

    public CoursePresenter(DownloadView view) {
        super(view);
        adapter = new DownloadCourseAdapter(KcApplicationDelegate.instance.getContext());
    }

    @Override
    public DataBindingRecyclerAdapter<CourseDb> getAdapter() {
        return adapter;
    }

    /**
     * Reads the course cache again: an empty cache shows the empty page, otherwise the list and
     * the number of courses whose lessons are not all downloaded yet.
     */
    public void loadCourses() {
        getView().showLoading();
        List<CourseDb> courses = CourseDbModel.Factory.create().loadCourses();
        adapter.getDatas().clear();
        adapter.getDatas().addAll(courses);
        adapter.notifyDataSetChanged();
        if (courses.isEmpty()) {
            getView().showEmptyPage();
            getView().updateCount(0);
            return;
        }
        getView().resetPage();
        int downloading = 0;
        for (CourseDb course : courses) {
            if (course.getDownloadedCount() < course.getLessonCount()) {
                downloading++;
            }
        }
        getView().updateCount(downloading);
    }

    /** The screen of a course's downloaded lessons is not in the tree, so a tap opens nothing yet. */
    @Override
    public void onItemClick(CourseDb item) {
    }

    /** The download manager is about to open; the list is read again when this screen comes back. */
    public void onManageClicked() {
    }
}
