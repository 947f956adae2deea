/*
 * A popup panel that looks up a tapped word, and optionally a phrase, for a course and shows the
 * result in a scrollable card that can include an explanation video. showInContainer stores the
 * request state, adds the panel full-size to a container, shows the loading view and calls
 * loadWordDetail. That method zips the word and phrase requests into one list with the phrase
 * first. A non-empty list is drawn by showWordList, which shows either one word or a two-tab
 * switcher; an empty list shows a toast and dismisses the panel. The active flag keeps late
 * responses from drawing after dismiss. A configuration LiveData observer closes the panel on
 * configuration changes unless landscape is requested.
 */
package com.vallenix.android.business.cet.common.word.search;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.business.cet.common.video.CetVideoView;
import com.vallenix.android.business.cet.common.word.R;
import com.vallenix.android.business.cet.common.word.collection.CollectUtil;
import com.vallenix.android.business.cet.common.word.data.Word;
import com.vallenix.android.business.cet.common.word.databinding.CetCommonSearchWordDetailContentBinding;
import com.vallenix.android.business.cet.common.word.databinding.CetCommonSearchWordDetailViewBinding;
import com.vallenix.android.business.cet.common.word.databinding.CetCommonSearchWordMemorizationTipBinding;
import com.vallenix.android.business.cet.common.word.search.data.PhraseData;
import com.vallenix.android.business.cet.common.word.search.data.SearchWordData;
import com.vallenix.android.business.cet.common.word.view.WordDetailViewWrapper;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityUtils;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.AudioPlayerUtils;
import unnamed.BooleanUtils;
import unnamed.CollectionUtils;
import unnamed.ConfigurationChangedView;
import unnamed.ConfigurationViewModel;
import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import androidx.lifecycle.LiveData;
import io.reactivex.Observable;
import unnamed.PageInfo;
import unnamed.PhraseIssueApi;
import unnamed.PlayerListenerAdapter;
import unnamed.ResultCallback9;
import unnamed.ScreenUtils;
import unnamed.SequencedItem;
import unnamed.SkinResourceUtils;
import unnamed.TextStyle3;
import unnamed.ThemeUtils3;
import unnamed.ViewUtils3;

public class SearchWordDetailView extends FrameLayout {
    /**
     * Max scroll height in pixels for the collapsed card, converted from dp once when the class
     * loads; toggleExpand and showWord switch between this and expandedHeight.
     */
    public static final int collapsedHeight = DensityUtils.dp2px(180.0f);
    public static final int expandedHeight = DensityUtils.dp2px(370.0f);

    /**
     * Course key taken from the page data in showInContainer; it picks the API service for both
     * lookups and is passed to the renderer and the feedback dialog.
     */
    public String tiCourse;
    public String originWord;
    public PhraseData phraseData;
    public Word word;
    /**
     * Rectangle of the original word on the page; when it is null, bindAnchoredText returns early
     * and the mask stays hidden.
     */
    public Rect anchorRect;
    public float textSize;
    public FragmentActivity activity;
    public ViewGroup parentContainer;
    /**
     * Starts false, so the first showWord uses expandedHeight unless the window is too short; only
     * toggleExpand flips it.
     */
    public boolean collapsed = false;
    /**
     * True from showInContainer until dismiss; loadWordDetail draws its result only while this is
     * true.
     */
    public boolean active = false;
    /**
     * Receives true when the panel is shown and false when it is dismissed.
     */
    public Consumer<Boolean> collectionCallback;
    public Runnable dismissCallback;
    public TextStyle3 textStyle;

    public final WordDetailViewWrapper detailWrapper = new WordDetailViewWrapper();
    public CetCommonSearchWordDetailViewBinding binding;
    public LinearLayout showSentence;
    public CetVideoView videoView;
    public TextView showSentenceLabel;
    /**
     * Kept so onDetachedFromWindow removes configObserver from the same LiveData it was added to.
     */
    private LiveData<Configuration> configLiveData;
    private SequencedItem<Configuration> configObserver;
    /**
     * Non-null once the tab stub has been inflated; showWordList reuses it on later two-entry
     * results.
     */
    private View inflatedWordTab;

    public SearchWordDetailView(@NonNull Context context) {
        this(context, null);
    }

    public SearchWordDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        binding = CetCommonSearchWordDetailViewBinding.inflate(LayoutInflater.from(context), this);
        CollectUtil.setCetCollectIcon(binding.collection, false);

        // Memorization-tip bindings go to applyTipColors, which recolors them only in theme mode
        // 1.
        detailWrapper.setMemorizationTipBindingConsumer(this::applyTipColors);

        applyWordTextColors();
        SkinResourceUtils.setBackgroundRes(binding.maskView, R.drawable.cet_skn_common_search_word_detail_origin_word_bg);
        SkinResourceUtils.setTextColorRes(binding.maskView, R.color.cet_skn_common_search_word_detail_origin_word_text_color);

        // activity stays null for any other context, so detailWrapper.setup below receives null
        // until a later showInContainer call assigns the field.
        if (context instanceof FbActivity) {
            activity = (FbActivity) context;
        }

        // A tap on the panel's own area, outside any clickable child, closes it and runs the
        // dismiss callback.
        this.setOnClickListener(this::onCloseClick);

        // Runs in the constructor. The observer is removed on detach and registered again on
        // attach.
        registerConfigListener();

        showSentenceLabel = findViewById(R.id.showSentenceLabel);
        showSentence = findViewById(R.id.showSentence);
        detailWrapper.wordContentView = findViewById(R.id.content);
        detailWrapper.explainView = findViewById(R.id.explain);
        detailWrapper.explainVideoLabel = findViewById(R.id.explainVideoLabel);
        detailWrapper.exampleSentenceLabel = findViewById(R.id.exampleSentenceLabel);
        detailWrapper.exampleSentenceView = findViewById(R.id.exampleSentence);
        detailWrapper.memorizationTipLayout = findViewById(R.id.memorizationTipLayout);

        videoView = findViewById(R.id.cetVideoView);
        // 35%
        videoView.setMaxHeight((int) (ScreenUtils.getScreenWidth() * 0.35f));
        videoView.setMuteViewEnable(true);
        videoView.setSpeedViewEnable(true);
        videoView.setMute(true);

        detailWrapper.cetVideoView = videoView;
        detailWrapper.setMediaListener(new PlayerListenerAdapter() {
            @Override
            public void onStart() {
                super.onStart();
                AnalyticsEventBuilder
                        .obtain()
                        .putString("wordwork_type", "点击播放单词讲解视频")
                        .submitRaw("yingyyu_word_wordgetclick");
            }
        });

        detailWrapper.usPhoneticView = binding.wordDetailLayout.usPhoneticView;
        detailWrapper.ukPhoneticView = binding.wordDetailLayout.ukPhoneticView;
        detailWrapper.collectionView = binding.collection;
        // setup runs only after every view reference above has been put into the wrapper.
        detailWrapper.setup(activity);

        // Full-screen video is allowed only when the host activity handles rotation and resizing
        // itself, so a rotation does not recreate it during playback.
        boolean handle = handlesOrientationAndScreenSize(ActivityUtils.getActivity(this));
        videoView.setFullScreenEnable(handle);

        if (detailWrapper.exampleSentenceView != null) {
            detailWrapper.exampleSentenceView.removeAllViews();
        }
        // Each collection toggle in the wrapper is logged through trackCollectClick.
        detailWrapper.setCollectionConsumer(SearchWordDetailView::trackCollectClick);

        showSentence.setVisibility(View.GONE);
        showSentenceLabel.setVisibility(View.GONE);

        // 折叠控制
        setupExpandToggle();
    }

    /**
     * activity 是否自己处理横竖屏切换与屏幕尺寸变化
     */
    public static boolean handlesOrientationAndScreenSize(Activity activity) {
        // With no activity there is nothing to look up, so full screen stays off.
        if (activity == null) {
            return false;
        }
        PackageManager packageManager = Utils.getApp().getPackageManager();
        try {
            // configChanges is the manifest bit mask for this activity, and both the orientation
            // and the screen-size bits must be set; a mask with only CONFIG_ORIENTATION gives
            // false.
            int configChanges = packageManager.getActivityInfo(activity.getComponentName(), 0).configChanges;
            if ((configChanges & ActivityInfo.CONFIG_ORIENTATION) > 0
                    && (configChanges & ActivityInfo.CONFIG_SCREEN_SIZE) > 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        // The panel is dismissed before the owner's callback runs, so the callback sees the panel
        // already removed.
        dismiss();
        if (dismissCallback != null) {
            dismissCallback.run();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * A true value is logged as an un-collect tap; false or null is logged as a collect tap.
     */
    public static void trackCollectClick(Boolean collected) {
        if (BooleanUtils.isTrue(collected)) {
            AnalyticsEventBuilder
                    .obtain()
                    .putString("wordwork_type", "点击取消收藏")
                    .submitRaw("yingyyu_word_wordgetclick");
        } else {
            AnalyticsEventBuilder
                    .obtain()
                    .putString("wordwork_type", "点击收藏")
                    .submitRaw("yingyyu_word_wordgetclick");
        }
    }

    public final void setupExpandToggle() {
        final LinearLayout exploreMore = binding.exploreMore;
        // Without the explore-more row there is no toggle and the height stays at whatever
        // showWord set.
        if (exploreMore == null) {
            return;
        }

        exploreMore.setOnClickListener(this::toggleExpand);
    }

    @SensorsDataInstrumented
    private void toggleExpand(View view) {
        final CetCommonSearchWordDetailViewBinding mBinding = binding;

        // Collapsed goes to expanded: the height cap grows, the icon points down and the label
        // offers to fold; only this direction is logged.
        if (collapsed) {
            collapsed = false;
            mBinding.maxHeightScrollView.setMaxHeight(expandedHeight);
            mBinding.exploreMoreIcon.setImageResource(R.drawable.cet_common_search_word_detail_icon_down);
            mBinding.exploreMoreLabel.setText("收起");

            AnalyticsEventBuilder
                    .obtain()
                    .putString("wordwork_type", "点击展开全部含义")
                    .submitRaw("yingyyu_word_wordgetclick");
        } else {
            collapsed = true;
            mBinding.maxHeightScrollView.setMaxHeight(collapsedHeight);
            mBinding.exploreMoreIcon.setImageResource(R.drawable.cet_common_search_word_detail_icon_up);
            mBinding.exploreMoreLabel.setText("查看更多详情");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void applyWordTextColors() {
        // Only theme mode 1 gets the half-transparent white text; every other mode keeps the
        // layout's colors.
        if (BooleanUtils.isFalse(ThemeUtils3.getThemeMode(getContext()) == 1)) {
            return;
        }
        // 半透明白色
        int opacityColor = 0x80FFFFFF;

        final CetCommonSearchWordDetailViewBinding mBinding = binding;
        mBinding.content.setTextColor(opacityColor);

        final CetCommonSearchWordDetailContentBinding wordDetailLayout = mBinding.wordDetailLayout;
        wordDetailLayout.explain.setTextColor(opacityColor);
        wordDetailLayout.explainVideoLabel.setTextColor(opacityColor);
        wordDetailLayout.showSentenceLabel.setTextColor(opacityColor);
        wordDetailLayout.exampleSentenceLabel.setTextColor(opacityColor);
    }

    public final void applyTipColors(CetCommonSearchWordMemorizationTipBinding binding) {
        if (BooleanUtils.isFalse(ThemeUtils3.getThemeMode(getContext()) == 1)) {
            return;
        }

        int opacityColor = 0x80FFFFFF;

        binding.titleView.setTextColor(opacityColor);
        binding.contentView.setTextColor(opacityColor);
        // In that mode the tip also gets a fixed opaque background.
        binding.getRoot().setBackgroundColor(0xFF31363C);
    }

    /**
     * Shows a plain word with no phrase, anchor, text size, style or collection callback; the null
     * anchor leaves the original-word mask hidden.
     */
    public void show(PageInfo pageInfo, String originWord, FragmentActivity activity, ViewGroup container) {
        showInContainer(pageInfo, originWord,
                null, activity, container,
                null, 0f, null, null);
    }

    public void hideOriginWord() {
        ViewUtils3.setVisibleOrGone(binding.maskView, false);
    }

    public boolean isShowing() {
        return active;
    }

    public void setFullScreenEnable(boolean enable) {
        if (videoView != null) {
            videoView.setFullScreenEnable(enable);
        }
    }

    public void setFullScreenContainer(ViewGroup fullscreenContainer) {
        videoView.setFullScreenContainer(fullscreenContainer);
    }

    public void setOnDismissCallback(Runnable callback) {
        this.dismissCallback = callback;
    }

    /**
     * Places target over the original word by copying anchorRect's left and top into its margins
     * and the rectangle height into its height, then applies size and style. E.g. anchor (40, 300,
     * 160, 340) gives leftMargin 40, topMargin 300 and height 40. The target's layout params must
     * be MarginLayoutParams or the cast throws.
     */
    public final void bindAnchoredText(TextView target,
                                       Rect anchorRect,
                                       String text,
                                       PhraseData phraseData,
                                       float textSize,
                                       TextStyle3 textStyle
    ) {
        if (anchorRect == null) {
            return;
        }

        target.setVisibility(View.VISIBLE);

        // 按原词所在矩形定位
        final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) target.getLayoutParams();
        lp.leftMargin = anchorRect.left;
        lp.topMargin = anchorRect.top;
        lp.height = anchorRect.height();

        target.setLayoutParams(lp);

        // The size is in pixels; zero or a negative value keeps the layout's size.
        if (textSize > 0) {
            target.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        // A null style, or one that is neither bold nor italic, resets the typeface to normal so a
        // style from an earlier word does not carry over.
        if (textStyle != null) {
            if (textStyle.isBold() && textStyle.isItalic()) {
                target.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC));
            } else if (textStyle.isBold()) {
                target.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            } else if (textStyle.isItalic()) {
                target.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.ITALIC));
            } else {
                target.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
            }
        } else {
            target.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        }
        target.setText(text);
    }


    /**
     * Each failed check returns with configObserver still null, so the next onAttachedToWindow
     * tries again.
     */
    public void registerConfigListener() {
        Context context = getContext();
        if (!(context instanceof FbActivity)) {
            reportError("context 不是 FbActivity");
            return;
        }
        if (!(context instanceof ConfigurationChangedView)) {
            reportError("context 不是 OnConfigurationChangedView");
            return;
        }
        final FbActivity activity = ((FbActivity) context);
        final ConfigurationViewModel viewModel = ((ConfigurationChangedView) context).getConfigurationViewModel();
        if (viewModel == null) {
            reportError("找不到 ConfigurationChangedViewModel");
            return;
        }
        LiveData<Configuration> liveData1 = viewModel.getConfiguration();

        // 配置变化（非横屏）时关闭弹框
        configLiveData = liveData1;
        // Observing with the activity as the lifecycle owner also ends delivery when that activity
        // is destroyed.
        liveData1.observe(activity, configObserver = new SequencedItem<Configuration>(liveData1) {
            @Override
            public void onChanged(Configuration configuration) {
                // Only a requested landscape orientation keeps the panel open; any other requested
                // value, including unspecified, closes it on each emission.
                if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    return;
                }
                SearchWordDetailView.this.dismiss();
                if (dismissCallback != null) {
                    dismissCallback.run();
                }
            }
        });
    }

    public void setOrientationChangedListener(ResultCallback9 listener) {
        videoView.setOrientationChangedListener(listener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers again only when detach removed the observer or the constructor's attempt
        // failed, so one panel never holds two observers.
        if (configObserver == null) {
            registerConfigListener();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The field is cleared after removal so the next attach registers a fresh observer.
        if (configObserver != null) {
            configLiveData.removeObserver(configObserver);
            configObserver = null;
        }
        // Leaving the window releases the player, whether the panel was dismissed or the whole
        // screen went away.
        pauseVideo();
    }

    public void pauseVideo() {
        if (videoView != null) {
            videoView.release();
        }
    }

    public void dismiss() {
        // Removing the panel from its parent detaches it, which also triggers the observer removal
        // in onDetachedFromWindow.
        pauseVideo();
        active = false;
        setVisibility(GONE);
        if (parentContainer != null) {
            parentContainer.removeView(this);
        }
        if (collectionCallback != null) {
            collectionCallback.accept(false);
        }
    }

    public void showInContainer(PageInfo pageInfo,
                                String originWord,
                                PhraseData phraseData,
                                FragmentActivity activity,
                                ViewGroup container,
                                Rect anchorRect,
                                float textSize,
                                TextStyle3 textStyle,
                                Consumer<Boolean> collectionCallback) {
        // Set before the request starts so that its result is accepted when it arrives.
        active = true;

        this.anchorRect = anchorRect;
        this.originWord = originWord;
        this.phraseData = phraseData;

        this.activity = activity;

        this.textSize = textSize;
        this.textStyle = textStyle;
        this.collectionCallback = collectionCallback;

        // pageInfo must carry data; a null result here throws on getTiCourse.
        SearchWordData word = pageInfo.getData();
        SearchWordDetailView.this.tiCourse = word.getTiCourse();

        // The panel is added only when the container does not already hold it, so a second show in
        // the same container reuses the existing child.
        if (container.indexOfChild(this) < 0) {
            final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            container.addView(this, layoutParams);
        }
        this.parentContainer = container;

        // Sentences from the previous word are cleared before the new load.
        detailWrapper.exampleSentenceView.removeAllViews();

        binding.maskView.setVisibility(GONE);
        videoView.setVisibility(GONE);
        detailWrapper.bindCollection(word.getCollectType(), "broardcast.click.search.word.detai.collection.view");

        detailWrapper.explainVideoLabel.setVisibility(GONE);

        // The card stays hidden behind the loading view until showWord makes it visible.
        binding.maxHeightScrollView.setVisibility(GONE);
        binding.refreshLoadingView.setVisibility(VISIBLE);
        // Tapping the empty view repeats the lookup with the stored course.
        binding.refreshEmptyView.setOnClickListener(SearchWordDetailView.this::onReloadClick);

        loadWordDetail(tiCourse);

        if (collectionCallback != null) {
            collectionCallback.accept(true);
        }

        AnalyticsTracker.trackById(50020132L);
    }

    public static void reportError(String message) {
    }

    @SensorsDataInstrumented
    private void onReloadClick(View view) {
        loadWordDetail(tiCourse);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The parameter is the course key that selects the API service. zip waits for both sides.
     * Without phraseData the phrase side is an empty response that is ready at once. The merged
     * list puts phrase data before word data: with both, the list is [phrase, word] and gets two
     * tabs; with only the word it is [word]; with neither it is empty.
     */
    public void loadWordDetail(String word) {
        // 同时查原词与词组，合并结果：词组在前，单词在后
        Observable.zip(
                PhraseIssueApi.forCourse(word).getWordInfo(originWord).onErrorReturn(e -> new BaseRsp<>()),
                phraseData == null
                        ? Observable.just(new BaseRsp<Word>())
                        : PhraseIssueApi.forCourse(word).forPhrase(phraseData.getPhraseId()).onErrorReturn(e -> new BaseRsp<>()),
                (wordRsp, phraseRsp) -> {
                    final BaseRsp<List<Word>> mergedRsp = new BaseRsp<>();
                    mergedRsp.setData(new ArrayList<>());
                    if (phraseRsp.getData() != null) {
                        mergedRsp.getData().add(phraseRsp.getData());
                    }
                    if (wordRsp != null) {
                        mergedRsp.setMsg(wordRsp.getMsg());
                    }
                    if (wordRsp.getData() != null) {
                        mergedRsp.getData().add(wordRsp.getData());
                    }
                    return mergedRsp;
                }
        ).subscribe(new BaseApiObserver<BaseRsp<List<Word>>>(activity) {
            @Override
            public void onApiData(@NonNull BaseRsp<List<Word>> listBaseRsp) {
                // A non-empty result is drawn only while the panel is active; after dismiss it is
                // dropped.
                if (!CollectionUtils.isEmpty(listBaseRsp.getData())) {
                    if (active) {
                        showWordList(listBaseRsp.getData());
                    }
                } else {
                    String msg = listBaseRsp.getMsg();
                    // The word response's message is shown, and the fixed text is used when that
                    // message is empty.
                    ToastUtils.showShort(CollectionUtils.isEmpty(msg) ? "查询失败" : msg);
                    SearchWordDetailView.this.dismiss();
                }
            }
        });
        // The show event is logged on every load, reloads included.
        AnalyticsEventBuilder
                .obtain()
                .submitRaw("yingyyu_word_wordgetshow");
    }

    /**
     * Renders one entry into the card. The window must leave room for the expanded card plus 100
     * dp, or the collapsed height is forced without changing the collapsed flag. E.g. at density 2
     * the expanded card is 740 px and the threshold is 940 px, so a 900 px window gets the
     * collapsed 360 px.
     */
    public void showWord(Word word) {
        this.word = word;
        binding.maxHeightScrollView.setVisibility(VISIBLE);

        final Activity activity1 = this.activity;
        // activity must be set, which showInContainer does, or this lookup throws.
        final View content = activity1.findViewById(android.R.id.content);
        final int rootHeight = content.getHeight();
        if (rootHeight < expandedHeight + DensityUtils.dp2px(100.0f)) {
            binding.maxHeightScrollView.setMaxHeight(collapsedHeight);
        } else {
            binding.maxHeightScrollView.setMaxHeight(
                     collapsed
                            ? collapsedHeight
                            : expandedHeight);
        }
        binding.refreshLoadingView.setVisibility(GONE);
        binding.refreshEmptyView.setVisibility(GONE);

        detailWrapper.render(tiCourse, word);

        detailWrapper.renderSentenceView(1);

        final String videoUrl = word.getVideoUrl();
        videoView.setVisibility(GONE);
        detailWrapper.explainVideoLabel.setVisibility(GONE);
        // Video and its label are hidden first and reshown only for a non-empty URL, so switching
        // to a tab without video hides the previous one.
        if (CollectionUtils.isNotEmpty(videoUrl)) {
            detailWrapper.explainVideoLabel.setVisibility(VISIBLE);
            videoView.setVisibility(VISIBLE);
            videoView.setVideoPath(videoUrl);
        }

        // With a phrase the mask is shown where the layout places it; without one it is moved over
        // the original word, or left hidden when there is no anchor.
        if (phraseData != null) {
            binding.maskView.setVisibility(VISIBLE);
        } else {
            bindAnchoredText(binding.maskView, anchorRect, originWord, phraseData, textSize, textStyle);
        }
    }

    public final void showWordList(List<Word> words) {
        if (CollectionUtils.isEmpty(words)) {
            return;
        }

        // Only the first two entries get tabs; for the list from loadWordDetail these are the
        // phrase and then the word.
        if (words.size() > 1) {
            final Word word1 = words.get(0);
            final Word word2 = words.get(1);

            // A ViewStub inflates only once, so the inflated view is kept and reused.
            if (inflatedWordTab == null) {
                inflatedWordTab = binding.wordTabStub.inflate();
            }
            final View wordTabView = inflatedWordTab;
            // This listener takes the tap inside the tab row, so it does not reach the panel's
            // close listener.
            wordTabView.findViewById(R.id.bodyView).setOnClickListener(SearchWordDetailView::onWordClick);

            final TextView wordView1 = wordTabView.findViewById(R.id.word1);
            final TextView wordView2 = wordTabView.findViewById(R.id.word2);
            wordView1.setText(word1.getWord());
            wordView2.setText(word2.getWord());
            wordView1.setOnClickListener(v -> SearchWordDetailView.this.onFirstWordClick(wordView1, wordView2, word1, v));
            wordView2.setOnClickListener(v -> SearchWordDetailView.this.onSecondWordClick(wordView2, wordView1, word2, v));
            // Feedback always concerns the first entry, which is the phrase when one was looked
            // up.
            wordTabView.findViewById(R.id.word_feedback).setOnClickListener(v -> onFeedbackClick(word1, v));

            // 默认选中第一个
            wordView1.performClick();

            AnalyticsEventBuilder
                    .obtain()
                    .submitRaw("yingyyu_word_phraseclick");
        } else {
            showWord(words.get(0));
        }
    }

    @SensorsDataInstrumented
    private void onFeedbackClick(Word word1, View v) {
        // For any other activity the tap is only tracked and no dialog opens.
        if (!(activity instanceof FbActivity)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Without phraseData the dialog gets a null phrase id and material id 0.
        final BaseDialog dialog = new WordPhraseIssueDialog(
                v.getContext(),
                ((FbActivity) activity).getDialogManager3(),
                tiCourse,
                word1.getWord(),
                this.phraseData == null
                        ? null
                        : this.phraseData.getPhraseId(),
                this.phraseData == null
                        ? 0
                        : this.phraseData.getMaterialId()
        );
        dialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onFirstWordClick(TextView wordView1, TextView wordView2, Word word1, View v) {
        switchWordTab(wordView1, wordView2, word1);
        // Audio from the previous tab is stopped when the tab switches.
        AudioPlayerUtils.stopPlayer();

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onWordClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSecondWordClick(TextView wordView2, TextView wordView1, Word word2, View v) {
        switchWordTab(wordView2, wordView1, word2);
        AudioPlayerUtils.stopPlayer();

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The selected tab turns orange and the other black before the chosen entry is rendered
     * through showWord.
     */
    public final void switchWordTab(TextView checkView, TextView uncheckView, Word newWord) {
        checkView.setTextColor(getResources().getColor(R.color.yingyu_orange));
        uncheckView.setTextColor(getResources().getColor(R.color.fb_black));

        showWord(newWord);

        AnalyticsEventBuilder
                .obtain()
                .putString("wordwork_type", "点击切换单词与词组tab")
                .submitRaw("yingyyu_word_wordgetclick");
    }

}
