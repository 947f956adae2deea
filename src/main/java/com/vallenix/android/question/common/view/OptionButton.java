/*
 * Builds the answer-option buttons of a question screen and paints their round or rounded-square
 * backgrounds. create asks an optional caller-supplied factory first and otherwise picks one of
 * three built-in subclasses from the OptionType. Each subclass restyles its background and text or
 * icon in bindQuestion while the user answers, and in bindSolution when results are shown. The
 * shared fields buttonType and questionState remember the last question binding, so setEnabled can
 * redraw it. On e-ink screens, solution binding also places a small corner result icon through
 * getResultView and updateResultIcon.
 */
package com.vallenix.android.question.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.vallenix.android.business.question.data.OptionType;
import com.vallenix.android.common.ui.container.FbFrameLayout;
import com.vallenix.android.question.common.R;
import com.vallenix.android.util.ScreenUtil;

import unnamed.DensityUtils;
import unnamed.DimenUtils;

/** 选项按钮基类 */
public abstract class OptionButton extends FbFrameLayout implements OptionPanel.ItemStateHandler {
    /**
     * Hook that lets a caller build its own button for an option type; returning null hands the
     * choice back to the built-in subclasses in create.
     */
    public interface OptionFactory {
        OptionButton createButton(Context context, OptionType option);
    }

    /**
     * Static, so one factory is shared by every create call in the process; while it is null only
     * the built-in buttons are produced.
     */
    public static OptionFactory factory;

    /**
     * Records whether the last binding was bindQuestion or bindSolution; it stays null until the
     * first bind, so setEnabled does not redraw before then.
     */
    public ButtonType buttonType;
    /**
     * Last state given to bindQuestion, already turned from null into IDLE, kept so setEnabled and
     * applyState can re-apply it.
     */
    public QuestionState questionState;

    public static void setFactory(OptionFactory f) {
        factory = f;
    }

    /**
     * The factory is tried first; if it is unset or returns null, the switch below picks the
     * subclass.
     */
    public static OptionButton create(Context context, OptionType option) {
        if (factory != null) {
            OptionButton optionButton = factory.createButton(context, option);
            if (optionButton != null) {
                return optionButton;
            }
        }
        // Cases match by label, so MULTI and TRUE_OR_FALSE still reach their own branch even
        // though default is listed first; every other option type gets a single-choice button. A
        // null option, if the factory did not handle it, throws NullPointerException here.
        switch (option) {
            default:
                return new SingleOptionButton(context);
            case MULTI:
                return new MultiChoiceOptionButton(context);
            case TRUE_OR_FALSE:
                return new TrueFalseOptionButton(context);
        }
    }

    public OptionButton(Context context) {
        super(context);
    }

    public OptionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 更新选项界面为题目的选择状态
    public abstract void bindQuestion(String value, QuestionState questionState);

    // 更新选项界面为解析状态
    public abstract void bindSolution(String value, SolutionState solutionState);

    // ==== 圆形背景 ====
    public static class CircleBg extends View {

        public enum Style {
            FILL,
            WAVE,
            LINE,
        }

        /**
         * Evaluated once when the class loads, through DensityUtils.dp.
         */
        public static final int DEFAULT_BORDER_WIDTH = DensityUtils.dp(1.0f); // 默认边框大小

        public int fillColor; // 填充颜色
        public int borderWidth; // 边框宽度
        public int borderColor; // 边框颜色
        /**
         * Only assigned through clamp in update, so setters that pass 0 still store 0.2.
         */
        public float progress; // 进度，取值0.2-0.9
        public int progressColor; // 进度颜色
        /**
         * 1 draws a straight edge and rotates the fill to the left side; any other value draws a
         * two-curve wave with the fill at the bottom.
         */
        public int progressShape;
        /**
         * When set, onDraw adds a corner-to-corner line from top-left to bottom-right in the
         * border color and width.
         */
        public boolean diagonal; // 对角线
        public boolean shadow; // 阴影

        /**
         * Paint, path and rect are created once and reused on every onDraw, so drawing allocates
         * nothing per frame.
         */
        public Paint paint;
        public Path path;
        public RectF rect;

        public CircleBg(Context context) {
            this(context, null);
        }

        public CircleBg(Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public CircleBg(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            paint = new Paint();
            paint.setAntiAlias(true);
            path = new Path();
            rect = new RectF();
        }

        /**
         * Pins progress into 0.2–0.9, e.g. 0.05 becomes 0.2, 0.95 becomes 0.9, and 0.5 stays 0.5.
         */
        public final float clamp(float progress) {
            float ret = progress;

            if (progress < 0.2f) {
                ret = 0.2f;
            } else if (progress > 0.9f) {
                ret = 0.9f;
            }

            return ret;
        }

        // 设置填充颜色
        public void setFillColor(int fillColor) {
            // Clears the border and diagonal. Progress 0 is clamped to 0.2 but painted with
            // progress color 0, which is fully transparent, so no fill segment shows.
            setColors(fillColor, 0, 0);
        }

        /**
         * Wave-shaped fill (shape 0) with no border.
         */
        public void setProgress(int fillColor, float progress, int progressColor) {
            setProgressColors(fillColor, progress, progressColor, 0);
        }

        public void setProgressColors(
                int fillColor, float progress, int progressColor, int shape) {
            // Goes through update, which overwrites every styling field, so any earlier border or
            // diagonal is dropped.
            update(fillColor, 0, 0, progress, progressColor, shape, false);
        }

        // 设置填充色、边框宽度和边框颜色
        public void setColors(int fillColor, int borderWidth, int borderColor) {
            update(fillColor, borderWidth, borderColor, 0, 0, 0, false);
        }

        /**
         * Transparent fill (color 0) with a 1dp outline of the given color.
         */
        public void setBorderColor(int color) {
            setColors(0, DEFAULT_BORDER_WIDTH, color);
        }

        /**
         * Redraws only when the flag actually changes. update does not touch shadow, so it
         * survives later restyling.
         */
        public void setShadow(boolean shadow) {
            boolean changed = this.shadow != shadow;
            this.shadow = shadow;
            if (changed) {
                postInvalidate();
            }
        }

        // 显示题目存在排除时的特殊背景
        public void showExcludeBorder() {
            // Transparent circle with a 1dp outline plus the diagonal line, which is how an
            // excluded option is marked.
            int width = CircleBg.DEFAULT_BORDER_WIDTH;
            int color =
                    getResources()
                            .getColor(R.color.option_question_exclude_border); // 透明色 + 带对角线斜线的圆框
            update(Color.TRANSPARENT, width, color, 0, 0, 0, true);
        }

        // 更新UI
        public void update(
                int fillColor,
                int borderWidth,
                int borderColor,
                float progress,
                int progressColor,
                int progressStyle,
                boolean diagonal) {
            // Replaces the whole style at once; callers that want to keep a border or diagonal
            // must pass it again.
            this.fillColor = fillColor;
            this.borderWidth = borderWidth;
            this.borderColor = borderColor;
            this.progress = clamp(progress);
            this.progressColor = progressColor;
            this.progressShape = progressStyle;
            this.diagonal = diagonal;
            // invalidate, unlike postInvalidate in setShadow, must be called on the UI thread.
            invalidate();
        }

        @Override
        public void onDraw(Canvas canvas) {
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.DST);
            // Only the width is read, and the oval is drawn in a width-by-width square, so the
            // view is expected to be square.
            int size = getWidth();
            // Inset by half the stroke because a stroke is centered on the oval's edge; a 2px
            // border gives an inset of 1px, which keeps the whole stroke inside the square.
            int halfBorderWidth = borderWidth / 2;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            rect.set(0, 0, size, size);
            // The shadow uses the fill color at 12% of its alpha, blurred 8dp and shifted 6dp
            // down; an opaque fill (alpha 255) gives shadow alpha 30, and a transparent fill gives
            // no visible shadow.
            if (shadow) {
                paint.setShader(null);
                paint.setShadowLayer(
                        DensityUtils.dp(8.0f),
                        0,
                        DensityUtils.dp(6.0f),
                        Color.argb((int) (0.12f * Color.alpha(fillColor)), Color.red(fillColor),
                                Color.green(fillColor), Color.blue(fillColor)));
            }
            canvas.drawOval(rect, paint);
            // Cleared right after the fill so the border, progress segment and diagonal drawn with
            // the same paint cast no shadow.
            if (shadow) {
                paint.clearShadowLayer();
            }
            // After this the rect stays inset, and the progress arc below uses that smaller oval.
            if (borderWidth > 0) {
                rect.set(halfBorderWidth, halfBorderWidth, size - halfBorderWidth,
                        size - halfBorderWidth);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(borderWidth);
                paint.setColor(borderColor);
                canvas.drawOval(rect, paint);
            }
            // Since update clamps progress to 0.2–0.9, any value set through it passes this test;
            // the segment is painted in progressColor even when that color is transparent.
            if (progress > 0.0001f && progress < 0.9999f) { // 开始和结束时，无进度条
                // 波浪图形
                paint.setColor(progressColor);
                path.reset();

                float[] angles =
                        getArcAngles(progress); // 起始角度，扫描角度
                // getWavePoints gets the radius (half the width); with width 100 and progress 0.2
                // the chord sits at y=80 and runs from x=10 to x=90.
                float[] ps =
                        getWavePoints(
                                size / 2, progress); // 波浪线的左、右端点，0、1、2、3 - x、y、x、y
                // centerX is the chord midpoint, which equals the radius. The wave height deta
                // peaks at progress 0.5 (radius/4) and shrinks toward the ends: for radius 50 and
                // progress 0.2, mid=25 and deta=5.
                float centerX = ps[0] + (ps[2] - ps[0]) / 2;
                float centerY = ps[1];
                float mid = centerX / 2;
                float deta = mid * ((float) 0.5 - Math.abs(0.5f - progress));
                // Control points sit a quarter radius either side of the midpoint, one above and
                // one below the chord; in the example they are (37.5, 75) and (62.5, 85), so the
                // wave rises and then dips.
                float controlX1 = centerX - mid * ((float) 0.5);
                float controlY1 = centerY - deta;
                float controlX2 = centerX + mid * ((float) 0.5);
                float controlY2 = centerY + deta;

                path.moveTo(ps[0], ps[1]);
                // Shape 1 replaces the wave with the straight chord; the arc and close steps below
                // are shared by both shapes.
                if (progressShape == 1) {
                    path.lineTo(ps[2], ps[3]);
                } else {
                    // 两段二阶贝塞尔曲线组成波浪
                    path.quadTo(
                            controlX1, controlY1, centerX, centerY); // 第一个曲线，左点 -> 中间点
                    path.quadTo(controlX2, controlY2, ps[2], ps[3]); // 第二个曲线，中间点 -> 右点
                }
                // The path is at the right end of the chord, and the arc sweeps clockwise through
                // the bottom back to the left end. For progress 0.2 it starts at about 36.9° and
                // sweeps about 106.3°, from (90,80) to (10,80).
                path.arcTo(rect, angles[0], angles[1]); // 圆弧弓形闭合
                // Closing joins the arc's end to the chord's left point, so the filled region is
                // the circular segment below the line.
                path.close();
                if (progressShape != 1) {
                    canvas.drawPath(path, paint);
                } else {
                    // Rotating 90° clockwise around the center moves the segment from the bottom
                    // to the left side, so the fill grows rightward as progress rises. save and
                    // restore keep the rotation away from the diagonal drawn next.
                    canvas.save();
                    canvas.rotate(90f, rect.centerX(), rect.centerY());
                    canvas.drawPath(path, paint);
                    canvas.restore();
                }
            }

            // The line runs corner to corner of the square, so it reaches past the circle's edge.
            if (diagonal) {
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(borderWidth);
                paint.setColor(borderColor);
                canvas.drawLine(0, 0, size, size, paint);
            }
        }

        /**
         * 获取不同进度下波浪下方圆弧的角度参数
         *
         * @param progress 进度
         * @return 起始角度与扫描角度[start, sweep]
         */
        public static float[] getArcAngles(float progress) {
            // Angles are in degrees, measured clockwise from the positive x axis as Android arcs
            // expect; the arc always runs from the chord's right end to its left end.
            float[] result = new float[2];
            // Below half, acos of the chord's distance from the center gives half the arc angle.
            // Starting at 90° minus that angle centers the arc on the bottom point: progress 0.2
            // gives acos(0.6)=53.13°, so start 36.87° and sweep 106.26°.
            if (progress < 0.5) {
                double degree = Math.acos((0.5f - progress) / 0.5f) / 2 / Math.PI * 360;
                result[0] = 90 - (float) degree;
                result[1] = (float) degree * 2;
            } else if (progress == 0.5) {
                result[0] = 0;
                result[1] = 180;
            } else {
                // Above half the chord lies above the center. asin gives how far above 0° its ends
                // sit, and the sweep adds the lower half: progress 0.8 gives 36.87°, so start
                // 323.13° and sweep 253.74°.
                double degree = Math.asin((progress - 0.5f) / 0.5f) / 2 / Math.PI * 360;
                result[0] = 360 - (float) degree;
                result[1] = (float) degree * 2 + 180;
            }
            return result;
        }

        /**
         * 获取不同进度下波浪线的左、右端点
         *
         * @param width    圆形背景半径
         * @param progress 进度
         * @return [leftX, leftY, rightX, rightY]
         */
        public static float[] getWavePoints(int width, float progress) {
            // The parameter named width is used as the radius, which is what onDraw passes.
            float[] points = new float[4];
            // The chord's y measured from the top of the 2r square: r=50 and progress 0.2 give 80.
            float bottomY = 2 * width * (1 - progress);
            float deta;
            // Each branch computes the chord's distance from the center, |0.5-progress| times the
            // diameter, and turns it into a half chord; at exactly 0.5 that half chord is the
            // radius.
            if (progress < 0.5) {
                deta = getHalfChord(width, 2 * width * (0.5f - progress));
            } else if (progress == 0.5) {
                deta = width;
            } else {
                deta = getHalfChord(width, 2 * width * (progress - 0.5f));
            }
            // The endpoints lie symmetrically around x=radius on the same y; with r=50 and half
            // chord 40 they are x=10 and x=90.
            points[0] = width - deta;
            points[1] = bottomY;
            points[2] = width + deta;
            points[3] = bottomY;
            return points;
        }

        // 由半径和弦到圆心的距离求半弦长
        public static float getHalfChord(float radius, float distance) {
            // By Pythagoras, half chord = √(r² − d²), e.g. √(50² − 30²) = 40. The distance must
            // not exceed the radius, or the square root of a negative number gives NaN; progress
            // within 0–1 keeps it at most the radius.
            return (float) Math.sqrt(Math.pow(radius, 2) - Math.pow(distance, 2));
        }
    }

    // ==== 矩形（圆角）背景 ====
    public static class RoundRecBg extends View {
        /**
         * Both constants are evaluated once when the class loads.
         */
        public static final int CORNER_RADIUS = DensityUtils.dp(5.0f); // 圆角大小 5
        public static final int BORDER_WIDTH = DensityUtils.dp(1.0f); // 边框大小 1

        public int fillColor; // 填充颜色
        public int borderColor; // 边框颜色
        public int borderWidth; // 边框宽度
        public boolean diagonal;

        public Paint paint;
        public RectF rect;

        public RoundRecBg(Context context) {
            this(context, null);
        }

        public RoundRecBg(Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public RoundRecBg(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            paint = new Paint();
            rect = new RectF();
        }

        // 设置圆角背景的颜色
        public void setFillColor(int fillColor) {
            // Filled square with no border and no diagonal.
            update(fillColor, 0, 0, false);
        }

        // 设置边框颜色
        public void setBorderColor(int color) {
            // Transparent fill with a 1dp outline in the given color.
            update(Color.TRANSPARENT, BORDER_WIDTH, color, false);
        }

        // 显示题目存在排除时的特殊背景
        public void showExcludeBorder() {
            int width = BORDER_WIDTH;
            int color = getResources().getColor(R.color.option_question_exclude_border);
            // Outline plus diagonal line, which marks an excluded option, as CircleBg does.
            update(Color.TRANSPARENT, width, color, true);
        }

        // 更新UI
        public final void update(int fillColor, int borderWidth, int borderColor, boolean pan) {
            this.fillColor = fillColor;
            this.borderWidth = borderWidth;
            this.borderColor = borderColor;
            this.diagonal = pan;
            invalidate();
        }

        @Override
        public void onDraw(Canvas canvas) {
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.DST);
            int size = getWidth();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            rect.set(0, 0, size, size);
            // The shadow is always applied here, with no flag. Its alpha is 12% of the fill's, so
            // the transparent fill used by border-only styles casts no visible shadow.
            paint.setShadowLayer(
                    DensityUtils.dp(10.0f),
                    0,
                    DensityUtils.dp(6.0f),
                    Color.argb((int) (0.12f * Color.alpha(fillColor)), Color.red(fillColor),
                            Color.green(fillColor), Color.blue(fillColor)));
            canvas.drawRoundRect(rect, CORNER_RADIUS, CORNER_RADIUS, paint);
            paint.clearShadowLayer();
            if (borderWidth > 0) {
                // Half-stroke inset keeps the centered border stroke inside the view, as in
                // CircleBg.
                int halfBorderWidth = borderWidth / 2;
                rect.set(halfBorderWidth, halfBorderWidth, size - halfBorderWidth,
                        size - halfBorderWidth);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(borderWidth);
                paint.setColor(borderColor);
                canvas.drawRoundRect(rect, CORNER_RADIUS, CORNER_RADIUS, paint);
            }

            // Corner-to-corner line over the square, drawn last so it sits on top of the border.
            if (diagonal) {
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(borderWidth);
                paint.setColor(borderColor);
                canvas.drawLine(0, 0, size, size, paint);
            }
        }
    }

    // 单选题选项按钮
    public static class SingleOptionButton extends OptionButton {
        /**
         * Built in code in init rather than inflated.
         */
        public CircleBg background; // 选项背景

        /**
         * Stays null until bindSolution runs on an e-ink screen; bindQuestion hides it only if it
         * exists.
         */
        @Nullable
        public ImageView resultView;

        public TextView textView; // 选项文本
        /**
         * Kept so applyState and setEnabled can re-bind without the caller passing the text again.
         */
        public String value; // 题目的选项取值

        public SingleOptionButton(Context context) {
            super(context);
        }

        public SingleOptionButton(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public SingleOptionButton(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        /**
         * The background is added before the text, so the FrameLayout draws the text on top of it.
         * Clipping is turned off, and the circle's shadow is switched on at the end, after the
         * background exists.
         */
        @Override
        public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
            // 圆形背景
            background = new CircleBg(context);
            background.setId(R.id.single_option_bg);
            addView(background, new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT));
            // 文字
            textView = new TextView(context);
            textView.setId(R.id.single_option_text);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(R.dimen.question_option_text_size));
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setGravity(Gravity.CENTER);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            addView(textView, layoutParams);

            setClipChildren(false);
            setClipToPadding(false);

            setShadow(true);
        }

        /**
         * OptionPanel's state callback reuses the stored value, so bindQuestion or bindSolution
         * should have set it first.
         */
        @Override
        public void applyState(QuestionState questionState) {
            bindQuestion(value, questionState);
        }

        @Override
        public void bindQuestion(String value, QuestionState questionState) {
            // The mode is set before drawing so a later setEnabled knows to redraw the question
            // styling.
            this.buttonType = ButtonType.QUESTION;
            this.value = value;
            if (questionState == null) {
                questionState = QuestionState.IDLE;
            }
            this.questionState = questionState;
            // 更新文字
            textView.setText(value);
            // The state-based text color is set first; the disabled branch below overrides it.
            textView.setTextColor(getTextColor(getContext(), questionState));
            // 更新背景
            if (!isEnabled()) {
                textView.setTextColor(
                        getResources().getColor(R.color.option_disable));
                background.setBorderColor(getResources().getColor(R.color.option_disable));
            } else if (QuestionState.EXCLUDE == questionState) {
                background.showExcludeBorder(); // 排除
            } else if (QuestionState.SELECT == questionState) {
                background.setFillColor(
                        getResources().getColor(R.color.option_question_bg)); // 选中
            } else {
                background.setBorderColor(
                        getResources().getColor(R.color.option_question_border)); // 默认
            }

            // Hides a result icon left by an earlier solution binding.
            if (resultView != null) {
                resultView.setVisibility(GONE);
            }
        }

        /**
         * bindQuestion reads isEnabled, so it is re-run to show the change; solution styling
         * ignores enabled, and nothing happens before the first bind.
         */
        @Override
        public void setEnabled(boolean enabled) {
            super.setEnabled(enabled);
            if (ButtonType.QUESTION == buttonType) {
                bindQuestion(value, questionState);
            }
        }

        // 作答结果展示
        @Override
        public void bindSolution(String value, SolutionState solutionState) {
            // Solution binding leaves questionState untouched, so switching back with setEnabled
            // is not possible until bindQuestion runs again.
            this.buttonType = ButtonType.SOLUTION;
            this.value = value;
            textView.setTextColor(getResources().getColor(
                    solutionState.isUnselected() ? R.color.option_solution_text_unselected
                            : R.color.option_solution_text_selected));
            textView.setText(value);
            // SOLUTION_STATE_UNSELECTED_SOLID and SOLUTION_STATE_MULTI_CORRECT_UNSELECTED fall to
            // default: a gray outline on e-ink, otherwise a solid light fill.
            switch (solutionState) {
                case SOLUTION_STATE_CORRECT:
                    background.setFillColor(getResources().getColor(R.color.option_solution_bg_correct));
                    break;
                case SOLUTION_STATE_INCORRECT:
                    background.setFillColor(
                            getResources().getColor(R.color.option_solution_bg_incorrect));
                    break;
                case SOLUTION_STATE_UNSELECTED_BORDER:
                    if (ScreenUtil.isEInkScreen()) {
                        background.setBorderColor(getResources().getColor(R.color.option_question_border_gray));
                    } else {
                        background.setBorderColor(getResources().getColor(R.color.option_question_border));
                    }
                    break;
                default:
                    if (ScreenUtil.isEInkScreen()) {
                        background.setBorderColor(getResources().getColor(R.color.option_question_border_gray));
                    } else {
                        background.setFillColor(getResources().getColor(R.color.fb_catskill_white));
                    }
                    break;
            }

            /* 黑白效果 */
            if (ScreenUtil.isEInkScreen()) {
                resultView = getResultView();
                updateResultIcon(resultView, solutionState);
            }
        }

        // 展示百分比
        public void showPercentProgress(String value, float percent) {
            textView.setTextColor(getResources().getColor(R.color.option_solution_text_percent));
            textView.setText(value);
            background.setProgress(getResources().getColor(R.color.option_solution_bg_percent), percent,
                    getResources().getColor(R.color.option_solution_bg_percent_correct));
        }

        // 展示作答正确性
        public void showCorrectProgress(String value, float progress) {
            textView.setTextColor(getResources().getColor(R.color.fb_white));
            textView.setText(value);
            background.setProgressColors(getResources().getColor(R.color.option_solution_bg),
                    progress, getResources().getColor(R.color.option_solution_bg_correct),
                    1);
        }

        /**
         * Delegates to the circle; since update does not reset the shadow flag, it stays on across
         * restyling.
         */
        public void setShadow(boolean shadow) {
            background.setShadow(shadow);
        }
    }

    // 多选题选项按钮
    public static class MultiChoiceOptionButton extends OptionButton {

        /**
         * Looked up from the inflated layout in init, so that layout must contain a RoundRecBg
         * with this id.
         */
        public RoundRecBg background; // 选项背景
        public TextView textView; // 选项文本
        /**
         * Null until bindSolution runs on an e-ink screen.
         */
        public ImageView resultView;
        public String value; // 选项的取值

        public MultiChoiceOptionButton(Context context) {
            super(context);
        }

        public MultiChoiceOptionButton(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public MultiChoiceOptionButton(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
            // Inflates into this view and then looks up the children by id; the 1dp padding insets
            // them on every side.
            inflater.inflate(R.layout.question_multi_option_btn, this);
            // 矩形（圆角）背景
            background = findViewById(R.id.multi_option_bg);
            // 选项文本
            textView = findViewById(R.id.multi_option_text);
            // 四周留出 1dp 内边距
            setPadding(
                    DensityUtils.dp(1.0f), DensityUtils.dp(1.0f), DensityUtils.dp(1.0f),
                    DensityUtils.dp(1.0f));

            setClipChildren(false);
            setClipToPadding(false);
        }

        /**
         * 更新选项界面为题目的选择状态
         */
        @Override
        public void applyState(QuestionState questionState) {
            bindQuestion(value, questionState);
        }

        @Override
        public void bindQuestion(String value, QuestionState questionState) {
            // Same flow as the single-choice button: record the mode and state, set the text, then
            // pick the background with disabled taking priority.
            this.buttonType = ButtonType.QUESTION;
            this.value = value;
            if (questionState == null) {
                questionState = QuestionState.IDLE;
            }
            this.questionState = questionState;
            // 更新文字
            textView.setText(value);
            textView.setTextColor(getTextColor(getContext(), questionState));
            // 更新背景
            if (!isEnabled()) { // 禁用
                textView.setTextColor(getResources().getColor(R.color.option_disable));
                background.setBorderColor(getResources().getColor(R.color.option_disable));
            } else if (QuestionState.EXCLUDE == questionState) { // 排除
                background.showExcludeBorder();
            } else if (QuestionState.SELECT == questionState) { // 选中
                background.setFillColor(getResources().getColor(R.color.option_question_bg));
            } else { // 默认
                background.setBorderColor(getResources().getColor(R.color.option_question_border));
            }

            if (resultView != null) {
                resultView.setVisibility(GONE);
            }
        }

        @Override
        public void setEnabled(boolean enabled) {
            super.setEnabled(enabled);
            if (ButtonType.QUESTION == buttonType) {
                bindQuestion(value, questionState);
            }
        }

        /**
         * 更新选项界面为解析状态
         */
        @Override
        public void bindSolution(String value, SolutionState solutionState) {
            // value is not stored here, so a later applyState re-binds with the value from the
            // last bindQuestion.
            this.buttonType = ButtonType.SOLUTION;
            textView.setText(value);
            // Default text color for chosen options; the unselected and missed branches override
            // it.
            textView.setTextColor(getResources().getColor(R.color.option_solution_text_selected));
            // default shares the UNSELECTED_BORDER branch, so SOLUTION_STATE_UNSELECTED_SOLID also
            // gets a plain outline here. A correct option that was not chosen gets a
            // correct-colored outline and text.
            switch (solutionState) {
                default:
                case SOLUTION_STATE_UNSELECTED_BORDER:
                    background.setBorderColor(getResources().getColor(R.color.option_question_border));
                    textView.setTextColor(
                            getResources().getColor(R.color.option_solution_text_unselected));
                    break;
                case SOLUTION_STATE_CORRECT:
                    background.setFillColor(getResources().getColor(R.color.option_solution_bg_correct));
                    break;
                case SOLUTION_STATE_INCORRECT:
                    background.setFillColor(
                            getResources().getColor(R.color.option_solution_bg_incorrect));
                    break;
                case SOLUTION_STATE_MULTI_CORRECT_UNSELECTED:
                    background.setBorderColor(getResources().getColor(R.color.option_solution_bg_correct));
                    textView.setTextColor(getResources().getColor(R.color.option_solution_bg_correct));
                    break;
            }
            /* 黑白效果 */
            if (ScreenUtil.isEInkScreen()) {
                resultView = getResultView();
                updateResultIcon(resultView, solutionState);
            }
        }
    }

    // 判断选项的文本颜色
    public static int getTextColor(Context context, QuestionState questionState) {
        // Accepts null as IDLE, like the bind methods; excluded and selected options get their own
        // colors and every other state uses the plain text color.
        if (questionState == null) {
            questionState = QuestionState.IDLE;
        }
        int colorId;
        switch (questionState) {
            case EXCLUDE:
                colorId = R.color.option_button_text_exclude;
                break;
            case SELECT:
                colorId = R.color.option_text_selected;
                break;
            default:
                colorId = R.color.option_text;
                break;
        }
        return context.getResources().getColor(colorId);
    }

    // 判断题选项按钮
    public static class TrueFalseOptionButton extends OptionButton {
        /**
         * Shows a true or false image in place of text; its selected flag is set only during
         * solution binding.
         */
        public ImageView icon; // 图标
        public CircleBg background; // 背景
        public ImageView resultView;
        // 该选项的取值
        public String value;

        public TrueFalseOptionButton(Context context) {
            super(context);
        }

        public TrueFalseOptionButton(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public TrueFalseOptionButton(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
            // The inflated layout must provide a CircleBg with the id single_option_bg and an
            // image with the id true_or_false_icon.
            inflater.inflate(R.layout.question_true_or_false_option_btn, this);
            this.icon = findViewById(R.id.true_or_false_icon);
            this.background = findViewById(R.id.single_option_bg);
            setClipChildren(false);
            setClipToPadding(false);
        }

        /**
         * 更新选项界面为题目的选择状态
         */
        @Override
        public void applyState(QuestionState questionState) {
            bindQuestion(value, questionState);
        }

        @Override
        public void bindQuestion(String value, QuestionState questionState) {
            this.buttonType = ButtonType.QUESTION;
            this.value = value;
            if (questionState == null) {
                questionState = QuestionState.IDLE;
            }
            this.questionState = questionState;
            // 更新图标
            if ("true".equals(value)) {
                icon.setImageResource(R.drawable.question_option_true_selector);
            } else {
                icon.setImageResource(R.drawable.question_option_false_selector);
            }
            // 更新背景
            if (!isEnabled()) { // 禁用
                background.setBorderColor(getResources().getColor(R.color.option_disable));
            } else if (QuestionState.EXCLUDE == questionState) { // 排除
                background.showExcludeBorder();
            } else if (QuestionState.SELECT == questionState) { // 选中
                background.setFillColor(getResources().getColor(R.color.option_question_bg));
            } else { // 默认
                background.setBorderColor(getResources().getColor(R.color.option_question_border));
            }

            if (resultView != null) {
                resultView.setVisibility(GONE);
            }
        }

        @Override
        public void setEnabled(boolean enabled) {
            super.setEnabled(enabled);
            // Redraws only in question mode, for the same reason as the other buttons.
            if (ButtonType.QUESTION == buttonType) {
                bindQuestion(value, questionState);
            }
        }

        /**
         * 更新选项界面为解析状态
         */
        @Override
        public void bindSolution(String value, SolutionState solutionState) {
            this.buttonType = ButtonType.SOLUTION;
            this.value = value;
            // 更新图标
            if ("true".equals(value)) {
                icon.setImageResource(R.drawable.question_option_true_selector);
            } else {
                icon.setImageResource(R.drawable.question_option_false_selector);
            }
            // 更新背景
            switch (solutionState) {
                default:
                    icon.setSelected(false);
                    background.setBorderColor(getResources().getColor(R.color.option_question_border));
                    break;
                case SOLUTION_STATE_CORRECT:
                    icon.setSelected(true);
                    background.setFillColor(getResources().getColor(R.color.option_solution_bg_correct));
                    break;
                case SOLUTION_STATE_INCORRECT:
                    icon.setSelected(true);
                    background.setFillColor(
                            getResources().getColor(R.color.option_solution_bg_incorrect));
                    break;
            }

            /* 黑白效果 */
            if (ScreenUtil.isEInkScreen()) {
                resultView = getResultView();
                updateResultIcon(resultView, solutionState);
            }
        }
    }

    /**
     * Tells whether a button currently shows question styling (QUESTION) or result styling
     * (SOLUTION).
     */
    public enum ButtonType {
        QUESTION,
        SOLUTION
    }

    public enum QuestionState {
        IDLE,
        SELECT,
        EXCLUDE
    }

    /**
     * The first two constants are the unselected looks; the last marks a correct option the user
     * missed.
     */
    public enum SolutionState {
        SOLUTION_STATE_UNSELECTED_SOLID, // 未选择-纯色背景
        SOLUTION_STATE_UNSELECTED_BORDER, // 未选择-边框
        SOLUTION_STATE_CORRECT, // 选择正确-背景
        SOLUTION_STATE_INCORRECT, // 选择错误-背景
        SOLUTION_STATE_MULTI_CORRECT_UNSELECTED, // 多选漏选-边框
        ;

        /**
         * Only the two unselected constants count, so SOLUTION_STATE_MULTI_CORRECT_UNSELECTED is
         * treated as selected and gets the selected text color in SingleOptionButton.
         */
        public boolean isUnselected() {
            return this == SOLUTION_STATE_UNSELECTED_SOLID
                    || this == SOLUTION_STATE_UNSELECTED_BORDER;
        }

    }

    /**
     * Finds the icon by a fixed id, so repeated solution bindings reuse one view instead of adding
     * another.
     */
    public ImageView getResultView() {
        int optionButtonGrayResultViewId =
                R.id.option_btn_gray_result_view;
        ImageView resultView = findViewById(optionButtonGrayResultViewId);
        if (resultView != null) {
            return resultView;
        }
        resultView = new ImageView(getContext());
        resultView.setId(optionButtonGrayResultViewId);
        // The params are read back after addView; the cast relies on this container producing
        // FrameLayout params.
        addView(resultView);
        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) resultView.getLayoutParams();
        // A 16dp icon anchored top-right, with negative margins that push it 4dp past the top and
        // right edges.
        layoutParams.width = DimenUtils.dp(16);
        layoutParams.height = DimenUtils.dp(16);
        layoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
        layoutParams.topMargin = (-DimenUtils.dp(4));
        layoutParams.rightMargin = (-DimenUtils.dp(4));
        return resultView;
    }

    /**
     * Does nothing off e-ink. On e-ink, resultView must not be null.
     */
    public void updateResultIcon(ImageView resultView, SolutionState solutionState) {
        if (!ScreenUtil.isEInkScreen()) {
            return;
        }
        // Correct and missed-correct show the correct icon, incorrect shows the incorrect icon,
        // and both unselected states hide the icon.
        if (solutionState != SolutionState.SOLUTION_STATE_CORRECT
                && solutionState != SolutionState.SOLUTION_STATE_MULTI_CORRECT_UNSELECTED) {
            if (solutionState == SolutionState.SOLUTION_STATE_INCORRECT) {
                resultView.setImageResource(R.drawable.option_gray_result_incorrect);
                resultView.setVisibility(VISIBLE);
            } else {
                resultView.setVisibility(GONE);
            }
        } else {
            resultView.setImageResource(R.drawable.option_gray_result_correct);
            resultView.setVisibility(VISIBLE);
        }
    }
}
