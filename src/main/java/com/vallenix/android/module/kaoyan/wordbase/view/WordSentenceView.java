/*
 * Shows one example sentence: an optional source line, an optional Chinese translation and the
 * English text with highlighted ranges. setData hides each optional line when its text is empty.
 * It then builds a markup string for the English part, which UbbView renders after
 * TextCleaner.cleanUbb.
 */
package com.vallenix.android.module.kaoyan.wordbase.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.ui.container.FbFrameLayout;
import com.vallenix.android.module.kaoyan.wordbase.R;
import com.vallenix.android.module.kaoyan.wordbase.data.Highlight;
import com.vallenix.android.module.kaoyan.wordbase.data.Sentence;
import com.vallenix.android.ubb.UbbView;

import unnamed.CollectionUtils;
import unnamed.TextCleaner;

/**
 * 单词例句
 */
@Deprecated
public class WordSentenceView extends FbFrameLayout {
    @BindView(R.id.word_sentence_en_tv)
    public UbbView ubbView;
    @BindView(R.id.word_sentence_ch_tv)
    public TextView chTv;
    @BindView(R.id.word_sentence_source)
    public TextView sourceTv;

    public WordSentenceView(Context context) {
        this(context, null);
    }

    public WordSentenceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WordSentenceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.kaoyan_wordbase_sentence_view, this);
        ButterKnife.bind(this);
    }

    public void setData(int index, Sentence sentence) {
        // An empty or null source hides the line, while a source that CollectionUtils.isBlank
        // reports as blank keeps the view visible with empty text.
        if (TextUtils.isEmpty(sentence.getSource())) {
            sourceTv.setVisibility(GONE);
        } else {
            sourceTv.setVisibility(VISIBLE);
            sourceTv.setText(CollectionUtils.isBlank(sentence.getSource()) ? "" : "来源：" + sentence.getSource());
        }
        if (TextUtils.isEmpty(sentence.getCn())) {
            chTv.setVisibility(GONE);
        } else {
            chTv.setVisibility(VISIBLE);
            chTv.setText(sentence.getCn());
        }

        // Wrap highlighted ranges of the English sentence in color tags
        int i = 0;
        StringBuilder sb = new StringBuilder("[p]");
        if (CollectionUtils.isNotEmpty(sentence.getHighlightRanges())) {
            for (Highlight highlight : sentence.getHighlightRanges()) {
                if (highlight.getStart() > i) {
                    sb.append(sentence.getEn().substring(i, highlight.getStart()));
                }
                // substring throws if a range ends past the English text or its start lies after
                // its end.
                sb.append(String.format("[color=#FF7900]%s[/color]",
                        sentence.getEn().substring(highlight.getStart(), highlight.getEnd())));
                i = highlight.getEnd();
            }
        }
        // This copies the text after the last range, or the whole sentence when there are no
        // ranges.
        if (sentence.getEn().length() > i) {
            sb.append(sentence.getEn().substring(i));
        }
        sb.append("[/p]");
        ubbView.setUbb(TextCleaner.cleanUbb(sb.toString()));
    }
}
