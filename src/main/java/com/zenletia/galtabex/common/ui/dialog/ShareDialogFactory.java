package com.zenletia.galtabex.common.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;

import com.zenletia.galtabex.common.network.base.SuperRetrofit;

import java.util.Collections;

/**
 * The share dialog of the web pages and the lesson players: its one entry hands the title, text
 * and link to the system's share sheet.
 */
public class ShareDialogFactory {

    /** from names the sharing page for the statistics; imgUrl is the picture shown with the link (may be null). */
    public static Dialog create(final Activity activity, final String title, final String content, String from,
                                final String url, String imgUrl) {
        return new ListDialogBuilder(activity)
                .setItems(Collections.singletonList("分享"))
                .setOnItemClickListener(item -> {
                    Intent send = new Intent(Intent.ACTION_SEND);
                    send.setType("text/plain");
                    send.putExtra(Intent.EXTRA_SUBJECT, title);
                    send.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(content) ? url : content + " " + url);
                    activity.startActivity(Intent.createChooser(send, title));
                })
                .create();
    }

    /**
     * The web page of a lesson, on the kc backend's host. Path guessed: the tree names no lesson
     * share page.
     */
    public static String buildLessonUrl(String lessonId) {
        return SuperRetrofit.getRetrofit().baseUrl() + "lesson/" + lessonId;
    }

    /**
     * The web page of a course on sale, on the kc backend's host. Path guessed, as the lesson's.
     */
    public static String buildCourseShareUrl(String courseId) {
        return SuperRetrofit.getRetrofit().baseUrl() + "course/" + courseId;
    }

    /** A lesson or course page's share dialog; key names the sharing page for the statistics, wsType is the course type. */
    public static Dialog createShareDialog(Activity activity, String title, String key, String url, int wsType) {
        return create(activity, title, null, key, url, null);
    }
}
