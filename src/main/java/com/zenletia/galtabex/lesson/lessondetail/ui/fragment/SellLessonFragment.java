/*
 * Hosts the lesson detail list for one course and acts as the LessonDetailView handed to
 * LessonDetailPresenter, answering its queries for lesson type, course id, expiration date and
 * teacher ids from the fragment arguments. Once data binding is created, it validates the
 * arguments, builds a LessonDetailAdapter and sets a vertical linear layout manager.
 * showTeacherList, setFooterClickListener and setItemClickListener each put the adapter in a
 * different numbered mode and set it on the binding again. The public load and refresh methods
 * forward to the presenter and do nothing while there is no presenter.
 */
package com.zenletia.galtabex.lesson.lessondetail.ui.fragment;

import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;

import com.exitedcode.supermvp.android.d;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.ui.BaseFragment;
import com.zenletia.galtabex.databinding.LessonFragmentBinding;
import com.zenletia.galtabex.lesson.lessondetail.presenter.LessonDetailPresenter;
import com.zenletia.galtabex.lesson.lessondetail.ui.adapter.LessonDetailAdapter;

public class SellLessonFragment extends BaseFragment implements LessonDetailView {

    /**
     * These are the argument keys; the course id and the expiration date are read with literal
     * keys instead.
     */
    public static final String KEY_LESSON_TYPE = "lesson_type";
    public static final String KEY_TEACHER_IDS = "lesson_teacher_ids";

    /**
     * Lesson type values are read from KEY_LESSON_TYPE; checkArguments accepts TYPE_TWO through
     * TYPE_FOUR and rejects TYPE_ONE.
     */
    public static final int TYPE_ONE = 0;
    public static final int TYPE_TWO = 1;
    public static final int TYPE_THREE = 2;
    public static final int TYPE_FOUR = 3;

    private LessonFragmentBinding binding;
    private LessonDetailAdapter adapter;

    private String teacherIds;
    private String courseId;

    @Override
    public d createPresenter() {
        return newPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must be set before onCreate, because a missing bundle throws
        // NullPointerException here, before checkArguments can report it.
        courseId = getArguments().getString("course_id");
    }

    /**
     * A value set before onCreate is overwritten by the argument read there, so this only sticks
     * when called afterwards.
     */
    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public LessonDetailPresenter newPresenter() {
        return new LessonDetailPresenter(this);
    }

    @Override
    public void finishCreateDataBinding(ViewDataBinding binding, Bundle savedInstanceState) {
        this.binding = (LessonFragmentBinding) binding;
        ((SimpleItemAnimator) this.binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter is created inside this validation, so an invalid type throws before any
        // adapter is set on the binding.
        checkArguments();
        initLayoutManager();
    }

    private void checkArguments() {
        if (getArguments() == null) {
            throw new IllegalArgumentException("init LessonFragment params must not null");
        }
        // Example: lesson_type 0, or a missing key (getInt then returns 0), throws, while 1, 2 or
        // 3 creates the adapter.
        switch (getLessonType()) {
            case TYPE_TWO:
            case TYPE_THREE:
            case TYPE_FOUR:
                initAdapter();
                break;
            default:
                throw new IllegalArgumentException("init lessonfragment params do not conform to the rules");
        }
    }

    @Override
    public void initAdapter() {
        // The adapter starts in mode 0, and the setters below move it to mode 1, 2 or 3.
        adapter = new LessonDetailAdapter(0);
        binding.setAdapter(adapter);
    }

    private void initLayoutManager() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public int getLessonType() {
        return getArguments().getInt(KEY_LESSON_TYPE);
    }

    @Override
    public String getCourseId() {
        return courseId;
    }

    @Override
    public String getExpirationDate(){
        return getArguments().getString("expiration_date");
    }

    /**
     * This is filled lazily, so a value from setTeacherIds wins; the argument is read only while
     * the field is null or empty.
     */
    @Override
    public String  getTeacherIds() {
        if (TextUtils.isEmpty(teacherIds)) {
            teacherIds = getArguments().getString(KEY_TEACHER_IDS);
        }
        return teacherIds;
    }

    @Override
    public void showTeacherList() {
        // Without a presenter there is no second adapter to attach, so the call is ignored.
        if (getPresenter() == null) {
            return;
        }
        adapter.setType(3);
        binding.setAdapter(adapter);
        // The RecyclerView gets the presenter's own adapter directly, while the binding still
        // holds the LessonDetailAdapter set on the line before.
        binding.recyclerView.setAdapter(((LessonDetailPresenter) getPresenter()).getAdapter());
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void setFooterClickListener(View.OnClickListener listener) {
        adapter.setType(2);
        binding.setAdapter(adapter);
        binding.footer.footerView.setOnClickListener(listener);
    }

    @Override
    public void setItemClickListener(LessonDetailAdapter.ItemClickListener listener) {
        // The last of these three setters to run decides the adapter's mode, since each one
        // overwrites it and rebinds.
        adapter.setType(1);
        adapter.setItemClickListener(listener);
        binding.setAdapter(adapter);
    }

    /**
     * The ids are stored before the presenter is asked to refresh, so getTeacherIds already
     * returns the new value during that refresh.
     */
    public void setTeacherIds(String teacherIds) {
        this.teacherIds = teacherIds;
        if (getPresenter() != null) {
            ((LessonDetailPresenter) getPresenter()).refreshTeachers();
        }
    }

    /**
     * tagCode 1 reloads the teacher list and 3 reloads the lessons; any other code does nothing.
     */
    public void loadData(int tagCode) {
        if (getPresenter() == null) {
            return;
        }
        if (tagCode == 1) {
            ((LessonDetailPresenter) getPresenter()).reloadTeacherList();
        } else if (tagCode == 3) {
            ((LessonDetailPresenter) getPresenter()).reloadLessons();
        }
    }

    public void refreshData() {
        if (getPresenter() != null) {
            ((LessonDetailPresenter) getPresenter()).reloadLessons();
        }
    }

    public void loadMore() {
        if (getPresenter() != null) {
            ((LessonDetailPresenter) getPresenter()).loadMoreLessons();
        }
    }

    public void refreshTeacherList() {
        if (getPresenter() != null) {
            ((LessonDetailPresenter) getPresenter()).reloadTeacherList();
        }
    }


    @Override
    public int getContentLayout() {
        return R.layout.frag_live_lesson;
    }
}
