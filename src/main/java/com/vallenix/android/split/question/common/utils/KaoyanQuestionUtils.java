/*
 * Renders questions of two special types in a UbbView. It builds the question text, prefixing an
 * instruction for type 2055, supplies a tip per type, and draws each blank as a custom element.
 * renderBlankQuestion parses the content and installs a renderer that turns each TextNode into a
 * KaoyanBlankRender and passes every other node to UbbViewFactory. Each KaoyanBlankRender is laid
 * out first, which sets its bounds and stroke width, and is then drawn inside those bounds. Its
 * colours come from resource maps keyed by the node's BlankStyle.
 */
package com.vallenix.android.split.question.common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ubb.render.inputrenders.BlankStyle;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CategoryNode;
import unnamed.ClickedElement;
import unnamed.CollectionUtils;
import unnamed.ContentFormatter;
import unnamed.DensityUtils;
import unnamed.FontUtils;
import unnamed.ListUtils3;
import unnamed.ScreenUtils;
import unnamed.TextNode;
import unnamed.TextParser;
import unnamed.UbbElement;
import unnamed.UbbRenderer2;
import unnamed.UbbRenderer3;
import unnamed.UbbViewFactory;

public class KaoyanQuestionUtils {
    public static String getQuestionContent(Question question) {
        // The formatted content is the base for every type; only type 2055 gets a leading
        // instruction paragraph in the same [p] markup.
        String content = ContentFormatter.format(question.content);
        switch (question.getType()) {
            case 2055:
                content = "[p]请将单词/短语组合成完整句子[/p]" + content;
                break;
            default:
                break;
        }
        return content;
    }

    public static void renderBlankQuestion(UbbView ubbView, Question question) {
        // Computed once and passed to every blank as isInteractive, so only type 2055 blanks can
        // take the underline look in draw; other types always draw the boxed look.
        final boolean isFillBlank = isFillBlankQuestion(question);
        ubbView.setUbb(new TextParser().parse(getQuestionContent(question)),
                new UbbRenderer2(ubbView, new UbbRenderer3() {
                    @Override
                    public ClickedElement renderUbb(UbbView ubbView, CategoryNode categoryNode) {
                        if (categoryNode instanceof TextNode) {
                            return new KaoyanBlankRender(ubbView, (TextNode) categoryNode, isFillBlank);
                        }
                        return UbbViewFactory.createElementView(this, ubbView, categoryNode);
                    }
                }));
    }

    public static String getQuestionTip(Question question) {
        switch (question.getType()) {
            case 2054:
                return "[p]请选择正确的单词/词组填入上方空格[/p]";
            case 2055:
                return "[p]将下列单词/短语按正确的顺序填入上方空格[/p]";
            default:
                // Unlisted types get an empty paragraph, so callers always receive markup they can
                // render.
                return "[p][/p]";
        }
    }

    public static boolean isFillBlankQuestion(Question question) {
        return question.getType() == 2055;
    }

    /**
     * A blank occupies exactly one rectangle, which getRects reports, so it is never split across
     * lines.
     */
    public static class KaoyanBlankRender extends ClickedElement implements UbbElement {
        /**
         * Pixel sizes are converted from dp or sp once, when the class loads.
         */
        public static final int BORDER_IDLE_WIDTH = DensityUtils.dp2px(0.5f);
        public static final int CORNER_RADIUS = DensityUtils.dp2px(12);
        public static final int BORDER_WIDTH = DensityUtils.dp2px(1.5f);
        public static final int UNDERLINE_WIDTH = DensityUtils.dp2px(1);
        public static final int HORIZONTAL_PADDING = DensityUtils.dp2px(12);
        public static final int INNER_HORIZONTAL_PADDING = DensityUtils.dp2px(2.5f);
        public static final int VERTICAL_PADDING = DensityUtils.dp2px(6);

        public static final int TEXT_SIZE = DensityUtils.sp2px(13);
        /**
         * FOCUS and IDLE share one fill, while CORRECT and WRONG reuse their border colour
         * resources as the fill.
         */
        public static final Map<BlankStyle, Integer> BACKGROUND_COLORS = new HashMap<BlankStyle, Integer>() {{
            put(BlankStyle.CORRECT, R.color.ubb_kaoyan_fput_correct_border);
            put(BlankStyle.WRONG, R.color.ubb_kaoyan_fput_wrong_border);
            put(BlankStyle.FOCUS, R.color.ubb_kaoyan_fput_idle_bg);
            put(BlankStyle.IDLE, R.color.ubb_kaoyan_fput_idle_bg);
        }};
        public static Map<BlankStyle, Integer> BORDER_COLORS = new HashMap<BlankStyle, Integer>() {{
            put(BlankStyle.CORRECT, R.color.ubb_kaoyan_fput_correct_border);
            put(BlankStyle.WRONG, R.color.ubb_kaoyan_fput_wrong_border);
            put(BlankStyle.FOCUS, R.color.ubb_kaoyan_fput_focus_border);
            put(BlankStyle.IDLE, R.color.ubb_kaoyan_fput_idle_border);
        }};
        public static Map<BlankStyle, Integer> READONLY_TEXT_COLORS = new HashMap<BlankStyle, Integer>() {{
            put(BlankStyle.CORRECT, R.color.ubb_kaoyan_fput_correct_bg);
            put(BlankStyle.WRONG, R.color.ubb_kaoyan_fput_wrong_bg);
            put(BlankStyle.FOCUS, R.color.ubb_kaoyan_idle_text);
            put(BlankStyle.IDLE, R.color.ubb_kaoyan_idle_text);
        }};
        public static Map<BlankStyle, Integer> EDITABLE_TEXT_COLORS = new HashMap<BlankStyle, Integer>() {{
            put(BlankStyle.CORRECT, R.color.ubb_kaoyan_fput_correct_border);
            put(BlankStyle.WRONG, R.color.ubb_kaoyan_fput_wrong_border);
            put(BlankStyle.FOCUS, R.color.ubb_kaoyan_idle_text);
            put(BlankStyle.IDLE, R.color.ubb_kaoyan_idle_text);
        }};

        /**
         * bounds is written by layout and reported to the view; drawBounds is recomputed from it
         * on every draw.
         */
        public final Rect bounds = new Rect();
        public final Rect drawBounds = new Rect();
        public final UbbView ubbView;
        public final TextNode item;
        public final boolean isInteractive;

        /**
         * Zero until the first layout, so a draw before measuring insets the shapes by nothing.
         */
        public int strokeWidth;

        public KaoyanBlankRender(UbbView ubbView, TextNode item, boolean isInteractive) {
            super(ubbView, item);
            this.ubbView = ubbView;
            this.item = item;
            this.isInteractive = isInteractive;
            // The inherited paint is shared by layout and draw, so text is measured and drawn in
            // the same bold face.
            paint.setTypeface(Typeface.DEFAULT_BOLD);
        }

        @Override
        public Rect getBounds() {
            return bounds;
        }

        @Override
        public List<Rect> getRects() {
            return Collections.singletonList(bounds);
        }

        @Override
        public void draw(Canvas canvas) {
            Context ctx = ubbView.getContext();
            // Insets the shape horizontally by INNER_HORIZONTAL_PADDING on each side, leaving a
            // gap between adjacent blanks; top and bottom stay at the laid-out edges.
            drawBounds.set(
                    bounds.left + INNER_HORIZONTAL_PADDING,
                    bounds.top,
                    bounds.right - INNER_HORIZONTAL_PADDING,
                    bounds.bottom);

            // An interactive blank that is not focused gets only an underline, UNDERLINE_WIDTH
            // plus the stroke above the bottom; every other case draws a filled box.
            if (isInteractive && item.getStyle() != BlankStyle.FOCUS) {
                paint.setColor(getBorderColor(ctx, item.getStyle()));
                canvas.drawLine(drawBounds.left + strokeWidth, drawBounds.bottom - strokeWidth - UNDERLINE_WIDTH,
                        drawBounds.right - strokeWidth, drawBounds.bottom - strokeWidth - UNDERLINE_WIDTH, paint);
            } else {
                paint.setColor(getBorderColor(ctx, item.getStyle()));

                // boundary
                canvas.drawRoundRect(
                        new RectF(drawBounds.left + strokeWidth, drawBounds.top + strokeWidth,
                                drawBounds.right - strokeWidth, drawBounds.bottom - strokeWidth),
                        CORNER_RADIUS, CORNER_RADIUS, paint);

                // IDLE gets the thin 0.5 dp ring and the other styles the 1.5 dp ring; the inner
                // corner radius shrinks by the same amount so the curves stay concentric.
                int borderWidth = item.getStyle() == BlankStyle.IDLE ? BORDER_IDLE_WIDTH : BORDER_WIDTH;
                // background
                paint.setColor(getBackgroundColor(ctx, item.getStyle()));
                canvas.drawRoundRect(
                        new RectF(
                                drawBounds.left + strokeWidth + borderWidth,
                                drawBounds.top + strokeWidth + borderWidth,
                                drawBounds.right - strokeWidth - borderWidth,
                                drawBounds.bottom - strokeWidth - borderWidth),
                        CORNER_RADIUS - borderWidth, CORNER_RADIUS - borderWidth, paint);
            }

            paint.setTextSize(TEXT_SIZE);
            String text = null;
            // The value wins and is drawn in the style's text colour. Only when it is empty, and
            // only for IDLE or FOCUS, is the placeholder drawn in a fixed colour, so an empty
            // CORRECT or WRONG blank shows no text.
            if (CollectionUtils.isNotEmpty(item.getValue())) {
                paint.setColor(getTextColor(ctx, item.getStyle()));
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                text = item.getValue();
            } else if (isIdleOrFocus(item.getStyle()) && CollectionUtils.isNotEmpty(item.getPlaceholder())) {
                paint.setColor(0xFFAEB6C2);
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                text = item.getPlaceholder();
            }
            if (CollectionUtils.isNotEmpty(text)) {
                Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                int recordTextHeight = FontUtils.getTextHeight(fontMetrics);
                int bgHeight = drawBounds.bottom - drawBounds.top;
                // Centres the text vertically in the box; for example, a 40 px box with a text
                // height of 20 puts the baseline 10 px above the bottom, then shifted up by
                // fontMetrics.bottom and the cap-to-descent correction.
                int offsetToBaselineY = (bgHeight - recordTextHeight) / 2;
                int cap2DescendDiff = (int) (recordTextHeight - (fontMetrics.descent - fontMetrics.ascent)) / 2;
                int textY = drawBounds.bottom - offsetToBaselineY - (int) (fontMetrics.bottom) - cap2DescendDiff;
                // Alignment is saved and restored because the paint is shared; CENTER lets the
                // text be drawn at the box's horizontal centre.
                Paint.Align align = paint.getTextAlign();
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text, drawBounds.centerX(), textY, paint);
                paint.setTextAlign(align);
            }
        }

        @Override
        public void layout(int left, int top, int maxWidth, List<Rect> occupiedRects) {
            // Uses the same size as draw so the measured width matches the drawn text.
            paint.setTextSize(TEXT_SIZE);
            // Width follows the value, else the placeholder. If both are empty, the configured
            // length times the rounded-up width of one CJK glyph is used, and without a configured
            // length a third of the screen width minus 20 dp.
            String text = item.getValue();
            if (TextUtils.isEmpty(text)) {
                text = item.getPlaceholder();
            }
            int textWidth;
            if (!TextUtils.isEmpty(text)) {
                textWidth = (int) paint.measureText(text);
            } else {
                if (item.getInputConfig() != null && item.getInputConfig().getLength() > 0) {
                    textWidth = (int) (Math.ceil(paint.measureText("汉")) * item.getInputConfig().getLength());
                } else {
                    textWidth = ScreenUtils.getScreenWidth() / 3 - DensityUtils.dp2px(20);
                }

            }
            // stroke width is reset on every measure
            strokeWidth = DensityUtils.dp2px(1);
            // For example, with 60 px of text and dp2px results of 24, 5 and 2, the width is 60 +
            // (24 + 5 + 2) * 2 = 122 px.
            int width = textWidth + (HORIZONTAL_PADDING + INNER_HORIZONTAL_PADDING + strokeWidth) * 2;
            int height = FontUtils.getLineHeight(paint) + (VERTICAL_PADDING + strokeWidth) * 2;
            int lineSpace = ubbView.getLineSpacing();

            // With nothing on the line yet, the blank starts at left and is clipped to the space
            // up to maxWidth. If it fits after earlier content, it stays in place; otherwise it
            // wraps to x 0, below the lowest occupied rect plus the view's line spacing, clipped
            // to maxWidth.
            if (CollectionUtils.isListEmpty(occupiedRects)) {
                bounds.left = left;
                bounds.right = left + Math.min(width, maxWidth - left);
                bounds.top = top;
                bounds.bottom = top + height;
            } else if (width <= maxWidth - left) {
                bounds.left = left;
                bounds.right = left + width;
                bounds.top = top;
                bounds.bottom = top + height;
            } else {
                bounds.left = 0;
                bounds.right = Math.min(width, maxWidth);
                bounds.top = ListUtils3.getBottom(occupiedRects) + lineSpace;
                bounds.bottom = bounds.top + height;
            }
        }

        /**
         * Resolves the mapped colour resource through the context, substituting the default
         * resource when the mapped id is 0; getBorderColor and getTextColor follow the same
         * pattern.
         */
        public final int getBackgroundColor(Context ctx, BlankStyle isCorrect) {
            Integer color = BACKGROUND_COLORS.get(isCorrect);
            if (color == 0) {
                color = R.color.ubb_kaoyan_fput_idle_bg;
            }
            return ctx.getResources().getColor(color);
        }

        public final int getBorderColor(Context ctx, BlankStyle isCorrect) {
            Integer color = BORDER_COLORS.get(isCorrect);
            if (color == 0) {
                color = R.color.ubb_kaoyan_fput_focus_border;
            }
            return ctx.getResources().getColor(color);
        }

        public final int getTextColor(Context ctx, BlankStyle isCorrect) {
            // Editable blanks take their text colours from one map and read-only blanks from the
            // other, so the same style can show different text colours.
            Integer color = (isInteractive ? EDITABLE_TEXT_COLORS : READONLY_TEXT_COLORS).get(isCorrect);
            if (color == 0) {
                color = R.color.ubb_kaoyan_fput_idle_text;
            }
            return ctx.getResources().getColor(color);
        }

        public final boolean isIdleOrFocus(BlankStyle style) {
            return style == BlankStyle.IDLE || style == BlankStyle.FOCUS;
        }
    }
}
