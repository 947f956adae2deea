package com.zenletia.galtabex.lesson.mylesson.presenter;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.zenletia.galtabex.common.mvp.BasePresenter;
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit;
import com.zenletia.galtabex.common.network.base.SuperRetrofit;
import com.zenletia.galtabex.lesson.mylesson.bean.LessonInfoEntity;
import com.zenletia.galtabex.lesson.mylesson.ui.MyLessonView;
import com.zenletia.galtabex.util.ExpressCacheHelper;

/**
 * Presenter of a bought course's lesson screen: reads the course (and the lesson to show, if any)
 * from the intent, loads the course header and tells the screen whether the course is live.
 */
public class MyLessonPresenter extends BasePresenter {

    /** The lesson cache screen, named by class name. */
    private static final String LESSON_CACHE_SCREEN = "com.zenletia.galtabex.lesson.cache.ui.LessonCacheActivity";

    private final MyLessonView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String courseTitle;

    public MyLessonPresenter(MyLessonView view) {
        super(view);
        this.view = view;
        // Posted, so the screen's binding and tabs exist when the header is asked for.
        handler.post(new Runnable() {
            @Override
            public void run() {
                loadLessonInfo();
            }
        });
    }

    public String getCourseId() {
        return view.getActivity().getIntent().getStringExtra("course_id");
    }

    /** The lesson the screen was opened for, or null. */
    public String getLessonId() {
        return view.getActivity().getIntent().getStringExtra("lesson_id");
    }

    public Handler getHandler() {
        return handler;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setExpress(String express) {
        ExpressCacheHelper.put(getCourseId(), express);
    }

    private void loadLessonInfo() {
        KCSuperRetrofit.getInstance().subscribeWithCallback(
                KCSuperRetrofit.getInstance().getApiService().getLessonInfo(getCourseId()),
                new SuperRetrofit.ResultCallback<LessonInfoEntity>() {
                    @Override
                    public void onSuccess(LessonInfoEntity entity) {
                        view.showLessonInfo(entity);
                        view.updateLessonType(entity.getType() == 1);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        view.showErrorPage();
                    }
                });
    }

    /** Opens the lesson cache screen for this course, to choose its lessons to download. */
    public void download(LessonInfoEntity entity) {
        Intent intent = new Intent();
        intent.setClassName(view.getActivity(), LESSON_CACHE_SCREEN);
        intent.putExtra("course_id", getCourseId());
        intent.putExtra("course_title", courseTitle);
        intent.putExtra("ws_type", entity.getWsType());
        view.getActivity().startActivity(intent);
    }
}
