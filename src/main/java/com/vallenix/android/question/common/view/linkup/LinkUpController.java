/*
 * Connects answer data to LinkUpView. It turns a stored answer set into a LinkGraph of
 * left-to-right links, picks the painter and item adapter for answering or reviewing, and reports
 * user edits back as a new Answer. When the accessory type is 116, answer keys and labels are
 * plain numeric indices. Otherwise a key is looked up among the left element texts and a label is
 * the element text.
 */
package com.vallenix.android.question.common.view.linkup;

import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Pair;

import com.vallenix.android.business.question.data.accessory.LinkUpAccessory;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.AnswerSet;
import com.vallenix.android.business.question.data.answer.EnumAnswer;

import java.util.List;

import java.util.function.BiFunction;
import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import androidx.arch.core.util.Function;

public class LinkUpController {
    public LinkUpView view;
    public LinkUpAccessory accessory;

    public int leftCount;
    public int rightCount;

    /**
     * Maps an answer detail to a left-column index; a negative result makes addEnumLinks skip the
     * detail.
     */
    public Function<AnswerSet.AnswerDetail, Integer> keyToIndex;
    /**
     * Turns a left index into the label stored in an emitted answer.
     */
    public BiFunction<List<String>, Integer, String> labelFormatter;
    /**
     * Builds the item adapter for a graph; the Boolean flag selects review styling.
     */
    public BiFunction<LinkUpView.LinkGraph, Boolean, LinkUpView.Adapter> styleFactory;

    public LinkUpController(LinkUpView view,
                            LinkUpAccessory accessory) {
        this.view = view;
        this.accessory = accessory;

        leftCount = accessory.getLeftElements().size();
        rightCount = accessory.getRightElements().size();

        keyToIndex = accessory.getType() == 116 ? (d) -> parseDetailIndex(d) : (d) -> indexOfKey(d);

        labelFormatter = accessory.getType() == 116 ? (l, i) -> formatIndexLabel(l, i) : (l, i) -> labelAt(l, i);

        styleFactory = (g, reviewing) -> createAdapter(accessory, g, reviewing);
    }

    /**
     * Returns -1 for an empty or non-digit key, so "2" gives 2 while "a2" or "" gives -1.
     */
    public static Integer parseDetailIndex(AnswerSet.AnswerDetail d) {
        return TextUtils.isEmpty(d.getKey()) || !TextUtils.isDigitsOnly(d.getKey()) ? -1
                : Integer.parseInt(d.getKey());
    }

    private LinkUpView.Adapter createAdapter(LinkUpAccessory accessory,
                                             LinkUpView.LinkGraph linkGraph, Boolean reviewing) {
        // In review, no item is shown as linked. Otherwise the graph's isLinked is queried on each
        // restyle, so styles follow link edits.
        LinkStyle style = reviewing ? new LinkStyle.NoMatchStyle(leftCount)
                : new LinkStyle(leftCount, linkGraph::isLinked);
        return accessory.getType() == 116
                ? new UbbItemRenderer(accessory, style)
                : new LinkUpAdapter(accessory, style);
    }

    public LinkUpView.LinkGraph buildGraph(AnswerSet answerSet) {
        // If either column is empty, an empty 0-by-0 graph is returned and stored answers are
        // ignored.
        if (!(leftCount > 0 && rightCount > 0)) {
            return new LinkUpView.LinkGraph(0, 0);
        }
        LinkUpView.LinkGraph linkGraph = new LinkUpView.LinkGraph(leftCount + rightCount, leftCount);
        if (answerSet == null || CollectionUtils.isEmptyList(answerSet.getAnswerDetails())) {
            return linkGraph;
        }
        addEnumLinks(linkGraph, answerSet.getAnswerDetails(), leftCount, rightCount, keyToIndex);
        return linkGraph;
    }

    /**
     * Only EnumAnswer details count, and each blank must be a digit string giving a position
     * within the right column. Example with 3 left and 2 right elements: a detail mapped to index
     * 0 with blanks {"1","5"} adds link (0, 4), and "5" is skipped as out of range.
     */
    public static void addEnumLinks(LinkUpView.LinkGraph graph,
                                     List<AnswerSet.AnswerDetail> detailList, int leftCount,
                                     int rightCount,
                                     Function<AnswerSet.AnswerDetail, Integer> keyToIndex) {
        for (AnswerSet.AnswerDetail detail : detailList) {
            int left = keyToIndex.apply(detail);
            if (left < 0 || !(detail.getAnswer() instanceof EnumAnswer)) {
                continue;
            }
            String[] rights = ((EnumAnswer) detail.getAnswer()).getBlanks();
            if (CollectionUtils.isEmptyArray(rights)) {
                continue;
            }
            for (String right : rights) {
                if (TextUtils.isEmpty(right) || !TextUtils.isDigitsOnly(right)) {
                    continue;
                }
                int rightNum = Integer.parseInt(right);
                if (rightNum >= rightCount) {
                    continue;
                }
                // Right positions are shifted by leftCount into the shared index space; addLink
                // still rejects same-side and duplicate pairs.
                graph.addLink(left, rightNum + leftCount);
            }
        }
    }

    private Integer indexOfKey(AnswerSet.AnswerDetail d) {
        // indexOf gives -1 for a key not among the left elements, so that detail is skipped.
        return accessory.getLeftElements().indexOf(d.getKey());
    }

    private void emitAnswer(Consumer<Answer> onAnswer,
                            List<Pair<Integer, Integer>> links) {
        if (onAnswer != null) {
            onAnswer.accept(AnswerSet.buildAnswer(links, accessory.getLeftElements(), labelFormatter));
        }
    }

    public static String formatIndexLabel(List<String> elements, Integer index) {
        return String.valueOf(index);
    }

    public static String labelAt(List<String> elements, Integer index) {
        // Returns null for an index outside the list instead of throwing.
        return index >= 0 && index < elements.size() ? elements.get(index) : null;
    }

    public void bindAnswers(
            AnswerSet answerSet,
            AnswerSet reviewAnswer,
            Consumer<Answer> onAnswer) {
        Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(DensityUtils.dpToPx(1F));
        // Stored answers are loaded before any change listener is attached, so building the graph
        // emits no answer.
        LinkUpView.LinkGraph graph = buildGraph(answerSet);

        LinkUpView.Painter painter;
        LinkUpView.Adapter adapter;
        if (reviewAnswer != null) {
            // In review, the user's graph is shown with neutral item styling and the painter gets
            // a second graph built from the review answer. The view is then disabled, so touches
            // change nothing.
            painter = new ResultLinePainter(buildGraph(reviewAnswer), linePaint);
            adapter = styleFactory.apply(graph, true);
        } else {
            painter = new LinkLinePainter(linePaint);
            // Each later add or remove rebuilds the whole answer from the current link list.
            graph.setChangeListener((links -> emitAnswer(onAnswer, links)));
            adapter = styleFactory.apply(graph, false);
        }
        view.setData(graph, painter, adapter);
        view.setEnabled(reviewAnswer == null);
    }

    public void bindAnswer(AnswerSet answerSet, Consumer<Answer> onAnswer) {
        bindAnswers(answerSet, null, onAnswer);
    }

    public void bindReview(AnswerSet answerSet, AnswerSet reviewAnswer) {
        bindAnswers(answerSet, reviewAnswer, null);
    }
}
