/*
 * Renders one CET question for the ability screens: a header line, material text, the question
 * stem, an optional audio player and a choice panel. bind delegates to bindInternal, which fills
 * the header and then calls bindUbb, bindAudio and bindOptions in turn. Choice changes from the
 * panel reach the caller's callback through notifyChoice. playQuestionAudio and replayAudio work
 * on the same audio view, storing its position per exercise and later seeking back to it.
 */
package com.vallenix.android.cet.exercise.ability.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.AudioAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.cet.exercise.databinding.CetExerciseAbilityQuestionDetailViewBinding;
import com.vallenix.android.cet.question.view.CetAudioView;
import com.vallenix.android.split.question.common.view.OptionPanel;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.Locale;

import unnamed.AccessoryUtils;
import unnamed.ActivityUtils;
import unnamed.BaseAnswerController;
import unnamed.ChoiceUtils;
import unnamed.AudioPlayUtils;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.Func;
import unnamed.HtmlTextUtils;
import unnamed.OptionPanelFactory2;
import unnamed.QuestionTextFormatter;
import unnamed.QuestionTypeUtils;
import unnamed.QuestionLabels;
import unnamed.QuestionUtils;
import unnamed.ViewUtils3;

public class QuestionDetailView extends ConstraintLayout {

    @ViewBinding
    public CetExerciseAbilityQuestionDetailViewBinding binding;

    public QuestionDetailView(@NonNull Context context) {
        this(context, null);
    }

    public QuestionDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuestionDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        binding = CetExerciseAbilityQuestionDetailViewBinding.inflate(LayoutInflater.from(context), this);
    }

    public void bind(CetQuestion question,
                     Answer answer,
                     boolean isEnglish,
                     @Nullable Func<int[], Boolean> onChoiceChanged) {
        bindInternal(question, answer, isEnglish, onChoiceChanged, true);
    }

    public void bindInternal(CetQuestion question,
                             Answer answer,
                             boolean isEnglish,
                             @Nullable Func<int[], Boolean> onChoiceChanged,
                             boolean useUbb) {
        // 题目信息
        String tag = QuestionTextFormatter.markMultipleChoice(question.getType(), QuestionUtils.getQuestionName(question));
        String source = QuestionLabels.getAccessoryContent(question.getAccessories(), "source");
        String extraInfo = QuestionUtils.getQuestionLabel(true, question);
        // A single space stands in for an empty tag or source before they reach setDetails.
        binding.questionChapter.setDetails(null,
                TextUtils.isEmpty(tag) ? " " : tag,
                extraInfo,
                TextUtils.isEmpty(source) ? " " : source);
        // 材料
        bindUbb(binding.questionMaterial, question.getMaterial() != null ? question.getMaterial().getContent() : null, useUbb);
        // 题干
        UbbView contentUbbView = binding.questionContent;
        // Content that HtmlTextUtils.isEnglishWord accepts is shown at 32sp and centred instead of
        // going through bindUbb.
        if (HtmlTextUtils.isEnglishWord(question.getContent())) {
            contentUbbView.setTextSize(DensityUtils.spToPx(32));
            contentUbbView.setUbb(HtmlTextUtils.centerParagraphs(question.getContent()));
        }
        else {
            bindUbb(contentUbbView, question.getContent(), useUbb);
        }
        // 音频
        bindAudio(question);
        // 选项
        bindOptions(question, answer, isEnglish, onChoiceChanged);
    }

    public final void bindAudio(Question question) {
        // Without material or an audio accessory, the method returns without touching the audio
        // view, so that view's visibility stays as it was.
        if (question.getMaterial() == null) {
            return;
        }
        // 185 为音频附件类型
        AudioAccessory audioAccessory = (AudioAccessory) AccessoryUtils.findAccessory(question.getMaterial().getAccessories(), 185);
        if (audioAccessory == null) {
            return;
        }
        CetAudioView cetAudioView = binding.questionAudio;
        cetAudioView.setVisibility(VISIBLE);
        // The tag is built from the question id, giving for example questionId=42.
        cetAudioView.setAudioTag(String.format(Locale.getDefault(), "questionId=%s", question.id));
        // The duration is multiplied by 1000 in long arithmetic, so large values do not overflow
        // int; for example, 90 becomes 90000.
        cetAudioView.setAudio(audioAccessory.url, audioAccessory.duration * 1000L);
    }

    public final void bindOptions(CetQuestion question,
                                  Answer answer,
                                  boolean isEnglish,
                                  @Nullable Func<int[], Boolean> onChoiceChanged) {
        // Only single-answer, multiple-choice and judge types get an option panel; any other type
        // hides the container.
        if (QuestionTypeUtils.isSingleAnswer(question.getType()) ||
                QuestionTypeUtils.isMultiChoice(question.getType()) ||
                QuestionTypeUtils.isJudge(question.getType())) {
            // Clearing first keeps a repeated bind from stacking panels in the container.
            binding.optionPanelContainer.removeAllViews();
            binding.optionPanelContainer.setVisibility(VISIBLE);
            OptionPanel optionPanel = OptionPanelFactory2.createPanelForQuestion(getContext(), question);
            binding.optionPanelContainer.addView(optionPanel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The cast relies on the container turning the plain params passed to addView into
            // margin params.
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) optionPanel.getLayoutParams();
            marginLayoutParams.topMargin = DensityUtils.dpToPx(15);

            optionPanel.setChoiceChangedListener(choices -> {
                notifyChoice(onChoiceChanged, choices);
            });
            // With isEnglish, the answer is cast to ChoiceAnswer and shown against the correct
            // answer. Otherwise the options are rendered with states built from the chosen
            // indexes, or with no states when answer is null.
            if (isEnglish) {
                ChoiceAnswer selectAnswer = (ChoiceAnswer) answer;
                ChoiceAnswer correctAnswer = (ChoiceAnswer) question.getCorrectAnswer();
                optionPanel.renderSolution(question.getType(), QuestionUtils.getOptions(question), selectAnswer, correctAnswer);
            }
            else {
                optionPanel.renderOptions(question.getType(), QuestionUtils.getOptions(question),
                        answer != null ? BaseAnswerController.createOptionStates(question, ChoiceUtils.getIndexes(((ChoiceAnswer) answer).getChoice())) : null);
            }
        }
        else {
            binding.optionPanelContainer.setVisibility(GONE);
        }
    }

    public static void notifyChoice(@Nullable Func<int[], Boolean> func, int[] choices) {
        // A null callback is ignored, and the Boolean the callback returns is not used.
        if (func != null) {
            func.apply(choices);
        }
    }

    public final void bindUbb(UbbView view, String content, boolean useUbb) {
        if (HtmlTextUtils.isBlankText(content)) {
            view.setVisibility(GONE);
        }
        else {
            view.setVisibility(VISIBLE);
            view.setUbb(content);
        }
    }

    public void playQuestionAudio(@Nullable Exercise exercise) {
        CetAudioView audioView = binding.questionAudio;
        // Only a visible audio view is paused, and its URL and position are saved for the exercise
        // so that replayAudio can resume from there.
        if (ViewUtils3.getVisibilityOrGone(audioView) != View.VISIBLE) {
            return;
        }
        audioView.pausePlayback();
        AudioPlayUtils.saveProgress(exercise, audioView.getAudioUrl(), audioView.getProgress());
    }

    public void replayAudio(@Nullable Exercise exercise) {
        CetAudioView audioView = binding.questionAudio;
        if (ViewUtils3.getVisibilityOrGone(audioView) != View.VISIBLE) {
            return;
        }
        String url = audioView.getAudioUrl();
        AudioPlayUtils.setAutoPlayEnabled(ActivityUtils.getActivity(audioView), true);
        // Returns when auto-play reads as off for the activity or the URL is empty; otherwise
        // playback resumes from the position saved for this exercise and URL.
        if (!AudioPlayUtils.isAutoPlayEnabled(ActivityUtils.getActivity(audioView)) || !CollectionUtils.isNotEmpty(url)) {
            return;
        }
        audioView.seekTo(AudioPlayUtils.getSavedProgress(exercise, audioView.getAudioUrl()));
        audioView.startPlayback();
    }

    public UbbView getContentUbb() {
        return binding.questionContent;
    }
}
