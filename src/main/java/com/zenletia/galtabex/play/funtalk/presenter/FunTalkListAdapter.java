/*
 * Keeps its rows as CharSequences, either appended one at a time, which notifies a single
 * insertion, or replaced as a whole. One selected index is kept apart from the rows and checked at
 * bind time. Taps are reported by adapter position.
 */
package com.zenletia.galtabex.play.funtalk.presenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenletia.common.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of text rows for the TalkFun screens (chat and replay messages, PPT pages, speeds,
 * lines). The selected row shows as selected; a tap on a row goes to the item listener.
 */
public class FunTalkListAdapter extends RecyclerView.Adapter<FunTalkListAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * setItems copies into this list, so later changes to the caller's list do not reach the rows.
     */
    private final List<CharSequence> items = new ArrayList<>();
    private OnItemClickListener listener;
    /**
     * -1 selects no row; any index that matches no row selects nothing.
     */
    private int selected = -1;

    public FunTalkListAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void add(CharSequence item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void setItems(List<? extends CharSequence> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * Refreshes everything, since the previously selected row must be rebound as well as the new
     * one.
     */
    public void setSelected(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        // Pads every side by 8dp, converted to pixels for this screen.
        int padding = DisplayUtils.dp2px(parent.getContext(), 8);
        text.setPadding(padding, padding, padding, padding);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        holder.text.setText(items.get(position));
        holder.text.setSelected(position == selected);
        // Reads the holder's position at click time, so rows moved by later insertions report
        // where they are now. A null listener ignores taps.
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }
}
