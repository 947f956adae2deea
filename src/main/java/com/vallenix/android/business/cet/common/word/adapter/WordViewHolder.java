/*
 * The base holder for a swipeable collected-word row. Its view fields start null and must be
 * assigned by a subclass constructor before bind is called. bind fills in the phonetic, word text,
 * explanation and audio button, sends delete, row and checkbox clicks to optional listeners, and
 * turns off swiping while editing. The first time the row at position 1 is bound outside edit
 * mode, a stored preference is set and that row's swipe layout is opened as a one-time hint.
 */
package com.vallenix.android.business.cet.common.word.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.vallenix.android.business.cet.common.word.R;
import com.vallenix.android.business.cet.common.word.data.Word;

import unnamed.AudioLogUtils;
import unnamed.AudioPlayerUtils;
import unnamed.CollectionConverter;
import unnamed.CollectionUtils;
import unnamed.DimenUtils;
import unnamed.SpCache;
import unnamed.TouchAreaUtils;
import unnamed.ViewUtils3;
import unnamed.WordTextUtils;

public class WordViewHolder extends RecyclerView.ViewHolder {
    public SwipeLayout swipeLayout;
    public ImageView audioButton;
    public TextView meaningText;
    public TextView sentenceText;
    public TextView phoneticText;
    public ImageView selectBox;
    public View contentView;
    public View deleteButton;

    /**
     * Any listener may be null; each click checks before calling it. The listeners receive the
     * position captured at this bind, not a live adapter position.
     */
    public void bind(final Word word, final int position, boolean editing, WordDeleteListener deleteListener, WordItemClickListener itemClickListener, WordSelectListener selectListener) {
        swipeLayout.setRightSwipeEnabled(!editing);
        swipeLayout.setLeftSwipeEnabled(!editing);

        // The preference is written before the open is posted, so the hint appears only once while
        // the stored flag remains, even if the row is bound again.
        if (position == 1 && !editing) {
            if (!SpCache.get("business.cet.common.pref", "business.cet.common.swipe.remove.guide", Boolean.FALSE).booleanValue()) {
                SpCache.put("business.cet.common.pref", "business.cet.common.swipe.remove.guide", Boolean.TRUE);
                // Posting delays the open until the current pass through the main thread has
                // finished, so it happens after this bind.
                swipeLayout.post(this::resetSwipe);
            }
        }
        phoneticText.setText(word.getPhonetic());
        meaningText.setText(WordTextUtils.getWordText(word));
        sentenceText.setText(WordTextUtils.getExplanation(word, "  "));
        // A null audio URL becomes empty, which hides the button; the click handler still passes
        // word.getAudioUrl() directly.
        String audioUrl = CollectionConverter.orDefault(word.getAudioUrl(), "");
        ViewUtils3.setVisibleOrGone(audioButton, CollectionUtils.isNotEmpty(audioUrl));
        audioButton.setOnClickListener(v -> {
            String params = AudioLogUtils.buildWordLogParams(word);
            AudioPlayerUtils.playAudio(v.getContext(), word.getAudioUrl(), params);
        });
        deleteButton.setOnClickListener(v -> {
            if (deleteListener != null) {
                deleteListener.onDelete(position);
            }
        });
        contentView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(word, position);
            }
        });
        // The checkbox follows the word's own editing flag, which is separate from the editing
        // argument that controls swiping.
        selectBox.setVisibility(word.isLocalEditing() ? View.VISIBLE : View.GONE);
        selectBox.setImageResource(word.isLocalSelected()
                ? R.drawable.cet_common_my_collection_word_collection_folder_creator_item_box_selected
                : R.drawable.cet_common_my_collection_word_collection_folder_creator_item_box_normal);
        // Widens the checkbox's touch area by 64 dp on one side only.
        TouchAreaUtils.expand(selectBox, 0, 0, DimenUtils.dp2px(64), 0);
        selectBox.setOnClickListener(v -> {
            if (selectListener != null) {
                selectListener.onSelect(word, position);
            }
        });
    }

    public WordViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public interface WordDeleteListener {
        /**
         * 传递被删除项的位置
         */
        void onDelete(int index);
    }

    public interface WordItemClickListener {
        void onItemClick(Word word, int index);
    }

    public interface WordSelectListener {
        void onSelect(Word word, int index);
    }

    /**
     * open(false) reveals the swipe menu at once, without animation.
     */
    private void resetSwipe() {
        swipeLayout.open(false);
    }
}
