/*
 * A list row for one collected word whose explanation sentence stays hidden behind a tappable mask
 * until it is revealed. The constructor inflates the translate layout and fills every view field
 * inherited from WordViewHolder from two bindings, so that the base bind can use them.
 * bindTranslate runs the base bind, sends mask taps to a TranslateActionListener, and uses the
 * word's local flag to choose whether the mask or the sentence is shown.
 */
package com.vallenix.android.business.cet.common.word.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.cet.common.word.R;
import com.vallenix.android.business.cet.common.word.data.Word;
import com.vallenix.android.business.cet.common.word.databinding.CetCommonMyCollectionWordItemTranslateBinding;
import com.vallenix.android.business.cet.common.word.databinding.CetCommonMyCollectionWordItemTranslateContentBinding;

import unnamed.AnalyticsTracker;
import unnamed.DarkModeHelper;
import unnamed.DensityUtils;
import unnamed.TouchAreaUtils;

public class TranslateViewHolder extends WordViewHolder {
    /**
     * The mask over the explanation; a tap on it reports the row position instead of changing
     * visibility directly.
     */
    public final View translateToggle;

    /**
     * Every inherited field must be assigned here before bind runs, because WordViewHolder.bind
     * dereferences each of them without null checks.
     */
    public TranslateViewHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.cet_common_my_collection_word_item_translate, parent, false));
        CetCommonMyCollectionWordItemTranslateBinding binding = CetCommonMyCollectionWordItemTranslateBinding.bind(itemView);
        CetCommonMyCollectionWordItemTranslateContentBinding contentBinding = binding.detailBinding;
        deleteButton = binding.wordDelete;
        meaningText = contentBinding.content;
        sentenceText = contentBinding.explain;
        phoneticText = contentBinding.phonetic;
        audioButton = contentBinding.audioView;
        translateToggle = contentBinding.maskView;
        swipeLayout = binding.swipeLayout;
        contentView = contentBinding.layout;
        selectBox = contentBinding.checkBox;
        // Enlarges the small audio icon's touch area by 20 dp, converted to pixels.
        TouchAreaUtils.expandAll(audioButton, DensityUtils.dp2px(20.0F));
        DarkModeHelper.applyDarkModeItem(binding);
        DarkModeHelper.applyDarkModeContent(contentBinding);
    }

    /**
     * skipMark reaches the base bind as its editing flag, which turns off swiping in both
     * directions. The parameter deleteOnClick receives mask taps, not deletions.
     */
    public void bindTranslate(Word word, final int position, boolean skipMark, TranslateViewHolder.TranslateActionListener deleteOnClick, WordViewHolder.WordDeleteListener deleteListener, WordItemClickListener itemClickListener, WordViewHolder.WordSelectListener selectListener) {
        super.bind(word, position, skipMark, deleteListener, itemClickListener, selectListener);
        translateToggle.setOnClickListener(v -> {
            deleteOnClick.onTranslateAction(position);
            AnalyticsTracker.trackById(50020126L);
        });
        // Hiding the sentence with INVISIBLE rather than GONE keeps its space in the layout, so
        // the row height stays the same when the word is revealed.
        if (word.isLocalShowTranslate()) {
            sentenceText.setVisibility(View.VISIBLE);
            translateToggle.setVisibility(View.GONE);
        } else {
            sentenceText.setVisibility(View.INVISIBLE);
            translateToggle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives the bound position of the row whose mask was tapped; the receiver decides what
     * state to change and when to rebind.
     */
    public interface TranslateActionListener {
        void onTranslateAction(int item);
    }
}
