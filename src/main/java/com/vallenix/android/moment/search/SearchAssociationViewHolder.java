/*
 * Draws one suggestion row from the moment_search_association_item layout and sends clicks on the
 * row to an action supplied by the adapter.
 */
package com.vallenix.android.moment.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.moment.R;

import unnamed.TopicTextFormatter;

public class SearchAssociationViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.search)
    public ImageView search;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.icon)
    public ImageView icon;

    public SearchAssociationViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.moment_search_association_item, parent, false));
        ButterKnife.bind(this, itemView);
    }

    /**
     * This sets the leading icon from the hot-query flag and the title from the text. A badge is
     * shown for style codes 5, 3 and 8, and hidden for any other code.
     */
    public void bindAssociation(SearchAssociation association, Runnable action) {

        if (association.isHotQuery()) {
            search.setImageResource(R.drawable.moment_search_hot);
        } else {
            search.setImageResource(R.drawable.moment_search);
        }
        // Rows with target type 8 get their title through TopicTextFormatter.buildHashtagText, and
        // others show the plain text.
        if (association.getTargetType() == 8) {
            title.setText(TopicTextFormatter.buildHashtagText(association.getText(), null));
        } else {
            title.setText(association.getText());
        }
        // The icon is made visible first because a recycled row may have hidden it.
        icon.setVisibility(View.VISIBLE);
        if (association.getShowType() == 5) {
            icon.setImageResource(R.drawable.moment_new);
        } else if (association.getShowType() == 3) {
            icon.setImageResource(R.drawable.moment_hot);
        } else if (association.getShowType() == 8) {
            icon.setImageResource(R.drawable.moment_recommend);
        } else {
            icon.setVisibility(View.GONE);
        }

        // The listener is set again on every bind, so a recycled row runs the action for its
        // current association.
        itemView.setOnClickListener(view -> {
            action.run();
        });
    }
}
