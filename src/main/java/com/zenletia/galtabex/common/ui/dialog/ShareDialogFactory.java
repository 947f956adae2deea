package com.zenletia.galtabex.common.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;

import java.util.Collections;

/**
 * The share dialog of the web pages: its one entry hands the title, text and link to the
 * system's share sheet.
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
}
