/*
 * An odd-one-out choice question drawn over an SVG figure. load resolves the SVG to a local file,
 * downloading it first if absent, and render parses it into a marker overlay on the SVG view. The
 * overlay asks getState for each node's mark, comparing the node's choice with the shared
 * selectedValues and correctValues sets. Taps reach toggleChoice, which flips the choice in
 * selectedValues and reports the whole selection as a ChoiceAnswer. A non-empty correct set makes
 * the view non-interactive.
 */
package com.vallenix.android.split.question.common.view.graphics;

import com.vallenix.android.question.common.view.graphics.AnswerState;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.common.ui.container.FbFrameLayout;
import com.vallenix.android.graphics.svg.SVGView;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import unnamed.GraphicsReasoningTypes;
import unnamed.CollectionUtils;
import unnamed.AnswerMarkerDrawer;
import unnamed.SvgNode;
import unnamed.DensityUtils;
import unnamed.DownloadException2;
import unnamed.ShapeOverlay;
import unnamed.SvgText;
import unnamed.SvgDocument;
import unnamed.DownloadListener;
import unnamed.StringUtils4;
import unnamed.FileUtils3;
import unnamed.TranslationSvgBinder;
import unnamed.SvgFileUtils;
import unnamed.ChoiceLabelPainter;
import androidx.core.util.Consumer;

/**
 * 选出不同类的题目作答视图
 */
public class OddLinesQuestionView extends FbFrameLayout {
    /**
     * The same separator splits incoming answer strings and joins outgoing ones.
     */
    public static final Character SEPARATOR = ',';

    /**
     * 用户的选线结果
     */
    public Set<String> selectedValues;
    /**
     * 用于显示答案结果
     */
    public Set<String> correctValues;

    public final TranslationSvgBinder svgLoader = new TranslationSvgBinder(this);

    public SVGView svgView;

    public Consumer<Answer> answerListener;

    public OddLinesQuestionView(Context context) {
        super(context);
    }

    public OddLinesQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OddLinesQuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        inflater.inflate(com.vallenix.android.split.question.common.R.layout.split_question_odd_lines_question_view, this, true);
        svgView = findViewById(com.vallenix.android.split.question.common.R.id.odd_svg_view);
    }

    /**
     * 设置答案
     *
     * @param svgCode   题目 svg
     * @param answer    学生答案
     * @param rightAnswer 正确答案
     */
    public void setAnswers(String svgCode, ChoiceAnswer answer, ChoiceAnswer rightAnswer) {
        // An empty or missing right answer parses to null, which load treats as answering mode
        // rather than review.
        load(svgCode, parseChoices(answer), parseChoices(rightAnswer));
    }

    public void setOnAnswerChangeCallback(Consumer<Answer> callback) {
        this.answerListener = callback;
    }

    public final Set<String> parseChoices(ChoiceAnswer answer) {
        String[] choiceArray = null;
        if (answer != null && !TextUtils.isEmpty(answer.getChoice())) {
            // For example "A,C" splits into {"A","C"}; a repeat such as "A,A" collapses to one set
            // entry.
            choiceArray = answer.getChoice().split(SEPARATOR.toString());
        }

        if (CollectionUtils.isArrayEmpty(choiceArray)) {
            // Returns null rather than an empty set; load turns a null selection into a new empty
            // set.
            return null;
        }

        Set<String> output = new HashSet<>();
        for (Object o : choiceArray) {
            output.add(String.valueOf(o));
        }
        return output;
    }

    /**
     * @param svgCode           svg码
     * @param selectedValues    用户选择的值
     * @param targetValues      正确答案
     */
    public void load(String svgCode, Set<String> selectedValues, Set<String> targetValues) {
        // The selection must not be null, because getState and toggleChoice call contains on it
        // without checking.
        this.selectedValues = selectedValues == null ? new HashSet<>() : selectedValues;
        this.correctValues = targetValues;

        File file = SvgFileUtils.getLocalFile(svgCode);
        // Only when correct answers are given is the view locked.
        boolean readOnly = !CollectionUtils.isEmpty(targetValues);
        if (FileUtils3.exists(file)) {
            render(file, readOnly);
        } else {
            // If the svg file is not on disk yet, rendering waits until the binder calls onSuccess,
            // and onFailure is ignored. The file was resolved before the call, so the same path is
            // parsed afterwards.
            svgLoader.bindSvgText(svgCode, new DownloadListener() {
                @Override
                public void onFailure(DownloadException2 error) {
                }

                @Override
                public void onSuccess() {
                    render(file, readOnly);
                }
            });
        }
    }

    public final void render(File file, boolean readOnly) {
        SvgDocument document = SvgFileUtils.parse(file);
        // The state function closes over this parsed document, so each node's choice is looked up
        // against the same root it belongs to.
        ShapeOverlay render = new AnswerMarkerDrawer(document, new ChoiceLabelPainter(DensityUtils.dpToPixel(12f), SvgText::parse), node -> getState(document, node));
        svgView.setSvgRender(render);
        svgView.setInteractive(!readOnly);
        // The overlay's second node argument is passed on, but toggleChoice never reads it.
        render.addListener((node, otherNode) -> toggleChoice(document, node, otherNode));
    }


    private AnswerState getState(SvgDocument document, SvgNode node) {
        String choice = GraphicsReasoningTypes.getChoice(node, document.getRoot());
        // With no answer key only the selection matters: a chosen node is selected and every other
        // node is unselected.
        if (CollectionUtils.isEmpty(correctValues)) {
            if (CollectionUtils.isEmpty(selectedValues)) {
                return AnswerState.unselected;
            } else {
                return selectedValues.contains(choice)
                        ? AnswerState.selected : AnswerState.unselected;
            }
        }

        // With a key: chosen and correct gives correct, chosen only gives incorrect, correct only
        // gives miss, and neither gives unselected. For selected {A,B} and correct {A,C}, A is
        // correct, B incorrect, C miss and D unselected.
        if (selectedValues.contains(choice)) {
            return correctValues.contains(choice) ? AnswerState.correct : AnswerState.incorrect;
        } else {
            return correctValues.contains(choice) ? AnswerState.miss : AnswerState.unselected;
        }
    }

    private void toggleChoice(final SvgDocument document, SvgNode node, SvgNode otherNode) {
        final String choice = GraphicsReasoningTypes.getChoice(node, document.getRoot());
        // Nodes that map to no choice are ignored, so the callback does not fire.
        if (TextUtils.isEmpty(choice)) {
            return;
        }

        if (selectedValues.contains(choice)) {
            selectedValues.remove(choice);
        } else {
            selectedValues.add(choice);
        }

        if (answerListener != null) {
            // The callback gets the whole selection joined with the separator, e.g. "A,C", in
            // HashSet iteration order, not just the toggled choice.
            ChoiceAnswer answer = new ChoiceAnswer(
                    StringUtils4.join(selectedValues, SEPARATOR));
            answerListener.accept(answer);
        }
    }

}
