/*
 * Holds one row of a RecyclerView that shows a single formatted time heading. The constructor
 * inflates the row into the parent and binds its title view. bindTime then fills that title from a
 * BrowseTime value.
 */
package com.vallenix.android.moment.post.homepage.browsehistory.time;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.moment.R;

import unnamed.TimeFormatter;

public class BrowseTimeViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.title)
    public TextView title;

    public BrowseTimeViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_browse_time_item_view, parent, false));
        ButterKnife.bind(this, itemView);
    }

    public void bindTime(BrowseTime time) {
        // A null entry returns early, so the title keeps whatever text the row had before.
        if (time == null) {
            return;
        }
        title.setText(TimeFormatter.format(time.time));
    }
}
