/*
 * Shows one phrase row with its title, content and formatted update time. The row's edit, delete
 * and send buttons each report the shown phrase to a PhraseItemListener.
 */
package com.vallenix.android.im.chat.subpage.phrase.list;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.im.chat.subpage.phrase.Phrase;
import com.vallenix.android.im.databinding.ImPhraseListItemBinding;

import unnamed.BindingViewHolder;
import unnamed.TimeFormatter;

public class PhraseViewHolder extends BindingViewHolder<ImPhraseListItemBinding> {

    public PhraseViewHolder(ViewGroup parent) {
        super(parent, ImPhraseListItemBinding.class);
    }

    /**
     * The click listeners are set again on every bind, so a recycled holder always reports the
     * phrase it currently shows; with a null listener the buttons do nothing.
     */
    public void bind(@NonNull Phrase item, PhraseItemListener listener) {
        binding.title.setText(item.getTitle());
        binding.content.setText(item.getContent());
        binding.time.setText(TimeFormatter.formatTime(item.getUpdatedTime()));
        binding.edit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEdit(item);
            }
        });
        binding.delete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDelete(item);
            }
        });
        binding.send.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSend(item);
            }
        });
    }

    /**
     * Each callback receives the phrase of the row whose button was clicked.
     */
    public interface PhraseItemListener {
        void onEdit(Phrase phrase);

        void onDelete(Phrase phrase);

        void onSend(Phrase phrase);
    }
}
