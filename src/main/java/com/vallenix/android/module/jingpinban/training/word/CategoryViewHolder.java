/*
 * Builds one list row for a sentiment category and fills it with one child view per word.
 * bindCategory labels the row from the category code, clears any word views left from an earlier
 * binding, and then inflates and adds one view per word holding its name and UBB explanation.
 */
package com.vallenix.android.module.jingpinban.training.word;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ubb.UbbView;

import java.util.List;

import unnamed.DensityUtils;
import unnamed.ViewHelper2;

public class CategoryViewHolder extends RecyclerView.ViewHolder {
    public CategoryViewHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.jpb_word_category_item, parent, false));
    }

    public void bindCategory(int category, List<WordBook.Word> items) {
        ViewHelper2 helper = new ViewHelper2(itemView);
        // Code 1 gives "commendatory word" and 3 gives "derogatory word"; every other code,
        // including 2, gives "neutral word". The newlines stack the three characters vertically.
        helper.n(R.id.category, category == 1 ? "褒\n义\n词" : (category == 3 ? "贬\n义\n词" : "中\n性\n词"));
        ViewGroup wordsContainer = (ViewGroup) itemView.findViewById(R.id.words);
        // Holders are recycled, so without this clear the words from the previous binding would
        // remain above the new ones.
        wordsContainer.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            // Inflating against the container with attachToRoot false gives the view
            // margin-capable layout params, which the cast below relies on.
            View word = LayoutInflater.from(itemView.getContext()).inflate(R.layout.jpb_word_category_word_item, wordsContainer, false);
            // Only words after the first get a top margin, so the spacing falls between words and
            // not above the first one.
            if (i != 0) {
                ((ViewGroup.MarginLayoutParams) word.getLayoutParams()).topMargin = DensityUtils.a(12);
            }
            ViewHelper2 wordHelper = new ViewHelper2(word);
            wordHelper.n(R.id.word, items.get(i).getName());
            ((UbbView) wordHelper.b(R.id.word_desc)).setUbb(items.get(i).getExplain());
            wordsContainer.addView(word);
        }
    }
}
