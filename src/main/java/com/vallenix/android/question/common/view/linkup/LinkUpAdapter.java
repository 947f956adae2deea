/*
 * Builds and restyles the rounded buttons that LinkUpView shows as matching items. createView
 * picks the item text by index, with left elements first and right elements after them, gives the
 * button a fixed idle look and adds it to the given column. bindView then asks the shared
 * LinkStyle for colours and border width and copies them onto the button.
 */
package com.vallenix.android.question.common.view.linkup;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.business.question.data.accessory.LinkUpAccessory;
import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.DensityUtils;

public class LinkUpAdapter implements LinkUpView.Adapter {

    public final LinkUpAccessory accessory;
    public final LinkStyle style;

    public LinkUpAdapter(LinkUpAccessory accessory, LinkStyle style) {
        this.accessory = accessory;
        this.style = style;
    }

    @Override
    public View createView(ViewGroup parent, int index) {
        int leftCount = accessory.getLeftElements().size();
        // Indices run across both columns: with 3 left elements, index 4 reads right element 1.
        String text = index < leftCount ? accessory.getLeftElements().get(index)
                : accessory.getRightElements().get(index - leftCount);
        RoundCornerButton item = new RoundCornerButton(parent.getContext());
        item.setPadding(DensityUtils.dpToPx(12F), DensityUtils.dpToPx(11F), DensityUtils.dpToPx(12F), DensityUtils.dpToPx(11F));
        item.setText(text);
        item.setMaxLines(3);
        item.setEllipsize(TextUtils.TruncateAt.END);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(13);
        Resources resources = parent.getResources();
        // This idle look matches LinkStyle's neutral branch and stays until the first bindView
        // call.
        item.setStrokeWidth(DensityUtils.dpToPx(0.5f))
             .setBorderColor(resources.getColor(R.color.ubb_fput_idle_border))
             .setCornerRadius(DensityUtils.dpToPx(20F))
                .setTextColor(resources.getColor(R.color.fb_black));

        // The button is added to the column here; LinkUpView.setData relies on this and ignores
        // the returned view.
        parent.addView(item);
        return item;
    }

    @Override
    public void bindView(View v, int indexInAllItems, int selectedIndex, int hoverIndex) {
        RoundCornerButton item = (RoundCornerButton) v;
        // applyStyle fills the style's shared fields, so the getters must be read right after it
        // and before another item is styled.
        style.applyStyle(item.getResources(), indexInAllItems, selectedIndex, hoverIndex);
        item.setBorderColor(style.getBorderColor())
                .setStrokeWidth(style.getBorderWidth())
                .setFillColor(style.getFillColor())
                .setTextColor(style.getTextColor());

    }
}
