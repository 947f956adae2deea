/*
 * Screen for entering a writing or translation answer by typing or by camera text recognition,
 * returning the text to the caller. The router fills tiCourse from the path and the other fields
 * from request parameters. The screen has two modes: entry prompts, or an edit box with a camera
 * button and a confirm action in the title bar. Recognition is started with request code 10091,
 * and its result is appended to the edit box. Confirming returns the question id and the text with
 * RESULT_OK.
 */
package com.vallenix.android.cet.exercise.scan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.cet.exercise.databinding.CetQuestionScanWriteActivityBinding;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.RecognitionLauncher;
import unnamed.AnalyticsLogger;

@Route("/{tiCourse}/write/answer")
public class ScanWritngActivity extends BaseActivity {
    @PathVariable
    public String tiCourse;
    @RequestParam
    public long questionId;
    @RequestParam
    public String txt;
    @RequestParam
    public int questionCategory;

    @ViewBinding
    private CetQuestionScanWriteActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Category 6 gets the title for entering a writing answer; any other value gets the title
        // for entering a translation answer.
        binding.titleBar.setTitle(questionCategory == 6 ? "录入写作答案" : "录入翻译答案");
        binding.titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                // Reached only in edit mode, since the right action is hidden otherwise. The
                // caller reads the "question.id" and "input.text" extras.
                Intent intent = new Intent();
                intent.putExtra("question.id", questionId);
                intent.putExtra("input.text", binding.inputEdit.getText().toString());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        binding.inputByCameraText.setOnClickListener(this::onRecognizeClick);
        binding.cameraButton.setOnClickListener(this::onScanClick);
        binding.inputByKeyboardText.setOnClickListener(this::onEditClick);
        binding.inputEdit.setText(txt);
        // Prefilled text opens straight into edit mode; empty or null text shows the two entry
        // prompts instead.
        switchInputMode(!TextUtils.isEmpty(txt));
    }

    @SensorsDataInstrumented
    private void onScanClick(View v) {
        // The camera button and the camera prompt both start recognition, but only the prompt logs
        // its own analytics event.
        startRecognition();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onRecognizeClick(View v) {
        startRecognition();
        AnalyticsLogger.trackById(questionCategory == 6 ? 50010474L : 50010475L);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onEditClick(View v) {
        // The mode is switched first so the edit box is visible before it asks for focus.
        switchInputMode(true);
        binding.inputEdit.requestFocus();
        AnalyticsLogger.trackById(questionCategory == 6 ? 50010479L : 50010480L);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void startRecognition() {
        // The request code must match the check in onActivityResult, or the recognized text is
        // never applied.
        RecognitionLauncher.launch(this, tiCourse, questionId, 10091);
    }

    public final void switchInputMode(boolean edit) {
        binding.inputEdit.setVisibility(edit ? View.VISIBLE : View.GONE);
        binding.cameraButton.setVisibility(edit ? View.VISIBLE : View.GONE);
        binding.inputByCameraText.setVisibility(edit ? View.GONE : View.VISIBLE);
        binding.inputByKeyboardText.setVisibility(edit ? View.GONE : View.VISIBLE);
        binding.titleBar.setRightVisible(edit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 10091 && resultCode == Activity.RESULT_OK) {
            // The result is appended rather than replacing the text, so "abc" plus a recognized
            // "def" gives "abcdef". The screen then stays in, or moves to, edit mode.
            binding.inputEdit.setText(binding.inputEdit.getText().toString() + data.getStringExtra("key.recognition.result"));
            switchInputMode(true);
        } else {
            // Other request codes and a cancelled recognition go to the base class and leave the
            // text unchanged.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
