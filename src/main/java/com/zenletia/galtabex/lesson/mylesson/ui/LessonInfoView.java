package com.zenletia.galtabex.lesson.mylesson.ui;

import android.app.Activity;

import com.zenletia.galtabex.common.ui.LoadingView;
import com.zenletia.galtabex.lesson.lessondetail.ui.adapter.LessonDetailAdapter;

/**
 * The course services tab as its presenter sees it.
 */
public interface LessonInfoView extends LoadingView {

    Activity getActivity();

    void showLoading();

    void showContent(LessonDetailAdapter.ItemClickListener itemClickListener);

    void showError();
}
