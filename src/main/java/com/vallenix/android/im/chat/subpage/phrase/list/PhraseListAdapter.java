/*
 * Adapts phrase items to a load-more RecyclerView, creating a PhraseViewHolder for each row and
 * wiring every row to one shared click listener.
 */
package com.vallenix.android.im.chat.subpage.phrase.list;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.im.chat.subpage.phrase.Phrase;

import unnamed.ItemCallback;
import unnamed.LoadMoreAdapter;

public class PhraseListAdapter extends LoadMoreAdapter<Phrase, PhraseViewHolder> {

    public PhraseViewHolder.PhraseItemListener listener;
    public ItemCallback<Phrase> data;

    public PhraseListAdapter(LoadMoreAdapter.OnLoadMoreListener loadMoreListener,
                             PhraseViewHolder.PhraseItemListener listener) {
        super(loadMoreListener);
        this.listener = listener;
    }

    @Override
    public void updateItems(ItemCallback<Phrase> phrases) {
        super.updateItems(phrases);
        // Keeps the latest item snapshot after the base class has applied it.
        this.data = phrases;
    }

    @Override
    public void bindItem(@NonNull PhraseViewHolder holder, int position) {
        // Every row gets the same listener, so clicks from any row reach the activity's handlers
        // along with that row's phrase.
        holder.bind(getItem(position), this.listener);
    }

    @Override
    public PhraseViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhraseViewHolder(parent);
    }
}
