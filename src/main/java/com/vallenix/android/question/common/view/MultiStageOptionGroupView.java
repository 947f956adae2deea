/*
 * Multi-stage option view made of a three-column grid of word buttons, a divider, and a pager with
 * one page per word holding that word's staged choices. The selected word and the shown page stay
 * in step in both directions: tapping a button moves the pager, and a page change selects its word
 * and restyles all buttons. StageAnswerTracker owns the answers per word, judges each word as
 * selectable or correct against the other answer set, and pushes a rebuilt AnswerSet to the
 * listener on every change. StagePagerAdapter builds each page and moves to the next page when an
 * answer allows it.
 */
package com.vallenix.android.question.common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.question.data.accessory.MultiStageOptionAccessory;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.AnswerSet;
import com.vallenix.android.business.question.data.answer.StageAnswer;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.graphics.WrapContentViewPager;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.RoundCornerButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import androidx.viewpager.widget.PagerAdapter;
import unnamed.ScreenUtils;
import unnamed.StageOptionViewFactory;
import unnamed.ViewUtils5;

public class MultiStageOptionGroupView extends FbLinearLayout {
    /**
     * Word whose button is highlighted and whose page is shown. It is null until setupAccessory
     * picks one or a button is tapped.
     */
    public String selectedKey;
    /**
     * Kept here so that a tracker created later in setupAccessory receives a callback set earlier.
     */
    public Consumer<AnswerSet> answerListener;
    public StageAnswerTracker tracker;


    public MultiStageOptionGroupView(Context context) {
        super(context);
    }

    public final void styleOptionButton(RoundCornerButton button,
                                        boolean selectable,
                                        boolean solution,
                                        boolean isCorrect) {
        // The tag holds the button's word, which is also used as its label.
        String key = ((String) button.getTag());

        boolean isSelected = TextUtils.equals(key, selectedKey);
        int disableColor = 0xFFDEE2EA;
        int selectedColor = getResources().getColor(R.color.fb_blue);

        // In solution mode a selected button is blue, an unselectable one black, and a selectable
        // one takes the correct or incorrect color. The border keeps that color unless the button
        // is neither selected nor selectable, in which case it uses the disable color.
        if (solution) {
            int color;
            if (isSelected) {
                color = selectedColor;
            } else if (!selectable) {
                color = getResources().getColor(R.color.fb_black);
            } else {
                color = getResources().getColor(isCorrect
                        ? R.color.option_solution_bg_correct
                        : R.color.option_solution_bg_incorrect);
            }
            button.borderColor(isSelected || selectable ? color : disableColor)
                    .borderWidth(isSelected ? DensityUtils.dpToPx(1.5f) : DensityUtils.dpToPx(0.5f))
                    .cornerRadius(DensityUtils.dpToPx(20f))
                    .setTextColor(color);
        } else {
            // Outside solution mode only the selected button is blue. The others get the disable
            // border, with black text when unselectable and disable-colored text when selectable.
            button.borderColor(isSelected ? selectedColor : disableColor)
                    .borderWidth(isSelected ? DensityUtils.dpToPx(1.5f) : DensityUtils.dpToPx(0.5f))
                    .cornerRadius(DensityUtils.dpToPx(20f))
                    .setTextColor(isSelected ? selectedColor : (!selectable ? getResources().getColor(R.color.fb_black) : disableColor));
        }

        button.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        button.setPadding(DensityUtils.dpToPx(12f), DensityUtils.dpToPx(11f), DensityUtils.dpToPx(12f), DensityUtils.dpToPx(11f));
        button.setTextSize(13);
        button.setText(key);
        button.setGravity(Gravity.CENTER);
    }

    public final void refreshOptions(FbFlowLayout gridLayout,
                                     StageAnswerTracker tracker,
                                     boolean solution) {
        // Every child of the grid must be a RoundCornerButton tagged with its word, or the casts
        // fail.
        for (int i = 0; i < gridLayout.getChildCount(); i++) {
            RoundCornerButton button = ((RoundCornerButton) gridLayout.getChildAt(i));
            String key = (String) button.getTag();
            styleOptionButton(button, tracker.isSelectable(key), solution, tracker.isCorrect(key));
        }
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        setOrientation(VERTICAL);
    }

    public void setupAccessory(MultiStageOptionAccessory accessory,
                               AnswerSet myAnswer,
                               AnswerSet otherAnswer,
                               boolean solution) {
        // A new tracker is built from both answer sets and given any callback registered before
        // this call.
        tracker = new StageAnswerTracker(accessory, myAnswer, otherAnswer);
        tracker.setListener(answerListener);

        FbFlowLayout flowLayout = new FbFlowLayout(getContext());
        // Fixes the grid at three buttons per row with 10dp gaps.
        flowLayout.setColumnCount(3);
        flowLayout.setMaxColumnCount(3);
        flowLayout.setHorizontalSpacing(DensityUtils.dpToPx(10f));
        flowLayout.setVerticalSpacing(DensityUtils.dpToPx(10f));
        flowLayout.setPadding(
                DensityUtils.dpToPx(15f),
                DensityUtils.dpToPx(20f),
                DensityUtils.dpToPx(15f),
                DensityUtils.dpToPx(25f)
        );
        ViewUtils5.addView(this, flowLayout);

        View divider = new View(getContext());
        divider.setBackgroundColor(getResources().getColor(R.color.fb_catskill_white));
        ViewUtils5.addView(this, divider);
        ViewUtils5.setHeight(divider, DensityUtils.dpToPx(10f));

        WrapContentViewPager viewPager = new WrapContentViewPager(getContext());
        viewPager.setAdapter(new StagePagerAdapter(accessory, tracker, solution));
        ViewUtils5.addView(this, viewPager);

        // 页面切换时同步到选项
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page positions match word positions, so page i selects the i-th word.
                selectedKey = accessory.getWords().get(position);
                refreshOptions(flowLayout, tracker, solution);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        Consumer<String> selectCallback = (key) -> selectPage(viewPager, accessory, key);

        for (String word : accessory.getWords()) {
            boolean selectable = tracker.isSelectable(word);
            // The first word that is unselectable, or simply the first word in solution mode,
            // becomes the initial selection unless one is already set. The key is chosen before
            // that button is styled and is never replaced later in the loop, so every button is
            // styled against the final key.
            if (selectedKey == null && (!selectable || solution)) {
                selectedKey = word;
            }

            RoundCornerButton button = new RoundCornerButton(getContext());
            button.setTag(word);
            flowLayout.addView(button);
            styleOptionButton(button, selectable, solution, tracker.isCorrect(word));
            button.setOnClickListener(v -> onOptionClicked(word, selectCallback, flowLayout, solution, v));
        }

        // Moves the pager to the initial word; if no word was chosen, the pager stays on its
        // default page.
        if (!TextUtils.isEmpty(selectedKey)) {
            selectCallback.accept(selectedKey);
        }
    }

    /**
     * Can be called before or after setupAccessory: the callback is stored and also forwarded to
     * an existing tracker.
     */
    public void setOnAnswerChangedCallback(Consumer<AnswerSet> callback) {
        answerListener = callback;
        if (tracker != null) {
            tracker.setListener(callback);
        }
    }

    @SensorsDataInstrumented
    private void onOptionClicked(String key,
                                 Consumer<String> selectCallback,
                                 FbFlowLayout flowLayout,
                                 boolean solution,
                                 View view) {
        this.selectedKey = key;
        // The pager move may already trigger a refresh through onPageSelected. The explicit
        // refresh covers a tap on the word whose page is already showing, where no page change is
        // dispatched.
        selectCallback.accept(key);
        refreshOptions(flowLayout, tracker, solution);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static void selectPage(WrapContentViewPager viewPager,
                                  MultiStageOptionAccessory accessory,
                                  String key) {
        // The word's position in the list is its page index.
        viewPager.setCurrentItem(accessory.getWords().indexOf(key));
    }

    /**
     * Holds this user's stage answer and the other answer set's stage answer for each word. Both
     * maps are filled once from an AnswerSet, and afterwards only the own map changes, through
     * setAnswer.
     */
    public static class StageAnswerTracker {
        public final Map<String, StageAnswer> answers = new HashMap<>();
        public final Map<String, StageAnswer> otherAnswers = new HashMap<>();
        public final MultiStageOptionAccessory accessory;
        public Consumer<AnswerSet> listener;

        public StageAnswerTracker(MultiStageOptionAccessory accessory,
                                  AnswerSet myAnswer,
                                  AnswerSet otherAnswer) {
            this.accessory = accessory;
            putAnswers(myAnswer, answers);
            putAnswers(otherAnswer, otherAnswers);
        }

        /**
         * Walks the stage answers from the accessory's root option. The keys of stage i pick
         * children of the current parent, and the walk descends into the first picked child only
         * while a non-empty next stage exists. It returns the last parent reached and the options
         * picked at the last stage examined. For example, with stages [["1"],["0","2"]], stage 0
         * picks root child 1, the walk descends into it, and stage 1 picks its children 0 and 2,
         * giving (child 1, [child 0, child 2]). A null answer or an empty first stage gives (root,
         * null).
         */
        public static Pair<MultiStageOptionAccessory.Option, List<MultiStageOptionAccessory.Option>> resolveOption(MultiStageOptionAccessory accessory,
                                                                                                                   StageAnswer answer) {
            List<MultiStageOptionAccessory.Option> expectedOptions = null;

            MultiStageOptionAccessory.Option parentOption = accessory.getOption();
            if (answer != null
                    && !CollectionUtils.isEmpty(answer.getStageAnswers())
                    && !CollectionUtils.isEmpty(answer.getStageAnswers().get(0))) {

                for (int i = 0; i < answer.getStageAnswers().size(); ++i) {
                    expectedOptions = collectOptions(answer.getStageAnswers().get(i), parentOption);
                    if (i < answer.getStageAnswers().size() - 1
                            && !CollectionUtils.isEmpty(expectedOptions)
                            && !CollectionUtils.isEmpty(answer.getStageAnswers().get(i + 1))) {

                        // 防止中间出现中断, 例如 A  C D, 没 B 的情况
                        parentOption = expectedOptions.get(0);
                    } else {
                        // Stops at the last stage, when no key matched, or before an empty next
                        // stage, so stages after a gap are ignored.
                        break;
                    }
                }
            }

            return Pair.create(parentOption, expectedOptions);
        }

        /**
         * Same test as isSameBranch. Callers pass fillBlank true for button selectability and
         * false for automatic page advancing.
         */
        public static boolean canAdvance(MultiStageOptionAccessory accessory, StageAnswer current, StageAnswer other, boolean fillBlank) {
            return isSameBranch(accessory, current, other, fillBlank);
        }

        public static boolean isSameBranch(MultiStageOptionAccessory accessory,
                                           StageAnswer current,
                                           StageAnswer other,
                                           boolean fillBlank) {
            Pair<MultiStageOptionAccessory.Option,
                            List<MultiStageOptionAccessory.Option>> myResult = resolveOption(accessory, current);
            Pair<MultiStageOptionAccessory.Option,
                            List<MultiStageOptionAccessory.Option>> otherResult = resolveOption(accessory, other);

            // Parents are compared by reference. When the two walks end under different parents,
            // the result is true only if this answer's first picked option has no children.
            if (otherResult.first != myResult.first) {
                if (CollectionUtils.isEmpty(myResult.second)) {
                    return false;
                }
                MultiStageOptionAccessory.Option expectOption = myResult.second.get(0);
                // 没有下一级的下拉单选, 返回 true
                return expectOption != null && CollectionUtils.isEmpty(expectOption.getOptions());
            } else if (fillBlank) {
                // 填空模式, 后面都允许选择
                return true;
            } else {
                // 可能都没有下一级的下拉单选, 返回 true
                // 有不同的下拉单选, 返回 false
                if (CollectionUtils.isNotEmpty(myResult.second)) {
                    // Any picked option that still has children fails the test. Otherwise the test
                    // passes only when the other answer picked at most one option at its last
                    // stage.
                    for (MultiStageOptionAccessory.Option expectOption : myResult.second) {
                        if (CollectionUtils.isNotEmpty(expectOption.getOptions())) {
                            return false;
                        }
                    }
                }
                // other > self, 不允许操作
                return CollectionUtils.isEmpty(otherResult.second)
                        || otherResult.second.size() <= 1;
            }
        }

        // 按下标取下一级选项, 取不到时返回 null
        public static MultiStageOptionAccessory.Option findChildOption(String key,
                                                                       MultiStageOptionAccessory.Option option) {
            if (option == null || CollectionUtils.isEmpty(option.getOptions())) {
                return null;
            }

            // The key is read as a child index. Empty, overlong or non-digit keys and out-of-range
            // indices yield null.
            int randomNo = TextUtils.isDigitsOnly(key) && !key.isEmpty() && key.length() < 10
                    ? Integer.parseInt(key) : -1;
            // Keys are capped at nine digits so parseInt cannot overflow, and an empty key is
            // rejected separately because it counts as digits-only. A rejected key gives -1 and
            // fails the lower bound. With three children, "2" picks the third child and "3" gives
            // null.
            if (randomNo >= 0 && randomNo < option.getOptions().size()) {
                return option.getOptions().get(randomNo);
            }
            return null;
        }

        // 把下标列表转换成同一父选项下的子选项列表, 无效下标跳过
        public static List<MultiStageOptionAccessory.Option> collectOptions(List<String> randomKeys,
                                                                            MultiStageOptionAccessory.Option parentOption) {
            // Keeps key order and duplicates; only keys that match no child are dropped.
            List<MultiStageOptionAccessory.Option> options = new LinkedList<>();

            for (String randomKey : randomKeys) {
                MultiStageOptionAccessory.Option option = findChildOption(randomKey, parentOption);
                if (option != null) {
                    options.add(option);
                }
            }

            return options;
        }

        public AnswerSet buildAnswerSet() {
            AnswerSet answerSet = new AnswerSet();
            List<AnswerSet.AnswerDetail> details = new LinkedList<>();

            // 保持 key 的顺序
            for (String word : accessory.getWords()) {
                // Answers stored under keys that are not in the word list are never emitted.
                StageAnswer answer = answers.get(word);
                // 不收集空数据
                if (answer == null || CollectionUtils.isEmpty(answer.getStageAnswers())) {
                    continue;
                }

                AnswerSet.AnswerDetail answerDetail = new AnswerSet.AnswerDetail();
                details.add(answerDetail);
                answerDetail.setAnswer(answer);
                answerDetail.setKey(word);
            }

            answerSet.setAnswerDetails(details);
            return answerSet;
        }

        public final void putAnswers(AnswerSet answerSet, Map<String, StageAnswer> targetMap) {
            if (answerSet == null || CollectionUtils.isEmpty(answerSet.getAnswerDetails())) {
                return;
            }

            for (AnswerSet.AnswerDetail detail : answerSet.getAnswerDetails()) {
                if (detail == null
                        || detail.getAnswer() == null
                        || !(detail.getAnswer() instanceof StageAnswer)) {
                    continue;
                }
                // A later detail with the same key replaces an earlier one.
                targetMap.put(detail.getKey(), (StageAnswer) detail.getAnswer());
            }
        }

        /**
         * False unless both sides have an answer for the key; otherwise the own answer judges
         * itself against the other one.
         */
        public boolean isCorrect(String key) {
            Answer answer = getAnswer(key);
            if (answer == null) {
                return false;
            }
            StageAnswer otherAnswer = getOtherAnswer(key);
            if (otherAnswer == null) {
                return false;
            }
            return answer.isCorrect(otherAnswer);
        }

        /**
         * A word with no own stage answers is never selectable, and one whose other answer is
         * missing or empty always is. In every other case it depends on canAdvance in fill-blank
         * mode, which passes whenever both walks end under the same parent.
         */
        public boolean isSelectable(String key) {
            StageAnswer answer = getAnswer(key);
            if (answer == null || CollectionUtils.isEmpty(answer.getStageAnswers())) {
                return false;
            }

            StageAnswer otherAnswer = getOtherAnswer(key);
            if (otherAnswer == null || CollectionUtils.isEmpty(otherAnswer.getStageAnswers())) {
                return true;
            }
            return canAdvance(accessory, answer, otherAnswer, true);
        }

        public StageAnswer getOtherAnswer(String key) {
            return otherAnswers.get(key);
        }

        public StageAnswer getAnswer(String key) {
            return answers.get(key);
        }

        public void setListener(Consumer<AnswerSet> listener) {
            this.listener = listener;
        }

        /**
         * Each change sends the whole rebuilt answer set, not just this word's answer.
         */
        public void setAnswer(String key, StageAnswer answer) {
            answers.put(key, answer);
            if (this.listener != null) {
                this.listener.accept(buildAnswerSet());
            }
        }
    }


    /**
     * 每个 word 一页, 展示对应的多级选项
     */
    public static class StagePagerAdapter extends PagerAdapter {

        public final MultiStageOptionAccessory accessory;
        public final StageAnswerTracker state;
        /**
         * In solution mode pages are read-only views from the factory; otherwise they are editable
         * option views.
         */
        public final boolean solution;

        public StagePagerAdapter(MultiStageOptionAccessory accessory,
                                 StageAnswerTracker state,
                                 boolean solution) {
            this.accessory = accessory;
            this.state = state;
            this.solution = solution;
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            String key = accessory.getWords().get(position);

            View view;
            if (solution) {
                view = StageOptionViewFactory.createSolutionView(container.getContext(),
                        accessory, state.getAnswer(key), state.getOtherAnswer(key));
            } else {
                MultiStageOptionView optionView = new MultiStageOptionView(container.getContext());
                // Editable pages are at least half the screen height tall.
                optionView.setMinimumHeight(ScreenUtils.getScreenHeight() / 2);
                optionView.setAnswers(accessory, state.getAnswer(key),
                        state.getOtherAnswer(key), solution);
                // Edits are routed through onAnswerChanged with this page's word and position.
                optionView.setOnAnswerChangedCallback(answer -> onAnswerChanged(key, container, position, answer));
                view = optionView;
            }
            view.setTag(position);
            container.addView(view);
            return view;
        }

        private void onAnswerChanged(String key,
                                     ViewGroup container,
                                     int position,
                                     StageAnswer current) {
            // The answer is stored first, which notifies the listener, before the code decides
            // whether to move on.
            state.setAnswer(key, current);
            // Advancing uses the strict test with fillBlank false. When the parents match, it
            // requires that no picked option still has children and that the other answer picked
            // at most one option. The container is the pager itself, so the page moves to position
            // + 1.
            StageAnswer other = state.getOtherAnswer(key);
            // 作答满足条件时自动切到下一页
            if (StageAnswerTracker.canAdvance(accessory, current, other, false)
                    && container instanceof ViewPager) {
                ((ViewPager) container).setCurrentItem(position + 1);
            }
        }

        @Override
        public int getCount() {
            return accessory.getWords().size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
