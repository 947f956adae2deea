/*
 * Lets the live tab's presenter switch the tab between loading, content and error, ask before
 * playing on mobile data, and report a missing network.
 */
package com.zenletia.galtabex.lesson.mylesson.ui;

import android.app.Activity;

import com.zenletia.galtabex.common.ui.LoadingView;
import com.zenletia.galtabex.lesson.lessondetail.ui.adapter.LessonDetailAdapter;
import com.zenletia.galtabex.lesson.mylesson.bean.LiveLessonEntity;

/**
 * The live lessons tab as its presenter sees it.
 */
public interface LiveLessonView extends LoadingView {

    Activity getActivity();

    String getLessonId();

    void showLoading();

    void showContent(LessonDetailAdapter.ItemClickListener itemClickListener);

    void showError();

    /**
     * playLesson passes the dialog title and content strings from resources, then the lesson to
     * play.
     */
    void showNetworkTip(String positiveStr, String contentStr, LiveLessonEntity.LiveLesson baseLesson);

    void showNetDisable();
}
