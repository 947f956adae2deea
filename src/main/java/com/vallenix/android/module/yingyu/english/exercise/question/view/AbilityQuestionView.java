/*
 * Renders one exercise question inside a scroll view built from an inflated binding.
 * renderQuestionContent fills the description, source and content UBB views, then calls
 * setupAudioAccessory and setupOptionPanel in that order. The audio bar's visibility, set by
 * setupAudioAccessory, controls the source margin adjustment and also gates the later
 * autoPlayAudio and playExerciseAudio calls. Those two calls restore and save play progress per
 * exercise and audio URL. Option panel choice changes go to the caller's listener, and answers
 * that are not choice answers are logged instead of rendered.
 */
package com.vallenix.android.module.yingyu.english.exercise.question.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.AudioAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion;
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseSimpleQuestionViewBinding;
import com.vallenix.android.split.question.common.view.OptionPanel;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.FbScrollView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import unnamed.ActivityUtils;
import unnamed.AccessoryUtils;
import unnamed.AdConfigProvider;
import unnamed.BaseAnswerController;
import unnamed.ChoiceUtils;
import unnamed.AudioPlayUtils;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.Function2;
import unnamed.HtmlTextUtils;
import unnamed.JsonUtil2;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LifecycleUtils;
import unnamed.Logs;
import unnamed.OptionPanelFactory;
import unnamed.QuestionLabels;
import unnamed.QuestionTextFormatter;
import unnamed.QuestionTypeUtils;
import unnamed.QuestionUtils;
import unnamed.ViewUtils3;
import unnamed.ViewUtils5;

public class AbilityQuestionView extends FbScrollView {

    public final CetEnglishExerciseSimpleQuestionViewBinding binding;
    public final CetNewAudioView audioView;
    public final UbbView contentView;

    public AbilityQuestionView(Context context) {
        this(context, null);
    }

    public AbilityQuestionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbilityQuestionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attaching to this view (third argument true) makes the layout its child, and audioView
        // and contentView are cached references into that binding.
        binding = CetEnglishExerciseSimpleQuestionViewBinding.inflate(LayoutInflater.from(context), this, true);
        audioView = binding.questionAudio;
        contentView = binding.questionContent;
    }

    public UbbView getContentUbb() {
        return contentView;
    }

    /**
     * Entry point with notes enabled; it behaves exactly like renderQuestionContent with
     * noteEnabled true.
     */
    public void showQuestion(Question question, Answer userAnswer, boolean showSolution, boolean editable, Function2<int[], Boolean> optionPanelListener
    ) {
        renderQuestionContent(question, userAnswer, showSolution, editable, optionPanelListener, true);
    }

    /**
     * Numbers and bolds the first paragraph by rewriting only the first [p] and the first [/p].
     * For example, "[p]Read[/p][p]x[/p]" with index 3 becomes "[p][b]3. Read[/b][/p][p]x[/p]".
     * Null or empty input is returned as it is.
     */
    public static String prefixIndex(String question, int index) {
        if (TextUtils.isEmpty(question)) return question;
        return question.replaceFirst("\\[p\\]", "[p][b]" + index + ". ").replaceFirst("\\[/p\\]", "[/b][/p]");
    }

    public void renderQuestionContent(
            final Question question,
            final Answer userAnswer,
            boolean showSolution,
            boolean editable,
            Function2<int[], Boolean> optionPanelListener,
            boolean noteEnabled
    ) {
        // The description is the question name, passed through markMultipleChoice with the
        // question type before any bolding or numbering.
        String questionDesc = QuestionUtils.getQuestionName(question);
        questionDesc = QuestionTextFormatter.markMultipleChoice(question.getType(), questionDesc);
        String source = QuestionLabels.getAccessoryContent(question.getAccessories(), "source");
        // Only EnglishQuestion carries a display index. Every other question gets 0, which selects
        // the boldParagraphs path instead of numbering.
        int showIndex = question instanceof EnglishQuestion ? ((EnglishQuestion) question).getShowIndex() : 0;
        final String desc = showIndex > 0 ? prefixIndex(questionDesc, showIndex)
                : QuestionTextFormatter.boldParagraphs(questionDesc);
        // question desc
        setUbbContent(binding.questionDesc, desc, false);
        // The source text comes from the question's accessory with key "source"; when it is blank,
        // setUbbContent hides the view.
        setUbbContent(binding.questionSource, source, false);
        // question content
        if (HtmlTextUtils.isEnglishWord(question.getContent())) {
            contentView.setTextSize(DensityUtils.spToPx(32.0F));
            contentView.setUbb(HtmlTextUtils.centerParagraphs(question.getContent()));
        } else {
            setUbbContent(contentView, question.getContent(), noteEnabled);
        }
        setupAudioAccessory(question);
        // This check must run after setupAudioAccessory because it reads the visibility that call
        // just set. When audio and source show but the content is hidden, the source gets a 14dp
        // top margin.
        if (binding.questionAudio.getVisibility() == VISIBLE
                && binding.questionContent.getVisibility() == GONE
                && binding.questionSource.getVisibility() == VISIBLE) {
            ViewUtils5.setTopMargin(binding.questionSource, DensityUtils.dpToPx(14.0F));
        }

        setupOptionPanel(question, userAnswer, showSolution, editable, optionPanelListener);
    }

    /**
     * Packs the question, both answers as JSON, the current activity and the CET type into a log
     * entry marked cet_error. Any failure, including during serialization, is caught and printed,
     * so rendering continues.
     */
    public final void logAnswerError(Question question, Answer correctAnswer, Answer userAnswer) {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("question", JsonUtil2.toJsonString(question));
            params.put("correctAnswer", JsonUtil2.toJsonString(correctAnswer));
            params.put("userAnswer", JsonUtil2.toJsonString(userAnswer));
            params.put("page", AppRuntime.getInstance().getCurrentActivity() + "");
            params.put("cetType", AdConfigProvider.getCetType() + "");
            Logs.logger.info(ExternalMarker.create("cet_error", params), "AnswerTypeError");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Audio comes only from the material's accessories. If there is no material, no type-185
     * accessory or no lifecycle owner, it returns with the audio bar hidden.
     */
    public final void setupAudioAccessory(Question question) {
        audioView.setVisibility(GONE);
        if (question.getMaterial() == null) {
            return;
        }
        // 185 is the audio accessory type
        AudioAccessory audioAccessory = (AudioAccessory) AccessoryUtils.findAccessory(question.getMaterial().getAccessories(), 185);
        if (audioAccessory == null) {
            return;
        }
        // A lookup exception is printed and then handled the same way as a missing owner.
        LifecycleOwner lifecycleOwner = null;
        try {
            lifecycleOwner = LifecycleUtils.findLifecycleOwner(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (lifecycleOwner == null) {
            return;
        }
        audioView.setVisibility(VISIBLE);
        audioView.setAudioTag(String.format(Locale.getDefault(), "questionId=%s", question.getId()));
        // The accessory duration is multiplied by 1000, so seconds become milliseconds; for
        // example, 90 becomes 90000, which setAudio uses as the seek bar max.
        audioView.setAudio(lifecycleOwner, audioAccessory.url, audioAccessory.duration * 1000L);
        // Pressing pause turns auto-play off for the host activity, and pressing play turns it
        // back on; autoPlayAudio reads this flag.
        audioView.setActionListener(new CetNewAudioView.ActionListener() {
            @Override
            public void onPause2() {
                AudioPlayUtils.setAutoPlayEnabled(ActivityUtils.getActivity(audioView), false);
            }

            @Override
            public void onPlay() {
                AudioPlayUtils.setAutoPlayEnabled(ActivityUtils.getActivity(audioView), true);
            }
        });
    }

    public final void setupOptionPanel(Question question,
                                  Answer userAnswer,
                                  boolean showSolution,
                                  boolean editable,
                                  Function2<int[], Boolean> optionPanelListener) {
        // Only multi-choice, single-answer and judge types get a panel; any other type hides the
        // container.
        if (QuestionTypeUtils.isMultiChoice(question.getType())
                || QuestionTypeUtils.isSingleAnswer(question.getType())
                || QuestionTypeUtils.isJudge(question.getType())) {
            binding.optionPanelContainer.setVisibility(View.VISIBLE);
            // Old children are removed first, so re-rendering for another question leaves exactly
            // one panel.
            binding.optionPanelContainer.removeAllViews();

            OptionPanel optionPanel = OptionPanelFactory.create(getContext(), question, editable);

            binding.optionPanelContainer.addView(optionPanel, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            optionPanel.setChoiceChangedListener(choice -> notifyChoiceChanged(optionPanelListener, choice));
            // Both the correct answer and, when present, the user answer must be ChoiceAnswer for
            // the casts below. Otherwise the mismatch is logged, and the panel stays added with no
            // render call made.
            if ((userAnswer != null && !(userAnswer instanceof ChoiceAnswer)) || !(question.getCorrectAnswer() instanceof ChoiceAnswer)) {
                logAnswerError(question, question.getCorrectAnswer(), userAnswer);
                return;
            }
            // Solution mode passes both answers to the panel. Otherwise the user's choice string
            // is parsed into indexes and turned into option states, or null when there is no
            // answer yet.
            if (showSolution) {
                optionPanel.renderSolution(
                        question.getType(),
                        QuestionUtils.getOptions(question),
                        userAnswer != null ? (ChoiceAnswer) userAnswer : null,
                        (ChoiceAnswer) question.getCorrectAnswer()
                );
            } else {
                optionPanel.renderOptions(
                        question.getType(),
                        QuestionUtils.getOptions(question),
                        userAnswer != null ? BaseAnswerController.createOptionStates(question, ChoiceUtils.parseChoices(((ChoiceAnswer) userAnswer).getChoice())) : null
                );
            }
        } else {
            binding.optionPanelContainer.setVisibility(View.GONE);
        }
    }

    /**
     * With a null listener, choice changes are dropped.
     */
    public static void notifyChoiceChanged(Function2<int[], Boolean> optionPanelListener, int[] choice) {
        if (optionPanelListener != null) {
            optionPanelListener.apply(choice);
        }
    }

    public final void setUbbContent(UbbView view, String content, boolean noteEnabled) {
        // Blank content hides the view instead of rendering an empty block; this is how a missing
        // description or source disappears.
        if (HtmlTextUtils.isBlankText(content)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setUbb(content);
        }
    }

    /**
     * Starts playback only when the audio bar is visible, auto-play has not been switched off by a
     * pause press, a URL is set and that URL is not already playing. It resumes from the progress
     * saved for this exercise and URL.
     */
    public void autoPlayAudio(Exercise exercise) {
        int visibility = ViewUtils3.getVisibilityOrGone(audioView);
        if (visibility != VISIBLE) return;
        String audioUrl = audioView.getAudioUrl();
        if (AudioPlayUtils.isAutoPlayEnabled(ActivityUtils.getActivity(audioView))
                && CollectionUtils.isNotEmpty(audioUrl) && !audioView.isPlaying()) {
            long startPosition = AudioPlayUtils.getSavedProgress(exercise, audioView.getAudioUrl());
            audioView.setPlayPosition(startPosition);
            audioView.play();
        }
    }

    /**
     * Pauses the audio and stores its current progress keyed by exercise and URL, which is the
     * value autoPlayAudio later reads back.
     */
    public void playExerciseAudio(Exercise exercise) {
        int visibility = ViewUtils3.getVisibilityOrGone(binding.questionAudio);
        if (visibility != VISIBLE) return;
        audioView.pause();
        AudioPlayUtils.saveProgress(exercise, audioView.getAudioUrl(), audioView.getProgress());
    }
}
