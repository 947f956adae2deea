/*
 * Fills a word-detail screen from a Word and wires its audio, collection and video controls. The
 * public view fields must be assigned before any call. setup needs the hosting Activity. render
 * stores the word and course that later click handlers and renderSentenceView read. bindCollection
 * casts the stored context to FbActivity, so setup must have run with one first. The static
 * helpers renderExampleSentenceView and renderMnemonic use no instance state and can fill any
 * given container. The remaining methods pass video commands through to the embedded CetVideoView.
 */
package com.vallenix.android.business.cet.common.word.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.vallenix.android.business.cet.common.video.CetVideoView;
import com.vallenix.android.business.cet.common.word.R;
import com.vallenix.android.business.cet.common.word.collection.CollectUtil;
import com.vallenix.android.business.cet.common.word.data.Word;
import com.vallenix.android.business.cet.common.word.data.WordHighFrequencyData;
import com.vallenix.android.business.cet.common.word.data.WordMnemonicData;
import com.vallenix.android.business.cet.common.word.databinding.CetCommonSearchWordMemorizationTipBinding;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ubb.UbbView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.Acceptor;
import unnamed.AnalyticsTracker;
import unnamed.AudioLogUtils;
import unnamed.AudioPlayerUtils;
import unnamed.CollectionConverter;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LocalBroadcastHelper;
import unnamed.ResultCallback9;
import unnamed.PlayerEventListener;
import unnamed.ScreenUtils;
import unnamed.ThemeUtils3;
import unnamed.TouchAreaUtils;
import unnamed.ViewUtils3;
import unnamed.WordTextUtils;

@Keep
public class WordDetailViewWrapper {

    /**
     * Selects the sentence row layout in renderExampleSentenceView: BOTTOM picks the search
     * layout, and any other value picks the default detail layout.
     */
    public static final int SENTENCE_SOURCE_TOP = 0;
    public static final int SENTENCE_SOURCE_BOTTOM = 1;

    /**
     * Course key saved by render and passed to CollectUtil when the collection icon is tapped.
     */
    private String tiCourse;
    /**
     * Word last passed to render; the click listeners read it when clicked, not when registered,
     * so they always act on the latest rendered word.
     */
    private Word word;

    /**
     * Activity saved by setup; bindCollection casts it to both FbActivity and LifecycleOwner.
     */
    private Context context;

    /**
     * Receives the word's collected state as it was before the collection request is sent.
     */
    private Acceptor<Boolean> collectionConsumer;
    /**
     * Called with each memorization-tip binding before its title and content are filled, so values
     * it sets on those texts are overwritten.
     */
    private Acceptor<CetCommonSearchWordMemorizationTipBinding> memorizationTipBindingConsumer;
    /**
     * Extra callback run after a sentence's audio starts playing, after the playback call.
     */
    private View.OnClickListener onClickSentenceAudioListener;

    /**
     * 单词详情容器
     */
    public View detailContentPanel;
    /**
     * 单词内容文本框
     */
    public TextView wordContentView;
    /**
     * 单词音频点击区域
     */
    @Nullable
    public View phoneticPanel;
    /**
     * 单词音频图标
     */
    public ImageView audioView;
    /**
     * 收藏图标
     */
    public ImageView collectionView;
    /**
     * 中文翻译文本框
     */
    public TextView explainView;
    /**
     * 讲解视频标题
     */
    public TextView explainVideoLabel;
    /**
     * 视频播放控件
     */
    public CetVideoView cetVideoView;
    /**
     * 中美音标文本框
     */
    public WordPhoneticView wordPhoneticView;
    /**
     * 音标1（仅显示音标）
     */
    @Nullable
    public TextView phoneticView;
    /**
     * 音标2（显示音标，并添加点击播放事件）
     */
    @Nullable
    public PhoneticView usPhoneticView;
    /**
     * 音标3（显示音标，并添加点击播放事件）
     */
    public PhoneticView ukPhoneticView;

    /**
     * Shown only when the frequency description and the paraphrase list are both non-empty.
     */
    public View featureIntroductionLightDescPanel;
    /**
     * Its top margin is 20 dp when a frequency description exists and 5 dp otherwise.
     */
    public View featureIntroductionLightDescLine;
    public ViewGroup frequencyDescPanel;
    public TextView frequencyDescView;
    /**
     * Holds one inflated row per non-null paraphrase.
     */
    public LinearLayout featureIntroductionTextPanel;
    /**
     * Holds one inflated tip per mnemonic entry.
     */
    public LinearLayout memorizationTipLayout;

    /**
     * 例句标题
     */
    public View exampleSentenceLabel;
    /**
     * 例句容器
     */
    public LinearLayout exampleSentenceView;
    /**
     * 显示例句文本框
     */
    public TextView showSentenceLabel;
    /**
     * 显示例句Layout
     */
    public LinearLayout showSentenceView;

    /**
     * Caps the video height at 35% of the screen, e.g. a 2000 px screen gives 700 px. Full-screen
     * playback is hosted in the Activity's content root. Sentence rows from any earlier word are
     * cleared.
     */
    public void setup(Activity context) {
        this.context = context;
        cetVideoView.setMaxHeight((int) (ScreenUtils.getScreenHeight() * 0.35F));
        cetVideoView.setFullScreenContainer((ViewGroup) context.findViewById(android.R.id.content));

        if (exampleSentenceView != null) {
            exampleSentenceView.removeAllViews();
        }
        if (showSentenceView != null) {
            showSentenceView.setVisibility(View.GONE);
        }
        if (showSentenceLabel != null) {
            showSentenceLabel.setVisibility(View.GONE);
        }
        // The handler reads word when clicked, so render must have run before the panel is tapped.
        if (phoneticPanel != null && audioView != null) {
            phoneticPanel.setOnClickListener(v -> {
                String params = AudioLogUtils.buildWordLogParams(word);
                AudioPlayerUtils.playAudioWithImage(audioView,
                        R.drawable.cet_common_word_audio_anim, R.drawable.cet_common_word_audio2, word.getAudioUrl(), params);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Sets the collection icon's tap handler. If word is null, the tap is only tracked. Otherwise
     * it tracks the tap, notifies collectionConsumer, asks CollectUtil to collect with folders,
     * and then applies the result.
     */
    public void bindCollection(final long flags, final String persistAction) {
        collectionView.setOnClickListener(v -> {
            if (word == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (!word.isHasCollected()) {
                // The analytics event is sent only when the word was not yet collected at tap
                // time.
                AnalyticsTracker.trackById(50020134L);
            }
            if (collectionConsumer != null) {
                collectionConsumer.accept(word.isHasCollected());
            }
            // Taken from flags, not from the word: 0 gives false, and any other value, including
            // -1, gives true.
            final boolean finalHasCollected = flags != 0;
            Context context = getContext();
            CollectUtil.collectWordWithFolders(tiCourse, (FbActivity) context, (LifecycleOwner) context, ((FbActivity) context).getDialogManager(), String.valueOf(word.getId()), finalHasCollected,
                    hasCollected -> {
                        // A null result counts as not collected. The word, a local broadcast on
                        // persistAction carrying "hasCollected", and the icon are all updated to
                        // this value.
                        boolean collected = hasCollected != null && hasCollected;
                        word.setHasCollected(collected);
                        Intent intent = new Intent(persistAction);
                        intent.putExtra("hasCollected", collected);
                        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
                        CollectUtil.setCetCollectIcon(collectionView, collected);
                    });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setOnClickSentenceAudioListener(View.OnClickListener onClickSentenceAudioListener) {
        this.onClickSentenceAudioListener = onClickSentenceAudioListener;
    }

    /**
     * Renders sentences from the stored word, so render must be called first.
     */
    public void renderSentenceView(int sentenceSource) {
        renderExampleSentenceView(
                exampleSentenceLabel,
                exampleSentenceView,
                word,
                word.getSentences(),
                onClickSentenceAudioListener,
                sentenceSource
        );
    }

    /**
     * Same as the one-argument form with SENTENCE_SOURCE_TOP.
     */
    public void renderSentenceView() {
        renderExampleSentenceView(
                exampleSentenceLabel,
                exampleSentenceView,
                word,
                word.getSentences(),
                onClickSentenceAudioListener,
                SENTENCE_SOURCE_TOP
        );
    }

    public Context getContext() {
        return context;
    }

    /**
     * Stores the course and word, then refreshes every section from the word. The audio icon shows
     * only with an audio URL. The video and its label are hidden first and shown again only when a
     * video URL exists. Frequency, paraphrase, mnemonic and phonetic sections are then rendered.
     */
    public void render(String tiCourse, Word word, int collectFlag) {
        this.tiCourse = tiCourse;
        this.word = word;
        String videoUrl = word.getVideoUrl();
        String audioUrl = word.getAudioUrl();
        ViewUtils3.setVisibleOrGone(audioView, CollectionUtils.isNotEmptyText(audioUrl));
        cetVideoView.setVisibility(View.GONE);
        explainVideoLabel.setVisibility(View.GONE);

        if (CollectionUtils.isNotEmptyText(videoUrl)) {
            explainVideoLabel.setVisibility(View.VISIBLE);
            cetVideoView.setVisibility(View.VISIBLE);
        }
        CollectUtil.setCetCollectIcon(collectionView, word.isHasCollected());

        wordContentView.setText(WordTextUtils.getWordText(word));
        explainView.setText(WordTextUtils.getExplanation(word, "\n"));

        // A missing high-frequency block becomes an empty object, and a missing description
        // becomes "", so the getters and text checks below never see null.
        WordHighFrequencyData highFrequencyData = CollectionConverter.orDefault(word.getHighVO(), new WordHighFrequencyData());
        String frequencyDesc = CollectionConverter.orDefault(highFrequencyData.getFrequencyDesc(), "");
        List<Word.WordParaphrases> paraphrases = highFrequencyData.getParaphrases();
        boolean joinDescAndParaphrases = CollectionUtils.isNotEmptyText(frequencyDesc) && CollectionUtils.isNotEmptyList(paraphrases);

        ViewUtils3.setVisibleOrGone(featureIntroductionLightDescPanel, joinDescAndParaphrases);
        renderFrequencyDescView(frequencyDescPanel, frequencyDescView, frequencyDesc);
        renderParaphrasesIntroductionText(featureIntroductionTextPanel, paraphrases);
        renderMnemonic(memorizationTipLayout, word, word.getMemorizationTips(), memorizationTipBindingConsumer);
        renderPhonetic(word);
        // wordPhoneticView is optional here, so it is filled only when present.
        if (wordPhoneticView != null) {
            wordPhoneticView.setData(word);
        }
    }

    /**
     * Delegates with collectFlag -1.
     */
    public void render(String tiCourse, Word word) {
        render(tiCourse, word, -1);
    }

    public void setCollectionConsumer(Acceptor<Boolean> collectionConsumer) {
        this.collectionConsumer = collectionConsumer;
    }

    public void setMemorizationTipBindingConsumer(Acceptor<CetCommonSearchWordMemorizationTipBinding> memorizationTipBindingConsumer) {
        this.memorizationTipBindingConsumer = memorizationTipBindingConsumer;
    }

    /**
     * Clears the container and hides it and its label first, so a null or empty list leaves
     * nothing shown. Each non-null sentence then gets one inflated row with English text, an
     * optional Chinese line, an optional source and an audio button.
     */
    public static void renderExampleSentenceView(View exampleSentenceLabel,
                                                 LinearLayout exampleSentenceView,
                                                 Word word,
                                                 List<Word.WordSentence> sentences,
                                                 View.OnClickListener onClickSentenceAudioListener,
                                                 int sentenceSource) {
        if (exampleSentenceView == null) {
            return;
        }
        exampleSentenceView.removeAllViews();
        ViewUtils3.setVisibleOrGone(exampleSentenceLabel, false);
        ViewUtils3.setVisibleOrGone(exampleSentenceView, false);

        if (CollectionUtils.isEmptyList(sentences)) {
            return;
        }

        Context context = exampleSentenceView.getContext();

        ViewUtils3.setVisibleOrGone(exampleSentenceLabel, true);
        ViewUtils3.setVisibleOrGone(exampleSentenceView, true);
        for (Word.WordSentence s : sentences) {
            if (s == null) {
                continue;
            }
            int layoutId = sentenceSource == SENTENCE_SOURCE_BOTTOM ? R.layout.cet_common_search_word_detail_sentence_view : R.layout.cet_common_word_detail_sentence_view;
            View dView = LayoutInflater.from(context).inflate(layoutId, null);
            UbbView enWord = (UbbView) dView.findViewById(R.id.word_sentence_en);
            TextView cnWord = (TextView) dView.findViewById(R.id.word_sentence_ch);
            TextView srWord = (TextView) dView.findViewById(R.id.word_sentence_source);
            SkinAudioView audioIV = (SkinAudioView) dView.findViewById(R.id.word_sentence_en_audio);
            // Widens the audio icon's touch area by 20 dp to the left and top.
            TouchAreaUtils.expandTouchArea(audioIV, DensityUtils.dpToPx(20.0F), DensityUtils.dpToPx(20.0F), 0, 0);
            exampleSentenceView.addView(dView);

            // The audio button stays hidden unless the sentence has audio, but its click handler
            // is attached either way.
            audioIV.setVisibility(View.GONE);
            final String audio = s.getAudio();
            if (CollectionUtils.isNotEmptyText(audio)) {
                audioIV.setVisibility(View.VISIBLE);
            }
            audioIV.setOnClickListener(v -> {
                AudioPlayerUtils.playAnimatedAudio(audioIV.getAudioView(), R.drawable.cet_common_word_audio_anim, R.drawable.cet_common_word_audio2, audio);
                if (onClickSentenceAudioListener != null) {
                    onClickSentenceAudioListener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // set data
            if (TextUtils.isEmpty(s.getSource())) {
                srWord.setVisibility(View.GONE);
            } else {
                srWord.setVisibility(View.VISIBLE);
                // Source text gets the "来源：" prefix.
                srWord.setText(String.format(Locale.getDefault(), "来源：%s", s.getSource()));
            }
            Resources resources = context.getResources();
            // The source text color depends on whether a Chinese line is present.
            if (TextUtils.isEmpty(s.getCn())) {
                cnWord.setVisibility(View.GONE);
                srWord.setTextColor(resources.getColor(R.color.cet_word_source2));
            } else {
                cnWord.setVisibility(View.VISIBLE);
                cnWord.setText(s.getCn());
                srWord.setTextColor(resources.getColor(R.color.cet_word_source));
            }

            StringBuilder enWordUbbBuilder = new StringBuilder();
            enWordUbbBuilder.append("[p]");
            int flagIndex = 0;
            List<Word.Highlight> highlightRanges = CollectionConverter.orDefault(s.getHighlightRanges(), new ArrayList<>());
            for (Word.Highlight highlight : highlightRanges) {
                if (highlight.getStart() > flagIndex) {
                    enWordUbbBuilder.append(s.getEn().substring(flagIndex, highlight.getStart()));
                }
                enWordUbbBuilder.append(String.format("[color=#FF7900]%s[/color]", s.getEn().substring(highlight.getStart(), highlight.getEnd())));
                flagIndex = highlight.getEnd();
            }
            if (s.getEn().length() > flagIndex) {
                enWordUbbBuilder.append(s.getEn().substring(flagIndex));
            }
            enWordUbbBuilder.append("[/p]");

            enWord.setUbb(enWordUbbBuilder.toString());
            // Theme mode 1 is the night theme. Texts become semi-transparent white, with alpha
            // 0x80 for the sentence texts and 0x4c for the source, overriding the source color set
            // above.
            if (ThemeUtils3.getThemeMode(context) == 1) {
                enWord.setTextColor(0x80ffffff);
                cnWord.setTextColor(0x80ffffff);
                srWord.setTextColor(0x4cffffff);
            }
        }
    }

    /**
     * Sets the divider margin, then shows the panel only for non-empty text. For that text it
     * prepends an inline icon through Html.fromHtml. The img src holds the drawable resource id as
     * a decimal string, and the image getter parses it back with Integer.parseInt. The description
     * itself is parsed as HTML.
     */
    private void renderFrequencyDescView(final ViewGroup frequencyDescPanel, final TextView frequencyDescView, String frequencyDesc) {
        if (featureIntroductionLightDescLine != null) {
            if (CollectionUtils.isNotEmptyText(frequencyDesc)) {
                ViewUtils3.setTopMargin(featureIntroductionLightDescLine, DensityUtils.dpToPx(20.0F));
            } else {
                ViewUtils3.setTopMargin(featureIntroductionLightDescLine, DensityUtils.dpToPx(5.0F));
            }
        }
        // Panel visibility is set before the null check, so it updates even when the text view is
        // absent.
        ViewUtils3.setVisibleOrGone(frequencyDescPanel, CollectionUtils.isNotEmptyText(frequencyDesc));
        if (frequencyDescView == null || CollectionUtils.isEmptyText(frequencyDesc)) {
            return;
        }
        try {
            String html = "";
            html += "<img src='" + R.drawable.cet_common_search_word_detail_feature_introduction_light_desc_icon + "'/> ";
            html += frequencyDesc;
            frequencyDescView.setText(Html.fromHtml(html, source -> {
                Drawable drawable = ResourcesCompat.getDrawable(frequencyDescView.getContext().getResources(), Integer.parseInt(source), null);
                if (drawable != null) {
                    // Bounds must be set, or the inline drawable would have zero size and not
                    // show.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                }
                return drawable;
            }, null));
        } catch (Exception e) {
        }
    }

    /**
     * Hides and clears the container, then adds one tip per entry when the list is non-empty. Tips
     * are inflated with the container as parent but not attached, so their layout params come from
     * it; addView attaches them.
     */
    public static void renderMnemonic(LinearLayout memorizationTipLayout,
                                Word word,
                                List<WordMnemonicData> mnemonicDataList,
                                Acceptor<CetCommonSearchWordMemorizationTipBinding> memorizationTipBindingConsumer) {
        if (memorizationTipLayout == null) {
            return;
        }
        Context context = memorizationTipLayout.getContext();
        memorizationTipLayout.setVisibility(View.GONE);
        memorizationTipLayout.removeAllViews();
        if (CollectionUtils.isNotEmptyList(mnemonicDataList)) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            memorizationTipLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < mnemonicDataList.size(); i++) {
                WordMnemonicData mnemonicData = mnemonicDataList.get(i);
                View tipLayout = layoutInflater.inflate(R.layout.cet_common_search_word_memorization_tip, memorizationTipLayout, false);
                CetCommonSearchWordMemorizationTipBinding bind = CetCommonSearchWordMemorizationTipBinding.bind(tipLayout);
                if (memorizationTipBindingConsumer != null) {
                    memorizationTipBindingConsumer.accept(bind);
                }

                TextView titleV = bind.titleView;
                UbbView contentV = bind.contentView;

                titleV.setText(mnemonicData.getName());
                // Forced visible after the consumer runs, so the consumer cannot hide the title.
                titleV.setVisibility(View.VISIBLE);
                // 强制内容为段落样式
                contentV.setUbb(String.format(Locale.getDefault(), "[p]%s[/p]", mnemonicData.getContent()));

                memorizationTipLayout.addView(tipLayout);
            }
        }
    }

    /**
     * Sets visibility before the null and empty check, then rebuilds one row per non-null
     * paraphrase.
     */
    private void renderParaphrasesIntroductionText(LinearLayout paraphrasesContent, List<Word.WordParaphrases> paraphrasesList) {
        ViewUtils3.setVisibleOrGone(paraphrasesContent, CollectionUtils.isNotEmptyList(paraphrasesList));
        if (paraphrasesContent == null || CollectionUtils.isEmptyList(paraphrasesList)) {
            return;
        }
        paraphrasesContent.removeAllViews();
        Context context = paraphrasesContent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        boolean isNightTheme = ThemeUtils3.getThemeMode(paraphrasesContent.getContext()) == 1;
        for (Word.WordParaphrases paraphrases : paraphrasesList) {
            if (paraphrases == null) {
                continue;
            }
            String enSex = paraphrases.getEnSex();
            String paraphrase = paraphrases.getParaphrase();
            View view = inflater.inflate(R.layout.cet_common_search_word_detail_feature_introduction_text, null);
            TextView textView = (TextView) view.findViewById(R.id.textView);
            // Joins part of speech and meaning with no separator, e.g. "n." and "跑步" give "n.跑步".
            // A null part prints as "null".
            textView.setText(String.format(Locale.getDefault(), "%s%s", enSex, paraphrase));
            if (isNightTheme) {
                textView.setTextColor(0x80ffffff);
            }
            paraphrasesContent.addView(view);
        }
    }

    /**
     * 渲染音标
     */
    private void renderPhonetic(Word word) {
        // The plain phonetic view shows the raw getPhonetic value, which is also the US phonetic
        // below.
        if (phoneticView != null) {
            phoneticView.setText(word.getPhonetic());
        }
        String usPhonetic = CollectionConverter.orDefault(word.getPhonetic(), "");
        String ukPhonetic = CollectionConverter.orDefault(word.getUkphonetic(), "");
        // Each phonetic view is shown only when its text is non-empty after null becomes "".
        ViewUtils3.setVisibleOrGone(usPhoneticView, CollectionUtils.isNotEmptyText(usPhonetic));
        ViewUtils3.setVisibleOrGone(ukPhoneticView, CollectionUtils.isNotEmptyText(ukPhonetic));
        if (usPhoneticView != null) {
            usPhoneticView.setData(usPhonetic, word.getAudioUrl());
            // The URL is read when clicked. An empty URL only tracks the click, without playback.
            usPhoneticView.setOnClickListener(v -> {
                String audioUrl = word.getAudioUrl();
                if (CollectionUtils.isEmptyText(audioUrl)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                AudioPlayerUtils.playAnimatedAudio(usPhoneticView.getAudioView(),
                        R.drawable.cet_common_word_phonetic_anim,
                        R.drawable.cet_word_phonetic_icon2,
                        audioUrl);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        if (ukPhoneticView != null) {
            // UK counterpart using getUkphonetic and getUkaudioUrl.
            ukPhoneticView.setData(ukPhonetic, word.getUkaudioUrl());
            ukPhoneticView.setOnClickListener(v -> {
                String audioUkUrl = word.getUkaudioUrl();
                if (CollectionUtils.isEmptyText(audioUkUrl)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                AudioPlayerUtils.playAnimatedAudio(ukPhoneticView.getAudioView(),
                        R.drawable.cet_common_word_phonetic_anim,
                        R.drawable.cet_word_phonetic_icon2,
                        audioUkUrl);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Passes the listener straight to the video view.
     */
    public void setOrientationChangedListener(ResultCallback9 listener) {
        cetVideoView.setOrientationChangedListener(listener);
    }

    public void setMediaListener(PlayerEventListener listener) {
        if (cetVideoView != null) {
            cetVideoView.setMediaListener(listener);
        }
    }

    /**
     * False when there is no video view, or when it is not ready yet.
     */
    public boolean isPrepared() {
        return cetVideoView != null && cetVideoView.isReady();
    }

    public int getDuration() {
        return cetVideoView.getDuration();
    }

    public void setProgress(int progress) {
        cetVideoView.setProgress(progress);
    }

    public void seekTo(int progress) {
        cetVideoView.seekTo(progress);
    }

    /**
     * A null tag is ignored, so a tag cannot be cleared through this method.
     */
    public void setVideoViewTag(int key, Object tag) {
        if (cetVideoView != null && tag != null) {
            cetVideoView.setTag(key, tag);
        }
    }

    /**
     * Returns null when there is no video view.
     */
    public Object getVideoViewTag(int key) {
        if (cetVideoView != null) {
            return cetVideoView.getTag(key);
        }
        return null;
    }

    public void setVideoViewVisibility(int visibility) {
        if (cetVideoView != null) {
            cetVideoView.setVisibility(visibility);
        }
    }

    public void pauseVideo() {
        if (cetVideoView != null) {
            cetVideoView.pause();
        }
    }

    public void startVideo() {
        if (cetVideoView != null) {
            cetVideoView.startPlayback();
        }
    }

    public void controllerPerformClick() {
        if (cetVideoView != null) {
            cetVideoView.triggerControllerClick();
        }
    }

    /**
     * Frees the video view's player; call this when the screen is finished with it.
     */
    public void release() {
        if (cetVideoView != null) {
            cetVideoView.release();
        }
    }

}
