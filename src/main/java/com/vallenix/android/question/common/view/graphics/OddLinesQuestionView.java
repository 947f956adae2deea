/*
 * Shows an SVG question whose shapes act as selectable choices, either for answering or for
 * displaying marked results. load parses comma-separated user and correct answers into sets;
 * loadQuestion stores them and renders the local SVG file, or downloads it first and renders it on
 * success. Rendering installs an overlay that asks getChoiceState for each shape's mark. When
 * correct choices are given, the view is non-interactive; otherwise toggled choices update
 * selectedChoices and are joined into a ChoiceAnswer for the callback.
 */
package com.vallenix.android.question.common.view.graphics;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.ChoiceAnswer;
import com.vallenix.android.common.ui.container.FbFrameLayout;
import com.vallenix.android.graphics.svg.SVGView;
import com.vallenix.android.question.common.R;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import unnamed.ChoiceLabelPainter;
import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import unnamed.DownloadException2;
import unnamed.FileUtils3;
import unnamed.GraphicsReasoningTypes;
import unnamed.DownloadListener;
import unnamed.ShapeOverlay;
import unnamed.StringUtils4;
import unnamed.SvgDocument;
import unnamed.SvgFileUtils;
import unnamed.SvgText;
import unnamed.TranslationSvgBinder;
import unnamed.AnswerMarkerDrawer;
import unnamed.SvgNode;

/**
 * 数图求异。
 */
public class OddLinesQuestionView extends FbFrameLayout {
    /**
     * Used both to split incoming answers and to join outgoing ones, so the reported format
     * matches what load accepts.
     */
    public static final Character SEPARATOR = ',';
    private SVGView svgView;
    private final TranslationSvgBinder loader = new TranslationSvgBinder(this);

    /**
     * Never null after loadQuestion. If the caller passes a set, it is kept as given and changed
     * in place by toggleChoice.
     */
    private Set<String> selectedChoices;
    /**
     * Null or empty means answering mode; otherwise the view is in display mode.
     */
    private Set<String> correctChoices;

    private Consumer<Answer> answerCallback;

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
        inflater.inflate(R.layout.question_odd_lines_question_view, this, true);

        svgView = findViewById(R.id.odd_svg_view);
    }

    /**
     * For example, "A,C" gives {A, C}. A null answer or an empty choice string gives null, and
     * split drops trailing empty segments.
     */
    public final Set<String> parseChoices(ChoiceAnswer answer) {
        String[] choices = null;
        if (answer != null && !TextUtils.isEmpty(answer.getChoice())) {
            choices = answer.getChoice().split(SEPARATOR.toString());
        }
        if (CollectionUtils.isEmpty(choices)) {
            return null;
        }
        Set<String> set = new HashSet<>();
        for (String item : choices) {
            set.add(String.valueOf(item));
        }
        return set;
    }

    public void load(String svgUrl, ChoiceAnswer userAnswer, ChoiceAnswer correctAnswer) {
        var userChoices = parseChoices(userAnswer);
        var correctChoices = parseChoices(correctAnswer);
        loadQuestion(svgUrl, userChoices, correctChoices);
    }

    public void loadQuestion(String svgUrl, Set<String> selectedChoices, Set<String> correctChoices) {
        // A missing selection becomes an empty mutable set, so toggleChoice can add to it.
        this.selectedChoices = selectedChoices != null ? selectedChoices : new HashSet<>();
        this.correctChoices = correctChoices;
        var file = SvgFileUtils.getLocalFile(svgUrl);
        // The mode is decided once here and captured by the download listener, so a later change
        // to the sets does not switch it.
        boolean displayMode = !CollectionUtils.isEmpty(correctChoices);
        if (FileUtils3.isFileExists(file)) {
            renderSvg(file, displayMode);
        } else {
            // If the download fails, nothing is rendered.
            loader.bindSvgText(svgUrl, new DownloadListener() {
                @Override
                public void onFailure(DownloadException2 error) {
                }

                @Override
                public void onSuccess() {
                    renderSvg(file, displayMode);
                }
            });
        }
    }

    public final void renderSvg(File file, boolean displayMode) {
        var svg = SvgFileUtils.parse(file);
        // State is looked up per node at draw time, so marks follow the current contents of both
        // sets.
        ShapeOverlay shapeOverlay = new AnswerMarkerDrawer(svg, new ChoiceLabelPainter(DensityUtils.sp2px(12), SvgText::parse), node -> getChoiceState(svg, node));
        svgView.setSvgRender(shapeOverlay);
        svgView.setInteractive(!displayMode);
        // The listener is added in both modes; only the first node reported is used to resolve the
        // choice.
        shapeOverlay.addListener((node, clicked) -> toggleChoice(svg, node, clicked));
    }

    private AnswerState getChoiceState(SvgDocument svg, SvgNode node) {
        var choice = GraphicsReasoningTypes.getChoice(node, svg.getRoot());
        // Answering mode marks only selected or unselected; display mode crosses selection with
        // correctness into correct, incorrect, miss or unselected.
        if (CollectionUtils.isEmpty(correctChoices)) {
            // 作答模式
            if (CollectionUtils.isEmpty(selectedChoices)) {
                return AnswerState.unselected;
            } else {
                return selectedChoices.contains(choice) ? AnswerState.selected : AnswerState.unselected;
            }
        } else {
            // 展示模式
            if (selectedChoices.contains(choice)) {
                return correctChoices.contains(choice) ? AnswerState.correct : AnswerState.incorrect;
            } else {
                return correctChoices.contains(choice) ? AnswerState.miss : AnswerState.unselected;
            }
        }
    }

    private void toggleChoice(SvgDocument svg, SvgNode rootShape, SvgNode childShape) {
        var choice = GraphicsReasoningTypes.getChoice(rootShape, svg.getRoot());
        // Shapes that resolve to no choice are ignored, and no answer is sent for them.
        if (TextUtils.isEmpty(choice)) {
            return;
        }

        if (selectedChoices.contains(choice)) {
            selectedChoices.remove(choice);
        } else {
            selectedChoices.add(choice);
        }

        if (answerCallback != null) {
            // The join order follows the set's iteration order, not tap order; for example,
            // picking B and then A may be reported as "A,B".
            Answer answer = new ChoiceAnswer(StringUtils4.join(selectedChoices, SEPARATOR.charValue()));
            answerCallback.accept(answer);
        }
    }

    public void setOnAnswerChangeCallback(Consumer<Answer> answerCallback) {
        this.answerCallback = answerCallback;
    }
}
