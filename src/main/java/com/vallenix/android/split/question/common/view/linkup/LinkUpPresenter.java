/*
 * Turns a LinkUpAccessory and saved answers into a LinkGraph and wires it into a LinkUpView in one
 * of two modes. In editable mode, each link change passes an answer built by AnswerSet.buildAnswer
 * to onSubmit. In comparison mode, the view is disabled and compared against the correct answer.
 * Accessory type 116 switches three strategies chosen in the constructor: answer keys are parsed
 * as numbers instead of looked up among left texts, element text becomes the index itself, and
 * LinkUpItemAdapter2 replaces LinkUpItemAdapter. Graph indices put left items first and right
 * items after them, offset by leftCount.
 */
package com.vallenix.android.split.question.common.view.linkup;

import android.graphics.Paint;
import android.text.TextUtils;

import com.vallenix.android.business.split.question.data.accessory.LinkUpAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.AnswerSet;
import com.vallenix.android.business.split.question.data.answer.EnumAnswer;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import androidx.core.util.Consumer;
import androidx.arch.core.util.Function;
import java.util.function.BiFunction;

public class LinkUpPresenter {

    public int leftCount;
    public int rightCount;
    public Function<AnswerSet.AnswerDetail, Integer> keyMapper;
    public BiFunction<List<String>, Integer, String> elementText;

    public BiFunction<LinkUpView.LinkGraph, Boolean, LinkUpView.LinkItemAdapter> styleFactory;

    public LinkUpAccessory accessory;
    public LinkUpView view;

    public LinkUpPresenter(LinkUpView linkUpView, LinkUpAccessory linkUpAccessory) {
        this.view = linkUpView;
        this.accessory = linkUpAccessory;
        this.leftCount = linkUpAccessory.getLeftElements().size();
        this.rightCount = linkUpAccessory.getRightElements().size();
        this.keyMapper = linkUpAccessory.getType() == 116 ? x -> parseKey(x):
                x -> LinkUpPresenter.this.indexOfKey(x);
        this.elementText = linkUpAccessory.getType() == 116 ? (e, i) -> formatIndex(e, i) :
                (e, i) -> getElementText(e, i);
        // The disabled flag is true in comparison mode, where items never show selection or link
        // highlights.
        this.styleFactory = (g, disabled) -> LinkUpPresenter.this.createStyle(linkUpAccessory, g, disabled);
    }

    /**
     * Keys that are empty or contain a non-digit give -1, which markAnswers skips.
     */
    public static Integer parseKey(AnswerSet.AnswerDetail x) {
        if (!TextUtils.isEmpty(x.getKey()) && TextUtils.isDigitsOnly(x.getKey())) {
            return Integer.parseInt(x.getKey());
        }
        return -1;
    }

    private LinkUpView.LinkItemAdapter createStyle(LinkUpAccessory linkUpAccessory, LinkUpView.LinkGraph lg, Boolean disabled) {
        LinkStyle style;
        if (disabled) {
            // leftCount is the column boundary, matching the graph's index layout.
            style = new LinkStyle.DisabledLinkStyle(leftCount);
        } else {
            // Highlights items linked to the selected one in the same graph the view edits, so the
            // styles follow live edits.
            style = new LinkStyle(leftCount, lg::contains);
        }

        return linkUpAccessory.getType() == 116
                ? new LinkUpItemAdapter2(accessory, style) : new LinkUpItemAdapter(accessory, style);
    }

    private void submitAnswer(Consumer onSubmit, List x) {
        if (onSubmit != null) {
            // Runs on every link added or removed, with the graph's current link list.
            onSubmit.accept(AnswerSet.buildAnswer(x, accessory.getLeftElements(), elementText));
        }
    }

    private Integer indexOfKey(AnswerSet.AnswerDetail x) {
        // Returns -1 when the key is not one of the left texts, so that answer is skipped.
        return accessory.getLeftElements().indexOf(x.getKey());
    }

    public static String formatIndex(List e, Integer i) {
        return String.valueOf(i);
    }

    public static String getElementText(List e, Integer i) {
        // Gives null for an index outside the list.
        return i >= 0 && i < e.size() ? (String) e.get(i) : null;
    }

    public LinkUpView.LinkGraph buildGraph(AnswerSet answers) {
        // If either side is empty no link is possible, so an empty graph is returned and no
        // answers are read.
        if (leftCount <= 0 || rightCount <= 0) {
            return new LinkUpView.LinkGraph(0, 0);
        }
        LinkUpView.LinkGraph lg = new LinkUpView.LinkGraph(leftCount + rightCount, leftCount);
        if (answers != null && !CollectionUtils.isEmptyCollection(answers.getAnswerDetails())) {
            markAnswers(lg, answers.getAnswerDetails(), leftCount, rightCount, keyMapper);
        }
        return lg;
    }

    public static void markAnswers(LinkUpView.LinkGraph lg, List<AnswerSet.AnswerDetail> hisAnswers, int leftCount, int rightCount,
                           Function<AnswerSet.AnswerDetail, Integer> keyMapper) {
        // Example with leftCount 3 and rightCount 4: key 1 with blanks "0" and "2" adds links
        // (1,3) and (1,5). A blank "4" is dropped because 4 is not below 4. addLink also refuses
        // any key index at or above leftCount, since both ends would then be right items.
        for (AnswerSet.AnswerDetail hisAnswer : hisAnswers) {
            int i = keyMapper.apply(hisAnswer);
            if (i < 0) continue;
            if (!(hisAnswer.getAnswer() instanceof EnumAnswer)) continue;
            String[] blanks = ((EnumAnswer) hisAnswer.getAnswer()).getBlanks();
            if (CollectionUtils.isEmptyArray(blanks)) continue;

            for (String blank : blanks) {
                if (!TextUtils.isEmpty(blank) && TextUtils.isDigitsOnly(blank)) {
                    int blankIndex = Integer.parseInt(blank);
                    if (blankIndex < rightCount) {
                        lg.addLink(i, blankIndex + leftCount);
                    }
                }
            }
        }
    }

    public void bindEditable(AnswerSet answers, Consumer<Answer> onSubmit) {
        bindAnswers(answers, null, onSubmit);
    }

    public void bindCompare(AnswerSet userAnswers, AnswerSet correctAnswer) {
        bindAnswers(userAnswers, correctAnswer, null);
    }

    public void bindAnswers(AnswerSet userAnswers, AnswerSet correctAnswer, Consumer<Answer> onSubmit) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        //noinspection ConstantConditions
        p.setStrokeWidth(DensityUtils.dpToPx(1));

        LinkUpView.LinkGraph lg = buildGraph(userAnswers);
        LinkUpView.LinkDrawer drawer;
        LinkUpView.LinkItemAdapter adapter;
        // A correct answer switches to comparison mode: its own graph goes to the checked painter,
        // and no change listener is set. The view is disabled after setData, so touches do
        // nothing.
        if (correctAnswer != null) {
            drawer = new LinkUpCheckedLinePainter(buildGraph(correctAnswer), p);
            adapter = styleFactory.apply(lg, true);
        } else {
            drawer = new LinkUpLinePainter(p);
            lg.setListener(x -> submitAnswer(onSubmit, x));
            adapter = styleFactory.apply(lg, false);
        }
        view.setData(lg, drawer, adapter);

        view.setEnabled(correctAnswer == null);
    }

    /**
     * Leaves the counts at zero and every reference null, so buildGraph returns an empty graph.
     */
    public LinkUpPresenter() {}
}
