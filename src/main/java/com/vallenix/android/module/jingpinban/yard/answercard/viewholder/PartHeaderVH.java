/*
 * RecyclerView row holder that inflates a header layout with a single text view and shows a
 * caller-supplied title in it.
 */
package com.vallenix.android.module.jingpinban.yard.answercard.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.module.jingpinban.R;

public class PartHeaderVH extends RecyclerView.ViewHolder {

    @BindView(R.id.title)
    public TextView titleView;

    public PartHeaderVH(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.jpb_yard_part_header_view, parent, false));
        // Injection must come after super(), because itemView is set only there; bindTitle relies
        // on titleView being filled here.
        ButterKnife.bind(this, itemView);
    }

    public void bindTitle(String title) {
        titleView.setText(title);
    }
}
