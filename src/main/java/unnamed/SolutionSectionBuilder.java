/*
 * Builds the ordered list of item views for an English exercise's solution page.
 * buildSolutionViews assembles the head of the page: description, optional audio player, stem
 * content, choice answers, listening buttons and a divider, followed by at most one of a writing
 * answer, a reference answer card or a score. The add*Sections methods append cards for a given
 * question type to a list the caller owns. Most cards come from CetSolutionRenderCreator or from
 * the create* helpers here, which return null when their content is missing so that addIfNotNull
 * can skip them. The margin helpers are handed to setData as lambdas that take a View, and
 * styleExpandableCards walks a finished view tree to restyle expandable cards.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.WritingAnalysis;
import com.vallenix.android.business.split.question.data.accessory.AudioAccessory;
import com.vallenix.android.business.split.question.data.accessory.LabelContentAccessory;
import com.vallenix.android.business.split.question.data.accessory.TranslationAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.RichTextAnswer;
import com.vallenix.android.business.split.question.data.answer.WritingAnswer;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion;
import com.vallenix.android.module.kaoyan.english.exercise.solution.render.EnglishExpandableCardRender;
import com.vallenix.android.module.kaoyan.english.exercise.solution.render.EnglishExpandableCardView;
import com.vallenix.android.module.kaoyan.english.exercise.solution.render.EnglishWritingAnswerView;
import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.module.yingyu.english.exercise.question.view.CetNewAudioView;
import com.vallenix.android.module.yingyu.english.exercise.solution.view.CetSolutionRenderCreator;
import com.vallenix.android.split.question.common.data.Solution;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.split.question.common.render.SectionRender;
import com.vallenix.android.split.question.common.view.OptionPanel;
import com.vallenix.android.split.question.common.view.UbbMarkProcessor;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import androidx.core.util.Consumer;
import androidx.lifecycle.LifecycleOwner;

/**
 * 解析render creator工具类
 */
public class SolutionSectionBuilder {

    /**
     * Returns a new list in display order. Every item is added conditionally except the choice
     * answer provider, which is always added. A null showContent or showWritingAnswer lets the
     * matching section through. answerExtra is checked by type: a QuestionAnalysis enables the
     * score branch, and a WritingAnalysis is passed to the writing answer view.
     */
    public static List<BaseItemView> buildSolutionViews(final FbActivity activity,
                                                         final LifecycleOwner lifecycleProvider,
                                                         @Nullable final EnglishQuestion englishQuestion,
                                                         @NonNull final Solution solution,
                                                         Object answerExtra,
                                                         final ScrollView scrollView,
                                                         Answer answer,
                                                         List<ListenTrainingHost> listenableHosts,
                                                         androidx.arch.core.util.Function<Question, Boolean> showContent,
                                                         androidx.arch.core.util.Function<Question, Boolean> showWritingAnswer,
                                                         String title,
                                                         androidx.arch.core.util.Function<Question, OptionPanel> optionPanelFunction) {
        final List<BaseItemView> views = new LinkedList<>();
        // Paddings are converted from dp to pixels once and captured by the margin lambdas below.
        final int padding10 = DensityUtils.dp2px(10f);
        final int padding15 = DensityUtils.dp2px(15f);
        final int padding20 = DensityUtils.dp2px(20f);
        // getDimension returns pixels as a float, and the cast truncates any fraction.
        final int textSize = (int) activity.getResources().getDimension(R.dimen.cet_english_exercise_question_text_size);

        // The description render goes first so it stays at the top of the page; a null result adds
        // nothing.
        final BaseItemView warnViews = CetSolutionRenderCreator.genDescRender(activity, solution, englishQuestion, scrollView);
        if (warnViews != null) {
            views.add(warnViews);
        }

        // The standalone audio player is shown only when the solution has a source and
        // hasMaterialContent reports no content for its material.
        if (QuestionUtils.hasSource(solution) && !QuestionHelper.hasMaterialContent(solution.getMaterial())) {
            // The material may still be null here, so the lookup is guarded; a null result skips
            // the audio view entirely.
            final AudioAccessory audioAccessory = solution.getMaterial() == null
                    ? null : (AudioAccessory) AccessoryUtils.findByType(solution.getMaterial().getAccessories(), 185);
            if (audioAccessory != null) {
                // The player is built lazily inside createView rather than while the list is
                // assembled.
                final BaseItemView audioView = new AbstractBaseComponent() {
                    @Override
                    public View createView() {
                        CetNewAudioView audioView = new CetNewAudioView(activity);
                        audioView.setVisibility(View.VISIBLE);
                        // The tag carries the solution id, e.g. an id of 42 gives "questionId=42".
                        audioView.setAudioTag(String.format(Locale.getDefault(), "questionId=%s", solution.id));
                        // The duration is multiplied by 1000 as a long, so a value of 90 becomes
                        // 90000 with no risk of int overflow.
                        audioView.setAudio(lifecycleProvider, audioAccessory.url, audioAccessory.duration * 1000L);
                        // The screen is kept on while playback runs and released on pause.
                        audioView.setActionListener(new CetNewAudioView.ActionListener() {
                            @Override
                            public void onPause2() {
                                AudioPlayUtils.keepScreenOn(activity, false);
                            }

                            @Override
                            public void onPlay() {
                                AudioPlayUtils.keepScreenOn(activity, true);
                            }
                        });
                        // The host is registered as a side effect of createView, so it joins
                        // listenableHosts only once the view is actually created, and again on
                        // every later call.
                        listenableHosts.add(audioView);
                        return audioView;
                    }
                };
                // The margins are 15dp on the left, top and right, with none at the bottom.
                views.add(audioView.setData(view -> padAllSides(padding15, view)));
            }
        }

        // Content is shown only when it is not blank and the showContent predicate, if given,
        // accepts the solution.
        if (!HtmlTextUtils.isBlankText(solution.getContent()) && (showContent == null || showContent.apply(solution))) {
            views.add(new ContentRender(activity, solution, answer, scrollView).setTextSize(textSize).setSelectable(false)
                    .setData(view -> padHorizontalVertical(padding15, padding20, view)));

            // The title row can only appear when the content row was added, and it follows that
            // row directly.
            if (CollectionUtils.isNotEmpty(title)) {
                views.add(new UbbContentRender(activity, title, scrollView)
                        .setTextSize(DimenUtils.spToPx(activity, 15f))
                        .setTextColor(activity.getResources().getColor(R.color.fb_gray))
                        .setData(view -> padLeftTop(padding15, view)));
            }
        }

        final BaseItemView questionContentView = CetSolutionRenderCreator.genListenQuestionStemRender(activity, solution);
        if (questionContentView != null) {
            views.add(questionContentView);
        }

        // Both the user's answer and the correct answer go to the provider, together with
        // optionPanelFunction for building the option panel.
        ChoiceAnswerViewProvider answerViewProvider = new ChoiceAnswerViewProvider(activity,
                solution, solution.type, solution.accessories, answer, solution.correctAnswer, optionPanelFunction);
        // padSolutionView chooses the top margin from the solution's option layout.
        views.add(answerViewProvider.setData(view -> padSolutionView(solution, padding15, view)));

        final BaseItemView explanationView = CetSolutionRenderCreator.genListenBtnsRender(activity, lifecycleProvider, solution, englishQuestion);
        if (explanationView != null) {
            views.add(explanationView);
        }

        // The answer provider is always added above, so this check always passes and a divider
        // always separates the head from the tail.
        if (views.size() > 0) {
            final DividerViewBuilder divider = new DividerViewBuilder(activity);
            views.add(divider);
        }

        // The branches below are exclusive. A composition question takes the writing branch first;
        // otherwise a finished correct answer of type 203 or 204 wins over the score.
        final boolean isNewQuestion = QuestionTypeUtils.isComposition(solution.type);
        final QuestionAnalysis analysis = answerExtra instanceof QuestionAnalysis ? (QuestionAnalysis) answerExtra : null;

        // Inside createView, answer is cast to WritingAnswer, so for compositions it must be a
        // WritingAnswer or null by the time the view is created.
        if (isNewQuestion && (showWritingAnswer == null || showWritingAnswer.apply(solution))) {
            WritingAnalysis writingAnalysis = answerExtra instanceof WritingAnalysis ? (WritingAnalysis) answerExtra : null;
            BaseItemView component = new AbstractBaseComponent() {
                @Override
                public View createView() {
                    EnglishWritingAnswerView view = new EnglishWritingAnswerView(activity);
                    view.showAnswer(solution, (WritingAnswer) answer, writingAnalysis);
                    return view;
                }
            };
            views.add(component);
        } else if (solution.correctAnswer != null
                && solution.correctAnswer.isDone()
                && (203 == solution.correctAnswer.getType()
                || 204 == solution.correctAnswer.getType())) {

            // The text is taken from a RichTextAnswer or a WritingAnswer. Any other answer class
            // yields null, which the emptiness check below rejects.
            String content =
                    solution.correctAnswer instanceof RichTextAnswer
                            ? ((RichTextAnswer) solution.correctAnswer).getAnswer()
                            : solution.correctAnswer instanceof WritingAnswer
                            ? ((WritingAnswer) solution.correctAnswer).getAnswer() : null;

            if (!Solution.isEmptyUbb(content)) {

                // The mark cache key is the solution id plus an "_answer" suffix, e.g. id 42 gives
                // "42_answer".
                UbbMarkProcessor.CacheMarkSource mgr = new UbbMarkProcessor.CacheMarkSource(String.format("%s_answer", solution.id));
                UbbMarkProcessor imgr = new UbbMarkProcessor(activity, mgr);

                BaseItemView answerView = new UbbSectionRender(activity, content, imgr, scrollView)
                        .setTextSize(DimenUtils.spToPx(activity, 16f));
                // The answer card is created expanded and cannot be collapsed.
                views.add(new EnglishExpandableCardRender(activity, false, "答案", answerView, null).setExpandable(false));
            }
        } else if (answer != null && answer.isAnswered() && analysis != null) {
            //英语里单题评分显示
            views.add(new ScoreRender2(activity, analysis.dPresetScore, analysis.score)
                    .setData(view -> padUniform(padding10, view))
                    .setShowBackground(true));
        }

        return views;
    }

    /**
     * Sets the left, top and right margins to the given value and the bottom margin to 0.
     */
    public static void padAllSides(int padding15, View view) {
        ViewUtils5.setMargins(view, padding15, padding15, padding15, 0);
    }

    /**
     * Uses the first value for the left and right margins and the second for the top, so (15, 20)
     * gives 15, 20, 15, 0.
     */
    public static void padHorizontalVertical(int padding15, int padding20, View view) {
        ViewUtils5.setMargins(view, padding15, padding20, padding15, 0);
    }

    /**
     * Sets the left, top and right margins to the given value and the bottom margin to 0.
     */
    public static void padLeftTop(int padding15, View view) {
        ViewUtils5.setMargins(view, padding15, padding15, padding15, 0);
    }

    /**
     * Applies the same margin to all four sides.
     */
    public static void padUniform(int padding10, View view) {
        ViewUtils5.setMargins(view, padding10, padding10, padding10, padding10);
    }

    /**
     * The top margin is 15dp when QuestionUtils.hasCompactOptions is true and 7dp otherwise; the
     * sides use the given value and the bottom is 0.
     */
    public static void padSolutionView(Solution solution, int padding15, View solutionView) {
        ViewUtils5.setMargins(solutionView, padding15, DensityUtils.dp2px(QuestionUtils.hasCompactOptions(solution) ? 15f : 7f), padding15, 0);
    }

    /**
     * Recursion descends into every ViewGroup, including a card that has just been styled, so
     * nested cards are restyled too. Each card gets the solution background, a 10dp bottom padding
     * and a zero top margin.
     */
    public static void styleExpandableCards(View view) {
        if (view instanceof EnglishExpandableCardView) {
            ((EnglishExpandableCardView) view).setRootBackgroundAndPadding(R.drawable.cet_english_exercise_solution_expandable_cardview_bg, 0, 0, 0, DensityUtils.dp2px(10f));
            ViewUtils5.setTopMargin(view, 0);
        }

        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                styleExpandableCards(vg.getChildAt(i));
            }
        }
    }

    /**
     * Cards are appended in a fixed order, and any that lack content are skipped. Only material
     * interpretation and the transcript start collapsed.
     */
    public static void addReadingSections(Context context, Solution solution, List<BaseItemView> views, final ScrollView scrollView) {
        //干扰项分析
        BaseItemView w = createSectionViewWithFlag(context, solution, "干扰项分析", "interferenceAnalysis", scrollView, false);
        addIfNotNull(views, w);
        //题干译文
        w = createTextRender(context, "题干译文", QuestionUtils.getUbbText(solution, true), scrollView, false);
        addIfNotNull(views, w);
        //选项译文
        w = createTextRender(context, "选项译文", QuestionUtils.getOptionTranslation(solution), scrollView, false);
        addIfNotNull(views, w);
        //材料解读
        w = createSectionViewWithFlag(context, solution, "材料解读", "materialExplain", scrollView, true);
        addIfNotNull(views, w);
        //原文
        w = createTranscriptRender(context, solution, scrollView, true);
        addIfNotNull(views, w);
        //重点词汇
        w = createSectionViewWithFlag(context, solution, "重点词汇", "zdch", scrollView, false);
        addIfNotNull(views, w);
    }

    /**
     * Option translation starts expanded, while material interpretation and the transcript start
     * collapsed.
     */
    public static void addTranslationSections(Context context, Solution solution, List<BaseItemView> views, final ScrollView scrollView) {
        //选项译文
        BaseItemView w = createTextRender(context, "选项译文", QuestionUtils.getOptionTranslation(solution), scrollView, false);
        addIfNotNull(views, w);
        //材料解读
        w = createSectionViewWithFlag(context, solution, "材料解读", "materialExplain", scrollView, true);
        addIfNotNull(views, w);
        //原文/参考译文
        w = createTranscriptRender(context, solution, scrollView, true);
        addIfNotNull(views, w);
    }

    /**
     * The video render receives listenableHosts and clickListener and sits between material
     * analysis and key vocabulary. Key vocabulary uses the collapsable variant, with both flags
     * false.
     */
    public static void addAnalysisSections(FbActivity activity, LifecycleOwner provider, Solution solution, List<BaseItemView> views, final ScrollView scrollView, List<ListenTrainingHost> listenableHosts, Consumer<Boolean> clickListener) {
        BaseItemView w;
        //干扰项分析
        w = createSectionViewWithFlag(activity, solution, "干扰项分析", "interferenceAnalysis", scrollView, false);
        addIfNotNull(views, w);
        //材料分析
        w = createSectionView(activity, solution, "材料分析", "materialExplain", scrollView);
        addIfNotNull(views, w);
        w = CetSolutionRenderCreator.genVideoRender(activity, provider, solution, listenableHosts, clickListener);
        if (w != null) {
            views.add(w);
        }
        //重点词汇
        w = CetSolutionRenderCreator.genAccessoryRenderCollapsable(activity, solution, "重点词汇", "zdch", scrollView, false, false);
        addIfNotNull(views, w);
        //原文/参考译文
        w = createTranscriptRender(activity, solution, scrollView, true);
        addIfNotNull(views, w);
    }

    /**
     * Stem translation and key vocabulary start expanded, while material interpretation and the
     * transcript start collapsed.
     */
    public static void addClozeSections(Context context, Solution solution, List<BaseItemView> views, final ScrollView scrollView) {
        //题干译文
        BaseItemView w = createTextRender(context, "题干译文", QuestionUtils.getUbbText(solution, true), scrollView, false);
        addIfNotNull(views, w);
        //材料解读
        w = createSectionViewWithFlag(context, solution, "材料解读", "materialExplain", scrollView, true);
        addIfNotNull(views, w);
        //原文/参考译文
        w = createTranscriptRender(context, solution, scrollView, true);
        addIfNotNull(views, w);
        //重点词汇
        w = createSectionViewWithFlag(context, solution, "重点词汇", "zdch", scrollView, false);
        addIfNotNull(views, w);
    }

    /**
     * Several sections here use createSectionView, which takes no collapse flag. Only option
     * translation starts collapsed. Reference and demonstration get null titles, so they fall back
     * to their default titles.
     */
    public static void addIntensiveSections(Context context, Solution solution, List<BaseItemView> views, final ScrollView scrollView) {
        //干扰项分析
        BaseItemView w = createSectionView(context, solution, "干扰项分析", "interferenceAnalysis", scrollView);
        addIfNotNull(views, w);
        //听音重点
        w = createSectionView(context, solution, "听音重点", "tyzd", scrollView);
        addIfNotNull(views, w);
        //选项译文
        w = createTextRender(context, "选项译文", QuestionUtils.getOptionTranslation(solution), scrollView, true);
        addIfNotNull(views, w);
        //材料解读
        w = createSectionView(context, solution, "材料解读", "materialExplain", scrollView);
        addIfNotNull(views, w);
        //原文
        w = createTranscriptRender(context, solution, scrollView, false);
        addIfNotNull(views, w);
        //参考译文
        w = createReferenceRender(context, solution, null, scrollView, false);
        addIfNotNull(views, w);
        //答题演示
        w = createDemonstrateRender(context, solution, null, false);
        addIfNotNull(views, w);
    }

    /**
     * The reference card is titled "全文译文" and the demonstration card "逐句翻译" instead of their
     * defaults, and every card starts expanded.
     */
    public static void addFullTextSections(Context context, Solution solution, List<BaseItemView> views, final ScrollView scrollView) {
        //全文分析
        BaseItemView w = createSectionViewWithFlag(context, solution, "全文分析", "qwfx", scrollView, false);
        addIfNotNull(views, w);
        //参考译文
        w = createReferenceRender(context, solution, "全文译文", scrollView, false);
        addIfNotNull(views, w);
        //答题演示
        w = createDemonstrateRender(context, solution, "逐句翻译", false);
        addIfNotNull(views, w);
        //重点词汇
        w = createSectionViewWithFlag(context, solution, "重点词汇", "zdch", scrollView, false);
        addIfNotNull(views, w);
    }

    /**
     * Every card starts expanded, and the reference accessory is shown under the title "写作范文".
     */
    public static void addEssaySections(Context context, Solution solution, List<BaseItemView> views, final ScrollView scrollView) {
        //审题分析
        BaseItemView w = createSectionViewWithFlag(context, solution, "审题分析", "stfx", scrollView, false);
        addIfNotNull(views, w);
        //写作提纲
        w = createSectionViewWithFlag(context, solution, "写作提纲", "xztg", scrollView, false);
        addIfNotNull(views, w);
        //写作范文
        w = createReferenceRender(context, solution, "写作范文", scrollView, false);
        addIfNotNull(views, w);
        //范文翻译
        w = createSectionViewWithFlag(context, solution, "范文翻译", "fwfy", scrollView, false);
        addIfNotNull(views, w);
        //精彩句式
        w = createSectionViewWithFlag(context, solution, "精彩句式", "jcjs", scrollView, false);
        addIfNotNull(views, w);
        //亮点词汇
        w = createSectionViewWithFlag(context, solution, "亮点词汇", "ldch", scrollView, false);
        addIfNotNull(views, w);
    }

    /**
     * Delegates without a collapse flag, so the initial state is whatever genAccessoryRender
     * chooses.
     */
    public static BaseItemView createSectionView(Context context, Solution solution, String title, String tagName, ScrollView scrollView) {
        return CetSolutionRenderCreator.genAccessoryRender(context, solution, title, tagName, scrollView);
    }

    /**
     * Delegates to the collapsed-capable render, passing defaultCollapsed as its initial state.
     */
    public static BaseItemView createSectionViewWithFlag(Context context, Solution solution, String title, String tagName, ScrollView scrollView, boolean defaultCollapsed) {
        return CetSolutionRenderCreator.genAccessoryRenderCollapsed(context, solution, title, tagName, scrollView, defaultCollapsed);
    }

    /**
     * Looks up the "reference" label in solutionAccessories and returns null when it is absent or
     * its content is blank. An empty title falls back to "参考答案".
     */
    public static BaseItemView createReferenceRender(Context context, Solution solution, String title, ScrollView scrollView, boolean collapsed) {
        final LabelContentAccessory contentAccessory = AccessoryUtils.findLabelContent(solution.solutionAccessories, "reference");
        if (contentAccessory == null
                || HtmlTextUtils.isBlankText(contentAccessory.getContent())) {
            return null;
        }
        return new EnglishExpandableCardRender(context,
                collapsed,
                CollectionUtils.isEmpty(title) ? "参考答案" : title,
                CetSolutionRenderCreator.genUbbView(context, contentAccessory.getContent()),
                null);
    }

    /**
     * TextUtils.isEmpty checks only for null or zero length, so content made of whitespace still
     * produces a card.
     */
    public static BaseItemView createTextRender(Context context, String title, String content, ScrollView scrollView, boolean defaultCollapsed) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        return new EnglishExpandableCardRender(context,
                defaultCollapsed,
                title,
                CetSolutionRenderCreator.genUbbView(context, content),
                null);
    }

    /**
     * The demonstration text comes from solutionAccessories, while the "xztg" accessory passed
     * alongside it comes from solution.accessories. An empty title falls back to "答题演示".
     */
    public static BaseItemView createDemonstrateRender(Context context, Solution solution, String title, boolean defaultCollapsed) {
        final LabelContentAccessory demonstrateAccessory = AccessoryUtils.findLabelContent(solution.solutionAccessories, "demonstrate");
        if (demonstrateAccessory == null || HtmlTextUtils.isBlankText(demonstrateAccessory.getContent())) {
            return null;
        }

        return new EnglishExpandableCardRender(context,
                defaultCollapsed,
                CollectionUtils.isEmpty(title) ? "答题演示" : title,
                new ExerciseContentView(context, null, demonstrateAccessory.getContent(), AccessoryUtils.findAccessory(solution.accessories, "xztg")),
                null);
    }

    /**
     * Returns null without material, or when it has no transcript and no non-blank translation.
     * The card is titled "原文" when a transcript exists and "参考译文" otherwise; a translation with no
     * transcript, for example, gives "参考译文".
     */
    public static BaseItemView createTranscriptRender(final Context context, final Solution solution, final ScrollView scrollView, boolean defaultCollapsed) {
        if (solution.getMaterial() == null) {
            return null;
        }
        final LabelContentAccessory transcriptAccessory = AccessoryUtils.findLabelContent(solution.getMaterial().getAccessories(), "transcript");
        // The accessory found under type 151 is cast to TranslationAccessory without an instanceof
        // check.
        final TranslationAccessory translationAccessory = (TranslationAccessory) AccessoryUtils.findByType(solution.getMaterial().getAccessories(), 151);

        if (transcriptAccessory == null && (translationAccessory == null || HtmlTextUtils.isBlankText(translationAccessory.getTranslation()))) {
            return null;
        }

        return new EnglishExpandableCardRender(context,
                defaultCollapsed,
                transcriptAccessory != null ? "原文" : "参考译文",
                new MaterialTranslationComponent(context, transcriptAccessory, translationAccessory, scrollView),
                null);
    }

    /**
     * Lets the section builders append optional cards without checking for null at each step.
     */
    public static void addIfNotNull(List<BaseItemView> views, BaseItemView addView) {
        if (addView != null) {
            views.add(addView);
        }
    }
}
