/*
 * Shows a multi-step question as a pager with one page per step. The constructor reads the steps
 * from the question's accessory with id 114 and collects their names. createView stacks an
 * optional StepProgressView above a WrapContentViewPager that StepPagerAdapter fills. Tapping a
 * progress step moves the pager, and each page change updates the progress bar. When the container
 * passed in is a MaterialPanel, each page change also redraws that panel for the new step through
 * fillPanel and renderStep, which mark the material text by step type from the user and correct
 * answers. createMaterialPanel builds such a panel already showing step 0.
 */
package com.vallenix.android.question.common.render;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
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
import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.accessory.MultiStepNestQuestionAccessory;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.ArgumentAnswer;
import com.vallenix.android.business.question.data.answer.GroupAnswer;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.MaterialPanel;
import com.vallenix.android.question.common.view.QuestionViewUtils;
import com.vallenix.android.question.common.view.argument.StepProgressView;
import com.vallenix.android.question.common.view.graphics.WrapContentViewPager;
import com.vallenix.android.question.common.view.yanyu.StepQuestionView;
import com.vallenix.android.ubb.MarkInfo;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ubb.render.inputrenders.BlankStyle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import unnamed.AccessoryUtils;
import unnamed.MarkAnswerUtils;
import unnamed.BaseItemView;
import unnamed.BlankRenderer2;
import unnamed.CategoryNode;
import unnamed.ClickedElement;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.DimenUtils;
import unnamed.FillBlankNode;
import unnamed.MarkRangeUtils;
import unnamed.NodeTree;
import androidx.viewpager.widget.PagerAdapter;
import io.reactivex.Observable;
import unnamed.SelectionRange;
import unnamed.AbstractBaseComponent;
import unnamed.TextParser;
import unnamed.UbbCanvasGroup;
import unnamed.UbbDrawHelper;
import unnamed.UbbContentRender;
import unnamed.UbbMarkDrawer;
import unnamed.UbbRenderer2;
import unnamed.UbbRenderer3;
import unnamed.UbbViewFactory;
import unnamed.ViewUtils5;

public class MultiStepRender extends BaseItemView {
    public final Activity activity;
    public final Question question;
    public final Answer answer;
    public final View container;
    public StepProgressView progressView;
    public WrapContentViewPager pager;
    /**
     * Starts empty so that createView can return null when no steps exist. It is replaced by the
     * accessory's list only when the accessory is found and its list has entries.
     */
    public List<MultiStepNestQuestionAccessory.Step> steps = new ArrayList<>();
    /**
     * Holds one name per entry of steps, in the same order, so an index in the progress bar is the
     * same as a pager position.
     */
    public List<String> stepNames = new ArrayList<>();

    public MultiStepRender(Activity activity, Question question, Answer answer, View container) {
        this.activity = activity;
        this.question = question;
        this.answer = answer;
        this.container = container;
        // When the accessory is missing or has no steps, the constructor returns early and steps
        // and stepNames stay as empty lists.
        MultiStepNestQuestionAccessory multiStep = (MultiStepNestQuestionAccessory) AccessoryUtils.find(question.getAccessories(), 114);
        if (multiStep == null || CollectionUtils.isEmpty(multiStep.getStepReadings())) {
            return;
        }
        this.steps = multiStep.getStepReadings();
        // blockingGet collects the mapped names synchronously on the calling thread, so stepNames
        // is filled before the constructor returns.
        stepNames = Observable.fromIterable(steps).map(step -> step.getStepName()).toList().blockingGet();
    }

    @Override
    public View createView() {
        // With no steps there is nothing to page, so no view is built and callers get null.
        if (steps.size() == 0) {
            return null;
        }

        LinearLayout container = new LinearLayout(activity);
        container.setOrientation(LinearLayout.VERTICAL);

        // The progress bar appears only when there are two or more steps. With a single step
        // progressView stays null, which onPageSelected checks before using it.
        if (stepNames.size() > 1) {
            progressView = new StepProgressView(activity);
            // The progress bar starts on index 0, which is the pager's first page.
            progressView.setSteps(stepNames, 0);
            progressView.setStepClickedCallback(i -> selectPage(i));
            ViewUtils5.addView(container, progressView);
            ViewUtils5.setMargins(progressView, DimenUtils.dp2px(5), DimenUtils.dp2px(25), DimenUtils.dp2px(5), 0);
        }

        Material material;
        // Takes the first entry of question.materials when that list has items, otherwise the
        // single question.material. The same material is later captured by onPageSelected for the
        // panel.
        if (CollectionUtils.isEmpty(question.materials)) {
            material = question.material;
        } else {
            material = question.materials.get(0);
        }

        pager = new WrapContentViewPager(activity);
        // Answers that are not ArgumentAnswer become null, and the adapter then treats every step
        // of that side as having no answer.
        ArgumentAnswer answer = this.answer instanceof ArgumentAnswer ? (ArgumentAnswer) this.answer : null;
        ArgumentAnswer correctAnswer = question.correctAnswer instanceof ArgumentAnswer ? (ArgumentAnswer) question.correctAnswer : null;
        pager.setAdapter(new StepPagerAdapter(steps, answer, correctAnswer, material));
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (progressView != null) {
                    progressView.setSteps(stepNames, position);
                }

                // This is the container field given to the constructor, not the local LinearLayout
                // of the same name, so the qualified form is needed.
                if (MultiStepRender.this.container instanceof MaterialPanel) {
                    // The accessory is looked up again on every page change instead of reusing the
                    // one read in the constructor.
                    MultiStepNestQuestionAccessory multiStep = (MultiStepNestQuestionAccessory) AccessoryUtils.find(question.getAccessories(), 114);
                    fillPanel((MaterialPanel) MultiStepRender.this.container, multiStep, material, MultiStepRender.this.answer, question.correctAnswer, position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ViewUtils5.addView(container, pager);
        return container;
    }

    /**
     * Called from progress-bar taps. The page change then reaches onPageSelected, which moves the
     * progress highlight and redraws the panel.
     */
    private void selectPage(Integer index) {
        pager.setCurrentItem(index);
    }

    /**
     * Only question type 87 is handled by this renderer.
     */
    public static boolean isSupported(int type) {
        return type == 87;
    }

    /**
     * Builds each step page when the pager asks for it. The page view itself is the key object, so
     * isViewFromObject compares by identity and destroyItem removes that view.
     */
    public static class StepPagerAdapter extends PagerAdapter {
        public final List<MultiStepNestQuestionAccessory.Step> steps;
        public final ArgumentAnswer userAnswer;
        public final ArgumentAnswer correctAnswer;
        public final Material material;

        public StepPagerAdapter(List<MultiStepNestQuestionAccessory.Step> steps, ArgumentAnswer userAnswer, ArgumentAnswer correctAnswer, Material material) {
            this.steps = steps;
            this.userAnswer = userAnswer;
            this.correctAnswer = correctAnswer;
            this.material = material;
        }

        @Override
        public int getCount() {
            return steps.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Answer userStepAnswer = null;
            Answer correctStepAnswer = null;
            // Each step's answer is taken by position from the ArgumentAnswer's list. A null
            // answer or a short list leaves it null: with two answers, position 2 gets null.
            if (userAnswer != null && position < userAnswer.getAnswers().size()) {
                userStepAnswer = userAnswer.getAnswers().get(position);
            }
            if (correctAnswer != null && position < correctAnswer.getAnswers().size()) {
                correctStepAnswer = correctAnswer.getAnswers().get(position);
            }
            LinearLayout linearLayout = new FbLinearLayout(container.getContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            // The page is tagged with its position so it can be told apart from the other pages
            // later.
            linearLayout.setTag(position);
            // Step types outside the listed cases get an empty page, which is still added to the
            // pager.
            switch (steps.get(position).getStepType()) {
                case 1007:
                case 1008:
                case 1010:
                case 1011:
                    StepQuestionView.Step fillBlankStep = MarkAnswerUtils.buildStepData(steps.get(position), userStepAnswer, correctStepAnswer);
                    // When the user's blanks differ from the correct ones, the page shows two
                    // StepQuestionViews under the labels 你的答案 and 正确答案, built with modes 1 and 2.
                    // Otherwise one view in mode 3 is shown with a 20dp bottom margin.
                    if (MarkAnswerUtils.isBlankAnswerDifferent(userStepAnswer, correctStepAnswer)) {
                        ViewUtils5.addView(linearLayout, createLabel(linearLayout.getContext(), "你的答案"));
                        StepQuestionView userStepQuestionView = new StepQuestionView(container.getContext());
                        userStepQuestionView.setData(fillBlankStep, 1, null);
                        ViewUtils5.addView(linearLayout, userStepQuestionView);

                        ViewUtils5.addView(linearLayout, createLabel(linearLayout.getContext(), "正确答案"));
                        StepQuestionView correctStepQuestionView = new StepQuestionView(linearLayout.getContext());
                        correctStepQuestionView.setData(fillBlankStep, 2, null);
                        ViewUtils5.addView(linearLayout, correctStepQuestionView);
                    } else {
                        StepQuestionView userStepQuestionView = new StepQuestionView(container.getContext());
                        userStepQuestionView.setData(fillBlankStep, 3, null);
                        ViewUtils5.addView(linearLayout, userStepQuestionView);
                        ViewUtils5.setBottomMargin(userStepQuestionView, DimenUtils.dp2px(20));
                    }
                    linearLayout.setPadding(DimenUtils.dp2px(20), 0, DimenUtils.dp2px(20), DimenUtils.dp2px(15));
                    break;
                // Type 1009 shows only the step content as plain 18sp text.
                case 1009:
                    TextView titleTextView = new TextView(linearLayout.getContext());
                    titleTextView.setText(steps.get(position).getStepContent());
                    titleTextView.setTextColor(container.getResources().getColor(R.color.fb_black));
                    titleTextView.setTextSize(18);
                    ViewUtils5.addView(linearLayout, titleTextView);
                    titleTextView.setPadding(DimenUtils.dp2px(20), DimenUtils.dp2px(12), DimenUtils.dp2px(20), DimenUtils.dp2px(20));
                    break;
                // Type 1012 builds its sections from the correct answer only; the user's step
                // answer is not used on this page.
                case 1012:
                    buildSections(linearLayout, position, correctAnswer, steps, material);
                    ViewUtils5.setBottomMargin(linearLayout, DimenUtils.dp2px(20));
                    break;
                default:
                    break;
            }
            // PagerAdapter expects the page to be attached to the container before instantiateItem
            // returns it.
            ViewUtils5.addView(container, linearLayout);
            return linearLayout;
        }

        /**
         * Creates a grey 18sp label with 15dp of padding above and below, used to head the two
         * answer views.
         */
        public final View createLabel(Context context, String content) {
            TextView titleTextView = new TextView(context);
            titleTextView.setText(content);
            titleTextView.setTextColor(0xFF666666);
            titleTextView.setTextSize(18);
            titleTextView.setPadding(0, DimenUtils.dp2px(15), 0, DimenUtils.dp2px(15));
            return titleTextView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same view that instantiateItem returned for this position.
            container.removeView((View) object);
        }
    }

    /**
     * Builds two items into the container through ViewListRenderer.renderAll. The first is a text
     * line about the word filled in, followed by the step content. The second is an expanded,
     * collapsible section showing the material with the required words of the correct answer
     * marked.
     */
    public static void buildSections(LinearLayout container, int stepIndex, ArgumentAnswer correctAnswer,
                                     List<MultiStepNestQuestionAccessory.Step> steps, Material material) {
        List<BaseItemView> factories = new LinkedList<>();
        factories.add(new AbstractBaseComponent() {
            @Override
            public View createView() {
                TextView textView = new TextView(container.getContext());
                Answer answer = null;
                // Reads the correct answer of the previous step. For stepIndex 2 with three
                // answers, index 1 is used. For stepIndex 0, or when the list is too short, answer
                // stays null.
                if (stepIndex - 1 >= 0 && correctAnswer != null && CollectionUtils.isNotEmpty(correctAnswer.getAnswers()) && correctAnswer.getAnswers().size() > stepIndex - 1) {
                    answer = correctAnswer.getAnswers().get(stepIndex - 1);
                }
                String sentence = MarkAnswerUtils.getBlankText(steps, answer, stepIndex);
                SpanUtils ssb = new SpanUtils();
                // When getBlankText returns empty text, the fixed line 你未选择横线处填入的词语 is shown
                // instead of the bold blue word.
                if (CollectionUtils.isEmptyText(sentence)) {
                    ssb.append("你未选择横线处填入的词语\n");
                } else {
                    ssb.append("你填入的词是：")
                            .append(sentence)
                            .setBold()
                            .setForegroundColor(container.getResources().getColor(R.color.fb_blue))
                            .append("\n");
                }
                // The step content always follows the first line, whichever branch built it.
                ssb.append(steps.get(stepIndex).getStepContent());
                textView.setText(ssb.create());
                textView.setTextColor(container.getResources().getColor(R.color.fb_black));
                textView.setTextSize(17);
                textView.setLineSpacing(DensityUtils.dp2px(4), 1);
                textView.setPadding(DimenUtils.dp2px(20), DimenUtils.dp2px(15), DimenUtils.dp2px(20), DimenUtils.dp2px(20));
                return textView;
            }
        });
        // The material is flattened to plain text and wrapped in one [p] paragraph, so mark
        // indexes refer to that plain text.
        factories.add(new SectionRender(container.getContext(), "正确答案",
                new UbbContentRender(container.getContext(), "[p]" + MarkAnswerUtils.extractPlainText(material.content) + "[/p]", container) {
                    @Override
                    public View createView() {
                        UbbView ubbView = (UbbView) super.createView();
                        // Each guard returns the unmarked view. The correct answer must exist,
                        // have an entry at stepIndex that is a GroupAnswer, and that entry must
                        // hold items.
                        if (correctAnswer == null) {
                            return ubbView;
                        }
                        if (CollectionUtils.isEmpty(correctAnswer.getAnswers()) || correctAnswer.getAnswers().size() <= stepIndex) {
                            return ubbView;
                        }
                        if (!(correctAnswer.getAnswers().get(stepIndex) instanceof GroupAnswer)) {
                            return ubbView;
                        }
                        GroupAnswer correctStepAnswer = (GroupAnswer) correctAnswer.getAnswers().get(stepIndex);
                        if (CollectionUtils.isEmpty(correctStepAnswer.getAnswers())) {
                            return ubbView;
                        }
                        List<MarkInfo> correctMarks = new LinkedList<>();
                        for (GroupAnswer.MarkedItem markedItem : correctStepAnswer.getAnswers()) {
                            // Only items flagged as required are marked. A null result from
                            // createBlankMark, meaning no mark could be made for that word, is
                            // skipped.
                            if (!markedItem.isRequired()) {
                                continue;
                            }
                            MarkInfo mark = MarkAnswerUtils.createBlankMark(material, new Pair<>(markedItem.getIndex(), markedItem.getWord()), context.getResources().getColor(R.color.ubb_fblank_correct_bg));
                            if (mark != null) {
                                correctMarks.add(mark);
                            }
                        }
                        // Overlapping marks are merged before they are set, so a character covered
                        // by two required words is drawn once.
                        ubbView.setMarkList(MarkRangeUtils.mergeOverlaps(correctMarks));
                        return ubbView;
                    }
                }, new SectionRender.SimpleCollapseStyle(), true, false).setExpanded(true));
        ViewListRenderer.renderAll(container, factories);
    }

    public static void fillPanel(MaterialPanel panel, final MultiStepNestQuestionAccessory multiStep, final Material material,
                                 Answer answer, Answer correctAnswer, int stepIndex) {
        // The step is null when the accessory is missing or stepIndex is past its list; renderStep
        // then returns an empty UbbView.
        MultiStepNestQuestionAccessory.Step step = multiStep != null && stepIndex < multiStep.getStepReadings().size() ? multiStep.getStepReadings().get(stepIndex) : null;
        // The panel calls back with its own material, which renderStep receives as
        // correctMaterial. The marks themselves are computed from the material passed to
        // fillPanel.
        panel.render(material, null,
                panelMaterial -> renderStep(panel, step, material, answer, stepIndex, correctAnswer, panelMaterial));
    }

    public static UbbView renderStep(MaterialPanel panel, MultiStepNestQuestionAccessory.Step step, Material material,
                                     Answer answer, int stepIndex, Answer correctAnswer, Material correctMaterial) {
        // A fresh UbbView is built on every call, so no marks carry over from an earlier step.
        UbbView ubbView = QuestionViewUtils.createUbbView(panel.getContext());
        if (step == null) {
            return ubbView;
        }
        switch (step.getStepType()) {
            case 1007:
            case 1008:
                // For types 1007 and 1008 the parsed text has the step's hidden sentences removed,
                // and fill-blank nodes are drawn with the NOP blank style.
                NodeTree node = new TextParser().parse(material.content);
                NodeTree contentNode = MarkAnswerUtils.hideSentences(node, step.getHiddenSentenceIndexes());
                ubbView.setUbb(contentNode, new UbbRenderer2(ubbView, new UbbRenderer3() {
                    @Override
                    public ClickedElement renderUbb(UbbView ubbView, CategoryNode node) {
                        if (node instanceof FillBlankNode) {
                            BlankRenderer2 blankElement = new BlankRenderer2(ubbView, node);
                            blankElement.applyStyle(BlankStyle.NOP);
                            return blankElement;
                        }

                        ClickedElement element = UbbViewFactory.createElementView(this, ubbView, node);
                        return element;
                    }
                }));
                // The mark list is cleared after setUbb, so this view shows no marks at all.
                ubbView.getMarkList().clear();
                break;
            case 1009:
                ubbView.setUbb("[p]" + MarkAnswerUtils.extractPlainText(material.content) + "[/p]");
                // Each pair holds a position and a word for this step. equals compares both parts,
                // so the same word at another position still counts as different.
                Pair<Integer, String> answerWord = MarkAnswerUtils.getBlankPair(answer, stepIndex);
                Pair<Integer, String> correctAnswerWord = MarkAnswerUtils.getBlankPair(correctAnswer, stepIndex);
                // The user's word gets the wrong colour only when it exists and differs from the
                // correct word. The correct word is marked whenever it is known and found.
                if (answerWord != null && !answerWord.equals(correctAnswerWord)) {
                    // 展示错误答案
                    MarkInfo mark = MarkAnswerUtils.createBlankMark(material, answerWord, panel.getResources().getColor(R.color.ubb_fblank_wrong_bg));
                    if (mark != null) {
                        ubbView.addMark(mark);
                    }
                }
                if (correctAnswerWord != null) {
                    // 展示正确答案
                    MarkInfo mark = MarkAnswerUtils.createBlankMark(material, correctAnswerWord, panel.getResources().getColor(R.color.ubb_fblank_correct_bg));
                    if (mark != null) {
                        ubbView.addMark(mark);
                    }
                }
                break;
            case 1010:
            case 1011:
                // Types 1010 and 1011 hand the whole view to showBlankHighlights with the step's
                // hidden sentence indexes.
                MarkAnswerUtils.showBlankHighlights(ubbView, material.content, step.getHiddenSentenceIndexes());
                break;
            case 1012:
                // Parsed once here and used both by the marked render and by the fallback below.
                NodeTree node2 = new TextParser().parse("[p]" + MarkAnswerUtils.extractPlainText(material.content) + "[/p]");
                if (answer instanceof ArgumentAnswer) {
                    ArgumentAnswer argumentAnswer = (ArgumentAnswer) answer;
                    // The marked render needs an ArgumentAnswer with a GroupAnswer holding items
                    // at stepIndex. Any other shape falls through to the plain fallback render.
                    if (!CollectionUtils.isEmpty(argumentAnswer.getAnswers()) && argumentAnswer.getAnswers().size() > stepIndex && argumentAnswer.getAnswers().get(stepIndex) instanceof GroupAnswer) {
                        GroupAnswer groupAnswer = (GroupAnswer) argumentAnswer.getAnswers().get(stepIndex);
                        if (!CollectionUtils.isEmpty(groupAnswer.getAnswers())) {
                            List<MarkInfo> markList = new LinkedList<>();
                            List<MarkInfo> errorMarkList = new LinkedList<>();
                            List<MarkInfo> emptyMarkList = new LinkedList<>();
                            // Each item goes into exactly one list. Correct items get the correct
                            // background, wrong items the wrong background, and all other items
                            // colour 0 in the gray list.
                            for (GroupAnswer.MarkedItem item : groupAnswer.getAnswers()) {
                                if (item.isCorrect()) {
                                    MarkInfo mark = MarkAnswerUtils.createBlankMark(material, new Pair<>(item.getIndex(), item.getWord()), panel.getResources().getColor(R.color.ubb_fblank_correct_bg));
                                    if (mark != null) {
                                        markList.add(mark);
                                    }
                                } else if (item.isWrong()) {
                                    MarkInfo mark = MarkAnswerUtils.createBlankMark(material, new Pair<>(item.getIndex(), item.getWord()), panel.getResources().getColor(R.color.ubb_fblank_wrong_bg));
                                    if (mark != null) {
                                        errorMarkList.add(mark);
                                    }
                                } else {
                                    MarkInfo mark = MarkAnswerUtils.createBlankMark(material, new Pair<>(item.getIndex(), item.getWord()), 0);
                                    if (mark != null) {
                                        emptyMarkList.add(mark);
                                    }
                                }
                            }
                            // Each list is merged on its own, so a correct and a wrong range that
                            // overlap are not joined into one mark. The final list holds correct,
                            // then wrong, then gray marks.
                            List<MarkInfo> illegal = new LinkedList<>();
                            illegal.addAll(MarkRangeUtils.mergeOverlaps(markList));
                            illegal.addAll(MarkRangeUtils.mergeOverlaps(errorMarkList));
                            List<MarkInfo> grayList = MarkRangeUtils.mergeOverlaps(emptyMarkList);
                            illegal.addAll(grayList);

                            // The gray marks are also handed to the drawer, which takes them out
                            // of the normal pass and paints them separately after the text.
                            ubbView.setUbb(node2, new UbbRenderer2(ubbView, new UbbRenderer3() {
                                @Override
                                public ClickedElement renderUbb(UbbView ubbView, CategoryNode node) {
                                    ClickedElement element = UbbViewFactory.createElementView(this, ubbView, node);
                                    return element;
                                }
                            }, createMarkRender(ubbView, grayList)));
                            ubbView.setMarkList(illegal);
                            // Breaking here skips the fallback render below.
                            break;
                        }
                    }
                }
                // fallback
                ubbView.setUbb(node2, new UbbRenderer2(ubbView));
                break;
            default:
                break;
        }
        return ubbView;
    }

    /**
     * Returns a drawer for a UbbView. Marks found in the given list, matched with equals, are left
     * out of the normal pass before the text. After the text they are painted as rectangles in the
     * fb_correct colour, while all other marks go through drawMarksNoop.
     */
    public static UbbMarkDrawer createMarkRender(UbbView ubbView, List<MarkInfo> marks) {
        Paint focusedBg = new Paint(Paint.ANTI_ALIAS_FLAG);
        // focusedBorder is the same Paint object as focusedBg. The 2dp width and STROKE style
        // therefore apply to focusedBg, and the rectangles drawn after the text are outlines.
        Paint focusedBorder = focusedBg;
        focusedBorder.setStrokeWidth(DimenUtils.dp2px(2));
        focusedBorder.setStyle(Paint.Style.STROKE);
        return new UbbMarkDrawer() {
            @Override
            public void drawBeforeText(UbbCanvasGroup ubbCanvasGroup, Canvas canvas, Paint paint, List<MarkInfo> list) {
                if (CollectionUtils.isEmpty(list)) {
                    return;
                }
                if (CollectionUtils.isEmpty(marks)) {
                    UbbDrawHelper.drawMarks(this, ubbCanvasGroup, canvas, paint, list);
                    return;
                }
                List<MarkInfo> target = new LinkedList<>(list);
                // removeAll relies on MarkInfo equality, so only marks equal to ones in the gray
                // list are dropped from the normal pass.
                target.removeAll(marks);
                UbbDrawHelper.drawMarks(this, ubbCanvasGroup, canvas, paint, target);
            }

            @Override
            public void drawAfterText(UbbCanvasGroup ubbCanvasGroup, Canvas canvas, Paint paint, List<MarkInfo> list) {
                if (CollectionUtils.isEmpty(list)) {
                    return;
                }
                for (MarkInfo mark : list) {
                    if (!marks.contains(mark)) {
                        UbbDrawHelper.drawMarksNoop(this, ubbCanvasGroup, canvas, focusedBg, Collections.singletonList(mark));
                        continue;
                    }
                    List<Rect> positionList = ubbCanvasGroup.getRects(mark.startIndex, mark.endIndex);
                    // A mark that maps to no rectangles on screen is skipped.
                    if (positionList.size() == 0) {
                        continue;
                    }
                    focusedBg.setColor(ubbView.getResources().getColor(R.color.fb_correct));
                    for (Rect position : positionList) {
                        canvas.drawRect(position, focusedBg);
                    }
                }
            }

            @Override
            public void drawOverlay(UbbCanvasGroup ubbCanvasGroup, UbbView ubbView, Canvas canvas,
                                      SelectionRange selectionRange, Paint paint) {
                // Selection is drawn by the shared helper, unchanged by the gray-list handling.
                UbbDrawHelper.drawSelection(this, ubbCanvasGroup, ubbView, canvas, selectionRange, paint);
            }
        };
    }

    /**
     * Builds the panel for step 0, matching the page the pager shows first. Later page changes in
     * MultiStepRender redraw it through fillPanel.
     */
    public static MaterialPanel createMaterialPanel(Activity activity, Material material, Question question,
                                                    Answer answer) {
        MaterialPanel panel = new MaterialPanel(activity);
        MultiStepNestQuestionAccessory multiStep = (MultiStepNestQuestionAccessory) AccessoryUtils.find(question.getAccessories(), 114);
        fillPanel(panel, multiStep, material, answer, question.correctAnswer, 0);
        return panel;
    }
}
