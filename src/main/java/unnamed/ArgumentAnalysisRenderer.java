/*
 * Builds a read-only comparison view for an argument-analysis question. The user's answer is shown
 * first, coloured against the correct answer, and then the correct answer alone in neutral style.
 * createView decodes both answers into AnswerState maps with fillFrom. addOptionRows then walks
 * the accessory's options and, for each option, adds a header line, one item per step placed under
 * it, an optional best-choice line and a divider. The accessory is found among the question's
 * accessories by type 111, and its stepStrengths list is indexed by answer position throughout.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.accessory.AnalysisArgumentAccessory;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.ArgumentAnswer;
import com.vallenix.android.question.common.fragment.AnalysisArgumentFragment;
import com.vallenix.android.question.common.R;
import com.vallenix.android.ubb.render.inputrenders.BlankStyle;
import com.vallenix.android.ui.RoundCornerButton;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import io.reactivex.Observable;

public class ArgumentAnalysisRenderer extends BaseItemView {

    public final Activity activity;
    public final Question question;
    /**
     * This is the user's answer; the correct answer is read from question.correctAnswer.
     */
    public final ArgumentAnswer answer;

    public ArgumentAnalysisRenderer(Activity activity, Question question, ArgumentAnswer answer) {
        this.activity = activity;
        this.question = question;
        this.answer = answer;
    }


    @Override
    public View createView() {
        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // Must be non-null, because addOptionRows and fillFrom read its options and steps
        // directly.
        AnalysisArgumentAccessory analyAccessory = (AnalysisArgumentAccessory) ListUtils.findByType(
                question.getAccessories(), 111);
        // The cast assumes the correct answer is an ArgumentAnswer. A null one leaves correctState
        // empty, because fillFrom returns early.
        ArgumentAnswer correctAnswer = (ArgumentAnswer) question.correctAnswer;
        AnswerState correctState = new AnswerState();
        correctState.fillFrom(correctAnswer, analyAccessory);
        AnswerState userState = new AnswerState();
        userState.fillFrom(answer, analyAccessory);
        ViewUtils5.addView(linearLayout, createHeaderView("你的答案"));

        // The user rows get correctState for colouring. The second call passes null, so the
        // correct rows use NOP styling and black text.
        addOptionRows(linearLayout, userState, correctState, analyAccessory);

        View splitter = new View(activity);
        splitter.setBackgroundColor(ColorUtils3.getColor(R.color.page_bg));
        ViewUtils5.addView(linearLayout, splitter);
        ViewUtils5.setHeight(splitter, DimenUtils.dpToPx(10));

        ViewUtils5.addView(linearLayout, createHeaderView("正确答案"));
        addOptionRows(linearLayout, correctState, null, analyAccessory);
        return linearLayout;
    }

    /**
     * Adds the rows for every option of the accessory, in option order. answerState supplies the
     * content. correctState, when non-null, picks the colours, and null means no comparison. The
     * rows of option i come from stepBlanks[i], the answer positions the state placed under that
     * option.
     */
    public final void addOptionRows(ViewGroup linearLayout, AnswerState answerState,
            AnswerState correctState, AnalysisArgumentAccessory analyAccessory) {
        for (int i = 0; i < analyAccessory.getOptions().size(); i++) {
            AnalysisArgumentAccessory.Options options = analyAccessory.getOptions().get(i);
            // Null when the state placed no step under option i.
            List<Integer> badStepIds = answerState.stepBlanks.get(i);

            SpanUtils spanUtils = new SpanUtils().append(String.format("%s.具有%s作用的表述及其方法：",
                    i + 1, options.getName())
            );
            SpanUtils bestStepSpan = new SpanUtils().append(
                    String.format("其中%s作用最强的句子：", options.getName())
            );

            // With no step under this option, a fixed marker for none is appended. Its colour is
            // black without comparison, the correct colour when the correct answer also has none,
            // and the incorrect colour otherwise. setForegroundColor applies to the span appended
            // just before it.
            if (CollectionUtils.isEmpty(badStepIds)) {
                spanUtils.append("无");
                spanUtils.setForegroundColor(
                        correctState == null ? ColorUtils3.getColor(R.color.fb_black)
                                :
                                CollectionUtils.isNotEmpty(correctState.stepBlanks.get(i))
                                        ? ColorUtils3
                                        .getColor(R.color.option_solution_bg_incorrect)
                                        : ColorUtils3.getColor(R.color.option_solution_bg_correct));
            }

            View optionTv = createTextView(spanUtils.create());
            ViewUtils5.addView(linearLayout, optionTv);

            // Normalised to an empty list, so the contains check below also works without
            // comparison or when the correct answer has nothing under this option.
            List<Integer> correctIds = correctState == null ? null :
                    correctState.stepBlanks.get(i);
            if (correctIds == null) {
                correctIds = Collections.emptyList();
            }

            if (CollectionUtils.isNotEmpty(badStepIds)) {
                // Example: the user placed steps 2 and 4 under option 0, and the correct answer
                // has only step 2 there. Step 2 is CORRECT, and its flag is CORRECT only if both
                // states chose the same option text for it. Step 4 is WRONG for both styles.
                for (int stepIndex : badStepIds) {
                    AnalysisArgumentAccessory.Step step = analyAccessory.getStepStrengths()
                            .get(stepIndex);

                    BlankStyle expectedStyle;
                    //选项文字和错误不错误是两件事情
                    BlankStyle optionStyle;
                    if (correctState == null) {
                        expectedStyle = BlankStyle.NOP;
                        optionStyle = expectedStyle;
                    } else {
                        if (correctIds.contains(stepIndex)) {
                            expectedStyle = BlankStyle.CORRECT;
                            optionStyle = TextUtils.equals(answerState.getOptionText(stepIndex, options),
                                    correctState.getOptionText(stepIndex, options)) ? expectedStyle : BlankStyle.WRONG;
                        } else {
                            expectedStyle = BlankStyle.WRONG;
                            optionStyle = expectedStyle;
                        }
                    }

                    // optionTv always holds the option's last added view, so the padding and
                    // divider logic below act on the final row.
                    optionTv = createStepItem(linearLayout, step, answerState.getOptionText(stepIndex, options),
                            expectedStyle, optionStyle);
                    ViewUtils5.addView(linearLayout, optionTv);
                }
            }

            final int optionIndex = i;
            // True when some step of type 1006 names this option index as its source stage. The
            // check runs synchronously over the list with RxJava.
            boolean hasBestChoice = Observable.fromIterable(analyAccessory.getStepStrengths())
                    .filter(ArgumentAnalysisRenderer::isMultiStageStep)
                    .any(step -> matchesSourceStage(optionIndex, step))
                    .blockingGet();
            if (hasBestChoice) {
                // The option index i is used as the stage id, matching the key that fillFrom
                // stores from getSourceHighMultiStage.
                String userChoice = answerState.getChoiceText(i);

                // The colour compares label text, so two states that are both unanswered count as
                // matching and get the correct colour.
                int bgColor = correctState == null ? ColorUtils3.getColor(R.color.fb_black) :
                        TextUtils.equals(userChoice, correctState.getChoiceText(i)) ?
                                ColorUtils3.getColor(R.color.option_solution_bg_correct)
                                : ColorUtils3.getColor(R.color.option_solution_bg_incorrect);
                // For missing entries getChoiceText returns a placeholder label, so this text is
                // empty only if ChoiceUtils.getOptionLabel yields none.
                if (!TextUtils.isEmpty(userChoice)) {
                    bestStepSpan.append(userChoice).setForegroundColor(bgColor);
                }

                optionTv = createTextView(bestStepSpan.create());
                ViewUtils5.addView(linearLayout, optionTv);
                optionTv.setPadding(optionTv.getPaddingLeft(), DimenUtils.dpToPx(15),
                        optionTv.getPaddingRight(), DimenUtils.dpToPx(20)
                );
            }

            // The last option keeps 20dp bottom padding on its final view. Every other option gets
            // 0, which also replaces the 20dp bottom padding set on a best-choice line, and the
            // divider margins supply the gap instead.
            boolean isLast = i >= analyAccessory.getOptions().size() - 1;
            if (isLast) {
                optionTv.setPadding(optionTv.getPaddingLeft(), optionTv.getPaddingTop(),
                        optionTv.getPaddingRight(), DimenUtils.dpToPx(20));
            } else {
                optionTv.setPadding(optionTv.getPaddingLeft(), optionTv.getPaddingTop(),
                        optionTv.getPaddingRight(), 0);
            }

            if (!isLast) {
                // Dividers go only between options: 1px high, with 15dp side margins, a 28dp top
                // margin and a 20dp bottom margin.
                View divider = new View(activity);
                divider.setBackgroundColor(ColorUtils3.getColor(R.color.fb_divider_gray));
                ViewUtils5.addView(linearLayout, divider);
                ViewUtils5.setHeight(divider, 1);
                ViewUtils5.setMargins(divider, DimenUtils.dpToPx(15), DimenUtils.dpToPx(28), DimenUtils
                                .dpToPx(15),
                        DimenUtils.dpToPx(20));
            }
        }
    }

    /**
     * Shared style for option headers and best-choice lines: 16sp bold black text with 15dp
     * horizontal padding. Callers may change the padding afterwards.
     */
    public final View createTextView(CharSequence text) {
        TextView textView = new TextView(activity);
        textView.setTextSize(16);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setTextColor(ColorUtils3.getColor(R.color.fb_black));
        textView.setText(text);
        textView.setPadding(DimenUtils.dpToPx(15), 0, DimenUtils.dpToPx(15), 0);
        return textView;
    }

    /**
     * Inflates one step row without attaching it; container is passed only for layout parameters,
     * and the caller adds the row. stepStyle colours the step text button, and optionStyle colours
     * the flag that shows the chosen option text.
     */
    public final View createStepItem(ViewGroup container, AnalysisArgumentAccessory.Step step,
            String badOption, BlankStyle stepStyle,
            BlankStyle optionStyle) {
        View option = LayoutInflater.from(activity)
                .inflate(R.layout.question_annaysis_argument_option_step_item, container,
                        false);
        TextView flagTextView = option.findViewById(R.id.flag);
        // Null or empty option text hides the flag. getOptionText returns null when there are no
        // option entries or the selection is out of range.
        if (TextUtils.isEmpty(badOption)) {
            flagTextView.setVisibility(View.GONE);
        } else {
            flagTextView.setVisibility(View.VISIBLE);
            flagTextView.setText(badOption);
            switch (optionStyle) {
                case CORRECT:
                    flagTextView.setBackground(createRoundedBackground(
                            ColorUtils3.getColor(R.color.option_solution_bg_correct)
                    ));
                    break;
                case WRONG:
                    flagTextView.setBackground(
                            createRoundedBackground(ColorUtils3.getColor(R.color.option_solution_bg_incorrect)));
                    break;
                // NOP leaves the flag with the layout's own background.
                default:
                    break;
            }
        }

        //设置单个解析项
        RoundCornerButton roundCornerButton = option.findViewById(R.id.option);
        roundCornerButton.setTextSize(14);
        roundCornerButton.setTypeface(Typeface.DEFAULT_BOLD);
        roundCornerButton.setStrokeWidth(0).setCornerRadius(DimenUtils.dpToPx(8));
        roundCornerButton.setText(step.getDepict());
        // CORRECT and WRONG use fixed ARGB fill literals; every other style uses the page
        // background colour.
        switch (stepStyle) {
            case CORRECT:
                roundCornerButton.setFillColor(0xfff0faf8);
                roundCornerButton
                        .setTextColor(ColorUtils3.getColor(R.color.option_solution_bg_correct));
                break;
            case WRONG:
                roundCornerButton.setFillColor(0xfffaf0f0);
                roundCornerButton
                        .setTextColor(ColorUtils3.getColor(R.color.option_solution_bg_incorrect));
                break;
            default:
                roundCornerButton.setFillColor(ColorUtils3.getColor(R.color.page_bg));
                break;
        }

        option.setPadding(DimenUtils.dpToPx(15), DimenUtils.dpToPx(4), DimenUtils.dpToPx(15), 0);
        return option;
    }

    public final View createHeaderView(String title) {
        TextView user = new TextView(activity);
        user.setText(title);
        user.setTextColor(ColorUtils3.getColor(R.color.text_gray));
        user.setTextSize(18);
        user.setPadding(DimenUtils.dpToPx(15), DimenUtils.dpToPx(20), DimenUtils.dpToPx(15),
                DimenUtils.dpToPx(15));

        return user;
    }

    /**
     * Rectangle with 10dp corners filled with color, used behind the option flag.
     */
    public static Drawable createRoundedBackground(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(DimenUtils.dpToPx(10));

        return drawable;
    }

    /**
     * Indexes one ArgumentAnswer against the accessory, so the renderer can look up what was
     * answered for each option and stage. Filled by fillFrom, and left empty when the answer is
     * null.
     */
    public static class AnswerState {
        /**
         * Maps an option id, taken from the first selection of a 1005 step, to the answer
         * positions placed under it, in answer order.
         */
        public final Map<Integer, List<Integer>> stepBlanks = new HashMap<>();
        //高频多选步骤 -> multi index
        public final Map<Integer, Integer> stageIndexes = new HashMap<>();
        //blank index -> selected
        public final Map<Integer, Integer> selectedOptions = new HashMap<>();
        //multi index -> choice
        public final Map<Integer, Integer> choices = new HashMap<>();

        /**
         * Returns null when the option set has no entries or the stored selection falls outside
         * it. Returns a fixed not-answered label when no selection was recorded for stepIndex.
         * Otherwise returns the selected entry's name; for example, selection 1 over entries A and
         * B gives B.
         */
        public String getOptionText(int stepIndex, AnalysisArgumentAccessory.Options optionSet) {
            if (CollectionUtils.isEmpty(optionSet.getOptions())) {
                return null;
            }

            if (!selectedOptions.containsKey(stepIndex)) {
                return "未作答";
            }

            int selected = selectedOptions.get(stepIndex);
            if (selected < 0 || CollectionUtils.isEmpty(optionSet.getOptions())
                    || selected >= optionSet.getOptions().size()) {
                return null;
            }
            return optionSet.getOptions().get(selected).getName();
        }


        /**
         * Does two lookups: stageId to the answer position of its 1006 step, then that position to
         * the stored choice index. A missing entry at either lookup gives the not-answered label.
         * A choice of 100 gets its own fixed label, and any other index is turned into a label by
         * ChoiceUtils.
         */
        public String getChoiceText(int stageId) {
            if (!stageIndexes.containsKey(stageId)) {
                return "未作答";
            }
            int stepIndex = stageIndexes.get(stageId);
            if (!choices.containsKey(stepIndex)) {
                return "未作答";
            }
            Integer stepChoice = choices.get(stepIndex);
            if (stepChoice != null && stepChoice == 100) {
                return "无法选择";
            }
            return ChoiceUtils.getOptionLabel(stepChoice);
        }

        /**
         * Answer i is read against step i of stepStrengths, so that list must be at least as long
         * as the answers. Steps of other types are skipped. Calling this twice on one state
         * appends duplicate positions to the stepBlanks lists.
         */
        public void fillFrom(ArgumentAnswer argumentAnswer,
                AnalysisArgumentAccessory analysisArgumentAccessory) {
            if (argumentAnswer == null) {
                return;
            }

            List<Answer> answers = argumentAnswer.getAnswers();
            for (int i = 0; i < answers.size(); i++) {
                AnalysisArgumentAccessory.Step step = analysisArgumentAccessory
                        .getStepStrengths().get(i);
                switch (step.getStepType()) {
                    case 1005:
                        List<Integer> completeIds = AnalysisArgumentFragment.AnswerTracker.answerToSelections(answers.get(i));
                        // The first selection picks the option this step is placed under. The
                        // second, when present, is the option entry chosen for the step. Example:
                        // selections [0, 3] at answer 5 add 5 to stepBlanks[0] and store
                        // selectedOptions[5] = 3.
                        if (completeIds.size() > 0) {
                            int stepId = completeIds.get(0);
                            List<Integer> stepStates = stepBlanks.get(stepId);
                            if (stepStates == null) {
                                stepStates = new LinkedList<>();
                                stepBlanks.put(stepId, stepStates);
                            }
                            stepStates.add(i);
                        }
                        if (completeIds.size() > 1) {
                            int selectedOption = completeIds.get(1);
                            selectedOptions.put(i, selectedOption);
                        }
                        break;

                    case 1006:
                        // A later 1006 step with the same source stage overwrites the position
                        // stored by an earlier one.
                        int sourceStage = step.getSourceHighMultiStage();
                        stageIndexes.put(sourceStage, i);

                        int choice = AnswerUtils5.getChoiceIndex(answers.get(i));
                        // Negative choice indexes are not stored, so getChoiceText reports them as
                        // not answered.
                        if (choice >= 0) {
                            choices.put(i, choice);
                        }
                        break;
                    default:
                        break;
                }
            }
        }

    }

    public static boolean isMultiStageStep(AnalysisArgumentAccessory.Step step) throws Exception {
        return step.getStepType() == 1006;
    }

    public static boolean isSpecialCode(int code) {
        return code == 83;
    }

    /**
     * True when the step's source stage equals the given option index. Used with isMultiStageStep
     * to decide whether the best-choice line is shown.
     */
    public static boolean matchesSourceStage(int sourceOptionId,
            AnalysisArgumentAccessory.Step step)
            throws Exception {
        return step.getSourceHighMultiStage() == sourceOptionId;
    }

}
