/*
 * Builds the solution view for one question as a list item. The constructor stores a viewCreator
 * that, when applied to a parent, either delegates to the given NumberRelationshipSolutionItem2 or
 * stacks a vertical list of renders. buildRenders picks one render path from the question type,
 * checked in a fixed order, and falls back to buildAnswerRenders. That fallback emits the question
 * description, optional accessories, and then answer or analysis sections. The private helpers set
 * padding and create UBB processors whose keys combine the question id with a render-specific
 * suffix.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.WritingAnalysis;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.AnswerSet;
import com.vallenix.android.business.question.data.answer.ArgumentAnswer;
import com.vallenix.android.business.question.data.answer.RichTextAnswer;
import com.vallenix.android.business.question.data.answer.WritingAnswer;
import com.vallenix.android.business.question.data.answer.kaoyan.MatchAnswer;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.exercise.objective.solution.UserExerciseState;
import com.vallenix.android.gwy.question.exercise.report.ScoreAnalysisRender;
import com.vallenix.android.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.question.common.render.AnswerDetailRender;
import com.vallenix.android.question.common.render.ManualAnswerRender;
import com.vallenix.android.question.common.render.MultiStepRender;
import com.vallenix.android.question.common.render.MyAnswerRender;
import com.vallenix.android.question.common.render.SectionRender;
import com.vallenix.android.question.common.render.ViewListRenderer;
import com.vallenix.android.question.common.render.WritingAnswerRender;
import com.vallenix.android.question.common.view.QuestionDescPanel;
import com.vallenix.android.question.common.view.UbbMarkProcessor;
import com.vallenix.android.question.common.view.solution.WritingAnswerView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 题目渲染程器。
 */
public class QuestionRenderer2 extends SectionItem {
    public QuestionRenderer2(final String pageId,
                             final Exercise exercise,
                             final Solution solution,
                             @Nullable final UserAnswer userAnswer,
                             final UserExerciseState userExerciseState,
                             @Nullable final QuestionAnalysis answerAnalysis,
                             @Nullable final PrimeManualUserAnswer primeManualUserAnswer,
                             @Nullable final WritingAnalysis writingAnalysis,
                             final Provider4<View> voiceUicProvider,
                             final UbbMarkProcessorFactory ubbMarkProcessorFactory,
                             final FragmentActivity activity,
                             final NumberRelationshipSolutionItem2 numberRelationshipSolutionItem
    ) {
        // Every instance passes the same class hash as its id, and each item starts expanded.
        super(QuestionRenderer2.class.hashCode());
        setExpanded(true);
        // Nothing is built yet: the lambda keeps all the arguments and builds a new view each time
        // viewCreator is applied to a parent.
        viewCreator = parent -> createView(solution, numberRelationshipSolutionItem, primeManualUserAnswer, answerAnalysis, writingAnalysis,
                activity, voiceUicProvider, userAnswer, userExerciseState, ubbMarkProcessorFactory, pageId, exercise, parent);
    }

    /**
     * 创建题目解题渲染视图。
     */
    private static RecyclerView.ViewHolder createView(final Solution solution,
                                                      final NumberRelationshipSolutionItem2 item2,
                                                      @Nullable final PrimeManualUserAnswer primeManualUserAnswer,
                                                      @Nullable final QuestionAnalysis answerAnalysis,
                                                      @Nullable final WritingAnalysis writingAnalysis,
                                                      final FragmentActivity activity,
                                                      final Provider4<View> voiceUicProvider,
                                                      @Nullable final UserAnswer userAnswer,
                                                      final UserExerciseState userExerciseState,
                                                      final UbbMarkProcessorFactory ubbMarkProcessorFactory,
                                                      final String pageId,
                                                      final Exercise exercise,
                                                      ViewGroup parent
    ) {
        // 类型 92 交由专门的条目创建视图。
        if (92 == solution.getType()) {
            // This path uses only the parent, so the answers and analyses passed in are ignored
            // for type 92.
            return item2.viewCreator.apply(parent);
        }
        // 通用题型
        LinearLayout linearLayout = new FbLinearLayout(parent.getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // The analysis passed on is chosen in priority order: the manual answer, then the answer
        // analysis, then the writing analysis, which may be null. answerAnalysis is also passed
        // separately so the manual-answer render can key on its question id.
        BaseData data;
        if (primeManualUserAnswer != null) {
            data = primeManualUserAnswer;
        } else if (answerAnalysis != null) {
            data = answerAnalysis;
        } else {
            data = writingAnalysis;
        }
        // The Solution serves as the Question, and its submission status is looked up in the
        // exercise state by solution id.
        List<BaseItemView> views = buildRenders(activity, solution, voiceUicProvider,
                userAnswer, userExerciseState.getStatus(solution.getId()),
                data, answerAnalysis, parent, ubbMarkProcessorFactory, pageId, exercise);
        // Only the last render is enabled here. Earlier renders keep whatever state their builder
        // gave them, such as the description holder that is enabled when accessories follow it.
        if (CollectionUtils.isNotEmpty(views)) {
            views.get(views.size() - 1).setEnabled(true);
        }
        ViewListRenderer.renderAll(linearLayout, views);
        return ViewHolderFactory2.create(linearLayout);
    }

    /**
     * 构建题目解析渲染器列表。
     *
     * @param activity      当前Activity。
     * @param question      题目详情。
     * @param userAnswer    用户答案, 可能为null.
     * @param postStatus    提交状态。
     * @param container     viewGroup。
     * @return 具体渲染器列表。
     */
    public static List<BaseItemView> buildAnswerRenders(final FragmentActivity activity,
                                                        final Question question,
                                                        @Nullable final Object analysis,
                                                        final ViewGroup container,
                                                        @Nullable final UserAnswer userAnswer,
                                                        final int postStatus,
                                                        final UbbMarkProcessorFactory ubbMarkProcessorFactory,
                                                        final String pageId,
                                                        final Exercise exercise
    ) {
        // A null user answer gives a null answer, and every branch below accepts that.
        final Answer answer = userAnswer != null ? userAnswer.getAnswer() : null;

        List<BaseItemView> result = new LinkedList<>();
        // Used only for the padding of the score view in the answered branch.
        final int padding = DensityUtils.dpToPx(10);
        final QuestionDescViewHolder holder = new QuestionDescViewHolder(activity,
                question, answer, container, ubbMarkProcessorFactory.create(question.getId(), QuestionDescPanel.descKey(question.getId())));
        holder.setData(view -> applyDescriptionPadding(view));

        result.add(holder);
        // When accessories follow, the description holder is enabled, and the accessory view gets
        // 14dp of extra bottom padding through setupAccessoryView().
        final boolean hasAccessories = StringUtils2.shouldShow(question.getType(), question.getAccessories());
        if (hasAccessories) { // 附件视图
            holder.setEnabled(true);
            result.add(new StringUtils2(activity, question.getType(),
                    question.getAccessories(), answer, question.getCorrectAnswer())
                    .setData(view -> setupAccessoryView(question, container, ubbMarkProcessorFactory, view)));
        }

        // Compositions, extended types and written answers take the analysis branch; everything
        // else goes through the correct-answer and type checks. In each branch at most one inner
        // case adds anything.
        boolean hasQuestionAnalysis = QuestionTypeUtils.isComposition(question.getType())
                || QuestionTextUtils.isExtendedType(question.getType())
                || answer instanceof WritingAnswer;
        if (hasQuestionAnalysis) {
            // A QuestionAnalysis takes precedence over the submission status, and its score
            // section is added only when scoreAnalysis is present.
            if (analysis instanceof QuestionAnalysis) {
                QuestionAnalysis questionAnalysis = (QuestionAnalysis) analysis;
                // The processor keys for this render are built by createFormattedProcessor from
                // the page id and the suffix the render requests.
                final MyAnswerRender render = new MyAnswerRender(pageId, exercise, activity, new SectionRender.SimpleCollapseStyle(), true,
                        true, false, answer,
                        questionAnalysis, container,
                        ubbMarkProcessor -> createFormattedProcessor(ubbMarkProcessorFactory, question, pageId, ubbMarkProcessor));
                result.add(render);
                // 添加得分分析
                if (questionAnalysis.scoreAnalysis != null) {
                    result.add(new SectionRender(activity, "得分分析",
                            new ScoreAnalysisRender(activity, questionAnalysis),
                            new SectionRender.SimpleCollapseStyle(),
                            true, true, true));
                }
            } else if (postStatus == 6) {
                // Status 6 without a QuestionAnalysis shows the default answer render.
                result.add(MyAnswerRender.createDefaultAnswerRender(activity));
            } else if (userAnswer != UserExerciseState.DEFAULT_ANSWER && answer instanceof WritingAnswer) {
                // The reference comparison above leaves out the shared DEFAULT_ANSWER instance.
                // The writing view is bound with a null analysis when analysis is of another type.
                // If no inner case matches, only the description and accessories remain.
                final WritingAnalysis answerAnalysis = analysis instanceof WritingAnalysis ? (WritingAnalysis) analysis : null;
                result.add(new SectionRender(activity, "我的作答", new BaseItemView() {
                    @Override
                    public View createView() {
                        final WritingAnswerView view = new WritingAnswerView(activity);
                        view.bindAnswer(((WritingAnswer) answer), answerAnalysis);
                        return view;
                    }
                }, new SectionRender.SimpleCollapseStyle(), true, false));
            }
        } else {
            // Checked first, so a done correct answer of type 203 or 204 takes this branch
            // whatever the question type is.
            if (question.getCorrectAnswer() != null
                    && question.getCorrectAnswer().isDone()
                    && (203 == question.getCorrectAnswer().getType()
                    || 204 == question.getCorrectAnswer().getType())) {
                // Stays null when the correct answer is neither rich text nor writing.
                String answerStr = null;
                if (question.getCorrectAnswer() instanceof RichTextAnswer) {
                    answerStr = ((RichTextAnswer) question.getCorrectAnswer()).getAnswer();
                } else if (question.getCorrectAnswer() instanceof WritingAnswer) {
                    answerStr = ((WritingAnswer) question.getCorrectAnswer()).getAnswer();
                }

                if (!com.vallenix.android.question.common.data.Solution.isEmptyUbb(answerStr)) {
                    // Keyed "<questionId>_answer", so question 123 gives "123_answer".
                    UbbMarkProcessor processor =
                            ubbMarkProcessorFactory
                                    .create(question.getId(),
                                            String.format("%s_answer", question.getId()));
                    result.add(new SectionRender(activity, "答案",
                            new UbbContentRender(activity, answerStr, processor, container)));
                }
            } else if (question.getType() == 72 || question.getType() == 81) {
                result.add(new FillAnswerSolutionRender(activity, question, container));
            } else if (GraphicsReasoningTypes.isGraphicsReasoningType(question.getType())) {
                result.add(new GraphicsReasoningSolutionRender(activity, question, answer));
            } else if (answer != null && answer.isAnswered()) {

                // An answered question gets a score view only when the analysis is a
                // QuestionAnalysis; otherwise nothing is added.
                if (analysis instanceof QuestionAnalysis) {

                    final QuestionAnalysis questionAnalysis = (QuestionAnalysis) analysis;
                    FillAnswerSolutionView view = new FillAnswerSolutionView(
                            activity, questionAnalysis.dPresetScore, questionAnalysis.score);
                    view.setData(view1 -> ViewUtils5.setPadding(view1, padding, padding, padding, padding));
                    view.setEnabled(true);
                    result.add(view);
                }
            }
        }
        return result;
    }

    /**
     * 构建全部渲染器。
     *
     * @param activity         当前activity。
     * @param question         题目详情。
     * @param voiceUicProvider uic provider.
     * @param userAnswer       用户作答。
     * @param postStatus       提交状态。
     * @param container        整体渲染容器。
     * @return 具体渲染器列表。
     */
    public static List<BaseItemView> buildRenders(final FragmentActivity activity,
                                                  final Question question,
                                                  final Provider4<View> voiceUicProvider,
                                                  @Nullable final UserAnswer userAnswer,
                                                  final int postStatus,
                                                  @Nullable final Object analysis,
                                                  @Nullable QuestionAnalysis answerAnalysis,
                                                  final ViewGroup container,
                                                  final UbbMarkProcessorFactory ubbMarkProcessorFactory,
                                                  final String pageId,
                                                  final Exercise exercise
    ) {
        // The checks run in order and the first match wins, so a type accepted by two checks gets
        // the earlier render. The manual-answer check depends on the analysis object rather than
        // the type, and it sits ahead of the match and blank-filling types.
        List<BaseItemView> renders = new ArrayList<>();
        Answer answer = null;
        if (userAnswer != null) {
            answer = userAnswer.getAnswer();
        }
        if (AnswerDetailRender.isSpecialType(question.getType())) {
            renders.add(new AnswerDetailRender(activity, question, answer,
                    ubbMarkProcessor -> createQuestionProcessor(ubbMarkProcessorFactory, question, ubbMarkProcessor)));
        } else if (MultiStepRender.isSupported(question.getType())) {
            // The voice view is requested from the provider only on this path.
            MultiStepRender multiStepRender = new MultiStepRender(activity, question, answer, voiceUicProvider.get());
            multiStepRender.setData(view -> setDefaultPadding(view));
            renders.add(multiStepRender);
        } else if (QuestionAnswerRender.isSupportedType(question.getType())) {
            QuestionAnswerRender answerRender = new QuestionAnswerRender(activity, question, answer);
            answerRender.setData(view -> setDefaultPadding(view));
            renders.add(answerRender);
        } else if (LinkUpAnswerRender2.isLinkUpType(question.getType())) {
            // Unlike the other type-specific paths, this one builds its own enabled description
            // holder.
            QuestionDescViewHolder questionDescViewHolder = new QuestionDescViewHolder(activity, question, answer,
                    container, ubbMarkProcessorFactory.create(question.getId(), QuestionDescPanel.descKey(question.getId())));
            questionDescViewHolder.setEnabled(true);
            renders.add(questionDescViewHolder);
            // An answer of another class is passed as null rather than cast, and the argument and
            // match renders below do the same.
            renders.add(new LinkUpAnswerRender2(activity, question,
                    (answer instanceof AnswerSet) ? (AnswerSet) answer : null));
        } else if (ArgumentAnalysisRenderer.isSpecialCode(question.getType())) { // 论证结构
            ArgumentAnalysisRenderer renderer = new ArgumentAnalysisRenderer(activity, question,
                    (answer instanceof ArgumentAnswer) ? (ArgumentAnswer) answer : null);
            renderer.setData(view -> setDefaultPadding(view));
            renders.add(renderer);
        } else if (PickArgumentSolutionView.isPickArgumentType(question.getType())) {
            renders.add(new PickArgumentSolutionView(activity, question,
                    (answer instanceof ArgumentAnswer) ? (ArgumentAnswer) answer : null));
        } else if (QuestionSolutionRender.isSupportedType(question.getType())) {
            QuestionSolutionRender solutionRender = new QuestionSolutionRender(activity, question, answer);
            solutionRender.setData(view -> setDefaultPadding(view));
            renders.add(solutionRender);
        } else if (WritingAnswerRender.isSupported(question.getType())) {
            renders.add(new WritingAnswerRender(activity, question, answer));
        } else if (analysis instanceof PrimeManualUserAnswer) {
            // Reached only when no earlier type check matched and the analysis chosen upstream is
            // a manual answer.
            PrimeManualUserAnswer manualAnswer = (PrimeManualUserAnswer) analysis;
            // Key is "prime_manual_answer_<answerAnalysis question id>", or the question id when
            // answerAnalysis is null, for example "prime_manual_answer_123".
            renders.add(new ManualAnswerRender(activity, manualAnswer, answerAnalysis,
                    container, pageId, null,
                    ubbMarkProcessorFactory
                            .create(question.getId(),
                                    String.format("prime_manual_answer_%s",
                                            answerAnalysis != null ? answerAnalysis.getQuestionId() : question.getId()))));
        } else if (MatchQuestionRender.isMatchTypeId(question.getType())) {
            renders.add(new MatchQuestionRender(activity, question,
                    (answer instanceof MatchAnswer) ? (MatchAnswer) answer : null));
        } else if (BlankFillingRenderer.isSpecialType(question.getType())) {
            renders.add(new BlankFillingRenderer(activity, question, answer));
        } else {
            // The fallback keeps the order produced by buildAnswerRenders: description first, then
            // accessories, then answer sections.
            renders.addAll(buildAnswerRenders(activity, question, analysis, container, userAnswer,
                    postStatus, ubbMarkProcessorFactory, pageId, exercise));
        }
        return renders;
    }

    /**
     * prefix1 is the page id from buildAnswerRenders and prefix2 is the render's own suffix. They
     * are joined with an underscore, so "p1" and "a" give "p1_a".
     */
    private static UbbMarkProcessor createFormattedProcessor(UbbMarkProcessorFactory ubbMarkProcessorFactory,
                                                             Question question,
                                                             String prefix1,
                                                             String prefix2) {
        UbbMarkProcessor processor =
                ubbMarkProcessorFactory
                        .create(question.getId(),
                                String.format("%s_%s", prefix1, prefix2));
        return processor;
    }

    /**
     * Adds 14dp to the existing bottom padding rather than replacing it, so applying it twice
     * stacks.
     */
    private static void setupAccessoryView(Question question, ViewGroup container, UbbMarkProcessorFactory ubbMarkProcessorFactory, View view) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom() + DensityUtils.dpToPx(14));
        StringUtils2.bind(view, question, container, ubbMarkProcessor ->
                createQuestionProcessor(ubbMarkProcessorFactory, question, ubbMarkProcessor));
    }

    /**
     * Unlike createFormattedProcessor, this uses the render's key unchanged.
     */
    private static UbbMarkProcessor createQuestionProcessor(UbbMarkProcessorFactory ubbMarkProcessorFactory, Question question, String ubbMarkProcessor) {
        return ubbMarkProcessorFactory.create(question.getId(), ubbMarkProcessor);
    }

    /**
     * 20dp padding on every side of an answer render's view (the split twin's default padding).
     */
    private static void setDefaultPadding(View view) {
        int padding = DensityUtils.dpToPx(20);
        ViewUtils5.setPadding(view, padding, padding, padding, padding);
    }

    /**
     * Sets 20dp on the left and right and 15dp on the top and bottom of the description holder's
     * view.
     */
    private static void applyDescriptionPadding(View view) {
        ViewUtils5.setPadding(view, DensityUtils.dpToPx(20), DensityUtils.dpToPx(15), DensityUtils.dpToPx(20), DensityUtils.dpToPx(15));
    }
}
