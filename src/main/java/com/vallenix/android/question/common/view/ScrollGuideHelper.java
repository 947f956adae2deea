/*
 * Shows the manual page-turn guide dialog and sets a SpCache flag once it has been shown. With
 * once true the dialog appears only while the flag is unset. With once false it appears on every
 * call, and the flag is still written.
 */
package com.vallenix.android.question.common.view;

import android.content.Context;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.question.common.R;

import unnamed.SpCache;
import unnamed.TimePauseDialog;

public class ScrollGuideHelper {

    public static void showScrollGuide(Context ctx, DialogManager dialogManager, boolean once) {
        boolean hasShown = SpCache.getValue("com.vallenix.android.gwy.question.pref", "KEY_MULTIPLE_OPTION_SCROLL_GUIDE", Boolean.FALSE);

        if (!hasShown || !once) {
            SpCache.put2("com.vallenix.android.gwy.question.pref", "KEY_MULTIPLE_OPTION_SCROLL_GUIDE", Boolean.TRUE);
            new TimePauseDialog(ctx, dialogManager, "需手动翻页", R.drawable.question_chapter_sliding, null).show();
        }
    }

}
