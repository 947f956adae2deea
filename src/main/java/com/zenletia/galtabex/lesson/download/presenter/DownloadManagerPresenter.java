/*
 * Shows the courses whose downloaded lesson count is below their lesson count, lets the user
 * choose some, and deletes the chosen ones. loadDownloading filters the course cache and hands the
 * result to showDownloads in the base class. Rows are bound through the adapter built in the
 * constructor. deleteItems removes the courses from the cache first, then from the adapter's data,
 * and then tells the manager view the deletion succeeded.
 */
package com.zenletia.galtabex.lesson.download.presenter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.exitedcode.superadapter.base.e;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.presenter.AbsDownloadPresenter;
import com.zenletia.galtabex.common.ui.ChooseRecyclerAdapter;
import com.zenletia.galtabex.data.db.model.CourseDbModel;
import com.zenletia.galtabex.databinding.FragDownloadCourseListItemLayoutBinding;
import com.zenletia.galtabex.lesson.db.CourseDb;
import com.zenletia.galtabex.lesson.download.ui.DownloadManagerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the download manager: the courses whose lessons are still downloading, checkable in
 * edit mode, and the deletion of the checked ones from the course cache.
 */
public class DownloadManagerPresenter extends AbsDownloadPresenter<CourseDb> {

    private final ChooseRecyclerAdapter<CourseDb> adapter;

    public DownloadManagerPresenter(DownloadManagerView view) {
        super(view);
        adapter = new ChooseRecyclerAdapter<CourseDb>(view.getActivity()) {
            @Override
            protected e<CourseDb, ViewDataBinding> a(int viewType) {
                return new e<CourseDb, ViewDataBinding>() {
                    @Override
                    public int a() {
                        return R.layout.frag_download_course_list_item_layout;
                    }

                    @Override
                    public void a(CourseDb item, ViewDataBinding binding, int position) {
                        // The cast holds because the layout returned above is
                        // frag_download_course_list_item_layout; pairing a different layout there
                        // would fail here with a ClassCastException.
                        FragDownloadCourseListItemLayoutBinding row = (FragDownloadCourseListItemLayoutBinding) binding;
                        row.setCourse(item);
                        // isEditMode() is read on every bind, so rows bound after edit mode
                        // changes show or hide their check box to match.
                        row.checkBox.setVisibility(isEditMode() ? View.VISIBLE : View.GONE);
                        bindCheckBox(row.checkBox, position, item);
                    }

                    @Override
                    public void a(ViewDataBinding binding) {
                    }
                };
            }
        };
    }

    /** Reads the courses still downloading; with none the screen shows its empty text. */
    public void loadDownloading() {
        List<CourseDb> downloading = new ArrayList<>();
        for (CourseDb course : CourseDbModel.Factory.create().loadCourses()) {
            // For example, a course with 3 of 5 lessons downloaded is kept, while one with 5 of 5
            // is left out.
            if (course.getDownloadedCount() < course.getLessonCount()) {
                downloading.add(course);
            }
        }
        showDownloads(downloading);
    }

    @Override
    public ChooseRecyclerAdapter<CourseDb> getAdapter() {
        return adapter;
    }

    @Override
    public void deleteItems(List<CourseDb> items) {
        CourseDbModel.Factory.create().deleteCourses(items);
        // removeAll drops every adapter entry equal to one of the deleted items, including
        // duplicates.
        adapter.getDatas().removeAll(items);
        getManagerView().onDeleteSucceed();
    }
}
