/*
 * A scrolling panel that shows one question's material: an optional chapter header, the material
 * or question text as UBB, an optional audio player with key-point marks and captions, a highlight
 * checkbox and a trailing divider. bindQuestion drives all of it and starts with resetViews, so a
 * rebind drops the earlier audio view and children before adding new ones. Playback position and
 * play state are stored per audio URL in a KeyValueCache from the hosting FragmentActivity's
 * ViewModel store, so they outlive this view. invisible saves and pauses; visible restores through
 * syncAudioPlayer. visibleSupplier gates the restoring and the listener-driven saving.
 */
package com.vallenix.android.cet.question.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.AudioAccessory;
import com.vallenix.android.business.split.question.data.accessory.cet.LrcAccessory;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.FbScrollView;
import com.vallenix.android.yingyu.util.viewcache.ViewCacheHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AccessoryUtils;
import unnamed.DimenUtils;
import unnamed.DimenUtils2;
import unnamed.DensityUtils;
import unnamed.CollectionUtils;
import unnamed.Function2;
import unnamed.KeyValueCache;
import unnamed.ListenTrainingHost;
import unnamed.QuestionTypeUtils;
import unnamed.QuestionHelper;
import unnamed.QuestionUtils;
import unnamed.Provider4;
import unnamed.UbbTextHelper;
import unnamed.UbbTextUtils;
import unnamed.ViewUtils5;
import unnamed.ViewUtils5;

public class CetMaterialPanel extends FbScrollView implements ListenTrainingHost {

    public LinearLayout materialContainer;
    public UbbView materialUbbView;
    public LinearLayout audioTopContainer;
    public LinearLayout audioMidContainer;
    /**
     * Created by bindAudio and set to null by resetViews; it stays null when the current question
     * has no material or audio accessory.
     */
    public CetAudioView audioView;

    /**
     * Null when the context is not a FragmentActivity, in which case syncAudioPlayer skips
     * restoring.
     */
    @Nullable
    public KeyValueCache materialViewModel;

    public interface OnScrollChangeListener {
        void onScrolled(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    public OnScrollChangeListener scrollListener;

    /**
     * syncAudioPlayer installs the audio listeners only after finding this non-null and true.
     */
    public Provider4<Boolean> visibleSupplier;

    public CetMaterialPanel(Context context) {
        this(context, null);
    }

    public CetMaterialPanel(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CetMaterialPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        // The ViewModel is scoped to the activity, so every panel in that activity shares one
        // cache, keyed by audio URL.
        if (context instanceof FragmentActivity) {
            materialViewModel = new ViewModelProvider((FragmentActivity) context).get(KeyValueCache.class);
        }
    }

    @Override
    public LinearLayout getRootView() {
        return materialContainer;
    }

    public final void initView(Context context) {
        // inflate attaches the layout to this view and returns this view, so root and this reach
        // the same children.
        View root = LayoutInflater.from(context).inflate(R.layout.cet_question_solution_material_panel, this);
        materialContainer = root.findViewById(R.id.material_container);
        audioTopContainer = root.findViewById(R.id.top_audio_container);
        audioMidContainer = root.findViewById(R.id.mid_audio_container);
        materialUbbView = findViewById(R.id.question_material_ubb);
    }

    public UbbView getMaterialUbbView() {
        return materialUbbView;
    }

    public CetAudioView getAudioView() {
        return audioView;
    }

    public void bindQuestionSimple(Question question, String chapter, String topic, String reference) {
        // With no highlight and no callback, bindAudio adds no key points or captions.
        bindQuestion(question, chapter, topic, reference, false, false, null);
    }

    public void bindQuestion(Question question, String chapter, String topic, String reference, boolean showHighLight, boolean isOpen, Function2<Boolean, Boolean> callback) {
        resetViews();
        ChapterView chapterView = findViewById(R.id.question_chapter);
        int questionType = QuestionHelper.getQuestionCategory(question);
        // Category 7 shows the question's own chapter name at 15sp with 15dp side margins and is
        // always visible; other categories hide the header when both chapter and topic are empty.
        if (questionType == 7) {
            chapterView.setDetails(QuestionUtils.getChapterName(question), "", "", reference);
            chapterView.getChapterNameView().setTextSize(15);
            ViewUtils5.updateMargins(chapterView, DensityUtils.dp2px(15), 0, DensityUtils.dp2px(15), 0);
            chapterView.setVisibility(VISIBLE);
        } else {
            chapterView.setDetails(chapter, topic, "", reference);
            if (TextUtils.isEmpty(chapter) && TextUtils.isEmpty(topic)) {
                chapterView.setVisibility(GONE);
            } else {
                chapterView.setVisibility(VISIBLE);
            }
        }

        // Material questions show their shared material text; other questions show their own
        // content.
        String materialContent = QuestionUtils.isMaterialQuestion(question) ? question.getMaterial().getContent() : question.getContent();
        int type = QuestionHelper.getQuestionCategory(question);
        // Fill-type questions use bindUbb's fixed styling; all others go through bindMaterialText
        // and its per-category sizes.
        if (QuestionTypeUtils.isFillType(question.getType())) {
            bindUbb(materialContent);
        } else {
            bindMaterialText(type, materialContent);
        }

        if (question.getMaterial() != null) {
            // Without a material this is skipped, so a tag set for an earlier question stays on
            // the view.
            materialUbbView.setTag(R.id.tag_key_material_id, question.getMaterial().getId());
        }

        CheckBox showHighLightView = findViewById(R.id.question_assist);
        showHighLightView.setVisibility(showHighLight ? VISIBLE : GONE);

        if (showHighLight) {
            showHighLightView.setChecked(isOpen);
            // The listener captures isOpen, the callback and the checkbox as they are at bind
            // time.
            showHighLightView.setOnClickListener(v -> onAssistClick(callback, isOpen, question, showHighLight, showHighLightView, v));
        }

        bindAudio(question, showHighLight, isOpen);

        // The 1px full-width divider goes at the end of materialContainer, after anything
        // bindAudio added there, with 20dp above and below.
        if (!QuestionUtils.isWithoutDivider(question)) {
            View divide = new View(getContext());
            divide.setBackgroundColor(getResources().getColor(R.color.report_vertical_divider));
            materialContainer.addView(divide, -1, 1);
            ViewUtils5.setMargins(divide, 0, DimenUtils2.dp2px(20), 0, DimenUtils2.dp2px(20));
        }
    }

    public final void bindAudio(Question question, boolean showHighLight, boolean isOpen) {
        // No audio view is built without a material or without the audio accessory, so audioView
        // stays null after resetViews.
        if (question.getMaterial() == null) {
            return;
        }
        AudioAccessory audioAccessory = (AudioAccessory) AccessoryUtils.findAccessory(question.getMaterial().getAccessories(), 185);
        if (audioAccessory == null) {
            return;
        }
        // When a view already exists, as on a rebind from onAssistClick, it is reused and only its
        // audio, tag and marks are refreshed. Otherwise category 7 gets the one-line player in the
        // top container, material questions get a player inside the material container, and the
        // rest use the middle container, which is made visible first.
        if (audioView == null) {
            if (QuestionHelper.getQuestionCategory(question) == 7) {
                audioView = new CetAudioViewOneLine(getContext());
                audioTopContainer.addView(audioView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            } else if (QuestionUtils.isMaterialQuestion(question)) {
                audioView = new CetAudioView(getContext());
                materialContainer.addView(audioView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            } else {
                audioView = new CetAudioView(getContext());
                audioMidContainer.setVisibility(VISIBLE);
                audioMidContainer.addView(audioView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }

            int padding = (int) getContext().getResources().getDimension(R.dimen.question_content_padding_left);
            ViewUtils5.setMargins(audioView, 0, DensityUtils.dp2px(10), 0, 0);
            audioView.setPadding(padding, 0, padding, 0);
        }
        // The tag is set only when at least one id is nonzero; e.g. question 12 with material 0
        // gives "questionId=12_materialId=0".
        if (question.id != 0 || question.getMaterial().id != 0) {
            audioView.setAudioTag(String.format(Locale.getDefault(),
                    "questionId=%s_materialId=%s", question.id, question.getMaterial().id));
        }
        // duration is multiplied by 1000 before it is passed; e.g. 95 becomes 95000L.
        audioView.setAudio(audioAccessory.url, audioAccessory.duration * 1000L);
        // State is restored right after setAudio, so a rebuilt panel resumes from the cached
        // position and play flag.
        syncAudioPlayer();

        if (showHighLight) {
            LrcAccessory lrcAccessory = (LrcAccessory) AccessoryUtils.findAccessory(question.getMaterial().getAccessories(), 1003);
            List<Integer> keyPoints = new ArrayList<>();
            for (LrcAccessory.LrcMeta lrcMeta : lrcAccessory.getLrcMetas()) {
                // Key points are collected only when isOpen; when closed the list is empty and the
                // caption formatter is set to null.
                if (isOpen && lrcMeta.isKeyTime()) {
                    keyPoints.add(lrcMeta.getTimeMs());
                }
            }
            audioView.showKeyPoints(keyPoints, Color.LTGRAY);
            audioView.setCaptionFormatter(!isOpen ? null : millis -> findLrcLine(lrcAccessory, millis));
        }
    }

    // Last lyric line whose start time is not after the given position
    public static String findLrcLine(LrcAccessory lrcAccessory, Long millis) {
        // Scans from the end, so the metas are expected in ascending time order; e.g. with starts
        // 0, 5000 and 9000, position 6000 returns the second line, and a position before the first
        // start returns an empty string.
        for (int i = lrcAccessory.getLrcMetas().size() - 1; i >= 0; --i) {
            if (millis >= lrcAccessory.getLrcMetas().get(i).getTimeMs()) {
                return lrcAccessory.getLrcMetas().get(i).getLrcLine();
            }
        }
        return "";
    }

    public final void resetViews() {
        // Dropping the reference here makes the next bindAudio create a fresh player;
        // materialContainer's children go to ViewCacheHelper.recycleChildren instead of being
        // removed directly.
        audioView = null;
        audioTopContainer.removeAllViews();
        audioMidContainer.removeAllViews();
        ViewCacheHelper.recycleChildren(materialContainer);
    }

    public final void bindUbb(String ubb) {
        // Uses 18sp and the question color, without the selection, line spacing and click reset
        // that bindMaterialText applies.
        UbbView ubbTextView = findViewById(R.id.question_material_ubb);
        ubbTextView.setTextColor(getResources().getColor(R.color.cet_exercise_question));
        ubbTextView.setTextSize(DimenUtils.sp2px(getContext(), 18));
        ubbTextView.setUbb(ubb);
    }

    public final void bindMaterialText(int type, String materialContent) {
        String wrappedUbb = UbbTextUtils.wrapTransBlocks(materialContent);
        // Click callbacks are cleared before the empty check, so empty content still leaves no
        // handlers from the previous question.
        UbbTextUtils.clearElementClickCallback(materialUbbView);
        if (CollectionUtils.isEmpty(wrappedUbb)) {
            return;
        }

        materialUbbView.setScrollView(this);
        materialUbbView.setSelectable(true);
        materialUbbView.setLineSpacing(DimenUtils.sp2px(getContext(), 5));
        // Category 1 uses 16sp, categories 5 and 6 use 14sp and all others 17sp; every branch sets
        // the same color.
        switch (type) {
            case 1:
                materialUbbView.setTextColor(getResources().getColor(R.color.cet_exercise_question_material));
                materialUbbView.setTextSize(DimenUtils.sp2px(getContext(), 16));
                break;
            case 5:
            case 6:
                materialUbbView.setTextColor(getResources().getColor(R.color.cet_exercise_question_material));
                materialUbbView.setTextSize(DimenUtils.sp2px(getContext(), 14));
                break;
            default:
                materialUbbView.setTextColor(getResources().getColor(R.color.cet_exercise_question_material));
                materialUbbView.setTextSize(DimenUtils.sp2px(getContext(), 17));
                break;
        }
        materialUbbView.setUbb(wrappedUbb);
        // The font-size adjustment is queued after setUbb and uses the color that was just set.
        UbbTextHelper.applyFontSizeLater(materialUbbView, materialUbbView.getTextColor());
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        scrollListener = listener;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrolled(l, t, oldl, oldt);
        }
    }

    public void setVisibleSuplier(Provider4<Boolean> visibleSupplier) {
        this.visibleSupplier = visibleSupplier;
    }

    private void onAudioProgress(long position) {
        // Progress is saved only while the host reports the panel visible and the player is on
        // screen, so an off-screen panel does not overwrite the cached position.
        if (!visibleSupplier.get()) {
            return;
        }
        if (audioView.isShown()) {
            materialViewModel.putLong(audioView.getAudioUrl(), position);
        }
    }

    private void onAudioPlayChange(boolean playing) {
        if (!visibleSupplier.get()) {
            return;
        }
        if (audioView.isShown()) {
            materialViewModel.putFlag(audioView.getAudioUrl(), playing);
        }
    }

    @SensorsDataInstrumented
    private void onAssistClick(Function2<Boolean, Boolean> callback, boolean isOpen,
                               Question question, boolean showHighLight, CheckBox showHighLightView,
                               View view) {
        if (callback != null) {
            // The callback returns the new open state; audio is rebound with it so key points and
            // captions match, and the checkbox is set to the same value.
            isOpen = callback.apply(isOpen);
            bindAudio(question, showHighLight, isOpen);
            showHighLightView.setChecked(isOpen);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void syncAudioPlayer() {
        // Each guard returns quietly: no supplier or not visible, no player or URL, or no cache.
        if (visibleSupplier == null || !visibleSupplier.get()) {
            return;
        }
        if (!(audioView != null && CollectionUtils.isNotEmpty(audioView.getAudioUrl()))) {
            return;
        }
        if (materialViewModel == null) {
            return;
        }

        // Listeners are set again on each sync and replace earlier ones on the same player.
        audioView.setProgressChangeListener(value -> onAudioProgress(value));
        audioView.setPlayChangeListener(value -> onAudioPlayChange(value));

        long lastPosition = materialViewModel.getLong(audioView.getAudioUrl());
        audioView.seekTo(lastPosition);

        // Playback starts only if the saved flag for this URL was true; otherwise the player just
        // seeks to the saved position.
        boolean lastPlaying = materialViewModel.getFlag(audioView.getAudioUrl());
        if (lastPlaying) {
            audioView.startPlayback();
        }
    }

    // Remembers the playback state so it can be restored when visible again
    @Override
    public void invisible() {
        // This saves without consulting visibleSupplier. The pause comes after both saves, so
        // isPlaying and getProgress are read before playback stops.
        if (audioView != null) {
            materialViewModel.putFlag(audioView.getAudioUrl(), audioView.isPlaying());
            materialViewModel.putLong(audioView.getAudioUrl(), audioView.getProgress());
            audioView.pausePlayback();
        }
    }

    @Override
    public void visible() {
        // Restores through the same guarded path that bindAudio uses.
        syncAudioPlayer();
    }
}
