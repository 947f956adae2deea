/*
 * Inflates the word list item layout into this frame and keeps its collect image view, which
 * callers can reach both through the public final field and through getCollectionView.
 */
package com.vallenix.android.module.kaoyan.wordbase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.vallenix.android.common.ui.container.FbFrameLayout;
import com.vallenix.android.module.kaoyan.wordbase.R;

public class WordItemView extends FbFrameLayout {

    public final ImageView collectionView;

    public WordItemView(Context context) {
        this(context, null);
    }

    public WordItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WordItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.kaoyan_wordbase_word_list_item, this);
        // The lookup runs right after inflation, so the field is set once per instance and is null
        // if the layout has no word_collect view.
        collectionView = findViewById(R.id.word_collect);
    }

    public ImageView getCollectionView() {
        return collectionView;
    }
}
