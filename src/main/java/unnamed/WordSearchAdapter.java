/*
 * Shows word-search results as a list in which a word header row and a title row sit among
 * ordinary question rows. Two reserved question ids tell these rows apart. getItemViewType maps
 * them to their own view types, createItemViewHolder builds the matching holder, and every other
 * row falls back to the superclass with QuestionViewHolder2. The header's word and course are
 * pulled from the two providers at bind time, so the providers must be set before binding.
 * updateItems keeps questionIds in step with the latest item list, and loading more is turned off.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.cet.common.data.HostData;
import com.vallenix.android.business.cet.common.word.collection.CollectUtil;
import com.vallenix.android.business.cet.common.word.data.Word;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.yingyu.ti.R;
import com.vallenix.android.module.yingyu.ti.databinding.CetSearchTiItemHeaderWordBinding;
import com.vallenix.android.ti.search.home.adapter.SearchCommonQuestionAdapter;
import com.vallenix.android.ti.search.model.Question;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WordSearchAdapter extends SearchCommonQuestionAdapter {
    private static final int VIEW_TYPE_HEADER_WORD = 1;
    private static final int VIEW_TYPE_TITLE = 2;
    /**
     * Reserved question ids that mark the word header and title rows instead of real questions.
     */
    private static final long WORD_ID = -2147483648L;
    private static final long TITLE_WORD_ID = -2147483647L;

    /**
     * Question ids of the last item list passed to updateItems, in the same order.
     */
    public final List<Long> questionIds = new ArrayList<>();

    /**
     * Either provider may be null. Without courseProvider the course is empty, and without
     * wordProvider the header row gets no word content.
     */
    public HostDataProvider courseProvider;
    public Producer<Word> wordProvider;

    public WordSearchAdapter(Context context, LoadMoreAdapter.OnLoadMoreListener listener) {
        super(context, listener);
    }

    public void setCourseProvider(HostDataProvider courseProvider) {
        this.courseProvider = courseProvider;
    }

    public void setWordProvider(Producer<Word> wordProvider) {
        this.wordProvider = wordProvider;
    }

    /**
     * Builds markup with an optional [b] wrapper around an [em=color:...] span. Example:
     * ("[Reading]", "#FF7900", true) gives "[b][em=color:#FF7900][Reading][/] [/b]", while an
     * empty label with bold gives just "[b][/b]".
     */
    public static String formatEmphasis(String label, String hexColor, boolean bold) {
        StringBuilder str = new StringBuilder();
        if (bold) {
            str.append("[b]");
        }
        if (label.length() > 0) {
            str.append("[em=color:");
            str.append(hexColor);
            str.append("]");
            str.append(label);
            // The colored label always ends with a single space, inside any bold wrapper.
            str.append("[/] ");
        }
        if (bold) {
            str.append("[/b]");
        }
        return str.toString();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_HEADER_WORD:
                return new WordHeaderViewHolder(parent);
            case VIEW_TYPE_TITLE:
                return new TitleViewHolder(parent);
            default:
                return super.createItemViewHolder(parent, viewType);
        }
    }

    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The superclass binds first; the header code below only adds word content on top of it.
        super.bindItem(holder, position);
        // Null host data falls back to a fresh HostData, whose tiCourse is then used as the
        // course.
        String course = this.courseProvider != null ? CollectionConverter.defaultIfNull(this.courseProvider.getHostData(), new HostData()).tiCourse : "";
        if (holder instanceof WordHeaderViewHolder && this.wordProvider != null) {
            WordHeaderViewHolder wordHeaderViewHolder = (WordHeaderViewHolder) holder;
            // A null word from the provider becomes an empty Word, so bindWord always receives an
            // object.
            Word word = CollectionConverter.defaultIfNull(this.wordProvider.get(), new Word());
            wordHeaderViewHolder.bindWord(course, word);
        }
    }

    @Override
    public boolean shouldLoadMore(int position) {
        // Returns false for every position, which switches off the superclass's load-more check
        // for this list.
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions at or past getDataSize are extra rows of the superclass, so only data rows are
        // checked for the reserved ids.
        if (position < getDataSize()) {
            Question question = getItem(position);
            if (question.questionId == WORD_ID) {
                return VIEW_TYPE_HEADER_WORD;
            }
            if (question.questionId == TITLE_WORD_ID) {
                return VIEW_TYPE_TITLE;
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public void updateItems(ItemCallback<Question> itemCallback) {
        super.updateItems(itemCallback);
        // A null item list clears questionIds instead of failing.
        List<Question> data = CollectionConverter.defaultIfNull(itemCallback.items, new ArrayList<>());
        questionIds.clear();
        for (Question question : data) {
            questionIds.add(question.questionId);
        }
    }

    @Override
    public RecyclerView.ViewHolder newViewHolder(View itemView) {
        return new QuestionViewHolder2(itemView);
    }

    static public class QuestionViewHolder2 extends SearchCommonViewHolder {
        public QuestionViewHolder2(View itemView) {
            super(itemView);
        }

        @Override
        public void bindQuestionTitle(Question question) {
            Context context = itemView.getContext();
            String stemSnippet = question.stemSnippet;
            // The type name is wrapped in square brackets, e.g. "[X]" for a type named X, and then
            // styled bold in orange.
            String typeName = String.format(Locale.getDefault(), "[%s]", ExerciseTypeNames.getTypeName(question.category));
            String typeNameUbb = formatEmphasis(typeName, "#FF7900", true);
            stemSnippet = UbbTextUtils.normalize(stemSnippet);
            // The styled type tag is merged into the normalized stem by insertAtParagraphEnd, and
            // the result is rendered as UBB.
            stemSnippet = UbbTouchHelper.insertAtParagraphEnd(stemSnippet, typeNameUbb);
            questionTitleView.setUbb(stemSnippet);
        }
    }

    static public class TitleViewHolder extends RecyclerView.ViewHolder {
        public TitleViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.cet_search_ti_item_title, parent, false));
        }
    }

    static public class WordHeaderViewHolder extends RecyclerView.ViewHolder {
        @ViewBinding
        public CetSearchTiItemHeaderWordBinding binding;

        public WordHeaderViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.cet_search_ti_item_header_word, parent, false));
            // binding wraps the inflated row and gives typed access to its views.
            binding = CetSearchTiItemHeaderWordBinding.bind(itemView);
        }

        public static void setCollectedState(ImageView collectView, Word word, Boolean success) {
            // A null result counts as not collected. The word's flag is set as well, so a later
            // rebind shows the same icon.
            boolean collected = success != null && success;
            CollectUtil.setCetCollectIcon(collectView, collected);
            if (word != null) {
                word.setHasCollected(collected);
            }
        }

        public void collectWord(Context context, DialogManager dialogManager, LifecycleOwner lifecycleOwner, ImageView collectView, String course, @NonNull Word word) {
            // The word id is sent as a string, and the callback updates both icon and word when
            // the collect call reports back.
            CollectUtil.collectWordWithFolders(course, context, lifecycleOwner, dialogManager, String.valueOf(word.getId()), false, success -> setCollectedState(collectView, word, success));
            // This event is recorded as soon as the request starts, whatever its outcome.
            AnalyticsTracker.trackById(50011078L);
        }

        public void bindWord(String course, @NonNull Word word) {
            // The row's context must be an FbActivity, because it supplies the dialog manager and
            // lifecycle for collecting; any other context throws ClassCastException.
            FbActivity activity = (FbActivity) itemView.getContext();
            // 音标
            binding.phoneticView.setText(word.getPhonetic());
            // 单词
            binding.wordView.setText(WordTextUtils.getWordText(word));
            // 翻译
            binding.explainView.setText(WordTextUtils.getExplanation(word, "\n"));
            // 发音
            binding.hookAudioView.setOnClickListener(v -> onPronounClick(word, v));
            // The audio icon and its click area are hidden together when the word has no audio URL
            // and shown again otherwise, so a recycled row never keeps the wrong state.
            if (CollectionUtils.isEmptyText(word.getAudioUrl())) {
                // 没有音频
                binding.audioView.setVisibility(View.GONE);
                binding.hookAudioView.setVisibility(View.GONE);
            } else {
                // 有音频
                binding.audioView.setVisibility(View.VISIBLE);
                binding.hookAudioView.setVisibility(View.VISIBLE);
            }
            // 收藏
            CollectUtil.setCetCollectIcon(binding.collectView, word.isHasCollected());
            // The collect icon's touch area grows by 20dp around the icon.
            TouchAreaUtils.expandTouchArea(binding.collectView, DensityUtils.dpToPx(20.0F));
            binding.collectView.setOnClickListener(v -> onCollectClick(activity, course, word, v));
            // The frequency panel is hidden first, and updateFrequency shows it again only when
            // the word has frequency text, so a recycled row never keeps a stale panel.
            ViewUtils3.setVisibleOrGone(binding.examCountPanel, false);

            updateFrequency(word);

            // Tapping the row opens word details, unless the word has no sentences.
            itemView.setOnClickListener(v -> onResultClick(word, course, v));

            // The result type is reported as 单词 (word) for a single word and 短语 (phrase)
            // otherwise.
            boolean isWord = WordTextUtils.isSingleWord(word);
            AnalyticsEventBuilder.obtain()
                    .putString("wordsearch_type", isWord ? "单词" : "短语")
                    .submitRaw("yywordsearch_result");
        }

        /**
         * Picks one of two layouts for detailView, depending on whether the word has frequency
         * text, and applies the constraints in a runnable posted on detailView.
         */
        public final void updateFrequency(@NonNull Word word) {
            int detailAlignId;
            int explainBottomSpaceTopMargin;
            int explainBottomSpaceBottomMargin;
            int explainBottomSpaceAlignId;
            int explainBottomSpaceTopAlignId;
            int adapterPosAlignId;
            // 基础考频
            CharSequence freqDescHtml = word.getLocalFrequencyDescHtml();
            // No frequency text: detailView sits below explainView with 15dp above and 20dp below,
            // and is pinned left, right and bottom to the parent (0 is PARENT_ID in
            // ConstraintLayout).
            if (CollectionUtils.isEmptyText(freqDescHtml)) {
                explainBottomSpaceAlignId = binding.explainView.getId();
                // 翻译下独立的间隔
                explainBottomSpaceBottomMargin = DensityUtils.dpToPx(20.0F);
                explainBottomSpaceTopMargin = DensityUtils.dpToPx(15.0F);
                adapterPosAlignId = 0;
                detailAlignId = 0;
                explainBottomSpaceTopAlignId = -1;
            } else {
                // Frequency text present: detailView's top and bottom align with examCountPanel,
                // and only its right edge stays on the parent. -1 (UNSET) clears the other
                // constraints, and both margins drop to 0.
                detailAlignId = binding.examCountPanel.getId();
                explainBottomSpaceTopAlignId = binding.examCountPanel.getId();
                binding.examCountView.setText(freqDescHtml);
                ViewUtils3.setVisibleOrGone(binding.examCountPanel, true);

                AnalyticsEventBuilder.obtain().submitRaw("yywordsearch_highresult");
                adapterPosAlignId = -1;
                explainBottomSpaceBottomMargin = 0;
                explainBottomSpaceAlignId = -1;
                explainBottomSpaceTopMargin = 0;
            }

            // 展示详情和翻译下独立的间隔
            ViewUtils3.setVisibleOrGone(binding.detailView, CollectionUtils.isNotEmptyList(word.getSentences()));
            ViewUtils3.setVisibleOrGone(binding.explainBottomSpace, CollectionUtils.isEmptyList(word.getSentences()));

            final int detailAlignIdFinal = detailAlignId;
            final int adapterPosAlignIdFinal = adapterPosAlignId;
            final int explainBottomSpaceBottomMarginFinal = explainBottomSpaceBottomMargin;
            final int explainBottomSpaceAlignIdFinal = explainBottomSpaceAlignId;
            final int explainBottomSpaceTopAlignIdFinal = explainBottomSpaceTopAlignId;
            final int explainBottomSpaceTopMarginFinal = explainBottomSpaceTopMargin;
            // The chosen constraint values are captured and applied later through the posted
            // runnable, not at once.
            ViewUtils3.postRunnable(binding.detailView, () -> applyConstraints(
                    adapterPosAlignIdFinal,
                    detailAlignIdFinal,
                    explainBottomSpaceBottomMarginFinal,
                    explainBottomSpaceAlignIdFinal,
                    explainBottomSpaceTopAlignIdFinal,
                    explainBottomSpaceTopMarginFinal
            ));
        }

        private void applyConstraints(int adapterPosAlignId,
                                      int detailAlignId,
                                      int explainBottomSpaceBottomMargin,
                                      int explainBottomSpaceAlignId,
                                      int explainBottomSpaceTopAlignId,
                                      int explainBottomSpaceTopMargin) {
            // Arguments map to constraints as follows: adapterPosAlignId to leftToLeft,
            // detailAlignId to bottomToBottom, explainBottomSpaceAlignId to topToBottom and
            // explainBottomSpaceTopAlignId to topToTop. rightToRight is always the parent.
            ConstraintLayout.LayoutParams question = (ConstraintLayout.LayoutParams) binding.detailView.getLayoutParams();
            question.leftToLeft = adapterPosAlignId;
            question.rightToRight = 0;
            question.bottomToBottom = detailAlignId;
            question.bottomMargin = explainBottomSpaceBottomMargin;
            question.topToBottom = explainBottomSpaceAlignId;
            question.topToTop = explainBottomSpaceTopAlignId;
            question.topMargin = explainBottomSpaceTopMargin;
            // Reassigning the params makes the view take the changed constraints.
            binding.detailView.setLayoutParams(question);
        }

        @SensorsDataInstrumented
        public static void onResultClick(Word word, String course, View v) {
            // Words without sentences open nothing, but the click is still reported to the
            // tracking helper.
            if (CollectionUtils.isEmptyList(word.getSentences())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Opens the course-specific detail route, e.g. course "abc" gives "/abc/word2/detail",
            // passing the word text and a pageType of 101.
            Router.getInstance().open(v.getContext(),
                    new ApiRequest.Builder()
                            .setUrl(String.format(Locale.getDefault(), "/%s/word2/detail", course))
                            .putParam("words", WordTextUtils.getWordText(word))
                            .putParam("pageType", 101)
                            .build());
            AnalyticsEventBuilder.obtain()
                    .submitRaw("yywordsearch_result_click");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onCollectClick(FbActivity activity, String course, Word word, View v) {
            // The activity serves as context, dialog-manager source and lifecycle owner for the
            // collect request.
            collectWord(activity, activity.getDialogManager3(), activity, binding.collectView, course, word);
            AnalyticsEventBuilder.obtain()
                    .submitRaw("yywordsearch_collect");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onPronounClick(Word word, View v) {
            playAudio(binding.audioView, word);
            AnalyticsEventBuilder.obtain()
                    .submitRaw("yywordsearch_pronoun_click");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public static void playAudio(ImageView audioView, Word word) {
            WordAudioPlayer.playAnimatedAudio(audioView,
                    R.drawable.cet_common_word_audio_anim, R.drawable.cet_common_word_audio2,
                    word.getAudioUrl());
        }
    }
}
