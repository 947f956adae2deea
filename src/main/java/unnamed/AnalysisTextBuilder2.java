/*
 * Turns a question's analysis trees into one tagged rich-text answer string. The constructor
 * flattens the score tree into its rule-bearing leaves before it flattens the input tree, because
 * buildAnswerContent looks up each input leaf's referenced scores as it walks the answer in
 * reading order. Each leaf is emitted in one of three ways, chosen by the first rule type of its
 * primary score: plain, coloured with a deduction tag, or underlined together with every other
 * leaf that shares its score. Question type 25 swaps deduction tags for diagnose icons.
 * getAnswerText then returns the result, or the fallback text, or a fixed message.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Color;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.data.shenlun.report.Diagnose;
import com.vallenix.android.split.question.common.data.shenlun.report.InputAnalysis;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.split.question.common.data.shenlun.report.ScoreAnalysis;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.ViewModel;

public class AnalysisTextBuilder2 extends ViewModel {

    /**
     * Stays empty when the root analysis is null or no leaf yields text, and getAnswerText then
     * falls back.
     */
    public String answerText = "";

    public List<InputAnalysis> inputAnalyses = new ArrayList<>();
    public List<ScoreAnalysis> scoreAnalyses = new ArrayList<>();

    public String fallbackText;
    public final Resources resources;
    /**
     * Set once from the root's question type; it switches colouring, deduction tags and underline
     * eligibility everywhere below.
     */
    public boolean isType25;

    /**
     * @param fallbackText 分析为空时展示的文本
     * @param rootAnalysis 题目的树状分析
     * @param resources    用于取色
     */
    public AnalysisTextBuilder2(String fallbackText,
                                QuestionAnalysis rootAnalysis,
                                Resources resources) {
        this.fallbackText = fallbackText;
        this.resources = resources;
        // A null root leaves both leaf lists empty and isType25 false.
        if (rootAnalysis == null) {
            return;
        }
        this.isType25 = rootAnalysis.getQuestionType() == 25;
        parseAnalyses(rootAnalysis.getInputAnalysis(), rootAnalysis.getScoreAnalysis());
    }

    // ========== 分析树解析 ==========

    public final void collectInputLeaves(List<InputAnalysis> out, InputAnalysis node) {
        if (node == null) {
            return;
        }
        // Depth-first, left to right: a node with children contributes only its descendants'
        // leaves, so the output order is the reading order of the answer text. Null children are
        // skipped.
        InputAnalysis[] children = node.getChildren();
        if (!CollectionUtils2.isEmptyArray(children)) {
            for (InputAnalysis child : children) {
                collectInputLeaves(out, child);
            }
        } else {
            out.add(node);
        }
    }

    public final void collectScoreLeaves(List<ScoreAnalysis> out, ScoreAnalysis node) {
        if (node == null) {
            return;
        }
        ScoreAnalysis[] children = node.getChildren();
        if (!CollectionUtils2.isEmptyArray(children)) {
            for (ScoreAnalysis child : children) {
                collectScoreLeaves(out, child);
            }
        } else if (!CollectionUtils2.isEmptyArray(node.getRules())) {
            out.add(node);
        }
    }

    /**
     * 将 InputAnalysis 叶节点列表转成富文本字符串。
     * 规则：
     * - 若节点对应 score 的规则 type=3/4/5/6/7，则文本上色，不加下划线
     * - 否则若 type=1/2，引用同一 score 的节点共用一段下划线：
     * 首个节点前插入 [u=underline-style:smart_round]，末个节点后插入 [/u]
     * - 题型 25 时不加浮点扣分，改为展示 diagnoses 的诊断图标
     *
     * @param leaves 展平的叶节点列表
     */
    public final String buildAnswerContent(List<InputAnalysis> leaves) {
        StringBuilder sb = new StringBuilder();
        if (CollectionUtils2.isEmpty(leaves)) {
            return sb.toString();
        }

        for (int i = 0; i < leaves.size(); i++) {
            InputAnalysis node = leaves.get(i);
            if (i + 1 <= leaves.size() - 1) {
                InputAnalysis next = leaves.get(i + 1);
            }

            String content = node.getContent();
            // Leaves with no ref ids are plain answer text and need no score lookup.
            if (CollectionUtils2.isEmptyArray(node.getRefIds())) {
                sb.append(content);
                continue;
            }


            StringBuilder tempBuilder = new StringBuilder();
            // 取出 RGB 并转成 #RRGGBB 字符串
            int color = resources.getColor(R.color.fb_red);
            int r = Color.red(color);
            int g = Color.green(color);
            int b = Color.blue(color);
            String colorHex = String.format("#%02x%02x%02x", r, g, b);

            // The type 3 to 7 check takes priority over underlining; both checks use the primary
            // score's first rule type.
            if (hasRuleType3To7(node)) {
                // 非题型 25：type=3/4/5/6/7 → 字纯色红色 + float_
                if (!isType25) {
                    String colorTag = "[em=color:" + colorHex + "]";
                    tempBuilder.append(colorTag).append(content).append("[/em]");

                    // The deduction comes from the score whose id is the node's first ref id,
                    // which is not necessarily the primary score used above. A score of 0 or less
                    // adds no tag.
                    ScoreAnalysis scoreAnalysis = findScoreById(node.getRefIds()[0]);
                    if (scoreAnalysis != null && scoreAnalysis.getScore() > 0) {
                        // For example, score 3 with colour #ff0000 yields
                        // "[float_=color_:#ff0000]3分[/float_]".
                        String scoreText = String.format("[%s=%s:" + colorHex + "]%s分[/%s]",
                                "float_",
                                "color_",
                                formatScore(scoreAnalysis.getScore()),
                                "float_");
                        tempBuilder.append(scoreText);
                    }
                } else {
                    // 题型 25：不加浮点扣分，改为诊断图标
                    tempBuilder.append(content);

                    // Icons are built from the referenced scores that ShenlunDiagnoseSpans reports
                    // as carrying valid diagnoses, and the node's ref ids are passed along with
                    // them.
                    List<ScoreAnalysis> allAnalyses = findScoresByIds(node.getRefIds());
                    List<Diagnose> validDiagnoses = ShenlunDiagnoseSpans.filterValidDiagnoses(allAnalyses);
                    if (!CollectionUtils2.isEmpty(validDiagnoses)) {
                        String diagnoseSpan = ShenlunDiagnoseSpans.buildDiagnoseText(validDiagnoses, node.getRefIds());
                        tempBuilder.append(diagnoseSpan);
                    }
                }

            } else if (needsUnderline(node)) {
                // 规则类型 1/2：引用同一 score 的节点共用一段下划线，
                // 查找前后是否还有引用同一 score 的节点，以确定下划线的起止
                long currentScoreId = findScoreOf(node).getId();

                // A run is every underlined leaf whose primary score has this id, wherever it sits
                // in the list, not only adjacent leaves. For example, leaves A (score 7), B
                // (plain) and C (score 7) give "[u=...]A", then B, then "C[/u]" plus the
                // deduction, so B falls inside the underline. Both scans rescan the list, so the
                // whole pass is quadratic in the number of leaves.
                boolean isStartOfRun = true;
                for (int j = 0; j < i; j++) {
                    InputAnalysis prev = leaves.get(j);
                    if (needsUnderline(prev)) {
                        ScoreAnalysis prevScore = findScoreOf(prev);
                        if (prevScore != null && prevScore.getId() == currentScoreId) {
                            isStartOfRun = false;
                            break;
                        }
                    }
                }
                boolean isEndOfRun = true;
                for (int j = i + 1; j < leaves.size(); j++) {
                    InputAnalysis next = leaves.get(j);
                    if (needsUnderline(next)) {
                        ScoreAnalysis nextScore = findScoreOf(next);
                        if (nextScore != null && nextScore.getId() == currentScoreId) {
                            isEndOfRun = false;
                            break;
                        }
                    }
                }

                if (isStartOfRun) {
                    tempBuilder.append("[u=underline-style:smart_round]");
                }
                // 题型 25：字体不染色（直接输出 content，不追加 [em] 标签）
                if (!isType25) {
                    tempBuilder.append("[em=color:" + colorHex + "]");
                }
                tempBuilder.append(content);
                if (!isType25) {
                    tempBuilder.append("[/em]");
                }
                // The deduction or icons are attached once per run, after its last leaf.
                if (isEndOfRun) {
                    tempBuilder.append("[/u]");
                    // 下划线结束后加 float_ 标签展示扣分（仅在找到对应 score 时展示）
                    ScoreAnalysis scoreAnalysis = findScoreOf(node);
                    if (!isType25 && scoreAnalysis != null && scoreAnalysis.getScore() > 0) {
                        String scoreText = String.format("[%s=%s:" + colorHex + "]%s分[/%s]",
                                "float_",
                                "color_",
                                formatScore(scoreAnalysis.getScore()),
                                "float_");
                        tempBuilder.append(scoreText);
                    }

                    // 题型 25 才添加图标
                    if (isType25) {
                        List<ScoreAnalysis> allAnalyses = findScoresByIds(node.getRefIds());
                        List<Diagnose> validDiagnoses = ShenlunDiagnoseSpans.filterValidDiagnoses(allAnalyses);
                        if (!CollectionUtils2.isEmpty(validDiagnoses)) {
                            String diagnoseSpan = ShenlunDiagnoseSpans.buildDiagnoseText(validDiagnoses, node.getRefIds());
                            tempBuilder.append(diagnoseSpan);
                        }
                    }
                }
            } else {
                // Reached when the refs match no listed score, when the rule type is outside 1 to
                // 7, or when a type 25 underline candidate has no valid analysis; such leaves are
                // emitted unstyled.
                tempBuilder.append(content);
            }

            sb.append(tempBuilder);
        }
        return sb.toString();
    }

    /**
     * 展平分析树并生成富文本。
     */
    public final void parseAnalyses(InputAnalysis inputAnalysis, ScoreAnalysis scoreAnalysis) {
        // Scores must be collected before inputs are rendered, since every lookup in
        // buildAnswerContent reads scoreAnalyses. Both lists are appended to rather than cleared,
        // so a second call would duplicate leaves.
        collectScoreLeaves(scoreAnalyses, scoreAnalysis);
        collectInputLeaves(inputAnalyses, inputAnalysis);
        answerText = buildAnswerContent(inputAnalyses);
        // The paragraph wrapper goes only around non-empty text, which keeps an empty result empty
        // for getAnswerText's fallback.
        if (!StringUtils4.isEmpty(answerText)) {
            answerText = "[p]" + answerText + "[/p]";
        }
    }

    /**
     * 根据给定的 score id 查找对应的 ScoreAnalysis。
     *
     * @param id 查找的 id
     * @return 如果找到返回对应的 ScoreAnalysis，否则返回 null
     */
    public final ScoreAnalysis findScoreById(int id) {
        // A linear scan that returns the first score with a matching id, or null when none
        // matches.
        if (CollectionUtils2.isEmpty(scoreAnalyses)) {
            return null;
        }
        for (ScoreAnalysis sa : scoreAnalyses) {
            if (sa.getId() == id) {
                return sa;
            }
        }
        return null;
    }

    /**
     * 查找与指定 refIds 匹配的所有 ScoreAnalysis 列表。
     * 仅把在 refIds 中且在 scoreAnalyses 中存在的记录返回。
     */
    public List<ScoreAnalysis> findScoresByIds(int[] refIds) {
        // Returns null rather than an empty list when refIds or scoreAnalyses is empty.
        if (CollectionUtils2.isEmptyArray(refIds) || CollectionUtils2.isEmpty(scoreAnalyses)) {
            return null;
        }
        // Results follow scoreAnalyses order, not refIds order, and a ref id repeated in refIds
        // adds the same score twice.
        List<ScoreAnalysis> result = new ArrayList<>();
        for (ScoreAnalysis sa : scoreAnalyses) {
            for (int refId : refIds) {
                if (refId == sa.getId()) {
                    result.add(sa);
                }
            }
        }
        return result;
    }

    /**
     * 获取富文本内容。
     */
    public String getAnswerText() {
        if (!StringUtils4.isEmpty(answerText)) {
            return answerText;
        }
        if (!StringUtils4.isEmpty(fallbackText)) {
            return fallbackText;
        }
        return "你没有作答本题";
    }

    /**
     * Returns the first rule's type for the score with this id. It returns 0 when the score is
     * missing or its first rule is null, and 0 matches none of the types the callers test for.
     */
    public final int getRuleType(int refId) {
        ScoreAnalysis scoreAnalysis = findScoreById(refId);
        if (scoreAnalysis == null) {
            return 0;
        }
        ScoreAnalysis.Rule[] rules = scoreAnalysis.getRules();
        if (rules[0] != null) {
            return rules[0].getType();
        }
        return 0;
    }

    /**
     * 检查 InputAnalysis 节点对应的主要 ScoreAnalysis 的首条规则是否为 type=1 或 type=2。
     *
     * @param node 待检查的叶节点
     * @return 为 type=1 或 type=2 返回 true
     */
    public final boolean hasRuleType1Or2(InputAnalysis node) {
        if (node == null) {
            return false;
        }
        List<ScoreAnalysis> scores = findScoresByIds(node.getRefIds());
        ScoreAnalysis scoreAnalysis = pickPrimaryScore(scores);
        if (scoreAnalysis == null) {
            return false;
        }

        // The long id is narrowed to int so that findScoreById can be reused.
        int ruleType = getRuleType((int) scoreAnalysis.getId());
        return ruleType == 1 || ruleType == 2;
    }

    /**
     * 检查 InputAnalysis 节点对应的主要 ScoreAnalysis 的首条规则是否为 type=3/4/5/6/7。
     *
     * @param node 待检查的叶节点
     * @return 为 type=3/4/5/6/7 返回 true
     */
    public final boolean hasRuleType3To7(InputAnalysis node) {
        if (node == null) {
            return false;
        }
        List<ScoreAnalysis> scores = findScoresByIds(node.getRefIds());
        ScoreAnalysis scoreAnalysis = pickPrimaryScore(scores);
        if (scoreAnalysis == null) {
            return false;
        }

        int ruleType = getRuleType((int) scoreAnalysis.getId());
        return ruleType == 3 || ruleType == 4 || ruleType == 5 || ruleType == 6 || ruleType == 7;
    }

    /**
     * 从 score 列表中找出主要的 score：
     * 优先返回 ShenlunDiagnoseSpans.isValidAnalysis 命中的 score，否则返回第一个。
     */
    public final ScoreAnalysis pickPrimaryScore(List<ScoreAnalysis> scores) {
        // Returns the first score that isValidAnalysis accepts, otherwise the first in list order.
        // For example, [s1 invalid, s2 valid] gives s2, and [s1 invalid, s2 invalid] gives s1.
        if (CollectionUtils2.isEmpty(scores)) {
            return null;
        }
        ScoreAnalysis first = null;
        for (ScoreAnalysis sa : scores) {
            if (first == null) {
                first = sa;
            }
            if (ShenlunDiagnoseSpans.isValidAnalysis(sa)) {
                return sa;
            }
        }
        return first;
    }

    /**
     * 根据 InputAnalysis 节点的 refIds 找到对应的主要 ScoreAnalysis。
     *
     * @param node 待查找的叶节点
     * @return 对应的 ScoreAnalysis，找不到返回 null
     */
    public final ScoreAnalysis findScoreOf(InputAnalysis node) {
        if (node == null || CollectionUtils2.isEmptyArray(node.getRefIds())) {
            return null;
        }
        List<ScoreAnalysis> scores = findScoresByIds(node.getRefIds());
        return pickPrimaryScore(scores);
    }

    /**
     * 将 InputAnalysis 是否需要下划线的判定收敛到一个地方：
     * 仅当该 input 对应的 score 类型为 1 或 2 时才认为需要下划线；
     * 题型 25 时还需 ShenlunDiagnoseSpans.hasValidAnalysis 命中。
     */
    public final boolean needsUnderline(InputAnalysis node) {
        // Type 25 also requires at least one referenced score to pass hasValidAnalysis; otherwise
        // the leaf falls through to plain text.
        if (hasRuleType1Or2(node)) {
            if (isType25) {
                List<ScoreAnalysis> allAnalyses = findScoresByIds(node.getRefIds());
                return ShenlunDiagnoseSpans.hasValidAnalysis(allAnalyses);
            }
            return true;
        }
        return false;
    }

    /**
     * 格式化分数，最多保留一位小数。
     */
    public final String formatScore(double score) {
        // The pattern "#.#" drops a zero fraction and keeps at most one decimal: 3.0 gives "3" and
        // 1.26 gives "1.3".
        DecimalFormat df = new DecimalFormat("#.#");
        return df.format(score);
    }


}
