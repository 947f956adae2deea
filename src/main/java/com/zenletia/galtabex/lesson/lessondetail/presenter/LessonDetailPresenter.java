package com.zenletia.galtabex.lesson.lessondetail.presenter;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.galtabex.library.base.kc.loadmore.entity.CommonListEntity;
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit;
import com.zenletia.galtabex.common.network.base.SuperRetrofit;
import com.zenletia.galtabex.common.presenter.FragmentPresenter;
import com.zenletia.galtabex.course.repository.CourseRepository;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Teacher;
import com.zenletia.galtabex.lesson.lessondetail.ui.CommentActivity;
import com.zenletia.galtabex.lesson.lessondetail.ui.adapter.SellLessonTeacherAdapter;
import com.zenletia.galtabex.lesson.lessondetail.ui.fragment.LessonDetailView;

/**
 * Presenter of a course sales tab (SellLessonFragment): the teachers tab (type 2) lists the
 * course's teachers (the course detail's teachers path); the comments tab (type 3) gets the footer
 * that opens the course's full comment list.
 */
public class LessonDetailPresenter extends FragmentPresenter<LessonDetailView> {

    private final SellLessonTeacherAdapter adapter;
    private final CourseRepository.CourseApi api;

    public LessonDetailPresenter(LessonDetailView view) {
        super(view);
        this.adapter = new SellLessonTeacherAdapter(view.getActivity());
        this.api = SuperRetrofit.getRetrofit().create(CourseRepository.CourseApi.class);
        // Posted, so the tab's binding exists when the first load answers.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                reloadTeacherList();
                reloadLessons();
            }
        });
    }

    public SellLessonTeacherAdapter getAdapter() {
        return adapter;
    }

    /** The teacher ids changed: the teachers tab loads them. */
    public void refreshTeachers() {
        reloadTeacherList();
    }

    public void reloadTeacherList() {
        final String teacherIds = getView().getTeacherIds();
        if (getView().getLessonType() != 2 || TextUtils.isEmpty(teacherIds)) {
            return;
        }
        KCSuperRetrofit.getInstance().subscribeWithCallback(api.getTeachers(teacherIds),
                new SuperRetrofit.ResultCallback<CommonListEntity<Teacher>>() {
                    @Override
                    public void onSuccess(CommonListEntity<Teacher> data) {
                        adapter.getDatas().clear();
                        adapter.getDatas().addAll(data.getList());
                        adapter.notifyDataSetChanged();
                        getView().showTeacherList();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                    }
                });
    }

    /** The comments tab's footer opens the course's full comment list. */
    public void reloadLessons() {
        if (getView().getLessonType() != 3) {
            return;
        }
        getView().setFooterClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getView().getActivity().startActivity(new Intent(getView().getActivity(), CommentActivity.class)
                        .putExtra("course_id", getView().getCourseId()));
            }
        });
    }

    public void loadMoreLessons() {
        reloadLessons();
    }
}
