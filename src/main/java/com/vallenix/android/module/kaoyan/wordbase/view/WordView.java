/*
 * Displays one word with its name, phonetic, audio button, paraphrase list and sentence list.
 * setData fills the fixed views, sets the audio click handler, and rebuilds the two lists with a
 * WordParaphraseView for each paraphrase and a WordSentenceView for each sentence. Audio clicks go
 * to the AudioClickListener set through setListener and are also reported to the Sensors Data
 * click tracker.
 */
package com.vallenix.android.module.kaoyan.wordbase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.ui.container.FbFrameLayout;
import com.vallenix.android.module.kaoyan.wordbase.R;
import com.vallenix.android.module.kaoyan.wordbase.data.Paraphrase;
import com.vallenix.android.module.kaoyan.wordbase.data.Word;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.FbScrollView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.CollectionUtils;
import unnamed.TextCleaner;

/**
 * 单词，音标，释义，例句
 */
@Deprecated
public class WordView extends FbFrameLayout {

    @BindView(R.id.word_detail_name_tv)
    public UbbView nameView;
    @BindView(R.id.collect_btn)
    public ImageView collectBtn;
    @BindView(R.id.word_detail_phonetic_tv)
    public TextView phoneticTv;
    @BindView(R.id.word_detail_audio_iv)
    public ImageView audioIv;
    @BindView(R.id.word_detail_paraphrase_layout)
    public LinearLayout paraphraseLayout;
    @BindView(R.id.word_detail_sentence_layout)
    public LinearLayout sentenceLayout;
    @BindView(R.id.explain_layout)
    public View explainLayout;
    @BindView(R.id.scrollView)
    public FbScrollView scrollView;

    /**
     * This stays null until setListener is called, and audio clicks before that are only tracked.
     */
    public AudioClickListener listener;

    public WordView(Context context) {
        this(context, null);
    }

    public WordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.kaoyan_wordbase_word_view, this);
        ButterKnife.bind(this);
    }

    /**
     * Gives callers the collect button, because this view sets no handler on it itself.
     */
    public ImageView getCollectBtn() {
        return collectBtn;
    }

    public void setListener(AudioClickListener listener) {
        this.listener = listener;
    }

    public interface AudioClickListener{
        void onAudioClick(ImageView view, Word word);
    }

    /**
     * The listener always receives audioIv, while view is what the tracker reports, and setData
     * passes audioIv for both.
     */
    @SensorsDataInstrumented
    private void notifyAudioClick(Word word, View view) {
        if (listener != null) {
            listener.onAudioClick(audioIv, word);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setData(Word word) {
        nameView.setUbb(TextCleaner.textToUbb(word.getWord()));
        phoneticTv.setText(word.getPhonetic());
        // Each call replaces the click handler, so the lambda always holds the word from the
        // latest setData.
        audioIv.setOnClickListener(v -> {
            notifyAudioClick(word, audioIv);
        });

        // Clearing first keeps repeated setData calls from piling up old rows, and when isNotEmpty
        // reports no paraphrases the layout stays empty.
        paraphraseLayout.removeAllViews();
        if (CollectionUtils.isNotEmpty(word.getParaphrases())) {
            for (Paraphrase paraphrase : word.getParaphrases()) {
                WordParaphraseView wordParaphraseView = new WordParaphraseView(getContext());
                paraphraseLayout.addView(wordParaphraseView);
                wordParaphraseView.setData(paraphrase);
            }
        }

        sentenceLayout.removeAllViews();
        if (!CollectionUtils.isEmpty(word.getSentences())) {
            // Sentence numbers start at 1, so the first sentence gets index 1.
            for (int i = 0; i < word.getSentences().size(); i++) {
                WordSentenceView wordSentenceView = new WordSentenceView(getContext());
                sentenceLayout.addView(wordSentenceView);
                wordSentenceView.setData(i + 1, word.getSentences().get(i));
            }
        }
    }
}
