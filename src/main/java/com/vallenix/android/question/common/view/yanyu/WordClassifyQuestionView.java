/*
 * Shows a word-classification exercise: a row of word buttons plus three class buttons (good, bad,
 * neither), where the user picks a word and then assigns it a class. setWordsAndAnswers loads the
 * words, the user's saved answers and optional reference answers, builds one button per word and
 * selects a starting word. While no reference answers are loaded, a class click stores the answer,
 * reports all answers as a BlankFillingAnswer and moves to the next word after a short delay,
 * reporting completion after the last word. When reference answers are present, class clicks are
 * ignored and buttons show correct and incorrect colours instead.
 */
package com.vallenix.android.question.common.view.yanyu;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.business.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.common.ui.container.FbFrameLayout;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.graphics.AnswerState;
import com.vallenix.android.ui.RoundCornerButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.ColorUtils3;
import androidx.core.util.Consumer;

/**
 * 词汇分类
 */
public class WordClassifyQuestionView extends FbFrameLayout {
    public Consumer<BlankFillingAnswer> onAnswerChangeCallback;
    public Consumer<Boolean> onAnswerFinishCallback;
    public RoundCornerButton goodWordButton;
    public RoundCornerButton badWordButton;
    public RoundCornerButton notGoodNotBadWordButton;
    public List<String> wordList;
    /**
     * User's chosen class per word, keyed by the word text, so repeated words in the list share
     * one entry.
     */
    public final Map<String, WordClass> answers = new HashMap<>();
    /**
     * Filled only when a reference answer was loaded; a non-empty map switches the view into
     * read-only result display.
     */
    public final Map<String, WordClass> referenceAnswers = new HashMap<>();
    public String currentWord;
    /**
     * One shared Runnable instance, so removeCallbacks can find and drop an advance that is
     * already pending.
     */
    private final Runnable selectNextWordTask = this::selectNextWord;

    public WordClassifyQuestionView(Context context) {
        super(context);
    }

    public WordClassifyQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WordClassifyQuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        inflater.inflate(R.layout.question_word_classify_question, this);
        // The three class buttons must be looked up before the listeners are attached below.
        goodWordButton = (RoundCornerButton) findViewById(R.id.good_word);
        badWordButton = (RoundCornerButton) findViewById(R.id.bad_word);
        notGoodNotBadWordButton = (RoundCornerButton) findViewById(R.id.not_good_not_bad_word);

        goodWordButton.setOnClickListener(createWordClassClickListener(WordClass.good));
        badWordButton.setOnClickListener(createWordClassClickListener(WordClass.bad));
        notGoodNotBadWordButton.setOnClickListener(createWordClassClickListener(WordClass.notGoodNotBad));
    }

    /**
     * Stores the clicked class for the current word, then schedules a move to the next word.
     */
    @SensorsDataInstrumented
    private void onWordClassClicked(WordClass clickedWordClass, View view) {
        boolean shouldDisplayAnswers = CollectionUtils.isNotEmptyMap(referenceAnswers);
        // No current word, or results mode: the click changes nothing but is still passed to the
        // click-tracking helper.
        if (TextUtils.isEmpty(currentWord) || shouldDisplayAnswers) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        answers.put(currentWord, clickedWordClass);
        // A null reference makes computeButtonState show the plain selected state rather than a
        // correct or incorrect colour.
        refreshButtons(clickedWordClass, null);
        notifyAnswerChanged();
        if (CollectionUtils.isNotEmpty(wordList)) {
            // Drops any pending advance before posting a new one, so that repeated clicks within
            // 500 ms schedule a single step.
            removeCallbacks(selectNextWordTask);
            view.postDelayed(selectNextWordTask, 500L);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Colours one class button: the unselected state keeps the default grey border with a
     * transparent fill, and every other state uses one colour for both border and fill. Text is
     * black when unselected and white otherwise.
     */
    public final void applyButtonState(RoundCornerButton button, AnswerState state) {
        // light gray border and transparent fill when unselected
        int strokeColor = -2170134;
        int fillColor = 0;
        switch (state) {
            case incorrect:
                strokeColor = fillColor = getResources().getColor(R.color.option_solution_bg_incorrect);
                break;
            case correct:
                strokeColor = fillColor = getResources().getColor(R.color.option_solution_bg_correct);
                break;
            case selected:
                strokeColor = fillColor = getResources().getColor(R.color.fb_blue);
                break;
        }

        button.setStrokeColor(strokeColor).setFillColor(fillColor)
                .setTextColor(ColorUtils3.getColor(state == AnswerState.unselected ? R.color.fb_black : R.color.fb_white));
        // postInvalidate asks for a redraw after the colour setters have run.
        button.postInvalidate();
    }

    public final void refreshButtons(WordClass answer, WordClass referenceAnswer) {
        applyButtonState(goodWordButton, computeButtonState(answer, referenceAnswer, WordClass.good));
        applyButtonState(badWordButton, computeButtonState(answer, referenceAnswer, WordClass.bad));
        applyButtonState(notGoodNotBadWordButton,
                computeButtonState(answer, referenceAnswer, WordClass.notGoodNotBad));
    }

    /**
     * Colour precedence is current word (blue, bold, 1.5 dp border), then an answered word while
     * still answering (grey), then an answered word in results mode (green or red), otherwise
     * black. Unanswered words in results mode stay black.
     */
    public final void styleWordButton(String word, RoundCornerButton wordButton) {
        boolean isCurrent = TextUtils.equals(word, currentWord);
        boolean shouldShowCurrentAnswer = CollectionUtils.isEmptyMap(referenceAnswers) && answers.get(word) != null;
        boolean shouldShowResults = CollectionUtils.isNotEmptyMap(referenceAnswers) && answers.get(word) != null;
        // Two nulls compare equal here, but the result is only used when an answer exists.
        boolean isCorrect = isSameWordClass(answers.get(word), referenceAnswers.get(word));
        int color = ColorUtils3.getColor(R.color.fb_black);
        if (isCurrent) {
            color = ColorUtils3.getColor(R.color.fb_blue);
        } else if (shouldShowCurrentAnswer) {
            // light gray
            color = -2170134;
        } else if (shouldShowResults) {
            color = isCorrect ? getResources().getColor(R.color.option_solution_bg_correct)
                    : getResources().getColor(R.color.option_solution_bg_incorrect);
        }

        wordButton.setStrokeColor(color)
                .setStrokeWidth(isCurrent ? DensityUtils.dpToPx(1.5f) : 1)
                .setCornerRadius(DensityUtils.dpToPx(20f)).setTextColor(color);

        wordButton.setTypeface(isCurrent ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        wordButton.setPadding(
                DensityUtils.dpToPx(13.5f),
                DensityUtils.dpToPx(11f),
                DensityUtils.dpToPx(13.5f),
                DensityUtils.dpToPx(11f)
        );
        wordButton.setText(word);
        // The tag stores the word so that selectWord can restyle each button without keeping a
        // separate list.
        wordButton.setTag(word);
    }

    /**
     * Compares enum constants by identity, so two nulls count as the same class.
     */
    public final boolean isSameWordClass(WordClass a, WordClass b) {
        return a == b;
    }

    /**
     * Clears destination first, so a null or empty source leaves no stale answers behind. Words
     * and blanks are paired by index up to the shorter length, and unparsable blanks are skipped.
     * Example: words [A, B, C] with blanks ["1", "", "3"] gives A=good and C=bad, with B absent.
     */
    public final void loadAnswers(Map<String, WordClass> destination, List<String> wordList,
            BlankFillingAnswer source) {
        destination.clear();
        if (source == null || !CollectionUtils.isNotEmptyArray(source.getBlanks())) {
            return;
        }
        for (int i = 0; i < wordList.size() && i < source.getBlanks().length; i++) {
            WordClass answer = WordClass.of(source.getBlanks()[i]);
            if (answer != null) {
                destination.put(wordList.get(i), answer);
            }
        }
    }

    public void setWordsAndAnswers(List<String> wordList, BlankFillingAnswer answer,
            BlankFillingAnswer referenceAnswer) {
        // An empty or null list is ignored, and the earlier words, answers and buttons stay as
        // they were.
        if (CollectionUtils.isEmpty(wordList)) {
            return;
        }
        this.wordList = wordList;
        loadAnswers(answers, wordList, answer);
        loadAnswers(referenceAnswers, wordList, referenceAnswer);

        // While answering, the view resumes at the first unanswered word, falling back to the
        // first word when every word already has an answer.
        if (referenceAnswer == null) {
            currentWord = wordList.get(0);
            for (String word : wordList) {
                if (answers.get(word) == null) {
                    currentWord = word;
                    break;
                }
            }
        } else {
            // In results mode the view always starts at the first word.
            currentWord = wordList.get(0);
        }

        ViewGroup words = (ViewGroup) findViewById(R.id.words);
        // Removes the buttons of any earlier setWordsAndAnswers call before building the new ones.
        words.removeAllViews();
        for (String word : wordList) {
            RoundCornerButton wordButton = new RoundCornerButton(getContext());
            styleWordButton(word, wordButton);
            words.addView(wordButton);
            wordButton.setOnClickListener(view -> onWordButtonClicked(word, view));
        }

        selectWord(currentWord);
    }


    /**
     * Moves the highlight: every word button is restyled, because both the old and the new current
     * word change appearance, then the class buttons show this word's answer.
     */
    public final void selectWord(String answer) {
        currentWord = answer;
        ViewGroup words = (ViewGroup) findViewById(R.id.words);
        for (int i = 0; i < words.getChildCount(); i++) {
            RoundCornerButton wordButton = (RoundCornerButton) words.getChildAt(i);
            String word = (String) wordButton.getTag();
            styleWordButton(word, wordButton);
        }

        WordClass wordClass = answers.get(answer);
        WordClass refWordClass = referenceAnswers.get(answer);
        refreshButtons(wordClass, refWordClass);
    }

    /**
     * Example in results mode with answer=bad and reference=good: the good button is correct, the
     * bad button incorrect and the neither button unselected. With reference=good and no answer,
     * the good button is incorrect.
     */
    public final AnswerState computeButtonState(WordClass answer, WordClass referenceAnswer, WordClass answerClassToRender) {
        if (referenceAnswer == null) {
            return answer == answerClassToRender ? AnswerState.selected : AnswerState.unselected;
        } else if (referenceAnswer == answerClassToRender) {
            return answer == null ? AnswerState.incorrect : AnswerState.correct;
        } else if (answer == answerClassToRender) {
            return AnswerState.incorrect;
        } else {
            return AnswerState.unselected;
        }
    }

    public final void notifyAnswerChanged() {
        if (onAnswerChangeCallback == null || wordList == null) {
            return;
        }
        // Builds one blank per word in list order, using the class's numeric value as text and an
        // empty string for unanswered words. Example: [good, none, bad] becomes ["1", "", "3"].
        String[] blanks = new String[wordList.size()];
        for (int i = 0; i < wordList.size(); i++) {
            WordClass answer = answers.get(wordList.get(i));
            blanks[i] = answer != null ? String.valueOf(answer.value) : "";
        }
        BlankFillingAnswer blankFillingAnswer = new BlankFillingAnswer();
        blankFillingAnswer.setBlanks(blanks);
        onAnswerChangeCallback.accept(blankFillingAnswer);
    }

    public final View.OnClickListener createWordClassClickListener(WordClass wordClass) {
        return v -> onWordClassClicked(wordClass, v);
    }

    /**
     * Runs after the 500 ms delay. At the last word it reports completion instead of advancing.
     * When currentWord is absent from the list, indexOf gives -1, so the first word is selected.
     */
    private void selectNextWord() {
        int currentWordIndex = wordList.indexOf(currentWord);
        int nextWordIndex = currentWordIndex + 1;
        if (nextWordIndex < wordList.size()) {
            selectWord(wordList.get(nextWordIndex));
        } else if (onAnswerFinishCallback != null) {
            onAnswerFinishCallback.accept(true);
        }
    }


    @SensorsDataInstrumented
    private void onWordButtonClicked(String word, View view) {
        selectWord(word);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setOnAnswerChangeCallback(Consumer<BlankFillingAnswer> onAnswerChangeCallback) {
        this.onAnswerChangeCallback = onAnswerChangeCallback;
    }

    public void setOnAnswerFinishCallback(Consumer<Boolean> onAnswerFinishCallback) {
        this.onAnswerFinishCallback = onAnswerFinishCallback;
    }

    /**
     * The numeric values are the stored answer codes and do not follow declaration order, since
     * neither is 2 and bad is 3.
     */
    public enum WordClass {
        good(1),
        bad(3),
        notGoodNotBad(2);
        public final int value;

        WordClass(int value) {
            this.value = value;
        }

        /**
         * Get a {@link WordClass} of a given {@code valueString}. Get null if cannot.
         */
        public static WordClass of(String valueString) {
            // Matches by exact string form of value, so "1" gives good, while "01", "" or null
            // give null.
            for (WordClass wordClass : WordClass.values()) {
                if (TextUtils.equals(valueString, String.valueOf(wordClass.value))) {
                    return wordClass;
                }
            }
            return null;
        }
    }
}
