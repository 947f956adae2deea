/*
 * A link-up view whose Attribute object holds the color ints that LinkUpColorStyle reads; the
 * setters only write into that object. Its setScrollingEnabled override walks the parent chain to
 * the root and toggles each FbScrollView and FbViewPager on the way. Pagers are enabled only when
 * parentScrollEnabled also allows it. It also reports the rect of a left or right item by index.
 */
package com.vallenix.android.cet.exercise.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewParent;

import androidx.annotation.ColorInt;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.split.question.common.view.linkup.LinkUpView;
import com.vallenix.android.ui.FbScrollView;

public class CetLinkUpView extends LinkUpView {

    /**
     * The field is final and changed in place, so anything holding this reference sees later
     * setter changes without being bound again.
     */
    public final Attribute attribute = new Attribute();

    /**
     * Gates only view pagers, not scroll views, and is read on each setScrollingEnabled call.
     */
    public boolean parentScrollEnabled = true;

    public CetLinkUpView(Context context) {
        super(context);
    }

    public CetLinkUpView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CetLinkUpView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public Attribute getAttribute() {
        return attribute;
    }

    /**
     * Recurses through getParent. Example: for a chain of FbScrollView, then FbViewPager, then the
     * root, with enabled true and parentScrollEnabled false, the scroll view is enabled but the
     * pager is disabled.
     */
    @Override
    public void setScrollingEnabled(ViewParent viewParent, boolean enabled) {
        if (viewParent instanceof FbScrollView) {
            final FbScrollView scrollView = (FbScrollView) viewParent;
            scrollView.setScrollEnabled(enabled);
        }
        if (viewParent instanceof FbViewPager) {
            FbViewPager viewPager = (FbViewPager) viewParent;
            viewPager.setPagingEnabled(enabled && this.parentScrollEnabled);
        }
        // Both instanceof checks are false for null, so the recursion ends here once getParent
        // runs past the root.
        if (viewParent == null) {
            return;
        }
        setScrollingEnabled(viewParent.getParent(), enabled);
    }

    /**
     * Only stored; it takes effect at the next setScrollingEnabled call.
     */
    public void setParentViewPagerScrollEnable(boolean turn) {
        this.parentScrollEnabled = turn;
    }

    /**
     * None of these setters invalidates the view or re-applies styles.
     */
    public void setNormalTextColor(@ColorInt int normalTextColor) {
        this.attribute.normalTextColor = normalTextColor;
    }


    public void setToConnectedTextColor(@ColorInt int toConnectedTextColor) {
        this.attribute.toConnectedTextColor = toConnectedTextColor;
    }

    public void setHoverLineColor(@ColorInt int hoverLineColor) {
        this.attribute.hoverLineColor = hoverLineColor;
    }

    public void setUnfocusLineColor(@ColorInt int unfocusLineColor) {
        this.attribute.unfocusLineColor = unfocusLineColor;
    }

    public void setUnfocusBorderColor(@ColorInt int unfocusBorderColor) {
        this.attribute.unfocusBorderColor = unfocusBorderColor;
    }

    public void setFocusColor(@ColorInt int focusColor) {
        this.attribute.focusColor = focusColor;
    }

    public void setFocusLineColor(@ColorInt int focusLineColor) {
        this.attribute.focusLineColor = focusLineColor;
    }

    public void setFocusBorderColor(@ColorInt int focusBorderColor) {
        this.attribute.focusBorderColor = focusBorderColor;
    }

    public void setConnectedBgColor(@ColorInt int connectedBgColor) {
        this.attribute.connectedBgColor = connectedBgColor;
    }

    public void setConnecttingBgColor(@ColorInt int connecttingBgColor) {
        this.attribute.connecttingBgColor = connecttingBgColor;
    }

    public void setToConnectedBorderColor(@ColorInt int toConnectedBorderColor) {
        this.attribute.toConnectedBorderColor = toConnectedBorderColor;
    }

    /**
     * An index below zero, or at least the left child count, returns an empty rect, since a new
     * Rect is all zeros. Otherwise computeRect fills the rect from that child.
     */
    public Rect getItemRect(int i) {
        Rect rect = new Rect();
        if (i < 0) {
            rect.setEmpty();
        } else if (i < leftContainer.getChildCount()) {
            computeRect(leftContainer.getChildAt(i), rect);
        }
        return rect;
    }

    /**
     * Same rules as getItemRect, checked against the right container.
     */
    public Rect getChildRect(int i) {
        Rect rect = new Rect();
        if (i < 0) {
            rect.setEmpty();
        } else if (i < rightContainer.getChildCount()) {
            computeRect(rightContainer.getChildAt(i), rect);
        }
        return rect;
    }

    /**
     * Default opaque color ints. The fields are public and mutable and are shared through the
     * owning view's attribute field.
     */
    public static class Attribute extends BaseData {
        @ColorInt
        public int hoverLineColor = 0xFFFF7900;
        @ColorInt
        public int unfocusLineColor = 0xFFDEE2EA;
        @ColorInt
        public int unfocusBorderColor = 0xFFDEE2EA;
        @ColorInt
        public int normalTextColor = 0xFF3C464F;
        @ColorInt
        public int focusColor = 0xFFFF7900;
        @ColorInt
        public int focusLineColor = 0xFFFF7900;
        @ColorInt
        public int focusBorderColor = 0xFFFF7900;
        @ColorInt
        public int connectedBgColor = 0xFFFF7900;
        @ColorInt
        public int connecttingBgColor = 0xFFFF7900;
        @ColorInt
        public int toConnectedBorderColor = 0xFFDEE2EA;
        @ColorInt
        public int toConnectedTextColor = 0xFFFF7900;
    }
}
