/*
 * Builds the ordered view lists for an English exercise page. buildQuestionRenders assembles the
 * question part and buildSolutionRenders the explanation part, each returning BaseItemView entries
 * in display order. Many views are created inside anonymous components and view callbacks, so the
 * casts and lookups in them run when createView is called, not while the list is built. Each
 * marked-up text section gets a UbbMarkProcessor whose cache key is the solution id plus a section
 * suffix, which keeps the marks of different sections apart. The static helpers at the end apply
 * padding, margins, note styling and score-bar hiding.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.WritingAnalysis;
import com.vallenix.android.business.split.question.data.accessory.LabelContentAccessory;
import com.vallenix.android.business.split.question.data.accessory.TranslationAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.RichTextAnswer;
import com.vallenix.android.business.split.question.data.answer.WritingAnswer;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.vallenix.android.module.kaoyan.english.exercise.solution.render.EnglishExpandableCardRender;
import com.vallenix.android.module.kaoyan.english.exercise.solution.render.EnglishWritingAnswerView;
import com.vallenix.android.split.question.common.data.Solution;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.split.question.common.render.ContentRender;
import com.vallenix.android.split.question.common.render.FrameContentRender;
import com.vallenix.android.split.question.common.render.MemberVideoRender;
import com.vallenix.android.split.question.common.render.SectionRender;
import com.vallenix.android.split.question.common.render.TxyVideoRender;
import com.vallenix.android.split.question.common.ui.shenlun.my_answer.ShenlunMyAnswerView;
import com.vallenix.android.split.question.common.view.OptionPanel;
import com.vallenix.android.split.question.common.view.UbbMarkProcessor;
import com.vallenix.android.split.question.common.view.VideoScoreBarView;
import com.vallenix.android.split.question.common.view.solution.NoteView;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * 英语的
 */
public class SolutionRenderFactory {

    /**
     * Order: an optional type label, the question content, the choice-answer view, then at most
     * one answer section picked by the first matching branch below. For both predicate and
     * writingAnalysisPredicate, null means accept. report is used only when it is a
     * QuestionAnalysis or, in the writing branch, a WritingAnalysis; any other type is ignored.
     */
    public static List<BaseItemView> buildQuestionRenders(final FbActivity activity,
                                                           final Solution solution,
                                                           Object report, // maybe QuestionAnalysis or WritingAnalysis
                                                           final ScrollView scrollView,
                                                           final Answer answer,
                                                           androidx.arch.core.util.Function<Question, Boolean> predicate,
                                                           androidx.arch.core.util.Function<Question, Boolean> writingAnalysisPredicate,
                                                           boolean needTypeLabel,
                                                           String reportLocalId,
                                                           androidx.arch.core.util.Function<Question, OptionPanel> react) {

        final List<BaseItemView> questionRenders = new LinkedList<>();

        DensityUtils.dpToPx(5);

        // 10, 15 and 25dp are converted to pixels once and captured by the view callbacks below.
        final int margin10 = DensityUtils.dpToPx(10);

        final int margin15 = DensityUtils.dpToPx(15);

        final int margin25 = DensityUtils.dpToPx(25);

        // getDimension returns pixels as a float, and the cast truncates it, so 15.75 becomes 15.
        final int textFontSize = (int) activity.getResources().getDimension(R.dimen.kyyy_exercise_question_text_size);

        // Compositions never get the type label, even when needTypeLabel is true.
        if (needTypeLabel && !QuestionTypeUtils.isComposition(solution.getType())) {
            questionRenders.add(new AbstractBaseComponent() {
                @Override
                public View createView() {
                    return QuestionLabels.createTypeLabel(activity, solution);
                }
            });
        }

        if (predicate == null || predicate.apply(solution)) {

            questionRenders.add(new QuestionContentRender(activity, solution, answer, scrollView, null).setTextSize(textFontSize).setSelectable(false));

            StringUtils4.isNotBlank(reportLocalId);
        }

        // Added unconditionally. Its view gets 15dp padding on the left, top and right, and none
        // at the bottom.
        questionRenders.add(
                (new ChoiceAnswerViewProvider(activity, solution, solution.type, solution.accessories, answer, solution.correctAnswer, react)).setData(v -> {

                    setPaddingWithoutBottom(margin15, v);
                })
        );

        boolean legacyAnswers;

        // legacyAnswers gates only the first two branches. A legacy question that matches neither
        // can still reach the correct-answer or fill-score branch.
        if (QuestionTypes.isLegacyType(solution.type) || QuestionTypes.isType1042(solution.type)) {
            legacyAnswers = true;
        } else {
            legacyAnswers = false;
        }


        QuestionAnalysis questionAnalysis = null;

        if (report != null) {

            // A WritingAnalysis report leaves questionAnalysis null, which rules out the first and
            // last branches.
            if (report instanceof QuestionAnalysis) {
                questionAnalysis = (QuestionAnalysis) report;
            }
        }

        // Example: a legacy question with a WritingAnalysis report skips this branch. It gets the
        // writing-answer view if writingAnalysisPredicate is null or accepts it; if the predicate
        // rejects it, the correct-answer check runs next.
        if (legacyAnswers && questionAnalysis != null) {
            // Effectively-final copy, so the anonymous component can capture it.
            final QuestionAnalysis questionAnalysis1 = questionAnalysis;

            // Expandable card titled My answer, placed 25dp below the previous item.
            questionRenders.add(
                    (new EnglishExpandableCardRender(activity, false, "我的答案", new AbstractBaseComponent() {
                        @Override
                        public View createView() {

                            ShenlunMyAnswerView shenlunMyAnswerView = new ShenlunMyAnswerView(activity);

                            shenlunMyAnswerView.bindAnalysis(questionAnalysis1, scrollView, null);

                            return shenlunMyAnswerView;
                        }
                    }, null)).setData(v -> {
                        setTopMargin(margin25, v);
                    })
            );
        } else if (legacyAnswers && (writingAnalysisPredicate == null || writingAnalysisPredicate.apply(solution))) {
            WritingAnalysis writingAnalysis1 = null;

            if (report != null && report instanceof WritingAnalysis) {
                writingAnalysis1 = (WritingAnalysis) report;
            }

            final WritingAnalysis writingAnalysis2 = writingAnalysis1;

            /**
             * @see EnglishWritingAnswerView
             */
            questionRenders.add(new AbstractBaseComponent() {
                @Override
                public View createView() {

                    EnglishWritingAnswerView writingAnswerView = new EnglishWritingAnswerView(activity);

                    // answer is cast only when the view is built, so an answer that is not a
                    // WritingAnswer fails there with a ClassCastException. Null passes the cast.
                    writingAnswerView.showAnswer(solution, (WritingAnswer) answer, writingAnalysis2);

                    return writingAnswerView;
                }
            });
        } else if (solution.correctAnswer != null && solution.correctAnswer.isDone()
                && (203 == solution.correctAnswer.getType() || 204 == solution.correctAnswer.getType())) {
            // Correct-answer branch: only a correct answer whose isDone is true and whose type is
            // 203 or 204 qualifies. Its text comes from RichTextAnswer or WritingAnswer; any other
            // class leaves it null.
            String answer11 = null;

            if (solution.correctAnswer instanceof RichTextAnswer) {
                answer11 = ((RichTextAnswer) solution.correctAnswer).getAnswer();
            } else if (solution.correctAnswer instanceof WritingAnswer) {
                answer11 = ((WritingAnswer) solution.correctAnswer).getAnswer();
            }

            // Empty markup adds nothing, so this branch can end with no section even though it was
            // chosen over the fill-score branch.
            if (!Solution.isEmptyUbb(answer11)) {
                // Cache key "<id>_answer", for example 12_answer for solution id 12.
                final UbbMarkProcessor processor = new UbbMarkProcessor(activity, new UbbMarkProcessor.CacheMarkSource(String.format("%s_answer", solution.id)));

                /**
                 * 答案那个标题
                 */
                questionRenders.add(
                        new CardPagerAdapter2(activity,
                                new SectionRender(activity, "答案",
                                        new UbbSectionRender(activity, answer11, processor, scrollView).setTextSize(DensityUtils.spToPx(16))))
                );
            }
        } else if (answer != null && answer.isAnswered() && questionAnalysis != null) {
            // Fill-score branch: needs an answered answer and a QuestionAnalysis. It shows the
            // preset score and the earned score, with 10dp margins on all sides.
            FillAnswerSolutionView render = new FillAnswerSolutionView(activity, questionAnalysis.dPresetScore, questionAnalysis.score);
            questionRenders.add(
                    render.setData(v -> {
                        setUniformMargins(margin10, v);
                    }).setEnabled(true)
            );
        }

        return questionRenders;
    }

    /**
     * Order: the analysis video, a second framed video when isAdapter is set, the solution text,
     * label accessories in the fixed list order, the reference translation, then the note unless
     * excluded. Both video renders are appended to the caller's audioControllers list.
     * excludeSolutionTypes must be non-null.
     */
    public static List<BaseItemView> buildSolutionRenders(Fragment fragment,
                                                           String frogLogModule,
                                                           final Solution solution,
                                                           final ScrollView scrollView,
                                                           List<ListenTrainingHost> audioControllers,
                                                           List<Integer> excludeSolutionTypes,
                                                           boolean isAdapter) {

        // The fragment must be attached, because the activity is used right away for resources.
        final FragmentActivity activity = fragment.getActivity();

        solution.getId();

        final List<BaseItemView> indexSectionRenders = new LinkedList<>();


        final int textFontSize = (int) activity.getResources().getDimension(R.dimen.kyyy_exercise_solution_text_size);

        final ContentRender solutionVideoRender = new MemberVideoRender(activity, fragment, solution.id);


        ((List) audioControllers).add(solutionVideoRender);

        // The analysis-video section is always added.
        indexSectionRenders.add(new ContentRender.ContainerSectionRender(activity, "解析视频", solutionVideoRender));

        // When question filters are off, score bars inside the video view are hidden once the view
        // exists.
        if (!QuestionFilters.isEnabled()) {
            solutionVideoRender.setViewCallback(view -> {
                hideScoreBarsForVideo(view);

            }, false);
        }

        // Registered for audio control just like the first video render.
        if (isAdapter) {
            final TxyVideoRender txyVideoRender = new TxyVideoRender(activity, fragment, frogLogModule, solution.id);
            indexSectionRenders.add(new FrameContentRender(activity, txyVideoRender));
            audioControllers.add(txyVideoRender);
        }
        // The solution text card appears only when its markup is not empty. Its marks are cached
        // under "<id>_solution".
        if (!Solution.isEmptyUbb(solution.solution)) {

            final UbbMarkProcessor processor = new UbbMarkProcessor(activity, new UbbMarkProcessor.CacheMarkSource(String.format("%s_solution", solution.id)));

            indexSectionRenders.add(
                    (new EnglishExpandableCardRender(activity, false,
                            "解析",
                            (new UbbSectionRender(activity, solution.solution, processor, scrollView))
                                    .setTextSize(textFontSize), null)));
        }

        // List order is card order, and the loop adds at most one card per label.
        List<String> labels = Arrays.asList(
                "translate", "expand", "explain", "quickSolution", "thought", "process", "reference",
                "materialExplain", "transcript", "wjlj", "dtld", "sdjd", "jjjl", "slzj", "zsqy", "tzys", "xgzt");

        for (String label : labels) {

            final LabelContentAccessory accessory = AccessoryUtils.findLabelContentAccessory(solution.solutionAccessories, label);

            // Missing accessories and blank content are skipped. The card title comes from
            // getLabelName of the requested label, while the cache key uses the accessory's own
            // label.
            if (accessory != null && !StringUtils4.isBlank(accessory.getContent())) {
                final UbbMarkProcessor ubbMarkProcessor = new UbbMarkProcessor(activity, new UbbMarkProcessor.CacheMarkSource(String.format("%s_%s", solution.id, accessory.getLabel())));
                indexSectionRenders.add(
                        (new EnglishExpandableCardRender(activity, false, LabelContentAccessory.getLabelName(label),
                                (new UbbSectionRender(activity, accessory.getContent(), ubbMarkProcessor, scrollView).setTextSize(textFontSize)), null)));
            }
        }

        // 参考译文
        final TranslationAccessory translationAccessory = AccessoryUtils.findTranslation(solution.material);


        // The reference translation is looked up in the material, not in the solution accessories,
        // and keyed "<id>_ckyw".
        if (translationAccessory != null) {
            final UbbMarkProcessor processor = new UbbMarkProcessor(activity, new UbbMarkProcessor.CacheMarkSource(String.format("%s_ckyw", solution.id)));
            indexSectionRenders.add(
                    (new EnglishExpandableCardRender(activity, false, "参考译文",
                            (new UbbSectionRender(activity, translationAccessory.getTranslation(), processor, scrollView)).setTextSize(textFontSize), null)));
        }

        // Type 4 in excludeSolutionTypes drops the note section.
        if (!excludeSolutionTypes.contains(Integer.valueOf(4))) {
            final ContentRender solutionNoteRender = new NoteRenderer(activity, fragment, frogLogModule, solution.id);

            indexSectionRenders.add(new FrameContentRender(activity, solutionNoteRender));
            // The note's text is resized and recolored when its view is created; other view types
            // are left as they are.
            solutionNoteRender.setViewCallback(view -> {
                styleNoteView(textFontSize, activity, view);

            }, false);
        }


        return indexSectionRenders;
    }


    /**
     * Walks the tree depth first and hides each VideoScoreBarView it reaches. The root itself is
     * never checked, and the children of a hidden bar are not visited. A view that is not a
     * ViewGroup does nothing.
     */
    public static void hideScoreBars(View view) {
        View childAt;

        if (view instanceof ViewGroup) {
            ViewGroup framePagerView = (ViewGroup) view;

            for (int i = 0; i < framePagerView.getChildCount(); i++) {
                childAt = framePagerView.getChildAt(i);
                if (childAt instanceof VideoScoreBarView) {
                    childAt.setVisibility(View.GONE);
                } else if (childAt instanceof ViewGroup) {
                    hideScoreBars(childAt);
                }
            }
        }
    }


    /**
     * Only a NoteView is styled, with the text size in pixels as computed by the caller.
     */
    public static void styleNoteView(int textFontSize, FragmentActivity activity, View view) {
        if (view instanceof NoteView) {
            ((NoteView) view).setContentTextSize(textFontSize)
                    .setContentTextColor(activity.getResources().getColor(R.color.kyyy_exercise_section_title_color));
        }
    }

    /**
     * Same padding on the left, top and right; the bottom padding is set to 0.
     */
    public static void setPaddingWithoutBottom(int margin15, View view) {

        LayoutUtils2.setPadding(view, margin15, margin15, margin15, 0);
    }

    /**
     * Sets only the top margin; the other three are set to 0.
     */
    public static void setTopMargin(int margin252, View v) {

        ViewUtils5.setMargins(v, 0, margin252, 0, 0);
    }

    /**
     * All four margins take the same value.
     */
    public static void setUniformMargins(int margin2522, View v) {

        ViewUtils5.setMargins(v, margin2522, margin2522, margin2522, margin2522);
    }

    /**
     * View callback for the video render; delegates to hideScoreBars.
     */
    public static void hideScoreBarsForVideo(View view) {
        hideScoreBars(view);
    }
}
