/*
 * Draws a card shape with an optional blurred shadow behind it, using the fields inherited from
 * BaseView. The constructor turns XML attributes into those fields through BaseView's setters,
 * with per-side margins falling back to shared values. BaseView.onMeasure and onSizeChanged set
 * the size. draw then paints the shadow, the card fill and, for round-ended cards, an outline,
 * each inset by its own margins. onSizeChanged hides the shadow when the view is nearly
 * screen-tall.
 */
package com.vallenix.android.yingyu.ui.shadow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.vallenix.android.yingyu.ui.R;

import unnamed.DimenUtils;
import unnamed.ScreenUtils;
import unnamed.ShapeUtils;

public class ShadowView extends BaseView {
    /**
     * The card paint switches between fill and stroke within one draw; the shadow paint carries
     * the blur filter.
     */
    public final Paint cardPaint;
    public final Paint shadowPaint;


    public ShadowView(Context context) {
        this(context, null);
    }

    /**
     * super.draw runs first, so the view's background is painted under the shapes drawn here.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        shadowPaint.setColor(shadowColor);
        cardPaint.setColor(solidColor);
        // 描边绘制后恢复为填充
        cardPaint.setStyle(Paint.Style.FILL);
        // A new SOLID blur filter is built on each draw; SOLID keeps the shape's interior opaque
        // and blurs only outward by blurRadius pixels.
        if (blurRadius > 0) {
            shadowPaint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.SOLID));
        }

        // The oval branch draws only the shadow oval, inset by the shadow margins; no card or
        // outline is drawn. For example, 200x100 with all margins 10 gives the oval
        // (10,10)-(190,90).
        if (oval) {
            ovalBounds.left = shadowLeftMargin;
            ovalBounds.top = shadowTopMargin;
            ovalBounds.right = measuredWidth - shadowRightMargin;
            ovalBounds.bottom = measuredHeight - shadowBottomMargin;
            canvas.drawOval(ovalBounds, shadowPaint);
        } else {
            // Order matters: shadow, then card fill over it, then the stroke outline over both,
            // all with round ends.
            if (ovalEnd) {
                if (shadowVisible) {
                    ShapeUtils.drawOvalEnd(canvas, shadowPaint, rect, path, measuredWidth, measuredHeight, shadowLeftMargin, shadowTopMargin, shadowRightMargin, shadowBottomMargin);
                }
                ShapeUtils.drawOvalEnd(canvas, cardPaint, rect, path, measuredWidth, measuredHeight, cardLeftMargin, cardTopMargin, cardRightMargin, cardBottomMargin);
                // cardPaint is reconfigured for the outline here, which is why draw resets the
                // colour and style at the start of the next pass.
                cardPaint.setColor(strokeColor);
                cardPaint.setStyle(Paint.Style.STROKE);
                cardPaint.setStrokeWidth(strokeWidth);
                ShapeUtils.drawOvalEndPath(canvas, cardPaint, rect, path, measuredWidth, measuredHeight,cardLeftMargin, cardTopMargin, cardRightMargin, cardBottomMargin);
            } else {
                // The rounded-rectangle branch draws no outline; strokeColor and strokeWidth take
                // effect only for round-ended cards.
                if (shadowVisible) {
                    ShapeUtils.drawRoundRect(canvas, shadowPaint, rect, measuredWidth, measuredHeight, radiusX, radiusY, shadowLeftMargin, shadowTopMargin, shadowRightMargin, shadowBottomMargin);
                }
                ShapeUtils.drawRoundRect(canvas, cardPaint, rect, measuredWidth, measuredHeight, radiusX, radiusY, cardLeftMargin, cardTopMargin, cardRightMargin, cardBottomMargin);
            }
        }
    }

    /**
     * Overwrites the sizes stored by onMeasure with the final layout size. shadowVisible is reset
     * to true first, so a view that shrinks below the threshold shows its shadow again.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        measuredHeight = h;
        measuredWidth = w;
        shadowVisible = true;
        try {
            // With a 2000px screen the threshold is 1900px: a height of 1950 hides the shadow and
            // drops the software layer. An exception leaves the shadow visible.
            if (h > ScreenUtils.getScreenHeight() * 0.95) {
                shadowVisible = false;
                setLayerType(View.LAYER_TYPE_NONE, null);
            }
        } catch (Exception ignored) {
        }
    }


    public ShadowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A software layer is needed because BlurMaskFilter does not render under hardware
        // acceleration.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        this.shadowPaint = new Paint();
        this.cardPaint = new Paint();
        if (attrs != null && context != null) {
            TypedArray attributeSet = context.obtainStyledAttributes(attrs, R.styleable.ShadowView);
            // Radius and blur default to 4dp. Colours, stroke width and margins default to 0,
            // which means transparent and no inset.
            int radius = attributeSet.getDimensionPixelSize(R.styleable.ShadowView_cet_radius,
                    DimenUtils.dp2px(4));
            boolean ovalEnd = attributeSet.getBoolean(R.styleable.ShadowView_cet_isOvalEnd, false);
            boolean oval = attributeSet.getBoolean(R.styleable.ShadowView_cet_isOval, false);
            int blurRadius =
                    attributeSet.getDimensionPixelSize(R.styleable.ShadowView_cet_blurRadius,
                            DimenUtils.dp2px(4));
            int shadowColor = attributeSet.getColor(R.styleable.ShadowView_cet_shadowColor, 0);
            int strokeColor = attributeSet.getColor(R.styleable.ShadowView_cet_strokeColor, 0);
            int strokeWidth = attributeSet.getDimensionPixelSize(R.styleable.ShadowView_cet_strokeWidth, 0);
            int solidColor = attributeSet.getColor(R.styleable.ShadowView_cet_solidColor, 0);
            // Margins fall back in a chain: each shadow side defaults to shadowMargin, cardMargin
            // defaults to shadowMargin, and each card side defaults to cardMargin. With only
            // shadowMargin=8px set, all eight margins are 8.
            int shadowMargin = attributeSet.getDimensionPixelSize(R.styleable.ShadowView_cet_shadowMargin,
                    0);
            int shadowML = attributeSet
                    .getDimensionPixelSize(R.styleable.ShadowView_cet_shadowMarginLeft,
                            shadowMargin);
            int shadowMT = attributeSet
                    .getDimensionPixelSize(R.styleable.ShadowView_cet_shadowMarginTop,
                            shadowMargin);
            int shadowMR = attributeSet
                    .getDimensionPixelSize(R.styleable.ShadowView_cet_shadowMarginRight,
                            shadowMargin);
            int shadowMB = attributeSet
                    .getDimensionPixelSize(R.styleable.ShadowView_cet_shadowMarginBottom,
                            shadowMargin);
            int cardMargin = attributeSet.getDimensionPixelSize(R.styleable.ShadowView_cet_cardMargin,
                    shadowMargin);
            int cardML = attributeSet
                    .getDimensionPixelSize(R.styleable.ShadowView_cet_cardMarginLeft, cardMargin);
            int cardMT = attributeSet
                    .getDimensionPixelSize(R.styleable.ShadowView_cet_cardMarginTop, cardMargin);
            int cardMR = attributeSet
                    .getDimensionPixelSize(R.styleable.ShadowView_cet_cardMarginRight, cardMargin);
            int cardMB = attributeSet
                    .getDimensionPixelSize(R.styleable.ShadowView_cet_cardMarginBottom, cardMargin);
            // One radius attribute feeds both the X and Y corner radii.
            setOvalEnd(ovalEnd);
            setOval(oval);
            setSolidColor(solidColor);
            setStrokeColor(strokeColor);
            setStrokeWidth(strokeWidth);
            setShadowColor(shadowColor);
            setRadius(radius, radius, blurRadius);
            setCardMargin(cardML, cardMT, cardMR, cardMB);
            setShadowMargin(shadowML, shadowMT, shadowMR, shadowMB);
            attributeSet.recycle();
        }
        // 卡片画笔开启抗锯齿
        cardPaint.setAntiAlias(true);
        // 阴影画笔开启抗锯齿
        shadowPaint.setAntiAlias(true);

    }
}
