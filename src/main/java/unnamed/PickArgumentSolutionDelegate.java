/*
 * Builds the solution screen for pick-argument questions (type 82). createView reads two
 * summaries, one from the user's answer and one from the correct answer, using the steps of the
 * type-110 accessory. It shows each user choice colored by whether it matches the correct one,
 * then marks the correct claim and evidence blanks in the first material. createPanelFactory
 * builds a material view factory. For other question types it passes every call to the
 * MaterialViews defaults. For type 82 its panels style each blank by comparing the given answer
 * with the correct answer. renderArgumentBlanks is the shared step that parses material content
 * and styles every fill-blank node.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.PickArgumentAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ArgumentAnswer;
import com.vallenix.android.business.split.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.MaterialPanel;
import com.vallenix.android.split.question.common.view.QuestionViews;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ubb.render.inputrenders.BlankStyle;

import java.util.List;

/**
 * 挑论据题目详解
 **/
public class PickArgumentSolutionDelegate extends BaseItemView {
    /**
     * Screen context, used to inflate the answer layout.
     */
    public final Activity activity;
    public final Question question;
    /**
     * The user's answer, summarised in createView and compared with question.correctAnswer.
     */
    public final ArgumentAnswer answer;

    public PickArgumentSolutionDelegate(Activity activity, Question question, ArgumentAnswer answer) {
        this.activity = activity;
        this.question = question;
        this.answer = answer;
    }

    /**
     * Question types other than 82 get a factory that hands every method to the
     * MaterialViews defaults.
     */
    public static QuestionViews.MaterialViewFactory createPanelFactory(Question question, Answer answer) {
        if (!isPickArgumentType(question.type)) {
            // 非挑论据
            return new QuestionViews.MaterialViewFactory() {
                @Override
                public View createLegacyMaterialView(Context context, Material panelMaterial, UbbView.SelectionListener ubbHandler) {
                    return MaterialViews.createMaterialPanel(this, context, panelMaterial, ubbHandler);
                }

                @Override
                public UbbView.SelectionListener createMaterialHandler(Activity activity, Question question, Material material) {
                    return MaterialViews.resolveUbbHandler(this, activity, question, material);
                }

                @Override
                public View createMaterialView(Activity activity, Question question, Material material) {
                    return MaterialViews.createMaterialView(this, activity, question, material);
                }
            };
        }

        // 作答
        PickArgumentAccessory accessory = (PickArgumentAccessory) AccessoryUtils.findByType(question.getAccessories(), 110);
        ArgumentAnswerSummary answerSummary = new ArgumentAnswerSummary(answer instanceof ArgumentAnswer ? (ArgumentAnswer) answer : null, accessory);
        ArgumentAnswerSummary correctSummary = new ArgumentAnswerSummary(question.correctAnswer instanceof ArgumentAnswer ? (ArgumentAnswer) question.correctAnswer : null, accessory);

        return new QuestionViews.MaterialViewFactory() {
            @Override
            public View createLegacyMaterialView(Context context, Material panelMaterial, UbbView.SelectionListener ubbHandler) {
                MaterialPanel materialPanel = new MaterialPanel(context);
                // Each panel builds a fresh UbbView with its blanks styled against both summaries,
                // so the user's choices show as correct or wrong.
                materialPanel.render(panelMaterial, ubbHandler, newMaterial -> renderPanelMaterial(context, panelMaterial, answerSummary, correctSummary, newMaterial));
                return materialPanel;
            }

            private UbbView renderPanelMaterial(Context context, Material material, ArgumentAnswerSummary answerSummary, ArgumentAnswerSummary correctSummary, Material newMaterial) {
                UbbView ubbView = QuestionViews.createUbbView(context);
                PickArgumentSolutionDelegate.renderMaterial(ubbView, material, answerSummary, correctSummary);
                return ubbView;
            }

            @Override
            public UbbView.SelectionListener createMaterialHandler(Activity activity, Question question, Material material) {
                return MaterialViews.resolveUbbHandler(this, activity, question, material);
            }

            @Override
            public View createMaterialView(Activity activity, Question question, Material material) {
                return MaterialViews.createMaterialView(this, activity, question, material);
            }
        };
    }

    public static void renderMaterial(UbbView ubbView, Material material, ArgumentAnswerSummary answerSummary, ArgumentAnswerSummary correctSummary) {
        renderArgumentBlanks(ubbView, material, answerSummary, correctSummary);
    }

    /**
     * Type 82 is the only question type handled by the pick-argument branch in createPanelFactory.
     */
    public static boolean isPickArgumentType(int type) {
        return type == 82;
    }

    public static void renderArgumentBlanks(UbbView ubbView, Material material, ArgumentAnswerSummary answerSummary, ArgumentAnswerSummary correctSummary) {
        // The material text is parsed into a node tree, and only FillBlankNode nodes get custom
        // rendering. All other nodes go to UbbViewFactory.
        NodeTree root = new TextParser().parse(material.getContent());
        UbbRenderer2 ubbRenderer = new UbbRenderer2(ubbView, new UbbRenderer3() {
            @Override
            public ClickedElement renderUbb(UbbView ubbView, CategoryNode ubbNode) {
                if (ubbNode instanceof FillBlankNode) {
                    BlankRenderer2 blankColorRenderer = new BlankRenderer2(ubbView, ubbNode);
                    // A null answer summary leaves every blank in the NOP style with its text
                    // unchanged.
                    if (answerSummary == null) {
                        blankColorRenderer.applyStyle(BlankStyle.NOP);
                        return blankColorRenderer;
                    }
                    // A blank is matched by comparing its own text with the summary's claim and
                    // evidence blanks. The getters turn null into "", so the comparison never
                    // meets a null.
                    String text = blankColorRenderer.getText();
                    boolean isClaim = TextUtils.equals(answerSummary.getClaimBlank(), text);
                    boolean isEvidence = TextUtils.equals(answerSummary.getEvidenceBlank(), text);
                    // One blank chosen as both claim and evidence is correct only if both parts
                    // match the correct summary. With no correct summary it is drawn as correct.
                    if (isClaim && isEvidence) {
                        blankColorRenderer.setText("论点 + 论据");
                        if (correctSummary != null) {
                            if (TextUtils.equals(answerSummary.getClaimBlank(), correctSummary.getClaimBlank()) && TextUtils.equals(answerSummary.getEvidenceBlank(), correctSummary.getEvidenceBlank())) {
                                blankColorRenderer.applyStyle(BlankStyle.CORRECT);
                            } else {
                                // 如果错了
                                blankColorRenderer.applyStyle(BlankStyle.WRONG);
                            }
                        } else {
                            blankColorRenderer.applyStyle(BlankStyle.CORRECT);
                        }
                    } else if (isClaim) {
                        blankColorRenderer.setText("已选论点");
                        if (correctSummary != null) {
                            if (!TextUtils.equals(answerSummary.getClaimBlank(), correctSummary.getClaimBlank())) {
                                // 如果错了
                                blankColorRenderer.applyStyle(BlankStyle.WRONG);
                            } else {
                                blankColorRenderer.applyStyle(BlankStyle.CORRECT);
                            }
                        } else {
                            blankColorRenderer.setText("论点");
                            blankColorRenderer.applyStyle(BlankStyle.CORRECT);
                        }
                    } else if (isEvidence) {
                        blankColorRenderer.setText("已选论据");
                        if (correctSummary != null) {
                            if (!TextUtils.equals(answerSummary.getEvidenceBlank(), correctSummary.getEvidenceBlank())) {
                                // 如果错了
                                blankColorRenderer.applyStyle(BlankStyle.WRONG);
                            } else {
                                blankColorRenderer.applyStyle(BlankStyle.CORRECT);
                            }
                        } else {
                            // 解析界面
                            blankColorRenderer.setText("论据");
                            blankColorRenderer.applyStyle(BlankStyle.CORRECT);
                        }
                    } else {
                        // Blanks chosen as neither claim nor evidence keep their text and get the
                        // NOP style.
                        blankColorRenderer.applyStyle(BlankStyle.NOP);
                    }
                    return blankColorRenderer;
                } else {
                    return UbbViewFactory.createElementView(this, ubbView, ubbNode);
                }
            }
        });
        ubbView.setUbb(root, ubbRenderer);
    }

    @Override
    public View createView() {
        // Unlike createPanelFactory, this casts correctAnswer directly. It therefore requires an
        // ArgumentAnswer or null there, or the cast throws ClassCastException.
        PickArgumentAccessory accessory = (PickArgumentAccessory) AccessoryUtils.findByType(question.getAccessories(), 110);
        ArgumentAnswerSummary answerSummary = new ArgumentAnswerSummary(answer, accessory);
        ArgumentAnswerSummary correctSummary = new ArgumentAnswerSummary((ArgumentAnswer) question.correctAnswer, accessory);

        // 作答
        View pickArgumentAnswer = LayoutInflater.from(activity).inflate(R.layout.split_solution_pick_argument_answer, null, false);
        ViewHelper2 viewHelper2 = new ViewHelper2(pickArgumentAnswer);
        // Each user line is colored by string equality with the correct summary. Both sides
        // default to "未作答" when empty, so a step missing from both compares as equal and is
        // colored correct.
        viewHelper2
                .setText(R.id.user_lunju, new SpanUtils().append("论点论据话题：")
                        .append(answerSummary.getTopicOption())
                        .setForegroundColor(ColorUtils3.getColor(TextUtils.equals(answerSummary.getTopicOption(), correctSummary.getTopicOption()) ? R.color.option_solution_bg_correct : R.color.option_solution_bg_incorrect))
                        .create())
                .setText(R.id.user_jiaqian, new SpanUtils().append("文段最优先考虑的加强方法：")
                        .append(answerSummary.getStrengthenMethod())
                        .setForegroundColor(ColorUtils3.getColor(TextUtils.equals(answerSummary.getStrengthenMethod(), correctSummary.getStrengthenMethod()) ? R.color.option_solution_bg_correct : R.color.option_solution_bg_incorrect))
                        .create())
                .setText(R.id.user_jianruo, new SpanUtils().append("文段最优先考虑的削弱方法：")
                        .append(answerSummary.getWeakenMethod())
                        .setForegroundColor(ColorUtils3.getColor(TextUtils.equals(answerSummary.getWeakenMethod(), correctSummary.getWeakenMethod()) ? R.color.option_solution_bg_correct : R.color.option_solution_bg_incorrect)).create())
                .setText(R.id.correct_lunju, String.format("论点论据话题：%s", correctSummary.getTopicOption()))
                .setText(R.id.correct_jiaqian, String.format("文段最优先考虑的加强方法：%s", correctSummary.getStrengthenMethod()))
                .setText(R.id.correct_jianruo, String.format("文段最优先考虑的削弱方法：%s", correctSummary.getWeakenMethod()));

        UbbView ubbView = (UbbView) viewHelper2.getView(R.id.correct_ubb);
        // The first entry of the materials list is used when the list is non-empty. Otherwise the
        // single material is used.
        Material material = CollectionUtils.isNotEmpty(question.getMaterials()) ? question.getMaterials().get(0) : question.getMaterial();
        if (material == null || CollectionUtils.isEmptyText(material.getContent())) {
            ubbView.setVisibility(View.GONE);
        } else {
            // The correct summary is passed as the answer and null as the correct summary. Blanks
            // are thus labelled "论点" or "论据" and drawn as correct, showing the reference answer.
            renderArgumentBlanks(ubbView, material, correctSummary, null);
        }
        return pickArgumentAnswer;
    }

    /**
     * Flattened view of an ArgumentAnswer. Fields stay null until parseAnswers fills them, and the
     * getters supply display defaults.
     */
    public static class ArgumentAnswerSummary {
        public String weakenMethod;
        public String strengthenMethod;
        public String claimBlank;
        public String evidenceBlank;
        public String topicOption;

        public ArgumentAnswerSummary(ArgumentAnswer answer, PickArgumentAccessory accessory) {
            parseAnswers(answer, accessory);
        }

        /**
         * Accessory step j is paired with sub-answer j by position. Steps without a matching
         * sub-answer are skipped and leave their field unchanged. Step types: 1001 claim, 1002
         * evidence plus topic, 1003 strengthen, 1004 weaken. Others are ignored. A later step of
         * the same type overwrites an earlier one.
         */
        public final void parseAnswers(ArgumentAnswer answer, PickArgumentAccessory accessory) {
            if (accessory == null || answer == null) {
                return;
            }
            for (int j = 0; j < accessory.getStepArguments().size(); j++) {
                PickArgumentAccessory.Step stepArgument = accessory.getStepArguments().get(j);
                if (CollectionUtils.isNull(answer) || CollectionUtils.isEmpty(answer.getAnswers()) || answer.getAnswers().size() <= j) {
                    continue;
                }
                Answer uAnswer = answer.getAnswers().get(j);
                switch (stepArgument.getStepType()) {
                    case 1001:
                        if (uAnswer instanceof BlankFillingAnswer && CollectionUtils.isNotEmptyArray(((BlankFillingAnswer) uAnswer).getBlanks())) {
                            // Only the first blank is kept as the claim. A non-blank answer or an
                            // empty blanks array resets the claim to null.
                            claimBlank = ((BlankFillingAnswer) uAnswer).getBlanks()[0];
                        } else {
                            claimBlank = null;
                        }
                        break;
                    case 1002:
                        if (uAnswer instanceof BlankFillingAnswer) {
                            BlankFillingAnswer fillingAnswer = (BlankFillingAnswer) uAnswer;
                            if (CollectionUtils.isNotEmptyArray(fillingAnswer.getBlanks())) {
                                evidenceBlank = fillingAnswer.getBlanks()[0];
                                int topicIndex = -1;
                                // The second blank holds the chosen topic as an option index in
                                // digits. For example, blanks ["x", "2"] with options [a, b, c]
                                // give evidence "x" and topic "c". A missing, non-digit or
                                // out-of-range index leaves topicOption unchanged. A digit string
                                // beyond int range makes parseInt throw.
                                String indexStr = fillingAnswer.getBlanks().length > 1 ? fillingAnswer.getBlanks()[1] : null;
                                if (!TextUtils.isEmpty(indexStr) && TextUtils.isDigitsOnly(indexStr)) {
                                    topicIndex = Integer.parseInt(indexStr);
                                }
                                if (CollectionUtils.isNotEmpty(stepArgument.getOptions()) && topicIndex >= 0 && topicIndex < stepArgument.getOptions().size()) {
                                    topicOption = stepArgument.getOptions().get(topicIndex);
                                }
                            }
                        }
                        break;
                    case 1003:
                        strengthenMethod = joinSelectedOptions(stepArgument.getOptions(), uAnswer);
                        break;
                    case 1004:
                        weakenMethod = joinSelectedOptions(stepArgument.getOptions(), uAnswer);
                        break;
                    default:
                        break;
                }
            }
        }

        /**
         * Joins the options whose index appears in the chosen array, separated by "、". For
         * example, options [A, B, C] with choices [0, 2] give "A、C". A non-choice answer or empty
         * options give "", which the getters then show as "未作答".
         */
        public final String joinSelectedOptions(List<String> options, Answer answer) {
            if (!(answer instanceof ChoiceAnswer) || CollectionUtils.isEmpty(options)) {
                return "";
            }
            StringBuilder strengthenMethodBuilder = new StringBuilder();
            ChoiceAnswer choiceAnswer = (ChoiceAnswer) answer;
            int[] choices = choiceAnswer.getChoiceArr();
            for (int i = 0; i < options.size(); i++) {
                if (CollectionUtils2.contains(i, choices)) {
                    strengthenMethodBuilder.append(options.get(i)).append("、");
                }
            }
            if (strengthenMethodBuilder.length() > 0) {
                // Drops the single trailing "、" left by the loop.
                strengthenMethodBuilder.deleteCharAt(strengthenMethodBuilder.length() - 1);
            }
            return strengthenMethodBuilder.toString();
        }

        public String getWeakenMethod() {
            return orDefault(weakenMethod, "未作答");
        }

        public String getStrengthenMethod() {
            return orDefault(strengthenMethod, "未作答");
        }

        /**
         * Blank fields default to "" rather than a label, so that they can be compared directly
         * with blank text in renderArgumentBlanks.
         */
        public String getClaimBlank() {
            return orEmpty(claimBlank);
        }

        public String getEvidenceBlank() {
            return orEmpty(evidenceBlank);
        }

        public String getTopicOption() {
            return orDefault(topicOption, "未作答");
        }

        public final String orEmpty(String value) {
            return orDefault(value, "");
        }

        /**
         * TextUtils.isEmpty treats null and "" alike, so both get the default.
         */
        public final String orDefault(String value, String defaultValue) {
            return TextUtils.isEmpty(value) ? defaultValue : value;
        }
    }
}
