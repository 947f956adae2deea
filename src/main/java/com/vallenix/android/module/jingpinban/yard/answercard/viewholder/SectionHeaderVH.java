/*
 * Shows one section heading in an answer card list: a numbered label, the section title, and top
 * and bottom padding, all taken from a SectionHeader item.
 */
package com.vallenix.android.module.jingpinban.yard.answercard.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.training.word.WordPreviewActivity;
import com.vallenix.android.module.jingpinban.yard.answercard.item.SectionHeader;

import unnamed.DensityUtils;

public class SectionHeaderVH extends RecyclerView.ViewHolder {

    @BindView(R.id.container)
    public ViewGroup container;

    @BindView(R.id.title1)
    public TextView title1;

    @BindView(R.id.title2)
    public TextView title2;

    public SectionHeaderVH(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.jpb_yard_section_header_view, parent, false));
        ButterKnife.bind(this, itemView);
    }

    public void bindHeader(SectionHeader header) {
        // The zero-based header.index becomes a Chinese numeral one higher inside the 第%s节 format,
        // so index 0 gives section one.
        title1.setText(String.format("第%s节",
                WordPreviewActivity.ChineseNumeral.toChineseNumeral(
                        header.index + 1)));
        title2.setText(header.title);

        // Padding values are in dp and converted to pixels. Left and right padding are set to
        // zero, replacing any horizontal padding from the layout.
        container.setPadding(0, DensityUtils.dpToPx(header.paddingTop), 0,
                DensityUtils.dpToPx(header.paddingBottom));
    }
}
