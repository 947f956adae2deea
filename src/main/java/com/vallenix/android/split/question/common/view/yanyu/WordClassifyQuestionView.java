/*
 * A word-classification question view: the user picks a word from a row of word buttons, then taps
 * one of three class buttons to sort it, and the view steps through the words until the last one
 * is classified. setData fills userClasses and correctClasses from BlankFillingAnswer blanks,
 * builds one button per word, and selects a starting word. showWord holds selectedWord, which
 * bindWordButton and refreshButtons read to colour the word row and the three class buttons. A
 * non-empty correctClasses switches the view into a read-only result mode where class taps are
 * ignored. Each accepted tap reports the whole answer through answerChangeCallback and schedules
 * moveToNextWord.
 */
package com.vallenix.android.split.question.common.view.yanyu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.business.split.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.common.ui.container.FbFrameLayout;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.graphics.AnswerState;
import com.vallenix.android.ui.RoundCornerButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CollectionHelper;
import unnamed.ColorUtils3;
import unnamed.DensityUtils;
import unnamed.ValueConsumer;

/**
 * 词语分类
 */
public class WordClassifyQuestionView extends FbFrameLayout {
    /**
     * Each class is stored in answers by its numeric value as a string, so a blank of "2" maps to
     * notGoodNotBad; the declaration order does not follow the values.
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
         * Returns null for null or any string matching no value, for example "0" or "good", so
         * callers skip such blanks.
         */
        public static WordClass of(String value) {
            for (WordClass wordClass : values()) {
                if (TextUtils.equals(value, String.valueOf(wordClass.value))) {
					return wordClass;
				}
            }
            return null;
        }
    }

    public RoundCornerButton goodWordButton;
    public RoundCornerButton badWordButton;
    public RoundCornerButton notGoodNotBadWordButton;

    public String selectedWord;
    /**
     * A single Runnable instance is kept so a pending advance can be cancelled with
     * removeCallbacks before a new one is posted.
     */
    private final Runnable moveToNextWordTask = this::moveToNextWord;

    public List<String> words;

    /**
     * Both maps are keyed by word text, so duplicate words in the list share one entry.
     */
    public final Map<String, WordClass> userClasses = new HashMap<>();
    public final Map<String, WordClass> correctClasses = new HashMap<>();

    public ValueConsumer<BlankFillingAnswer> answerChangeCallback;
    public ValueConsumer<Boolean> answerFinishCallback;

    public WordClassifyQuestionView(Context context) {
		super(context);
	}

	public WordClassifyQuestionView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WordClassifyQuestionView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);

        // The class buttons must be looked up after this inflate, because findViewById searches
        // the inflated children.
        inflater.inflate(R.layout.split_question_word_classify_question, this);

        // 好, 分别绑定单击事件. 事件发生时将用户的选择更新到 userClasses 中
        goodWordButton = findViewById(R.id.good_word);
        badWordButton = findViewById(R.id.bad_word);
        notGoodNotBadWordButton = findViewById(R.id.not_good_not_bad_word);

        goodWordButton.setOnClickListener(createClickListener(WordClass.good));
        badWordButton.setOnClickListener(createClickListener(WordClass.bad));
        notGoodNotBadWordButton.setOnClickListener(createClickListener(WordClass.notGoodNotBad));

	}

    @SensorsDataInstrumented
    private void onWordButtonClicked(String word, View view) {
        showWord(word);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Handles a tap on one of the three class buttons for the currently selected word.
     */
    @SensorsDataInstrumented
    private void onWordClassClicked(WordClass wordClass, View view) {
        boolean hasCorrectAnswer = CollectionHelper.isNotEmptyMap(correctClasses);
        // Taps are ignored when no word is selected or when correct answers are loaded, which
        // keeps the shown results from being changed.
        if (TextUtils.isEmpty(selectedWord) || hasCorrectAnswer) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
			return;
		}
        userClasses.put(selectedWord, wordClass);

        // correctClass is passed as null because correctClasses is known to be empty here, so only
        // the user's choice is highlighted.
        refreshButtons(wordClass, null);

        notifyAnswerChanged();

        if (CollectionHelper.isNotEmptyList(words)) {
            // Dropping any pending advance first means rapid taps on several classes move forward
            // only once, 500 ms after the last tap.
            removeCallbacks(moveToNextWordTask);
            view.postDelayed(
                    moveToNextWordTask, 500);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final View.OnClickListener createClickListener(WordClass wordClass) {
        return view -> onWordClassClicked(wordClass, view);
    }

    /**
     * If selectedWord is not in the list, indexOf gives -1 and the first word is shown. On the
     * last word selectedWord stays the same, so another class tap there reports completion again.
     */
    private void moveToNextWord() {
        int index = words.indexOf(selectedWord);
        if (index + 1 < words.size()) {
            showWord(words.get(index + 1));
        } else {
            if (answerFinishCallback != null) {
                answerFinishCallback.accept(true);
            }
        }
    }

    /**
     * In result mode the correct class button shows correct when the user answered anything and
     * incorrect when the word is unanswered; the user's wrong pick shows incorrect. Example:
     * correct good, user bad gives good correct, bad incorrect, notGoodNotBad unselected.
     */
    public final AnswerState computeButtonState(WordClass userClass, WordClass correctClass,
            WordClass thisButtonClass) {
        if (correctClass == null) {
            return userClass == thisButtonClass ? AnswerState.selected : AnswerState.unselected;
        }

        if (correctClass == thisButtonClass) {
            return userClass == null ? AnswerState.incorrect : AnswerState.correct;
        } else {
            return userClass == thisButtonClass ? AnswerState.incorrect : AnswerState.unselected;
        }
    }

    public final void applyButtonState(RoundCornerButton button, AnswerState state) {
        int strokeColor;
        int fillColor;
        switch (state) {
            case correct:
                strokeColor = fillColor = getResources().getColor(
                        R.color.option_solution_bg_correct);
                break;
            case incorrect:
                strokeColor = fillColor = getResources()
                        .getColor(R.color.option_solution_bg_incorrect);
                break;
            case selected:
                strokeColor = fillColor = getResources().getColor(R.color.fb_blue);
                break;
            default:
                strokeColor = 0xffDEE2EA;
                fillColor = Color.TRANSPARENT;
        }

        // Text turns white for every highlighted state so it stays readable on the filled
        // background, and stays black on the transparent unselected fill.
        button.setStrokeColor(strokeColor).setFillColor(fillColor)
				.setTextColor(ColorUtils3.getColor(state != AnswerState.unselected ? R.color.fb_white
                        : R.color.fb_black));
        button.postInvalidate();
    }

    public final void refreshButtons(WordClass userClass, WordClass correctClass) {
        applyButtonState(goodWordButton,
                computeButtonState(userClass, correctClass, WordClass.good));
        applyButtonState(badWordButton,
                computeButtonState(userClass, correctClass, WordClass.bad));
        applyButtonState(notGoodNotBadWordButton,
                computeButtonState(userClass, correctClass, WordClass.notGoodNotBad));
    }

    public final boolean isSameClass(WordClass c1, WordClass c2) {
        return c1 == c2;
    }

    /**
     * Styles one word button from selectedWord and the two answer maps, and stores the word in the
     * tag so showWord can rebind the button later.
     */
    public final void bindWordButton(String word, RoundCornerButton wordButton) {
        boolean selected = TextUtils.equals(word, this.selectedWord);
        // answered by the user while no correct answer is shown
        boolean answeredOnly = CollectionHelper.isEmptyMap(correctClasses)
                && this.userClasses.get(word) != null;
        boolean hasAnswer = CollectionHelper.isNotEmptyMap(correctClasses) && this.userClasses.get(word) != null;
        // Two null classes also compare equal, but this flag only matters when hasAnswer is true,
        // which needs a user class.
        boolean correct = isSameClass(this.userClasses.get(word), correctClasses.get(word));
        int normalColor = ColorUtils3.getColor(R.color.fb_black);
        int selectColor = ColorUtils3.getColor(R.color.fb_blue);
        int answeredColor = 0xffDEE2EA;
        // Precedence: selected blue, then grey for answered while no results are shown, then green
        // or red for a right or wrong answer in result mode, else black.
        int textColor =
                selected ? selectColor : (answeredOnly ? answeredColor : (hasAnswer ? (correct
                        ? getResources().getColor(R.color.option_solution_bg_correct)
                        : getResources().getColor(R.color.option_solution_bg_incorrect))
                        : normalColor));
        // A selected word gets a 1.5 dp stroke; others get a plain 1 pixel stroke.
        wordButton.setStrokeColor(textColor).setStrokeWidth(selected ? DensityUtils.dpToPx(1.5f) : 1)
                .setCornerRadius(DensityUtils.dpToPx(20)).setTextColor(textColor);
        wordButton.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        int padding = DensityUtils.dpToPx(13.5f);
        int paddingTop = DensityUtils.dpToPx(11);
        wordButton.setPadding(padding, paddingTop, padding, paddingTop);
        wordButton.setText(word);
        wordButton.setTag(word);
    }

    public final void showWord(String word) {
        // selectedWord must be set before rebinding, because bindWordButton compares each tag
        // against it.
        selectedWord = word;

        ViewGroup words = findViewById(R.id.words);
        for (int i = 0; i < words.getChildCount(); i++) {
            RoundCornerButton wordButton = (RoundCornerButton) words.getChildAt(i);
            bindWordButton((String) wordButton.getTag(), wordButton);
        }

        refreshButtons(this.userClasses.get(word), correctClasses.get(word));
    }

    /**
     * Rebuilds answerMap by pairing the i-th blank with the i-th word, stopping at the shorter of
     * the two. Blanks that WordClass.of cannot read are skipped, so those words stay unanswered.
     */
    public final void loadAnswers(Map<String, WordClass> answerMap,
            List<String> words, BlankFillingAnswer answer) {
        answerMap.clear();
        if (answer != null && CollectionHelper.isNotEmptyArray(answer.getBlanks())) {
            for (int i = 0; i < words.size() && i < answer.getBlanks().length; i++) {
                WordClass wordClass = WordClass.of(answer.getBlanks()[i]);
                if (wordClass != null) {
                    answerMap.put(words.get(i), wordClass);
                }
            }
        }
    }

    public void setData(List<String> words, BlankFillingAnswer userAnswer,
            BlankFillingAnswer answer) {
        // An empty or null word list leaves all fields and views unchanged.
        if (CollectionHelper.isEmptyList(words)) {
            return;
		}

        this.words = words;
        loadAnswers(userClasses, this.words, userAnswer);
        loadAnswers(correctClasses, this.words, answer);

        // While answering, the view starts at the first word not yet classified, or at the first
        // word when all are done; in result mode it always starts at the first word.
        if (answer == null) {
            selectedWord = this.words.get(0);
            for (String word : this.words) {
                if (userClasses.get(word) == null) {
                    selectedWord = word;
                    break;
                }
            }
        } else {
            selectedWord = this.words.get(0);
        }

        ViewGroup wordsView = this.findViewById(R.id.words);
        // Old buttons are removed so calling setData again does not add a second set.
        wordsView.removeAllViews();
        for (final String word : this.words) {
            RoundCornerButton button = new RoundCornerButton(getContext());
            bindWordButton(word, button);
            wordsView.addView(button);
            button.setOnClickListener(
                    view -> onWordButtonClicked(word, view));
        }
        showWord(selectedWord);
    }

    /**
     * Builds blanks in word order with the class value as text and "" for unclassified words.
     * Example: words a, b, c with a good and c bad give "1", "", "3".
     */
    public final void notifyAnswerChanged() {
        if (answerChangeCallback == null || this.words == null) {
			return;
		}

        String[] blanks = new String[this.words.size()];
        for (int i = 0; i < this.words.size(); i++) {
            final String word = this.words.get(i);
            WordClass wordClass = userClasses.get(word);
            blanks[i] = wordClass != null ? String.valueOf(wordClass.value) : "";
        }

        BlankFillingAnswer answer = new BlankFillingAnswer();
        answer.setBlanks(blanks);
        answerChangeCallback.accept(answer);
    }

    public void setOnAnswerChangeCallback(ValueConsumer<BlankFillingAnswer> callback) {
        this.answerChangeCallback = callback;
    }

    public void setOnAnswerFinishCallback(ValueConsumer<Boolean> callback) {
        this.answerFinishCallback = callback;
    }

}
