/*
 * Transparent activity that only runs the answer-sheet capture-and-upload flow and returns its
 * outcome. The callback finishes the activity. A non-null result is returned as RESULT_OK with its
 * JSON text in EXTRA_TEXT.
 */
package com.vallenix.android.module.ocr.answersheet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.Route;

import unnamed.JsonUtil2;
import unnamed.StatusBarUtils;

@Route({
        "/ocr/answer/sheet"
})
public class AnswerSheetOcrRouter extends BaseActivity {

    private void finishWithResult(AlgoApi.OcrResult result) {
        // A null result, from a cancel or any handled failure, finishes without setResult. The
        // caller then gets Android's default RESULT_CANCELED.
        if (result != null) {
            Intent intent = new Intent();
            intent.putExtra(Intent.EXTRA_TEXT, JsonUtil2.toJsonString(result));
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public int getBackgroundResId() {
        return android.R.color.transparent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.applyDarkStyle(getWindow());
        new OcrAnswersComponent(this, getDialogManager3(), this::finishWithResult).launchCapture(getHelper());
    }
}
