/*
 * Shows one paraphrase of a word as a type label and a meaning text. The constructor inflates the
 * paraphrase layout and then binds the two text views. setData only copies values into them, so it
 * must be called after construction.
 */
package com.vallenix.android.module.kaoyan.wordbase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.ui.container.FbFrameLayout;
import com.vallenix.android.module.kaoyan.wordbase.R;
import com.vallenix.android.module.kaoyan.wordbase.data.Paraphrase;

/**
 * 单词释义
 */
@Deprecated
public class WordParaphraseView extends FbFrameLayout {

    @BindView(R.id.word_paraphrase_type)
    public TextView paraphraseType;
    @BindView(R.id.word_paraphrase_info)
    public TextView paraphraseInfo;

    public WordParaphraseView(Context context) {
        this(context, null);
    }

    public WordParaphraseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WordParaphraseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.kaoyan_wordbase_paraphrase_view, this);
        // Binding has to come after inflation because the bound ids exist only once the layout has
        // been added to this view.
        ButterKnife.bind(this);
    }

    public void setData(Paraphrase paraphrase){
        // A null paraphrase throws here, and the type label shows the value of getEnSex.
        paraphraseType.setText(paraphrase.getEnSex());
        paraphraseInfo.setText(paraphrase.getParaphrase());
    }
}
