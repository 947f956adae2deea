package com.zenletia.galtabex.lesson.cache.ui;

import android.app.Activity;

import com.zenletia.galtabex.common.ui.LoadingView;
import com.zenletia.galtabex.common.ui.widget.AdapterChooserPanel;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Lesson;

/**
 * The lesson cache screen as its presenter sees it: the course's lessons (paged), its empty page
 * and the chooser bar of the lessons to download.
 */
public interface LessonCacheView extends LoadingView {

    Activity getActivity();

    void showContent();

    void showNoMore();

    void showHasMore();

    void showEmptyPage();

    AdapterChooserPanel<Lesson> getChooserPanel();
}
