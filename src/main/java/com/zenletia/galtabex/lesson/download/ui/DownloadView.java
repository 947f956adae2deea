package com.zenletia.galtabex.lesson.download.ui;

import com.zenletia.galtabex.common.ui.LoadingView;

/**
 * The downloads tab as its presenter sees it: the number of courses downloading, and its loading,
 * empty and normal pages.
 */
public interface DownloadView extends LoadingView {

    void updateCount(int totalCount);

    void showLoading();

    void showEmptyPage();

    void resetPage();
}
