/*
 * Lets the user answer a set of multi-stage option blanks, one blank per word of the accessory. A
 * flow of word buttons sits above a ViewPager with one page per word. Clicking a button turns the
 * pager, and turning the pager restyles the buttons, so selectedWord is the state both sides
 * share. A private StageAnswerTracker holds user and reference answers by word, decides whether a
 * stage counts as enabled or correct, and rebuilds the full AnswerSet for the callback whenever a
 * page reports a change. In solution mode, pages show solution views and get no change callback.
 */
package com.vallenix.android.split.question.common.view;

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

import com.vallenix.android.business.split.question.data.accessory.MultiStageOptionAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.AnswerSet;
import com.vallenix.android.business.split.question.data.answer.StageAnswer;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.graphics.WrapContentViewPager;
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
import unnamed.StageOptionViews;
import unnamed.ViewUtils5;

public class MultiStageOptionGroupView extends FbLinearLayout {

    /**
     * Kept so that a callback set before bindAccessory still reaches the tracker created there.
     */
    private Consumer<AnswerSet> answerCallback;
    /**
     * Pages the pager by word index; each page is built from the answers the tracker holds for
     * that word at the moment the page is instantiated.
     */
    private static class StageOptionPagerAdapter extends PagerAdapter {
        private final MultiStageOptionAccessory accessory;
        private final StageAnswerTracker answers;
        private final boolean showAllAnswers;

        public StageOptionPagerAdapter(MultiStageOptionAccessory accessory,
                                       StageAnswerTracker answers,
                                       boolean showAllAnswers) {
            this.accessory = accessory;
            this.answers = answers;
            this.showAllAnswers = showAllAnswers;
        }

        @Override
        public int getCount() {
            return accessory.getWords().size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Pages are keyed by the word at their position, so the accessory's word order fixes
            // both the page order and the tracker lookups.
            String word = accessory.getWords().get(position);
            View stageView;
            if (showAllAnswers) {
                // 如果是解析，则直接创建完整题目
                stageView = StageOptionViews.createSolutionView(container.getContext(),
                        accessory,
                        answers.getUserAnswer(word),
                        answers.getReferenceAnswer(word));
            } else {
                // 创建阶段view
                MultiStageOptionView stageOptionView = new MultiStageOptionView(container.getContext());
                stageOptionView.setMinimumHeight(ScreenUtils.getScreenHeight() / 2);
                stageOptionView.bindAnswers(accessory,
                        answers.getUserAnswer(word),
                        answers.getReferenceAnswer(word),
                        showAllAnswers);

                // Each page reports its changes together with its own word and position, which
                // onStageAnswerChanged needs in order to store the answer and turn to the next
                // page.
                stageOptionView.setOnAnswerChangedCallback(
                        answer -> onStageAnswerChanged(word, container, position, answer));
                stageView = stageOptionView;
            }

            stageView.setTag(position);
            container.addView(stageView);
            return stageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        private void onStageAnswerChanged(String word, ViewGroup parent, int position, StageAnswer answer) {
            // Storing the answer fires the outside callback with the rebuilt AnswerSet before any
            // page turn.
            answers.putAnswer(word, answer);

            StageAnswer referenceAns = answers.getReferenceAnswer(word);

            // 检查当前阶段答案是否和标准答案兼容，如果兼容，则自动切换下一页
            boolean compatible = StageAnswerTracker.isStageCompatible(accessory,
                    answer,
                    referenceAns,
                    false);

            // Only an answer compatible with the reference advances the pager. On the last page,
            // position + 1 equals the page count, which ViewPager clamps to the last page.
            if (compatible && parent instanceof ViewPager) {
                ((ViewPager) parent).setCurrentItem(position + 1);
            }
        }
    }

    private StageAnswerTracker stageState;
    /**
     * The word whose page is shown and whose button is styled as selected; it is set by page
     * changes, by button clicks and by the initial pick in bindAccessory.
     */
    private String selectedWord;

    public MultiStageOptionGroupView(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        setOrientation(VERTICAL);
    }

    public void bindAccessory(MultiStageOptionAccessory accessory,
                              AnswerSet answerSet,
                              AnswerSet referenceAnswerSet,
                              boolean showAllAnswers) {
        // A fresh tracker is made for each bind and is handed any callback already registered.
        stageState = new StageAnswerTracker(accessory, answerSet, referenceAnswerSet);
        stageState.setAnswerCallback(answerCallback);

        // 第一个flow为多个选项按钮。
        FbFlowLayout flow = new FbFlowLayout(getContext());
        flow.setChildGravity(3);
        flow.setLineGravity(3);
        flow.setHorizontalSpacing(DensityUtils.dpToPx(10));
        flow.setVerticalSpacing(DensityUtils.dpToPx(10));
        flow.setPadding(DensityUtils.dpToPx(15), DensityUtils.dpToPx(20), DensityUtils.dpToPx(15), DensityUtils.dpToPx(25));

        ViewUtils5.addView(this, flow);

        View divider = new View(getContext());
        divider.setBackgroundColor(getResources().getColor(R.color.fb_catskill_white));
        ViewUtils5.addView(this, divider);
        ViewUtils5.setTopMargin(divider, DensityUtils.dpToPx(10));

        // 第二个容器为单个阶段的选项组。阶段选项同步通过ViewPager翻页进行。
        WrapContentViewPager viewPager = new WrapContentViewPager(getContext());
        StageOptionPagerAdapter adapter = new StageOptionPagerAdapter(accessory, stageState, showAllAnswers);
        viewPager.setAdapter(adapter);
        ViewUtils5.addView(this, viewPager);

        // Keeps the buttons in step when the page changes, whether by swiping or by
        // setCurrentItem, including the automatic advance after a compatible answer.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectedWord = accessory.getWords().get(position);
                refreshOptions(flow, stageState, showAllAnswers);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // 响应单选框改变
        Consumer<String> currentPageManager = (word) -> selectPage(viewPager, accessory, word);

        // Picks the start page: the first word whose stage is not enabled, or the first word in
        // solution mode. selectedWord is assigned before that word's button is styled, so that
        // button is drawn as selected, while earlier buttons were styled with no selection. For
        // example, with words [a, b, c] where only a is enabled, b is chosen.
        for (String word : accessory.getWords()) {
            boolean enabled = stageState.isStageEnabled(word);
            if (selectedWord == null) {
                if (!enabled || showAllAnswers) {
                    selectedWord = word;
                }
            }

            RoundCornerButton optionButton = new RoundCornerButton(getContext());
            optionButton.setTag(word);
            flow.addView(optionButton);

            styleOptionButton(optionButton,
                    enabled,
                    showAllAnswers,
                    stageState.isCorrectAt(word));

            optionButton.setOnClickListener((v) -> onOptionClicked(word,
                    currentPageManager,
                    flow,
                    showAllAnswers,
                    v));
        }

        // If every stage is enabled and solution mode is off, nothing is picked and the pager
        // stays on its first page.
        if (!TextUtils.isEmpty(selectedWord)) {
            currentPageManager.accept(selectedWord);
        }
    }

    @SensorsDataInstrumented
    private void onOptionClicked(String word, Consumer<String> pageManager, FbFlowLayout flow, boolean showResult, View v) {
        // The selection is set before the page turn and the restyle, so both use the clicked word.
        selectedWord = word;
        pageManager.accept(word);
        refreshOptions(flow, stageState, showResult);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * A word not in the list makes indexOf return -1, which ViewPager clamps to the first page.
     */
    private static void selectPage(WrapContentViewPager viewPager,
                                   MultiStageOptionAccessory accessory,
                                   String word) {
        // 切换至当前单选框所指的阶段View
        viewPager.setCurrentItem(accessory.getWords().indexOf(word));
    }

    private void refreshOptions(FbFlowLayout flow,
                                StageAnswerTracker stateTracker,
                                boolean showResult) {
        // Buttons carry their word as a tag, so every child of the flow must be one of the
        // RoundCornerButtons added in bindAccessory.
        for (int i = 0; i < flow.getChildCount(); ++i) {
            RoundCornerButton optionButton = (RoundCornerButton) flow.getChildAt(i);
            String word = (String) optionButton.getTag();
            styleOptionButton(
                    optionButton,
                    stateTracker.isStageEnabled(word),
                    showResult,
                    stateTracker.isCorrectAt(word)
            );
        }
    }

    private void styleOptionButton(RoundCornerButton button,
                                   boolean enabled,
                                   boolean showAnswers,
                                   boolean correct) {
        String word = (String) button.getTag();
        boolean isSelected = TextUtils.equals(word, selectedWord);

        // In solution mode, the selected button is blue, a stage that is not enabled is black, and
        // an enabled stage is colored by whether its answer is correct. The stroke takes that
        // color unless the button is neither selected nor enabled. Outside solution mode, the
        // selected button is blue, enabled stages get the fixed pale text color and the others are
        // black.
        if (showAnswers) {
            int bgColor;
            if (isSelected) {
                bgColor = getResources().getColor(R.color.fb_blue);
            } else if (!enabled) {
                bgColor = getResources().getColor(R.color.fb_black);
            } else {
                bgColor = getResources().getColor(
                        correct ? R.color.option_solution_bg_correct : R.color.option_solution_bg_incorrect);
            }

            button.setStrokeColor(isSelected || enabled ? bgColor : 0xFFDEE2EA)
                    .setStrokeWidth(isSelected ? DensityUtils.dpToPx(1.5f) : DensityUtils.dpToPx(0.5f))
                    .setCornerRadius(DensityUtils.dpToPx(20))
                    .setTextColor(bgColor);
        } else {
            button.setStrokeColor(isSelected ? getResources().getColor(R.color.fb_blue) : 0xFFDEE2EA)
                    .setStrokeWidth(isSelected ? DensityUtils.dpToPx(1.5f) : DensityUtils.dpToPx(0.5f))
                    .setCornerRadius(DensityUtils.dpToPx(20))
                    .setTextColor(isSelected ? getResources().getColor(R.color.fb_blue)
                            : enabled ? 0xFFDEE2EA : getResources().getColor(R.color.fb_black));
        }

        button.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        button.setPadding(DensityUtils.dpToPx(12), DensityUtils.dpToPx(11), DensityUtils.dpToPx(12), DensityUtils.dpToPx(11));
        button.setTextSize(13);
        button.setText(word);
        button.setGravity(Gravity.CENTER);
    }

    /**
     * Can be called before or after bindAccessory: the field covers later binds, and the live
     * tracker is updated now.
     */
    public void setOnAnswerChangedCallback(Consumer<AnswerSet> callback) {
        this.answerCallback = callback;
        if (stageState != null) {
            stageState.setAnswerCallback(callback);
        }
    }

    /**
     * Holds user and reference answers by word for one bind. The reference map is only filled
     * during construction, while the user map changes through putAnswer.
     */
    private static class StageAnswerTracker {

        private final MultiStageOptionAccessory accessory;
        private final Map<String, StageAnswer> userAnswers = new HashMap<>();
        private final Map<String, StageAnswer> referenceAnswers = new HashMap<>();
        private Consumer<AnswerSet> answerCallback;

        public StageAnswerTracker(MultiStageOptionAccessory accessory,
                                  AnswerSet userAnswerSet,
                                  AnswerSet referenceAnswerSet) {
            this.accessory = accessory;

            loadAnswers(userAnswerSet, userAnswers);
            loadAnswers(referenceAnswerSet, referenceAnswers);
        }

        /**
         * Only non-null StageAnswer entries are kept, and a later detail with the same key
         * replaces an earlier one.
         */
        private void loadAnswers(AnswerSet answerSet, Map<String, StageAnswer> target) {
            if (answerSet == null || CollectionUtils.isEmpty(answerSet.getAnswerDetails())) {
                return;
            }
            for (AnswerSet.AnswerDetail detail : answerSet.getAnswerDetails()) {
                if (detail == null || detail.getAnswer() == null || !(detail.getAnswer() instanceof StageAnswer)) {
                    continue;
                }

                target.put(detail.getKey(), ((StageAnswer) detail.getAnswer()));
            }
        }

        /**
         * A missing user or reference answer counts as not correct; otherwise the answer's own
         * isCorrect decides.
         */
        private boolean isCorrectAt(String word) {
            Answer answer = getUserAnswer(word);
            if (answer == null) {
                return false;
            }

            StageAnswer reference = getReferenceAnswer(word);
            if (reference == null) {
                return false;
            }

            return answer.isCorrect(reference);
        }

        /**
         * Enabled means the user has answered the stage. With no answer it is false, with an
         * answer but no reference it is true, and with both the validating compatibility check
         * decides.
         */
        private boolean isStageEnabled(String word) {
            StageAnswer stageAnswer = getUserAnswer(word);
            if (stageAnswer == null || CollectionUtils.isEmpty(stageAnswer.getStageAnswers())) {
                return false;
            }

            StageAnswer reference = getReferenceAnswer(word);
            if (reference == null || CollectionUtils.isEmpty(reference.getStageAnswers())) {
                return true;
            }

            return isStageCompatible(accessory, stageAnswer, reference, true);
        }

        /**
         * The pair named referenceOptions comes from stageAnswer, and userOptions comes from
         * reference. When the two resolved parents differ (compared by reference), the answer is
         * compatible only if its first selected option exists and has no children. With the same
         * parent, validation returns true. Otherwise, any selected option from stageAnswer that
         * has children, or more than one option selected on the reference side, makes it
         * incompatible. For example, with the same parent, a leaf picked on each side gives true,
         * while two picks by the reference give false.
         */
        private static boolean isStageCompatible(MultiStageOptionAccessory accessory,
                                                 StageAnswer stageAnswer,
                                                 StageAnswer reference,
                                                 boolean isValidate) {
            Pair<MultiStageOptionAccessory.Option, List<MultiStageOptionAccessory.Option>> referenceOptions
                    = resolveSelectedOption(accessory, stageAnswer);
            Pair<MultiStageOptionAccessory.Option, List<MultiStageOptionAccessory.Option>> userOptions
                    = resolveSelectedOption(accessory, reference);

            if (userOptions.first != referenceOptions.first) {
                if (CollectionUtils.isEmpty(referenceOptions.second)) {
                    return false;
                }
                // 父选项不一致时，仅当选中的第一个选项没有下级选项才认为兼容。
                MultiStageOptionAccessory.Option referenceOption = referenceOptions.second.get(0);
                return referenceOption != null && CollectionUtils.isEmpty(referenceOption.getOptions());
            } else if (isValidate) {
                return true;
            }

            // 如果选中的选项还有下级选项，则认为不兼容
            if (CollectionUtils.isNotEmpty(referenceOptions.second)) {
                for (MultiStageOptionAccessory.Option option : referenceOptions.second) {
                    if (CollectionUtils.isNotEmpty(option.getOptions())) {
                        return false;
                    }
                }
            }

            // 如果标准答案在当前阶段选了多个，则认为不兼容。
            if (CollectionUtils.isEmpty(userOptions.second) || userOptions.second.size() <= 1) {
                return true;
            } else {
                return false;
            }
        }

        // 解析选中阶段的路径。
        // 也就是，如果是多映射阶段，其选中的子选项。
        private static Pair<MultiStageOptionAccessory.Option, List<MultiStageOptionAccessory.Option>>
        resolveSelectedOption(MultiStageOptionAccessory accessory, StageAnswer answer) {
            // Walks down from the accessory's root. Each stage's indexes are resolved among the
            // current parent's children, and the first option found becomes the parent for the
            // next non-empty stage. The result is the last parent and the options resolved under
            // it. For example, stages [[1],[0,2]] resolve child 1 of the root as A and then A's
            // children 0 and 2, giving (A, [A0, A2]). With no answer or an empty first stage, the
            // result is (root, null).
            MultiStageOptionAccessory.Option rootOption = accessory.getOption();
            if (answer == null
                    || CollectionUtils.isEmpty(answer.getStageAnswers())
                    || CollectionUtils.isEmpty(answer.getStageAnswers().get(0))) {
                return new Pair<>(rootOption, null);
            }

            int rootIndex = 0;
            List<MultiStageOptionAccessory.Option> selectedOptions;
            while (true) {
                selectedOptions = resolveOptions(answer.getStageAnswers().get(rootIndex), rootOption);

                if (++rootIndex >= answer.getStageAnswers().size()) {
                    break;
                }

                // A non-empty deeper stage needs at least one resolved option in this stage,
                // because the first one becomes the next parent; without one the walk stops here.
                if (CollectionUtils.isEmpty(answer.getStageAnswers().get(rootIndex))
                        || CollectionUtils.isEmpty(selectedOptions)) {
                    // 用户尚未答到该关最底层
                    break;
                }

                // 把选中的框作为下一轮的父框架
                rootOption = selectedOptions.get(0);
            }

            return new Pair<>(rootOption, selectedOptions);
        }

        private static List<MultiStageOptionAccessory.Option>
        resolveOptions(List<String> stageAnswers, MultiStageOptionAccessory.Option option) {
            // Indexes that resolve to nothing are dropped, so the result can be shorter than the
            // stage's list, or empty.
            List<MultiStageOptionAccessory.Option> selectedOptions = new LinkedList<>();
            for (String subAnswer : stageAnswers) {
                MultiStageOptionAccessory.Option subOption = findOptionByIndex(subAnswer, option);
                if (subOption != null) {
                    selectedOptions.add(subOption);
                }
            }
            return selectedOptions;
        }

        private static MultiStageOptionAccessory.Option findOptionByIndex(String index, MultiStageOptionAccessory.Option parent) {
            if (parent == null || CollectionUtils.isEmpty(parent.getOptions())) {
                return null;
            }
            // Only plain decimal digits count. Other strings (also empty or overlong ones) give -1
            // and then null, as do indexes outside the child list.
            int position = TextUtils.isDigitsOnly(index) && !index.isEmpty() && index.length() < 10 ? Integer.parseInt(index) : -1;
            return position >= 0 && position < parent.getOptions().size() ? parent.getOptions().get(position) : null;
        }

        private void putAnswer(String word, StageAnswer answer) {
            // The stored answer replaces any earlier one for the word, and the callback gets a
            // full AnswerSet, not just this stage.
            userAnswers.put(word, answer);

            if (answerCallback != null) {
                // 回调外部答案已改变。
                answerCallback.accept(buildAnswerSet());
            }
        }

        private AnswerSet buildAnswerSet() {
            AnswerSet answerSet = new AnswerSet();
            List<AnswerSet.AnswerDetail> answerDetails = new LinkedList<>();
            // Details follow the accessory's word order, not the order in which answers were
            // given, and words without stage answers are left out.
            for (String word : accessory.getWords()) {
                StageAnswer answer = userAnswers.get(word);
                // 不是所有空都一定填了答案
                if (answer == null || CollectionUtils.isEmpty(answer.getStageAnswers())) {
                    continue;
                }

                AnswerSet.AnswerDetail answerDetail = new AnswerSet.AnswerDetail();
                answerDetails.add(answerDetail);

                answerDetail.setAnswer(answer);
                answerDetail.setKey(word);
            }
            answerSet.setAnswerDetails(answerDetails);
            return answerSet;
        }

        private StageAnswer getUserAnswer(String key) {
            return userAnswers.get(key);
        }

        private StageAnswer getReferenceAnswer(String key) {
            return referenceAnswers.get(key);
        }

        /**
         * Set by the outer view both at bind time and whenever its callback changes; a null
         * callback turns reporting off.
         */
        public void setAnswerCallback(Consumer<AnswerSet> answerCallback) {
            this.answerCallback = answerCallback;
        }
    }
}
