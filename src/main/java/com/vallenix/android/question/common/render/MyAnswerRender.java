/*
 * Builds the 我的作答 (my answer) section of a question report. The constructor gives SectionRender a
 * body made by createMyAnswerRender. That body is plain UBB text when there is no analysis or the
 * analysis is question type 26, and a ShenlunMyAnswerView otherwise. createView adds a FAQ icon to
 * the section head in shenlun mode or for sheet types 250 and 251; tapping it calls showMarkTips,
 * whose wording depends on question type 25. createDefaultAnswerRender builds a separate section
 * that only shows the unanswered text.
 */
package com.vallenix.android.question.common.render;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.WritingAnswer;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.question.common.ui.shenlun.my_answer.ShenlunMyAnswerView;
import com.vallenix.android.question.common.view.QuestionViewUtils;
import com.vallenix.android.question.common.view.UbbMarkProcessor;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.PopupMenu;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ActivityUtils;
import unnamed.BaseItemView;
import unnamed.DimenUtils;
import androidx.arch.core.util.Function;
import unnamed.HexCodec;
import unnamed.StringUtils5;

public class MyAnswerRender extends SectionRender {
    public static String mode;
    public static Exercise exercise;
    public static QuestionAnalysis analysis;
    /**
     * Per-instance copies that createView reads. renderMode must be non-null, and renderExercise
     * must be non-null whenever renderMode is not "shenlun", because its sheet is then read.
     */
    private final String renderMode;
    private final Exercise renderExercise;
    private final QuestionAnalysis renderAnalysis;
    /**
     * Set after the first insertion, so later createView calls on the same instance add no second
     * icon to the head.
     */
    private boolean faqIconAdded;

    public MyAnswerRender(
            String prefix,
            Exercise exercise,
            Context context,
            CollapseStyle collapseStyle,
            boolean multi,
            boolean collapsed,
            boolean hideHead,
            Answer answer,
            QuestionAnalysis analysis,
            ViewGroup parent,
            Function<String, UbbMarkProcessor> processor) {
        // The body view is built before this object exists, so createMyAnswerRender is static and
        // takes every value it needs as an argument.
        super(context, "我的作答", createMyAnswerRender(context, answer, prefix, exercise, analysis, parent, processor), collapseStyle, multi, collapsed, hideHead);
        // The static fields hold whatever the most recent constructor call stored; createView
        // reads this instance's own copies.
        this.mode = prefix;
        this.exercise = exercise;
        this.analysis = analysis;
        this.renderMode = prefix;
        this.renderExercise = exercise;
        this.renderAnalysis = analysis;
    }

    /**
     * Puts a 16dp FAQ icon into the head's section_head_custom slot; head must contain that id, or
     * customView is null and addView fails.
     */
    public static void addFaqIcon(Context context, View head, boolean isYouBiDianShenlun) {
        ViewGroup customView = head.findViewById(R.id.section_head_custom);
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(com.vallenix.android.question.common.R.drawable.question_report_faq_icon);
        customView.addView(imageView);
        // The size is applied only when the added view carries layout params; otherwise the image
        // keeps its default sizing.
        if (imageView.getLayoutParams() != null) {
            imageView.getLayoutParams().height = DimenUtils.dp2px(16);
            imageView.getLayoutParams().width = DimenUtils.dp2px(16);
        }
        // The flag is captured here, so the tip wording is fixed when the icon is created, not
        // when it is tapped.
        imageView.setOnClickListener(v -> {
            showMarkTips(isYouBiDianShenlun, v);
        });
    }

    /**
     * A null analysis gives false, so callers may pass analysis unchecked.
     */
    public static Boolean isType26(QuestionAnalysis analysis){
        return analysis != null && analysis.getQuestionType() == 26;
    }

    @Override
    public View createView() {
        // The icon goes on when the mode is "shenlun" or the sheet type is 250 or 251; a null
        // sheet counts as neither type.
        if(renderMode.equals("shenlun")
                || (renderExercise.getSheet() != null
                && (renderExercise.getSheet().getType() == 250 || renderExercise.getSheet().getType() == 251))) {
            // Question type 25 switches the tip text to the wording about 批 comments.
            boolean isYouBiDianShenlun = renderAnalysis != null && renderAnalysis.getQuestionType() == 25;

            // Type 26 gets no icon, matching createMyAnswerRender, which shows plain text with no
            // marking for that type.
            if(!isType26(renderAnalysis) && !faqIconAdded) {
                addFaqIcon(this.headView.getContext(), super.createView(), isYouBiDianShenlun);
                faqIconAdded = true;
            }
        }
        return super.createView();
    }

    @SensorsDataInstrumented
    public static void showMarkTips(boolean isYouBiDianShenlun, View v){
        // Type 25 gets the text about review focus and 批 comments; every other type gets the text
        // about scoring underlines and keywords.
        String text;
        if (isYouBiDianShenlun) {
            text = "划线处为阅卷过程中的主要关注点，点“批”可见评语。";
        } else {
            text = "划线表示该要点得分；标颜色的词为核心关键词。";
        }
        // Inflated with no parent; the PopupMenu below hosts it.
        View view = LayoutInflater.from(v.getContext()).inflate(R.layout.execise_pigai_popup_tips, null);
        TextView tvTip = view.findViewById(R.id.text_view);
        tvTip.setLineSpacing(HexCodec.floatToIntHalfUp(2f), 1f);
        tvTip.setText(text);

        // The popup needs the activity that owns the tapped view and is anchored below the icon in
        // fb_blue.
        PopupMenu mPopupMenu = new PopupMenu(ActivityUtils.getActivity(v));
        mPopupMenu.setContent(view);
        mPopupMenu.setColor(v.getResources().getColor(R.color.fb_blue));
        mPopupMenu.showBelowView(v);
        // Reports the tap to Sensors Analytics as a view click.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The body is created lazily. Nothing is inflated until createView runs, and each call builds
     * a fresh content view from the captured arguments.
     */
    public static BaseItemView createMyAnswerRender(
            Context context,
            Answer answer,
            String mode,
            Exercise exercise,
            QuestionAnalysis analysis,
            ViewGroup parent,
            Function<String, UbbMarkProcessor> processor
    ) {
        return new BaseItemView() {
            @Override
            public View createView() {
                View contentView;
                boolean hasAnalysis = analysis != null;
                // Type 26 or a missing analysis falls back to the raw written answer, since there
                // is no per-point analysis to show.
                if (isType26(analysis) || !hasAnalysis) {
                    // Only a WritingAnswer with non-empty text is shown; any other Answer type, a
                    // null answer or empty text shows "你没有作答本题".
                    String answerStr = answer instanceof WritingAnswer && !StringUtils5.isEmpty(((WritingAnswer) answer).getAnswer()) ?
                            ((WritingAnswer) answer).getAnswer() : "你没有作答本题";
                    UbbView ubbView = QuestionViewUtils.createUbbView(context);
                    ubbView.setUbb(answerStr);
                    contentView = ubbView;
                } else {
                    ShenlunMyAnswerView myAnswerView = new ShenlunMyAnswerView(context);
                    // Sheet type 1 is passed as 1001; any other type is passed unchanged, e.g. 250
                    // stays 250. exercise and its sheet must be non-null on this path.
                    int type = exercise.getSheet().getType() == 1 ? 1001 : exercise.getSheet().getType();
                    myAnswerView.bindAnswer(mode, exercise.getId(), type, analysis, parent, processor::apply);
                    contentView = myAnswerView;

                    // 我的作答模块取消父布局左右padding，content撑满block
                    setData(v -> {
                        View parent = (View)v.getParent();
                        // Only the left and right padding of the parent are zeroed; top and bottom
                        // are kept.
                        parent.setPadding(0, parent.getPaddingTop(), 0, parent.getPaddingBottom());
                    });
                }
                return contentView;
            }
        };
    }

    /**
     * 未作答时显示的Render
     */
    public static SectionRender createDefaultAnswerRender(Context context) {
        // Each createView call builds a new UBB view with the fixed unanswered text; no answer or
        // analysis is involved.
        return new SectionRender(context, "我的作答", new BaseItemView() {
            @Override
            public View createView() {
                UbbView contentView = null;
                UbbView ubbView = QuestionViewUtils.createUbbView(context);
                String answerStr = "你没有作答本题";
                ubbView.setUbb(answerStr);

                contentView = ubbView;
                return contentView;
            }
        }, new SimpleCollapseStyle(), true, false);
    }

}
