/*
 * Shows a writing question with its description, a "我的作答" section holding the user's current
 * written answer, and an input bar. The input bar opens a separate input fragment for editing.
 * bindAnswer builds the panel and keeps the AnswerRenderer. onViewCreated observes this question's
 * answer LiveData, and each update goes through refreshAnswer to that same renderer. The renderer
 * notifies a callback that shows or hides the spacer above the section. setAnswerEnabled records
 * inputEnabled so bindAnswer can apply it again to the input bar later.
 */
package com.vallenix.android.split.question.common.fragment;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.accessory.PluginAccessory;
import com.vallenix.android.business.split.question.data.accessory.WritingAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.WritingAnswer;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.render.ContentRender;
import com.vallenix.android.split.question.common.view.QuestionDescPanel;
import com.vallenix.android.split.question.common.view.QuestionViews;
import com.vallenix.android.split.question.common.view.UbbMarkProcessor;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AccessoryUtils;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.DimenUtils;
import unnamed.ExerciseHost3;
import unnamed.FragmentUtils;
import unnamed.QuestionHintController;
import unnamed.ViewHelper2;
import unnamed.ViewUtils5;

@Deprecated
public class KeyWordWritingFragment extends BaseQuestionFragment {

    /**
     * These fields are filled by KeyWordWritingFragment_ViewBinding from the layout inflated in
     * createContentView.
     */
    @BindView(R.id.question_input_bar)
    public View inputBar;

    @BindView(R.id.input_status)
    public TextView inputStatusView;

    @BindView(R.id.writing_fragment_content)
    public LinearLayout rootView;

    /**
     * Remembered so that bindAnswer can apply the last requested state again.
     */
    public boolean inputEnabled = true;
    /**
     * Null until bindAnswer runs, and refreshAnswer ignores updates until then.
     */
    public AnswerRenderer answerRenderer;

    @Override
    public void bindAnswer(LinearLayout answerPanel, Question question, Answer answer) {
        // The divider renderer is set only when the panel is an FbLinearLayout; any other panel
        // keeps its default spacing.
        if (answerPanel instanceof FbLinearLayout) {
            ((FbLinearLayout) answerPanel).setSpaceRender(new FbLinearLayout.DividerRender(new Paint(Paint.ANTI_ALIAS_FLAG), answerPanel.getResources().getColor(R.color.question_solution_divider), DensityUtils.dp2px(12.0F)));
        }

        UbbMarkProcessor cacheMark = new UbbMarkProcessor(getActivity(), new UbbMarkProcessor.CacheMarkSource(QuestionDescPanel.exerciseDescKey(question.id)));
        QuestionDescPanel descPanel = new QuestionDescPanel(getContext());
        QuestionHintController.fromFragment(this).bindDescPanel(descPanel, question);
        descPanel.showQuestionLegacy(question, cacheMark, QuestionViews.findScrollViewParent(answerPanel));
        ViewUtils5.addChild(answerPanel, descPanel);
        descPanel.setPadding(DimenUtils.dp2px(20), DimenUtils.dp2px(0), DimenUtils.dp2px(20), DimenUtils.dp2px(20));

        // This spacer is shown or hidden together with the answer view through syncVisibility.
        Space space = new Space(answerPanel.getContext());
        ViewUtils5.addChild(answerPanel, space);
        ViewUtils5.setHeight(space, DimenUtils.dp2px(10));

        answerRenderer = new AnswerRenderer(answerPanel.getContext());
        ContentRender.ContainerSectionRender answerSection = new ContentRender.ContainerSectionRender(getContext(), "我的作答", answerRenderer);
        ViewUtils5.addChild(answerPanel, answerSection.createView());
        answerRenderer.setViewCallback(view -> syncVisibility(space, view), false);
        // The answer passed in is shown right away; later changes arrive through the LiveData
        // observer set up in onViewCreated.
        answerRenderer.showAnswer(getActivity(), answer);

        inputBar.setOnClickListener(v -> onInputBarClick(question, v));
        setAnswerEnabled(inputEnabled);
    }

    /**
     * target becomes VISIBLE only when followed is non-null and visible. A null, INVISIBLE or GONE
     * followed view makes it GONE.
     */
    public static void syncVisibility(View target, View followed) {
        if (followed != null && followed.getVisibility() == View.VISIBLE) {
            target.setVisibility(View.VISIBLE);
        } else {
            target.setVisibility(View.GONE);
        }
    }

    /**
     * The state is recorded first and the views are touched only once bound. Disabling hides the
     * bar, while enabling shows it, enables it and resets its label to "编辑答案".
     */
    @Override
    public void setAnswerEnabled(boolean enabled) {
        inputEnabled = enabled;
        if (inputBar == null) {
            return;
        }
        if (!enabled) {
            inputBar.setVisibility(View.GONE);
        } else {
            inputBar.setEnabled(true);
            inputBar.setVisibility(View.VISIBLE);
            inputStatusView.setText("编辑答案");
        }
    }

    /**
     * The bar stays hidden until setAnswerEnabled(true). The speech, camera and smartpen inputs
     * are always hidden in this bar.
     */
    @Override
    public void onViewInitialized() {
        super.onViewInitialized();
        inputBar.setVisibility(View.GONE);
        ViewHelper2 ui = new ViewHelper2(inputBar);
        ui.setVisible(R.id.input_speech, false)
                .setVisible(R.id.input_camera, false)
                .setVisible(R.id.input_smartpen, false);
    }

    @SensorsDataInstrumented
    private void onInputBarClick(Question question, View v) {
        BaseInputFragment.InputConfig config = new BaseInputFragment.InputConfig();
        config.enableOrcInput = false;

        // The max length comes from accessory 115 if present, otherwise from the word count of
        // accessory 182, and is 0 when neither exists.
        PluginAccessory pluginAccessory = (PluginAccessory) AccessoryUtils.getAccessory(question.getAccessories(), 115);
        if (pluginAccessory != null) {
            config.editMaxCount = pluginAccessory.getMaxLength();
        } else {
            WritingAccessory writingAccessory = (WritingAccessory) AccessoryUtils.getAccessory(question.accessories, 182);
            config.editMaxCount = writingAccessory == null ? 0 : writingAccessory.getWordCount();
        }

        // The host activity must implement ExerciseHost3, or this cast throws.
        BaseInputFragment inputFragment = BaseInputFragment.newInstance(
                ((ExerciseHost3) getActivity()).getTiCourse(),
                questionId,
                config);
        // The input fragment is added over android.R.id.content, on top of the whole activity
        // content.
        FragmentUtils.showFragment(getFragmentManager(), inputFragment, android.R.id.content, 0, false);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * A null UserAnswer becomes a null answer, which makes the renderer report no view and hides
     * the spacer.
     */
    private void refreshAnswer(@Nullable UserAnswer userAnswer) {
        AnswerRenderer answerRenderer = this.answerRenderer;
        if (answerRenderer == null) {
            return;
        }
        Answer answer = userAnswer == null ? null : userAnswer.answer;
        answerRenderer.showAnswer(getActivity(), answer);
    }

    public static BaseQuestionFragment newInstance(long questionId, String source) {
        KeyWordWritingFragment fragment = new KeyWordWritingFragment();
        fragment.setArguments(BaseQuestionFragment.createArguments(questionId, source));
        return fragment;
    }

    /**
     * && binds tighter than ||, so a question of type 90 matches even when the sheet is null or of
     * another type.
     */
    public static boolean isWritingQuestion(Sheet sheet, Question question) {
        return sheet != null && sheet.getType() == 176
                || question.getType() == 90;
    }

    @Override
    public LinearLayout getContainerLayout() {
        return rootView;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.split_question_common_writing_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        exerciseContext.getOptionCache()
                .getAnswerLiveData(questionId)
                .observe(getViewLifecycleOwner(), this::refreshAnswer);
    }

    /**
     * Reuses one FrameLayout as the section body and reports it through notifyView, or reports
     * null when there is no text to show.
     */
    public static class AnswerRenderer extends ContentRender {

        public final FrameLayout answerContainer;

        public AnswerRenderer(Context context) {
            answerContainer = new FrameLayout(context);
        }

        @Override
        public View createView() {
            return answerContainer;
        }

        /**
         * Left empty because content arrives only through showAnswer.
         */
        @Override
        public void load() {

        }

        /**
         * A null context does nothing at all. For a non-writing or empty answer the old text view
         * stays in the container, and only null is reported to the callback.
         */
        public void showAnswer(Context context, Answer answer) {
            if (context == null) {
                return;
            }
            if (!(answer instanceof WritingAnswer)) {
                notifyView(null);
                return;
            }
            WritingAnswer writingAnswer = (WritingAnswer) answer;
            if (CollectionUtils.isEmptyText(writingAnswer.getAnswer())) {
                notifyView(null);
                return;
            }
            TextView tv = QuestionViews.createContentTextView(context);
            tv.setText(writingAnswer.getAnswer());
            answerContainer.removeAllViews();
            answerContainer.addView(tv);

            notifyView(answerContainer);
        }
    }
}
