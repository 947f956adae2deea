/*
 * Shows paper search results in a load-more list, with one rich-text title per row.
 * createItemViewHolder inflates the row and styles the title view once. bindItem looks up the
 * Paper for the position, and the holder's bind builds the title markup. Papers with video get an
 * icon image span before the name, and every title is made to sit inside a paragraph tag before it
 * is cleaned and shown.
 */
package com.vallenix.android.ti.search.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.ti.R;
import com.vallenix.android.ti.search.model.Paper;
import com.vallenix.android.ubb.UbbView;

import unnamed.DensityUtils;
import unnamed.LoadMoreAdapter;
import unnamed.SearchBaseAdapter;
import unnamed.TextCleaner;

public class SearchPaperAdapter extends SearchBaseAdapter<Paper, RecyclerView.ViewHolder> {

    public SearchPaperAdapter(LoadMoreAdapter.OnLoadMoreListener onLoadMoreListener) {
        super(onLoadMoreListener);
    }

    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SearchPaperViewHolder) {
            Paper paper = getItem(position);
            ((SearchPaperViewHolder) holder).bind(paper);
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ti_search_paper_item, parent, false);
        UbbView titleView = contentView.findViewById(R.id.paper_title_view);
        titleView.setLineSpacing(DensityUtils.dpToPx(5));
        titleView.setTextSize(DensityUtils.spToPx(16));
        return new SearchPaperAdapter.SearchPaperViewHolder(contentView);
    }

    public static class SearchPaperViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.paper_title_view)
        public UbbView paperTitleView;

        public SearchPaperViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Paper paper) {
            String title;
            if (paper.hasVideo()) {
                // The span reads [imgspan_]drawable:<resource id>[/imgspan_], with the id written
                // as a decimal number.
                String vipIcon = String.format("[%s]%s%s[/%s]", "imgspan_", "drawable:", R.drawable.vip_video_icon, "imgspan_");
                // A name that already opens a paragraph has its first three characters cut and is
                // reopened with the icon after them, so [p]abc[/p] becomes [p], icon, space,
                // abc[/p] with no nested paragraph.
                if (paper.paperNameSnippet.startsWith("[p]")) {
                    String snippet = paper.paperNameSnippet;
                    title = "[p]" + vipIcon + " " + snippet.substring(3, snippet.length());
                } else {
                    title = "[p]" + vipIcon + " " + paper.paperNameSnippet + "[/p]";
                }
            } else {
                // Without video, a name that already opens with [p] is used as is; any other name
                // is wrapped, so abc becomes [p]abc[/p].
                title = paper.paperNameSnippet.startsWith("[p]") ? paper.paperNameSnippet : "[p]" + paper.paperNameSnippet + "[/p]";
            }

            title = TextCleaner.cleanUbb(title);
            paperTitleView.setUbb(title);
        }
    }
}
