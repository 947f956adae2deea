package com.zenletia.galtabex.lesson.mylesson.ui;

import com.zenletia.galtabex.common.ui.BaseView;
import com.zenletia.galtabex.lesson.mylesson.bean.LessonInfoEntity;
import com.zenletia.galtabex.lesson.mylesson.presenter.MyLessonPresenter;

/**
 * A bought course's lesson screen as its presenter sees it: the course header, and whether the
 * course is a live one.
 */
public interface MyLessonView extends BaseView<MyLessonPresenter> {

    void showLessonInfo(LessonInfoEntity entity);

    void updateLessonType(boolean isLive);
}
