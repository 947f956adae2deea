/*
 * Turns a question's analysis trees into bracket-tagged answer text. The constructor flattens the
 * score tree and the input tree into leaf lists, then buildText walks the input leaves in order
 * and wraps each piece according to the scores it references. Lookups by id, rule-type checks and
 * score picking all read the shared scoreAnalyses list, so that list must be filled before inputs
 * are rendered. Essay mode is set from the question type and swaps colored spans and score badges
 * for diagnose spans from DiagnoseSpanHelper. getAnswerText then returns the built markup, the raw
 * answer or a fixed fallback message.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Color;

import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.data.shenlun.report.Diagnose;
import com.vallenix.android.question.common.data.shenlun.report.InputAnalysis;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.question.common.data.shenlun.report.ScoreAnalysis;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.ViewModel;

public class AnalysisTextBuilder3 extends ViewModel {

    public final Resources resources;
    /**
     * Stays empty when there is no analysis or nothing was rendered, which makes getAnswerText
     * fall back to answerText.
     */
    public String answerHtml = "";
    public String answerText;
    /**
     * Leaf nodes of the input tree in depth-first order; buildText renders them in exactly this
     * order.
     */
    public List<InputAnalysis> inputAnalyses = new ArrayList<>();
    /**
     * Leaf score nodes that carry rules; every score lookup in this class searches only this list.
     */
    public List<ScoreAnalysis> scoreAnalyses = new ArrayList<>();
    public boolean essayMode;

    public AnalysisTextBuilder3(String answerText, QuestionAnalysis questionAnalysis, Resources resources) {
        this.answerText = answerText;
        this.resources = resources;
        // With no analysis both leaf lists stay empty and answerHtml stays empty.
        if (questionAnalysis == null) return;

        essayMode = questionAnalysis.getQuestionType() == 25;
        init(questionAnalysis.getInputAnalysis(), questionAnalysis.getScoreAnalysis());
    }

    /**
     * Depth-first walk that appends only childless nodes and keeps sibling order, so a tree A(B,
     * C(D)) yields [B, D].
     */
    public final void collectInputLeaves(List<InputAnalysis> inputs, InputAnalysis node) {
        if (node == null) return;
        InputAnalysis[] subNodes = node.getChildren();
        if (!CollectionUtils2.isEmptyArray(subNodes)) {
            for (InputAnalysis inputAnalysis : subNodes) {
                collectInputLeaves(inputs, inputAnalysis);
            }
        } else {
            inputs.add(node);
        }
    }

    public final void collectScoreLeaves(List<ScoreAnalysis> scores, ScoreAnalysis node) {
        if (node == null) return;
        ScoreAnalysis[] subNodes = node.getChildren();

        if (!CollectionUtils2.isEmptyArray(subNodes)) {
            for (ScoreAnalysis scoreAnalysis : subNodes) {
                collectScoreLeaves(scores, scoreAnalysis);
            }
        } else {
            // Leaves without rules are dropped, so every listed score has a rules array that
            // passed isEmptyArray, which getRuleType relies on when it reads element 0.
            if (!CollectionUtils2.isEmptyArray(node.getRules())) {
                scores.add(node);
            }
        }
    }

    /**
     * Concatenates each input's content and wraps only inputs that reference scores; inputs
     * without refIds, or whose picked score is neither type A nor type B, are appended as plain
     * text. A null or empty list gives an empty string.
     */
    public final String buildText(List<InputAnalysis> inputs) {
        StringBuilder sb = new StringBuilder();
        if (CollectionUtils2.isEmpty(inputs)) {
            return sb.toString();
        }
        for (int i = 0; i < inputs.size(); i++) {
            InputAnalysis inputAnalysis = inputs.get(i);

            InputAnalysis nextInputAnalysis;
            if (i + 1 <= inputs.size() - 1) {
                nextInputAnalysis = inputs.get(i+1);
            }

            String inputText = (inputAnalysis.getContent() == null) ? "" : inputAnalysis.getContent();

            if (CollectionUtils2.isEmptyArray(inputAnalysis.getRefIds())) {
                sb.append(inputText);
            } else {
                StringBuilder sub = new StringBuilder();

                // The red resource color becomes a #rrggbb string for the tags, e.g. components
                // 255, 0, 0 give #ff0000.
                int color = resources.getColor(R.color.fb_red);
                String htmlColor = String.format("#%02x%02x%02x", Color.red(color), Color.green(color), Color.blue(color));

                if (isTypeA(inputAnalysis)) {
                    if (!essayMode){
                        sub.append("[em=color:" + htmlColor + "]");
                        sub.append(inputText);
                        sub.append("[/em]");
                        // Only the first referenced id decides the badge, and a score of zero or
                        // less gets no badge.
                        ScoreAnalysis scoreAnalysis = findScoreById(inputAnalysis.getRefIds()[0]);
                        if (scoreAnalysis != null && scoreAnalysis.getScore() > 0) {
                            sub.append(String.format("[%s=%s:" + htmlColor + "]%s分[/%s]", "float_", "color_",
                                    formatScore(scoreAnalysis.getScore()), "float_"));
                        }
                    } else {
                        // Essay mode shows the text unstyled and follows it with diagnose spans
                        // built from every referenced score, not just the first.
                        sub.append(inputText);

                        List<ScoreAnalysis> scoreAnalyses = findScoresByIds(inputAnalysis.getRefIds());
                        List<Diagnose> diagnoses = DiagnoseSpanHelper.collectDiagnoses(scoreAnalyses);
                        if (!CollectionUtils2.isEmpty(diagnoses)) {
                            sub.append(DiagnoseSpanHelper.buildSpanText(diagnoses, inputAnalysis.getRefIds()));
                        }
                    }
                } else if (isTypeB(inputAnalysis)) {
                    // Underline runs are keyed by the id of the picked score, so inputs referring
                    // to the same score join one run even with other inputs between them, and
                    // those inputs end up inside the underline.
                    long scoreId = findScoreByInput(inputAnalysis).getId();

                    // The underline opens at the first input referring to this score and closes at the last one
                    boolean startNode = true;
                    for (int i2 = 0; i2 < i; i2++) {
                        InputAnalysis check = inputs.get(i2);
                        if (!isTypeB(check)) continue;
                        ScoreAnalysis checkScore = findScoreByInput(check);
                        if (checkScore != null && checkScore.getId() == scoreId) {
                            startNode = false;
                            break;
                        }
                    }

                    boolean endNode = true;
                    for (int i2 = i+1; i2 < inputs.size(); i2++) {
                        InputAnalysis check = inputs.get(i2);
                        if (!isTypeB(check)) continue;
                        ScoreAnalysis checkScore = findScoreByInput(check);
                        if (checkScore != null && checkScore.getId() == scoreId) {
                            endNode = false;
                            break;
                        }
                    }

                    // Example: type B inputs at positions 0 and 2 that both pick score 7 give [u]
                    // before input 0 and [/u] after input 2, with input 1 inside the run.
                    if (startNode) {
                        sub.append("[u=underline-style:smart_round]");
                    }

                    if (!essayMode) {
                        sub.append("[em=color:" + htmlColor + "]");
                    }
                    sub.append(inputText);
                    if (!essayMode) {
                        sub.append("[/em]");
                    }

                    // The score badge or the diagnose spans are emitted once per run, after the
                    // closing tag of its last input.
                    if (endNode) {
                        sub.append("[/u]");

                        ScoreAnalysis scoreAnalysis = findScoreByInput(inputAnalysis);
                        if (!essayMode) {
                            if (scoreAnalysis != null && scoreAnalysis.getScore() > 0) {
                                sub.append(String.format("[%s=%s:" + htmlColor + "]%s分[/%s]", "float_", "color_",
                                        formatScore(scoreAnalysis.getScore()), "float_"));
                            }
                        }
                        if (essayMode) {
                            List<ScoreAnalysis> scoreAnalyses = findScoresByIds(inputAnalysis.getRefIds());
                            List<Diagnose> diagnoses = DiagnoseSpanHelper.collectDiagnoses(scoreAnalyses);
                            if (!CollectionUtils2.isEmpty(diagnoses)) {
                                sub.append(DiagnoseSpanHelper.buildSpanText(diagnoses, inputAnalysis.getRefIds()));
                            }
                        }
                    }
                } else {
                    sub.append(inputText);
                }

                sb.append(sub);
            }
        }
        return sb.toString();
    }

    /**
     * Returns null when the input has no refIds or when none of them match a listed score.
     */
    public final ScoreAnalysis findScoreByInput(InputAnalysis inputAnalysis) {
        if (inputAnalysis == null || CollectionUtils2.isEmptyArray(inputAnalysis.getRefIds())) {
            return null;
        }

        List<ScoreAnalysis> scoreAnalyses = findScoresByIds(inputAnalysis.getRefIds());
        return pickScore(scoreAnalyses);
    }

    /**
     * Defaults to the first score but prefers the first one that has a diagnose, e.g. [s1 without,
     * s2 with] gives s2.
     */
    public final ScoreAnalysis pickScore(List<ScoreAnalysis> scoreAnalyses) {
        if (CollectionUtils2.isEmpty(scoreAnalyses)) {
            return null;
        }
        ScoreAnalysis result = null;
        for (ScoreAnalysis scoreAnalysis : scoreAnalyses) {
            if (result == null) {
                result = scoreAnalysis;
            }
            if (DiagnoseSpanHelper.hasDiagnose(scoreAnalysis)) {
                result = scoreAnalysis;
                break;
            }
        }
        return result;
    }

    /**
     * Returns 0 for an unknown id or a null first rule; only the first rule counts.
     */
    public final int getRuleType(int scoreId) {
        ScoreAnalysis scoreAnalysis = findScoreById(scoreId);
        if (scoreAnalysis == null) return 0;

        ScoreAnalysis.Rule rule = scoreAnalysis.getRules()[0];
        if (rule != null) {
            return rule.getType();
        }

        return 0;
    }

    /**
     * Linear search over the score leaves; returns the first match or null.
     */
    public final ScoreAnalysis findScoreById(int scoreId) {
        if (CollectionUtils2.isEmpty(scoreAnalyses)) return null;

        for (ScoreAnalysis scoreAnalysis : scoreAnalyses) {
            if (scoreAnalysis.getId() == scoreId) {
                return scoreAnalysis;
            }
        }
        return null;
    }

    /**
     * Returns null, not an empty list, when either side is empty. Results follow scoreAnalyses
     * order rather than refIds order, and a repeated ref id adds the same score twice.
     */
    public List<ScoreAnalysis> findScoresByIds(int[] refIds) {
        if (CollectionUtils2.isEmptyArray(refIds) || CollectionUtils2.isEmpty(scoreAnalyses)) {
            return null;
        }

        List<ScoreAnalysis> list = new ArrayList<>();
        for (ScoreAnalysis scoreAnalysis : scoreAnalyses) {
            for (int refId : refIds) {
                if (refId == scoreAnalysis.getId()) {
                    list.add(scoreAnalysis);
                }
            }
        }
        return list;
    }

    /**
     * Prefers the rendered markup, then the raw answer, then a fixed message.
     */
    public String getAnswerText() {
        if (!StringUtils3.isEmpty(answerHtml)) {
            return answerHtml;
        }
        if (!StringUtils3.isEmpty(answerText)) {
            return answerText;
        }
        return "你没有作答本题";
    }

    /**
     * True when the picked score's first rule type is 1 or 2; isTypeB builds on this check.
     */
    public final boolean isSomeType(InputAnalysis inputAnalysis) {
        if (inputAnalysis == null) return false;

        ScoreAnalysis scoreAnalysis = pickScore(findScoresByIds(inputAnalysis.getRefIds()));
        if (scoreAnalysis == null) return false;

        int ruleType = getRuleType((int) scoreAnalysis.getId());

        if (ruleType == 1 || ruleType == 2) {
            return true;
        }

        return false;
    }

    /**
     * True for first rule types 3 through 7; buildText tests this before isTypeB, and the two
     * ranges never overlap.
     */
    public final boolean isTypeA(InputAnalysis inputAnalysis) {
        if (inputAnalysis == null) return false;

        ScoreAnalysis scoreAnalysis = pickScore(findScoresByIds(inputAnalysis.getRefIds()));
        if (scoreAnalysis == null) return false;

        int ruleType = getRuleType((int) scoreAnalysis.getId());

        if (ruleType == 3 || ruleType == 4 || ruleType == 5 || ruleType == 6 || ruleType == 7) {
            return true;
        }

        return false;
    }

    /**
     * In essay mode, DiagnoseSpanHelper.hasValidAnalysis must also agree.
     */
    public final boolean isTypeB(InputAnalysis inputAnalysis) {
        boolean someType = isSomeType(inputAnalysis);
        if (someType) {
            if (essayMode) {
                return DiagnoseSpanHelper.hasValidAnalysis(findScoresByIds(inputAnalysis.getRefIds()));
            } else {
                return true;
            }
        }
        return false;
    }

    public final void init(InputAnalysis inputAnalysis, ScoreAnalysis scoreAnalysis) {
        // Scores must be collected first: buildText classifies inputs through lookups in
        // scoreAnalyses, and with an empty list every input would be rendered as plain text.
        collectScoreLeaves(scoreAnalyses, scoreAnalysis);
        collectInputLeaves(inputAnalyses, inputAnalysis);

        answerHtml = buildText(inputAnalyses);
        if (!StringUtils3.isEmpty(answerHtml)) {
            // The paragraph wrapper is added only when something was rendered, so an empty result
            // stays empty for getAnswerText.
            answerHtml = "[p]" + answerHtml + "[/p]";
        }
    }

    /**
     * At most one decimal with trailing zeros dropped, e.g. 7.0 gives "7" and 7.46 gives "7.5".
     */
    public final String formatScore(double score) {
        DecimalFormat formatter = new DecimalFormat("#.#");
        return formatter.format(score);
    }

}
