/*
 * Builds a read-only comparison of a user's argument-analysis answer against the question's
 * correct answer, as a vertical list of text rows and inflated step items. createView finds the
 * question's AnalysisArgumentAccessory and turns both answers into AnswerMaps through
 * recordAnswers. It then calls addOptionRows twice: once for the user's answer, colored against
 * the correct maps, and once for the correct answer with no comparison. AnswerMaps keys options
 * and steps by their positions in the accessory's lists, so both answers must be recorded against
 * the same accessory for the comparison to line up.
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
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.AnalysisArgumentAccessory;
import com.vallenix.android.business.split.question.data.accessory.AnalysisArgumentAccessory.Options;
import com.vallenix.android.business.split.question.data.accessory.AnalysisArgumentAccessory.Step;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ArgumentAnswer;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ubb.render.inputrenders.BlankStyle;
import com.vallenix.android.ui.RoundCornerButton;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import com.vallenix.android.split.question.common.fragment.AnalysisArgumentFragment;
import java.util.List;
import java.util.Map;
import io.reactivex.Observable;

public class ArgumentAnalysisView extends BaseItemView {

    /**
     * The activity is the context for every view this class creates. The answer field is the
     * user's answer; the correct one is read from question.correctAnswer.
     */
    public final Activity activity;
    public final Question question;
    public final ArgumentAnswer answer;

    /**
     * Rounded rectangle fill with a 10dp corner radius. createStepItem puts it behind the answer
     * label to mark that label correct or wrong.
     */
    public static Drawable createRoundedBackground(int color) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setColor(color);
        background.setCornerRadius(DimenUtils.dpToPx(10));
        return background;
    }

    public ArgumentAnalysisView(Activity activity, Question question, ArgumentAnswer answer) {
        this.activity = activity;
        this.question = question;
        this.answer = answer;
    }

    @Override
    public View createView() {
        LinearLayout res = new LinearLayout(activity);
        res.setOrientation(LinearLayout.VERTICAL);

        // The accessory found with id 111 is cast to AnalysisArgumentAccessory and must be
        // present, because addOptionRows reads its options without a null check.
        AnalysisArgumentAccessory aa =
                (AnalysisArgumentAccessory) AccessoryUtils.findAccessory(question.getAccessories(), 111);
        // A null correct answer is tolerated: recordAnswers returns early and leaves every map
        // empty.
        ArgumentAnswer correctAnswers = (ArgumentAnswer) question.correctAnswer;
        ArgumentAnalysisView.AnswerMaps answerMaps = new ArgumentAnalysisView.AnswerMaps();
        // Both maps are filled from the same accessory, so a given step index or option index
        // means the same thing in each.
        answerMaps.recordAnswers(correctAnswers, aa);
        ArgumentAnalysisView.AnswerMaps userAnswerMaps = new ArgumentAnalysisView.AnswerMaps();
        userAnswerMaps.recordAnswers(this.answer, aa);

        ViewUtils5.addView(
                res,
                createTitleView("你的答案")
        );

        // The user's rows are styled against the correct maps, so each row shows whether it
        // matches.
        addOptionRows(
                res,
                userAnswerMaps,
                answerMaps,
                aa
        );

        // A 10dp strip in the page background color separates the user's section from the correct
        // one.
        View horizontalSplit = new View(activity);
        horizontalSplit.setBackgroundColor(ColorUtils3.getColor(R.color.page_bg));
        ViewUtils5.addView(res, horizontalSplit);
        ViewUtils5.setHeight(horizontalSplit, DimenUtils.dpToPx(10));
        ViewUtils5.addView(
                res,
                createTitleView("正确答案")
        );


        // Passing null as compareMap renders the correct answer in neutral black with NOP styles.
        addOptionRows(
                res,
                answerMaps,
                null,
                aa
        );

        return res;
    }

    /**
     * For each option of the accessory in order, appends a header row, one step item for each step
     * that baseOnMap assigned to that option, an optional strongest-sentence row, and a divider
     * between options. When compareMap is non-null, each piece is colored by whether it agrees
     * with compareMap; when it is null, everything is neutral. Views go straight into parent in
     * that order.
     */
    public final void addOptionRows(final ViewGroup parent,
                               final AnswerMaps baseOnMap,
                               final AnswerMaps compareMap,
                               final AnalysisArgumentAccessory accessory) {
        List<Options> optionsList = accessory.getOptions();

        for (int i = 0; i < optionsList.size(); i++) {
            // The steps list read next holds indices into getStepStrengths whose first selection
            // was option i. It is null when no step chose this option.
            Options option = optionsList.get(i);
            // 当前选项选择的分析步骤
            List<Integer> steps = baseOnMap.optionToSteps.get(i);

            SpanUtils optionHeadSpanUtils = new SpanUtils();
            // For the first option, named X, this reads "1.具有X作用的表述及其方法：" because the number shown
            // is one-based.
            optionHeadSpanUtils.append(String.format("%s.具有%s作用的表述及其方法：", i + 1, option.getName())
            );
            // Built up front but added to parent only when a source-stage step points at this
            // option.
            SpanUtils triggerAnswerUtils = new SpanUtils()
                    .append(String.format("其中%s作用最强的句子：", option.getName()));
            // 这个选项没有分析
            if (CollectionHelper.isEmpty(steps)) {
                // When no step chose this option, "无" is appended and colored. It is black without
                // a comparison, the incorrect color when compareMap did assign steps to this
                // option, and the correct color when compareMap assigned none either.
                optionHeadSpanUtils.append("无");

                optionHeadSpanUtils.setForegroundColor(
                        compareMap == null
                                ? ColorUtils3.getColor(R.color.fb_black)
                                : CollectionHelper.isNotEmpty(
                                compareMap.optionToSteps.get(i))
                                ? ColorUtils3.getColor(R.color.option_solution_bg_incorrect)
                                : ColorUtils3.getColor(R.color.option_solution_bg_correct)
                );
            }
            // From here on, spanView points at the last view added for this option; the padding
            // logic near the end of the loop relies on that.
            View spanView = createTextView(optionHeadSpanUtils.create());
            ViewUtils5.addView(parent, spanView);

            // 选项中包含的《Step》(解析)
            List<Integer> correctSteps =  compareMap == null
                    ? null
                    : compareMap.optionToSteps.get(i);

            // With no comparison, or no correct steps for this option, an empty list is used
            // instead so the contains check below needs no null test.
            if (correctSteps == null) {
                correctSteps = Collections.emptyList();
            }

            if (CollectionHelper.isNotEmpty(steps)) {
                // Each step index is looked up in getStepStrengths at the same position
                // recordAnswers used when it filled the maps.
                for (int sc : steps) {
                    Step detailAnswer = accessory.getStepStrengths().get(sc);
                    BlankStyle blankStyle, sentenceTriggerBlankStyle;

                    // Without a comparison, both the button and the label are NOP. A step that
                    // compareMap also put under this option gets a CORRECT button, and its label
                    // is CORRECT only when both maps describe the same sub-option text. A step
                    // that compareMap did not put here is WRONG on both. Example: both answers
                    // place step 2 under option 0, but the user's second selection names a
                    // different sub-option, so the button gets the correct color and the label the
                    // wrong one.
                    if (compareMap == null) {
                        blankStyle = sentenceTriggerBlankStyle = BlankStyle.NOP;
                    } else {
                        if (correctSteps.contains(sc)) {
                            blankStyle = BlankStyle.CORRECT;
                            // TextUtils.equals counts two nulls as equal. When the option has no
                            // sub-options, both sides describe null and the label is marked
                            // CORRECT, though createStepItem then hides it.
                            if (TextUtils.equals(
                                    baseOnMap.describeAnswer(sc, option),
                                    compareMap.describeAnswer(sc, option)
                            )) {
                                sentenceTriggerBlankStyle = BlankStyle.CORRECT;
                            } else {
                                sentenceTriggerBlankStyle = BlankStyle.WRONG;
                            }
                        } else {
                            sentenceTriggerBlankStyle = blankStyle = BlankStyle.WRONG;
                        }
                    }
                    // The label text always comes from baseOnMap; createStepItem hides the label
                    // when that text is null or empty.
                    spanView = createStepItem(
                            parent,
                            detailAnswer,
                            baseOnMap.describeAnswer(sc, option),
                            blankStyle,
                            sentenceTriggerBlankStyle
                    );

                    ViewUtils5.addView(parent, spanView);
                }
            }

            final int optionIndex = i;
            // True when some step of type 1006 names this option's index as its source stage.
            // fromIterable over a list emits on the calling thread, so blockingGet returns without
            // waiting on another thread.
            boolean hasSourceStagePrediction = Observable.fromIterable(accessory.getStepStrengths())
                    .filter(ArgumentAnalysisView::isMultiStageStep)
                    .any(s -> matchesSourceStage(optionIndex, s))
                    .blockingGet();

            // The option index is used directly as the source-stage key in describeStepAnswer,
            // matching the test in matchesSourceStage.
            if (hasSourceStagePrediction) {
                // 推断步骤
                String sourceAnswer = baseOnMap.describeStepAnswer(i);
                int color;

                // Black without a comparison. Otherwise the correct color is used only when both
                // maps give the same text, including the case where both give "未作答".
                if (compareMap == null) {
                    color = ColorUtils3.getColor(R.color.fb_black);
                } else {
                    String answer = compareMap.describeStepAnswer(i);
                    if (TextUtils.equals(sourceAnswer, answer)) {
                        color = ColorUtils3.getColor(R.color.option_solution_bg_correct);
                    } else {
                        color = ColorUtils3.getColor(R.color.option_solution_bg_incorrect);
                    }
                }

                // When the text is null or empty, only the prefix appears, in the default color.
                if (!TextUtils.isEmpty(sourceAnswer)) {
                    triggerAnswerUtils
                            .append(sourceAnswer)
                            .setForegroundColor(color);
                }

                spanView = createTextView(triggerAnswerUtils.create());
                ViewUtils5.addView(parent, spanView);
                // Gives the sentence row 15dp above and 20dp below. The bottom value is then
                // replaced by the last-item padding step that follows.
                spanView.setPadding(
                        spanView.getPaddingLeft(),
                        DimenUtils.dpToPx(15),
                        spanView.getPaddingRight(),
                        DimenUtils.dpToPx(20)
                );
            }

            // The last option keeps 20dp of bottom padding on its final view. Every other option
            // gets 0 there, and the divider added next supplies the gap through its margins.
            boolean lastItem = i >= accessory.getOptions().size() - 1;

            if (lastItem) {
                spanView.setPadding(
                        spanView.getPaddingLeft(),
                        spanView.getPaddingTop(),
                        spanView.getPaddingRight(),
                        DimenUtils.dpToPx(20)
                );
            } else {
                spanView.setPadding(
                        spanView.getPaddingLeft(),
                        spanView.getPaddingTop(),
                        spanView.getPaddingRight(),
                        0
                );
            }

            // 1px divider with 15dp side margins, 28dp above and 20dp below. It is added between
            // options but not after the last one.
            if (!lastItem) {
                View xSplit = new View(activity);
                xSplit.setBackgroundColor(ColorUtils3.getColor(R.color.fb_divider_gray));
                ViewUtils5.addView(parent, xSplit);
                ViewUtils5.setHeight(xSplit, 1);
                ViewUtils5.setMargins(
                        xSplit,
                        DimenUtils.dpToPx(15),
                        DimenUtils.dpToPx(28),
                        DimenUtils.dpToPx(15),
                        DimenUtils.dpToPx(20)
                );
            }
        }
    }

    public static boolean isType83(int typeId) {
        return typeId == 83;
    }

    /**
     * Declared with throws Exception so it can be called from the RxJava predicate lambda in
     * addOptionRows. It compares an option index with the step's source stage.
     */
    public static boolean matchesSourceStage(int sourceStageId, final Step step) throws Exception {
        return step.getSourceHighMultiStage() == sourceStageId;
    }

    /**
     * Steps of type 1006 are the ones recordAnswers treats as source-stage steps.
     */
    public static boolean isMultiStageStep(final Step step) throws Exception {
        return step.getStepType() == 1006;
    }

    /**
     * Bold 16sp black text with 15dp side padding and no vertical padding; callers add vertical
     * padding where they need it.
     */
    public final View createTextView(CharSequence builder) {
        TextView answer = new TextView(activity);
        answer.setTextSize(16);
        answer.setTypeface(Typeface.DEFAULT_BOLD);
        answer.setTextColor(ColorUtils3.getColor(R.color.fb_black));
        answer.setText(builder);
        answer.setPadding(
                DimenUtils.dpToPx(15),
                0,
                DimenUtils.dpToPx(15),
                0
        );
        return answer;
    }

    /**
     * Inflates one step row without attaching it, so the caller must add it. The label shows the
     * description on a rounded background chosen by sentenceTriggerBlankStyle. The button shows
     * the step's depiction, with fill and text colors chosen by answerBlankStyle.
     */
    public final View createStepItem(final ViewGroup parent,
                                Step step,
                                String description,
                                BlankStyle answerBlankStyle,
                                BlankStyle sentenceTriggerBlankStyle) {
        View view = LayoutInflater.from(activity).inflate(
                R.layout.split_question_annaysis_argument_option_step_item,
                parent,
                false
        );

        TextView answer = view.findViewById(R.id.flag);

        // A null or empty description hides the label entirely, whatever its style.
        if (TextUtils.isEmpty(description)) {
            answer.setVisibility(View.GONE);
        } else {
            answer.setVisibility(View.VISIBLE);
            answer.setText(description);

            // Only CORRECT and WRONG set a background; NOP keeps the background from the layout.
            switch (sentenceTriggerBlankStyle) {
                case CORRECT:
                    answer.setBackground(
                            createRoundedBackground(
                                    ColorUtils3.getColor(R.color.option_solution_bg_correct)
                            )
                    );
                    break;
                case WRONG:
                    answer.setBackground(
                            createRoundedBackground(
                                    ColorUtils3.getColor(R.color.option_solution_bg_incorrect)
                            )
                    );
                    break;
            }
        }
        RoundCornerButton button = view.findViewById(R.id.option);
        button.setTextSize(14);
        button.setTypeface(Typeface.DEFAULT_BOLD);
        button.setStrokeWidth(0).setCornerRadius(DimenUtils.dpToPx(8));
        button.setText(step.getDepict());

        // NOP falls to the default branch: a page-background fill, with the text color left as the
        // layout set it.
        switch (answerBlankStyle) {
            case CORRECT:
                button.setFillColor(0xfff0faf8);
                button.setTextColor(ColorUtils3.getColor(R.color.option_solution_bg_correct));
                break;
            case WRONG:
                button.setFillColor(0xfffaf0f0);
                button.setTextColor(ColorUtils3.getColor(R.color.option_solution_bg_incorrect));
                break;
            default:
                button.setFillColor(ColorUtils3.getColor(R.color.page_bg));
                break;
        }

        view.setPadding(DimenUtils.dpToPx(15),
                DimenUtils.dpToPx(4),
                DimenUtils.dpToPx(15),
                0);

        return view;
    }

    /**
     * Gray 18sp section title with 20dp of padding above and 15dp below.
     */
    public final View createTitleView(String name) {
        TextView view = new TextView(activity);
        view.setText(name);
        view.setTextColor(ColorUtils3.getColor(R.color.text_gray));
        view.setTextSize(18);
        view.setPadding(
                DimenUtils.dpToPx(15),
                DimenUtils.dpToPx(20),
                DimenUtils.dpToPx(15),
                DimenUtils.dpToPx(15)
        );

        return view;
    }

    /**
     * Index tables that recordAnswers builds from one ArgumentAnswer. optionToSteps maps an option
     * index to the step indices whose first selection was that option. stepToChosenOption maps a
     * step index to its second selection, and stepToResult maps a step index to its choice index.
     * sourceStageToStep maps a source-stage id to the step index that carries it. Option and step
     * keys are positions in the accessory's lists.
     */
    public static class AnswerMaps {
        public final Map<Integer, List<Integer>> optionToSteps;
        public final Map<Integer, Integer> stepToChosenOption;
        public final Map<Integer, Integer> stepToResult;
        public final Map<Integer, Integer> sourceStageToStep;

        public AnswerMaps() {
            optionToSteps = new HashMap<>();
            // 当前解析分配到pioints的 choiceIndex
            stepToChosenOption = new HashMap<>();
            // 当前解析 与其 pionts value 之间的映射关系
            stepToResult = new HashMap<>();
            sourceStageToStep = new HashMap<>();
        }

        /**
         * Names the sub-option that step md picked under options. It returns "未作答" when the step
         * recorded no second selection. It returns null when options has no sub-options, or when
         * the index is negative or past the end; otherwise it returns the sub-option's name.
         * Example: with stepToChosenOption {3 -> 1} and sub-options [A, B], describeAnswer(3,
         * options) returns B's name.
         */
        public String describeAnswer(int md, final Options options) {
            if (CollectionHelper.isEmpty(options.getOptions())) {
                return null;
            }

            if (!stepToChosenOption.containsKey(md)) {
                return "未作答";
            } else {
                int choiceIndex = stepToChosenOption.get(md);
                if (choiceIndex >= 0) {
                    if (CollectionHelper.isEmpty(options.getOptions()))
                        return null;

                    if (choiceIndex >= options.getOptions().size())
                        return null;

                    return options.getOptions().get(choiceIndex).getName();
                } else {
                    return null;
                }
            }
        }

        /**
         * Two-step lookup from a source-stage id to a step index, then to the stored choice. It
         * returns "未作答" when either link is missing and "无法选择" when the stored value is 100.
         * Otherwise it returns the label ChoiceUtils gives for the choice index.
         */
        public String describeStepAnswer(int md) {
            if (!sourceStageToStep.containsKey(md)) {
                return "未作答";
            } else {
                int step = sourceStageToStep.get(md);

                if (!stepToResult.containsKey(step)) {
                    return "未作答";
                } else {
                    Integer stageResult = stepToResult.get(step);
                    if (stageResult != null && stageResult == 100) {
                        return "无法选择";
                    } else {
                        return ChoiceUtils.getOptionLabel(stageResult);
                    }
                }
            }
        }

        /**
         * Walks the answers in order, pairing answer i with getStepStrengths().get(i), so the
         * accessory needs at least as many steps as there are answers. Calling this twice on one
         * instance adds to the existing maps rather than replacing them. Steps of types other than
         * 1005 and 1006 are ignored.
         */
        public void recordAnswers(final ArgumentAnswer argumentAnswer,
                                   final AnalysisArgumentAccessory accessory) {
            if (argumentAnswer == null) return;

            List<Answer> answers = argumentAnswer.getAnswers();

            for (int i = 0; i < answers.size(); i++) {
                Step step = accessory.getStepStrengths().get(i);
                int checkStageType = step.getStepType();

                switch (checkStageType) {
                    case 1005:
                        // Only the first two converted indices are used. The first picks the
                        // option the step is listed under; the second is kept for describeAnswer.
                        // Example: indices [2, 0] for answer 4 append 4 to optionToSteps[2] and
                        // set stepToChosenOption[4] = 0.
                        List<Integer> indices = AnalysisArgumentFragment.AnswerState2.convertAnswer(
                                answers.get(i)
                        );
                        if (indices.size() > 0) {
                            int firstSelectionIndex = indices.get(0);

                            List<Integer> matchingIndex = optionToSteps.get(
                                    firstSelectionIndex
                            );

                            // Each option's list is created on first use, and steps within an
                            // option keep answer order.
                            if (matchingIndex == null) {
                                matchingIndex = new LinkedList<>();
                                optionToSteps.put(firstSelectionIndex, matchingIndex);
                            }
                            matchingIndex.add(i);
                        }
                        if (indices.size() > 1) {
                            int fallbackIndex = indices.get(1);
                            stepToChosenOption.put(i, fallbackIndex);
                        }
                        break;
                    case 1006:
                        int sourceStageId = step.getSourceHighMultiStage();
                        // The source stage is recorded even without a result, so
                        // describeStepAnswer can still find the step and report "未作答". If two such
                        // steps share a source stage, the later one wins.
                        sourceStageToStep.put(sourceStageId, i);
                        int result = AnswerConverter.getChoiceIndex(
                                answers.get(i)
                        );

                        // Negative choice indices are not stored, which describeStepAnswer then
                        // reports as "未作答".
                        if (result >= 0) {
                            stepToResult.put(i, result);
                        }
                        break;
                }
            }
        }

    }
}
