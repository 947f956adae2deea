/*
 * Draws a rounded background with an optional gradient fill, stroke and blurred shadow for a host
 * View, delegating all painting to a ShadowDrawable2 built from the view's ShadowLayout XML
 * attributes. The constructor runs readAttributes first because every other method uses
 * shadowDrawable. setShadowBounds takes the view's new size, drawShadow paints the drawable, and
 * beginClip and restoreCanvas must be called as a pair on the same canvas, since saveCount carries
 * the saved layer from one to the other. Setters change the drawable and post a redraw. Because a
 * shadow extends past the view, the parent's clipping is turned off whenever a shadow exists.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.app.ui.R;
import com.vallenix.android.log.logback.ExternalMarker;

/**
 * 支持圆角，支持渐变色，支持描边
 */
public class ShadowLayoutView implements BlurStyleBuilder {

    /**
     * Created in readAttributes; every setter and draw method uses it without a null check.
     */
    public ShadowDrawable2 shadowDrawable;
    /**
     * Layer count returned by saveLayer in beginClip and consumed by restoreCanvas; it stays 0
     * until the first clip.
     */
    public int saveCount = 0;
    public final View view;

    public ShadowLayoutView(View view, Context context, AttributeSet attrs) {
        this.view = view;
        readAttributes(context, attrs);

        // A ViewGroup with no background skips its own drawing by default; a transparent
        // background keeps that draw pass running with no visible change.
        if (view.getBackground() == null) {
            view.setBackgroundColor(Color.TRANSPARENT);
        }
        // Parent clipping is adjusted on attach because the view may have no parent yet in the
        // constructor. The detach callback does nothing, so the parent keeps clipping turned off
        // after the view leaves.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                disableParentClipping();
            }

            @Override
            public void onViewDetachedFromWindow
                    (View v) {
            }
        });
    }

    public BlurStyleBuilder setShadowColors(int shadowStartColor, int shadowEndColor, int shadowOutColor) {
        shadowDrawable.setShadowColors(shadowStartColor, shadowEndColor, shadowOutColor);
        // postInvalidate rather than invalidate, so these setters may be called off the UI thread.
        view.postInvalidate();
        return this;
    }

    @Override
    public BlurStyleBuilder setColor(int color) {
        shadowDrawable.setColor(color);
        view.postInvalidate();
        return this;
    }

    @Override
    public BlurStyleBuilder setStrokeWidth(int strokeWidth) {
        shadowDrawable.setStrokeWidth(strokeWidth);
        view.postInvalidate();
        return this;
    }

    public final boolean isClipChildren() {
        // Views that are not ViewGroups report true, so beginClip always clips for them.
        if(view instanceof ViewGroup)
            return ((ViewGroup)view).getClipChildren();
        return true;
    }

    public BlurStyleBuilder setStrokeColor(int strokeColor) {
        shadowDrawable.setStrokeColor(strokeColor);
        view.postInvalidate();
        return this;
    }

    public BlurStyleBuilder setCornerRadii(int leftTop, int rightTop, int rightBottom, int leftBottom) {
        shadowDrawable.setCornerRadii(leftTop, rightTop, rightBottom, leftBottom);
        view.postInvalidate();
        return this;
    }

    public void beginClip(Canvas canvas) {
        if(!isClipChildren())
            return;
        // Draws into an offscreen layer the size of the view, then clips to the drawable's path so
        // content outside the rounded shape is dropped. restoreCanvas must follow while
        // getClipChildren still has the same value, or the layer is left unrestored.
        saveCount = canvas.saveLayer(0, 0, view.getWidth(), (float) view.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        canvas.clipPath(shadowDrawable.getClipPath());
    }

    public void drawShadow(Canvas canvas) {
        try {
            // Any Throwable from drawing is logged, together with view details and the drawable's
            // toString, instead of being thrown on, so a failed shadow leaves the frame without it
            // rather than breaking the draw.
            shadowDrawable.draw(canvas);
        } catch (Throwable e) {
            ExternalMarker marker = ExternalMarker.create("ShadowLayout");
            LogHelper.addViewInfo(marker, view);
            marker.addParam("drawable", shadowDrawable.toString());
            Logs.logger.error(marker, "RoundCornerDrawable draw with exception: " + e);
        }
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout);

        // Each corner reads its own attribute and falls back to radius, so radius 8dp with
        // radiusLeftTop 0 gives a square top-left corner and 8dp corners elsewhere.
        int cornerRadius = typedArray.getDimensionPixelSize(R.styleable.ShadowLayout_radius, 0);
        int cornerRadiusLeftTop = typedArray
                .getDimensionPixelSize(R.styleable.ShadowLayout_radiusLeftTop, cornerRadius);
        int cornerRadiusRightTop = typedArray
                .getDimensionPixelSize(R.styleable.ShadowLayout_radiusRightTop, cornerRadius);
        int cornerRadiusRightBottom = typedArray
                .getDimensionPixelSize(R.styleable.ShadowLayout_radiusRightBottom, cornerRadius);
        int cornerRadiusLeftBottom = typedArray
                .getDimensionPixelSize(R.styleable.ShadowLayout_radiusLeftBottom, cornerRadius);

        int strokeColor = typedArray.getColor(R.styleable.ShadowLayout_borderColor, Color.TRANSPARENT);
        int strokeWidth = typedArray.getDimensionPixelSize(R.styleable.ShadowLayout_borderWidth, 0);
        // Both integer attributes are narrowed to byte; border defaults to 15 when unset.
        byte border = (byte) typedArray.getInteger(R.styleable.ShadowLayout_border, 15);
        byte borderType = (byte) typedArray.getInteger(R.styleable.ShadowLayout_borderType, 0);

        // The gradient constructor is chosen when either end color is set, and the missing color
        // is read as transparent; otherwise bgColor is used as a single color.
        if (typedArray.hasValue(R.styleable.ShadowLayout_startColor)
                || typedArray.hasValue(R.styleable.ShadowLayout_endColor)) {
            int startColor = typedArray.getColor(R.styleable.ShadowLayout_startColor, Color.TRANSPARENT);
            int endColor = typedArray.getColor(R.styleable.ShadowLayout_endColor, Color.TRANSPARENT);
            int angle = typedArray.getInteger(R.styleable.ShadowLayout_angle, 0);
            shadowDrawable = new ShadowDrawable2(startColor, endColor, angle, strokeColor, strokeWidth, cornerRadius);
        } else {
            int color = typedArray.getColor(R.styleable.ShadowLayout_bgColor, Color.TRANSPARENT);
            shadowDrawable = new ShadowDrawable2(color, strokeColor, strokeWidth, cornerRadius);
        }
        // 设置描边位置
        shadowDrawable.setBorder(border, borderType);
        // 点角半径
        shadowDrawable.setCornerRadii(cornerRadiusLeftTop, cornerRadiusRightTop, cornerRadiusRightBottom, cornerRadiusLeftBottom);

        // 如果需要渐变色描边
        if (typedArray.hasValue(R.styleable.ShadowLayout_borderGradientStartColor)
                || typedArray.hasValue(R.styleable.ShadowLayout_borderGradientEndColor)) {
            // A missing border gradient start or end color falls back to blue or red respectively.
            int borderStartColor = typedArray
                    .getColor(R.styleable.ShadowLayout_borderGradientStartColor, Color.BLUE);
            int borderEndColor = typedArray.getColor(R.styleable.ShadowLayout_borderGradientEndColor, Color.RED);
            int borderAngle = typedArray.getInteger(R.styleable.ShadowLayout_borderGradientAngle, 0);
            shadowDrawable.setBorderGradient(borderStartColor, borderEndColor, borderAngle);
        }

        // 阴影处理
        int shadowBlurRadius = typedArray.getDimensionPixelSize(R.styleable.ShadowLayout_shadowBlurRadius, 0);
        int shadowSpreadRadius = typedArray.getDimensionPixelSize(R.styleable.ShadowLayout_shadowSpreadRadius, 0);
        int shadowColor = typedArray.getColor(R.styleable.ShadowLayout_shadowColor, Color.TRANSPARENT);
        int dx = typedArray.getDimensionPixelSize(R.styleable.ShadowLayout_shadowDx, 0);
        int dy = typedArray.getDimensionPixelSize(R.styleable.ShadowLayout_shadowDy, 0);
        // shadowShow defaults to 15 and, like border, is narrowed to byte.
        byte shadowPosition = (byte) typedArray.getInteger(R.styleable.ShadowLayout_shadowShow, 15);
        int blurValue = typedArray.getInt(R.styleable.ShadowLayout_shadowType, 0);
        BlurMaskFilter.Blur blur;
        // shadowType 1, 2 and 3 select SOLID, OUTER and INNER; 0 and any other value give NORMAL.
        switch (blurValue) {
            case 1:
                blur = BlurMaskFilter.Blur.SOLID;
                break;
            case 2:
                blur = BlurMaskFilter.Blur.OUTER;
                break;
            case 3:
                blur = BlurMaskFilter.Blur.INNER;
                break;
            case 0:
            default:
                blur = BlurMaskFilter.Blur.NORMAL;
        }
        shadowDrawable.setBlurShadow(shadowBlurRadius, shadowSpreadRadius, dx, dy, shadowColor, shadowPosition, blur);

        // 高斯模糊
        int blurRadius = typedArray.getDimensionPixelSize(R.styleable.ShadowLayout_blurRadius, 15);
        // blurRadius defaults to 15 pixels and blurScale to 4 when they are unset.
        int blurScale = typedArray.getInteger(R.styleable.ShadowLayout_blurScale, 4);
        shadowDrawable.setBlurRadius(blurRadius).setBlurScale(blurScale);
        // Every attribute read must stay above this recycle, because the TypedArray may not be
        // used afterwards.
        typedArray.recycle();
    }

    public BlurStyleBuilder setOverlayView(View overlayView, BlurRenderer renderer) {
        // Without a renderer, the drawable takes the overlay view alone; with one, the renderer is
        // passed along as well.
        if(renderer == null)
            shadowDrawable.setOverlayView(view, overlayView);
        else
            shadowDrawable.setOverlayViewWithRenderer(view, overlayView, renderer);
        return this;
    }

    public void setShadowBounds(int w, int h,int oldw, int oldh) {
        // Bounds grow past the view by the shadow extent on each side, so a 100x50 view with
        // extents 10 and 6 gets bounds (-10, -6, 110, 56); the blur helper is then invalidated for
        // the new size.
        int sx = shadowDrawable.getShadowExtentX();
        int sy = shadowDrawable.getShadowExtentY();
        shadowDrawable.setBounds(-sx, -sy, w + sx, h + sy);
        shadowDrawable.getBlurHelper().invalidate();
    }

    public final void disableParentClipping() {
        // Acts only when the drawable has a shadow; turning off clipChildren and clipToPadding on
        // the parent keeps the part of the shadow that lies outside the view's bounds visible.
        if (view.getParent() instanceof ViewGroup
                && shadowDrawable.hasShadow() == true) {
            ViewGroup p = (ViewGroup) view.getParent();
            p.setClipChildren(false);
            p.setClipToPadding(false);
        }
    }

    @Override
    public BlurStyleBuilder setBlurShadow(int shadowRadius, int shadowSpreadRadius, int xOffsetPx, int yOffsetPx, int shadowColor, byte position, BlurMaskFilter.Blur type) {
        shadowDrawable.setBlurShadow(shadowRadius, shadowSpreadRadius, xOffsetPx, yOffsetPx, shadowColor, position, type);
        // Parent clipping is checked again because the shadow may have just become non-empty, and
        // the bounds are recomputed from the current width and height instead of waiting for a
        // size change.
        disableParentClipping();
        int sx = shadowDrawable.getShadowExtentX();
        int sy = shadowDrawable.getShadowExtentY();
        shadowDrawable.setBounds(-sx, -sy, view.getWidth() + sx, view.getHeight() + sy);
        view.postInvalidate();
        return this;
    }

    public void restoreCanvas(Canvas canvas) {
        if(!isClipChildren())
            return;
        // Restores to the count saved by beginClip and is skipped under the same condition, so the
        // two calls stay balanced.
        canvas.restoreToCount(saveCount);
    }

    public BlurStyleBuilder setShadowScale(int scale) {
        shadowDrawable.setShadowScale(scale);
        view.postInvalidate();
        return this;
    }

    @Override
    public BlurStyleBuilder setRadius(int radius) {
        shadowDrawable.setRadius(radius);
        view.postInvalidate();
        return this;
    }

    public BlurStyleBuilder clearShadow() {
        // Unlike the other setters, this one posts no redraw.
        shadowDrawable.clearShadow();
        return this;
    }

    @Override
    public BlurStyleBuilder setOffset(byte offsetX, byte offsetY) {
        shadowDrawable.setBorder(offsetX, offsetY);
        return this;
    }

    @Override
    public BlurStyleBuilder setRect(int radius, int shadow, int position, int id, int layoutID) {
        // Passes this builder and all five values to BlurUtil.applyBlur and returns whatever that
        // call returns.
        return BlurUtil.applyBlur(this, radius, shadow, position, id, layoutID);
    }
}
