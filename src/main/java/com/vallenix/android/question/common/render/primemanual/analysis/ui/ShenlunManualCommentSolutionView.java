/*
 * Renders a manually reviewed shenlun answer together with its comments as UBB text, with an
 * optional teacher header. bindAnswer optionally fetches the teacher and then calls renderAnswer.
 * renderAnswer parses the answer's comment JSON into a QuestionAnalysis, wraps it in an
 * AnalysisTextBuilder, and displays the text with a click listener. Clicking a tag whose id
 * matches a comment score opens AnalysisNavigator, whose callback scrolls the content inside
 * scrollContainer. setUbbHandler supplies that container, so it must run before scrolling can
 * target anything. init inflates the shared layout and binds the views.
 */
package com.vallenix.android.question.common.render.primemanual.analysis.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.question.common.data.shenlun.report.ScoreAnalysis;
import com.vallenix.android.question.common.view.UbbMarkProcessor;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.ubb.UbbView;
import com.joooonho.SelectableRoundedImageView;

import java.util.List;

import unnamed.AnalysisNavigator;
import unnamed.AnalysisTextBuilder;
import unnamed.ApiServiceProvider2;
import unnamed.ClickedElement;
import unnamed.FloatTagFormatter;
import unnamed.HexCodec;
import unnamed.ImageRequestOptions;
import unnamed.ImageUrls;
import unnamed.JsonUtil2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PhoneTimeErrorObserver;
import unnamed.StringUtils5;
import unnamed.UbbScrollHelper2;
import unnamed.UbbTagRender;
import io.reactivex.schedulers.Schedulers;

public class ShenlunManualCommentSolutionView extends FbLinearLayout {

    @BindView(R.id.teacher_container)
    public ViewGroup teacherContainer;
    @BindView(R.id.teacher_avatar)
    public SelectableRoundedImageView teacherAvatarView;
    @BindView(R.id.teacher_name)
    public TextView teacherNameView;
    @BindView(R.id.teacher_brief)
    public TextView teacherBriefView;
    @BindView(R.id.content)
    public UbbView contentView;
    /**
     * Set only by setUbbHandler. scrollToAnalysis scrolls within it, and contentView is told to
     * scroll in it.
     */
    public ViewGroup scrollContainer;
    public Teacher teacher;
    /**
     * Rebuilt on every render. The click listener reads scores from it at click time, so clicks
     * always use the latest answer.
     */
    public AnalysisTextBuilder commentModel;

    public ShenlunManualCommentSolutionView(Context context) {
        super(context);
    }

    public ShenlunManualCommentSolutionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShenlunManualCommentSolutionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * A null answer leaves the view untouched. A positive teacher id loads the teacher first, and
     * the result is observed on MainSchedulers.mainThread(). A failed or unsuccessful response still
     * renders, only without a teacher, so each call renders exactly once.
     */
    public void bindAnswer(final PrimeManualUserAnswer answer, final double width,
            final double height) {
        if (answer == null) {
            return;
        }
        // A teacher id of zero or below skips the network call and renders at once without a
        // header teacher.
        if (answer.getTeacherId() > 0) {
            ApiServiceProvider2.getService()
                    .getTeacher(answer.getTeacherId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PhoneTimeErrorObserver<BaseRsp<Teacher>>() {

                        @Override
                        public void onNext(BaseRsp<Teacher> teacherBaseRsp) {
                            // super.onNext runs before rendering, so PhoneTimeErrorObserver's own
                            // handling comes first.
                            super.onNext(teacherBaseRsp);
                            if (teacherBaseRsp != null && teacherBaseRsp.isSuccess()) {
                                // The field is set here on success. Otherwise renderAnswer clears
                                // it, and the click listener passes this field
                                // to AnalysisNavigator.
                                teacher = teacherBaseRsp.getData();
                                renderAnswer(teacher, answer, width, height);
                            } else {
                                renderAnswer(null, answer, width, height);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            renderAnswer(null, answer, width, height);
                        }
                    });
        } else {
            renderAnswer(null, answer, width, height);
        }
    }

    public final void renderAnswer(Teacher teacher, PrimeManualUserAnswer answer, double width,
            double height) {
        this.teacher = teacher;
        QuestionAnalysis analysis = null;
        // A malformed or unparsable comment string is only logged. analysis stays null and is
        // passed to AnalysisTextBuilder as-is, so rendering still goes ahead.
        try {
            analysis = JsonUtil2.fromJson5(answer.getAnswerComments(), QuestionAnalysis.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        commentModel = new AnalysisTextBuilder(answer.getAnswer(), analysis);
        contentView.setLineSpacing(HexCodec.floatToIntHalfUp(15.0F));
        contentView.setUbb(commentModel.getDisplayText());
        // Set again on every render. This is harmless because it is the same field instance.
        contentView.setElementClickListener(elementClickListener);
        // The header shows only for review answers. Without a teacher, the container stays visible
        // while avatar, name and brief are hidden. ShenlunManualContentView instead hides its
        // whole container.
        if (answer.isReview()) {
            if (teacher != null) {
                com.bumptech.glide.Glide.with(teacherAvatarView)
                        .load(ImageUrls.buildImageUrl(teacher.getAvatar()))
                        .apply(new ImageRequestOptions()
                                .centerCrop()
                                .placeholder(R.drawable.user_avatar_default)
                                .error(R.drawable.user_avatar_default))
                        .into(teacherAvatarView);
                teacherNameView.setText(teacher.getName());
                teacherBriefView.setText(teacher.getBrief());
                teacherAvatarView.setVisibility(VISIBLE);
                teacherNameView.setVisibility(VISIBLE);
                teacherBriefView.setVisibility(VISIBLE);
            } else {
                teacherAvatarView.setVisibility(GONE);
                teacherNameView.setVisibility(GONE);
                teacherBriefView.setVisibility(GONE);
            }
            teacherContainer.setVisibility(VISIBLE);
        } else {
            teacherContainer.setVisibility(GONE);
        }
    }

    public UbbView.ElementClickListener elementClickListener = new UbbView.ElementClickListener() {
        @Override
        public boolean onElementClick(ClickedElement element, int start, int end) {
            // Returning false for non-tag elements leaves the click to UbbView's default handling.
            if (!(element instanceof UbbTagRender)) {
                return false;
            }
            UbbTagRender render = (UbbTagRender) element;
            // Assumes every UbbTagRender here wraps a FloatTagFormatter. The tag's id links the
            // text to a ScoreAnalysis.
            String id = ((FloatTagFormatter) render.getElement()).getTagBuilder().getId();
            if (StringUtils5.isEmpty(id)) {
                return false;
            }

            List<ScoreAnalysis> scoreList = commentModel.getCommentScores();
            boolean found = false;
            // Linear scan that compares the score id, as text, with the tag id. For example, a
            // score id of 12 matches the tag id "12".
            for (ScoreAnalysis score : scoreList) {
                if (String.valueOf(score.getId()).equals(id)) {
                    found = true;
                    break;
                }
            }
            if (found) {
                AnalysisNavigator.show(getContext(), scoreList, id, teacher,
                        scoreAnalysis -> scrollToAnalysis(scoreAnalysis));
            }
            // True for any tag with a non-empty id, even when no score matches. In that case the
            // click is consumed and nothing happens.
            return true;
        }

        private void scrollToAnalysis(ScoreAnalysis analysis) {
            // Scrolls contentView to the element carrying this analysis id, using the shared
            // UbbScrollHelper2.scrollOffset. It depends on scrollContainer having been set.
            UbbScrollHelper2.scrollToItem(contentView, scrollContainer, analysis.getId(),
                    UbbScrollHelper2.scrollOffset);
        }
    };

    public void setUbbHandler(UbbMarkProcessor ubbHandler, ViewGroup scrollContainer) {
        this.scrollContainer = scrollContainer;
        // The handler is attached to contentView, the same view that renderAnswer fills.
        ubbHandler.attachView(contentView);
        contentView.setScrollView(scrollContainer);
    }

    @Override
    public void init(Context context, LayoutInflater layoutInflater, AttributeSet attributeSet) {
        super.init(context, layoutInflater, attributeSet);
        // Inflation must come before ButterKnife.bind so that the bound ids exist. This layout is
        // shared with ShenlunManualContentView.
        layoutInflater.inflate(R.layout.solution_manual_content_view, this, true);
        ButterKnife.bind(this);
    }
}
