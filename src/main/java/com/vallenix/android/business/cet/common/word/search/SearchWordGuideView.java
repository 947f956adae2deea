/*
 * Extends SearchWordDetailView with a two-step guide laid over the word being shown. After the
 * parent shows the word, setupWordGuide inflates an overlay and copies maskView's text, paint
 * size, typeface and left/top margins onto word_vew so the copy sits where the original is. It
 * also shifts click_guide so it stays on screen. A click on guide_layout moves to
 * showCollectGuide, which hides the word copy and reveals the collect action and its hint. A
 * second click hides the overlay, restores the collection view and runs dismissCallback2. showWord
 * must run before either step, because maskView is looked up there.
 */
package com.vallenix.android.business.cet.common.word.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.cet.common.word.R;
import com.vallenix.android.business.cet.common.word.data.Word;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.DimenUtils;
import unnamed.ScreenUtils;
import unnamed.ViewHelper2;

public class SearchWordGuideView extends SearchWordDetailView {

    /**
     * Null until showWord runs, so calling setupWordGuide or showCollectGuide earlier throws.
     */
    public TextView maskView;
    /**
     * Optional; run only when the second guide step is clicked.
     */
    public Runnable dismissCallback2;

    public SearchWordGuideView(@NonNull Context context) {
        super(context);
    }

    public SearchWordGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void showWord(Word word) {
        super.showWord(word);

        // Looked up after the parent has shown the word, so the guide copies its current text and
        // layout.
        maskView = findViewById(R.id.maskView);
        setupWordGuide();
    }

    public final void setupWordGuide() {
        // 任务1，查词过程中插入下一个任务的提示
        maskView.setVisibility(View.INVISIBLE);
        // Attached to this view, so every call adds one more copy of the guide layout.
        LayoutInflater.from(getContext()).inflate(
                R.layout.cet_common_search_word_guide_view, this);
        View wordVew = findViewById(R.id.word_vew);

        TextView wordGuideView = ((TextView) wordVew);
        // Setting the size on the paint reuses maskView's pixel size as is, while
        // TextView.setTextSize(float) would read the value as sp.
        wordGuideView.getPaint().setTextSize(this.maskView.getTextSize());
        wordGuideView.setTypeface(this.maskView.getTypeface());
        wordGuideView.setText(this.maskView.getText().toString());

        ViewGroup.MarginLayoutParams wordVewParams =
                (ViewGroup.MarginLayoutParams) wordGuideView.getLayoutParams();
        ViewGroup.MarginLayoutParams maskViewParmas =
                (ViewGroup.MarginLayoutParams) this.maskView.getLayoutParams();

        // The layout params are changed in place and take effect at the next layout pass; right
        // and bottom margins are left as inflated.
        wordVewParams.leftMargin = maskViewParmas.leftMargin;
        wordVewParams.topMargin = maskViewParmas.topMargin;

        // click guide fit screen width
        View clickGuide = findViewById(R.id.click_guide);
        int clickGuideLeftMargin = DimenUtils.dp(20);
        int screenWidth = ScreenUtils.getScreenWidth();
        // The guide is treated as 255dp wide after a 20dp offset. For example, at density 3 on a
        // 1080px screen with leftMargin 400, the sum 400+60+765=1225 overflows by 145, so
        // translationX becomes 60-145=-85.
        if (maskViewParmas.leftMargin + clickGuideLeftMargin + DimenUtils.dp(255)
                > screenWidth) {
            clickGuide.setTranslationX(clickGuideLeftMargin
                    - (maskViewParmas.leftMargin + clickGuideLeftMargin + DimenUtils.dp(255)
                    - screenWidth));
        } else {
            clickGuide.setTranslationX(clickGuideLeftMargin);
        }

        // In step one, word_layout stays hidden while the copied word and click hint are shown,
        // and clicks on guide_layout advance to step two.
        new ViewHelper2(this)
                .setVisibility(R.id.word_layout, View.INVISIBLE)
                .setOnClickListener(R.id.guide_layout, this::onWordGuideClick);

    }

    public final void showCollectGuide() {
        // 任务2，点击当前提示后，高亮完成任务按钮
        maskView.setVisibility(View.VISIBLE);
        // In step two, the collection view is swapped for collect_action and its hint. The
        // listener is replaced, so the next click ends the guide.
        new ViewHelper2(this)
                .setVisibility(R.id.word_vew, View.GONE)
                .setVisibility(R.id.click_guide, View.GONE)

                .setVisibility(R.id.collection, View.INVISIBLE)
                .setVisibility(R.id.collect_action, View.VISIBLE)
                .setVisibility(R.id.collect_guide, View.VISIBLE)
                .setVisibility(R.id.word_layout, View.VISIBLE)
                .setOnClickListener(R.id.guide_layout, this::onCollectGuideClick);
    }

    public void setGuideDismissCallback(Runnable r) {
        dismissCallback2 = r;
    }

    @SensorsDataInstrumented
    private void onWordGuideClick(View v) {
        showCollectGuide();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCollectGuideClick(View v) {
        // Hiding guide_layout ends the guide, and showing collection undoes the INVISIBLE set in
        // step two.
        findViewById(R.id.guide_layout).setVisibility(View.GONE);
        findViewById(R.id.collection).setVisibility(View.VISIBLE);
        if (dismissCallback2 != null) {
            dismissCallback2.run();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
