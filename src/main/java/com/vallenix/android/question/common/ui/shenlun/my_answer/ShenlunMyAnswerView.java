/*
 * Shows a user's own answer together with its grading: the answer text rendered as UBB, optional
 * per-aspect score rows, an overall score line and a combined weaknesses/strengths diagnosis
 * block. bindAnswer is the entry point. It builds the AnalysisTextBuilder3 that the click listener
 * later queries, renders the answer, and then calls the three section binders in turn. Sections
 * with no data hide their container. Tapping an image span in the answer shows the diagnoses that
 * span references in an anchored popup, and feedback callbacks on the mark processors open a
 * QuestionFeedbackDialog.
 */
package com.vallenix.android.question.common.ui.shenlun.my_answer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.vallenix.android.business.question.data.ExerciseAnalysis;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.ui.container.FbConstraintLayout;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.data.shenlun.report.Diagnose;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.question.common.data.shenlun.report.ScoreAnalysis;
import com.vallenix.android.question.common.databinding.QuestionAspectScoreItemBinding;
import com.vallenix.android.question.common.databinding.ShenlunMyAnswerViewBinding;
import com.vallenix.android.question.common.dialog.QuestionFeedbackDialog;
import com.vallenix.android.question.common.view.UbbMarkProcessor;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.PopupMenu;

import java.util.List;

import unnamed.AnalysisTextBuilder3;
import unnamed.CategoryNode;
import unnamed.ChineseNumberFormatter;
import unnamed.ClickedElement;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.CompositeNode;
import unnamed.DiagnoseSpanHelper;
import unnamed.DimenUtils;
import unnamed.FeedbackGuideDialog;
import unnamed.HexCodec;
import unnamed.ImageSpanElementView;
import unnamed.ImageSpanView;
import unnamed.Mapper;
import unnamed.NodeTree;
import unnamed.QuestionTextUtils;
import unnamed.RichTextBuilder;
import unnamed.StringUtils4;
import unnamed.StringUtils5;
import unnamed.TextParser;
import unnamed.TextStyle3;
import unnamed.UbbRenderer;
import unnamed.UbbRenderer2;
import unnamed.UbbTouchHelper;

public class ShenlunMyAnswerView extends FbConstraintLayout {

    /**
     * Inflated in init with this view as its parent; every bind method writes into its child
     * views, so init must have run before any bind call.
     */
    public ShenlunMyAnswerViewBinding binding;

    /**
     * Set by bindAnswer and read by elementClickListener to turn a span's score ids into scores,
     * so bindAnswer must run before a click can be handled.
     */
    public AnalysisTextBuilder3 answerProvider;

    public ShenlunMyAnswerView(Context context) {
        super(context);
    }

    public ShenlunMyAnswerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShenlunMyAnswerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        binding = ShenlunMyAnswerViewBinding.inflate(inflater, this);
        // Only the horizontal padding is forced to 20dp; the top and bottom padding keep the
        // values from attributes.
        setPadding(DimenUtils.dpToPx(20), getPaddingTop(), DimenUtils.dpToPx(20), getPaddingBottom());
    }

    /**
     * The context must be an FbActivity, because the dialog paths cast it. The mapper is called
     * with a key per section and question: question 42 gives "my_answer_42" here and "diagnose_42"
     * in bindDiagnose, so each section gets its own mark processor.
     */
    public void bindAnswer(String course, long exerciseId, int exerciseType, QuestionAnalysis answer, ViewGroup scrollView, Mapper<String, UbbMarkProcessor> editUbbMarkProcessor) {
        // Built first because getAnswerText supplies the markup rendered below, and the click
        // listener resolves score ids through it.
        answerProvider = new AnalysisTextBuilder3("", answer, getResources());
        binding.myAnswerView.setLineSpacing(HexCodec.floatToIntHalfUp(10));
        binding.myAnswerView.setElementClickListener(elementClickListener);
        binding.myAnswerView.setScrollView(scrollView);

        UbbMarkProcessor ubbMarkProcessor = editUbbMarkProcessor.invoke(String.format("my_answer_%s", answer.getQuestionId()));

        // 特定题型：显示反馈引导弹窗，并支持对答案内容反馈
        if (QuestionTextUtils.isSpecialType(answer.getQuestionType())) {
            // Shown on every bindAnswer call for a question of this type, not once per view.
            new FeedbackGuideDialog(getContext(), ((FbActivity) getContext()).getDialogManager3()).show();
            // The string passed to the callback becomes the report type of the feedback dialog.
            ubbMarkProcessor.setFeedbackCallback((str) -> showAnswerFeedback(course, exerciseId, answer, exerciseType, str));
        }
        UbbRenderer.render(binding.myAnswerView, answerProvider.getAnswerText(), null, ubbMarkProcessor);
        ScoreAnalysis sa = answer.getScoreAnalysis();
        bindAspectScores(answer, sa);
        bindScore(sa);
        bindDiagnose(course, exerciseId, exerciseType, answer, scrollView, editUbbMarkProcessor);
    }

    /**
     * Rebuilds the aspect rows from analysis.exerciseAnalysis. The row list is hidden when that
     * object is null or its aspectScores list is empty.
     */
    public final void bindAspectScores(QuestionAnalysis analysis, ScoreAnalysis sa) {
        ExerciseAnalysis exerciseAnalysis = analysis.exerciseAnalysis;
        if (exerciseAnalysis == null || CollectionUtils.isEmpty(exerciseAnalysis.aspectScores)) {
            binding.aspectScores.setVisibility(GONE);
        } else {
            binding.aspectScores.setVisibility(VISIBLE);
            // Existing rows are cleared first, so binding the view again does not pile up
            // duplicate rows.
            binding.aspectScores.removeAllViews();
            for (ExerciseAnalysis.AspectScore item : analysis.exerciseAnalysis.aspectScores) {
                // Inflated with attachToRoot false so that the container supplies the layout
                // params; the row is added explicitly below.
                QuestionAspectScoreItemBinding itemBinding = QuestionAspectScoreItemBinding.inflate(LayoutInflater.from(
                                getContext()),
                        binding.aspectScores, false);
                itemBinding.aspectName.setText(String.format("%s：", item.name));
                // The score goes through ChineseNumberFormatter.formatDouble with 1 as its
                // precision argument, and the 分 unit is appended.
                itemBinding.aspectScore.setText(String.format("%s分", ChineseNumberFormatter.formatDouble(item.score, 1)));
                binding.aspectScores.addView(itemBinding.getRoot());
            }
        }
    }

    /**
     * Returns without touching the container when the answer or its diagnose is null, so the
     * container keeps whatever visibility it already had. Otherwise issues come before advantages.
     * Each joined list gets a bold coloured label through insertAtParagraphEnd: red for
     * weaknesses, blue for strengths.
     */
    public final void bindDiagnose(String course, long exerciseId, int exerciseType, QuestionAnalysis answer, ViewGroup scrollView, Mapper<String, UbbMarkProcessor> editUbbMarkProcessor) {
        if (answer == null) {
            return;
        }
        Diagnose diagnose = answer.getDiagnose();
        if (diagnose == null) {
            return;
        }
        String advantages = StringUtils4.join(diagnose.getAdvantages());
        String issues = StringUtils4.join(diagnose.getIssues());
        StringBuilder diagnoseContent = new StringBuilder();
        if (CollectionUtils.isNotEmptyText(issues)) {
            diagnoseContent.append(UbbTouchHelper.insertAtParagraphEnd(issues, wrapWithColorTag("缺点：", getResources().getColor(R.color.fb_red))));
        }
        if (CollectionUtils.isNotEmptyText(advantages)) {
            // The empty paragraph separates the two parts only when both are present; with
            // advantages alone there is no leading separator.
            if (CollectionUtils.isNotEmptyText(diagnoseContent)) {
                diagnoseContent.append("[p][/p]");
            }
            diagnoseContent.append(UbbTouchHelper.insertAtParagraphEnd(advantages, wrapWithColorTag("优点：", getResources().getColor(R.color.fb_blue))));
        }
        // Both lists joined to empty text hide the whole block.
        if (CollectionUtils.isEmptyText(diagnoseContent)) {
            binding.diagnoseContainer.setVisibility(GONE);
        } else {
            binding.diagnoseContainer.setVisibility(VISIBLE);
            binding.diagnoseView.setScrollView(scrollView);
            // A separate processor key keeps diagnose marks apart from the answer marks.
            UbbMarkProcessor ubbMarkProcessor = editUbbMarkProcessor.invoke(String.format("diagnose_%s", answer.getQuestionId()));
            ubbMarkProcessor.setFeedbackCallback((str) -> showDiagnoseFeedback(course, exerciseId, answer, exerciseType, str));
            UbbRenderer.render(binding.diagnoseView, diagnoseContent.toString(), null, ubbMarkProcessor);
        }
    }

    /**
     * Shown only for a non-null analysis whose full mark is above zero; a full mark of 0 or less
     * hides the line. Both numbers are formatted with precision argument 1, and the total gets a
     * leading slash and the 分 unit.
     */
    public final void bindScore(ScoreAnalysis scoreAnalysis) {
        if (scoreAnalysis != null && !(scoreAnalysis.getFullMark() <= 0)) {
            binding.scoreContainer.setVisibility(VISIBLE);
            binding.solutionAnswerScoreMine.setText(ChineseNumberFormatter.formatDouble(scoreAnalysis.getScore(), 1));
            binding.solutionAnswerScoreTotal.setText(String.format("/%s分", ChineseNumberFormatter.formatDouble(scoreAnalysis.getFullMark(), 1)));
        } else {
            binding.scoreContainer.setVisibility(GONE);
        }
    }

    /**
     * Acts only on image spans. The span's src carries a diagnose type and the referenced score
     * ids, which answerProvider resolves into scores and DiagnoseSpanHelper turns into diagnoses.
     * Returns true only when at least one diagnose was found and the popup was shown, and false in
     * every other case.
     */
    public final UbbView.ElementClickListener elementClickListener = new UbbView.ElementClickListener() {
        @Override
        public boolean onElementClick(ClickedElement element, int clickedSpannable, int clickedPosition) {
            if (element instanceof ImageSpanElementView) {
                // Assumes the node behind an ImageSpanElementView is an ImageSpanView; its extra_
                // parameter is the src DiagnoseSpanHelper wrote.
                String src = ((ImageSpanView) element.getNode()).getParam("extra_");
                String diagnoseType = DiagnoseSpanHelper.getDiagnoseType(src);
                int[] scoreIds = DiagnoseSpanHelper.parseRefIds(src);

                List<Diagnose> diagnoses = DiagnoseSpanHelper.collectDiagnoses(answerProvider.findScoresByIds(scoreIds));
                if (!CollectionUtils2.isEmpty(diagnoses)) {
                    showDiagnosePopup(element, diagnoses, diagnoseType);
                    return true;
                }
            }
            return false;
        }
    };

    /**
     * Identical to showDiagnoseFeedback except for the constant 1 passed after the question id.
     */
    private void showAnswerFeedback(String course, long exerciseId, QuestionAnalysis questionBrief, int exerciseType, String reportType) {
        FbActivity activity = (FbActivity) getContext();
        new QuestionFeedbackDialog(
                getContext(),
                activity.getDialogManager3(),
                course,
                reportType,
                exerciseId,
                questionBrief.getQuestionId(),
                1,
                exerciseType
        ).show();
    }

    /**
     * Identical to showAnswerFeedback except for the constant 2 passed after the question id.
     */
    private void showDiagnoseFeedback(String course, long exerciseId, QuestionAnalysis questionBrief, int exerciseType, String reportType) {
        FbActivity activity = (FbActivity) getContext();
        new QuestionFeedbackDialog(
                getContext(),
                activity.getDialogManager3(),
                course,
                reportType,
                exerciseId,
                questionBrief.getQuestionId(),
                2,
                exerciseType
        ).show();
    }

    /**
     * Builds one white-text UbbView per diagnose inside the inflated popup container. For type
     * "pi" the text is the advantages followed by the issues; any other type shows only the
     * arguments.
     */
    public final void showDiagnosePopup(ClickedElement clickedElement, List<Diagnose> diagnoses, String diagnoseType) {
        View content = LayoutInflater.from(getContext()).inflate(R.layout.shenlun_my_answer_diagnose_popup_view, null);
        ViewGroup container = content.findViewById(R.id.popup_container);

        // "pi" 类型展示优缺点，其他类型展示论点
        boolean isPi = StringUtils5.isEqual(diagnoseType, "pi");
        for (int i = 0; i < diagnoses.size(); i++) {
            String advantages = StringUtils4.join(diagnoses.get(i).getAdvantages());
            String issues = StringUtils4.join(diagnoses.get(i).getIssues());
            String arguments = StringUtils4.join(diagnoses.get(i).getArguments());

            String[] diagnoseTypeContents;
            if (isPi) {
                diagnoseTypeContents = new String[]{
                        advantages,
                        issues,
                };
            } else {
                diagnoseTypeContents = new String[]{
                        arguments
                };
            }

            UbbView textView = new UbbView(getContext());
            textView.setIndent(2);
            textView.setTextSize(HexCodec.floatToIntCeil(12));
            textView.setLineSpacing(HexCodec.floatToIntHalfUp(3));
            textView.setTextColor(getResources().getColor(R.color.fb_white));

            // The two pi parts are joined into one markup string before parsing, so they render as
            // one text block.
            NodeTree nodes = new TextParser().parse(StringUtils4.join(diagnoseTypeContents));
            if (isPi) {
                List<CategoryNode> nodeTree = nodes.getNodes();
                // Recolouring the parsed tree before setUbb replaces the colours stored on rich
                // text nodes with white.
                applyTextColor(nodeTree, getResources().getColor(R.color.fb_white));
            }

            textView.setUbb(nodes, new UbbRenderer2(textView));
            container.addView(textView);

            // Dividers go only between entries: three diagnoses get two dividers and a single
            // diagnose gets none.
            if (i < diagnoses.size() - 1) {
                View divider = new View(getContext());
                // The divider is a 2dp-high dashed line with 5dp above and
                // below.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, HexCodec.floatToIntHalfUp(2));
                lp.topMargin = lp.bottomMargin = HexCodec.floatToIntHalfUp(5);
                divider.setLayoutParams(lp);
                divider.setBackgroundResource(R.drawable.shenlun_dash_divider);
                divider.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                container.addView(divider);
            }
        }

        PopupMenu popupMenu = new PopupMenu((FbActivity) getContext());
        popupMenu.setContent(content);
        // Tinted blue for pi and dark gray otherwise. The popup is anchored at the rectangles the
        // answer view reports for the clicked element.
        popupMenu.setColor(getResources().getColor(isPi ? R.color.fb_blue : R.color.dark_gray));
        popupMenu.showAtRects(binding.myAnswerView.getElementRects(clickedElement));
    }

    /**
     * Walks the node tree depth-first. RichTextBuilder nodes with non-null attributes take the
     * colour, CompositeNode children are visited recursively, and other nodes are left alone. A
     * node matching both types is only coloured, because the first check wins.
     */
    public static void applyTextColor(List<CategoryNode> nodes, final int textColor) {
        if (CollectionUtils.isEmpty(nodes)) {
            return;
        }
        for (CategoryNode node : nodes) {
            if (node instanceof RichTextBuilder) {
                TextStyle3 textStyle = ((RichTextBuilder) node).getAttributes();
                if (textStyle != null) {
                    textStyle.setColor(textColor);
                }
            } else if (node instanceof CompositeNode) {
                applyTextColor(((CompositeNode) node).getChildren(), textColor);
            }
        }
    }

    /**
     * %X prints the ARGB int as upper-case hex, so 0xFF3C7CFC and "优点：" give
     * "[b][em=color:#FF3C7CFC]优点：[/][/b]", a bold label in that colour.
     */
    public static String wrapWithColorTag(String text, int color) {
        return String.format("[b][em=color:#%X]%s[/][/b]", color, text);
    }
}
