/*
 * Displays the reading material for an English question suite as UBB text, with an optional extra
 * block and a sticky copy of it that appears once the scroll passes the block. bindMaterial sets
 * the content, marks, click forwarding, the extra block and the scroll behaviour, then restyles
 * the blanks in all three UbbViews. For each blank, applyAnswerStyles finds the matching question
 * by index and shows the correct choice, a placeholder for an unanswered blank, or the user's
 * choices coloured by correctness. defaultStyle holds the colours of the first blank seen, which
 * are used to restore blanks later, and materialKey, an MD5 hex of the content, names the scratch
 * target.
 */
package com.vallenix.android.module.kaoyan.english.exercise.question;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.ui.container.FbFrameLayout;
import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite;
import com.vallenix.android.module.kaoyan.english.exercise.databinding.KaoyanEnglishExerciseMaterialViewBinding;
import com.vallenix.android.split.question.common.view.UbbMarkProcessor;
import com.vallenix.android.ubb.UbbView;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.BlankRenderer;
import unnamed.ChoiceUtils;
import unnamed.ClickedElement;
import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import androidx.arch.core.util.Function;
import unnamed.Md5Utils;
import unnamed.OptionPanelPresenter;
import unnamed.QuestionLabels;
import unnamed.ScratchContainer;
import unnamed.ScratchTarget;
import unnamed.ScrollScratchTarget;
import unnamed.TextNode;
import unnamed.UbbStyle;
import unnamed.ViewHelper2;

public class EnglishMaterialView extends FbFrameLayout implements ScratchContainer {

    /**
     * Inflated in the constructor and attached to this view, so every child view is available from
     * the moment the view is constructed.
     */
    public KaoyanEnglishExerciseMaterialViewBinding binding;

    /**
     * Null until bindMaterial receives non-empty content; getScratchTargets uses it to make the
     * scroll target id.
     */
    @Nullable
    public String materialKey;
    /**
     * Copied from the first blank that applyAnswerStyles sees and never replaced afterwards, so
     * later bindings restore colours taken from that first blank.
     */
    @Nullable
    public UbbStyle defaultStyle = null;

    public EnglishMaterialView(Context context) {
        this(context, null);
    }

    public EnglishMaterialView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnglishMaterialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = KaoyanEnglishExerciseMaterialViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public UbbView getMaterialUbbView() {
        return binding.materialUbb;
    }

    public ViewGroup getTopContainer() {
        return binding.materialTopContainer;
    }

    /**
     * A null view or consumer leaves any existing click listener in place.
     */
    public final void bindElementClick(UbbView ubbView, Consumer<Integer> clickConsumer) {
        if (ubbView != null && clickConsumer != null) {
            ubbView.setElementClickListener((v, e, ev) -> onElementClick(clickConsumer, v, e, ev));
        }
    }

    public void bindMaterial(@Nullable QuestionSuite suite,
                             boolean showResult,
                             boolean checkCorrect,
                             Function<Long, Answer> answerGetter,
                             String source, String content, String extra, @Nullable UbbView.SelectionListener mark,
                             Consumer<Integer> questionIndexClickListener) {
        // Empty content returns before anything changes, so the previous material, key and blank
        // styles stay on screen.
        if (CollectionUtils.isEmpty(content)) {
            return;
        }

        materialKey = Md5Utils.hexOfString(content);

        new ViewHelper2(this).setText(R.id.source, String.format(Locale.getDefault(), "来源：%s", source))
                .setVisibility(R.id.question_tip, View.GONE);

        binding.materialUbb.setScrollView(binding.materialScrollView);
        binding.materialUbb.setUbb(content);
        // Text selection is enabled only when a mark delegate is given.
        binding.materialUbb.setSelectable(mark != null);
        binding.materialUbb.setDelegate(mark);
        // Saved marks are loaded only when the delegate is a UbbMarkProcessor with a non-null mark
        // source.
        if (mark != null && mark instanceof UbbMarkProcessor) {
            UbbMarkProcessor.MarkSource markSource = ((UbbMarkProcessor) mark).getMarkSource();
            if (markSource != null) {
                binding.materialUbb.setMarkList(markSource.getMarks());
            }
        }
        bindElementClick(binding.materialUbb, questionIndexClickListener);

        // Without extra text both copies are hidden and the scroll listener is cleared, so a
        // listener left from an earlier binding cannot reveal the sticky copy.
        if (CollectionUtils.isEmpty(extra)) {
            binding.materialExtra.setVisibility(View.GONE);
            binding.materialExtraStick.setVisibility(View.GONE);
            NestedScrollView scrollView = findViewById(R.id.material_scroll_view);
            scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
        } else {
            binding.materialExtra.setVisibility(View.VISIBLE);
            // The sticky copy starts hidden and is shown only while the material is scrolled past
            // the top of the extra block.
            binding.materialExtraStick.setVisibility(View.INVISIBLE);
            binding.materialExtra.setUbb(extra);
            binding.materialExtraStick.setUbb(extra);
            bindElementClick(binding.materialExtra, questionIndexClickListener);
            bindElementClick(binding.materialExtraStick, questionIndexClickListener);
            NestedScrollView scrollView = findViewById(R.id.material_scroll_view);
            scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // For example, with the extra block's top at 800, a scrollY of 801 shows the
                    // sticky copy and a scrollY of 800 hides it.
                    if (scrollView.getScrollY() > binding.materialExtra.getTop()) {
                        binding.materialExtraStick.setVisibility(VISIBLE);
                    } else {
                        binding.materialExtraStick.setVisibility(View.INVISIBLE);
                    }
                }
            });
        }

        // With a null suite the blanks keep their current styles.
        if (suite != null) {
            applyStylesToAll(suite, showResult, checkCorrect, answerGetter);
        }
    }

    /**
     * Forwards the question index of a clicked TextNode and returns true; a click on any other
     * element returns false.
     */
    public static boolean onElementClick(Consumer<Integer> clickConsumer, ClickedElement clickedElement, int x, int y) {
        if (clickedElement.getElement() instanceof TextNode) {
            clickConsumer.accept(((TextNode) clickedElement.getElement()).getQuestionIndex());
            return true;
        }
        return false;
    }

    /**
     * Both answers must be choice answers and ChoiceUtils.compare must return exactly 1. Any other
     * result counts as not equal.
     */
    public static boolean isChoiceEqual(Answer answer, Answer correctAnswer) {
        return answer instanceof ChoiceAnswer
                && correctAnswer instanceof ChoiceAnswer
                && ChoiceUtils.compare((ChoiceAnswer) answer, (ChoiceAnswer) correctAnswer) == 1;
    }

    @Nullable
    public static EnglishQuestion findQuestionByIndex(QuestionSuite qs, int questionIndex) {
        for (EnglishQuestion q : qs.getQuestions()) {
            // Uses the paper index when it is positive and the show index otherwise; for example,
            // paper index 0 and show index 3 matches 3. The first match wins, and null means no
            // question has that index.
            int index = q.getPaperQuestionIndex() > 0 ? q.getPaperQuestionIndex() : q.getShowIndex();
            if (index == questionIndex) {
                return q;
            }
        }
        return null;
    }

    /**
     * Joins one label per chosen index with commas and no spaces; for example, indexes 0 and 2
     * give the labels for options 0 and 2 as "A,C"-style text. Every index must be within the
     * options array.
     */
    public static String formatChoices(Question question, ChoiceAnswer answer) {
        String[] options = OptionPanelPresenter.getOptionsFrom(question.accessories);
        int[] choice = ChoiceUtils.toChoiceIndexes(answer.getChoice());
        StringBuilder sb = new StringBuilder();
        for (int current : choice) {
            String option = EnglishExerciseUtils.getOptionLabel(question, current, options[current]);
            if (sb.length() > 0) {
                option = "," + option;
            }
            sb.append(option);
        }
        return sb.toString();
    }

    /**
     * Rewrites the value and colours of every blank in place, then requests a redraw.
     */
    public final void applyAnswerStyles(UbbView ubbView, @Nullable Function<Long, Answer> answerGetter, QuestionSuite qs, boolean showResult, boolean checkCorrect) {
        if (ubbView == null) {
            return;
        }
        // Views that are GONE, such as the extra views when no extra text is bound, are skipped.
        if (ubbView.getVisibility() == View.GONE) {
            return;
        }

        Resources resources = ubbView.getResources();
        boolean flavorYingYu = "yingyu".equals(FbAppConfig.getInstance().getFlavor());
        // The suite must hold at least one question, since only the first question's category is read.
        boolean gridLayout = QuestionLabels.getQuestionCategory(qs.getQuestions().get(0)) == 1;

        // Each blank's element is cast to TextNode, so every BlankRenderer must wrap a TextNode.
        for (BlankRenderer choiceTag : ubbView.getElements(BlankRenderer.class)) {
            TextNode node = (TextNode) choiceTag.getElement();
            UbbStyle style = node.getUbbStyle();
            // The copy is taken before the flavour reset below, so it holds the blank's own
            // colours.
            if (defaultStyle == null) {
                defaultStyle = copyStyle(style);
            }

            // The "yingyu" flavour clears underline, border and background to 0 on every blank
            // before any other styling.
            if (flavorYingYu) {
                style.setUnderlineColor(0);
                style.setBorderColor(0);
                style.setBorderWidth(0);
                style.setBackgroundColor(0);
            }

            EnglishQuestion question = findQuestionByIndex(qs, node.getQuestionIndex());
            // A blank with no matching question keeps its value; only the flavour reset above
            // applies to it.
            if (question == null) {
                continue;
            }

            Answer answer = answerGetter == null ? null : answerGetter.apply(question.id);
            // When checking, a choice-type correct answer is always shown in black whatever the
            // user answered, and the remaining steps are skipped.
            if (checkCorrect && question.getCorrectAnswer() instanceof ChoiceAnswer) {
                ChoiceAnswer correctAnswer = (ChoiceAnswer) question.getCorrectAnswer();
                String choice = formatChoices(question, correctAnswer);
                node.setValue(choice);
                style.setTextColor(resources.getColor(R.color.fb_black));
                if (!flavorYingYu) {
                    style.setBackgroundColor(resources.getColor(R.color.fb_white));
                    style.setBorderColor(resources.getColor(R.color.fb_blue));
                }
                continue;
            }

            // Unanswered blanks turn gray. With showResult they get display mode 6 and a tip only
            // in the grid layout; otherwise a tip is shown only in the "yingyu" flavour.
            boolean any = answer != null && answer.isAnswered();
            if (!any) {
                style.setTextColor(resources.getColor(R.color.fb_gray));
                String tip = "";
                if (showResult) {
                    style.setDisplayMode(6);
                    tip = gridLayout ? "未作答" : "";
                    node.setValue(tip);
                } else {
                    tip = flavorYingYu ? "点击答题" : "";
                    node.setValue(tip);
                }
                if (!flavorYingYu && defaultStyle != null) {
                    style.setBackgroundColor(defaultStyle.getBackgroundColor());
                    style.setBorderColor(defaultStyle.getBorderColor());
                }
            }
            // Answered choice blanks show the user's choices, coloured correct or wrong when
            // results are shown, or in the default text colour otherwise. Answered blanks that are
            // not choices keep their value and text colour.
            if (any && answer instanceof ChoiceAnswer) {
                node.setValue(formatChoices(question, (ChoiceAnswer) answer));
                if (showResult) {
                    int correct = resources.getColor(R.color.kaoyan_wordbase_option_correct);
                    int wrong = resources.getColor(R.color.kaoyan_wordbase_option_wrong);
                    style.setTextColor(isChoiceEqual(answer, question.getCorrectAnswer()) ? correct : wrong);
                } else {
                    if (defaultStyle != null) {
                        style.setTextColor(defaultStyle.getTextColor());
                    }
                }
                if (!flavorYingYu) {
                    style.setBackgroundColor(resources.getColor(R.color.fb_white));
                    style.setBorderColor(resources.getColor(R.color.fb_blue));
                }
            }
        }
        // postInvalidate redraws the view after the style changes, and it can be called from any
        // thread.
        ubbView.postInvalidate();
    }

    /**
     * Only the text, background and border colours are copied; underline colour, border width and
     * display mode are not.
     */
    public static UbbStyle copyStyle(UbbStyle style) {
        UbbStyle copy = new UbbStyle();
        copy.setTextColor(style.getTextColor());
        copy.setBackgroundColor(style.getBackgroundColor());
        copy.setBorderColor(style.getBorderColor());
        return copy;
    }

    /**
     * Styles the three views in order; any view that is GONE is left unchanged.
     */
    public void applyStylesToAll(QuestionSuite qs, boolean showResult, boolean checkCorrect, @Nullable Function<Long, Answer> answerGetter) {
        applyAnswerStyles(binding.materialUbb, answerGetter, qs, showResult, checkCorrect);
        applyAnswerStyles(binding.materialExtra, answerGetter, qs, showResult, checkCorrect);
        applyAnswerStyles(binding.materialExtraStick, answerGetter, qs, showResult, checkCorrect);
    }

    /**
     * The tip is made visible only when the text is non-empty; the text itself is not set here,
     * only the visibility and the click listener.
     */
    public void setTipClickListener(String tipText, View.OnClickListener clickListener) {
        new ViewHelper2(this)
                .setVisibility(R.id.question_tip, CollectionUtils.isEmpty(tipText) ? View.GONE : View.VISIBLE)
                .setOnClickListener(R.id.question_tip, clickListener);
    }

    @NonNull
    @Override
    public List<ScratchTarget> getScratchTargets() {
        // Returns one scroll target whose id is "material_panel_" followed by the content key, or
        // followed by 0 when nothing has been bound.
        return Collections.singletonList(new ScrollScratchTarget(binding.materialScrollView,
                "material_panel_" + (materialKey == null ? 0 : materialKey), true));
    }
}
