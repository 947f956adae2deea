/*
 * Renders one answer choice of a quiz as a small badge. The badge shows either the answering state
 * or the graded result. The static create method picks a concrete button for an option type: it
 * asks the shared factory first, and otherwise builds a multi-choice, true/false or single-choice
 * button. Each button keeps the last bound choice, its question state and which bind method ran
 * last, so setState and setEnabled can restyle it from those fields alone. Drawing is handed to
 * two background views, a circle that can also show a partial fill and a rounded square, and each
 * repaints after its update method stores the new colours.
 */
package com.vallenix.android.split.question.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.vallenix.android.business.split.question.data.OptionType;
import com.vallenix.android.common.ui.container.FbFrameLayout;
import com.vallenix.android.split.question.common.R;

import unnamed.DensityUtils;

/**
 * option button 负责显示用户选项答案
 * <p>
 * 比如A, B, C, D；
 * 已选；
 * 未选（待判分）；
 * 判分结果（比如对选项A：用户选中，回答正确；对选项B：用户未选中，回答正确；等等）
 */

public abstract class OptionButton extends FbFrameLayout implements OptionPanel.ItemStateView {
    /**
     * Shared by every caller of create. Until setFactory is called it is null, and create then
     * uses only the built-in buttons.
     */
    public static Factory factory;
    /**
     * Records whether bindQuestion or bindSolution ran last. Each subclass's setEnabled restyles
     * only in the QUESTION case, so the graded colours are left in place.
     */
    public ButtonType buttonType;
    /**
     * The last question state given to bindQuestion, with null already turned into IDLE, reapplied
     * when the enabled flag changes.
     */
    public QuestionState questionState;

    /**
     * Replaces the shared factory for all later create calls; passing null goes back to the
     * built-in choice.
     */
    public static void setFactory(Factory value) {
        factory = value;
    }

    /**
     * Maps a question state to a text colour. Null and IDLE both give the plain option colour,
     * while SELECT and EXCLUDE each get their own colour.
     */
    public static int getTextColor(Context context, QuestionState state) {
        if (state == null) {
            state = QuestionState.IDLE;
        }
        int colorId = R.color.option_text;
        switch (state) {
            case SELECT:
                colorId = R.color.option_text_selected;
                break;
            case EXCLUDE:
                colorId = R.color.option_button_text_exclude;
                break;
        }
        return context.getResources().getColor(colorId);
    }

    /**
     * A factory that returns null for a type is treated as declining it, and the switch below
     * still builds a button, so this method does not return null.
     */
    public static OptionButton create(Context context, OptionType optionType) {
        if (factory != null) {
            OptionButton optionButton = factory.create(context, optionType);
            if (optionButton != null) {
                return optionButton;
            }
        }
        // Every type other than MULTI and TRUE_OR_FALSE falls to the circular single-option
        // button.
        switch (optionType) {
            case MULTI:
                return new MultiChoiceOptionButton(context);
            case TRUE_OR_FALSE:
                return new TrueFalseOptionButton(context);
            default:
                return new SingleOptionButton(context);
        }
    }

    public enum QuestionState {
        IDLE,//初始
        SELECT,//选中
        EXCLUDE//排除
    }

    /**
     * Graded states given to bindSolution; each button class maps them to fill, border and text
     * colours in its own way.
     */
    public enum SolutionState {
        SOLUTION_STATE_UNSELECTED,      // 未选
        SOLUTION_STATE_UNSELECTED_OPTION_PANEL,      // 未选 来源于OptionPanel的控制
        SOLUTION_STATE_CORRECT,         // 我选 + 对
        SOLUTION_STATE_INCORRECT,       // 我选 + 错
        SOLUTION_STATE_MULTI_CORRECT_UNSELECTED;        // 多选 我不选 + 对

        /**
         * True for both unselected variants, so the plain state and the one driven by the option
         * panel style alike. The multi-choice correct-but-unselected state does not count as
         * unselected here.
         */
        public boolean isUnselected() {
            return this == SOLUTION_STATE_UNSELECTED || this == SOLUTION_STATE_UNSELECTED_OPTION_PANEL;
        }
    }

    public enum ButtonType {
        QUESTION,
        SOLUTION
    }

    /**
     * Hook that supplies a custom button per option type; returning null leaves the choice to the
     * built-in defaults.
     */
    public interface Factory {
        @Nullable
        OptionButton create(Context context, OptionType optionType);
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

    /**
     * Styles the button for answering and stores the choice and state, so setState and setEnabled
     * can reapply them later.
     */
    public abstract void bindQuestion(String option, QuestionState questionState);

    /**
     * Styles the button to show graded results and marks it as a SOLUTION button, so enabling or
     * disabling it no longer restyles it.
     */
    public abstract void bindSolution(String option, SolutionState state);


    /**
     * Circular letter button whose label sits over a CircleBg. The circle also supports the
     * partial-fill displays used for results and percentages.
     */
    public static class SingleOptionButton extends OptionButton {

        public TextView text;
        public CircleBg background;
        /**
         * The last choice string, reused by setState and setEnabled to rebind without the caller
         * passing it again.
         */
        public String value;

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
         * Inflates the single-option layout into this view and looks up the circle and the label.
         * Clipping is turned off so children may draw past their bounds, which leaves room for the
         * circle's shadow, switched on here.
         */
        @Override
        public void initView(Context context, LayoutInflater inflater, AttributeSet attributeSet) {
            inflater.inflate(R.layout.split_question_single_option_btn, this);
            background = findViewById(R.id.single_option_bg);
            text = findViewById(R.id.single_option_text);
            setClipChildren(false);
            setClipToPadding(false);
            setShadow(true);
        }

        /**
         * The text colour is first set from the state and then overridden when the button is
         * disabled. The disabled branch is tested before EXCLUDE and SELECT, so a disabled
         * selected option looks like a disabled idle one: grey text and a grey ring.
         */
        @Override
        public void bindQuestion(String choice, QuestionState state) {
            buttonType = ButtonType.QUESTION;
            value = choice;
            if (state == null) {
                state = QuestionState.IDLE;
            }
            questionState = state;
            text.setText(choice);
            text.setTextColor(getTextColor(getContext(), state));
            if (!isEnabled()) {
                text.setTextColor(getResources().getColor(R.color.option_disable));
                background.setBorder(getResources().getColor(R.color.option_disable));
            } else if (QuestionState.EXCLUDE == state) {
                // An excluded option gets a ring in the exclude colour plus a diagonal slash.
                background.setExcluded();
            } else if (QuestionState.SELECT == state) {
                background.setFillColor(getResources().getColor(R.color.option_question_bg));
            } else {
                background.setBorder(getResources().getColor(R.color.option_question_border));
            }
        }

        /**
         * The text colour depends only on whether the state counts as unselected. Correct and
         * incorrect fill the circle, the panel-driven unselected state draws a ring, and the other
         * unselected states fill it with a solid pale colour.
         */
        @Override
        public void bindSolution(String choice, SolutionState state) {
            buttonType = ButtonType.SOLUTION;
            value = choice;
            text.setTextColor(getResources().getColor(state.isUnselected() ? R.color.option_solution_text_unselected : R.color.option_solution_text_selected));
            text.setText(choice);
            switch (state) {
                case SOLUTION_STATE_CORRECT:
                    background.setFillColor(getResources().getColor(R.color.option_solution_bg_correct));
                    break;
                case SOLUTION_STATE_INCORRECT:
                    background.setFillColor(getResources().getColor(R.color.option_solution_bg_incorrect));
                    break;
                case SOLUTION_STATE_UNSELECTED_OPTION_PANEL:
                    background.setBorder(getResources().getColor(R.color.option_question_border));
                    break;
                default:
                    background.setFillColor(getResources().getColor(R.color.fb_catskill_white));      // 避免和背景穿透后设置阴影冲突
                    break;
            }
        }

        /**
         * Shows the choice in white over a circle filled up to fraction in the correct colour,
         * using the WAVE style. CircleBg clamps the fraction to [0.2, 0.9], so 0.05 is drawn as
         * 0.2.
         */
        public void showWaveResult(String choice, float fraction) {
            text.setTextColor(getResources().getColor(R.color.fb_white));
            text.setText(choice);
            background.setWave(getResources().getColor(R.color.option_solution_bg), fraction, getResources().getColor(R.color.option_solution_bg_correct), CircleBg.Style.WAVE.ordinal());
        }

        /**
         * The same partial fill in the percent colours, but in the FILL style, whose edge is drawn
         * as an S-shaped curve.
         */
        public void showPercent(String choice, float fraction) {
            text.setTextColor(getResources().getColor(R.color.option_solution_text_percent));
            text.setText(choice);
            background.setWaveDefault(getResources().getColor(R.color.option_solution_bg_percent),
                    fraction,
                    getResources().getColor(R.color.option_solution_bg_percent_correct));
        }

        /**
         * Reapplies the question styling with the stored choice.
         */
        @Override
        public void setState(QuestionState state) {
            bindQuestion(value, state);
        }

        public void setShadow(boolean shadow) {
            background.setShadow(shadow);
        }

        /**
         * Calls the parent first, so isEnabled() already reports the new value when bindQuestion
         * checks it.
         */
        @Override
        public void setEnabled(boolean enabled) {
            super.setEnabled(enabled);
            if (ButtonType.QUESTION == buttonType) {
                bindQuestion(value, questionState);
            }
        }
    }

    /**
     * Circular background painted in a fixed order: a filled disc with an optional shadow, an
     * optional ring, an optional partial fill and an optional diagonal slash. Every setter except
     * setShadow goes through update, so each one replaces the whole look rather than changing a
     * single part.
     */
    public static class CircleBg extends View {
        public enum Style {
            FILL,
            WAVE,
            LINE,
        }

        /**
         * One dp in pixels, computed once when the class is initialised.
         */
        public static final int STROKE_WIDTH = DensityUtils.dpToPx(1);
        public Paint paint;
        public Path path;
        public RectF rect;


        public int strokeColor;
        public int strokeWidth;
        public int fillColor;
        /**
         * The share of the circle's height to fill with waveColor; it is stored only after
         * clampFraction.
         */
        public float fraction;
        public int waveColor;
        /**
         * Ordinal of Style. onDraw compares it only with Style.WAVE.ordinal() and treats every
         * other value alike.
         */
        public int styleType;
        public boolean slashed;
        /**
         * Set apart from update, so it survives later update calls.
         */
        public boolean shadow;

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

        public void setFillColor(int fillColor) {
            setFillAndStroke(fillColor, 0, 0);
        }

        /**
         * Partial fill with the curved edge.
         */
        public void setWaveDefault(int fillColor, float fraction, int waveColor) {
            setWave(fillColor, fraction, waveColor, Style.FILL.ordinal());
        }

        /**
         * fillColor paints the unfilled part of the circle and waveColor the filled part; the ring
         * and the slash are cleared.
         */
        public void setWave(int fillColor, float fraction, int waveColor, int styleType) {
            update(fillColor, 0, 0, fraction, waveColor, styleType, false);
        }

        public void setFillAndStroke(int fillColor, int strokeWidth, int strokeColor) {
            update(fillColor, strokeWidth, strokeColor, 0, 0, 0, false);
        }

        /**
         * Ring only. The fill is 0, fully transparent, so the disc and its shadow cannot be seen
         * and only the stroke shows.
         */
        public void setBorder(int strokeColor) {
            setFillAndStroke(0, STROKE_WIDTH, strokeColor);
        }

        /**
         * Ring in the exclude colour with the slash flag set; onDraw draws the slash in the same
         * colour and width as the ring.
         */
        public void setExcluded() {
            update(0, STROKE_WIDTH, getResources().getColor(R.color.option_question_exclude_border), 0, 0, 0, true);
        }

        /**
         * Overwrites every look field at once and schedules a redraw with invalidate, which
         * Android requires on the UI thread.
         */
        public void update(int fillColor, int strokeWidth, int strokeColor, float fraction, int waveColor, int styleType, boolean slashed) {
            this.fillColor = fillColor;
            this.strokeWidth = strokeWidth;
            this.strokeColor = strokeColor;
            this.fraction = clampFraction(fraction);
            this.waveColor = waveColor;
            this.styleType = styleType;
            this.slashed = slashed;
            invalidate();
        }

        /**
         * Half the length of a chord that lies verticalDistance from the centre, by Pythagoras.
         * For radius 50 and distance 25 it is sqrt(2500 - 625), about 43.3.
         */
        public static float halfChord(float radius, float verticalDistance) {
            return (float) Math.sqrt(Math.pow(radius, 2) - Math.pow(verticalDistance, 2));
        }

        /**
         * Keeps the fill share within [0.2, 0.9]: 0.1 becomes 0.2, 0.95 becomes 0.9 and 0.5 is
         * unchanged.
         */
        public final float clampFraction(float f) {
            if (f < 0.2f) {
                f = 0.2f;
            } else if (f > 0.9f) {
                f = 0.9f;
            }
            return f;
        }

        /**
         * wavePoints
         *
         * @param r  圆半径
         * @param fraction 当前完成率 范围 [0, 1]
         * @return 波形两端点坐标 {x0, y0, x2, y2}
         */
        public static float[] wavePoints(int r, float fraction) {
            // The edge lies at height 2r(1 - fraction) from the top and at distance 2r|0.5 -
            // fraction| from the centre. For r = 50 and fraction 0.75 that is y = 25 at distance
            // 25, with half chord 43.3, giving {6.7, 25, 93.3, 25}.
            float[] points = new float[4];
            float spaceHeight = 2 * r * (1 - fraction);
            float halfChord;
            if (fraction < 0.5) {
                halfChord = halfChord(r, 2 * r * (0.5f - fraction));
            } else if (fraction == 0.5) {
                // At exactly one half the edge passes through the centre, so the half chord equals
                // the radius.
                halfChord = r;
            } else {
                halfChord = halfChord(r, 2 * r * (fraction - 0.5f));
            }
            points[0] = r - halfChord;
            points[1] = spaceHeight;
            points[2] = r + halfChord;
            points[3] = spaceHeight;
            return points;
        }

        /**
         * arcAngles
         * @param fraction 当前完成率 范围 [0, 1]
         * @return 圆弧的起始角度和扫过角度
         */
        public static float[] arcAngles(float fraction) {
            // Angles follow Android's arc convention, in degrees clockwise from the positive x
            // axis. The arc starts at the right end of the edge and sweeps through the bottom to
            // the left end. For fraction 0.75 the angle is asin(0.5) = 30, giving start 330 and
            // sweep 240; for 0.25 it is acos(0.5) = 60, giving start 30 and sweep 120.
            float[] angles = new float[2];
            if (fraction < 0.5) {
                // Below the centre, agl is the angle between straight down and the radius to
                // either end of the edge, so the arc is centred on 90 degrees.
                float agl = (float) (Math.acos((0.5f - fraction) / 0.5f) / 2 / Math.PI * 360);
                angles[0] = 90 - agl;
                angles[1] = 2 * agl;
            } else if (fraction == 0.5) {
                angles[0] = 0;
                angles[1] = 180;
            } else {
                // Above the centre, agl is how far each end rises above the horizontal, so the arc
                // covers the lower half plus 2 * agl.
                float agl = (float) (Math.asin((fraction - 0.5f) / 0.5f) / 2 / Math.PI * 360);
                angles[0] = 360 - agl;
                angles[1] = 180 + 2 * agl;
            }
            return angles;
        }

        /**
         * Draws the disc, then the ring, the partial fill and the slash, so each later part covers
         * the earlier ones. The view is treated as a square, with its width used for both sides.
         */
        @Override
        public void onDraw(Canvas canvas) {
            // 清理之前的绘制
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.DST);
            int width = getWidth();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            rect.set(0, 0, width, width);
            if (shadow) {
                paint.setShader(null);
                // The shadow uses the fill colour at 12% of its alpha. An opaque fill gives alpha
                // 30, while a transparent fill, as in the border-only states, casts no visible
                // shadow.
                paint.setShadowLayer(DensityUtils.dpToPx(8), 0, DensityUtils.dpToPx(6), Color.argb((int) (0.12f * Color.alpha(fillColor)), Color.red(fillColor), Color.green(fillColor), Color.blue(fillColor)));
            }
            canvas.drawOval(rect, paint);
            if (shadow) {
                // Cleared straight away so the ring, fill and slash drawn later with the same
                // paint get no shadow.
                paint.clearShadowLayer();
            }
            if (strokeWidth > 0) {
                // A stroke is centred on its path, so insetting by half its width keeps the ring
                // inside the view. Integer division means a 3 px stroke is inset by 1 px. The wave
                // arc below reuses this rect.
                rect.set(strokeWidth / 2, strokeWidth / 2, width - strokeWidth / 2, width - strokeWidth / 2);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
                paint.setColor(strokeColor);

                canvas.drawOval(rect, paint);
            }
            //波形绘制
            if (fraction > 0.0001f && fraction < 0.9999f) {
                // Builds a closed region that runs from the left end of the edge across to the
                // right end, then back along the lower arc of the circle.
                paint.setColor(waveColor);
                path.reset();
                float[] angles = arcAngles(fraction);
                float[] points = wavePoints(width / 2, fraction);

                // The midpoint of the edge, which is the centre's x because the two ends are
                // symmetric about it.
                float centerX = points[0] + (points[2] - points[0]) / 2;
                float centerY = points[1];
                // fx is a quarter of the width, and fy grows as the fill nears one half. For r =
                // 50 and fraction 0.75, fx = 25, fy = 6.25 and cx = 12.5, so the control points
                // sit 12.5 px either side of the midpoint: 6.25 px above on the left and 6.25 px
                // below on the right.
                float fx = centerX / 2;
                float fy = (0.5f - Math.abs(0.5f - fraction)) * fx;
                float cx = 0.5f * fx;
                float cy = fy;
                path.moveTo(points[0], points[1]);
                // The WAVE style uses a straight edge; every other style uses two quadratic curves
                // that meet at the edge's midpoint.
                if (styleType == Style.WAVE.ordinal()) {
                    path.lineTo(points[2], points[3]);
                } else {
                    path.quadTo(centerX - cx, centerY - cy, centerX, centerY);
                    path.quadTo(centerX + cx, centerY + cy, points[2], points[3]);
                }
                // arcTo starts at the right end of the edge, where the path already is, so no
                // extra connecting segment appears.
                path.arcTo(rect, angles[0], angles[1]);
                path.close();
                // For WAVE the region is drawn on a canvas turned 90 degrees clockwise about the
                // centre, so the fill grows from the left side instead of from the bottom. save
                // and restore keep this rotation away from the slash.
                if (styleType != Style.WAVE.ordinal()) {
                    canvas.drawPath(path, paint);
                } else {
                    canvas.save();
                    canvas.rotate(90, rect.centerX(), rect.centerY());
                    canvas.drawPath(path, paint);
                    canvas.restore();
                }

            }
            // Diagonal from the top-left corner to the bottom-right corner, in the ring's colour
            // and width.
            if (slashed) {
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(strokeWidth);
                paint.setColor(strokeColor);
                canvas.drawLine(0, 0, width, width, paint);
            }
        }

        /**
         * Redraws only when the flag actually changes. postInvalidate may be called off the UI
         * thread.
         */
        public void setShadow(boolean shadow) {
            boolean change = this.shadow != shadow;
            this.shadow = shadow;
            if (change) {
                postInvalidate();
            }
        }
    }

    /**
     * 多选选项按钮
     */
    public static class MultiChoiceOptionButton extends OptionButton {
        /**
         * Square multi-choice button. Its question states and rebinding match the single-option
         * button, but it sits on a RoundRecBg.
         */
        public RoundRecBg background;
        public TextView text;
        public String value;

        public MultiChoiceOptionButton(Context context) {
            super(context);
        }

        public MultiChoiceOptionButton(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public MultiChoiceOptionButton(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        /**
         * One dp of padding on each side with clipping off, leaving room around the square for its
         * ring and shadow.
         */
        @Override
        public void initView(Context context, LayoutInflater inflater, AttributeSet attributeSet) {
            inflater.inflate(R.layout.split_question_multi_option_btn, this);
            background = findViewById(R.id.multi_option_bg);
            text = findViewById(R.id.multi_option_text);
            setPadding(DensityUtils.dpToPx(1), DensityUtils.dpToPx(1), DensityUtils.dpToPx(1), DensityUtils.dpToPx(1));
            setClipChildren(false);
            setClipToPadding(false);
        }

        /**
         * Same order as the single-option button: the disabled check wins over EXCLUDE and SELECT.
         */
        @Override
        public void bindQuestion(String choice, QuestionState state) {
            buttonType = ButtonType.QUESTION;
            value = choice;
            if (state == null) {
                state = QuestionState.IDLE;
            }
            questionState = state;
            text.setText(choice);
            text.setTextColor(getTextColor(getContext(), state));
            if (!isEnabled()) {
                text.setTextColor(getResources().getColor(R.color.option_disable));
                background.setBorder(getResources().getColor(R.color.option_disable));
            } else if (QuestionState.EXCLUDE == state) {
                background.setExcluded();
            } else if (QuestionState.SELECT == state) {
                background.setFillColor(getResources().getColor(R.color.option_question_bg));
            } else {
                background.setBorder(getResources().getColor(R.color.option_question_border));
            }
        }

        /**
         * The text starts in the selected colour and is overridden for the outlined states.
         * Correct-but-unselected uses the correct colour for both ring and text. The plain and
         * panel-driven unselected states get the neutral ring and the unselected text colour.
         */
        @Override
        public void bindSolution(String choice, SolutionState state) {
            buttonType = ButtonType.SOLUTION;
            text.setText(choice);
            text.setTextColor(getResources().getColor(R.color.option_solution_text_selected));
            switch (state) {
                case SOLUTION_STATE_CORRECT:
                    background.setFillColor(getResources().getColor(R.color.option_solution_bg_correct));
                    break;
                case SOLUTION_STATE_INCORRECT:
                    background.setFillColor(getResources().getColor(R.color.option_solution_bg_incorrect));
                    break;
                case SOLUTION_STATE_MULTI_CORRECT_UNSELECTED:
                    background.setBorder(getResources().getColor(R.color.option_solution_bg_correct));
                    text.setTextColor(getResources().getColor(R.color.option_solution_bg_correct));
                    break;
                default:
                    background.setBorder(getResources().getColor(R.color.option_question_border));
                    text.setTextColor(getResources().getColor(R.color.option_solution_text_unselected));
                    break;
            }
        }

        @Override
        public void setState(QuestionState state) {
            bindQuestion(value, state);
        }

        /**
         * Restyles only after a question bind, so a graded button keeps its result colours when it
         * is disabled.
         */
        @Override
        public void setEnabled(boolean enabled) {
            super.setEnabled(enabled);
            if (ButtonType.QUESTION == buttonType) {
                bindQuestion(value, questionState);
            }
        }

    }

    /**
     * 多选选项按钮 / 选项按钮 上的背景
     */

    public static class RoundRecBg extends View {
        /**
         * Corner radius and ring width in pixels, fixed when the class is initialised.
         */
        public static final int RADIUS = DensityUtils.dpToPx(5);
        public static final int STROKE_WIDTH = DensityUtils.dpToPx(1);
        public Paint paint = new Paint();
        public RectF rect = new RectF();
        public int strokeColor;
        public int strokeWidth;
        public int fillColor;
        public boolean slashed;

        public RoundRecBg(Context context) {
            this(context, null);
        }

        public RoundRecBg(Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public RoundRecBg(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        public void setFillColor(int fillColor) {
            update(fillColor, 0, 0, false);
        }

        public void setBorder(int strokeColor) {
            update(0, STROKE_WIDTH, strokeColor, false);
        }

        public void setExcluded() {
            update(0, STROKE_WIDTH, getResources().getColor(R.color.option_question_exclude_border), true);
        }

        /**
         * Replaces fill, ring and slash together and repaints, so each setter clears whatever the
         * previous one set.
         */
        public final void update(int fillColor, int strokeWidth, int strokeColor, boolean slashed) {
            this.fillColor = fillColor;
            this.strokeWidth = strokeWidth;
            this.strokeColor = strokeColor;
            this.slashed = slashed;
            invalidate();
        }

        /**
         * Unlike the circle, the shadow is always applied, again at 12% of the fill alpha, so
         * border-only states cast none. Otherwise the drawing matches the circle: a full square,
         * an inset ring and a corner-to-corner slash.
         */
        @Override
        public void onDraw(Canvas canvas) {
            // 清理之前的绘制
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.DST);
            int width = getWidth();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            rect.set(0, 0, width, width);
            paint.setShadowLayer(DensityUtils.dpToPx(10), 0, DensityUtils.dpToPx(6), Color.argb((int) (0.12f * Color.alpha(fillColor)), Color.red(fillColor), Color.green(fillColor), Color.blue(fillColor)));
            canvas.drawRoundRect(rect, RADIUS, RADIUS, paint);
            paint.clearShadowLayer();
            if (strokeWidth > 0) {
                rect.set(strokeWidth / 2, strokeWidth / 2, width - strokeWidth / 2, width - strokeWidth / 2);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
                paint.setColor(strokeColor);

                canvas.drawRoundRect(rect, RADIUS, RADIUS, paint);
            }
            if (slashed) {
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(strokeWidth);
                paint.setColor(strokeColor);
                canvas.drawLine(0, 0, width, width, paint);
            }
        }
    }

    /**
     * 判断题 选项按钮
     */
    public static class TrueFalseOptionButton extends OptionButton {
        /**
         * The icon's selected flag, set in bindSolution, decides which image of its selector
         * drawable is shown.
         */
        public ImageView icon;
        public CircleBg background;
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
        public void initView(Context context, LayoutInflater inflater, AttributeSet attributeSet) {
            inflater.inflate(R.layout.split_question_true_or_false_option_btn, this);
            icon = findViewById(R.id.true_or_false_icon);
            background = findViewById(R.id.single_option_bg);
            setClipChildren(false);
            setClipToPadding(false);
        }

        /**
         * Only the exact string "true" shows the true icon; any other value, null included, shows
         * the false icon. With no text label here, only the background shows the disabled state.
         */
        @Override
        public void bindQuestion(String choice, QuestionState state) {
            buttonType = ButtonType.QUESTION;
            value = choice;
            if (state == null) {
                state = QuestionState.IDLE;
            }
            questionState = state;
            if ("true".equals(choice)) {
                icon.setImageResource(R.drawable.question_option_true_selector);
            } else {
                icon.setImageResource(R.drawable.question_option_false_selector);
            }
            if (!isEnabled()) {
                background.setBorder(getResources().getColor(R.color.option_disable));
            } else if (QuestionState.EXCLUDE == state) {
                background.setExcluded();
            } else if (QuestionState.SELECT == state) {
                background.setFillColor(getResources().getColor(R.color.option_question_bg));
            } else {
                background.setBorder(getResources().getColor(R.color.option_question_border));
            }
        }

        @Override
        public void bindSolution(String choice, SolutionState state) {
            buttonType = ButtonType.SOLUTION;
            value = choice;
            if ("true".equals(choice)) {
                icon.setImageResource(R.drawable.question_option_true_selector);
            } else {
                icon.setImageResource(R.drawable.question_option_false_selector);
            }
            // Correct and incorrect mark the icon selected over a filled circle; every other state
            // unselects it and draws a neutral ring.
            switch (state) {
                case SOLUTION_STATE_CORRECT:
                    icon.setSelected(true);
                    background.setFillColor(getResources().getColor(R.color.option_solution_bg_correct));
                    break;
                case SOLUTION_STATE_INCORRECT:
                    icon.setSelected(true);
                    background.setFillColor(getResources().getColor(R.color.option_solution_bg_incorrect));
                    break;
                default:
                    icon.setSelected(false);
                    background.setBorder(getResources().getColor(R.color.option_question_border));
                    break;
            }
        }

        @Override
        public void setState(QuestionState state) {
            bindQuestion(value, state);
        }

        @Override
        public void setEnabled(boolean enabled) {
            // Parent first, so isEnabled() is current while rebinding.
            super.setEnabled(enabled);
            if (ButtonType.QUESTION == buttonType) {
                bindQuestion(value, questionState);
            }
        }
    }
}
