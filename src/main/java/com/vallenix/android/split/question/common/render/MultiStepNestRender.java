/*
 * Renders a multi-step reading question as a pager with one page per step, an optional step
 * progress bar above it, and a separate material panel that is redrawn for the selected step. The
 * constructor reads the step list from the question's accessory of type 114. createView then
 * builds the progress bar and a WrapContentViewPager whose StepPagerAdapter lays out each step
 * page by its step type. Tapping a progress step moves the pager; each page selection updates the
 * bar and, when rootView is a MaterialPanel, re-renders it through renderStep and createStepView.
 * createStepView and createMarkPainter turn the user's and correct answers into colored blank
 * marks on a UbbView, and createPanelFactory supplies a panel that starts at step 0.
 */
package com.vallenix.android.split.question.common.render;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.MultiStepNestQuestionAccessory;
import com.vallenix.android.business.split.question.data.accessory.MultiStepNestQuestionAccessory.Step;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ArgumentAnswer;
import com.vallenix.android.business.split.question.data.answer.GroupAnswer;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.MaterialPanel;
import com.vallenix.android.split.question.common.view.argument.StepProgressView;
import com.vallenix.android.split.question.common.view.QuestionViews;
import com.vallenix.android.split.question.common.view.graphics.WrapContentViewPager;
import com.vallenix.android.split.question.common.view.yanyu.StepQuestionView;
import com.vallenix.android.ubb.MarkInfo;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ubb.render.inputrenders.BlankStyle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import unnamed.AbstractBaseComponent;
import unnamed.AccessoryUtils;
import unnamed.BaseItemView;
import unnamed.CategoryNode;
import unnamed.ClickedElement;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.DimenUtils;
import unnamed.FillBlankNode;
import unnamed.BlankRenderer2;
import io.reactivex.Observable;
import unnamed.ListUtils;
import unnamed.MarkInfoUtils;
import unnamed.MultiStepQuestionUtils;
import unnamed.NodeTree;
import androidx.viewpager.widget.PagerAdapter;
import unnamed.TextParser;
import unnamed.UbbCanvasGroup;
import unnamed.UbbRenderer3;
import unnamed.UbbMarkDrawer;
import unnamed.UbbRenderer2;
import unnamed.UbbSectionRender;
import unnamed.ViewUtils;
import unnamed.ViewUtils5;
import unnamed.UbbDrawHelper;
import unnamed.SelectionRange;

/**
 * The activity, question, answer and root view are fixed at construction and are read again on
 * every page change, so the listener always works from the same question and answers.
 */
public class MultiStepNestRender extends BaseItemView {

    public final Activity activity;
    public final Question question;
    public final Answer answer;
    /**
     * Re-rendered on page changes only when it is a MaterialPanel; any other root view is left
     * untouched.
     */
    public final View rootView;

    /**
     * Stays an empty list unless the accessory has step readings, and an empty list makes
     * createView return null.
     */
    public List<Step> steps = new ArrayList<>();
    /**
     * Step names in the same order as steps, so progress bar index i always matches pager page i.
     */
    public List<String> stepTitles = new ArrayList<>();
    /**
     * Remains null when there is at most one step title, which is why onPageSelected checks it
     * before use.
     */
    public StepProgressView stepProgressView;
    /**
     * Assigned only in createView, so selectPage must not run before createView has built the
     * pager.
     */
    public WrapContentViewPager stepPager;

    public MultiStepNestRender(Activity activity, Question question, Answer answer, View rootView) {
        this.activity = activity;
        this.question = question;
        this.answer = answer;
        this.rootView = rootView;
        // A missing accessory or an empty step list leaves both steps and stepTitles as the empty
        // lists they were initialised with.
        MultiStepNestQuestionAccessory accessory = AccessoryUtils.findAccessory(question.getAccessories(),
                114);
        if (accessory != null && !ListUtils.isEmpty(accessory.getStepReadings())) {
            steps = accessory.getStepReadings();
            // Maps each step to its name synchronously through blockingGet, keeping the order of
            // steps.
            stepTitles = Observable.fromIterable(steps).map(Step::getStepName).toList().blockingGet();
        }
    }

    @Override
    public View createView() {
        if (steps.size() == 0) {
            return null;
        }

        LinearLayout container = new LinearLayout(activity);
        container.setOrientation(LinearLayout.VERTICAL);

        // A single step needs no progress bar, so it is built only for two or more titles, with
        // step 0 shown as current.
        if (stepTitles.size() > 1) {
            stepProgressView = new StepProgressView(activity);
            stepProgressView.setSteps(stepTitles, 0);
            // Tapping a step jumps the pager to that index, which fires onPageSelected when the
            // index differs from the current page, and that listener then redraws the bar.
            stepProgressView.setStepClickedCallback(this::selectPage);
            ViewUtils5.addView(container, stepProgressView);
            ViewUtils5.setMargins(stepProgressView, DimenUtils.dp(5), DimenUtils.dp(25),
                    DimenUtils.dp(5), 0);
        }

        Material material;
        // The first entry of materials is used; the single material field serves only when the
        // list is empty.
        if (ListUtils.isEmpty(question.materials)) {
            material = question.material;
        } else {
            material = question.materials.get(0);
        }
        stepPager = new WrapContentViewPager(activity);
        // Answers that are not an ArgumentAnswer are passed as null, so the adapter finds no
        // per-step answer for any page.
        stepPager.setAdapter(new StepPagerAdapter(steps,
                answer instanceof ArgumentAnswer ? (ArgumentAnswer) answer : null,
                question.correctAnswer instanceof ArgumentAnswer ? (ArgumentAnswer) question.correctAnswer : null,
                material));
        final Material stepMaterial = material;
        stepPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Redraws the bar with the new position as current; it is null when there is only
                // one step.
                if (MultiStepNestRender.this.stepProgressView != null) {
                    MultiStepNestRender.this.stepProgressView.setSteps(MultiStepNestRender.this.stepTitles, position);
                }

                // The accessory is looked up again on every selection, and renderStep tolerates a
                // null result by rendering a blank view.
                if (MultiStepNestRender.this.rootView instanceof MaterialPanel) {
                    MultiStepNestQuestionAccessory accessory = AccessoryUtils.findAccessory(MultiStepNestRender.this.question.getAccessories(),
                            114);
                    renderStep((MaterialPanel) MultiStepNestRender.this.rootView, accessory, stepMaterial,
                            MultiStepNestRender.this.answer, MultiStepNestRender.this.question.correctAnswer, position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ViewUtils5.addView(container, stepPager);
        return container;
    }

    /**
     * Progress bar callback; the index comes straight from the bar, so it matches a pager page
     * because both are built from the same step list.
     */
    private void selectPage(Integer i) {
        stepPager.setCurrentItem(i);
    }

    /**
     * Fills a type 1012 step page with two components: a text block naming the word chosen in the
     * previous step followed by this step's content, and an expanded section showing the material
     * as plain text with this step's required words marked in the correct color. Components are
     * built lazily and laid out in order by ViewRenderUtils.renderAll.
     */
    public static void renderSections(LinearLayout container, int stepIndex,
                                      ArgumentAnswer argumentAnswer, List<Step> steps,
                                      Material material) {
        List<BaseItemView> components = new LinkedList<>();
        components.add(new AbstractBaseComponent() {
            @Override
            public View createView() {
                TextView textView = new TextView(container.getContext());
                // The word shown belongs to the previous step: for stepIndex 2 the answer at index
                // 1 is read, while stepIndex 0, a null argumentAnswer or a list with no entry at
                // stepIndex - 1 all give null.
                Answer userAnswer = stepIndex - 1 >= 0 && argumentAnswer != null &&
                        CollectionUtils.isNotEmpty(argumentAnswer.getAnswers()) &&
                        argumentAnswer.getAnswers().size() > stepIndex - 1
                        ? argumentAnswer.getAnswers().get(stepIndex - 1) : null;
                String str = MultiStepQuestionUtils.getOptionName(steps, userAnswer, stepIndex);
                SpanUtils spanUtils = new SpanUtils();
                // An empty option name shows the not-chosen prompt; otherwise the chosen word is
                // appended bold and blue after its label, and both branches end in a newline
                // before the step content.
                if (CollectionUtils.isEmpty(str)) {
                    spanUtils.append("你未选择横线处填入的词语\n");
                } else {
                    spanUtils.append("你填入的词是：")
                            .append(str)
                            .setBold()
                            .setForegroundColor(container.getResources().getColor(R.color.fb_blue))
                            .append("\n");
                }
                // Reads steps.get(stepIndex) directly, so stepIndex must be a valid index into
                // steps.
                spanUtils.append(steps.get(stepIndex).getStepContent());
                textView.setText(spanUtils.create());
                textView.setTextColor(container.getResources().getColor(R.color.fb_black));
                textView.setTextSize(17F);
                textView.setLineSpacing(DensityUtils.dp(4F), 1F);
                textView.setPadding(DimenUtils.dp(20), DimenUtils.dp(15), DimenUtils.dp(20), DimenUtils.dp(20));
                return textView;
            }
        });
        // The material is reduced to plain text and wrapped in one [p] paragraph, the same form
        // createStepView uses for types 1009 and 1012.
        components.add(new SectionRender(container.getContext(), "正确答案",
                new UbbSectionRender(container.getContext(), "[p]" +
                        MultiStepQuestionUtils.extractPlainText(material.content) + "[/p]") {
                    @Override
                    public View createView() {

                        UbbView ubbView = (UbbView) super.createView();
                        // Marks are added only when this step's answer is a GroupAnswer with
                        // items; every other case returns the plain text view without marks.
                        if (argumentAnswer != null && !CollectionUtils.isEmpty(argumentAnswer.getAnswers()) &&
                                argumentAnswer.getAnswers().size() > stepIndex) {
                            Answer answer = argumentAnswer.getAnswers().get(stepIndex);
                            if (!(answer instanceof GroupAnswer)) {
                                return ubbView;
                            }
                            GroupAnswer groupAnswer = (GroupAnswer) answer;
                            if (CollectionUtils.isEmpty(groupAnswer.getAnswers())) {
                                return ubbView;
                            }

                            List<MarkInfo> marks = new LinkedList<>();
                            for (GroupAnswer.MarkedItem item : groupAnswer.getAnswers()) {
                                // Only items flagged required are marked, all with the correct
                                // background color, and null marks from createBlankMark are
                                // dropped.
                                if (!item.isRequired()) {
                                    continue;
                                }
                                MarkInfo mark = MultiStepQuestionUtils.createBlankMark(material,
                                        new Pair<>(item.getIndex(), item.getWord()),
                                        context.getResources().getColor(R.color.ubb_fblank_correct_bg));
                                if (mark != null) {
                                    marks.add(mark);
                                }
                            }
                            // Overlapping ranges are merged into single marks before the list is
                            // set on the view.
                            ubbView.setMarkList(MarkInfoUtils.mergeOverlapping(marks));
                        }
                        return ubbView;
                    }
                },
                new SectionRender.VisibilityCollapseAnimator(), true, false)
                .setExpanded(true));
        ViewRenderUtils.renderAll(container, components);
    }

    /**
     * Picks the step at stepIndex, or null when the accessory is missing or the index is past the
     * step list, and lets the panel render the material with a view from createStepView. A null
     * step yields a UbbView with no content set, since createStepView's switch then matches no
     * case.
     */
    public static void renderStep(final MaterialPanel container, MultiStepNestQuestionAccessory accessory,
                                  Material material, Answer answer, Answer correctAnswer, int stepIndex) {
        final Step step = accessory != null && stepIndex < accessory.getStepReadings().size()
                ? accessory.getStepReadings().get(stepIndex) : null;
        container.render(material, null, (m) -> createStepView(container, step, material, answer, stepIndex, correctAnswer, m));
    }

    /**
     * Builds a mark drawer in which marks found in marks are drawn as outlined rectangles in the
     * correct color instead of filled backgrounds, while every other mark keeps the standard
     * drawing. Matching uses removeAll and contains, so marks are compared with equals.
     */
    public static UbbMarkDrawer createMarkPainter(final UbbView ubbView, List<MarkInfo> marks) {
        // One anti-aliased stroke paint, 2dp wide, shared by all draw calls of this drawer; its
        // color is set before each outlined mark.
        Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markPaint.setStrokeWidth(DimenUtils.dp(2));
        markPaint.setStyle(Paint.Style.STROKE);
        return new UbbMarkDrawer() {
            @Override
            public void drawBeforeText(UbbCanvasGroup r, Canvas canvas, Paint paint, List<MarkInfo> markList) {
                if (CollectionUtils.isEmpty(markList)) {
                    return;
                }
                // Example: markList [c, w, n] with marks [n] fills c and w before the text, while
                // n gets no fill here and is outlined after the text.
                if (CollectionUtils.isEmpty(marks)) {
                    UbbDrawHelper.drawMarks(this, r, canvas, paint, markList);
                } else {
                    // The filtering happens on a new list, so the markList passed in keeps all its
                    // entries for drawAfterText.
                    List<MarkInfo> toDraw = new LinkedList<>(markList);
                    toDraw.removeAll(marks);
                    UbbDrawHelper.drawMarks(this, r, canvas, paint, toDraw);
                }
            }

            @Override
            public void drawAfterText(UbbCanvasGroup r, Canvas canvas, Paint paint, List<MarkInfo> markList) {
                if (CollectionUtils.isEmpty(markList)) {
                    return;
                }
                for (MarkInfo mark : markList) {
                    // After the text, marks outside marks go through drawMarksNoop one at a time
                    // with the stroke paint; marks inside it get a rectangle around each text rect
                    // of their range.
                    if (!marks.contains(mark)) {
                        UbbDrawHelper.drawMarksNoop(this, r, canvas, markPaint, Collections.singletonList(mark));
                    } else {
                        List<Rect> rects = r.getRects(mark.startIndex, mark.endIndex);
                        // A range with no rects is skipped before the paint color is set.
                        if (rects.size() == 0) {
                            continue;
                        }
                        markPaint.setColor(ubbView.getResources().getColor(R.color.fb_correct));
                        for (Rect rect : rects) {
                            canvas.drawRect(rect, markPaint);
                        }
                    }
                }
            }

            @Override
            public void drawOverlay(UbbCanvasGroup r, UbbView view, Canvas canvas, SelectionRange selection, Paint paint) {
                UbbDrawHelper.drawSelection(this, r, view, canvas, selection, paint);
            }
        };
    }

    /**
     * Builds the material view for one step, choosing how to render by step type; a null step or
     * an unlisted type returns the view with no content set. Types 1007 and 1008 parse the
     * material and pass it through hideSentences with the step's indexes, 1009 marks the user's
     * and the correct blank, 1010 and 1011 delegate to showBlankHighlights, and 1012 colors each
     * chosen word by whether it is correct, wrong or neither.
     */
    public static UbbView createStepView(MaterialPanel container, Step step,
                                         Material material, Answer answer, int stepIndex,
                                         Answer correctAnswer, Material m) {
        UbbView ubbView = QuestionViews.createUbbView(container.getContext());

        // A null step maps to 0, which no case matches, so every case below can call methods on
        // step without a null check.
        switch (step == null ? 0 : step.getStepType()) {
            case 1007:
            case 1008:
                ubbView.setUbb(MultiStepQuestionUtils.hideSentences(new TextParser().parse(material.content),
                        step.getHiddenSentenceIndexes()),
                        new UbbRenderer2(ubbView, new UbbRenderer3() {
                            @Override
                            public ClickedElement renderUbb(UbbView ubbView, CategoryNode categoryNode) {
                                // Fill-blank nodes get a BlankRenderer2 with the NOP blank style;
                                // every other node uses the default renderer.
                                if (categoryNode instanceof FillBlankNode) {
                                    BlankRenderer2 render = new BlankRenderer2(ubbView, categoryNode);
                                    render.applyStyle(BlankStyle.NOP);
                                    return render;
                                } else {
                                    return UbbRenderer3.super.renderUbb(ubbView, categoryNode);
                                }
                            }
                        }));
                // Any marks present after setUbb are cleared, so these two types show no
                // highlights.
                ubbView.getMarkList().clear();
                break;
            case 1009:
                ubbView.setUbb("[p]" + MultiStepQuestionUtils.extractPlainText(material.content) + "[/p]");
                // Both pairs come from the answer at stepIndex, and either may be null when that
                // answer yields no blank.
                Pair<Integer, String> pair = MultiStepQuestionUtils.getBlankPair(answer, stepIndex);
                Pair<Integer, String> correctPair = MultiStepQuestionUtils.getBlankPair(correctAnswer, stepIndex);
                // The user's blank is marked wrong only when it differs from the correct pair
                // (index and word). The correct pair is added afterwards if found, so a right answer
                // shows only the correct mark.
                if (pair != null && !pair.equals(correctPair)) {
                    MarkInfo mark = MultiStepQuestionUtils.createBlankMark(material, pair,
                            container.getResources().getColor(R.color.ubb_fblank_wrong_bg));
                    if (mark != null) {
                        ubbView.addMark(mark);
                    }
                }
                // Example: user pair (2, x) against correct pair (4, y) adds the wrong mark and
                // then the correct one; with no user pair only the correct mark is added, and with
                // no correct pair a user pair still gets the wrong mark.
                if (correctPair != null) {
                    MarkInfo mark = MultiStepQuestionUtils.createBlankMark(material, correctPair,
                            container.getResources().getColor(R.color.ubb_fblank_correct_bg));
                    if (mark != null) {
                        ubbView.addMark(mark);
                    }
                }
                break;
            case 1010:
            case 1011:
                MultiStepQuestionUtils.showBlankHighlights(ubbView, material.content,
                        step.getHiddenSentenceIndexes());
                break;
            case 1012:
                // Parsed once and shared by every exit below; each early exit renders this plain
                // text with no marks.
                NodeTree nodeTree = new TextParser().parse("[p]" +
                        MultiStepQuestionUtils.extractPlainText(material.content) + "[/p]");
                if (answer instanceof ArgumentAnswer) {
                    ArgumentAnswer argumentAnswer = (ArgumentAnswer) answer;
                    // A missing or too short answer list, a non-group answer, or an empty group
                    // all fall back to plain rendering.
                    if (CollectionUtils.isEmpty(argumentAnswer.getAnswers()) ||
                            argumentAnswer.getAnswers().size() <= stepIndex) {
                        ubbView.setUbb(nodeTree, new UbbRenderer2(ubbView));
                        break;
                    }

                    Answer anAnswer = argumentAnswer.getAnswers().get(stepIndex);
                    if (!(anAnswer instanceof GroupAnswer)) {
                        ubbView.setUbb(nodeTree, new UbbRenderer2(ubbView));
                        break;
                    }

                    GroupAnswer groupAnswer = (GroupAnswer) anAnswer;
                    if (CollectionUtils.isEmpty(groupAnswer.getAnswers())) {
                        ubbView.setUbb(nodeTree, new UbbRenderer2(ubbView));
                        break;
                    }

                    List<MarkInfo> correctMarks = new LinkedList<>();
                    List<MarkInfo> wrongMarks = new LinkedList<>();
                    List<MarkInfo> noopMarks = new LinkedList<>();
                    // isCorrect is tested before isWrong, so an item with both flags counts as
                    // correct; items with neither become transparent marks.
                    for (GroupAnswer.MarkedItem item : groupAnswer.getAnswers()) {
                        if (item.isCorrect()) {
                            MarkInfo mark = MultiStepQuestionUtils.createBlankMark(material,
                                    new Pair<>(item.getIndex(), item.getWord()),
                                    container.getResources().getColor(R.color.ubb_fblank_correct_bg));
                            if (mark != null) {
                                correctMarks.add(mark);
                            }
                        } else if (item.isWrong()) {
                            MarkInfo mark = MultiStepQuestionUtils.createBlankMark(material,
                                    new Pair<>(item.getIndex(), item.getWord()),
                                    container.getResources().getColor(R.color.ubb_fblank_wrong_bg));
                            if (mark != null) {
                                wrongMarks.add(mark);
                            }
                        } else {
                            MarkInfo mark = MultiStepQuestionUtils.createBlankMark(material,
                                    new Pair<>(item.getIndex(), item.getWord()),
                                    Color.TRANSPARENT);
                            if (mark != null) {
                                noopMarks.add(mark);
                            }
                        }
                    }
                    List<MarkInfo> marks = new LinkedList<>();
                    // Each color group is merged on its own, so a correct range and a wrong range
                    // that overlap stay two separate marks.
                    marks.addAll(MarkInfoUtils.mergeOverlapping(correctMarks));
                    marks.addAll(MarkInfoUtils.mergeOverlapping(wrongMarks));
                    // The merged noop list is both added to marks and handed to createMarkPainter,
                    // so the painter's contains checks meet the same marks that the view will
                    // draw.
                    noopMarks = MarkInfoUtils.mergeOverlapping(noopMarks);
                    marks.addAll(noopMarks);
                    ubbView.setUbb(nodeTree, new UbbRenderer2(ubbView, new UbbRenderer3() {
                    }, createMarkPainter(ubbView, noopMarks)));
                    // The painter outlines the transparent marks, while correct and wrong marks
                    // keep their filled backgrounds.
                    ubbView.setMarkList(marks);
                    break;
                }

                // Reached when answer is not an ArgumentAnswer, giving the plain text without
                // marks.
                ubbView.setUbb(nodeTree, new UbbRenderer2(ubbView));
                break;
        }
        return ubbView;
    }

    /**
     * Same as renderStep; createPanelFactory uses it to draw step 0 into a new panel.
     */
    public static void renderStepInPanel(MaterialPanel panel, MultiStepNestQuestionAccessory accessory,
                                         Material material, Answer answer, Answer correctAnswer, int stepIndex) {
        renderStep(panel, accessory, material, answer, correctAnswer, stepIndex);
    }

    /**
     * True only for step type 87; none of the step types this class renders is 87.
     */
    public static boolean isSpecialStepType(int stepType) {
        return stepType == 87;
    }

    /**
     * Builds one page view per step on demand; each page view is its own key object, added in
     * instantiateItem and removed in destroyItem.
     */
    public static class StepPagerAdapter extends PagerAdapter {
        public final List<Step> steps;
        public final ArgumentAnswer userAnswers;
        public final ArgumentAnswer correctAnswers;
        public final Material material;

        public StepPagerAdapter(List<Step> steps, ArgumentAnswer userAnswers,
                                ArgumentAnswer correctAnswers, Material material) {
            this.steps = steps;
            this.userAnswers = userAnswers;
            this.correctAnswers = correctAnswers;
            this.material = material;
        }

        @Override
        public int getCount() {
            return steps.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A page's answers are the entries at its own position; a null ArgumentAnswer or a
            // list with no entry at position gives null.
            final Answer stepUserAnswer = userAnswers != null && position < userAnswers.getAnswers().size()
                    ? userAnswers.getAnswers().get(position) : null;
            final Answer stepCorrectAnswer = correctAnswers != null && position < correctAnswers.getAnswers().size()
                    ? correctAnswers.getAnswers().get(position) : null;
            LinearLayout pageView = new FbLinearLayout(container.getContext());
            pageView.setOrientation(LinearLayout.VERTICAL);
            pageView.setTag(position);

            // Step types not listed here produce an empty page that is still added to the pager.
            switch (steps.get(position).getStepType()) {
                case 1007:
                case 1008:
                case 1010:
                case 1011:
                    StepQuestionView.QuestionBlock block = MultiStepQuestionUtils.buildStepWithAnswers(steps.get(position),
                            stepUserAnswer, stepCorrectAnswer);
                    // When the answers differ, the block is shown twice under the two titles, with
                    // 1 and then 2 as setData's second argument; otherwise one view gets 3 and a
                    // 20dp bottom margin.
                    if (MultiStepQuestionUtils.isBlankAnswerDifferent(stepUserAnswer, stepCorrectAnswer)) {
                        ViewUtils5.addView(pageView, createTitleView(pageView.getContext(), "你的答案"));
                        StepQuestionView questionView = new StepQuestionView(container.getContext());
                        questionView.setData(block, 1, null);
                        ViewUtils5.addView(pageView, questionView);
                        ViewUtils5.addView(pageView, createTitleView(pageView.getContext(), "正确答案"));
                        StepQuestionView correctQuestionView = new StepQuestionView(pageView.getContext());
                        correctQuestionView.setData(block, 2, null);
                        ViewUtils5.addView(pageView, correctQuestionView);
                    } else {
                        StepQuestionView questionView = new StepQuestionView(container.getContext());
                        questionView.setData(block, 3, null);
                        ViewUtils5.addView(pageView, questionView);
                        ViewUtils5.setBottomMargin(questionView, DimenUtils.dp(20));
                    }
                    pageView.setPadding(DimenUtils.dp(20), 0, DimenUtils.dp(20), DimenUtils.dp(15));
                    break;
                case 1009:
                    TextView textView = new TextView(pageView.getContext());
                    textView.setText(steps.get(position).getStepContent());
                    textView.setTextColor(container.getResources().getColor(R.color.fb_black));
                    textView.setTextSize(18F);
                    ViewUtils5.addView(pageView, textView);
                    textView.setPadding(DimenUtils.dp(20), DimenUtils.dp(12), DimenUtils.dp(20), DimenUtils.dp(20));
                    break;
                case 1012:
                    // Type 1012 pages pass correctAnswers into renderSections, so both of its
                    // parts are driven by correctAnswers rather than userAnswers.
                    renderSections(pageView, position, correctAnswers, steps, material);
                    ViewUtils5.setBottomMargin(pageView, DimenUtils.dp(20));
                    break;
            }
            // PagerAdapter requires the page to be added to the container here, and returning the
            // same view makes it the key that isViewFromObject compares by identity.
            ViewUtils5.addView(container, pageView);
            return pageView;
        }

        /**
         * Gray 18sp heading with 15dp vertical padding, placed above the user's and the correct
         * answer views.
         */
        public final View createTitleView(Context context, String title) {
            TextView textView = new TextView(context);
            textView.setText(title);
            textView.setTextColor(0xFF666666);
            textView.setTextSize(18F);
            textView.setPadding(0, DimenUtils.dp(15), 0, DimenUtils.dp(15));
            return textView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The key is the page view itself, so it is removed from the container directly.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

    }

    /**
     * Returns a factory whose legacy material view is a new MaterialPanel rendered at step 0,
     * using the answer and the question's correct answer captured here.
     */
    public static QuestionViews.MaterialViewFactory createPanelFactory(Question question, Answer answer) {
        return new QuestionViews.MaterialViewFactory() {

            @Override
            public View createLegacyMaterialView(Context context, Material material, UbbView.SelectionListener selectionListener) {
                MaterialPanel panel = new MaterialPanel(context);
                // The cast treats accessory 114 as a MultiStepNestQuestionAccessory, as the
                // constructor does.
                MultiStepNestQuestionAccessory accessory = (MultiStepNestQuestionAccessory) AccessoryUtils.findAccessory(question.getAccessories(),
                        114);
                renderStepInPanel(panel, accessory, material, answer, question.correctAnswer, 0);
                return panel;
            }
        };
    }
}
