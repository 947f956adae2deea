/*
 * Builds the solution screen for a multi-step argument-picking question and styles the passage
 * blanks according to the picks. ArgumentSelection walks the accessory's steps in order, pairs
 * step i with the i-th sub-answer, and extracts a claim, an evidence, an evidence option and the
 * strengthen and weaken choices. createView compares the user's selections with the correct ones
 * row by row, then renders the first material with the correct picks marked. createMaterialPanel
 * renders the user's picks judged against the correct ones. bindMaterial is the shared renderer
 * that decides each blank's label and style.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.accessory.PickArgumentAccessory;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.ArgumentAnswer;
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.question.data.answer.ChoiceAnswer;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.MaterialPanel;
import com.vallenix.android.question.common.view.QuestionViewUtils;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ubb.render.inputrenders.BlankStyle;

import java.util.List;

public class PickArgumentSolutionView extends BaseItemView {
    
    public final Activity activity;
    public final Question question;
    /**
     * createView wraps this in an ArgumentSelection, so null leaves every user pick unset.
     */
    public final ArgumentAnswer argumentAnswer;

    public PickArgumentSolutionView(Activity activity, Question question, ArgumentAnswer argumentAnswer) {
        this.activity = activity;
        this.question = question;
        this.argumentAnswer = argumentAnswer;
    }

    public static MaterialPanel createMaterialPanel(BaseActivity activity, Question question, Material material, Answer userAnswer, UbbView.SelectionListener listener) {
        // The accessory is looked up by type 110; if none is found, fillSelections returns early
        // and both selections keep all their fields null.
        PickArgumentAccessory accessory = (PickArgumentAccessory) ListUtils.findByType(question.getAccessories(), 110);
        // A user answer of any other type is replaced by null, leaving the user's picks unset
        // instead of failing a cast.
        ArgumentSelection userSelections = new ArgumentSelection(userAnswer instanceof ArgumentAnswer ? (ArgumentAnswer) userAnswer : null, accessory);
        ArgumentSelection correctSelections = new ArgumentSelection(question.correctAnswer instanceof ArgumentAnswer ? (ArgumentAnswer) question.correctAnswer : null, accessory);
        MaterialPanel materialPanel = new MaterialPanel(activity);
        // The panel calls back for each material view it needs, and the callback builds and binds
        // a UbbView with both selections.
        materialPanel.render(material, listener, m -> createMaterialView(activity, material, userSelections, correctSelections, m));
        return materialPanel;
    }

    public static UbbView createMaterialView(BaseActivity activity, Material material, ArgumentSelection userSelections, ArgumentSelection correctSelections, Material material1) {
        UbbView materialView = QuestionViewUtils.createUbbView(activity);
        bindMaterial(materialView, material, userSelections, correctSelections);
        return materialView;
    }

    public static void bindMaterial(UbbView ubbView, Material material, ArgumentSelection userSelections, ArgumentSelection correctSelections) {
        // The content is parsed into UBB nodes; the render callback handles blank nodes itself and
        // passes every other node to UbbViewFactory.
        ubbView.setUbb(new TextParser().parse(material.getContent()), new UbbRenderer2(ubbView, new UbbRenderer3() {
            @Override
            public ClickedElement renderUbb(UbbView hostView, CategoryNode ubbNode) {
                if (ubbNode instanceof FillBlankNode) {
                    BlankRenderer2 renderer2 = new BlankRenderer2(hostView, ubbNode);
                    // Without user picks, a blank gets the neutral NOP style and keeps its text.
                    if (userSelections == null) {
                        renderer2.applyStyle(BlankStyle.NOP);
                        return renderer2;
                    }

                    String blankText = renderer2.getText();
                    // A blank is matched by comparing its current text with the picked claim and
                    // evidence strings; unset picks read as empty strings.
                    boolean isClaim = TextUtils.equals(userSelections.getClaim(), blankText);
                    boolean isEv = TextUtils.equals(userSelections.getEvidence(), blankText);
                    // One blank can hold both picks. It is then relabelled with the combined label
                    // and counts as correct only if both picks match the correct ones.
                    if (isClaim && isEv) {
                        renderer2.setText("论点 + 论据");
                        // A null correctSelections means the shown picks are themselves the
                        // reference, so every matched blank is styled CORRECT.
                        if (correctSelections == null ||
                            TextUtils.equals(userSelections.getClaim(), correctSelections.getClaim())
                            && TextUtils.equals(userSelections.getEvidence(), correctSelections.getEvidence())) {
                            renderer2.applyStyle(BlankStyle.CORRECT);
                        } else {
                            renderer2.applyStyle(BlankStyle.WRONG);
                        }
                    } else if (isClaim) {
                        // Labels get the 已选 prefix only when there is a reference to judge
                        // against. Example: user claim A, correct claim B and blank text A give
                        // 已选论点 styled WRONG.
                        renderer2.setText(correctSelections == null ? "论点" : "已选论点");
                        if (correctSelections == null || TextUtils.equals(userSelections.getClaim(), correctSelections.getClaim())) {
                            renderer2.applyStyle(BlankStyle.CORRECT);
                        } else {
                            renderer2.applyStyle(BlankStyle.WRONG);
                        }
                    } else if (isEv) {
                        renderer2.setText(correctSelections == null ? "论据" : "已选论据");
                        if (correctSelections == null || TextUtils.equals(userSelections.getEvidence(), correctSelections.getEvidence())) {
                            renderer2.applyStyle(BlankStyle.CORRECT);
                        } else {
                            renderer2.applyStyle(BlankStyle.WRONG);
                        }
                    } else {
                        // Blanks that match neither pick keep their text and the neutral style.
                        renderer2.applyStyle(BlankStyle.NOP);
                    }
                    return renderer2;
                }

                return UbbViewFactory.createElementView(this, hostView, ubbNode);
            }
        }));
    }

    @Override
    public View createView() {
        PickArgumentAccessory accessory = (PickArgumentAccessory) ListUtils.findByType(question.getAccessories(), 110);
        ArgumentSelection userSelections = new ArgumentSelection(argumentAnswer, accessory);
        // The cast needs correctAnswer to be an ArgumentAnswer or null: any other type throws
        // ClassCastException, and null leaves the correct picks unset.
        ArgumentSelection correctSelections = new ArgumentSelection((ArgumentAnswer) question.correctAnswer, accessory);
        View v = LayoutInflater.from(activity).inflate(R.layout.solution_pick_argument_answer, null, false);

        ViewHelper2 viewHelper = new ViewHelper2(v);
        // Each of the three rows is coloured by plain string equality of the shown values. If both
        // sides are unanswered, both read 未作答, so the row gets the correct colour.
        viewHelper.setText(R.id.user_lunju, new SpanUtils()
                .append("论点论据话题：")
                .append(userSelections.getEvidenceOption())
                .setForegroundColor(ColorUtils3.getColor(TextUtils.equals(userSelections.getEvidenceOption(), correctSelections.getEvidenceOption())
                        ? R.color.option_solution_bg_correct
                        : R.color.option_solution_bg_incorrect))
                .create());
        viewHelper.setText(R.id.user_jiaqian, new SpanUtils()
                .append("文段最优先考虑的加强方法：")
                .append(userSelections.getStrengthen())
                .setForegroundColor(ColorUtils3.getColor(TextUtils.equals(userSelections.getStrengthen(), correctSelections.getStrengthen())
                        ? R.color.option_solution_bg_correct
                        : R.color.option_solution_bg_incorrect))
                .create());
        viewHelper.setText(R.id.user_jianruo, new SpanUtils()
                .append("文段最优先考虑的削弱方法：")
                .append(userSelections.getWeaken())
                .setForegroundColor(ColorUtils3.getColor(TextUtils.equals(userSelections.getWeaken(), correctSelections.getWeaken())
                        ? R.color.option_solution_bg_correct
                        : R.color.option_solution_bg_incorrect))
                .create());

        // The correct-answer rows are plain text with no colouring.
        viewHelper.setText(R.id.correct_lunju, String.format("论点论据话题：%s", correctSelections.getEvidenceOption()))
                .setText(R.id.correct_jiaqian, String.format("文段最优先考虑的加强方法：%s", correctSelections.getStrengthen()))
                .setText(R.id.correct_jianruo, String.format("文段最优先考虑的削弱方法：%s", correctSelections.getWeaken()));

        UbbView ubbView = (UbbView) viewHelper.getView(R.id.correct_ubb);
        Material material;
        // The first entry of the materials list wins; the single material field is used only when
        // that list is empty.
        if (CollectionUtils.isNotEmptyList(question.getMaterials())) {
            material = question.getMaterials().get(0);
        } else {
            material = question.getMaterial();
        }
        // With no material, or with empty content, the passage view is hidden instead of rendering
        // an empty UBB.
        if (material == null || CollectionUtils.isEmptyText(material.getContent())) {
            ubbView.setVisibility(View.GONE);
        } else {
            // The correct picks are passed as the user side with no reference, so their blanks
            // show plain labels styled CORRECT.
            bindMaterial(ubbView, material, correctSelections, null);
        }

        return v;
    }

    public static boolean isPickArgumentType(int questionType) {
        // Only type code 82 is treated as this question type.
        return questionType == 82;
    }

    /**
     * Holds the picks extracted from one ArgumentAnswer. A field stays null when its step is
     * absent or unanswered, and the getters turn null or empty values into display defaults.
     */
    public static class ArgumentSelection {
        public String claim;
        public String evidence;
        public String weaken;
        public String strengthen;
        public String evidenceOption;

        public ArgumentSelection(ArgumentAnswer answer, PickArgumentAccessory accessory) {
            fillSelections(answer, accessory);
        }

        public final void fillSelections(ArgumentAnswer answer, PickArgumentAccessory accessory) {
            // If either input is missing, every field stays null.
            if (accessory == null || answer == null) {
                return;
            }
            // Steps and sub-answers are paired by index. A step whose index has no sub-answer is
            // skipped, and a later step of the same type overwrites an earlier one.
            for (int i = 0; i < accessory.getStepArguments().size(); i++) {
                PickArgumentAccessory.Step step = accessory.getStepArguments().get(i);
                if (CollectionUtils.isEmpty(answer)
                        || CollectionUtils.isEmptyList(answer.getAnswers())
                        || answer.getAnswers().size() <= i) {
                    continue;
                }
                Answer stepAnswer = answer.getAnswers().get(i);
                switch (step.getStepType()) {
                    // claim: first blank
                    case 1001: {
                        // The claim is the first blank of a blank-filling answer; any other answer
                        // type, or no blanks, gives null.
                        claim = stepAnswer instanceof BlankFillingAnswer ? CollectionUtils.isNotEmptyArray(((BlankFillingAnswer) stepAnswer).getBlanks()) ? ((BlankFillingAnswer) stepAnswer).getBlanks()[0] : null : null;
                        break;
                    }
                    // evidence: first blank, second blank is the chosen option index
                    case 1002: {
                        if (stepAnswer instanceof BlankFillingAnswer) {
                            if (CollectionUtils.isNotEmptyArray(((BlankFillingAnswer) stepAnswer).getBlanks())) {
                                evidence = ((BlankFillingAnswer) stepAnswer).getBlanks()[0];
                                int selectedIndex = -1;
                                // The second blank counts as an option index only if it is
                                // non-empty and all digits. For example, blanks ["X", "2"] with
                                // three options set evidence to X and evidenceOption to the third
                                // option. An index outside the options leaves evidenceOption
                                // unchanged.
                                if (((BlankFillingAnswer) stepAnswer).getBlanks().length > 1
                                        && !TextUtils.isEmpty(((BlankFillingAnswer) stepAnswer).getBlanks()[1])
                                        && TextUtils.isDigitsOnly(((BlankFillingAnswer) stepAnswer).getBlanks()[1])) {
                                    selectedIndex = Integer.parseInt(((BlankFillingAnswer) stepAnswer).getBlanks()[1]);
                                }
                                if (CollectionUtils.isNotEmptyList(step.getOptions())
                                        && selectedIndex >= 0 && selectedIndex < step.getOptions().size()) {
                                    evidenceOption = step.getOptions().get(selectedIndex);
                                }
                            }
                        }
                        break;
                    }
                    // strengthen: chosen options
                    case 1003: {
                        strengthen = joinChoices(step.getOptions(), stepAnswer);
                        break;
                    }
                    // weaken: chosen options
                    case 1004: {
                        weaken = joinChoices(step.getOptions(), stepAnswer);
                        break;
                    }
                    default:
                        break;
                }
            }
        }

        /**
         * Joins the options whose indexes appear among the chosen indexes, in option order,
         * separated by 、. For options [P, Q, R] and choices [2, 0] the result is P、R; chosen
         * indexes beyond the list are ignored.
         */
        public final String joinChoices(List<String> options, Answer answer) {
            if (!(answer instanceof ChoiceAnswer) || CollectionUtils.isEmptyList(options)) {
                // An empty result makes getStrengthen and getWeaken show 未作答.
                return "";
            }
            StringBuilder stringBuilder = new StringBuilder();
            int[] choices = ((ChoiceAnswer) answer).getChoiceArr();
            for (int i = 0; i < options.size(); i++) {
                if (CollectionUtils2.contains(i, choices)) {
                    stringBuilder.append(options.get(i)).append("、");
                }
            }
            if (stringBuilder.length() > 0) {
                // Drops the trailing separator, which is a single character.
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
            return stringBuilder.toString();
        }

        public String getWeaken() {
            return valueOrDefault(weaken, "未作答");
        }

        public String getStrengthen() {
            return valueOrDefault(strengthen, "未作答");
        }

        /**
         * Claim and evidence default to empty rather than 未作答 because bindMaterial compares them
         * with blank texts.
         */
        public String getClaim() {
            return valueOrEmpty(claim);
        }

        public String getEvidence() {
            return valueOrEmpty(evidence);
        }

        public String getEvidenceOption() {
            return valueOrDefault(evidenceOption, "未作答");
        }

        public final String valueOrEmpty(String val) {
            return valueOrDefault(val, "");
        }

        public final String valueOrDefault(String val, String defaultValue) {
            return TextUtils.isEmpty(val) ? defaultValue : val;
        }
    }
}
