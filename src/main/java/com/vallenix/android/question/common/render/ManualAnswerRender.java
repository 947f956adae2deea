/*
 * Builds the "my answer" section for a manually marked answer and picks one of two layouts by
 * answer type. A smart-pen answer is shown by a ManualMarkAnalysisRender inside a section whose
 * header shows the marking state, plus an image button that saves the marked page. Any other
 * answer is shown in a ShenlunManualMyAnswerView, either as plain text or with the teacher's
 * review and scores. Page id and page areas come from the constructor, or from the hosting
 * activity through PageInfoProvider when no page id was given.
 */
package com.vallenix.android.question.common.render;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.question.common.databinding.SolutionAnswerHeaderSmartpenBinding;
import com.vallenix.android.question.common.render.primemanual.analysis.smartpen.ManualMarkAnalysisRender;
import com.vallenix.android.question.common.render.primemanual.analysis.ui.ShenlunManualMyAnswerView;
import com.vallenix.android.question.common.view.UbbMarkProcessor;
import com.vallenix.android.question.common.view.common.SectionHeadView;
import com.vallenix.android.smartpen.data.PageAreaInfo;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.ActivityUtils;
import unnamed.BaseItemView;
import unnamed.DimenUtils;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ViewHelper2;
import unnamed.ViewUtils5;

public class ManualAnswerRender extends BaseItemView {
    public final Context context;
    public final PrimeManualUserAnswer userAnswer;
    public final UbbMarkProcessor processor;
    public final QuestionAnalysis analysis;
    public final ViewGroup container;
    /**
     * Not final: createAnswerRender may fill this field and pageAreas from the activity, and later
     * calls keep the filled values.
     */
    public String pageId;
    public List<PageAreaInfo> pageAreas;

    /**
     * A hosting activity can implement this to supply page data when the constructor got a null
     * page id.
     */
    public interface PageInfoProvider {
        String getPageId();

        List<PageAreaInfo> getPageAreas();
    }

    public ManualAnswerRender(Context context, PrimeManualUserAnswer userAnswer, QuestionAnalysis analysis, ViewGroup container,
                              String pageId, List<PageAreaInfo> pageAreas, UbbMarkProcessor processor) {
        this.context = context;
        this.userAnswer = userAnswer;
        this.analysis = analysis;
        this.processor = processor;
        this.container = container;
        this.pageId = pageId;
        this.pageAreas = pageAreas;
    }

    @Override
    public View createView() {
        BaseItemView itemView = createAnswerRender(userAnswer, analysis);
        // The render is null only for a null user answer, and that case gives a null view.
        return itemView == null ? null : itemView.createView();
    }

    public BaseItemView createAnswerRender(PrimeManualUserAnswer userAnswer, QuestionAnalysis analysis) {
        if (userAnswer == null) {
            return null;
        }
        // answer type 1 is an answer written with the smart pen
        boolean isSmartPen = 1 == userAnswer.answerType;
        if (isSmartPen) {
            Activity activity = ActivityUtils.getActivity(context);
            // The activity must implement LifecycleOwner, or this cast throws ClassCastException;
            // the owner is passed on to ManualMarkAnalysisRender.
            LifecycleOwner owner = (LifecycleOwner) activity;
            // The provider is used only when no page id was given, and then it replaces both
            // pageId and pageAreas, even page areas that were passed in.
            if (pageId == null && activity instanceof PageInfoProvider) {
                PageInfoProvider provider = (PageInfoProvider) activity;
                pageId = provider.getPageId();
                pageAreas = provider.getPageAreas();
            }
            ManualMarkAnalysisRender render = new ManualMarkAnalysisRender(
                    context, owner, pageId,
                    userAnswer, analysis, pageAreas);
            // The id is generated once per render, so later apply calls find the image
            // already added instead of adding another.
            final int answerImageId = View.generateViewId();

            return new SectionRender(context, "我的作答",
                    render,
                    new SectionRender.SimpleCollapseStyle() {
                        @Override
                        public void apply(View buttonView, View contentView, boolean collapse) {
                            super.apply(buttonView, contentView, collapse);
                            // The image is placed only when the collapse button's direct parent is
                            // a ConstraintLayout; otherwise apply does only the default collapse
                            // handling.
                            if (buttonView.getParent() instanceof ConstraintLayout) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) buttonView.getParent();
                                ImageView imageView = constraintLayout.findViewById(answerImageId);
                                if (imageView == null) {
                                    imageView = new ImageView(constraintLayout.getContext());
                                    imageView.setImageResource(R.drawable.solution_answer_view_big_image);
                                    // Wrap-content in both directions, bottom and left held to
                                    // the parent.
                                    ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                                    params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                                    params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                                    params.bottomMargin = DimenUtils.dp2px(15);
                                    params.leftMargin = DimenUtils.dp2px(20);
                                    imageView.setId(answerImageId);
                                    constraintLayout.addView(imageView, params);
                                }
                                // The listener is set again on every apply, whether the image was
                                // just added or already there.
                                imageView.setOnClickListener(v -> {
                                    onMarkedImageClick(render, v);
                                });
                                // The image is visible only while the section is expanded.
                                ViewUtils5.setVisible(imageView, !collapse);
                            }
                        }

                        // Saves the smart-pen render's marked image, then reports the click to the
                        // Sensors Data tracker.
                        @SensorsDataInstrumented
                        private void onMarkedImageClick(ManualMarkAnalysisRender render, View v) {
                            render.saveMarkedImage();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    },
                    true, true, false) {
                @ViewBinding
                public SolutionAnswerHeaderSmartpenBinding binding;

                @Override
                public View createView() {
                    View view = super.createView();
                    SectionHeadView container = view.findViewById(R.id.solution_section_head);
                    // Inflated without a parent; updateHeader then places it in the section head
                    // next to the title.
                    View headerView = LayoutInflater.from(ManualAnswerRender.this.context).inflate(R.layout.solution_answer_header_smartpen, null);

                    ViewHelper2 helper = new ViewHelper2(headerView);
                    // The smart-pen label is shown in both cases; only the waiting-for-marking
                    // label depends on whether the answer has been reviewed.
                    if (userAnswer.isReview()) {
                        helper.setVisible(R.id.answer_header_wait_marking, false)
                                .setVisible(R.id.answer_header_smartpen, true);
                    } else {
                        helper.setVisible(R.id.answer_header_wait_marking, true)
                                .setVisible(R.id.answer_header_smartpen, true);
                    }
                    container.updateHeader(getTitle(), headerView, true);
                    return view;
                }
            };
        } else {
            ShenlunManualMyAnswerView myAnswerView = new ShenlunManualMyAnswerView(context);
            if (!userAnswer.isReview()) {
                myAnswerView.setAnswerText(userAnswer.getAnswer());
            } else {
                // A reviewed answer shows the teacher's review with the score and preset score
                // from the analysis, and both fall back to 0 when analysis is null.
                myAnswerView.loadTeacher(
                        userAnswer,
                        analysis != null ? analysis.getScore() : 0,
                        analysis != null ? analysis.getDPresetScore() : 0);
            }
            // Receives the processor and outer container that the constructor was given.
            myAnswerView.setUbbHandler(processor, container);
            return new SectionRender(context, "我的作答",
                    new BaseItemView() {
                        @Override
                        public View createView() {
                            return myAnswerView;
                        }
                    },
                    new SectionRender.SimpleCollapseStyle(),
                    true, true, false) {
                @Override
                public View createView() {
                    View view = super.createView();
                    // A reviewed answer keeps the default section header; only an unreviewed one
                    // gets the waiting card header.
                    if (userAnswer.isReview()) {
                        return view;
                    }
                    SectionHeadView container = view.findViewById(R.id.solution_section_head);
                    View headerView = LayoutInflater.from(ManualAnswerRender.this.context).inflate(R.layout.solution_prime_manual_card_view_wait, null);
                    container.updateHeader(getTitle(), headerView, true);
                    return view;
                }
            };
        }
    }
}
