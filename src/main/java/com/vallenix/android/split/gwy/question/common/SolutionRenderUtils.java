/*
 * Builds the ordered lists of BaseItemView renderers that make up a question's solution screen.
 * The question and answer part runs buildRenders, then buildQuestionRenders, then
 * buildAnswerRenders. buildQuestionRenders picks one type-specific renderer and falls back to
 * buildAnswerRenders, which adds the content, option and answer sections. The explanation part
 * comes from buildFragmentSolutionRenders, which appends sections in a fixed order, filters them
 * by disabled component codes and login or membership flags, and registers media renderers in a
 * list the caller owns. Each section that supports marking gets its own UbbMarkProcessor, keyed by
 * the question or solution id plus a suffix.
 */
package com.vallenix.android.split.gwy.question.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.ExerciseAnalysis;
import com.vallenix.android.business.split.question.data.IdName;
import com.vallenix.android.business.split.question.data.Law;
import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.WritingAnalysis;
import com.vallenix.android.business.split.question.data.accessory.LabelContentAccessory;
import com.vallenix.android.business.split.question.data.accessory.LawAccessory;
import com.vallenix.android.business.split.question.data.accessory.TranslationAccessory;
import com.vallenix.android.business.split.question.data.accessory.kaoyan.StageKeypointAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.AnswerSet;
import com.vallenix.android.business.split.question.data.answer.ArgumentAnswer;
import com.vallenix.android.business.split.question.data.answer.RichTextAnswer;
import com.vallenix.android.business.split.question.data.answer.WritingAnswer;
import com.vallenix.android.business.split.question.data.answer.kaoyan.MatchAnswer;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.gwy.question.exercise.report.ScoreAnalysisRender;
import com.vallenix.android.split.question.common.data.Solution;
import com.vallenix.android.split.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.split.question.common.fragment.KeypointFragment;
import com.vallenix.android.split.question.common.fragment.LawFragment;
import com.vallenix.android.split.question.common.render.MemberGroupRender;
import com.vallenix.android.split.question.common.render.MemberVideoRender;
import com.vallenix.android.split.question.common.render.MnmsRender;
import com.vallenix.android.split.question.common.render.SectionRender;
import com.vallenix.android.split.question.common.render.TxyVideoRender;
import com.vallenix.android.split.question.common.render.YpdtRender;
import com.vallenix.android.split.question.common.render.ContentRender;
import com.vallenix.android.split.question.common.render.FrameContentRender;
import com.vallenix.android.split.question.common.render.QuestionSolutionRender;
import com.vallenix.android.split.question.common.render.PrimeManualAnswerRender;
import com.vallenix.android.split.question.common.render.MultiStepNestRender;
import com.vallenix.android.split.question.common.render.WritingAnswerRender;
import com.vallenix.android.split.question.common.render.MyAnswerRender;
import com.vallenix.android.split.question.common.render.primemanual.analysis.ui.ShenlunManualCommentSolutionView;
import com.vallenix.android.split.question.common.render.primemanual.analysis.ui.ShenlunManualContentView;
import com.vallenix.android.split.question.common.view.QuestionViews;
import com.vallenix.android.split.question.common.view.QuestionDescPanel;
import com.vallenix.android.split.question.common.view.UbbMarkProcessor;
import com.vallenix.android.split.question.common.view.solution.CompositionAnalysisView;
import com.vallenix.android.split.question.common.view.solution.WritingAnswerView;
import com.vallenix.android.ubb.UbbView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import unnamed.ListenTrainingHost;
import unnamed.SectionBuilder;
import unnamed.StageKeypointRender;
import unnamed.ActivityUtils;
import unnamed.GraphicsReasoningTypes;
import unnamed.FillAnswerSolutionView;
import unnamed.CollectionUtils;
import unnamed.AccessoryUtils;
import unnamed.ChoiceAnswerRender;
import unnamed.MatchAnalysisRender;
import unnamed.DensityUtils;
import unnamed.NoteRenderer;
import unnamed.NoteMarkFactory;
import unnamed.OptionPanelPresenter;
import unnamed.DataService;
import unnamed.AbstractBaseComponent;
import unnamed.ArgumentAnalysisView;
import unnamed.SpecialTypeRender;
import unnamed.QuestionTypeUtils;
import unnamed.DividedViewBuilder;
import unnamed.TagFlowItem;
import unnamed.BrandNameReplacer;
import unnamed.QuestionTypes;
import unnamed.QuestionTextUtils;
import unnamed.MarkProcessorViewModel;
import androidx.core.content.res.ResourcesCompat;
import unnamed.BaseItemView;
import unnamed.MaterialViews;
import unnamed.UbbSectionRender;
import unnamed.ViewUtils5;
import unnamed.SetAnswerRender;
import unnamed.UserSession;
import unnamed.Router;
import unnamed.KeypointSection2;
import unnamed.TextHeaderView;
import unnamed.PickArgumentSolutionDelegate;
import unnamed.StringHelper;
import unnamed.TextAnswerRender;
import unnamed.OtherRender;
import unnamed.AnswerAnalysisBuilder;
import unnamed.ExerciseHost3;
import unnamed.FragmentUtils;
import unnamed.QuestionContentRender;
import unnamed.OneToOneRender;

/**
 * Holds only static helpers and the one shared sentinel below; nothing else keeps state between
 * calls.
 */
@Deprecated
public class SolutionRenderUtils {

    /**
     * Shared sentinel answer. buildAnswerRenders compares against it by reference, so only this
     * exact instance suppresses the writing-answer section; a separately built UserAnswer with the
     * same time of -1 does not.
     */
    public static final UserAnswer defaultAnswer = new UserAnswer() {
        {
            // Runs in the anonymous subclass's instance initializer, so the sentinel already
            // carries time -1 when the static field is assigned.
            setTime(-1);
        }
    };

    /**
     * Opens keypoint detail for a tapped keypoint tag, but only when the boolean resource allows
     * it. Status 0 shows KeypointFragment over the activity's content root. Status 12 routes to a
     * path instead: keypath "xingce" and id 5 give "/xingce/keypoint/analysis/5". Any other status
     * does nothing.
     */
    public static void showKeypointDialog(Context context, FragmentActivity activity, String keypath, IdName idName) {
        // The resource gate is checked before idName is read, so with the flag off the method
        // returns without touching idName.
        if (!context.getResources().getBoolean(R.bool.gwy_question_config_show_keypoint_dialog)) {
            return;
        }
        // Only statuses 0 and 12 have cases; there is no default branch, so other values fall
        // through silently.
        switch (idName.getStatus()) {
            case 0:
                FragmentUtils.showFragment(activity.getSupportFragmentManager(),
                        KeypointFragment.newInstance(keypath, idName.getId()),
                        android.R.id.content,
                        0, false);
                break;
            case 12:
                Router.getInstance().open(activity, String.format("/%s/keypoint/analysis/%s", keypath, idName.getId()));
                break;
        }
    }

    /**
     * Shows LawFragment over the activity's content root and hands it the whole law accessory, not
     * a single tag.
     */
    public static void showLawDialog(FragmentActivity activity, String keypath, LawAccessory lawAccessory, IdName tag) {
        FragmentUtils.showFragment(activity.getSupportFragmentManager(),
                LawFragment.newInstance(keypath, lawAccessory),
                android.R.id.content,
                0, false);
    }

    /**
     * Walks extra, then exerciseAnalysis, then compositionAnalysis, and returns silently at the
     * first missing link. It then appends up to two collapsible sections, one for each non-empty
     * paragraph list. Each CompositionAnalysisView is built lazily inside createView, so no view
     * exists until the section asks for one.
     */
    public static void addCompositionSections(Context context, Object extra, @NonNull List<BaseItemView> result) {
        // Takes a plain Object so callers can pass their wrapper unchanged; anything other than a
        // QuestionAnalysis adds nothing.
        if (extra == null || !(extra instanceof QuestionAnalysis)) {
            return;
        }
        QuestionAnalysis questionAnalysis = (QuestionAnalysis) extra;
        ExerciseAnalysis exerciseAnalysis = questionAnalysis.exerciseAnalysis;
        if (exerciseAnalysis == null) {
            return;
        }

        ExerciseAnalysis.CompositionAnalysis compositionAnalysis = exerciseAnalysis.compositionAnalysis;
        if (compositionAnalysis == null) {
            return;
        }

        // The score-analysis section appears only when analyseParagraphDetails has entries; an
        // empty or null list skips it.
        if (CollectionUtils.isNotEmptyList(compositionAnalysis.analyseParagraphDetails)) {
            result.add(new SectionRender(context, "分数分析", new AbstractBaseComponent() {
                @Override
                public View createView() {
                    CompositionAnalysisView view = new CompositionAnalysisView(context);
                    view.showParagraphs(compositionAnalysis.analyseParagraphDetails);
                    return view;
                }
            }, new SectionRender.VisibilityCollapseAnimator(), true, false));
        }

        // The suggestion section is checked on its own, so either section can appear without the
        // other.
        if (CollectionUtils.isNotEmptyList(compositionAnalysis.suggestionParagraphDetails)) {
            result.add(new SectionRender(context, "提升建议", new AbstractBaseComponent() {
                @Override
                public View createView() {
                    CompositionAnalysisView view = new CompositionAnalysisView(context);
                    view.showParagraphs(compositionAnalysis.suggestionParagraphDetails);
                    return view;
                }
            }, new SectionRender.VisibilityCollapseAnimator(), true, false));
        }
    }

    /**
     * Only a PrimeManualUserAnswer adds anything. The four sections below are always appended
     * through addSection, but each createView returns a view only when the answer is reviewed and
     * its text is non-empty, and returns null otherwise. A fifth, annotation section is appended
     * only when answer comments exist.
     */
    public static void addManualCommentSections(Context context, Object extra, @NonNull List<BaseItemView> result) {
        if (!(extra instanceof PrimeManualUserAnswer)) {
            return;
        }
        PrimeManualUserAnswer answer = (PrimeManualUserAnswer) extra;
        // All four comment sections bind the same teacher id, each with a different text field of
        // the answer.
        addSection(result, context, "老师点评", new AbstractBaseComponent() {
            @Override
            public View createView() {
                if (answer.isReview() && !StringHelper.isEmpty(answer.getAdvantage())) {
                    ShenlunManualContentView view = new ShenlunManualContentView(context);
                    view.bindContent(answer.getTeacherId(), answer.getAdvantage());
                    return view;
                }
                return null;
            }
        });
        addSection(result, context, "问题详解", new AbstractBaseComponent() {
            @Override
            public View createView() {
                if (answer.isReview() && !StringHelper.isEmpty(answer.getDisadvantage())) {
                    ShenlunManualContentView view = new ShenlunManualContentView(context);
                    view.bindContent(answer.getTeacherId(), answer.getDisadvantage());
                    return view;
                }
                return null;
            }
        });
        addSection(result, context, "题目分析", new AbstractBaseComponent() {
            @Override
            public View createView() {
                if (answer.isReview() && !StringHelper.isEmpty(answer.getQuestionAnalysis())) {
                    ShenlunManualContentView view = new ShenlunManualContentView(context);
                    view.bindContent(answer.getTeacherId(), answer.getQuestionAnalysis());
                    return view;
                }
                return null;
            }
        });
        addSection(result, context, "整体分析", new AbstractBaseComponent() {
            @Override
            public View createView() {
                if (answer.isReview() && !StringHelper.isEmpty(answer.getGlobalAnalysis())) {
                    ShenlunManualContentView view = new ShenlunManualContentView(context);
                    view.bindContent(answer.getTeacherId(), answer.getGlobalAnalysis());
                    return view;
                }
                return null;
            }
        });
        // This outer check decides whether the annotation section is appended at all; createView
        // checks again when the view is actually built.
        if (!StringHelper.isEmpty(answer.getAnswerComments())) {
            addSection(result, context, "参考答案批注", new AbstractBaseComponent() {
                @Override
                public View createView() {
                    if (answer.isReview() && !StringHelper.isEmpty(answer.getAnswerComments())) {
                        ShenlunManualCommentSolutionView view = new ShenlunManualCommentSolutionView(context);
                        QuestionAnalysis questionAnalysis = answer.attachedQuestionAnalysis;
                        // Without an attached QuestionAnalysis, both the score and the preset
                        // score fall back to 0.0 before binding.
                        double score = (questionAnalysis != null) ? questionAnalysis.getScore() : 0.0;
                        double presetScore = (questionAnalysis != null) ? questionAnalysis.getDPresetScore() : 0.0;
                        view.bindAnswer(answer, score, presetScore);
                        // Marks for the annotation are stored under a per-question key: question
                        // id 42 gives "reference_answer_annotation_42".
                        UbbMarkProcessor markProcessor = new UbbMarkProcessor(ActivityUtils.getActivity(context),
                                MarkProcessorViewModel.create(context,
                                        String.format("reference_answer_annotation_%s", answer.getQuestionId())));
                        view.setUbbHandler(markProcessor, null);
                        return view;
                    }
                    return null;
                }
            });
        }
    }

    /**
     * Generic answer layout, used when no type-specific renderer matched. It always starts with
     * the question content and adds an option panel when the type's accessories call for one. It
     * then takes one of two branches. The my-answer branch covers legacy and extended types and
     * writing answers. The other branch shows either the correct answer or a type-specific answer
     * view.
     */
    public static List<BaseItemView> buildAnswerRenders(FragmentActivity activity,
                                                         Question question,
                                                         @Nullable Object leaf,
                                                         ViewGroup container,
                                                         UserAnswer userAnswer,
                                                         @NonNull NoteMarkFactory noteMarkFactory) {
        // A null userAnswer yields a null answer, which is passed on to every renderer below.
        Answer answer = userAnswer == null ? null : userAnswer.getAnswer();
        List<BaseItemView> renderList = new LinkedList<>();
        // Converted once and used only for the fill-answer view's uniform padding.
        int defPadding = DensityUtils.dp(10.0F);

        // The content processor is keyed by the question id and the key that QuestionDescPanel
        // derives for that id.
        QuestionContentRender contentRender = new QuestionContentRender(activity, question, answer, container,
                noteMarkFactory.createQuestionProcessor(question.getId(), QuestionDescPanel.descKey(question.getId())));
        // The content view receives 20dp horizontal and 15dp vertical padding via
        // applyDefaultPadding.
        contentRender.setData(SolutionRenderUtils::applyDefaultPadding);
        renderList.add(contentRender);
        // The content renderer is enabled only when an option panel follows it; otherwise it keeps
        // its default state.
        if (OptionPanelPresenter.shouldShowOptions(question.getType(), question.getAccessories())) {
            contentRender.setEnabled(true);
            // The option view gets extra bottom padding and option marks through
            // applyAccessoryPadding, using the same NoteMarkFactory as the content.
            renderList.add(new OptionPanelPresenter(activity, question.getType(),
                    question.getAccessories(), answer, question.getCorrectAnswer())
                    .setData(optionView -> applyAccessoryPadding(question, container, noteMarkFactory, optionView)));
        }

        // The my-answer branch is taken for legacy or extended question types, or whenever the
        // user's answer is a WritingAnswer, whatever the type.
        boolean showMyAnswer = QuestionTypes.isLegacyType(question.getType()) || QuestionTextUtils.isExtendedType(question.getType()) || answer instanceof WritingAnswer;
        if (showMyAnswer) {
            // With an analysis leaf, MyAnswerRender shows the user's answer against that analysis.
            // The score-analysis section is added only when the analysis carries scoreAnalysis.
            if (leaf instanceof QuestionAnalysis) {
                QuestionAnalysis analysis = (QuestionAnalysis) leaf;
                renderList.add(new MyAnswerRender(activity, new SectionRender.VisibilityCollapseAnimator(),
                        true, true, true, answer, analysis, container));
                if (analysis.scoreAnalysis != null) {
                    renderList.add(new SectionRender(activity, "得分分析", new ScoreAnalysisRender(activity, analysis),
                            new SectionRender.VisibilityCollapseAnimator(), true, true, true));
                }
            } else if (userAnswer != defaultAnswer) {
                // The writing analysis is optional; any other leaf type passes null to showAnswer.
                WritingAnalysis writingAnalysis = leaf instanceof WritingAnalysis ? (WritingAnalysis) leaf : null;
                renderList.add(new SectionRender(activity, "我的作答", new AbstractBaseComponent() {
                    @Override
                    public View createView() {
                        WritingAnswerView view = new WritingAnswerView(activity);
                        view.showAnswer((WritingAnswer) answer, writingAnalysis);
                        return view;
                    }
                }, new SectionRender.VisibilityCollapseAnimator(), true, false));
            }
        } else {
            // This branch applies only when the correct answer exists, is done, and has type 203
            // or 204. Otherwise the type-based choice below runs.
            if (question.getCorrectAnswer() != null && question.getCorrectAnswer().isDone()
                    && (203 == question.getCorrectAnswer().getType()
                    || 204 == question.getCorrectAnswer().getType())) {
                // Only RichTextAnswer and WritingAnswer supply text; any other answer class leaves
                // the content null.
                String answerUbbContent = null;
                if (question.getCorrectAnswer() instanceof RichTextAnswer) {
                    answerUbbContent = ((RichTextAnswer) question.getCorrectAnswer()).getAnswer();
                } else if (question.getCorrectAnswer() instanceof WritingAnswer) {
                    answerUbbContent = ((WritingAnswer) question.getCorrectAnswer()).getAnswer();
                }
                // The answer section is added only when Solution.isEmptyUbb reports the text as
                // non-empty.
                if (!Solution.isEmptyUbb(answerUbbContent)) {
                    // Marks are keyed "<questionId>_answer": question 42 gives "42_answer".
                    UbbMarkProcessor markProcessor = UbbMarkProcessor.createProcessor(activity, question, String.format("%s_answer", question.getId()));
                    renderList.add(new SectionRender(activity, "答案",
                            new UbbSectionRender(activity, answerUbbContent, markProcessor, container)));
                }
            } else {
                // Types 72 and 81 go to SpecialTypeRender, and graphics-reasoning types go to
                // ChoiceAnswerRender. Otherwise the fill-answer view is added only for an answered
                // answer with an analysis leaf. If none of these match, the list holds just the
                // content and any option panel.
                int type = question.getType();
                if (type == 72 || type == 81) {
                    renderList.add(new SpecialTypeRender(activity, question, container));
                } else if (GraphicsReasoningTypes.isGraphicsReasoningType(type)) {
                    renderList.add(new ChoiceAnswerRender(activity, question, answer));
                } else if (answer != null && answer.isAnswered() && leaf instanceof QuestionAnalysis) {
                    QuestionAnalysis analysis = (QuestionAnalysis) leaf;
                    // FillAnswerSolutionView receives the preset score first and then the achieved
                    // score, and gets the 10dp padding computed above.
                    renderList.add(new FillAnswerSolutionView(activity, analysis.getDPresetScore(), analysis.getScore())
                            .setData(view -> applyUniformPadding(defPadding, view))
                            .setEnabled(true));
                }
            }
        }
        return renderList;
    }

    /**
     * This and the next three helpers each apply the same uniform 20dp padding.
     * buildQuestionRenders passes a different one to each renderer type, so changing one body
     * affects only that renderer.
     */
    public static void applyDefaultPaddingChoice(View view) {
        applyUniformPadding(DensityUtils.dp(20.0F), view);
    }

    public static void applyBlankPadding(View view) {
        applyUniformPadding(DensityUtils.dp(20.0F), view);
    }

    public static void applyArgumentPadding(View view) {
        applyUniformPadding(DensityUtils.dp(20.0F), view);
    }

    public static void applyMatchPadding(View view) {
        applyUniformPadding(DensityUtils.dp(20.0F), view);
    }

    /**
     * Dispatches on question type, and the first matching predicate wins, so the order of the
     * checks is part of the behaviour. The PrimeManualUserAnswer leaf check sits between type
     * checks, so types matched earlier never reach it. Anything unmatched falls back to
     * buildAnswerRenders. Each call returns a new ArrayList that the caller can extend.
     */
    public static List<BaseItemView> buildQuestionRenders(FragmentActivity activity,
                                                           Question question, View attachedView, UserAnswer userAnswer,
                                                           @Nullable Object leaf, QuestionAnalysis rootAnalysis,
                                                           ViewGroup container,
                                                           @NonNull NoteMarkFactory noteMarkFactory) {
        List<BaseItemView> renderList = new ArrayList<>();

        // A null userAnswer gives a null answer; the type-specific renderers receive that null.
        Answer answer = userAnswer != null ? userAnswer.getAnswer() : null;
        if (QuestionSolutionRender.isSpecificType(question.getType())) {
            renderList.add(new QuestionSolutionRender(activity, question, answer));
        } else if (MultiStepNestRender.isSpecialStepType(question.getType())) {
            renderList.add(new MultiStepNestRender(activity, question, answer, attachedView)
                    .setData(view -> applyDefaultPaddingChoice(view)));
        } else if (TextAnswerRender.isTextAnswerType(question.getType())) {
            renderList.add(new TextAnswerRender(activity, question, answer)
                    .setData(view -> applyBlankPadding(view)));
        } else if (SetAnswerRender.isSetType(question.getType())) {
            // Set types are the only dispatch case that adds two renderers: the enabled question
            // content, then the set answer.
            renderList.add(new QuestionContentRender(activity,
                    question, answer, container,
                    noteMarkFactory.createQuestionProcessor(question.getId(), QuestionDescPanel.descKey(question.getId())))
                    .setEnabled(true));
            // A non-AnswerSet answer, including null, is passed as null rather than cast.
            renderList.add(new SetAnswerRender(activity, question, answer instanceof AnswerSet ? (AnswerSet) answer : null));
        } else if (ArgumentAnalysisView.isType83(question.getType())) {
            // ArgumentAnswer is narrowed the same way; any other answer becomes null.
            renderList.add(new ArgumentAnalysisView(activity, question, answer instanceof ArgumentAnswer ? (ArgumentAnswer) answer : null)
                    .setData(view -> applyArgumentPadding(view)));
        } else if (PickArgumentSolutionDelegate.isPickArgumentType(question.getType())) {
            renderList.add(new PickArgumentSolutionDelegate(activity, question, answer instanceof ArgumentAnswer ? (ArgumentAnswer) answer : null));
        } else if (AnswerAnalysisBuilder.isSupportedType(question.getType())) {
            renderList.add(new AnswerAnalysisBuilder(activity, question, answer)
                    .setData(view -> applyMatchPadding(view)));
        } else if (WritingAnswerRender.isSketchType(question.getType())) {
            renderList.add(new WritingAnswerRender(activity, question, answer));
        } else if (leaf instanceof PrimeManualUserAnswer) {
            PrimeManualUserAnswer prime = (PrimeManualUserAnswer) leaf;
            renderList.add(new PrimeManualAnswerRender(activity, prime, rootAnalysis, container));
        } else if (MatchAnalysisRender.isSupportedType(question.getType())) {
            // Match types receive the answer only when it is a MatchAnswer.
            renderList.add(new MatchAnalysisRender(activity, question,  answer instanceof MatchAnswer ? (MatchAnswer) answer : null));
        } else if (OtherRender.isOtherType(question.getType())) {
            renderList.add(new OtherRender(activity, question, answer));
        } else {
            // addAll copies the linked list from buildAnswerRenders into this ArrayList, keeping
            // its order.
            renderList.addAll(buildAnswerRenders(activity, question, leaf, container, userAnswer, noteMarkFactory));
        }

        return renderList;
    }

    /**
     * Wraps any renderer in a SectionRender using the same visibility animator and flag pair as
     * the composition sections.
     */
    public static void addSection(List<BaseItemView> result, Context context, String title, BaseItemView render) {
        result.add(new SectionRender(context, title, render,
                new SectionRender.VisibilityCollapseAnimator(), true, false));
    }

    /**
     * The container is the questionView's scrollable parent. The course type comes from an
     * ExerciseHost3 activity (its tiCourse), else "xingce", and is used as the mark prefix. The NoteMarkFactory is
     * built around an empty Exercise.
     */
    public static List<BaseItemView> buildRenders(FragmentActivity activity,
                                                   @NonNull Solution question, LinearLayout questionView, View attachedView, UserAnswer userAnswer,
                                                   @Nullable Object leaf, QuestionAnalysis rootAnalysis, boolean ordered) {
        ViewGroup container = QuestionViews.findScrollableParent(questionView);
        String prefix = activity instanceof ExerciseHost3 ? ((ExerciseHost3) activity).getTiCourse() : "xingce";
        // The ordered flag is handed to setNoteEnable on the DataService, so it reaches every
        // processor this NoteMarkFactory creates.
        return buildQuestionRenders(activity, question, attachedView, userAnswer, leaf, rootAnalysis, container,
                new NoteMarkFactory(prefix, activity, new DataService(prefix, new Exercise()).setNoteEnable(ordered), null, null));
    }

    /**
     * Two step-based types get their own panel factories. Every other type gets an anonymous
     * factory whose three methods delegate to MaterialViews, each passing the factory itself as
     * the first argument.
     */
    public static QuestionViews.MaterialViewFactory createMaterialRenderer(Question question, Answer answer) {
        if (MultiStepNestRender.isSpecialStepType(question.getType())) {
            return MultiStepNestRender.createPanelFactory(question, answer);
        }
        if (PickArgumentSolutionDelegate.isPickArgumentType(question.getType())) {
            return PickArgumentSolutionDelegate.createPanelFactory(question, answer);
        }
        return new QuestionViews.MaterialViewFactory() {
            @Override
            public View createMaterialView(Activity activity, Question question, Material material) {
                return MaterialViews.createMaterialView(this, activity, question, material);
            }

            @Override
            public View createLegacyMaterialView(Context context, Material material, UbbView.SelectionListener handler) {
                return MaterialViews.createMaterialPanel(this, context, material, handler);
            }

            @Override
            public UbbView.SelectionListener createMaterialHandler(Activity activity, Question question, Material material) {
                return MaterialViews.resolveUbbHandler(this, activity, question, material);
            }
        };
    }

    /**
     * Resolves the root analysis from the wrapper: a QuestionAnalysis is used directly, otherwise
     * a PrimeManualUserAnswer's attached analysis is used. The paidMember flag becomes
     * buildRenders' ordered argument.
     */
    @Deprecated
    public static List<BaseItemView> buildSolutionRenders(
            FragmentActivity activity, final Solution solution,
            LinearLayout questionView, View attachedView, final UserAnswer userAnswer,
            @Nullable final Object questionWrapper, boolean paidMember) {
        QuestionAnalysis analysis = null;
        if (questionWrapper instanceof QuestionAnalysis) {
            analysis = (QuestionAnalysis) questionWrapper;
        }
        if (analysis == null && questionWrapper instanceof PrimeManualUserAnswer) {
            analysis = ((PrimeManualUserAnswer) questionWrapper).attachedQuestionAnalysis;
        }
        return buildRenders(activity, solution, questionView,
                attachedView, userAnswer, questionWrapper, analysis, paidMember);
    }

    /**
     * Appends explanation sections in this order: translation, audio, review title, mnms, member
     * group, videos, solution, manual comments, one-to-one, labelled sections from the array
     * below, composition analysis, the divided block, and notes. The media renderers are also
     * added to fbMobileMediaHosts so the caller can reach them later.
     */
    @Deprecated
    public static List<BaseItemView> buildFragmentSolutionRenders(@NonNull final Fragment fragment,
                                                                   @NonNull String prefix, @NonNull final Solution solution,
                                                                   final ScrollView scrollView,
                                                                   @NonNull List<ListenTrainingHost> fbMobileMediaHosts,
                                                                   @NonNull List<Integer> disabledComponents,
                                                                   boolean needLoginOrBuyVip,
                                                                   final Object questionWrapper) {
        // Fragment.getActivity returns null when the fragment is not attached, so the fragment
        // must be attached when this runs.
        FragmentActivity activity = fragment.getActivity();
        long solutionId = solution.getId();

        List<BaseItemView> result = new LinkedList<>();
        Material material = solution.getMaterial();
        // The translation section appears only when the material carries a translation accessory;
        // its marks use the key "<id>_ckyw" and note support is initialised for them.
        TranslationAccessory accessory = AccessoryUtils.findTranslation(material);
        if (accessory != null) {
            UbbMarkProcessor markProcessor = createUbbProcessor(activity,
                    disabledComponents, solution, String.format("%s_ckyw", solution.id));
            UbbMarkProcessor.initNoteSupport(activity, solution, markProcessor);
            SectionRender sectionRender = new SectionRender(activity, "参考译文",
                    new UbbSectionRender(activity, accessory.getTranslation(), markProcessor, scrollView),
                    new SectionRender.VisibilityCollapseAnimator(), true, true);
            result.add(sectionRender);
        }

        // The audio section is always added, with no accessory or flag check.
        YpdtRender solutionVibrationRender = new YpdtRender(activity, fragment, prefix, solutionId);
        result.add(new ContentRender.ContainerSectionRender(activity, "音频读题", solutionVibrationRender));

        // The "stzd" label section uses a HeightCollapseAnimator, unlike the other sections, and
        // its title passes through BrandNameReplacer.
        LabelContentAccessory solutionTitle = AccessoryUtils.findLabelAccessory(solution.solutionAccessories, "stzd");
        if (solutionTitle != null) {
            UbbMarkProcessor markProcessor = createUbbProcessor(activity,
                    disabledComponents, solution, String.format("%s_fbst", solution.id));
            SectionRender sectionRender = new SectionRender(activity, BrandNameReplacer.replaceCompanyName("星桥审题"),
                    new UbbSectionRender(activity, solutionTitle.getContent(), markProcessor, scrollView),
                    new SectionRender.HeightCollapseAnimator(), true, true);
            result.add(sectionRender);
        }

        // Component code 3 removes MnmsRender. Otherwise the activity is cast to FbActivity, so it
        // must be one.
        if (!disabledComponents.contains(3)) {
            MnmsRender mnmsRender = new MnmsRender((FbActivity) activity, fragment, "gwy", prefix, 0L, solutionId);
            result.add(mnmsRender);
        }

        // Prime manual wrappers skip the member group section. When it is shown, it is registered
        // as a media host before being wrapped.
        if (!(questionWrapper instanceof PrimeManualUserAnswer)) {
            MemberGroupRender solutionMemberRender = new MemberGroupRender(activity, fragment,
                    solution.solutionAccessories,
                    prefix, solution.getId(), needLoginOrBuyVip, scrollView);
            fbMobileMediaHosts.add(solutionMemberRender);
            result.add(new FrameContentRender(activity, solutionMemberRender));
        }


        // 题目解析视频
        MemberVideoRender videoRender = new MemberVideoRender(activity, fragment, solution.getId());
        // The solution video is always added and registered. The Txy video is added only when
        // needLoginOrBuyVip is true.
        fbMobileMediaHosts.add(videoRender);
        result.add(new ContentRender.ContainerSectionRender(activity, "解析视频", videoRender));
        if (needLoginOrBuyVip) {
            TxyVideoRender txyVideoRender = new TxyVideoRender(activity, fragment,
                    prefix, solution.getId());
            result.add(new ContentRender.ContainerSectionRender(activity, "解析视频", txyVideoRender,
                    new SectionRender.VisibilityCollapseAnimator(), true, false));
            fbMobileMediaHosts.add(txyVideoRender);
        }


        // 解析
        if (!Solution.isEmptyUbb(solution.solution)) {
            UbbMarkProcessor markProcessor = createUbbProcessor(activity,
                    disabledComponents, solution, String.format("%s_solution", solution.id));
            SectionRender sectionRender = new SectionRender(activity, "解析",
                    new UbbSectionRender(activity, solution.solution, markProcessor, scrollView),
                    new SectionRender.VisibilityCollapseAnimator(), true, false);
            result.add(sectionRender);
        }

        // 老师点评，参考答案批注
        addManualCommentSections(activity, questionWrapper, result);

        // 1v1
        if (!UserSession.getInstance().isLoggedIn()) {
            OneToOneRender oneToOneRender = new OneToOneRender(activity,
                    fragment, prefix, solution.getId());
            result.add(new ContentRender.ContainerSectionRender(activity,
                    "1对1", oneToOneRender));
        }
        // The display order of the labelled sections follows this array, not the order of the
        // accessories on the solution.
        final String[] labels = new String[]{
                "translate",
                "expand",
                "explain",
                "quickSolution",
                "thought",
                "process",
                "reference",
                "demonstrate",
                "materialExplain",
                "transcript",
                "wjlj",
                "dtld",
                "sdjd",
                "jjjl",
                "slzj",
                "zsqy",
                "tzys",
                "xgzt"
        };
        for (String label : labels) {
            LabelContentAccessory labelContent = AccessoryUtils.findLabelAccessory(solution.solutionAccessories, label);
            // Missing labels and labels with empty content are skipped. The flag passed to
            // SectionRender is true only for content longer than 100 characters: 150 characters
            // give true, 80 give false.
            if (labelContent != null && !CollectionUtils.isEmptyString(labelContent.getContent())) {
                // The mark key uses the accessory's own label, so label "thought" on solution 7
                // gives "7_thought".
                UbbMarkProcessor markProcessor = createUbbProcessor(activity,
                        disabledComponents, solution, String.format("%s_%s", solution.id, labelContent.getLabel()));
                SectionRender sectionRender = new SectionRender(activity, LabelContentAccessory.getLabelName(label),
                        new UbbSectionRender(activity, labelContent.getContent(), markProcessor, scrollView),
                        new SectionRender.VisibilityCollapseAnimator(),
                        labelContent.getContent().length() > 100, false);
                result.add(sectionRender);
            }
        }

        // Composition sections follow the labelled sections and come before the divided block.
        addCompositionSections(activity, questionWrapper, result);

        // Collects the closing sections; the builder is added to result once, after all of them
        // are added, so they render as one item.
        SectionBuilder dividedViewBuilder = new DividedViewBuilder(activity,
                ResourcesCompat.getDrawable(activity.getResources(), R.drawable.member_container_divider, null));

        LabelContentAccessory courseContent = AccessoryUtils.findLabelAccessory(solution.solutionAccessories, "kcnl");
        if (courseContent != null) {
            UbbMarkProcessor markProcessor = createUbbProcessor(activity,
                    disabledComponents, solution, String.format("%s_kcnl", solution.id));
            dividedViewBuilder.add(new SectionRender(activity, LabelContentAccessory.getLabelName("kcnl"),
                    new UbbSectionRender(activity, courseContent.getContent(), markProcessor, scrollView)));
        }

        //考点
        StageKeypointAccessory stageKeypointAccessory = (StageKeypointAccessory) AccessoryUtils.findAccessory(solution.getAccessories(),
                2001);
        // Stage keypoints from accessory 2001 take precedence. The plain keypoints array is used
        // only when none exist, and tapping one of those calls showKeypointDialog with the
        // activity as both context and activity.
        if (stageKeypointAccessory != null && !CollectionUtils.isEmptyCollection(stageKeypointAccessory.getStageKeypoints())) {
            dividedViewBuilder.add(new StageKeypointRender(activity, stageKeypointAccessory.getStageKeypoints()));
        } else if (!CollectionUtils.isEmptyArray(solution.keypoints)) {
            dividedViewBuilder.add(new KeypointSection2(activity, solution.keypoints,
                    idName -> showKeypointDialog(activity, activity, prefix, idName), solution.source));
        }
        // 法条
        LawAccessory lawAccessory = (LawAccessory) AccessoryUtils.findAccessory(solution.solutionAccessories, 183);
        // Only the first entry of the primary laws becomes a tag, and tapping it opens the whole
        // accessory.
        if (lawAccessory != null && !CollectionUtils.isEmptyArray(lawAccessory.getPrimary())) {
            IdName[] tags = {Law.toIdName(lawAccessory.getPrimary()[0])};
            dividedViewBuilder.add(new SectionRender(activity, "法条", new TagFlowItem(activity,
                    tags,
                    idName -> showLawDialog(activity, prefix, lawAccessory, idName))));
        }
        // 说明
        dividedViewBuilder.add(new SectionRender(activity, "说明",
                new TextHeaderView(activity, QuestionTypeUtils.joinNameArray(solution.flags))));
        LabelContentAccessory note = AccessoryUtils.findLabelAccessory(solution.solutionAccessories, "trick");
        if (note != null) {
            // The "trick" section uses the mark key "<id>_trick".
            UbbMarkProcessor markProcessor = createUbbProcessor(activity,
                    disabledComponents, solution, String.format("%s_trick", solution.id));
            dividedViewBuilder.add(new SectionRender(activity, LabelContentAccessory.getLabelName("trick"),
                    new UbbSectionRender(activity, note.getContent(), markProcessor, scrollView)));
        }
        result.add(dividedViewBuilder);

        // Component code 4 removes the note section. The same code makes createUbbProcessor build
        // its simpler processor.
        if (!disabledComponents.contains(4)) {
            NoteRenderer noteRender = new NoteRenderer(activity, fragment, prefix, solution.id);
            result.add(new FrameContentRender(activity, noteRender));
        }

        return result;
    }

    /**
     * When the components contain 4, the processor is built from just the activity and refer key.
     * Otherwise createProcessor also receives the solution.
     */
    public static UbbMarkProcessor createUbbProcessor(FragmentActivity activity, List<Integer> components,
                                                      Solution solution, String refer) {
        return components.contains(4) ? new UbbMarkProcessor(activity, refer)
                : UbbMarkProcessor.createProcessor(activity, solution, refer);
    }

    /**
     * Delegates to the factory, using the question id plus the accessory type as the mark key.
     */
    public static UbbMarkProcessor createAccessoryProcessor(@NonNull NoteMarkFactory markFactory, Question question, String accessoryType) {
        return markFactory.createQuestionProcessor(question.getId(), accessoryType);
    }

    /**
     * Same as buildSolutionRenders, with paidMember fixed to false.
     */
    @Deprecated
    public static List<BaseItemView> buildSolutionRendersDefault(
            final FragmentActivity activity, @NonNull final Solution solution, final LinearLayout questionView,
            final View attachedView, final UserAnswer userAnswer, @Nullable final Object questionWrapper) {
        return buildSolutionRenders(activity, solution, questionView, attachedView, userAnswer, questionWrapper, false);
    }

    /**
     * Passes a null wrapper, so the manual-comment and composition sections add nothing and the
     * member group section is always included.
     */
    public static List<BaseItemView> buildFragmentRenders(@NonNull final Fragment fragment,
                                                           @NonNull String prefix, @NonNull final Solution solution,
                                                           final ScrollView scrollView,
                                                           @NonNull List<ListenTrainingHost> fbMobileMediaHosts,
                                                           @NonNull List<Integer> disabledComponents,
                                                           boolean needLoginOrBuyVip) {
        return buildFragmentSolutionRenders(fragment, prefix, solution, scrollView, fbMobileMediaHosts,
                disabledComponents, needLoginOrBuyVip, null);
    }

    /**
     * Applies 20dp to the left and right and 15dp to the top and bottom, converted through
     * DensityUtils.dp.
     */
    public static void applyDefaultPadding(View view) {
        ViewUtils5.setPadding(view, DensityUtils.dp(20.0F), DensityUtils.dp(15.0F), DensityUtils.dp(20.0F), DensityUtils.dp(15.0F));
    }

    /**
     * The padding is used as given, with no conversion; callers pass values that were already
     * converted.
     */
    public static void applyUniformPadding(int padding, View view) {
        ViewUtils5.setPadding(view, padding, padding, padding, padding);
    }

    /**
     * Adds DensityUtils.dp(14) on top of the existing bottom padding, so repeated calls
     * accumulate. With a bottom of 10px and a dp(14) of 28px, the result is 38px, and a second
     * call gives 66px. It then fills the option marks, creating each processor from the key that
     * OptionPanelPresenter supplies.
     */
    public static void applyAccessoryPadding(Question question, ViewGroup container, NoteMarkFactory noteMarkFactory, View optionView) {
        optionView.setPadding(optionView.getPaddingLeft(), optionView.getPaddingTop(), optionView.getPaddingRight(),
                optionView.getPaddingBottom() + DensityUtils.dp(14.0F));
        OptionPanelPresenter.fillOptionMarksDefault(optionView, question, container,
                extra -> createAccessoryProcessor(noteMarkFactory, question, extra));
    }
}
