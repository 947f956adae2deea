/*
 * Binds a LinkUpAccessory to a CetLinkUpView. The constructor reads the left and right counts and
 * uses accessory type 116 to choose how answer keys become indexes, how an index becomes answer
 * text, and which item adapter is used. bindAnswers builds a graph from the user's answer. Given a
 * solution, it colours lines by correctness and disables the view. Without one, it reports each
 * link change through the callback as a rebuilt Answer.
 */
package com.vallenix.android.cet.exercise.view;

import android.graphics.Paint;
import android.text.TextUtils;

import com.vallenix.android.business.split.question.data.accessory.LinkUpAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.AnswerSet;
import com.vallenix.android.split.question.common.view.linkup.LinkUpItemAdapter;
import com.vallenix.android.split.question.common.view.linkup.LinkUpItemAdapter2;
import com.vallenix.android.split.question.common.view.linkup.LinkUpPresenter;
import com.vallenix.android.split.question.common.view.linkup.LinkUpView;

import java.util.List;

import androidx.core.util.Consumer;
import unnamed.DensityUtils;

public class CetLinkUpController extends LinkUpPresenter {
    public final CetLinkUpView.Attribute attribute;

    public CetLinkUpController(CetLinkUpView view, LinkUpAccessory accessory) {
        this.view = view;
        this.accessory = accessory;
        this.leftCount = accessory.getLeftElements().size();
        this.rightCount = accessory.getRightElements().size();
        this.attribute = view.getAttribute();
        // Type 116 keys are numeric indexes; other types are looked up among the left elements
        this.keyMapper = accessory.getType() == 116 ?
                CetLinkUpController::parseKey :
                this::indexOfKey;
        // For type 116 the answer text is the index itself, and the list is ignored. Other types
        // use the left element's text at that index.
        this.elementText = accessory.getType() == 116 ?
                CetLinkUpController::formatIndex :
                CetLinkUpController::getElementText;
        this.styleFactory = (graph, showSolution) -> createStyle(accessory, graph, showSolution);
    }

    /**
     * An empty or non-digit key gives -1. For example, "3" gives 3 and "a" gives -1. isDigitsOnly
     * rejects a minus sign, so "-2" also gives -1.
     */
    public static Integer parseKey(AnswerSet.AnswerDetail detail) {
        if (!TextUtils.isEmpty(detail.getKey()) && TextUtils.isDigitsOnly(detail.getKey())) {
            return Integer.parseInt(detail.getKey());
        }
        return -1;
    }

    /**
     * In solution mode every item takes the default colours. When answering, the style receives
     * graph::contains so item colours can follow the current links. The adapter class follows the
     * same type 116 rule as the key mapping.
     */
    private LinkUpView.LinkItemAdapter createStyle(LinkUpAccessory accessory, LinkUpView.LinkGraph graph, Boolean showSolution) {
        LinkUpColorStyle style;
        if (showSolution) {
            style = new LinkUpColorStyle.DefaultColorStyle(leftCount, attribute);
        }
        else {
            style = new LinkUpColorStyle(leftCount, graph::contains, attribute);
        }
        if (accessory.getType() == 116) {
            return new LinkUpItemAdapter2(this.accessory, style);
        }
        return new LinkUpItemAdapter(this.accessory, style);
    }

    @Override
    public void bindAnswers(AnswerSet answer, AnswerSet solution, Consumer<Answer> linkComplete) {
        Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(DensityUtils.dp2px(1f));

        LinkUpView.LinkGraph graph = buildGraph(answer);

        LinkUpView.LinkDrawer drawer;
        LinkUpView.LinkItemAdapter adapter;
        // The solution graph goes only to the painter, which checks each answered line against it.
        // The adapter in this mode ignores the answer graph's links.
        if (solution != null) {
            drawer = new CetSolutionLinePainter(buildGraph(solution), linePaint, attribute);
            adapter = styleFactory.apply(graph, true);
        }
        else {
            drawer = new CetLinePainter(linePaint, attribute);
            // A listener is attached only in answering mode, so answers are submitted only while
            // the view is enabled.
            graph.setListener(pairs -> submitAnswer(linkComplete, pairs));
            adapter = styleFactory.apply(graph, false);
        }

        view.setData(graph, drawer, adapter);
        view.setEnabled(solution == null);
    }

    /**
     * Returns -1 when the key is not among the left elements, the same value parseKey gives for a
     * bad key.
     */
    private Integer indexOfKey(AnswerSet.AnswerDetail detail) {
        return accessory.getLeftElements().indexOf(detail.getKey());
    }

    public static String formatIndex(List elements, Integer key) {
        return String.valueOf(key);
    }

    public static String getElementText(List elements, Integer key) {
        // Keys out of range, such as -1, give null instead of throwing.
        return key >= 0 && key < elements.size() ? (String) elements.get(key) : null;
    }

    private void submitAnswer(Consumer linkComplete, List pairs) {
        if (linkComplete != null) {
            linkComplete.accept(AnswerSet.buildAnswer(
                    pairs, accessory.getLeftElements(), elementText
            ));
        }
    }
}
