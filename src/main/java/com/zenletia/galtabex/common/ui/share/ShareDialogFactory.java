package com.zenletia.galtabex.common.ui.share;

import android.app.Dialog;
import android.app.Activity;

import com.zenletia.galtabex.common.network.base.SuperRetrofit;

/**
 * Share dialogs of the lesson and course pages: a page's title and link handed to the share
 * dialog of the web pages (common.ui.dialog.ShareDialogFactory).
 */
public class ShareDialogFactory {

    /**
     * The web page of a lesson, on the kc backend's host. Path guessed: the tree names no lesson
     * share page.
     */
    public static String buildLessonUrl(String lessonId) {
        return SuperRetrofit.getRetrofit().baseUrl() + "lesson/" + lessonId;
    }

    /** key names the sharing page for the statistics; wsType is the lesson's course type. */
    public static Dialog createShareDialog(Activity activity, String title, String key, String url, int wsType) {
        return com.zenletia.galtabex.common.ui.dialog.ShareDialogFactory.create(activity, title, null, key, url, null);
    }
}
