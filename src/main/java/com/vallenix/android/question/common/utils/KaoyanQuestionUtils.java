/*
 * Renders question content in a UbbView and replaces each text node of the parsed content with a
 * custom blank element that measures, places and paints itself. renderBlankQuestion builds the
 * content, parses it, and sends text nodes to KaoyanBlankRender; all other nodes go to
 * UbbViewFactory. Each blank is laid out first, which fills its bounds, and is then drawn as
 * either an underline or a bordered rounded box with centred text. Its colours are looked up per
 * BlankStyle.
 */
package com.vallenix.android.question.common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.question.common.R;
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

    public static void renderBlankQuestion(UbbView ubbView, Question question) {
        String questionContent = buildQuestionContent(question);
        // True only for type 2055; every blank receives this value as its reviewMode.
        boolean isBlackQuestion = isBlankType(question);
        ubbView.setUbb(new TextParser().parse(questionContent), new UbbRenderer2(ubbView,
            new UbbRenderer3() {
                @Override
                public ClickedElement renderUbb(UbbView view, CategoryNode node) {
                    if (node instanceof TextNode) {
                        // Each TextNode gets its own new blank element.
                        return new KaoyanBlankRender(view, (TextNode) node, isBlackQuestion);
                    }
                    return UbbViewFactory.createElementView(this, view, node);
                }
            }));
    }

    /**
     * Every type except 2055 gets the formatted content unchanged; 2055 content gets an
     * instruction paragraph in front.
     */
    public static String buildQuestionContent(Question question) {
        String content = ContentFormatter.format(question.content);
        // 2055: 单词/短语排序题
        if (question.getType() != 2055) {
            return content;
        }
        String instruction = "[p]请将单词/短语组合成完整句子[/p]";
        return instruction + content;
    }

    /**
     * Only types 2054 and 2055 have instruction text. Every other type gets an empty [p][/p]
     * paragraph, so callers always receive markup.
     */
    public static String getQuestionInstruction(Question question) {
        switch (question.getType()) {
            case 2054:
                return "[p]请选择正确的单词/词组填入上方空格[/p]";
            case 2055:
                return "[p]将下列单词/短语按正确的顺序填入上方空格[/p]";
            default:
                return "[p][/p]";
        }
    }

    public static boolean isBlankType(Question question) {
        return question.getType() == 2055;
    }

    /**
     * Shares the inherited paint between layout and draw, so each of them sets the text size it
     * needs. The constructor sets a bold typeface so that measuring in layout matches the drawn
     * text.
     */
    public static class KaoyanBlankRender extends ClickedElement implements UbbElement {
        /**
         * These pixel sizes are converted from dp and sp once, when the class loads.
         */
        public static final int idleBorderWidth = DensityUtils.dpToPx(0.5f);
        public static final int cornerRadius = DensityUtils.dpToPx(12f);
        public static final int focusBorderWidth = DensityUtils.dpToPx(1.5f);
        public static final int underlineOffset = DensityUtils.dpToPx(1f);
        public static final int textPadding = DensityUtils.dpToPx(12f);
        public static final int blankInset = DensityUtils.dpToPx(2.5f);
        public static final int verticalPadding = DensityUtils.dpToPx(6f);
        public static final int blankTextSize = DensityUtils.spToPx(13f);

        /**
         * CORRECT and WRONG use the border colour resources as their fill, while textColors gives
         * them the bg resources. A graded blank outside review mode therefore fills with its
         * border colour and draws its text in the bg colour. FOCUS and IDLE share the idle
         * background.
         */
        public static final Map<BlankStyle, Integer> backgroundColors = new HashMap() {{
            put(BlankStyle.CORRECT, R.color.ubb_kaoyan_fput_correct_border);
            put(BlankStyle.WRONG, R.color.ubb_kaoyan_fput_wrong_border);
            put(BlankStyle.FOCUS, R.color.ubb_kaoyan_fput_idle_bg);
            put(BlankStyle.IDLE, R.color.ubb_kaoyan_fput_idle_bg);
        }};

        public static Map<BlankStyle, Integer> borderColors = new HashMap() {{
            put(BlankStyle.CORRECT, R.color.ubb_kaoyan_fput_correct_border);
            put(BlankStyle.WRONG, R.color.ubb_kaoyan_fput_wrong_border);
            put(BlankStyle.FOCUS, R.color.ubb_kaoyan_fput_focus_border);
            put(BlankStyle.IDLE, R.color.ubb_kaoyan_fput_idle_border);
        }};

        public static Map<BlankStyle, Integer> textColors = new HashMap() {{
            put(BlankStyle.CORRECT, R.color.ubb_kaoyan_fput_correct_bg);
            put(BlankStyle.WRONG, R.color.ubb_kaoyan_fput_wrong_bg);
            put(BlankStyle.FOCUS, R.color.ubb_kaoyan_idle_text);
            put(BlankStyle.IDLE, R.color.ubb_kaoyan_idle_text);
        }};

        /**
         * Used in review mode, where a graded blank is only underlined, so its text takes the
         * border colour.
         */
        public static Map<BlankStyle, Integer> reviewTextColors = new HashMap() {{
            put(BlankStyle.CORRECT, R.color.ubb_kaoyan_fput_correct_border);
            put(BlankStyle.WRONG, R.color.ubb_kaoyan_fput_wrong_border);
            put(BlankStyle.FOCUS, R.color.ubb_kaoyan_idle_text);
            put(BlankStyle.IDLE, R.color.ubb_kaoyan_idle_text);
        }};
        public final TextNode blank;
        public final boolean reviewMode;
        /**
         * Set to 1dp in layout and read by draw, so it is 0 until the first layout.
         */
        public int inset;

        /**
         * blankBounds is the laid-out box, shared by getBounds and getRects; drawBounds is scratch
         * space reused by each draw.
         */
        public final Rect blankBounds = new Rect();
        public final Rect drawBounds = new Rect();
        public final UbbView ubbView;

        public KaoyanBlankRender(UbbView ubbView, TextNode blank, boolean reviewMode) {
            super(ubbView, blank);
            this.ubbView = ubbView;
            this.blank = blank;
            this.reviewMode = reviewMode;

            paint.setTypeface(Typeface.DEFAULT_BOLD);
        }

        @Override
        public void layout(int relativeLeft, int relativeTop, int maxWidth, List<Rect> neighborRects) {
            paint.setTextSize(blankTextSize);

            String blankText = blank.getValue();
            if (TextUtils.isEmpty(blankText)) {
                blankText = blank.getPlaceholder();
            }

            int blankWidth;
            if (!TextUtils.isEmpty(blankText)) {
                blankWidth = (int) paint.measureText(blankText);
            } else if(blank.getInputConfig() != null && blank.getInputConfig().getLength() > 0) {
                // A length of 4, with the character measured at 26.3px, gives ceil(26.3)=27 and
                // 27*4=108px.
                blankWidth = (int) (Math.ceil(paint.measureText("汉")) * blank.getInputConfig().getLength());
            } else {
                int screenWidth = ScreenUtils.getScreenWidth();
                blankWidth = screenWidth / 3 - DensityUtils.dpToPx(20f);
            }
            inset = DensityUtils.dpToPx(1f);
            // At density 2, inset=2, textPadding=24 and blankInset=5, so 2*(2+24+5)=62px is added.
            // The height gets 2*(2+12)=28px added to the paint height.
            blankWidth += (2 * (inset + textPadding + blankInset));
            int blankHeight = FontUtils.getPaintHeight(paint) + 2 * (inset + verticalPadding);

            int spacing = ubbView.getLineSpacing();

            // cal bounds
            if (CollectionUtils.isEmpty(neighborRects)) {
                blankBounds.left = relativeLeft;
                blankBounds.right = relativeLeft + Math.min(blankWidth, maxWidth - relativeLeft);
                blankBounds.top = relativeTop;
                blankBounds.bottom = relativeTop + blankHeight;
            } else {
                if (blankWidth <= maxWidth - relativeLeft) {
                    blankBounds.left = relativeLeft;
                    blankBounds.right = blankBounds.left + blankWidth;
                    blankBounds.top = relativeTop;
                    blankBounds.bottom = blankBounds.top + blankHeight;
                } else {
                    // A blank that does not fit next to its neighbours wraps to x=0, below their
                    // lowest bottom plus the line spacing. The same 500/200/600 case gives left 0,
                    // right 200.
                    blankBounds.left = 0;
                    blankBounds.right = Math.min(blankWidth, maxWidth);
                    blankBounds.top = ListUtils3.getMaxBottom(neighborRects) + spacing;
                    blankBounds.bottom = blankBounds.top + blankHeight;
                }
            }
        }

        @Override
        public void draw(Canvas canvas) {
            Context context = ubbView.getContext();
            // The box is narrowed by blankInset on each side, which leaves a gap between adjacent
            // blanks.
            drawBounds.set(
                    blankBounds.left + blankInset,
                    blankBounds.top,
                    blankBounds.right - blankInset,
                    blankBounds.bottom
            );

            // In review mode every style except FOCUS draws only an underline in the border
            // colour, raised by inset plus underlineOffset above the bottom.
            if (this.reviewMode && blank.getStyle() != BlankStyle.FOCUS) {
                int color = getBorderColor(context, blank.getStyle());
                paint.setColor(color);

                canvas.drawLine(drawBounds.left + inset, drawBounds.bottom - inset - underlineOffset,
                        drawBounds.right - inset, drawBounds.bottom - inset - underlineOffset, paint);
            } else {
                // 空的背景边框
                paint.setColor(getBorderColor(context, blank.getStyle()));
                RectF border = new RectF(
                        drawBounds.left + inset,
                        drawBounds.top + inset,
                        drawBounds.right - inset,
                        drawBounds.bottom - inset
                );

                canvas.drawRoundRect(border, cornerRadius, cornerRadius, paint);

                // IDLE uses the thin 0.5dp border and the other styles use 1.5dp.
                int borderWidth = (blank.getStyle() == BlankStyle.IDLE) ? idleBorderWidth : focusBorderWidth;
                // 空的文字背景
                paint.setColor(getBackgroundColor(context, blank.getStyle()));
                RectF background = new RectF(
                        drawBounds.left + inset + borderWidth,
                        drawBounds.top + inset + borderWidth,
                        drawBounds.right - inset - borderWidth,
                        drawBounds.bottom - inset - borderWidth
                );

                // The inner rectangle is shrunk by borderWidth on every side, and its corner
                // radius shrinks by the same amount, so the two outlines stay concentric.
                canvas.drawRoundRect(background, cornerRadius - borderWidth, cornerRadius - borderWidth, paint);
            }

            // 空的文字
            paint.setTextSize(blankTextSize);
            String paintText = null;

            // A non-empty value is drawn in the style's text colour. The placeholder is drawn in a
            // fixed gray, and only for IDLE or FOCUS, so an empty CORRECT or WRONG blank shows no
            // text.
            if (CollectionUtils.isNotEmptyText(blank.getValue())) {
                paint.setColor(getTextColor(context, blank.getStyle()));
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                paintText = blank.getValue();
            } else if (isIdleOrFocus(blank.getStyle())) {
                if (CollectionUtils.isNotEmptyText(blank.getPlaceholder())) {
                    paint.setColor(0xFFAEB6C2);
                    paint.setTypeface(Typeface.DEFAULT_BOLD);
                    paintText = blank.getPlaceholder();
                }
            }

            if (CollectionUtils.isNotEmptyText(paintText)) {
                Paint.FontMetrics fm = paint.getFontMetrics();
                int height = FontUtils.getFontHeight(fm);
                // gap centres the font height in the box. The baseline is then lifted by fm.bottom
                // and by half of any difference between the font height and descent minus ascent.
                int gap = (drawBounds.bottom - drawBounds.top - height) / 2;

                int offset = (int) (height - (fm.descent - fm.ascent)) / 2;

                // The paint's alignment is saved and restored around the centred drawText, so
                // other users of the shared paint keep their alignment.
                Paint.Align align = paint.getTextAlign();
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(paintText, drawBounds.centerX(), drawBounds.bottom - gap - (int) fm.bottom - offset, paint);
                paint.setTextAlign(align);
            }
        }

        public final boolean isIdleOrFocus(BlankStyle blankStyle) {
            return blankStyle == BlankStyle.IDLE || blankStyle == BlankStyle.FOCUS;
        }

        /**
         * Looks up the style's resource and uses the idle background when the stored value is 0.
         */
        public final int getBackgroundColor(Context context, BlankStyle blankStyle) {
            Integer colorRes = backgroundColors.get(blankStyle);
            if (colorRes == 0) {
                colorRes = R.color.ubb_kaoyan_fput_idle_bg;
            }
            return context.getResources().getColor(colorRes);
        }

        /**
         * Looks up the style's resource and uses the focus border when the stored value is 0.
         */
        public final int getBorderColor(Context context, BlankStyle blankStyle) {
            Integer colorRes = borderColors.get(blankStyle);
            if (colorRes == 0) {
                colorRes = R.color.ubb_kaoyan_fput_focus_border;
            }
            return context.getResources().getColor(colorRes);
        }

        public final int getTextColor(Context context, BlankStyle blankStyle) {
            // Review mode reads reviewTextColors, so graded text matches its underline colour. The
            // idle text colour is used when the stored value is 0.
            Map<BlankStyle, Integer> colors = reviewMode ? reviewTextColors : textColors;
            Integer colorRes = colors.get(blankStyle);
            if (colorRes == 0) {
                colorRes = R.color.ubb_kaoyan_fput_idle_text;
            }
            return context.getResources().getColor(colorRes);
        }

        @Override
        public Rect getBounds() {
            // Only valid after layout has filled blankBounds.
            return blankBounds;
        }

        @Override
        public List<Rect> getRects() {
            // A blank is always one rectangle, since layout never splits it across lines.
            return Collections.singletonList(blankBounds);
        }
    }

}
