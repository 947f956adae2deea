/*
 * A question view where the learner draws symmetry lines over an SVG figure. showAnswer turns a
 * SymmetryLineAnswer into control lines, plus a state map when matched, missed or wrong lines are
 * present. loadSvg then renders the figure, downloading it first if needed, and setupLines puts
 * the lines into a SymmetryLineRender on the drawing view. Each line's state comes from
 * getLineState through that map, and an empty map leaves the lines editable. The add and delete
 * buttons, and every point where drawing stops, send the full current line list to the answer
 * callback. Scrolling ancestors stay locked while a line is being drawn.
 */
package com.vallenix.android.split.question.common.view.graphics;

import com.vallenix.android.question.common.view.graphics.AnswerState;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;

import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.SymmetryLineAnswer;
import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.common.ui.container.FbFrameLayout;
import com.vallenix.android.graphics.svg.SVGView;
import com.vallenix.android.graphics.symmetry.SymmetryLineView;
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

import unnamed.ChoiceUtils;
import unnamed.SymmetryLineRender;
import unnamed.CollectionUtils;
import unnamed.DrawContext;
import unnamed.SvgNode;
import unnamed.DensityUtils;
import unnamed.DownloadException2;
import unnamed.RectPointMapper;
import unnamed.ShapeOverlay;
import unnamed.SvgDocument;
import unnamed.DrawContext2;
import unnamed.ViewHelper2;
import unnamed.DownloadListener;
import unnamed.SvgNode2;
import unnamed.FileUtils3;
import unnamed.SymmetryLineGuide;
import unnamed.TranslationSvgBinder;
import unnamed.SvgFileUtils;
import unnamed.ChoiceLabelPainter;
import androidx.core.util.Consumer;

/**
 * 对称关系作画题目作答视图
 */
public class SymmetryLineQuestionView extends FbFrameLayout {

    public final TranslationSvgBinder svgLoader = new TranslationSvgBinder(this);

    public Consumer<Answer> answerListener;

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
        inflater.inflate(com.vallenix.android.split.question.common.R.layout.split_question_symmetry_line_view, this);
    }

    /**
     * 设置对称关系作画题目答案
     */
    public void showAnswer(String svgCode, SymmetryLineAnswer answer) {
        // With no answer the figure is shown with no lines and no state map, so the view stays
        // open for drawing.
        if (answer == null) {
            loadSvg(svgCode, null, null);
            return;
        }

        List<RectPointMapper> lines = new LinkedList<>();
        // 对比用户答案以及正确答案  显示用户答案对错
        Map<RectPointMapper, AnswerState> states = new HashMap<>();
        // Each group's lines are converted to control lines and tagged with that group's state; a
        // group that is null or empty adds nothing.
        putLines(states, AnswerState.correct, answer.getMatched());
        putLines(states, AnswerState.miss, answer.getMissed());
        putLines(states, AnswerState.incorrect, answer.getWrong());

        // A graded answer hides answerable_group and shows only the graded lines. The learner's
        // own lines are restored only when no group has any, and they stay editable.
        if (CollectionUtils.isMapNotEmpty(states)) {
            lines.addAll(states.keySet());
            findViewById(com.vallenix.android.split.question.common.R.id.answerable_group).setVisibility(GONE);
        } else if (CollectionUtils.isNotEmpty(answer.getLines())) {
            for (SymmetryLineAnswer.Line line : answer.getLines()) {
                lines.add(ChoiceUtils.toControlLine(line));
            }
        }

        // The guide is anchored to the add-line button.
        SymmetryLineGuide.showSymmetryLineGuide(getContext(), findViewById(com.vallenix.android.split.question.common.R.id.add_line));

        loadSvg(svgCode, lines, states);
    }

    public void setOnAnswerChangeCallback(Consumer<Answer> callback) {
        answerListener = callback;
    }

    public void loadSvg(String svgCode, List<RectPointMapper> lines, Map<RectPointMapper, AnswerState> states) {
        SVGView svgView = findViewById(com.vallenix.android.split.question.common.R.id.svg_view);
        // 自助加载svg内容
        File file = SvgFileUtils.getLocalFile(svgCode);
        if (FileUtils3.exists(file)) {
            renderSvg(svgView, file);
        } else {
            // Only the figure render waits for onSuccess, and a failed download triggers nothing.
            svgLoader.bindSvgText(svgCode, new DownloadListener() {
                @Override
                public void onFailure(DownloadException2 error) {
                }

                @Override
                public void onSuccess() {
                    renderSvg(svgView, file);
                }
            });
        }

        // Lines are set up right away, even while the figure is still waiting for its download.
        setupLines(lines, states);
    }

    public final void setupLines(List<RectPointMapper> lines, final Map<RectPointMapper, AnswerState> states) {
        // 画图相关初始化
        final SymmetryLineView symmetryLineView = findViewById(com.vallenix.android.split.question.common.R.id.symmetry_view);
        // The first callback receives the drawing flag; the second resolves each line's state
        // against the map passed to this call.
        SymmetryLineRender lineRender = new SymmetryLineRender(
                isDrawing -> updateScrollLock(symmetryLineView, isDrawing),
                controlLine -> getLineState(states, controlLine));

        // 添加用户答案
        if (CollectionUtils.isNotEmpty(lines)) {
            for (RectPointMapper line : lines) {
                lineRender.addLine(line, false);
            }
        }
        // 未展示答案对错时才可编辑
        lineRender.setEditable(CollectionUtils.isMapEmpty(states));
        // Lines are attached to the view only after being added and made editable or read-only.
        symmetryLineView.setLineRender(lineRender);

        // 绑定面板点击事件
        new ViewHelper2(this)
                .setOnClickListener(com.vallenix.android.split.question.common.R.id.delete_line, view -> {
                    onDeleteLine(symmetryLineView, view);
                })
                .setOnClickListener(com.vallenix.android.split.question.common.R.id.add_line, view -> {
                    onAddLine(symmetryLineView, view);
                });
    }

    public final void renderSvg(SVGView svgView, File file) {
        SvgDocument document = SvgFileUtils.parse(file);
        ShapeOverlay render = new SymmetryLineSvgRender(document,
                new ChoiceLabelPainter(DensityUtils.dpToPixel(22f), null));
        svgView.setSvgRender(render);
        // The figure itself ignores touches; line drawing is handled by the separate
        // SymmetryLineView.
        svgView.setInteractive(false);
    }

    /**
     * 获取线的状态，如果states为空或者对应的controlLine不在其中，默认为未选
     */
    public static AnswerState getLineState(Map<RectPointMapper, AnswerState> states, RectPointMapper controlLine) {
        // Lines absent from the map, such as lines drawn in answering mode, also fall back to
        // unselected.
        if (CollectionUtils.isMapEmpty(states) || !states.containsKey(controlLine)) {
            return AnswerState.unselected;
        }

        return states.get(controlLine);
    }

    /**
     * 解决手指与者滚动冲突
     */
    private void updateScrollLock(SymmetryLineView symmetryLine, Boolean isDrawing) {
        // While a line is being dragged, every scrolling ancestor is frozen so the finger moves
        // the line and not the page. Releasing unfreezes them and reports the lines.
        setScrollEnabled(this, !isDrawing);
        if (!isDrawing) {
            notifyAnswerChanged(symmetryLine.getLines());
        }
    }

    @SensorsDataInstrumented
    private void onDeleteLine(SymmetryLineView symmetryLineView, View view) {
        // Only the most recent line is removed; the callback then receives the remaining list.
        symmetryLineView.removeLastLine();
        notifyAnswerChanged(symmetryLineView.getLines());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onAddLine(SymmetryLineView symmetryLineView, View view) {
        RectPointMapper controlLine = new RectPointMapper();
        // Every added line starts from the same fixed relative coordinates, and the learner moves
        // it from there.
        controlLine.relativeX.set(0.3f, 0f);
        controlLine.relativeY.set(0f, 0.3f);
        symmetryLineView.addLine(controlLine, true);
        SymmetryLineGuide.showSymmetryLineAnswerGuide(getContext(), findViewById(com.vallenix.android.split.question.common.R.id.symmetry_view));
        notifyAnswerChanged(symmetryLineView.getLines());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Walks up the parent chain, switching scrolling on each FbScrollView and paging on each
     * FbViewPager.
     */
    public final void setScrollEnabled(ViewParent view, boolean enabled) {
        if (view instanceof FbScrollView) {
            ((FbScrollView) view).setScrollEnabled(enabled);
        }

        if (view instanceof FbViewPager) {
            ((FbViewPager) view).setPagingEnabled(enabled);
        }
        // The instanceof tests are false for null, so the recursion ends cleanly at the null
        // parent above the root.
        if (view == null) {
            return;
        }
        setScrollEnabled(view.getParent(), enabled);
    }

    public final void notifyAnswerChanged(List<RectPointMapper> lines) {
        if (answerListener == null) {
            return;
        }

        SymmetryLineAnswer answer = new SymmetryLineAnswer();
        List<SymmetryLineAnswer.Line> converted;
        if (CollectionUtils.isEmpty(lines)) {
            converted = Collections.emptyList();
        } else {
            converted = new LinkedList<>();
        }

        // Each control line is converted back into answer form, so the report always describes the
        // lines currently on screen.
        for (RectPointMapper line : lines) {
            converted.add(ChoiceUtils.toAnswerLine(line));
        }

        // The answer carries the full line list, so any earlier report is superseded, not appended
        // to.
        answer.setLines(converted);
        answer.setType(0xd4);
        answerListener.accept(answer);
    }

    public static void putLines(
            Map<RectPointMapper, AnswerState> states,
            AnswerState state,
            Collection<SymmetryLineAnswer.Line> lines) {
        if (!CollectionUtils.isNotEmpty(lines)) {
            return;
        }

        for (SymmetryLineAnswer.Line line : lines) {
            RectPointMapper converted = ChoiceUtils.toControlLine(line);
            states.put(converted, state);
        }
    }

    /**
     * Draws each top-level child of the SVG through the label painter and keeps the painter's
     * styles in step with the view matrix.
     */
    public static class SymmetryLineSvgRender extends ShapeOverlay {
        public final ChoiceLabelPainter renderConfig;

        public SymmetryLineSvgRender(SvgDocument node, ChoiceLabelPainter config) {
            super(node);
            renderConfig = config;
        }

        @Override
        public void applyMatrix(Matrix matrix, Rect viewRect, float width, float height) {
            super.applyMatrix(matrix, viewRect, width, height);
            // Styles are updated after the base class applies the matrix, so the painter works
            // from the matrix that was just set.
            renderConfig.updateStyles(matrix);
        }

        @Override
        public void drawShapes(DrawContext2 canvas, SvgNode2 root, SvgNode viewBoxNode, DrawContext context) {
            // Only the root's direct children are passed to the painter; the viewBoxNode argument
            // is not used.
            for (SvgNode currentNode : root.getChildren()) {
                renderConfig.drawBase(canvas, context, currentNode);
            }
        }
    }
}
