/*
 * Base page for a writing or translation suite: it shows the material, the question and chapter
 * details, then either the saved answer or an input bar. Every input entry point leads to
 * openInputFragment, which opens an InputFragment over the activity content, prefilled from the
 * option cache. An "input.confirm" broadcast binds the stored suite again so the new answer
 * appears; "input.hide" hides the expand button. Writing or translation is decided by the first
 * question of the suite, and subclasses supply the assist area through fillAssistLayout.
 */
package com.vallenix.android.cet.exercise.question;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;
import com.vallenix.android.business.cet.common.exercise.data.CetQuestionSuite;
import com.vallenix.android.business.split.question.data.answer.WritingAnswer;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.question.view.ChapterView;
import com.vallenix.android.ubb.UbbView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AnalyticsTracker;
import unnamed.BroadcastRegistry;
import unnamed.CollectionUtils;
import unnamed.FragmentUtils;
import unnamed.QuestionHelper;
import unnamed.QuestionLabels;
import unnamed.QuestionUtils;
import unnamed.SpCache;
import unnamed.UbbTextHelper;
import unnamed.ViewUtils3;

public abstract class BaseWriteFragment extends QuestionSuiteFragment {

    @BindView(R.id.question_chapter)
    public ChapterView chapterView;

    @BindView(R.id.writing_material_ubb)
    public UbbView materialUbbView;

    @BindView(R.id.writing_question_ubb)
    public UbbView questionUbbView;

    @BindView(R.id.writing_answer_group)
    public Group answerGroup;

    @BindView(R.id.writing_answer_tip)
    public TextView answerTipView;

    @BindView(R.id.input_hint_tv)
    public TextView inputHintTv;

    @BindView(R.id.writing_answer_edit)
    public View answerEditView;

    @BindView(R.id.writing_answer)
    public TextView answerView;

    @BindView(R.id.writing_bottom_input)
    public View inputView;

    @BindView(R.id.question_bottom_input_audio)
    public View audioInputView;

    @BindView(R.id.question_bottom_input_camera)
    public ImageView cameraInputView;

    @BindView(R.id.input_camera_tip)
    public View cameraTip;

    @BindView(R.id.cet_question_expand_btn)
    public View expandBtn;

    @BindView(R.id.assist_layout)
    public LinearLayout assistLayout;

    public void bindAnswer(CetQuestionSuite suite, WritingAnswer answer) {
        bindQuestion(suite);
        updateAnswerView(suite, answer);
        // The assist layout is filled only while it is empty, so binding again after an input
        // confirm does not add its children a second time.
        if (assistLayout.getChildCount() == 0) {
            fillAssistLayout(suite, assistLayout);
        }
    }

    public final void updateAnswerView(CetQuestionSuite suite, WritingAnswer answer) {
        // An answer counts only if its text is non-empty; otherwise the input bar is shown as if
        // nothing was saved.
        if (answer != null && !CollectionUtils.isEmptyText(answer.getAnswer())) {
            answerGroup.setVisibility(View.VISIBLE);
            inputView.setVisibility(View.GONE);
            cameraTip.setVisibility(View.GONE);
            expandBtn.setVisibility(View.GONE);

            if (suite.chapter != null) {
                // The label becomes "my writing" or "my translation", and only when the suite has
                // a chapter.
                answerTipView.setText("我的" + (isWriting(suite) ? "写作" : "翻译"));
            }
            answerView.setText(answer.getAnswer());
            // The edit listener is set again on every bind so it uses the current suite.
            answerEditView.setOnClickListener(view -> onAnswerEditClick(suite, view));
        } else {
            answerGroup.setVisibility(View.GONE);
            inputView.setVisibility(View.VISIBLE);
            // The camera tip follows a stored preference that defaults to true, so it shows until
            // something stores false. The expand button is left as it was on this path.
            cameraTip.setVisibility(SpCache.getValue("module.cet_exercise.pref", "cet.exercise.camera.input.tip", true) ? View.VISIBLE : View.GONE);
        }
    }

    public final boolean isWriting(CetQuestionSuite suite) {
        // Only the first question is checked, and any suite that is not a translation counts as
        // writing; an empty question list makes get(0) throw.
        return !QuestionHelper.isTranslation(suite.questions.get(0));
    }

    @SensorsDataInstrumented
    private void onAnswerEditClick(CetQuestionSuite suite, View view) {
        openInputFragment(suite, 0);
        // Writing and translation clicks are tracked under different ids.
        AnalyticsTracker.trackById(isWriting(suite) ? 50010425 : 50010449);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void bindQuestion(CetQuestionSuite suite) {
        CetQuestion question = suite.questions.get(0);
        // A question without material passes null, which makes bindUbb hide the material view.
        bindUbb(materialUbbView, question.getMaterial() == null ? null : question.getMaterial().getContent(), supportWordTranslate);
        bindUbb(questionUbbView, question.getContent(), supportWordTranslate);

        String chapterName = QuestionUtils.getQuestionName(question);
        String chapterSource = QuestionLabels.getAccessoryContent(question.getAccessories(), "source");
        String chapterDetails = QuestionUtils.getQuestionLabel(suite.from == 2, question);

        // When suite.from is 2, an empty name or source is passed as a single space instead of an
        // empty string.
        chapterView.setDetails(suite.chapter.getName(),
                suite.from == 2 && TextUtils.isEmpty(chapterName) ? " " : chapterName,
                chapterDetails,
                suite.from == 2 && TextUtils.isEmpty(chapterSource) ? " " : chapterSource);

        inputHintTv.setText(isWriting(suite) ? "请输入写作内容" : "请输入翻译内容");
    }

    public final void bindUbb(UbbView target, String value, boolean supportTranslate) {
        // Null or empty text hides the view; otherwise the UBB is set and the font size is applied
        // afterwards.
        if (TextUtils.isEmpty(value)) {
            target.setVisibility(View.GONE);
        } else {
            target.setVisibility(View.VISIBLE);
            target.setUbb(value);
            UbbTextHelper.applyFontSizeLater(target, target.getTextColor());
        }
    }

    @SensorsDataInstrumented
    private void onInputClick(CetQuestionSuite suite, View view) {
        AnalyticsTracker.trackById(isWriting(suite) ? 50010421 : 50010445);
        openInputFragment(suite, 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onExpandClick(CetQuestionSuite suite, View view) {
        AnalyticsTracker.trackById(isWriting(suite) ? 50010423 : 50010447);
        openInputFragment(suite, 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onAudioInputClick(CetQuestionSuite suite, View view) {
        openInputFragment(suite, 1);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCameraInputClick(CetQuestionSuite suite, View view) {
        openInputFragment(suite, 2);
        AnalyticsTracker.trackById(isWriting(suite) ? 50010470 : 50010471);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // type: 0 from the text input views, 1 from audio input, 2 from camera input (shown without animation)
    public final void openInputFragment(CetQuestionSuite suite, int type) {
        // When allowTranslate() is false nothing opens, and the expand button and camera tip keep
        // their state.
        if (!allowTranslate()) {
            return;
        }
        long questionId = suite.questions.get(0).getId();
        // The cached answer is cast to WritingAnswer; with no cached answer the input opens with
        // an empty string.
        WritingAnswer savedAnswer = (WritingAnswer) controller.getOptionCache().getAnswer(questionId);
        InputFragment fragment = InputFragment.newInstance(
                tiCourse, suite.questions.get(0).getId(), savedAnswer != null ? savedAnswer.getAnswer() : "",
                type, suite.questionCategory);
        // Camera input (type 2) opens with no animation; the other types slide up from the bottom.
        FragmentUtils.showFragment(getFragmentManager(), fragment, android.R.id.content,
                type == 2 ? 0 : R.anim.pop_in_bottom_up, false);
        // The expand button is shown only while the input bar is visible, which lets the user
        // reopen the input later.
        if (ViewUtils3.getVisibilityOrGone(inputView) == View.VISIBLE) {
            expandBtn.setVisibility(View.VISIBLE);
        }
        // Any open hides the camera tip, but it can show again on the next bind with no answer.
        cameraTip.setVisibility(View.GONE);
    }

    public abstract void fillAssistLayout(CetQuestionSuite suite, LinearLayout layout);

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cet_question_writing_fragment, parent, false);
    }

    @Override
    public void setQuestionSuite(CetQuestionSuite suite) {
        super.setQuestionSuite(suite);
        // The suite is kept so an "input.confirm" broadcast can bind it again.
        this.questionSuite = suite;
        bindAnswer(suite, (WritingAnswer) controller.getOptionCache().getAnswer(suite.questions.get(0).getId()));
        inputView.setOnClickListener(view -> onInputClick(suite, view));
        expandBtn.setOnClickListener(view -> onExpandClick(suite, view));
        // The audio entry is always hidden, though it still gets a click listener.
        audioInputView.setVisibility(View.GONE);
        audioInputView.setOnClickListener(c -> onAudioInputClick(suite, c));
        cameraInputView.setOnClickListener(c -> onCameraInputClick(suite, c));
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Adds both input actions to the parent's registry, so the parent's own actions still
        // arrive.
        return super.getBroadcastRegistry().register("input.confirm", this).register("input.hide", this);
    }

    @Override
    public void onBroadcast(Intent intent) {
        super.onBroadcast(intent);
        // A confirm before the first render does nothing, because questionSuite is still null.
        if ("input.confirm".equals(intent.getAction())) {
            if (questionSuite != null) {
                setQuestionSuite(questionSuite);
            }
        } else if ("input.hide".equals(intent.getAction())) {
            // The expand button is hidden once the input is dismissed.
            expandBtn.setVisibility(View.GONE);
        }
    }

}
