/*
 * PrimeManualAnswerRender builds the "我的作答" section for a manually graded answer. When answerType
 * is 1 it wraps a smartpen mark render, and otherwise it wraps a text answer view; both are
 * SectionRender subclasses with a custom header. For smartpen answers, a missing title and page
 * areas are taken from the hosting activity when it implements ManualAnalysisHost. Its collapse
 * animator adds a save-image button over the expanded content. createView returns null when there
 * is no answer.
 */
package com.vallenix.android.split.question.common.render;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.smartpen.data.PageAreaInfo;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.split.question.common.databinding.SplitSolutionAnswerHeaderSmartpenBinding;
import com.vallenix.android.split.question.common.render.primemanual.analysis.smartpen.ManualMarkAnalysisRender;
import com.vallenix.android.split.question.common.render.primemanual.analysis.ui.ShenlunManualMyAnswerView;
import com.vallenix.android.split.question.common.view.UbbMarkProcessor;
import com.vallenix.android.split.question.common.view.common.SectionHeadView;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.List;

import unnamed.AbstractBaseComponent;
import unnamed.ActivityUtils;
import unnamed.BaseItemView;
import unnamed.DimenUtils;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MarkProcessorViewModel;
import unnamed.ViewHelper2;
import unnamed.ViewUtils5;

public class PrimeManualAnswerRender extends AbstractBaseComponent {
    public final Context context;
    public final PrimeManualUserAnswer answer;
    public final QuestionAnalysis analysis;
    public final UbbMarkProcessor markProcessor;
    public final ViewGroup container;
    /**
     * title and pageAreas are not final, because createAnswerRender may fill them from the host
     * the first time it needs them.
     */
    public String title;
    public List<PageAreaInfo> pageAreas;

    /**
     * The deprecated constructor builds its own mark processor and leaves title and page areas
     * null.
     */
    @Deprecated
    public PrimeManualAnswerRender(@NonNull Context context,
                                   PrimeManualUserAnswer answer,
                                   QuestionAnalysis analysis,
                                   @NonNull ViewGroup container) {
        // The key uses the analysis's question id, or the answer's when analysis is null. For
        // example, id 123 gives the key "prime_manual_answer_123". title and page areas stay null,
        // so they may be filled from the host later.
        this(context, answer, analysis, container, null, null,
                new UbbMarkProcessor(
                        ActivityUtils.getActivity(context),
                        MarkProcessorViewModel.create(context,
                                String.format("prime_manual_answer_%s", analysis != null ? analysis.getQuestionId() : answer.getQuestionId())))
        );
    }

    public PrimeManualAnswerRender(@NonNull Context context,
                                   PrimeManualUserAnswer answer,
                                   QuestionAnalysis analysis,
                                   @NonNull ViewGroup container,
                                   String title,
                                   List<PageAreaInfo> pageAreaAnnos,
                                   UbbMarkProcessor markProcessor) {
        this.context = context;
        this.answer = answer;
        this.analysis = analysis;
        this.markProcessor = markProcessor;
        this.container = container;
        this.title = title;
        this.pageAreas = pageAreaAnnos;
    }

    @Override
    public View createView() {
        // When the answer is null, no section is built and createView returns null as well.
        BaseItemView answerRender = createAnswerRender(answer, analysis);
        if (answerRender == null) {
            return null;
        }
        return answerRender.createView();
    }

    public BaseItemView createAnswerRender(PrimeManualUserAnswer answer, QuestionAnalysis analysis) {
        if (answer == null) {
            return null;
        }
        // Only answerType 1 takes the smartpen branch. Every other value goes to the text branch.
        if (1 == answer.answerType) {
            // 智能笔作答
            LifecycleOwner lifecycleProvider = (LifecycleOwner) ActivityUtils.getActivity(context);
            // The host is consulted only while title is null. Page areas are overwritten only
            // together with the title, so page areas passed in without a title are replaced by the
            // host's.
            if (title == null && lifecycleProvider instanceof ManualAnalysisHost) {
                title = ((ManualAnalysisHost) lifecycleProvider).getTitle();
                pageAreas = ((ManualAnalysisHost) lifecycleProvider).getPageAreas();
            }
            ManualMarkAnalysisRender markRender = new ManualMarkAnalysisRender(context, lifecycleProvider, title,
                    answer, analysis, pageAreas);
            // The generated id lets later animate calls find the button already added, so each
            // toggle reuses one ImageView instead of stacking new ones.
            final int headId = View.generateViewId();
            return new SectionRender(context,
                    "我的作答",
                    markRender,
                    new SectionRender.VisibilityCollapseAnimator() {
                        @Override
                        public void animate(View contentView, View moreInfoTips, boolean toCollapse) {
                            super.animate(contentView, moreInfoTips, toCollapse);
                            // The save button is placed only when the content sits in a
                            // ConstraintLayout. Otherwise only the base collapse animation runs.
                            if (!(contentView.getParent() instanceof ConstraintLayout)) {
                                return;
                            }
                            ConstraintLayout parent = (ConstraintLayout) contentView.getParent();
                            ImageView editView = parent.findViewById(headId);
                            if (editView == null) {
                                editView = new ImageView(parent.getContext());
                                editView.setImageResource(R.drawable.solution_answer_view_big_image);
                                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                // The button is anchored to the parent's bottom-left, 15dp up and
                                // 20dp in. A leftToLeft value of 0 is the same value as PARENT_ID.
                                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                                layoutParams.leftToLeft = 0;
                                layoutParams.bottomMargin = DimenUtils.dp2px(15);
                                layoutParams.leftMargin = DimenUtils.dp2px(20);
                                editView.setId(headId);
                                parent.addView(editView, layoutParams);
                            }
                            // The listener is set again on every toggle. It saves the image from
                            // the same mark render that is shown in the section.
                            editView.setOnClickListener(v -> markRender.saveImage());
                            // The button is shown while the section is expanded and hidden when it
                            // is collapsing.
                            ViewUtils5.setVisible(editView, !toCollapse);
                        }
                    },
                    true,
                    true,
                    false
            ) {
                @ViewBinding
                public SplitSolutionAnswerHeaderSmartpenBinding binding;

                @Override
                public View createView() {
                    View view = super.createView();
                    View headView = LayoutInflater.from(PrimeManualAnswerRender.this.context).inflate(R.layout.split_solution_answer_header_smartpen, null);
                    // 待批改时，多显示一个待批改的标识
                    ViewHelper2 headHelper = new ViewHelper2(headView);
                    // A reviewed answer hides the waiting-for-grading badge, while an unreviewed
                    // one shows it. The smartpen badge is visible in both cases.
                    if (answer.isReview()) {
                        headHelper.setVisible(R.id.answer_header_wait_marking, false)
                                .setVisible(R.id.answer_header_smartpen, true);
                    } else {
                        headHelper.setVisible(R.id.answer_header_wait_marking, true)
                                .setVisible(R.id.answer_header_smartpen, true);

                    }
                    SectionHeadView sectionHeadView = view.findViewById(R.id.solution_section_head);
                    // The default section heading is replaced by the title together with the
                    // inflated badge header.
                    sectionHeadView.setContent(getTitle(), headView, true);
                    return view;
                }
            };
        } else {
            ShenlunManualMyAnswerView myAnswerView = new ShenlunManualMyAnswerView(context);
            // An unreviewed answer shows only its text. A reviewed one also binds the score and
            // preset score, using 0.0 for both when analysis is null.
            if (!answer.isReview()) {
                myAnswerView.bindAnswerText(answer.getAnswer());
            } else {
                myAnswerView.bindAnswer(answer, analysis != null ? analysis.getScore() : 0.0, analysis != null ? analysis.getDPresetScore() : 0.0);
            }
            myAnswerView.setUbbHandler(markProcessor, container);

            return new SectionRender(context, "我的作答",
                    new AbstractBaseComponent() {
                        @Override
                        public View createView() {
                            return myAnswerView;
                        }
                    },
                    new SectionRender.VisibilityCollapseAnimator(), true, true, false
            ) {

                @Override
                public View createView() {
                    View view = super.createView();
                    // Reviewed answers keep the default section heading. Only unreviewed ones get
                    // the waiting card header.
                    if (answer.isReview()) {
                        return view;
                    }
                    View headView = LayoutInflater.from(PrimeManualAnswerRender.this.context).inflate(R.layout.split_solution_prime_manual_card_view_wait, null);
                    SectionHeadView sectionHeadView = view.findViewById(R.id.solution_section_head);
                    sectionHeadView.setContent(getTitle(), headView, true);
                    return view;
                }
            };
        }
    }

    /**
     * ManualAnalysisHost is implemented by the activity so that smartpen answers can get a title
     * and page areas when none were passed in.
     */
    public interface ManualAnalysisHost {

        String getTitle();

        List<PageAreaInfo> getPageAreas();

    }
}
