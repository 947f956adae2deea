/*
 * Static helpers that show exercise dialogs for an ExerciseQuestionHost. They cover the question
 * index panel, a pause dialog tied to the host's timer, and a guide to manual paging whose shown
 * flag is stored in shared preferences.
 */
package com.vallenix.android.split.question.common.view;

import android.content.Context;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.split.question.common.R;

import unnamed.ExerciseQuestionHost;
import unnamed.SpCache;
import unnamed.TimePauseDialog;

public class QuestionDialogs {
    public static void showIndexMode(QuestionIndexView view, ExerciseQuestionHost host,
                                     int questionIndex, QuestionIndexView.Mode mode) {
        // Falls back to an empty title when there is no exercise or getSheet() returns null.
        // Otherwise the name is read from the sheet field.
        String title = host.getExercise() == null || host.getExercise().getSheet() == null ?
                "" : host.getExercise().sheet.name;
        QuestionIndexView.showQuestionIndex(view, host.getLayoutHelper(), title, questionIndex, mode);
    }

    public static void showQuestionIndex(QuestionIndexView view, ExerciseQuestionHost host,
                                     int questionIndex) {
        showIndexMode(view, host, questionIndex, QuestionIndexView.Mode.QUESTION);
    }

    public static void showPauseDialog(Context activity, DialogManager dialogManager, final ExerciseQuestionHost host) {
        // The timer is paused before the dialog appears and resumed from the dialog's onDismiss
        // callback.
        host.getTimer().pause();
        int size = host.getQuestionCount();
        // Remaining is the total minus the answered count. With 20 questions and 5 answered, the
        // title shows 20 and 15.
        String title = String.format("休息一下\n共%s道题，还剩%s道未做", host.getQuestionCount(),
                size - host.getOptionCache().getAnsweredCount());
        TimePauseDialog continueDialog = new TimePauseDialog(
                activity, dialogManager,
                title,
                R.drawable.question_pause_icon,
                new BaseDialog.Listener() {
                    @Override
                    public void onDismiss() {
                        host.getTimer().resume();
                    }
                }
        );
        continueDialog.show();
    }


    /**
     * If checkShowing is false, the guide is shown regardless of the stored flag. If it is true,
     * the guide is shown only until the flag has been written once.
     */
    public static void showScrollGuide(Context context, DialogManager dialogManager, boolean checkShowing) {
        if (SpCache.getValue("com.vallenix.android.split.gwy.question.pref", "KEY_MULTIPLE_OPTION_SCROLL_GUIDE", Boolean.FALSE) && checkShowing) {
            return;
        }
        // The flag is written before the dialog is shown, so later checked calls skip the guide
        // even if this dialog was closed at once.
        SpCache.put2("com.vallenix.android.split.gwy.question.pref", "KEY_MULTIPLE_OPTION_SCROLL_GUIDE", true);
        TimePauseDialog scrollDialog = new TimePauseDialog(
                context, dialogManager,
                "需手动翻页",
                R.drawable.question_chapter_sliding,
                null
        );
        scrollDialog.show();
    }
}
