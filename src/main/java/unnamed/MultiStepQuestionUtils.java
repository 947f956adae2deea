/*
 * Helpers for multi-step nested questions. They build option trees for StepQuestionView from Step
 * data and fill those trees with selected and correct indexes parsed from blank-filling answers.
 * They also render a step's material into a UbbView. Materials are parsed into node trees, which
 * are reduced to plain text or pruned of hidden fill blanks. Word marks are converted between MASK
 * MarkInfo ranges over that plain text and (occurrence, word) pairs kept in answers. For this
 * reason createBlankMark and markToBlankPair must index the same extractPlainText result.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.accessory.MultiStepNestQuestionAccessory.Option;
import com.vallenix.android.business.split.question.data.accessory.MultiStepNestQuestionAccessory.Step;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ArgumentAnswer;
import com.vallenix.android.business.split.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.split.question.data.answer.GroupAnswer.MarkedItem;
import com.vallenix.android.split.question.common.fragment.MultiStepNestQuestionFragment;
import com.vallenix.android.split.question.common.view.QuestionViews;
import com.vallenix.android.split.question.common.view.yanyu.StepQuestionView;
import com.vallenix.android.ubb.MarkInfo;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ubb.render.inputrenders.BlankStyle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class MultiStepQuestionUtils {
    /**
     * Builds a block tree recursively. Each option becomes an item whose subBlock is built from
     * the option's own type, description and nested options, and the recursion ends (null) at a
     * level with type 0 or no options. For types 1008 and 1011 the item text gets a letter prefix,
     * so index 1 with name "X" gives "B. X". The block's type is optionType, while each item
     * carries optionStepType.
     */
    public static StepQuestionView.QuestionBlock buildStepItem(int optionStepType, String stepContent,
                                                               int optionType, List<Option> options) {
        if (optionStepType == 0 || CollectionHelper.isEmpty(options)) {
            return null;
        }
        List<StepQuestionView.OptionItem> optionItems = new ArrayList<>();
        for (int i = 0; i < options.size(); i++) {
            Option option = options.get(i);
            StepQuestionView.OptionItem optionItem = new StepQuestionView.OptionItem();
            optionItem.type = optionStepType;
            if (optionStepType != 1008 && optionStepType != 1011) {
                optionItem.text = option.getName();
            } else {
                optionItem.text = optionLabel(i) + option.getName();
            }
            optionItem.subBlock = buildStepItem(option.getType(), option.getDesc(), option.getOptionType(), option.getOptions());
            optionItems.add(optionItem);
        }
        StepQuestionView.QuestionBlock stepItem = new StepQuestionView.QuestionBlock();
        stepItem.title = stepContent;
        stepItem.options = optionItems;
        stepItem.type = optionType;
        return stepItem;
    }

    /**
     * Builds the step's block tree. The j-th parsed blank of curAnswer goes to the j-th block
     * reached through getPrevBlock, and the k-th parsed blank of correctAnswer goes to the k-th
     * block reached through getNextBlock. Each walk stops at a null block or when its list runs
     * out, and a null answer parses to an empty list, so it sets nothing.
     */
    @Nullable
    public static StepQuestionView.QuestionBlock buildStepWithAnswers(@NonNull Step step,
                                                                      @Nullable Answer curAnswer,
                                                                      @Nullable Answer correctAnswer) {
        StepQuestionView.QuestionBlock currentStepItem = buildStepItem(step.getStepType(), step.getStepContent(),
                step.getOptionType(), step.getOptions());

        // 解析选中的答案并设置
        List<List<Integer>> selectedAnswers = parseBlankIndexes(curAnswer);
        int j = 0;
        for (StepQuestionView.QuestionBlock block = currentStepItem; block != null && j < selectedAnswers.size();
             block = block.getPrevBlock(), j++) {
            block.selectedIndexes = selectedAnswers.get(j);
        }

        // 解析正确的答案并设置
        List<List<Integer>> correctAnswers = parseBlankIndexes(correctAnswer);
        int k = 0;
        for (StepQuestionView.QuestionBlock block = currentStepItem; block != null && k < correctAnswers.size();
             block = block.getNextBlock(), k++) {
            block.correctIndexes = correctAnswers.get(k);
        }

        return currentStepItem;
    }

    /**
     * 遍历 category node，找到所有的 leaf node
     */
    public static List<RichTextBuilder> collectLeafNodes(CategoryNode categoryNode) {
        // Walks depth-first in child order, so the result follows document order; nodes that are
        // neither text builders nor composites add nothing.
        if (categoryNode instanceof RichTextBuilder) {
            return Collections.singletonList((RichTextBuilder) categoryNode);
        }
        if (categoryNode instanceof CompositeNode) {
            List<RichTextBuilder> result = new ArrayList<>();
            for (CategoryNode childNode : ((CompositeNode) categoryNode).getChildren()) {
                List<RichTextBuilder> leafNodes = collectLeafNodes(childNode);
                result.addAll(leafNodes);
            }
            return result;
        }
        return new ArrayList<>();
    }

    /**
     * 提取纯文本，不包括 ubb 标签中的内容
     */
    public static String extractPlainText(String content) {
        // Leaf text is joined in document order, so an index into the result counts only visible
        // text characters, and the mark helpers below depend on that.
        NodeTree nodeTree = new TextParser().parse(content);
        StringBuilder plainText = new StringBuilder();
        for (CategoryNode node : nodeTree.getNodes()) {
            for (RichTextBuilder childNode : collectLeafNodes(node)) {
                String words = childNode.getText();
                plainText.append(words);
            }
        }
        return plainText.toString();
    }

    /**
     * 创建 Mask Mark.
     */
    public static MarkInfo createMaskMark(int start, int end, int color) {
        MarkInfo mark = new MarkInfo();
        mark.style = MarkInfo.Style.MASK;
        mark.color = color;
        mark.startIndex = start;
        mark.endIndex = end;
        return mark;
    }

    /**
     * 计算 {@code s} 中能找到 {@code pattern} 的数量。
     */
    public static int countOccurrences(String s, String pattern) {
        if (StringHelper.isEmpty(s) || StringHelper.isEmpty(pattern) || !s.contains(pattern)) {
            return 0;
        }
        // Counts non-overlapping matches by recursing on the text after each match. For "aaaa"
        // with "aa": a match at 0, then a recursion on "aa" adds 1, then "" adds 0, for a total of
        // 2. The recursion depth equals the match count.
        int index = s.indexOf(pattern);
        return countOccurrences(s.substring(index + pattern.length()), pattern) + 1;
    }

    /**
     * 对 category node 树进行剪枝
     */
    public static NodeTree hideSentences(NodeTree nodeTree, List<Integer> hiddenSentences) {
        // Returns the input tree itself when there is nothing to hide; otherwise returns a new
        // tree holding the pruned top-level list.
        if (nodeTree == null || CollectionHelper.isEmpty(hiddenSentences)) {
            return nodeTree;
        }
        NodeTree prunedTree = new NodeTree();
        List<CategoryNode> nodes = nodeTree.getNodes();
        // Sentence numbers become strings because removeHiddenNodes compares them with blank ids,
        // which are strings.
        List<String> hiddenIds = io.reactivex.Observable.fromIterable(hiddenSentences)
                .map(String::valueOf).toList().blockingGet();
        // removeHiddenNodes rewrites the child lists of composite nodes in place, so composites of
        // the input tree change as well.
        nodes = removeHiddenNodes(nodes, hiddenIds);
        prunedTree.getNodes().addAll(nodes);
        return prunedTree;
    }

    /**
     * 移除需要隐藏的节点
     */
    public static List<CategoryNode> removeHiddenNodes(List<CategoryNode> nodes, List<String> hiddenSentences) {
        // An empty input yields a new empty list, while an empty hidden list returns the input
        // list itself.
        if (CollectionHelper.isEmpty(nodes)) {
            return new ArrayList<>();
        }
        if (CollectionHelper.isEmpty(hiddenSentences)) {
            return nodes;
        }
        List<CategoryNode> prunedNodes = new ArrayList<>();
        for (final CategoryNode node : nodes) {
            // A matching blank is skipped before the composite check below, so it is never
            // descended into.
            if (node instanceof FillBlankNode && hiddenSentences.contains(((FillBlankNode) node).getBlankState().getId())) {
                // 需要隐藏的节点，跳过添加到 prunedNodes 即可
                continue;
            }
            if (node instanceof CompositeNode) {
                CompositeNode compositeNode = (CompositeNode) node;
                // Children are pruned recursively and written back into the same child list, so
                // the composite node object stays the same.
                List<CategoryNode> strippedChildren = removeHiddenNodes(compositeNode.getChildren(), hiddenSentences);
                compositeNode.getChildren().clear();
                compositeNode.getChildren().addAll(strippedChildren);
            }
            prunedNodes.add(node);
        }
        return prunedNodes;
    }

    /**
     * 高亮编号在 {@code hiddenSentences} 中的空
     */
    public static void showBlankHighlights(@NonNull UbbView ubbView, String content, List<Integer> hiddenSentences) {
        if (CollectionUtils.isEmpty(hiddenSentences)) {
            ubbView.setUbb(content);
        } else {
            // Every fblank node gets the NOP style, but only those whose id is all digits and
            // whose number is listed are collected. With hidden [1, 3], id "3" is highlighted and
            // id "a" is not.
            NodeTree specificNodeTree = new TextParser().parse(content);
            List<CategoryNode> sentences = specificNodeTree.findAllByName("fblank");
            Set<CategoryNode> fBlankWaitingForHighlighting = new HashSet<>();
            for (CategoryNode fBlankTag : sentences) {
                FillBlankNode fillBlankNode = (FillBlankNode) fBlankTag;
                fillBlankNode.setBlankStyle(BlankStyle.NOP);
                if (fillBlankNode.getBlankState() == null || CollectionUtils.isEmpty(fillBlankNode.getBlankState().getId())) {
                    continue;
                }
                String id = fillBlankNode.getBlankState().getId();
                if (TextUtils.isDigitsOnly(id) && hiddenSentences.contains(Integer.parseInt(id))) {
                    fBlankWaitingForHighlighting.add(fBlankTag);
                }
            }
            // BlankHighlightFactory renders the collected nodes as HighlightedBlankView and all
            // other nodes with the default element views.
            ubbView.setUbb(specificNodeTree, new UbbRenderer2(ubbView, new BlankHighlightFactory(fBlankWaitingForHighlighting)));
        }
    }

    /**
     * 在材料的纯文本中找到 {@code blank.second} 第 {@code blank.first} 次（从 0 开始）出现的位置，创建对应的 MarkInfo
     * @param content  题目材料
     * @param blank    出现次序和词语构成的二元组
     * @return MarkInfo，若材料或 blank 为空、纯文本或词语为空，返回 null
     */
    @Nullable
    public static MarkInfo createBlankMark(@Nullable Material content, @Nullable Pair<Integer, String> blank, int color) {
        if (content == null || blank == null) {
            return null;
        }
        String sentence = extractPlainText(content.getContent());
        if (StringHelper.isEmpty(sentence) || StringHelper.isEmpty(blank.second)) {
            return null;
        }
        // 找到第 N 次出现的位置
        int index = sentence.indexOf(blank.second);
        // Each later search starts after the end of the previous match, so occurrences are counted
        // without overlap, the same way countOccurrences counts them. In "abcab" with (1, "ab"),
        // the first match is at 0 and the next at 3, giving a mark over 3..5.
        for (int i = 0; index >= 0 && i < blank.first; i++) {
            index = sentence.indexOf(blank.second, index + blank.second.length());
        }
        if (index < 0) {
            return null;
        }
        return createMaskMark(index, index + blank.second.length(), color);
    }

    /**
     * Mark info to blank pair, null if invalid.
     */
    @Nullable
    public static Pair<Integer, String> markToBlankPair(Material content, MarkInfo markInfo) {
        if (content == null || markInfo == null) {
            return null;
        }
        String sentence = extractPlainText(content.getContent());
        if (markInfo.startIndex < 0 || markInfo.endIndex > sentence.length()) {
            return null;
        }
        String blankWord = sentence.substring(markInfo.startIndex, markInfo.endIndex);
        // The occurrence number is the count of the word in the text before startIndex, which
        // reverses createBlankMark. A mark over 3..5 in "abcab" gives the word "ab", and the
        // prefix "abc" holds one match, so the pair is (1, "ab").
        int occurrences = countOccurrences(sentence.substring(0, markInfo.startIndex), blankWord);
        return new Pair<>(occurrences, blankWord);
    }

    /**
     * Reads the i-th sub-answer of an ArgumentAnswer. A blank-filling sub-answer with exactly two
     * blanks is read as (occurrence number, word), the shape markToBlankPair produces; any other
     * shape, or an index past the end, gives null.
     */
    @Nullable
    public static Pair<Integer, String> getBlankPair(Answer curAnswer, int i) {
        if (curAnswer instanceof ArgumentAnswer && i < ((ArgumentAnswer) curAnswer).getAnswers().size()) {
            Answer answer = ((ArgumentAnswer) curAnswer).getAnswers().get(i);
            if (answer instanceof BlankFillingAnswer) {
                String[] blanks = ((BlankFillingAnswer) answer).getBlanks();
                if (blanks != null && blanks.length == 2) {
                    return new Pair<>(Integer.parseInt(blanks[0]), blanks[1]);
                }
            }
        }
        return null;
    }

    /**
     * 解析空选择题答案，返回第 N 个空里被选中的项
     */
    public static List<List<Integer>> parseBlankIndexes(Answer answer) {
        List<List<Integer>> result = new ArrayList<>();
        // Any other answer type, or one with no blanks, yields an empty outer list. Otherwise
        // there is one list per blank, in blank order, read from comma-separated indexes: "0, 2"
        // gives [0, 2]. Parsing stops at the first bad token, so "1,x,3" gives [1] and an empty
        // blank gives [].
        if (answer instanceof BlankFillingAnswer && !ArrayUtils.isEmpty(((BlankFillingAnswer) answer).getBlanks())) {
            for (String s : ((BlankFillingAnswer) answer).getBlanks()) {
                List<Integer> indexes = new ArrayList<>();
                try {
                    for (String index : s.split(",")) {
                        indexes.add(Integer.parseInt(index.trim()));
                    }
                } catch (NumberFormatException e) {
                    // 非数字的空只保留已解析出的下标
                }
                result.add(indexes);
            }
        }
        return result;
    }

    /**
     * 拿到选中的选项名称
     *
     * @param stepIndex 步骤下标，从 1 开始
     */
    @Nullable
    public static String getOptionName(List<Step> steps, Answer answer, int stepIndex) {
        if (answer == null) {
            return null;
        }
        List<List<Integer>> optionsIndexes = parseBlankIndexes(answer);
        if (CollectionUtils.isEmpty(optionsIndexes) || CollectionUtils.isEmpty(optionsIndexes.get(0))) {
            return null;
        }
        int index = stepIndex - 1;
        if (index >= steps.size()) {
            return null;
        }
        // Only the first index of the first parsed blank is used: stepIndex 2 with an answer blank
        // of "1" returns the name of option 1 in steps[1].
        int selectedIndex = optionsIndexes.get(0).get(0);
        if (selectedIndex < 0) {
            return null;
        }
        Step step = steps.get(index);
        if (CollectionUtils.isEmpty(step.getOptions()) || step.getOptions().size() <= selectedIndex) {
            return null;
        }
        return step.getOptions().get(selectedIndex).getName();
    }

    /**
     * 渲染步骤的材料
     */
    public static UbbView renderStep(Context context, @Nullable UbbView ubbView, @Nullable Material stepMaterial,
                                     MultiStepNestQuestionFragment.StepAnswerHolder answerHolder, int index) {
        // A missing view is created here, so a view is returned even when no material is given.
        if (ubbView == null) {
            ubbView = QuestionViews.createUbbView(context);
        }
        if (stepMaterial == null) {
            return ubbView;
        }
        Step step = answerHolder.getStep(index);
        List<Integer> hiddenSentences = step.getHiddenSentenceIndexes();
        final int optionStepType = step.getStepType();
        ubbView.setMarkList(new LinkedList<>());
        // 1009、1012 类型的材料支持选择文本
        ubbView.setSelectable(optionStepType == 1009
                || optionStepType == 1012);
        switch (optionStepType) {
            case 1009:
            case 1012:
                // The material is reduced to plain text so that indexes from createBlankMark match
                // the rendered text.
                ubbView.setUbb("[p]" + extractPlainText(stepMaterial.content) + "[/p]");
                List<MarkedItem> itemList = answerHolder.getMarkedItems(index);
                List<MarkInfo> marks = new LinkedList<>();
                for (MarkedItem item : itemList) {
                    // Each stored (index, word) pair becomes a mark; pairs that no longer match
                    // the text return null and are skipped. The remaining marks then pass through
                    // MarkInfoUtils.mergeOverlapping.
                    MarkInfo mark = createBlankMark(stepMaterial, new Pair<>(item.getIndex(),
                            item.getWord()), 0x333C7CFC);
                    if (mark != null) {
                        marks.add(mark);
                    }
                }
                ubbView.setMarkList(MarkInfoUtils.mergeOverlapping(marks));
                break;
            case 1010:
            case 1011:
                showBlankHighlights(ubbView, stepMaterial.content, hiddenSentences);
                break;
            default:
                // Other types hide the listed blanks, draw each remaining fill blank with the NOP
                // style, and use the default element view for every other node.
                NodeTree originalNodeTree = new TextParser().parse(stepMaterial.content);
                NodeTree specificNodeTree = hideSentences(originalNodeTree, hiddenSentences);
                ubbView.setUbb(specificNodeTree, new UbbRenderer2(ubbView, new UbbRenderer3() {
                    @Override
                    public ClickedElement renderUbb(UbbView parent, CategoryNode categoryNode) {
                        if (categoryNode instanceof FillBlankNode) {
                            BlankRenderer2 blankView = new BlankRenderer2(parent, categoryNode);
                            blankView.applyStyle(BlankStyle.NOP);
                            return blankView;
                        }
                        return UbbViewFactory.createElementView(this, parent, categoryNode);
                    }
                }));
                ubbView.getMarkList().clear();
                ubbView.invalidate();
                break;
        }
        return ubbView;
    }

    /**
     * 判断两个填空答案是否不同
     */
    public static boolean isBlankAnswerDifferent(Answer answerA, Answer answerB) {
        // The cases are checked in order. A first answer that is not blank-filling or has no
        // blanks counts as different. A second answer that is not blank-filling or is empty counts
        // as the same, and unequal blank counts are different. Otherwise the last blank is
        // ignored: ["1","2","x"] and ["1","2","y"] are not different.
        if (!(answerA instanceof BlankFillingAnswer) || ((BlankFillingAnswer) answerA).getBlankCount() == 0) {
            return true;
        }
        if (!(answerB instanceof BlankFillingAnswer)) {
            return false;
        }
        BlankFillingAnswer answerAA = (BlankFillingAnswer) answerA;
        BlankFillingAnswer answerBB = (BlankFillingAnswer) answerB;
        if (answerAA.getBlankCount() == 0 || answerBB.getBlankCount() == 0) {
            return false;
        }
        if (answerAA.getBlankCount() != answerBB.getBlankCount()) {
            return true;
        }
        String[] blanksAA = answerAA.getBlanks();
        String[] blanksBB = answerBB.getBlanks();

        // compare all elements except the last one
        for (int i = 0; i < blanksAA.length - 1; ++i) {
            if (!blanksAA[i].equals(blanksBB[i])) {
                return true;
            }
        }

        return false;
    }

    public static String optionLabel(int zeroIndex) {
        // Maps 0..25 to "A. ".."Z. ", so 2 gives "C. "; any other index gets no prefix.
        if (zeroIndex >= 0 && zeroIndex < 26) {
            return "ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(zeroIndex) + ". ";
        } else {
            return "";
        }
    }
}
