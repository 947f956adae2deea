/*
 * Supplies the item views for LinkUpView and recolours them. createView builds one rounded button
 * per combined index, adds it to the given column itself and gives it the idle look. bindView
 * later recolours that button from the shared LinkStyle. Indices below the left element count map
 * to left texts, and the rest map to right texts offset by that count.
 */
package com.vallenix.android.split.question.common.view.linkup;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.business.split.question.data.accessory.LinkUpAccessory;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.DensityUtils;

public class LinkUpItemAdapter implements LinkUpView.LinkItemAdapter {

    public final LinkUpAccessory accessory;
    public final LinkStyle style;

    public LinkUpItemAdapter(LinkUpAccessory accessory, LinkStyle style) {
        this.accessory = accessory;
        this.style = style;
    }

    @Override
    public View createView(ViewGroup parent, int index) {

        String content;
        int leftCount = accessory.getLeftElements().size();
        // For example, with 3 left elements, index 4 shows right element 1.
        if (index < leftCount) {
            content = accessory.getLeftElements().get(index);
        } else {
            content = accessory.getRightElements().get(index - leftCount);
        }

        RoundCornerButton button = new RoundCornerButton(parent.getContext());
        //noinspection ConstantConditions
        button.setPadding(DensityUtils.dpToPx(12), DensityUtils.dpToPx(11), DensityUtils.dpToPx(12), DensityUtils.dpToPx(11));
        button.setText(content);
        button.setMaxLines(3);
        button.setEllipsize(TextUtils.TruncateAt.END);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(13);
        Resources r = parent.getResources();
        button.borderWidth(DensityUtils.dpToPx(0.5f)).borderColor(r.getColor(R.color.ubb_fput_idle_border)).cornerRadius(DensityUtils.dpToPx(20)).setTextColor(r.getColor(R.color.fb_black));
        // LinkUpView.setData ignores the returned view, so adding it to parent here is what puts
        // it on screen.
        parent.addView(button);

        return button;
    }

    @Override
    public void bindView(View itemView, int sourceIndex, int targetIndex, int selectedIndex) {
        // The cast holds only for views made by createView.
        RoundCornerButton b = (RoundCornerButton) itemView;
        // The one style object is reused for every item, so its getters must be read right after
        // this call, before the next item overwrites them.
        style.applyStyle(b.getResources(), sourceIndex, targetIndex, selectedIndex);
        b.borderColor(style.getBorderColor()).borderWidth(style.getBorderWidth()).fillColor(style.getBackgroundColor()).setTextColor(style.getTextColor());
    }
}
