/*
 * Shows a math Expression as a wrapping row of child views. setExpression hands the expression to
 * a MathViewRenderer, which builds the views using this view's text size and colour. The views are
 * then added as FlowLayout children. The inputs the user can type into are later collected by a
 * recursive search for EditText.
 */
package com.vallenix.android.ui.math;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.math.MathData.Expression;

import java.util.ArrayList;
import java.util.List;

import unnamed.DimenUtils;
import unnamed.ViewUtils5;

public class MathView extends FlowLayout {
    /**
     * Text size in pixels, from 30 passed through DimenUtils.toPixels; the renderer applies it as
     * raw pixels.
     */
    public float textSize = DimenUtils.toPixels(getContext(), 30f);
    public int textColor = 0xff3c464f;
    public MathViewRenderer renderer = new MathViewRenderer(this);

    public Expression expression;

    public MathView(@NonNull Context context) {
        this(context, null);
    }

    public MathView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MathView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Expression getExpression() {
        return expression;
    }

    /**
     * Discards all previous child views and builds new ones, so input views and any typed text are
     * recreated. Returns this for chaining.
     */
    public MathView setExpression(Expression expression) {
        this.expression = expression;
        removeAllViews();
        List<View> children = renderer.buildViews(expression);
        for (View child : children) {
            ViewUtils5.addChild(this, child);
        }
        requestLayout();
        return this;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    /**
     * Also returns the disabled EditText used to show an underlined answer in solution mode, not
     * only editable fields.
     */
    public List<EditText> getInputViews() {
        return findChildrenOfType(this, EditText.class);
    }

    /**
     * Depth-first search that tests only non-group views against the type; a ViewGroup is searched
     * but never added itself. Results follow child order.
     */
    public static <T extends View> List<T> findChildrenOfType(View view, Class<T> type) {
        List<T> result = new ArrayList<>();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                result.addAll(findChildrenOfType(((ViewGroup) view).getChildAt(i), type));
            }
            return result;
        }
        if (type.isInstance(view)) {
            result.add((T) view);
        }
        return result;
    }
}
