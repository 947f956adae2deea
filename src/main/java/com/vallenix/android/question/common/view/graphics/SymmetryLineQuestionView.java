/*
 * Shows an SVG figure under an overlay of symmetry lines, either for drawing an answer or for
 * showing marked results. loadAnswer turns a SymmetryLineAnswer into line mappers: matched, missed
 * or wrong lines switch to review with per-line states and hide the answer controls, while plain
 * lines are restored for editing. loadSvg renders the SVG, downloading it first if needed, and
 * setupLines fills a SymmetryLineRender that is editable only without states and wires the add and
 * delete buttons. Every edit rebuilds a SymmetryLineAnswer and passes it to the callback.
 */
package com.vallenix.android.question.common.view.graphics;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;

import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.SymmetryLineAnswer;
import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.common.ui.container.FbFrameLayout;
import com.vallenix.android.graphics.svg.SVGView;
import com.vallenix.android.graphics.symmetry.SymmetryLineView;
import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.FbScrollView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.ChoiceLabelPainter;
import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import unnamed.DownloadException2;
import unnamed.TranslationSvgBinder;
import unnamed.DrawContext;
import unnamed.DrawContext2;
import unnamed.FileUtils3;
import unnamed.GraphicsReasoningTypes;
import unnamed.DownloadListener;
import unnamed.RectPointMapper;
import unnamed.ShapeOverlay;
import unnamed.SvgDocument;
import unnamed.SvgFileUtils;
import unnamed.SvgNode;
import unnamed.SvgNode2;
import unnamed.SymmetryLineRender;
import unnamed.ViewHelper2;
import unnamed.SymmetryLineGuide;

public class SymmetryLineQuestionView extends FbFrameLayout {
    private final TranslationSvgBinder loader = new TranslationSvgBinder(this);
    private Consumer<Answer> answerCallback;

    public SymmetryLineQuestionView(Context context) {
        super(context);
    }

    public SymmetryLineQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SymmetryLineQuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        inflater.inflate(R.layout.question_symmetry_line_view, this);
    }

    /**
     * Walks the whole ancestor chain recursively, toggling scrolling on every FbScrollView and
     * paging on every FbViewPager it finds, and stops once the parent is null.
     */
    public final void setParentScrollEnabled(ViewParent viewParent, boolean scrollable) {
        if (viewParent instanceof FbScrollView) {
            ((FbScrollView) viewParent).setScrollEnabled(scrollable);
        }

        if (viewParent instanceof FbViewPager) {
            ((FbViewPager) viewParent).setPagingEnabled(scrollable);
        }

        if (viewParent == null) {
            return;
        }
        setParentScrollEnabled(viewParent.getParent(), scrollable);
    }

    public void loadAnswer(String svgUrl, SymmetryLineAnswer answer) {
        // Without an answer, only the SVG and an empty editable overlay are set up, and no guide
        // is shown.
        if (answer == null) {
            loadSvg(svgUrl, null, null);
            return;
        }

        List<RectPointMapper> lines = new LinkedList<>();
        Map<RectPointMapper, AnswerState> lineStates = new HashMap<>();
        // If two lines map to equal keys, the later put wins, so wrong overrides missed, which
        // overrides matched.
        putLineStates(lineStates, AnswerState.correct, answer.getMatched());
        putLineStates(lineStates, AnswerState.miss, answer.getMissed());
        putLineStates(lineStates, AnswerState.incorrect, answer.getWrong());
        // Any marked line means review mode: only the marked lines are drawn, the plain answer
        // lines are ignored and the answer controls are hidden.
        if (CollectionUtils.isNotEmpty(lineStates)) {
            lines.addAll(lineStates.keySet());

            var answerArea = findViewById(R.id.answerable_group);
            answerArea.setVisibility(View.GONE);
        } else if (CollectionUtils.isNotEmpty(answer.getLines())) {
            for (var line : answer.getLines()) {
                lines.add(GraphicsReasoningTypes.toLineMapper(line));
            }
        }
        var addButton = findViewById(R.id.add_line);
        // The guide is anchored to the add button for any non-null answer, including review.
        SymmetryLineGuide.showSymmetryLineGuide(getContext(), addButton);
        loadSvg(svgUrl, lines, lineStates);
    }

    public void loadSvg(String svgUrl, List<RectPointMapper> userAnswer, Map<RectPointMapper, AnswerState> lineStates) {
        var svgView = (SVGView) findViewById(R.id.svg_view);
        var file = SvgFileUtils.getLocalFile(svgUrl);
        if (FileUtils3.isFileExists(file)) {
            renderSvg(svgView, file);
        } else {
            loader.bindSvgText(svgUrl, new DownloadListener() {
                @Override
                public void onFailure(DownloadException2 error) {
                }

                @Override
                public void onSuccess() {
                    renderSvg(svgView, file);
                }
            });
        }

        // Lines are set up immediately, even while the SVG is still downloading.
        setupLines(userAnswer, lineStates);
    }

    public final void setupLines(List<RectPointMapper> userAnswer, Map<RectPointMapper, AnswerState> lineStates) {
        var lineView = (SymmetryLineView) findViewById(R.id.symmetry_view);
        // Selection changes go to updateLinesState, and each line's mark comes from getLineState
        // against the given states.
        var lineRender = new SymmetryLineRender(selected -> updateLinesState(lineView, selected), line -> getLineState(lineStates, line));

        if (CollectionUtils.isNotEmpty(userAnswer)) {
            for (var lineMapper : userAnswer) {
                // Restored lines are added with false, unlike the true passed for a button tap in
                // onAddLine.
                lineRender.addLine(lineMapper, false);
            }
        }

        // Lines can be edited only when there are no review states.
        lineRender.setEditable(CollectionUtils.isEmpty(lineStates));
        lineView.setLineRender(lineRender);

        // The handlers are rebound on each call, so they always act on the current line view.
        new ViewHelper2(this)
                .onClick(R.id.delete_line, view -> onDeleteLine(lineView, view))
                .onClick(R.id.add_line, view -> onAddLine(lineView, view));
    }

    private void updateLinesState(SymmetryLineView lineView, Boolean scrollable) {
        // 设置子view可编辑时，禁止父view滚动，避免误操作
        setParentScrollEnabled(this, !scrollable);
        // The answer is sent when this flag turns false, not every time it changes.
        if (!scrollable) {
            notifyAnswerChanged(lineView.getLines());
        }
    }

    public static void putLineStates(Map<RectPointMapper, AnswerState> lineStates, AnswerState answerState, Collection<SymmetryLineAnswer.Line> lines) {
        if (CollectionUtils.isNotEmpty(lines)) {
            for (var line : lines) {
                lineStates.put(GraphicsReasoningTypes.toLineMapper(line), answerState);
            }
        }
    }

    /**
     * A null or empty map, or a line absent from it, yields unselected.
     */
    public static AnswerState getLineState(Map<RectPointMapper, AnswerState> lineStates, RectPointMapper line) {
        if (!CollectionUtils.isEmpty(lineStates) && lineStates.containsKey(line)) {
            return lineStates.get(line);
        }
        return AnswerState.unselected;
    }

    public final void renderSvg(SVGView svgView, File file) {
        SvgDocument svg = SvgFileUtils.parse(file);
        svgView.setSvgRender(new SymmetryLineSvgRender(svg, new ChoiceLabelPainter(DensityUtils.sp2px(22), null)));
        // The SVG is not interactive; all editing goes through the symmetry line view.
        svgView.setInteractive(false);
    }

    @SensorsDataInstrumented
    private void onDeleteLine(SymmetryLineView symmetryLineView, View view) {
        // Removes the most recently added line, then reports the remaining lines.
        symmetryLineView.removeLastLine();
        notifyAnswerChanged(symmetryLineView.getLines());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onAddLine(SymmetryLineView symmetryLineView, View view) {
        // A new line always starts from the same fixed relative coordinates set here.
        var line = new RectPointMapper();
        line.relativeX.set(0.3f, 0f);
        line.relativeY.set(0f, 0.3f);
        // 来自于用户交互的新增。更改图形，更改答案，下发答案。
        symmetryLineView.addLine(line, true);

        var symmetryView = findViewById(R.id.symmetry_view);
        SymmetryLineGuide.showSymmetryLineAnswerGuide(getContext(), symmetryView);
        notifyAnswerChanged(symmetryLineView.getLines());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void notifyAnswerChanged(List<RectPointMapper> lines) {
        if (answerCallback == null) {
            return;
        }

        var answer = new SymmetryLineAnswer();
        List<SymmetryLineAnswer.Line> answerLines;
        // An empty input sends an empty list; otherwise each line is converted in order.
        if (CollectionUtils.isEmpty(lines)) {
            answerLines = Collections.emptyList();
        } else {
            answerLines = new LinkedList<>();
        }

        for (var line : lines) {
            answerLines.add(GraphicsReasoningTypes.toAnswerLine(line));
        }
        answer.setLines(answerLines);
        answer.setType(212);

        answerCallback.accept(answer);
    }

    public void setOnAnswerChangeCallback(Consumer<Answer> answerCallback) {
        this.answerCallback = answerCallback;
    }

    /**
     * Draws each child of the given node through the label painter and keeps the painter's styles
     * in step with the view transform.
     */
    public static class SymmetryLineSvgRender extends ShapeOverlay {
        private final ChoiceLabelPainter lineRenderConfig;

        public SymmetryLineSvgRender(SvgDocument svg, ChoiceLabelPainter lineRenderConfig) {
            super(svg);
            this.lineRenderConfig = lineRenderConfig;
        }

        @Override
        public void applyMatrix(Matrix matrix, Rect healRect, float widthScale, float heightScale) {
            super.applyMatrix(matrix, healRect, widthScale, heightScale);
            // Styles are updated after the base class has applied the matrix, so drawn sizes
            // follow the current transform.
            lineRenderConfig.updateStyles(matrix);
        }

        @Override
        public void drawShapes(DrawContext2 root, SvgNode2 svg, SvgNode parent, DrawContext canvas) {
            // Only the direct children of the given node are drawn; the other parameters are only
            // passed through to the painter.
            var choices = svg.getChildren();
            for (var choice : choices) {
                lineRenderConfig.drawBase(root, canvas, choice);
            }
        }
    }
}
