/*
 * Renders a multi-step reading question and holds the helpers that page through its steps, track
 * each step's answer and turn text selections into answers. StepPagerAdapter builds one page per
 * step and feeds answered blanks into AnswerState2. AnswerState2 keeps answers keyed by step index
 * and, after each change, rebuilds a full ArgumentAnswer for its callback. MarkMenuHandler listens
 * to selections and mark taps on a UbbView, shows a confirm or delete popup, and writes the
 * resulting blank or marked items into the same AnswerState2 for the step index its supplier
 * reports. The fragment itself only supplies a LinearLayout content area and skips rendering when
 * the accessory has no step readings.
 */
package com.vallenix.android.question.common.fragment;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.accessory.MultiStepNestQuestionAccessory;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.ArgumentAnswer;
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.question.data.answer.GroupAnswer;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.yanyu.StepQuestionView;
import com.vallenix.android.ubb.MarkInfo;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.PopupMenu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import androidx.core.util.Consumer;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.AccessoryUtils;
import unnamed.DensityUtils;
import unnamed.MarkAnswerUtils;
import unnamed.MarkRangeUtils;
import androidx.viewpager.widget.PagerAdapter;
import unnamed.Provider4;
import unnamed.SelectionRange;
import unnamed.ViewUtils5;
import unnamed.ViewHelper2;

@Deprecated
public class MultiStepNestQuestionFragment extends BaseQuestionFragment {
    /**
     * Content area built in createContentView and handed out by getContentLayout; it stays null
     * until createContentView runs.
     */
    public LinearLayout container;


    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout fills its parent in both directions and starts empty.
        this.container = new LinearLayout(layoutInflater.getContext());
        this.container.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this.container;
    }

    @Override
    public void showQuestion(Question question) {
        // Looks up the accessory with type id 114 and casts it; a question without that accessory,
        // or with an empty step list, is not rendered at all, not even by the base class.
        MultiStepNestQuestionAccessory accessory = (MultiStepNestQuestionAccessory)
                AccessoryUtils.findAccessory(question.getAccessories(), 114);
        if (accessory == null || CollectionUtils2.isEmpty(accessory.getStepReadings())) {
            return;
        }

        // The question renders through the base (as the split twin's onQuestionLoaded renders it).
        super.showQuestion(question);
    }


    @Override
    public LinearLayout getContentLayout() {
        return container;
    }

    // =========================
    // 题目类型判断逻辑
    // =========================

    public static boolean isMultiStepQuestion(Question question) {
        // True only for question type 87; nothing else about the question is checked.
        return question.getType() == 87;
    }

    /**
     * Pager adapter with one page per step, where the step type picks the kind of page; pages of
     * type 1012 register a callback that redraws their hint whenever a step is answered.
     */
    public static class StepPagerAdapter extends PagerAdapter {
        public final List<MultiStepNestQuestionAccessory.Step> steps;
        public final AnswerState2 answerState;
        public final BlankAnswerListener answerListener;
        /**
         * Keyed by page position; an entry is put when a 1012 page is instantiated and is not
         * removed in destroyItem, so a re-created page replaces its own entry.
         */
        public final Map<Integer, Consumer<Integer>> pageCallbacks = new HashMap<>();

        // Written out: Kotlin callers do not see Lombok's generated constructor.
        public StepPagerAdapter(List<MultiStepNestQuestionAccessory.Step> steps, AnswerState2 answerState,
                                BlankAnswerListener answerListener) {
            this.steps = steps;
            this.answerState = answerState;
            this.answerListener = answerListener;
        }

        /**
         * Stores the answer first, so the state's change callback and the page callbacks below see
         * the updated map; each page callback then receives the answered index and decides whether
         * it applies.
         */
        private void onStepAnswered(int index, BlankFillingAnswer answer, boolean isAnswered) {
            answerState.setAnswer(index, answer);
            if (answerListener != null) {
                answerListener.onAnswerChanged(answer, isAnswered);
            }
            for (Consumer<Integer> consumer : pageCallbacks.values()) {
                consumer.accept(index);
            }
        }

        private void bindBlankHint(int index, ViewGroup container, MultiStepNestQuestionAccessory.Step step,
                                   TextView contentText, Integer pageIndex) {
            // Reacts only when the answered page is the one just before this step; e.g. for a 1012
            // page at position 3, answering page 2 redraws it, while answering page 1 is ignored.
            if (pageIndex != index - 1) return;

            // The hint comes from the previous step's answer: the chosen word in bold blue ahead
            // of the step content, or a notice that no word was chosen when the blank text is
            // empty.
            Answer answer = answerState.getAnswer(index - 1);
            String blankText = MarkAnswerUtils.getBlankText(steps, answer, index);
            SpanUtils builder = new SpanUtils();
            if (CollectionUtils.isEmpty(blankText)) {
                builder.append("你未选择横线处填入的词语\n");
            } else {
                builder.append("你填入的词是：")
                        .append(blankText)
                        .setBold()
                        .setForegroundColor(container.getResources().getColor(R.color.fb_blue))
                        .append("\n");
            }
            builder.append(step.getStepContent());

            contentText.setText(builder.create());
        }

        /**
         * Sets this adapter on the pager; on each page selection it finds the page by the tag set
         * in instantiateItem and, if it is a StepQuestionView, scrolls it back to offset 0,
         * leaving other page kinds alone.
         */
        public void attach(ViewPager viewPager) {
            viewPager.setAdapter(this);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    View view = viewPager.findViewWithTag(position);
                    if (!(view instanceof StepQuestionView)) return;

                    ((StepQuestionView) view).scheduleScroll(0);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is added to the container before it is returned, and the returned view is
            // the key that isViewFromObject compares against.
            MultiStepNestQuestionAccessory.Step step = steps.get(position);
            Answer answer = answerState.getAnswer(position);
            switch (step.getStepType()) {
                case 1007:
                case 1008:
                case 1010:
                case 1011:
                    StepQuestionView questionView = new StepQuestionView(container.getContext());
                    // The listener routes the view's answers into onStepAnswered with this page's
                    // position, so the answer state and every registered page callback update.
                    questionView.setData(MarkAnswerUtils.buildStepData(step, answer, null), 0, (ba, isAnswered) -> {
                        onStepAnswered(position, ba, isAnswered);
                    });
                    questionView.setPadding(DensityUtils.dpToPx(20), 0, DensityUtils.dpToPx(20), 0);
                    container.addView(questionView);
                    // The tag lets onPageSelected find this view by position; only this page kind
                    // is tagged.
                    questionView.setTag(position);
                    return questionView;
                // Type 1009 pages show only the step text; their answers come from the mark menu,
                // not from this view.
                case 1009:
                    TextView textView = new TextView(container.getContext());
                    textView.setText(steps.get(position).getStepContent());
                    textView.setTextColor(container.getResources().getColor(R.color.fb_black));
                    textView.setTextSize(17);
                    textView.setPadding(DensityUtils.dpToPx(20), 0, DensityUtils.dpToPx(20), 0);
                    ViewUtils5.addToParent(container, textView);
                    ViewUtils5.setMarginTop(textView, DensityUtils.dpToPx(20));
                    return textView;
                case 1012:
                    TextView contentText = new TextView(container.getContext());
                    Consumer<Integer> bindBlankHint = (pageIndex) ->
                            bindBlankHint(position, container, step, contentText, pageIndex);
                    // Passing position - 1 meets the guard in bindBlankHint, so the hint is drawn
                    // once right away from whatever answer the previous step already has; later
                    // redraws come through pageCallbacks.
                    bindBlankHint.accept(position - 1);
                    pageCallbacks.put(position, bindBlankHint);
                    contentText.setTextColor(container.getResources().getColor(R.color.fb_black));
                    contentText.setTextSize(17);
                    contentText.setLineSpacing(DensityUtils.dpToPx(4), 1.0f);
                    contentText.setPadding(DensityUtils.dpToPx(20), 0, DensityUtils.dpToPx(20), 0);
                    ViewUtils5.addToParent(container, contentText);
                    ViewUtils5.setMarginTop(contentText, DensityUtils.dpToPx(20));
                    return contentText;
                // Any other step type gets a blank View.
                default:
                    return new View(container.getContext());
            }
        }

        @Override
        public int getCount() {
            return steps.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Expects the object to be the View returned by instantiateItem.
            container.removeView((View) object);
        }
    }

    /**
     * Callback for blank answers produced by step views, along with whether the step now counts as
     * answered.
     */
    public interface BlankAnswerListener {
        void onAnswerChanged(BlankFillingAnswer answer, boolean isAnswered);
    }

    /**
     * Answer store keyed by step index, shared by the pager and the mark menu; every write through
     * setAnswer rebuilds the full answer and passes it to onAnswersChanged.
     */
    public static class AnswerState2 {
        public final MultiStepNestQuestionAccessory accessory;
        /**
         * A missing key means the step has no answer yet; setAnswer removes the key when given
         * null.
         */
        public final Map<Integer, Answer> answerMap = new HashMap<>();
        public final Consumer<Answer> onAnswersChanged;

        public AnswerState2(MultiStepNestQuestionAccessory accessory, ArgumentAnswer answer,
                            Consumer<Answer> onAnswersChanged) {
            this.accessory = accessory;
            this.onAnswersChanged = onAnswersChanged;
            loadAnswers(answer);
        }

        /**
         * Produces one entry per step reading, in step order, and fills gaps with empty answers: a
         * GroupAnswer for type 1012 steps and a BlankFillingAnswer for any other type. E.g. with
         * three steps and only index 1 answered, the list is [empty, answer1, empty]. Entries
         * stored at indexes at or past the step count are left out.
         */
        public final Answer buildArgumentAnswer() {
            List<Answer> answerList = new ArrayList<>();
            for (int i = 0; i < accessory.getStepReadings().size(); i++) {
                Answer answer = answerMap.get(i);
                if (answer != null) {
                    answerList.add(answer);
                } else {
                    int stepType = accessory.getStepReadings().get(i).getStepType();
                    if (stepType == 1012) {
                        answerList.add(new GroupAnswer());
                    } else {
                        answerList.add(new BlankFillingAnswer());
                    }
                }
            }
            ArgumentAnswer answer = new ArgumentAnswer();
            answer.setAnswers(answerList);
            return answer;
        }

        /**
         * Turns a step's stored answer into marked items; an index past the step list, or a step
         * type other than 1009 and 1012, yields an empty list.
         */
        public List<GroupAnswer.MarkedItem> getMarkedItems(int index) {
            if (index >= accessory.getStepReadings().size()) {
                return Collections.emptyList();
            }

            int stepType = accessory.getStepReadings().get(index).getStepType();
            switch (stepType) {
                case 1009:
                    Answer answer = getAnswer(index);
                    if (!(answer instanceof BlankFillingAnswer)) {
                        return Collections.emptyList();
                    }
                    BlankFillingAnswer blankAnswer = (BlankFillingAnswer) answer;
                    // A 1009 answer is usable only with exactly two blanks, in the layout
                    // setBlankAnswer writes: the blank index as text, then the word.
                    if (blankAnswer.getBlankCount() != 2) {
                        return Collections.emptyList();
                    }
                    String text = blankAnswer.getBlanks()[0];
                    int markIndex;
                    // An empty or non-numeric index falls back to 0; e.g. blanks ["3", "word"]
                    // give index 3, while ["", "word"] give index 0.
                    if (TextUtils.isEmpty(text) || !TextUtils.isDigitsOnly(text)) {
                        markIndex = 0;
                    } else {
                        markIndex = Integer.parseInt(text);
                    }
                    String word = blankAnswer.getBlanks()[1];
                    GroupAnswer.MarkedItem markedItem = new GroupAnswer.MarkedItem();
                    markedItem.setIndex(markIndex);
                    markedItem.setWord(word);
                    return Collections.singletonList(markedItem);
                case 1012:
                    answer = getAnswer(index);
                    if (answer instanceof GroupAnswer) {
                        GroupAnswer groupAnswer = (GroupAnswer) answer;
                        if (CollectionUtils.isNotEmpty(groupAnswer.getAnswers())) {
                            List<GroupAnswer.MarkedItem> items = groupAnswer.getAnswers();
                            if (items != null) {
                                return items;
                            }
                        }
                    }
                    return Collections.emptyList();
            }

            return Collections.emptyList();
        }

        /**
         * Copies answers into the map by list position, overwriting those keys but keeping any
         * others; null or empty input changes nothing. Unlike setAnswer, it does not fire
         * onAnswersChanged.
         */
        public final void loadAnswers(ArgumentAnswer answer) {
            if (answer == null || CollectionUtils.isEmpty(answer.getAnswers())) {
                return;
            }
            for (int i = 0; i < answer.getAnswers().size(); i++) {
                answerMap.put(i, answer.getAnswers().get(i));
            }
        }

        /**
         * Null clears the step. The callback receives a newly built ArgumentAnswer covering every
         * step, not just the changed one.
         */
        public void setAnswer(int index, Answer answer) {
            if (answer == null) {
                answerMap.remove(index);
            } else {
                answerMap.put(index, answer);
            }
            if (onAnswersChanged != null) {
                onAnswersChanged.accept(buildArgumentAnswer());
            }
        }

        /**
         * Applies only to type 1009 steps and ignores other types. A negative blank index or an
         * empty word clears the step instead; e.g. (2, 5, "word") stores blanks ["5", "word"] for
         * step 2.
         */
        public void setBlankAnswer(int index, int blankIndex, String blankWord) {
            int stepType = accessory.getStepReadings().get(index).getStepType();
            if (stepType != 1009) {
                return;
            }

            if (blankIndex < 0 || CollectionUtils.isEmpty(blankWord)) {
                setAnswer(index, null);
                return;
            }

            String[] blanks = new String[2];
            blanks[0] = String.valueOf(blankIndex);
            blanks[1] = blankWord;
            BlankFillingAnswer answer = new BlankFillingAnswer();
            answer.setBlanks(blanks);
            setAnswer(index, answer);
        }

        /**
         * Reuses the stored GroupAnswer when there is one, otherwise starts a new one; the cast
         * expects any stored answer at this index to be a GroupAnswer.
         */
        public void setMarkedItems(int index, List<GroupAnswer.MarkedItem> markedItems) {
            GroupAnswer answer = (GroupAnswer) getAnswer(index);
            if (answer == null) {
                answer = new GroupAnswer();
            }
            answer.setAnswers(markedItems);
            setAnswer(index, answer);
        }

        public Answer getAnswer(int index) {
            return answerMap.get(index);
        }


        public MultiStepNestQuestionAccessory.Step getStep(int index) {
            return accessory.getStepReadings().get(index);
        }

        /**
         * Only steps of type 1009 and 1012 accept marks; the menu handler ignores selections and
         * mark taps on any other step.
         */
        public boolean isInteractive(int index) {
            int stepType = accessory.getStepReadings().get(index).getStepType();
            return stepType == 1012 ||
                    stepType == 1009;
        }

    }

    /**
     * Turns text selections and mark taps on a UbbView into answers for the current step, which
     * stepIndexSupplier reports at each event. Type 1009 steps keep one mark and one blank answer;
     * type 1012 steps keep a merged set of marks, saved as marked items.
     */
    public static class MarkMenuHandler implements UbbView.SelectionListener {
        public final PopupMenu popupMenu;
        public final Activity activity;
        public final Consumer<Integer> onMarksChanged;
        public final AnswerState2 answers;
        public final Material material;
        public final Provider4<Integer> stepIndexSupplier;

        public MarkMenuHandler(Activity activity, AnswerState2 answers, Material material,
                               Provider4<Integer> stepIndexSupplier, Consumer<Integer> onMarksChanged) {
            this.activity = activity;
            this.answers = answers;
            this.material = material;
            this.stepIndexSupplier = stepIndexSupplier;
            popupMenu = new PopupMenu(activity);
            this.onMarksChanged = onMarksChanged;
        }

        /**
         * For 1009 every mark is cleared along with the blank answer; for 1012 only the tapped
         * range is subtracted and the remaining marks are saved again. Either way the selection is
         * cleared and the popup closed.
         */
        private void onDeleteMarkClick(UbbView ubbView, MarkInfo markInfo, View v) {
            int index = stepIndexSupplier.get();
            MultiStepNestQuestionAccessory.Step step = answers.getStep(index);
            switch (step.getStepType()) {
                case 1009:
                    ubbView.setMarkList(Collections.emptyList());
                    answers.setBlankAnswer(stepIndexSupplier.get(), -1, null);
                    break;
                case 1012:
                    List<MarkInfo> markInfoList = MarkRangeUtils.subtractRange(ubbView.getMarkList(), markInfo);
                    ubbView.setMarkList(markInfoList);
                    saveMarks(markInfoList, stepIndexSupplier.get());
                    break;
            }
            ubbView.clearSelection();
            popupMenu.dismiss();
        }

        /**
         * Used by the delete popup: the paint takes the black text color plus a soft grey drop
         * shadow.
         */
        public static void setMarkPaint(UbbView ubbView, Paint paint) {
            int textColor = ubbView.getResources().getColor(R.color.fb_black);
            paint.setColor(textColor);
            paint.setShadowLayer(DensityUtils.dpToPx(4), 0, DensityUtils.dpToPx(1), 0x52808080);
        }

        private void onConfirmMarkClick(SelectionRange range, UbbView ubbView, View v) {
            // The new mark spans the selected range, drawn in the given ARGB color.
            MarkInfo markInfo = MarkAnswerUtils.createMarkInfo(range.start, range.end, 0x333C7CFC);
            int index = stepIndexSupplier.get();
            MultiStepNestQuestionAccessory.Step step = answers.getStep(index);
            switch (step.getStepType()) {
                case 1009:
                    Answer answer = answers.getAnswer(index);
                    // The replacement toast appears only when a blank is found under the mark and
                    // the step already held blanks.
                    boolean alertBlank = answer instanceof BlankFillingAnswer &&
                            CollectionUtils.isNotEmpty(((BlankFillingAnswer) answer).getBlanks());
                    Pair<Integer, String> pair = MarkAnswerUtils.findBlankPair(material, markInfo);
                    if (pair != null && alertBlank) {
                        ToastUtils.showShort("本题答案唯一，已为你删除之前的答案");
                    }
                    // The new mark replaces any earlier ones, keeping one answer per 1009 step;
                    // when no blank pair is found, setBlankAnswer receives -1 and clears the step.
                    ubbView.setMarkList(Collections.singletonList(markInfo));
                    answers.setBlankAnswer(index, pair != null ? pair.first : -1, pair != null ? pair.second : null);
                    // onMarksChanged fires here only for 1009 steps; 1012 changes reach callers
                    // through the answer state's callback.
                    onMarksChanged.accept(stepIndexSupplier.get());
                    break;
                case 1012:
                    // Copies the existing marks, adds the new one and merges overlaps before
                    // saving, so repeated selections over the same text do not stack.
                    List<MarkInfo> markInfoList = new LinkedList<>();
                    if (CollectionUtils.isNotEmpty(ubbView.getMarkList())) {
                        markInfoList.addAll(ubbView.getMarkList());
                    }
                    markInfoList.add(markInfo);
                    MarkRangeUtils.mergeOverlaps(markInfoList);
                    ubbView.setMarkList(markInfoList);
                    saveMarks(markInfoList, stepIndexSupplier.get());
                    break;
            }
            ubbView.clearSelection();
            popupMenu.dismiss();
        }

        @Override
        public void onSelect(UbbView ubbView, SelectionRange range, List<Rect> rectList) {
            // Selections on steps that are not interactive get no popup.
            if (!answers.isInteractive(stepIndexSupplier.get())) {
                return;
            }
            // Inflated without a parent; the popup then holds it as its content.
            View container = LayoutInflater.from(activity).inflate(R.layout.question_ubb_mark_answer_menu, null);
            ViewHelper2 helper = new ViewHelper2(container);
            helper.setText(R.id.menu_action, "确认")
                    .setClickListener(R.id.menu_action, v -> onConfirmMarkClick(range, ubbView, v));
            popupMenu.setContent(container);
            popupMenu.showAtRects(rectList);
        }

        @Override
        public void onSelectionTap(UbbView ubbView) {

        }

        @Override
        public void onMarkClick(UbbView ubbView, MarkInfo markInfo, List<Rect> rectList) {
            if (!answers.isInteractive(stepIndexSupplier.get())) {
                return;
            }
            View container = LayoutInflater.from(activity).inflate(R.layout.question_ubb_mark_answer_menu, null);
            ViewHelper2 helper = new ViewHelper2(container);
            helper.setText(R.id.menu_action, "删除")
                    .setClickListener(R.id.menu_action, v -> onDeleteMarkClick(ubbView, markInfo, v));
            popupMenu.configurePaint(paint -> setMarkPaint(ubbView, paint));
            popupMenu.setContent(container);
            popupMenu.showAtRects(rectList);
        }

        @Override
        public void onMarkLongClick(UbbView ubbView, MarkInfo markInfo, List<Rect> rectList) {

        }

        /**
         * Probes each character offset of each mark separately against the material's blanks and
         * records every hit; e.g. a mark from 10 to 13 probes [10,11), [11,12) and [12,13). The
         * resulting list, empty if nothing matched, replaces the step's marked items.
         */
        public final void saveMarks(List<MarkInfo> markInfoList, int index) {
            List<GroupAnswer.MarkedItem> items = new LinkedList<>();
            for (MarkInfo info : markInfoList) {
                for (int i = info.startIndex; i < info.endIndex; i++) {
                    Pair<Integer, String> pair = MarkAnswerUtils.findBlankPair(material,
                            new MarkInfo(i, i + 1));
                    if (pair != null) {
                        GroupAnswer.MarkedItem item = new GroupAnswer.MarkedItem();
                        item.setIndex(pair.first);
                        item.setWord(pair.second);
                        items.add(item);
                    }
                }
            }
            answers.setMarkedItems(index, items);
        }

    }
}
