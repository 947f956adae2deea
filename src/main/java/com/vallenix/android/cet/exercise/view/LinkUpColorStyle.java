/*
 * Sets border color, border width, background and text color for one link-up item from its index,
 * the other focus index and the hover index, using colors from a CetLinkUpView.Attribute. It
 * compares indices against boundary and asks crossingTest whether two indices are linked; both are
 * inherited from LinkStyle. DefaultColorStyle drops focus and hover and never reports a link.
 */
package com.vallenix.android.cet.exercise.view;

import android.content.res.Resources;
import android.graphics.Color;

import com.vallenix.android.cet.exercise.R;

import java.util.function.BiFunction;
import unnamed.DensityUtils;

import com.vallenix.android.split.question.common.view.linkup.LinkStyle;

public class LinkUpColorStyle extends LinkStyle {
    public final CetLinkUpView.Attribute attribute;

    public LinkUpColorStyle(int middle, BiFunction<Integer, Integer, Boolean> test, CetLinkUpView.Attribute attribute) {
        super(middle, test);

        this.attribute = attribute;
    }

    @Override
    public void applyStyle(Resources resources, int focusIndex, int otherFocusIndex, int hoverOffset) {
        // True when no other item is focused or both indices lie on the same side of boundary. Only
        // when it is false can the item link to the other focus.
        boolean crossing = otherFocusIndex < 0 || (otherFocusIndex < boundary && focusIndex < boundary) || (otherFocusIndex >= boundary && focusIndex >= boundary);
        // Branches are tried in order and the first match wins. Example with boundary 3:
        // focusIndex 4, otherFocusIndex 1 and hoverOffset 4 make crossing false and take the first
        // branch. With hoverOffset 5 and crossingTest(1, 4) false, the can-connect branch is taken
        // instead.
        if (!crossing && hoverOffset == focusIndex) {
            // to connect
            borderColor = attribute.connecttingBgColor;
            borderWidth = DensityUtils.dp2px(1.5f);
            backgroundColor = Color.TRANSPARENT;
            textColor = attribute.connecttingBgColor;
        } else if (focusIndex == otherFocusIndex) {
            // focus
            borderColor = attribute.focusBorderColor;
            borderWidth = DensityUtils.dp2px(1.5f);
            backgroundColor = Color.TRANSPARENT;
            textColor = attribute.focusBorderColor;
        } else if (crossingTest.apply(otherFocusIndex, focusIndex)) {
            // connected
            borderColor = attribute.connectedBgColor;
            borderWidth = DensityUtils.dp2px(1.5f);
            backgroundColor = attribute.connectedBgColor;
            // Text color here comes from a resource, not from attribute.
            textColor = resources.getColor(R.color.fb_white);
        } else if (!crossing) {
            // can connect to
            borderColor = attribute.toConnectedBorderColor;
            borderWidth = DensityUtils.dp2px(0.5f);
            backgroundColor = Color.TRANSPARENT;
            textColor = attribute.toConnectedTextColor;
        } else {
            // can not connect
            borderColor = attribute.unfocusBorderColor;
            borderWidth = DensityUtils.dp2px(0.5f);
            backgroundColor = Color.TRANSPARENT;
            textColor = attribute.normalTextColor;
        }
    }

    public static class DefaultColorStyle extends LinkUpColorStyle {
        public DefaultColorStyle(int middle, CetLinkUpView.Attribute attribute) {
            super(middle, (a, b) -> false, attribute);
        }

        /**
         * Passing -1 makes crossing true and rules out hover. With a test that is always false,
         * any non-negative focusIndex reaches the last branch.
         */
        @Override
        public void applyStyle(Resources resources, int focusIndex, int otherFocusIndex, int hoverOffset) {
            super.applyStyle(resources, focusIndex, -1, -1);
        }
    }
}
