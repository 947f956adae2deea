/*
 * Binds a word pair into a two-column row, with the heavier word on the left and the lighter word
 * on the right, each shown with its UBB explanation. The pair's heavierWordId decides which word
 * is which.
 */
package com.vallenix.android.module.jingpinban.training.word;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ubb.UbbView;

import io.reactivex.Observable;
import unnamed.ViewHelper2;

public class WeightViewHolder extends RecyclerView.ViewHolder {

    public WeightViewHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.jpb_word_weight_item, parent, false));
    }

    public void bindComparison(WordBook.WordPair wordPair) {
        ViewHelper2 helper = new ViewHelper2(itemView);
        // Takes the first word whose id equals heavierWordId. If none matches, blockingFirst
        // returns an empty Word instead of throwing.
        WordBook.Word heavier = Observable.fromIterable(wordPair.getWords()).filter(word -> word.getId() == wordPair.getHeavierWordId()).blockingFirst(new WordBook.Word());
        // Takes the first word whose id differs from heavierWordId, so with more than two words
        // any others are not shown. If every id matches, an empty Word is used.
        WordBook.Word lighter = Observable.fromIterable(wordPair.getWords()).filter(word -> word.getId() != wordPair.getHeavierWordId()).blockingFirst(new WordBook.Word());
        // The left column holds the heavier word, which matches the header text that the
        // comparison adapter shows above these rows.
        helper.n(R.id.left, heavier.getName()).n(R.id.right, lighter.getName());
        ((UbbView) helper.b(R.id.left_desc)).setUbb(heavier.getExplain());
        ((UbbView) helper.b(R.id.right_desc)).setUbb(lighter.getExplain());
    }
}
