/*
 * Renders UBB markup text and can cover it with a mask. When both the mask and the line mask are
 * on, onDraw paints filled rectangles over each ClickedElement's rects instead of drawing the
 * text. Turning the mask on can also detach the element click listener and park it in a
 * ClickListenerHolder until the mask is turned off, and setElementClickListener keeps that parked
 * copy current. setUbb parses on the caller's thread, then renders on the UI thread through a
 * UbbRenderer2 that shares the renderListener built in the constructor.
 */
package com.vallenix.android.yingyu.ui.ubb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.blankj.utilcode.util.ThreadUtils;
import com.vallenix.android.ubb.UbbView;

import java.util.Iterator;
import java.util.List;

import unnamed.BooleanUtils;
import unnamed.CollectionUtils;
import unnamed.ClickedElement;
import unnamed.MaskUbbNodeFactory;
import unnamed.NodeTree;
import unnamed.TextParser;
import unnamed.TextStyle3;
import unnamed.UbbRenderer2;
import androidx.arch.core.util.Function;
import unnamed.UbbRenderer3;

public class MaskUbbView extends UbbView {
    /**
     * Non-null once a listener has been moved aside. setMaskEnable(false) restores it and clears
     * this field, while setDisableTouchWhenMasked creates a holder if there is none and leaves it
     * set.
     */
    public MaskUbbView.ClickListenerHolder clickListenerHolder;
    public Function<TextStyle3, Typeface> fontSupplier;
    public final Paint maskPaint;
    public int maskColor;
    public int maskMinWidth;
    public int maskRadius;
    public int ellipsize;
    /**
     * Both this and lineMaskEnabled must be true for onDraw to paint the mask. With either one
     * false, the base view draws normally.
     */
    public boolean maskEnabled;
    public boolean lineMaskEnabled;
    public boolean singleLineCenter;
    public boolean disableTouchWhenMasked;
    public final UbbRenderer3 renderListener;

    // Keeps the element click listener while touches are disabled by the mask.
    public static class ClickListenerHolder {
        public UbbView.ElementClickListener elementClickListener;

        public ClickListenerHolder() {
        }

        public static void setListener(MaskUbbView.ClickListenerHolder holder, UbbView.ElementClickListener elementClickListener) {
            holder.elementClickListener = elementClickListener;
        }

        public static UbbView.ElementClickListener getListener(MaskUbbView.ClickListenerHolder holder) {
            return holder.elementClickListener;
        }
    }

    public MaskUbbView(Context context) {
        this(context, (AttributeSet) null);
    }

    public MaskUbbView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaskUbbView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.maskEnabled = false;
        this.lineMaskEnabled = false;
        this.maskColor = -7829368;
        this.maskMinWidth = 0;
        this.maskRadius = 0;
        // Defaults to true, so a plain setMaskEnable(true) also blocks element clicks.
        this.disableTouchWhenMasked = true;
        this.singleLineCenter = false;
        // Created once and passed to every renderer that setUbb builds.
        this.renderListener = new MaskUbbNodeFactory(this);
        Paint paint = new Paint();
        this.maskPaint = paint;
        // Only anti-aliasing is fixed here. The colour is copied from maskColor on every draw, so
        // setMaskColor takes effect on the next onDraw without touching the paint.
        paint.setAntiAlias(true);
    }

    /**
     * With disableTouchWhenMasked set, enabling moves the current listener into a fresh holder, unless
     * one is already held, and clears it on the base view. Disabling restores it only if a holder exists. Otherwise only
     * the flag changes.
     */
    public void setMaskEnable(boolean enable) {
        this.maskEnabled = enable;
        if (this.disableTouchWhenMasked) {
            if (enable) {
                if (this.clickListenerHolder == null) {
                    this.clickListenerHolder = new MaskUbbView.ClickListenerHolder();
                    // A second enable would read null from the base view at this point, which is
                    // why a holder that already exists is not replaced.
                    MaskUbbView.ClickListenerHolder.setListener(this.clickListenerHolder, this.getElementClickListener());
                }
                super.setElementClickListener((UbbView.ElementClickListener)null);
            } else if (!enable && this.clickListenerHolder != null) {
                super.setElementClickListener(MaskUbbView.ClickListenerHolder.getListener(this.clickListenerHolder));
                this.clickListenerHolder = null;
            }
        }

    }

    public void setLineMaskEnable(boolean enable) {
        this.lineMaskEnabled = enable;
    }

    public void setMaskRadius(int radius) {
        this.maskRadius = radius;
    }

    public void setMaskMinWidth(int width) {
        this.maskMinWidth = width;
    }

    public void setMaskColor(int color) {
        this.maskColor = color;
    }

    public void setEllipsize(int ellipsize) {
        this.ellipsize = ellipsize;
    }

    public void setDisableTouchWhenMasked(boolean disableTouchWhenMasked) {
        this.disableTouchWhenMasked = disableTouchWhenMasked;
        // An existing holder already has the real listener, while the base view may hold null.
        if (this.clickListenerHolder == null) {
            this.clickListenerHolder = new MaskUbbView.ClickListenerHolder();
            MaskUbbView.ClickListenerHolder.setListener(this.clickListenerHolder, this.getElementClickListener());
        }
        // The base listener follows this flag alone, whether or not the mask is currently on.
        if (disableTouchWhenMasked) {
            super.setElementClickListener((UbbView.ElementClickListener)null);
        } else {
            super.setElementClickListener(MaskUbbView.ClickListenerHolder.getListener(this.clickListenerHolder));
        }

    }

    public void setSingleLineCenter(boolean singleLineCenter) {
        this.singleLineCenter = singleLineCenter;
    }

    public void setFontSupplier(Function<TextStyle3, Typeface> fontSupplier) {
        this.fontSupplier = fontSupplier;
    }

    public Function<TextStyle3, Typeface> getFontSupplier() {
        return this.fontSupplier;
    }

    public boolean isSingleLineCenter() {
        return this.singleLineCenter;
    }

    @Override
    public void setElementClickListener(UbbView.ElementClickListener elementClickListener) {
        // The base view always gets the new listener. Mirroring it into an existing holder means a
        // later setMaskEnable(false) or setDisableTouchWhenMasked(false) restores this listener
        // rather than an older one.
        super.setElementClickListener(elementClickListener);
        if (this.clickListenerHolder != null) {
            MaskUbbView.ClickListenerHolder.setListener(this.clickListenerHolder, elementClickListener);
        }
    }

    public boolean isMaskEnabled() {
        return this.maskEnabled;
    }

    public boolean isLineMaskEnabled() {
        return this.lineMaskEnabled;
    }

    public int getEllipsize() {
        return this.ellipsize;
    }

    public int getMaskRadius() {
        return this.maskRadius;
    }

    public int getMaskMinWidth() {
        return this.maskMinWidth;
    }

    public int getMaskColor() {
        return this.maskColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // When both flags are set, the mask replaces the normal drawing entirely, because
        // super.onDraw is not called in this branch.
        if (this.maskEnabled && BooleanUtils.isTrue(this.lineMaskEnabled)) {
            List<ClickedElement> clickedElements = this.getElements(ClickedElement.class);
            // With no ClickedElement in the view, nothing at all is drawn, neither mask nor text.
            if (CollectionUtils.isEmpty(clickedElements)) {
                return;
            }

            this.maskPaint.setColor(this.maskColor);
            Iterator elementIterator = clickedElements.iterator();

            while(elementIterator.hasNext()) {
                ClickedElement clickedElement = (ClickedElement)elementIterator.next();
                // Elements without rects are skipped. Each rect in the rest is filled exactly as
                // reported, with one drawRect per rect.
                if (!CollectionUtils.isEmpty(clickedElement.getRects())) {
                    Iterator rectIterator = clickedElement.getRects().iterator();

                    while(rectIterator.hasNext()) {
                        Rect rect = (Rect)rectIterator.next();
                        canvas.drawRect(rect, this.maskPaint);
                    }
                }
            }
        } else {
            super.onDraw(canvas);
        }

    }

    @Override
    public void setUbb(String plainText) {
        // Parsing runs on the calling thread. Only the render step is handed to the UI thread.
        NodeTree tree = (new TextParser()).parse(plainText);
        UbbRenderer2 renderer = new UbbRenderer2(this, this.renderListener);
        ThreadUtils.runOnUiThread(() -> {
            this.renderUbb(tree, renderer);
        });
    }

    private void renderUbb(NodeTree tree, UbbRenderer2 renderer) {
        // Calls the base setUbb(NodeTree, renderer) overload rather than this String override, so
        // the call does not loop back into parsing.
        this.setUbb(tree, renderer);
    }
}
