/*
 * Fragment for a writing suite of one question: it shows the question text, its source and the
 * current answer, and it opens either a text input fragment or a camera input screen. bindSuite
 * takes the first question, observes its cached answer and refreshes the status line on each
 * change. A camera result is appended to the cached answer and saved through questionOwner.
 * selectQuestion does nothing and the index is always 0, since only one question is shown.
 */
package com.vallenix.android.module.kaoyan.english.exercise.question;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.WritingAnswer;
import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.vallenix.android.module.kaoyan.english.exercise.base.BaseQuestionSuiteFragment;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite;
import com.vallenix.android.ubb.UbbView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

import unnamed.CollectionUtils;
import unnamed.FragmentUtils;
import unnamed.QuestionLabels;
import unnamed.Router;
import unnamed.ApiRequest;
import unnamed.ViewHelper2;

public class EnglishWritingFragment extends BaseQuestionSuiteFragment {

    /**
     * onActivityResult matches this code to pick out the camera input result.
     */
    public static final int REQUEST_CODE_CAMERA_INPUT = 201;
    private static final String KEY_SUPPORT_CAMERA = "KEY_SUPPORT_CAMERA";

    /**
     * The camera flag travels in the arguments bundle and is read back in bindSuite, so it comes
     * from the arguments rather than from a field set here.
     */
    public static EnglishWritingFragment newInstance(String coursePrefix,
                                                     int catalogId,
                                                     boolean supportCamera) {
        EnglishWritingFragment fragment = new EnglishWritingFragment();
        Bundle args = BaseQuestionSuiteFragment.newArguments(coursePrefix, catalogId);
        args.putBoolean(KEY_SUPPORT_CAMERA, supportCamera);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set by bindSuite and null until then, which onActivityResult checks before using it.
     */
    public EnglishQuestion question;
    public boolean supportCamera;

    @Override
    public void selectQuestion(int index) {
    }

    @Override
    public int getCurrentQuestionIndex() {
        return 0;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return inflater.inflate(R.layout.kaoyan_english_exercise_writing_fragment, viewGroup, false);
    }

    @Override
    public void bindSuite(QuestionSuite questionSuite) {
        supportCamera = getArguments().getBoolean(KEY_SUPPORT_CAMERA);
        // Expects the suite to hold at least one question; only the first is shown.
        question = questionSuite.getQuestions().get(0);
        ((UbbView) getView().findViewById(R.id.desc_ubb)).setUbb(question.getContent());
        // The camera entry is visible only when supportCamera is set; both the status text and the
        // camera entry open their own screens.
        new ViewHelper2(getView())
                .setText(R.id.source, String.format(Locale.getDefault(), "来源：%s", QuestionLabels.getShortSourceOrEmpty(question)))
                .setVisibility(R.id.input_camera, supportCamera ? View.VISIBLE : View.GONE)
                .setOnClickListener(R.id.input_status, this::onInputClick)
                .setOnClickListener(R.id.input_camera, this::onCameraClick);
        // Drops this fragment's earlier observer of the cache entry before observing it again.
        questionOwner.getOptionCache()
                .getAnswerLiveData(question.getId())
                .removeObservers(this);
        questionOwner.getOptionCache().getAnswerLiveData(question.getId()).observe(this, this::onAnswerChanged);
        // Sets the status from the current cached answer straight away.
        updateInputStatus(questionOwner.getOptionCache().getAnswer(question.getId()));
    }

    @SensorsDataInstrumented
    private void onInputClick(View v) {
        // Adds the input fragment over the activity's content area, passing the same course
        // prefix, question id and camera flag.
        FragmentUtils.showFragment(getFragmentManager(),
                EnglishInputFragment.newInstance(coursePrefix, question.getId(), supportCamera),
                android.R.id.content, 0, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCameraClick(View v) {
        // The route is built from coursePrefix; for example, prefix "abc" gives
        // "/abc/camera/input". The result returns to onActivityResult under
        // REQUEST_CODE_CAMERA_INPUT.
        Router.getInstance()
                .open(
                        this,
                        new ApiRequest.Builder()
                                .setUrl(String.format(Locale.getDefault(), "/%s/camera/input", coursePrefix))
                                .putParam("questionId", question.getId())
                                .setRequestCode(REQUEST_CODE_CAMERA_INPUT)
                                .build());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_CAMERA_INPUT && resultCode == Activity.RESULT_OK) {
            // The recognized text arrives in the "recognition" extra; empty text or an unbound
            // question leaves the answer unchanged.
            final String token = data.getStringExtra("recognition");
            if (question != null && !CollectionUtils.isEmpty(token)) {
                StringBuilder stringBuilder = new StringBuilder();
                Answer answer = questionOwner.getOptionCache().getAnswer(question.getId());
                if (answer instanceof WritingAnswer) {
                    stringBuilder.append(((WritingAnswer) answer).getAnswer());
                }
                stringBuilder.append(token);
                WritingAnswer writingAnswer = new WritingAnswer(stringBuilder.toString());
                questionOwner.saveAnswer(question.getId(), writingAnswer);
                ((TextView) getView().findViewById(R.id.input_status)).setText(writingAnswer.getAnswer());
            }
        } else {
            // Other request codes, and camera results that are not RESULT_OK, go to the base
            // class.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A null user answer resets the status line to the input hint.
     */
    private void onAnswerChanged(UserAnswer answer) {
        updateInputStatus(answer == null ? null : answer.getAnswer());
    }

    /**
     * A non-empty writing answer is shown in black; anything else, an empty answer included, shows
     * the gray input hint. It reads from getView, so the view must already exist.
     */
    public final void updateInputStatus(Answer answer) {
        TextView inputStatus = (TextView) getView().findViewById(R.id.input_status);
        if (answer instanceof WritingAnswer && CollectionUtils.isNotEmpty(((WritingAnswer) answer).getAnswer())) {
            inputStatus.setTextColor(getResources().getColor(R.color.fb_black));
            inputStatus.setText(((WritingAnswer) answer).getAnswer());
        } else {
            inputStatus.setTextColor(getResources().getColor(R.color.fb_gray_enabled));
            inputStatus.setText(R.string.kaoyan_english_exercise_tip_input);
        }
    }
}
