/*
 * Shows a user's written answer to a question as UBB text, along with per-aspect scores, a total
 * score and a combined diagnose block. bindAnalysis is the entry point: it builds answerModel from
 * the QuestionAnalysis, renders the answer text, and then fills the aspect, score and diagnose
 * sections. Tapping an image span inside the answer resolves the diagnoses that span refers to
 * through answerModel and shows them in a popup placed on the span's rectangles. Mark processors
 * come from the caller's factory, keyed by the question id.
 */
package com.vallenix.android.split.question.common.ui.shenlun.my_answer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.vallenix.android.business.split.question.data.ExerciseAnalysis;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.ui.container.FbConstraintLayout;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.data.shenlun.report.Diagnose;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.split.question.common.data.shenlun.report.ScoreAnalysis;
import com.vallenix.android.split.question.common.databinding.SplitQuestionAspectScoreItemBinding;
import com.vallenix.android.split.question.common.databinding.SplitShenlunMyAnswerViewBinding;
import com.vallenix.android.split.question.common.view.UbbMarkProcessor;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.PopupMenu;

import java.util.List;

import unnamed.NodeTree;
import unnamed.UbbTouchHelper;
import unnamed.CategoryNode;
import unnamed.DimenUtils;
import unnamed.UbbColorUtils;
import unnamed.CollectionUtils;
import unnamed.RichTextBuilder;
import unnamed.HexCodec;
import unnamed.CompositeNode;
import unnamed.ChineseNumberFormatter;
import unnamed.CollectionUtils2;
import unnamed.UbbRenderer2;
import unnamed.ShenlunDiagnoseSpans;
import unnamed.TextParser;
import unnamed.ClickedElement;
import unnamed.StringUtils4;
import androidx.arch.core.util.Function;
import unnamed.AnalysisTextBuilder2;
import unnamed.TextStyle3;
import unnamed.StringUtils5;
import unnamed.ImageSpanView;
import unnamed.ImageSpanElementView;

public class ShenlunMyAnswerView extends FbConstraintLayout {

    /**
     * Inflated into this layout in initView; every bind method reads its views from here.
     */
    public SplitShenlunMyAnswerViewBinding binding;

    /**
     * Set by bindAnalysis and read by elementClickListener to turn span ids into diagnoses.
     */
    public AnalysisTextBuilder2 answerModel;



    public final UbbView.ElementClickListener elementClickListener
            = new UbbView.ElementClickListener() {
        @Override
        public boolean onElementClick(ClickedElement element, int x, int y) {
            // Only image spans carry diagnose data. ShenlunDiagnoseSpans splits the span's extra_
            // parameter into a type and reference ids, and the ids are resolved through
            // answerModel and then filtered. The click is consumed (true) only when at least one
            // diagnose remains; otherwise false is returned.
            if(element instanceof ImageSpanElementView){
                String key = ((ImageSpanView)element.getNode()).getParam("extra_");
                String type = ShenlunDiagnoseSpans.getDiagnoseType(key);
                int[] ids = ShenlunDiagnoseSpans.parseRefIds(key);
                List<Diagnose> diagnoses = ShenlunDiagnoseSpans.filterValidDiagnoses(answerModel.findScoresByIds(ids));
                if(!CollectionUtils2.isEmpty(diagnoses)){
                    showDiagnosePopup(element, diagnoses, type);
                    return true;
                }
            }
            return false;
        }
    };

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
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        binding = SplitShenlunMyAnswerViewBinding.inflate(inflater, this);
        // Horizontal padding becomes DimenUtils.toPx(20) on both sides, while the vertical padding
        // keeps whatever the layout set.
        setPadding(DimenUtils.toPx(20), getPaddingTop(), DimenUtils.toPx(20), getPaddingBottom());
    }

    public void bindAnalysis(QuestionAnalysis analysis, ViewGroup scrollView, Function<String, UbbMarkProcessor> markProcessorFactory) {
        answerModel = new AnalysisTextBuilder2("", analysis, getResources());
        binding.myAnswerView.setLineSpacing(HexCodec.floatToIntHalfUp(10.0F));
        binding.myAnswerView.setElementClickListener(elementClickListener);
        binding.myAnswerView.setScrollView(scrollView);
        // The mark processor key is "my_answer_" plus the question id, so question 42 gives
        // "my_answer_42". bindDiagnose asks for "diagnose_42", so the two views get separate
        // processors.
        UbbColorUtils.setUbbContent(binding.myAnswerView, answerModel.getAnswerText(), null, markProcessorFactory.apply(String.format("my_answer_%s", analysis.getQuestionId())));

        ScoreAnalysis scoreAnalysis = analysis.getScoreAnalysis();
        bindAspectScores(analysis, scoreAnalysis);
        bindScore(scoreAnalysis);
        bindDiagnose(analysis, scrollView, markProcessorFactory);
    }

    public final void bindAspectScores(QuestionAnalysis analysis, ScoreAnalysis scoreAnalysis){
        ExerciseAnalysis exerciseAnalysis = analysis.exerciseAnalysis;
        // The section is shown only when the exercise analysis exists and has aspect scores. It is
        // cleared first so that a second bind does not add rows after those from an earlier bind.
        if(exerciseAnalysis != null && !CollectionUtils.isEmpty(exerciseAnalysis.aspectScores)){
            binding.aspectScores.setVisibility(VISIBLE);
            binding.aspectScores.removeAllViews();

            for (ExerciseAnalysis.AspectScore item : analysis.exerciseAnalysis.aspectScores) {
                SplitQuestionAspectScoreItemBinding itemBinding = SplitQuestionAspectScoreItemBinding.inflate(LayoutInflater.from(getContext()), binding.aspectScores, false);

                itemBinding.aspectName.setText(String.format("%s：", item.name));
                // Each row shows the aspect name with a full-width colon, then formatDouble(score,
                // 1) followed by 分.
                itemBinding.aspectScore.setText(String.format("%s分", ChineseNumberFormatter.formatDouble(item.score, 1)));

                binding.aspectScores.addView(itemBinding.getRoot());
            }
        }else{
            binding.aspectScores.setVisibility(GONE);
        }
    }


    public final void bindDiagnose(QuestionAnalysis analysis, ViewGroup scrollView, Function<String, UbbMarkProcessor> markProcessorFactory){
        // A null analysis or a null diagnose returns early and leaves the container's visibility
        // unchanged. Empty text further down hides the container instead.
        if(analysis == null){
            return;
        }
        Diagnose diagnose = analysis.getDiagnose();
        if(diagnose == null){
            return;
        }

        String advantages = StringUtils4.join(diagnose.getAdvantages());
        String issues = StringUtils4.join(diagnose.getIssues());
        StringBuilder builder = new StringBuilder();
        // Issues come first, with a bold fb_red 缺点： label, and advantages follow with an fb_blue
        // 优点： label. Each list is joined by StringUtils4.join, and the label is placed through
        // UbbTouchHelper.insertAtParagraphEnd.
        if(CollectionUtils.isTextNotEmpty(issues)){
            builder.append(UbbTouchHelper.insertAtParagraphEnd(issues, wrapWithColor("缺点：", getResources().getColor(R.color.fb_red))));
        }
        if(CollectionUtils.isTextNotEmpty(advantages)){
            // The empty [p][/p] paragraph is added only when issues were written, so it separates
            // the two parts and never comes first.
            if(CollectionUtils.isTextNotEmpty(builder)){
                builder.append("[p][/p]");
            }

            builder.append(UbbTouchHelper.insertAtParagraphEnd(advantages, wrapWithColor("优点：", getResources().getColor(R.color.fb_blue))));
        }
        if(CollectionUtils.isTextEmpty(builder)){
            binding.diagnoseContainer.setVisibility(GONE);
        }else{
            binding.diagnoseContainer.setVisibility(VISIBLE);
            binding.diagnoseView.setScrollView(scrollView);
            UbbColorUtils.setUbbContent(binding.diagnoseView, builder.toString(), null, markProcessorFactory.apply(String.format("diagnose_%s", analysis.getQuestionId())));
        }
    }



    public final void bindScore(ScoreAnalysis scoreAnalysis) {

        // The score shows only for a non-null analysis with a positive full mark. The mine view
        // gets the score, and the total view gets "/" plus the full mark plus 分, both formatted
        // with formatDouble(value, 1).
        if(scoreAnalysis == null || scoreAnalysis.getFullMark() <= 0){
            binding.scoreContainer.setVisibility(GONE);
        }else{
            binding.scoreContainer.setVisibility(VISIBLE);
            binding.solutionAnswerScoreMine.setText(ChineseNumberFormatter.formatDouble(scoreAnalysis.getScore(), 1));
            binding.solutionAnswerScoreTotal.setText(String.format("/%s分", ChineseNumberFormatter.formatDouble(scoreAnalysis.getFullMark(), 1)));
        }
    }



    public final void showDiagnosePopup(ClickedElement element, List<Diagnose> diagnoses, String diagnoseType){
        View v = LayoutInflater.from(getContext())
                .inflate(R.layout.split_shenlun_my_answer_diagnose_popup_view, null);
        ViewGroup popupContainer = v.findViewById(R.id.popup_container);

        // For "pi", each entry shows its advantages and then its issues, the text nodes are
        // recolored fb_white, and the popup is fb_blue. For any other type, each entry shows only
        // its arguments on a dark_gray popup.
        boolean isPi = StringUtils5.isEqual(diagnoseType, "pi");
        for (int i = 0; i < diagnoses.size(); i++) {
            String advantages = StringUtils4.join(diagnoses.get(i).getAdvantages());
            String issues = StringUtils4.join(diagnoses.get(i).getIssues());
            String arguments = StringUtils4.join(diagnoses.get(i).getArguments());


            String[] parts;
            if(isPi){
                parts = new String[]{advantages, issues};
            }else{
                parts = new String[]{arguments};
            }

            // A new UbbView is built for each diagnose entry, with indent 2 and fb_white text; its
            // size and spacing values pass through HexCodec first.
            UbbView view = new UbbView(getContext());
            view.setIndent(2);
            view.setTextSize(HexCodec.floatToIntCeil(12.0F));
            view.setLineSpacing(HexCodec.floatToIntHalfUp(3.0F));
            view.setTextColor(getResources().getColor(R.color.fb_white));
            NodeTree parse = new TextParser().parse(StringUtils4.join(parts));
            if (isPi) {
                applyTextColor(parse.getNodes(), getResources().getColor(R.color.fb_white));
            }

            view.setUbb(parse, new UbbRenderer2(view));
            popupContainer.addView(view);
            // A dashed divider goes between entries but not after the last one, so three diagnoses
            // get two dividers.
            if (i < diagnoses.size() - 1) {
                View divider = new View(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, HexCodec.floatToIntHalfUp(2.0F));

                layoutParams.topMargin = HexCodec.floatToIntHalfUp(5.0F);
                layoutParams.bottomMargin = HexCodec.floatToIntHalfUp(5.0F);
                divider.setLayoutParams(layoutParams);
                divider.setBackgroundResource(R.drawable.shenlun_dash_divider);
                divider.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                popupContainer.addView(divider);
            }
        }

        // The cast needs this view's context to be an FbActivity. The popup is placed on the
        // rectangles that the answer view reports for the clicked element.
        PopupMenu menu = new PopupMenu((FbActivity)getContext());
        menu.setContent(v);
        menu.setColor(getResources().getColor(isPi ? R.color.fb_blue : R.color.dark_gray));
        menu.showAtRects(binding.myAnswerView.getElementRects(element));
    }




    /**
     * Walks the nodes depth first. RichTextBuilder nodes with non-null attributes get the color,
     * CompositeNode children are visited recursively, and other nodes are left alone, as is a null
     * or empty list.
     */
    public static void applyTextColor(List<CategoryNode> nodes, int textColor){
        if(CollectionUtils.isEmpty(nodes)){
            return;
        }

        for (CategoryNode node : nodes) {
            if(node instanceof RichTextBuilder){
                TextStyle3 attrs = ((RichTextBuilder) node).getAttributes();
                if(attrs != null){
                    attrs.setColor(textColor);
                }
            }else if(node instanceof CompositeNode){
                applyTextColor(((CompositeNode) node).getChildren(), textColor);
            }
        }
    }



    /**
     * %X writes the color int as uppercase hex, alpha byte included. For example, 0xFF2196F3
     * yields "[b][em=color:#FF2196F3]text[/][/b]".
     */
    public static String wrapWithColor(String text, int color) {
        return String.format("[b][em=color:#%X]%s[/][/b]", color, text);
    }
}
