/*
 * Renders a writing question as a description panel plus a collapsible "我的作答" preview, and turns
 * taps on the input bar and its camera, speech and smartpen icons into an editing flow. Every tap
 * goes through showInputController, which lets InputController.checkOverwriteAnswer decide whether
 * startEdit runs. startEdit then opens a smartpen picker, an OCR camera, pickShenlunPage or the
 * writing dialog. Text accepted in the writing dialog, and answers from the smartpen edit dialog,
 * are saved through exerciseContext, and the live data observed in onViewCreated redraws the
 * preview. Editing casts the host activity to ExerciseHost3 to read the course name.
 */
package com.vallenix.android.split.question.common.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.accessory.WritingAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.SmartpenAnswer;
import com.vallenix.android.business.split.question.data.answer.WritingAnswer;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.dialog.SmartpenAnswerEditDialog;
import com.vallenix.android.split.question.common.dialog.WritingInputDialog;
import com.vallenix.android.split.question.common.fragment.BaseInputFragment.EditMode;
import com.vallenix.android.split.question.common.fragment.BaseInputFragment.InputController;
import com.vallenix.android.split.question.common.render.ContentRender;
import com.vallenix.android.split.question.common.render.SectionRender;
import com.vallenix.android.split.question.common.render.ViewRenderUtils;
import com.vallenix.android.split.question.common.view.QuestionDescPanel;
import com.vallenix.android.split.question.common.view.QuestionViews;
import com.vallenix.android.split.question.common.view.UbbMarkProcessor;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.LinkedList;
import java.util.List;

import unnamed.AccessoryUtils;
import unnamed.BaseItemView;
import com.bumptech.glide.request.target.CustomTarget;
import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import unnamed.DimenUtils;
import unnamed.ExerciseHost3;
import io.reactivex.Observable;
import unnamed.QuestionHintController;
import unnamed.QuestionTypeUtils;
import unnamed.SheetTypes2;
import com.bumptech.glide.request.transition.Transition;

/**
 * 写作类题目
 */
@Deprecated
public class BaseWritingFragment extends BaseQuestionFragment {

    /**
     * These six views are assigned by BaseWritingFragment_ViewBinding and set back to null by its
     * unbind, so code that can run after unbinding must null-check them, as setAnswerEnabled does
     * for inputBar.
     */
    @BindView(R.id.input_camera)
    public ImageView inputCameraView;
    @BindView(R.id.input_speech)
    public ImageView inputSpeechView;
    @BindView(R.id.input_smartpen)
    public ImageView inputSmartpenView;
    @BindView(R.id.input_status)
    public TextView inputStatusView;
    /**
     * Tapping anywhere on the bar starts text editing with input mode 0, and the bar is hidden
     * with GONE while answering is disabled.
     */
    @BindView(R.id.question_input_bar)
    public View inputBar;

    @BindView(R.id.writing_fragment_content)
    public LinearLayout rootView;

    /**
     * Replaced with a new preview on every bindAnswer and null before the first one, which is why
     * onAnswerChanged checks it.
     */
    public AnswerPreview answerView;
    /**
     * Built on the first bindAnswer and again whenever the smartpen icon is a new view. Later binds
     * on the same icon keep the smartpen support flag and the click handler from that exercise.
     */
    public BaseInputFragment.SmartpenStateView smartpenHelper;
    /**
     * Holds the icon view the current smartpenHelper was built for, and is compared by reference
     * so a newly bound layout gets a fresh helper.
     */
    private ImageView smartpenHelperIcon;

    public static BaseWritingFragment newInstance(long questionId, String courseName) {
        BaseWritingFragment fragment = new BaseWritingFragment();
        fragment.setArguments(BaseQuestionFragment.createArguments(questionId, courseName));
        return fragment;
    }

    /**
     * Last value given to setAnswerEnabled, defaulting to true, and reapplied in bindAnswer and
     * onViewInitialized so that a call made before inputBar is bound still takes effect once the
     * bar exists.
     */
    public boolean inputVisible = true;

    @Override
    public void bindAnswer(LinearLayout containerView, Question question, Answer answer) {
        // Items are rendered into containerView in list order: the description first, then the
        // answer section.
        List renderList = new LinkedList<>();
        // bind desc
        renderList.add(new BaseItemView() {
            @Override
            public View createView() {
                // The mark cache is keyed by the question id through exerciseDescKey, so each
                // question keeps its own marks.
                UbbMarkProcessor markProcessor = new UbbMarkProcessor(
                        BaseWritingFragment.this.getActivity(),
                        new UbbMarkProcessor.CacheMarkSource(QuestionDescPanel.exerciseDescKey(question.id)));

                QuestionDescPanel desc = new QuestionDescPanel(BaseWritingFragment.this.getContext());
                QuestionHintController.fromFragment(BaseWritingFragment.this).bindDescPanel(desc, question);
                desc.showQuestionLegacy(question, markProcessor, QuestionViews.findScrollViewParent(containerView));
                return desc;
            }
        }.setData(BaseWritingFragment::applyContentPadding));

        // answer view
        answerView = new AnswerPreview(containerView.getContext());
        renderList.add(new ContentRender.ContainerSectionRender(getContext(), "我的作答", answerView,
                new SectionRender.VisibilityCollapseAnimator(), true, false));
        ViewRenderUtils.renderAll(containerView, renderList);

        // Shows the answer passed to this bind, and later saves refresh it through
        // onAnswerChanged.
        answerView.showAnswer(getActivity(), answer);
        setAnswerEnabled(inputVisible);

        inputStatusView.setText("编辑答案");
        // The listeners are set on every bind, and the numbers they pass are the input modes
        // startEdit branches on: 0 for the bar, 1 for the camera, 2 for speech.
        inputBar.setOnClickListener(this::onTextInputClick);
        inputCameraView.setOnClickListener(this::onCameraClick);
        inputSpeechView.setOnClickListener(this::onSpeechClick);
        if (smartpenHelper == null || smartpenHelperIcon != inputSmartpenView) {
            smartpenHelperIcon = inputSmartpenView;
            Exercise exercise = exerciseContext.getExercise();
            // The smartpen counts as supported if either the new or the old design is enabled for
            // the exercise.
            boolean supportSmartpen = exercise.isSupportNewSmartpenDesign() || exercise.isSupportOldSmartpenDesign();
            smartpenHelper = new BaseInputFragment.SmartpenStateView(getFbActivity(), inputSmartpenView, supportSmartpen, view -> onSmartpenClick(exercise, view));
        }
    }

    /**
     * Padding is 20dp left, 0 top, 20dp right and 20dp bottom.
     */
    public static void applyContentPadding(View desc) {
        desc.setPadding(DimenUtils.dpToPx(20), DimenUtils.dpToPx(0), DimenUtils.dpToPx(20), DimenUtils.dpToPx(20));
    }

    @Override
    public void setAnswerEnabled(boolean enabled) {
        // The flag is stored even when inputBar is null, so the next bind or onViewInitialized can
        // apply it.
        this.inputVisible = enabled;
        if (inputBar != null){
            inputBar.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The click is reported to SensorsDataAutoTrackHelper only after showInputController returns.
     */
    @SensorsDataInstrumented
    private void onTextInputClick(View view) {
        showInputController(EditMode.TEXT, 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCameraClick(View view) {
        showInputController(EditMode.TEXT, 1);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSpeechClick(View view) {
        showInputController(EditMode.TEXT, 2);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Reached only from the smartpen tip check, so it has no tracking call, and its mode 3 is
     * routed by startEdit to pickShenlunPage.
     */
    private void onKeyboardClick() {
        showInputController(EditMode.TEXT, 3);
    }

    @SensorsDataInstrumented
    private void onSmartpenClick(Exercise exercise, View view) {
        // Which of the two callbacks runs is decided by checkSmartpenTipThen: onKeyboardClick
        // continues as text with mode 3, and onSmartpenInputClick continues as smartpen with mode
        // 0.
        BaseInputFragment.SmartpenStateView.checkSmartpenTipThen(getFbActivity(),
                exercise,
                this::onKeyboardClick,
                this::onSmartpenInputClick
        );
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onSmartpenInputClick() {
        showInputController(EditMode.SMARTPEN, 0);
    }

    /**
     * Editing starts only through the callback given to checkOverwriteAnswer, so that helper
     * decides from the stored answer and edit mode whether startEdit runs.
     */
    public final void showInputController(EditMode editMode, int inputMode) {
        UserAnswer answer = exerciseContext.getOptionCache().getUserAnswer(questionId);
        InputController.checkOverwriteAnswer(
                getFbActivity(),
                answer,
                editMode,
                () -> startEditCallback(editMode, inputMode)
        );
    }

    private void startEditCallback(EditMode editMode, int inputMode) {
        startEdit(editMode, inputMode);
    }

    public final void startEdit(EditMode editMode, int inputMode) {
        Exercise exercise = exerciseContext.getExercise();
        UserAnswer ansContent = exerciseContext.getOptionCache().getUserAnswer(questionId);
        // Starts empty and takes the stored WritingAnswer text only when the stored answer is a
        // WritingAnswer with non-null text, so smartpen answers never seed the dialog.
        String initialText = "";
        if (ansContent != null && ansContent.getAnswer() instanceof WritingAnswer) {
            String writingText = ((WritingAnswer) ansContent.getAnswer()).answer;
            if (writingText != null) {
                initialText = writingText;
            }
        }
        // Only practice and oral sheets branch here. New-design smartpen opens pickSmartpen and
        // returns. Old design sets mode 3, but since editMode stays SMARTPEN neither branch below
        // matches, and the flow ends in showWritingDialog(3, text). Smartpen on any other sheet
        // type ends in showWritingDialog(0, text).
        if ((SheetTypes2.isPracticeType(exercise.sheet.type) || SheetTypes2.isOralType(exercise.sheet.type)) && editMode == EditMode.SMARTPEN) {
            if (!exercise.isSupportNewSmartpenDesign()){
                // 旧版本智能笔
                inputMode = 3;
            } else {
                InputController.pickSmartpen(getFbActivity(),
                        answer -> showSmartpenEditDialog(exercise, answer));
                return;
            }
        }

        String courseName = ((ExerciseHost3) getFbActivity()).getTiCourse();
        // Copies are needed because inputMode may have been reassigned above and lambdas can only
        // capture effectively final values.
        int finalInputMode = inputMode;
        String finalInitialText = initialText;
        // The recognized text is appended to the existing answer, and the writing dialog reopens
        // with mode 1.
        if (editMode == EditMode.TEXT && inputMode == 1) { //拍照识别
            InputController.openOcrCamera(getFbActivity(),
                    courseName,
                    questionId,
                    fullText -> appendTextResult(finalInputMode, finalInitialText, fullText)
            );
        } else if (editMode == EditMode.TEXT && inputMode == 3) {
            BaseInputFragment.InputController.pickShenlunPage(getFbActivity(),
                    courseName,
                    questionId,
                    (fullText -> appendSpeechResult(finalInputMode, finalInitialText, fullText)));
        } else {
            // Reached for every other case, for example text mode 0 from the bar, text mode 2 from
            // speech, or the smartpen cases traced above.
            showWritingDialog(inputMode, initialText);
        }
    }

    public final void showWritingDialog(int inputMode, String initialText) {
        Exercise exercise = exerciseContext.getExercise();
        Question question = exerciseContext.getQuestion(questionId);
        String courseName = ((ExerciseHost3) getFbActivity()).getTiCourse();
        int index = exerciseContext.getQuestionIndex(questionId);
        // The word count comes from the accessory of type 182 and is 0 when the question has none.
        WritingAccessory writingAccessory = (WritingAccessory) AccessoryUtils.getAccessory(question.accessories, 182);
        int wordCount = writingAccessory == null ? 0 : writingAccessory.wordCount;
        // The title numbers questions from one: index 0 gives "问题1". The last argument repeats the
        // smartpen support check from bindAnswer.
        WritingInputDialog.InputConfig inputDescriptor = new WritingInputDialog.InputConfig(inputMode,
                "问题" + (index + 1),
                initialText,
                wordCount,
                true,
                true,
                exercise.isSupportNewSmartpenDesign() || exercise.isSupportOldSmartpenDesign());

        WritingInputDialog inputDialog = new WritingInputDialog(
                getFbActivity(),
                courseName,
                questionId,
                inputDescriptor,
                new Consumer<Pair<String, Boolean>>() {
                    @Override
                    public void accept(Pair<String, Boolean> data) {
                        String fullText = data.first;
                        UserAnswer ansContent = exerciseContext.getOptionCache().getUserAnswer(questionId);
                        WritingAnswer writingAnswer = null;
                        if (ansContent != null && ansContent.answer instanceof WritingAnswer) {
                            writingAnswer = (WritingAnswer) ansContent.answer;
                        }
                        if (writingAnswer == null) {
                            writingAnswer = new WritingAnswer();
                        }
                        writingAnswer.answer(fullText);
                        exerciseContext.saveAnswer(questionId, writingAnswer);
                    }
                },
                dialog -> handleNewSmartpenSubmit(exercise, dialog)
        );
        inputDialog.show();
    }

    /**
     * Returns true only for practice or oral sheets that support the new smartpen design. In that
     * case it closes the dialog and restarts through showInputController with SMARTPEN, which ends
     * in pickSmartpen.
     */
    private Boolean handleNewSmartpenSubmit(Exercise exercise, WritingInputDialog dialog) {
        if (!(SheetTypes2.isPracticeType(exercise.sheet.type) || SheetTypes2.isOralType(exercise.sheet.type))) {
            return false;
        }
        if (exercise.isSupportNewSmartpenDesign()) {
            dialog.dismiss();
            showInputController(EditMode.SMARTPEN, 0);
            return true;
        }
        return false;
    }


    /**
     * The dialog saves through saveSmartpenAnswer, so its result goes into exerciseContext like a
     * text answer.
     */
    private void showSmartpenEditDialog(Exercise exercise, SmartpenAnswer answer) {
        SmartpenAnswerEditDialog dialog = new SmartpenAnswerEditDialog(
                getFbActivity(),
                getDialogManager(),
                exercise.getId(),
                questionId,
                answer,
                this::saveSmartpenAnswer
        );

        dialog.show();
    }


    /**
     * The answer is saved synchronously before the Observable is built, and the returned stream
     * only emits true.
     */
    private Observable saveSmartpenAnswer(Answer answer) {
        exerciseContext.saveAnswer(questionId, answer);
        return Observable.just(true);
    }


    /**
     * When CollectionUtils.isNotEmpty rejects the result, the dialog is not reopened. Otherwise
     * the text is joined with no separator: "abc" plus "def" opens the dialog with "abcdef".
     */
    private void appendTextResult(int inputMode, String initialText, String fullText) {
        if (!CollectionUtils.isNotEmpty(fullText)) {
            return;
        }
        showWritingDialog(inputMode, initialText + fullText);
    }

    /**
     * Behaves the same as appendTextResult: an empty result does nothing, and any other result is
     * appended directly to the initial text.
     */
    private void appendSpeechResult(int inputMode, String initialText, String fullText) {
        if (!CollectionUtils.isNotEmpty(fullText)) {
            return;
        }
        showWritingDialog(inputMode, initialText + fullText);
    }



    /**
     * One FrameLayout is kept for the life of the preview, and createView returns that same frame,
     * so showAnswer can redraw it after rendering.
     */
    public static class AnswerPreview extends ContentRender {

        public final FrameLayout contentFrame;

        public AnswerPreview(Context context) {
            super();
            contentFrame = new FrameLayout(context);
        }

        public void showAnswer(Context context, Answer answer) {
            // The frame is cleared on every call, so a null answer, an unfinished WritingAnswer or
            // any other answer type leaves it empty.
            contentFrame.removeAllViews();

            if (answer instanceof WritingAnswer) {
                if (answer.isDone()) {
                    TextView textView = QuestionViews.createContentTextView(context);
                    textView.setText(((WritingAnswer) answer).getAnswer());
                    contentFrame.addView(textView);
                }
            } else if (answer instanceof SmartpenAnswer) {
                String imageUrl = ((SmartpenAnswer) answer).imageUrl;
                // The image view is added at once and shows the bitmap only when Glide finishes
                // loading. Glide.with(imageView) ties the request to that view.
                if (!CollectionUtils.isEmpty(imageUrl)) {
                    SubsamplingScaleImageView imageView = new SubsamplingScaleImageView(context);
                    Glide.with(imageView)
                            .asBitmap()
                            .load(imageUrl)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource,
                                                            @Nullable Transition<? super Bitmap> transition) {
                                    imageView.setImage(ImageSource.bitmap(resource));
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }
                            });

                    contentFrame.addView(imageView);
                }
            }
            // Called after every redraw, including one that leaves the frame empty.
            notifyView(contentFrame);
        }

        @Override
        public View createView() {
            return contentFrame;
        }


        @Override
        public void load() {

        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observed with the view lifecycle as owner. Every saved answer for this question
        // refreshes the preview.
        exerciseContext.getOptionCache().getAnswerLiveData(questionId).observe(getViewLifecycleOwner(), this::onAnswerChanged);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container must be non-null here because its context is used, and the view is
        // inflated without attaching it.
        return LayoutInflater.from(container.getContext())
                .inflate(R.layout.split_question_common_writing_fragment, container, false);
    }


    /**
     * A question counts as writing when QuestionTypeUtils.isComposition accepts its type.
     */
    public static boolean isWritingQuestion(Question question) {
        return QuestionTypeUtils.isComposition(question.getType());
    }

    @Override
    public void onViewInitialized() {
        super.onViewInitialized();
        // Reapplies the stored flag now that inputBar has been bound.
        setAnswerEnabled(inputVisible);
    }

    @Override
    public LinearLayout getContainerLayout() {
        return rootView;
    }

    /**
     * A null UserAnswer clears the preview, and updates that arrive before the first bind are
     * ignored.
     */
    private void onAnswerChanged(UserAnswer text) {
        if (answerView != null) {
            answerView.showAnswer(getActivity(), text == null ? null : text.answer);
        }
    }
}
