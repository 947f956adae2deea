/*
 * Turns a scored answer analysis into markup text for display. The constructor flattens the input
 * tree into its leaf fragments and the score tree into its rule-bearing leaves. buildRichText then
 * walks the fragments in order and looks up each fragment's reference ids among those score
 * leaves. From that it decides whether to wrap the fragment in a background highlight, a wavy
 * underline or both, and whether to append a score or annotation label. Labels whose score has
 * comment text become popups, and their scores are gathered in commentScores. getDisplayText
 * prefers the markup, then the raw answer, then a fixed not-answered message.
 */
package unnamed;

import com.vallenix.android.question.common.data.shenlun.report.InputAnalysis;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.question.common.data.shenlun.report.ScoreAnalysis;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.ViewModel;

public class AnalysisTextBuilder extends ViewModel {

    /**
     * Stays empty when the analysis is null or yields no fragments, which makes getDisplayText
     * fall back to rawAnswer.
     */
    public String richText = "";
    public String rawAnswer;
    public List<InputAnalysis> inputAnalyses = new ArrayList<>();
    public List<ScoreAnalysis> scoreAnalyses = new ArrayList<>();
    /**
     * Filled by appendComment with each score whose label was rendered as a popup, in the order
     * the labels are written.
     */
    public List<ScoreAnalysis> commentScores = new ArrayList<>();

    public AnalysisTextBuilder(String answer, QuestionAnalysis questionAnalysis) {
        this.rawAnswer = answer;
        if (questionAnalysis == null) {
            return;
        }
        analyze(questionAnalysis.getInputAnalysis(), questionAnalysis.getScoreAnalysis());
    }

    /**
     * Depth-first: a node with children contributes only its descendants, so result holds the leaf
     * fragments in reading order; null nodes are skipped.
     */
    public final void collectInputs(List<InputAnalysis> result, InputAnalysis input) {
        if (input == null) {
            return;
        }
        InputAnalysis[] children = input.getChildren();
        if (!CollectionUtils2.isEmpty(children)) {
            for (InputAnalysis child : children) {
                collectInputs(result, child);
            }
        } else {
            result.add(input);
        }
    }

    /**
     * Same depth-first flattening, but a leaf is kept only if it has at least one rule, which lets
     * getRule read index 0 without a length check.
     */
    public final void collectScores(List<ScoreAnalysis> result, ScoreAnalysis score) {
        if (score == null) {
            return;
        }
        ScoreAnalysis[] children = score.getChildren();
        if (!CollectionUtils2.isEmpty(children)) {
            for (ScoreAnalysis child : children) {
                collectScores(result, child);
            }
        } else {
            if (!CollectionUtils2.isEmpty(score.getRules())) {
                result.add(score);
            }
        }
    }

    public final String buildRichText(List<InputAnalysis> inputs) {
        StringBuilder sb = new StringBuilder();
        if (CollectionUtils2.isEmpty(inputs)) {
            return sb.toString();
        }
        // Shared across all fragments: a single-wave fragment opens the underline when this is
        // true and closes it when false, so two such fragments form one pair even with plain
        // fragments between them.
        boolean isFirstWave = true;
        InputAnalysis preInput = null;
        for (int i = 0; i < inputs.size(); i++) {
            InputAnalysis current = inputs.get(i);
            // next is null for the last fragment, so a background run is always closed there.
            InputAnalysis next = i + 1 <= inputs.size() - 1 ? inputs.get(i + 1) : null;
            String text = current.getContent();
            // Fragments without reference ids are copied unchanged and never flip isFirstWave.
            if (CollectionUtils2.isEmpty(current.getRefIds())) {
                sb.append(text);
            } else {
                StringBuilder textItem = new StringBuilder();
                if (hasBackgroundMark(current)) {
                    // Consecutive background fragments share one tag, which opens only when the
                    // previous fragment lacks the mark and closes only when the next one does. For
                    // marked fragments A, B, C the output is the open tag, A, B, C, the close tag,
                    // then C's label.
                    if (hasBackgroundMark(preInput)) {
                        textItem.append(text);
                    } else {
                        textItem.append("[em=background:manual]");
                        textItem.append(text);
                    }
                    if (!hasBackgroundMark(next)) {
                        textItem.append("[/em]");
                        appendCommentForRef(textItem, current, findBackgroundRefId(current));
                    }
                } else {
                    textItem.append(text);
                }
                if (hasWaveMark(current)) {
                    // With two or more wave references the fragment is underlined on its own,
                    // wrapping any background markup already built for it, and its label follows
                    // the closing tag.
                    if (hasMultipleWaveRefs(current)) {
                        textItem.insert(0, "[u=underline-style:random_wave,underline-color:#FF430F]");
                        int index = textItem.toString().length();
                        textItem.insert(index, "[/u]");
                        appendCommentForRef(textItem, current, findWaveRefId(current));
                    } else {
                        if (isFirstWave) {
                            textItem.insert(0, "[u=underline-style:random_wave,underline-color:#FF430F]");
                            isFirstWave = false;
                        } else {
                            int index = textItem.toString().length();
                            textItem.insert(index, "[/u]");
                            appendCommentForRef(textItem, current, findWaveRefId(current));
                            isFirstWave = true;
                        }
                    }
                }
                sb.append(textItem);
            }
            preInput = current;
        }
        return sb.toString();
    }

    /**
     * Returns the first reference id whose rule type is 14 or 16, or -1 if none; an id matching no
     * collected leaf has type 0 and is passed over.
     */
    public final int findBackgroundRefId(InputAnalysis input) {
        if (input == null || CollectionUtils2.isEmpty(input.getRefIds())) {
            return -1;
        }
        for (int refId : input.getRefIds()) {
            int ruleType = getRuleType(refId);
            if (ruleType == 14 || ruleType == 16) {
                return refId;
            }
        }
        return -1;
    }

    /**
     * Same search as findBackgroundRefId, but for rule types 13 or 15.
     */
    public final int findWaveRefId(InputAnalysis input) {
        if (input == null || CollectionUtils2.isEmpty(input.getRefIds())) {
            return -1;
        }
        for (int refId : input.getRefIds()) {
            int ruleType = getRuleType(refId);
            if (ruleType == 13 || ruleType == 15) {
                return refId;
            }
        }
        return -1;
    }

    /**
     * Uses only the first rule of the matched leaf; returns null when the id matches no collected
     * leaf.
     */
    public final ScoreAnalysis.Rule getRule(int refId) {
        ScoreAnalysis sa = findScoreAnalysis(refId);
        if (sa != null) {
            return sa.getRules()[0];
        }
        return null;
    }

    public final int getRuleType(int refId) {
        ScoreAnalysis.Rule rule = getRule(refId);
        if (rule != null) {
            return rule.getType();
        }
        return 0;
    }

    /**
     * Linear search over the collected leaves; with duplicate ids the first one wins. Returns null
     * until analyze has filled scoreAnalyses.
     */
    public final ScoreAnalysis findScoreAnalysis(int refId) {
        if (CollectionUtils2.isEmpty(scoreAnalyses)) {
            return null;
        }
        for (ScoreAnalysis sa : scoreAnalyses) {
            if (sa.getId() == refId) {
                return sa;
            }
        }
        return null;
    }

    public String getDisplayText() {
        if (!StringUtils4.isEmpty(richText)) {
            return richText;
        }
        if (!StringUtils4.isEmpty(rawAnswer)) {
            return rawAnswer;
        }
        return "你没有作答本题";
    }

    /**
     * At most one decimal digit: 2.0 gives "2" and 2.46 gives "2.5".
     */
    public final String formatScore(double score) {
        return new DecimalFormat("#.#").format(score);
    }

    public final void appendComment(StringBuilder text, InputAnalysis input, ScoreAnalysis score) {
        if (text == null || input == null || score == null) {
            return;
        }
        // A label is written when any reference has type 15 or 16, or when the score is positive;
        // a score of 0 on any other fragment adds nothing.
        if (isScoreHidden(input) || score.getScore() > 0) {
            if (StringUtils4.isEmpty(score.getComment())) {
                // Without comment text the label is plain colored text: the formatted score with
                // the points suffix, or the annotation word when isScoreHidden holds. Inserting at
                // the current length is the same as appending.
                String item = String.format("[%s=%s:#FF430F]%s[/%s]", "float_", "color_", !isScoreHidden(input) ? formatScore(score.getScore()) + "分" : "批注", "float_");
                int index = text.toString().length();
                text.insert(index, item);
            } else {
                // With comment text the label also carries the score id and a popup style, and the
                // score is recorded in commentScores.
                String item = String.format("[%s=%s:%s,%s:%s]%s[/%s]", "float_", "extra_", score.getId(), "style_", "popup", !isScoreHidden(input) ? formatScore(score.getScore()) + "分" : "批注", "float_");
                int index = text.toString().length();
                text.insert(index, item);
                commentScores.add(score);
            }
        }
    }

    /**
     * -1 means the fragment has no reference of the wanted kind, so nothing is appended.
     */
    public final void appendCommentForRef(StringBuilder text, InputAnalysis input, int refId) {
        if (refId == -1) {
            return;
        }
        ScoreAnalysis score = findScoreAnalysis(refId);
        appendComment(text, input, score);
    }

    public final boolean hasBackgroundMark(InputAnalysis input) {
        return findBackgroundRefId(input) != -1;
    }

    public final boolean hasWaveMark(InputAnalysis input) {
        return findWaveRefId(input) != -1;
    }

    /**
     * True when any reference has rule type 15 or 16; such fragments show the annotation word
     * instead of a score and get a label even when the score is not positive.
     */
    public final boolean isScoreHidden(InputAnalysis input) {
        if (input == null || CollectionUtils2.isEmpty(input.getRefIds())) {
            return false;
        }
        for (int refId : input.getRefIds()) {
            int ruleType = getRuleType(refId);
            if (ruleType == 15 || ruleType == 16) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts references with rule type 13 or 15; two or more make the fragment underline itself
     * instead of pairing with another fragment.
     */
    public final boolean hasMultipleWaveRefs(InputAnalysis input) {
        if (input == null || CollectionUtils2.isEmpty(input.getRefIds())) {
            return false;
        }
        int waveCount = 0;
        for (int refId : input.getRefIds()) {
            int ruleType = getRuleType(refId);
            if (ruleType == 13 || ruleType == 15) {
                waveCount++;
            }
        }
        return waveCount >= 2;
    }

    public final void analyze(InputAnalysis input, ScoreAnalysis score) {
        // Both lists must be filled before buildRichText, because every mark check resolves
        // reference ids through scoreAnalyses.
        collectInputs(inputAnalyses, input);
        collectScores(scoreAnalyses, score);

        richText = buildRichText(inputAnalyses);
        // The result is wrapped in [p] only when it is not empty.
        if (!StringUtils4.isEmpty(richText)) {
            richText = "[p]" + richText + "[/p]";
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<ScoreAnalysis> getCommentScores() {
        return commentScores;
    }
}
