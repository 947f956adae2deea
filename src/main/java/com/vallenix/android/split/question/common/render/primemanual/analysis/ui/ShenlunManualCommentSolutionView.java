/*
 * Shows a user's answer to a manually graded question, with the grader's analysis marks embedded,
 * under an optional teacher header. bindAnswer fetches the teacher on an RxJava io thread when the
 * answer has a positive teacher id. Every outcome (a successful response, a failed response or an
 * error) ends in renderAnswer on the main thread. renderAnswer parses the comments JSON into a
 * view model. The model's UBB output fills the content view, and its score analyses back the click
 * listener. Tapping a tagged mark opens a popup over all analyses, and the popup's scroll-back
 * uses the container given to setUbbHandler.
 */
package com.vallenix.android.split.question.common.render.primemanual.analysis.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.split.question.common.data.shenlun.report.ScoreAnalysis;
import com.vallenix.android.split.question.common.view.UbbMarkProcessor;
import com.vallenix.android.ubb.UbbView;
import com.joooonho.SelectableRoundedImageView;

import java.util.List;

import unnamed.ImageRequestOptions;
import unnamed.UbbTagRender;
import unnamed.ImageUrls;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.HexCodec;
import io.reactivex.schedulers.Schedulers;
import unnamed.JsonUtil2;
import unnamed.ApiServiceProvider2;
import unnamed.ScoreAnalysisPopup;
import unnamed.ClickedElement;
import unnamed.UbbScrollHelper;
import unnamed.ManualAnswerViewModel;
import unnamed.PhoneTimeErrorObserver;
import unnamed.FloatTagFormatter;
import unnamed.StringUtils5;

public class ShenlunManualCommentSolutionView extends FbLinearLayout {

    @BindView(R.id.content)
    UbbView contentView;

    @BindView(R.id.teacher_container)
    ViewGroup teacherContainer;
    @BindView(R.id.teacher_avatar)
    SelectableRoundedImageView teacherAvatarView;

    @BindView(R.id.teacher_name)
    TextView teacherNameView;

    @BindView(R.id.teacher_brief)
    TextView teacherBriefView;

    /**
     * Set only by setUbbHandler and read by scrollToAnalysis each time the popup asks to scroll,
     * so it stays null until that method runs.
     */
    private ViewGroup scrollContainer;
    /**
     * Rebuilt on every renderAnswer. The click listener reads its score analyses, so clicks
     * resolve only against the most recently rendered answer.
     */
    private ManualAnswerViewModel answerModel;
    /**
     * Holds a teacher only after a successful fetch. This field is what the popup receives, while
     * renderAnswer uses its own parameter of the same name.
     */
    private Teacher teacher;

    public UbbView.ElementClickListener elementClickListener = new UbbView.ElementClickListener() {
        @Override
        public boolean onElementClick(ClickedElement element, int contentLength, int contentLimit) {
            // Only UBB tag renders carry an analysis id; any other element is left unhandled by
            // returning false.
            if (!(element instanceof UbbTagRender)) return false;
            String id = ((FloatTagFormatter) element.getElement()).getTagBuilder().getId();
            // An empty id means the tag is not linked to an analysis, so the click passes through.
            if (StringUtils5.isEmpty(id)) return false;
            List<ScoreAnalysis> analyses = answerModel.getScoreAnalyses();
            for (ScoreAnalysis analysis: analyses) {
                // String.valueOf turns the numeric analysis id into text, so analysis id 12
                // matches tag id "12". The first match opens the popup with the whole list and the
                // tapped id, then the loop stops.
                if (String.valueOf(analysis.getId()).equals(id)) {
                    ScoreAnalysisPopup.show(
                            getContext(),
                            analyses,
                            id,
                            teacher,
                            this::scrollToAnalysis
                    );
                    break;
                }
            }
            // True is returned for any tag with a non-empty id, even when no analysis matched and
            // no popup opened.
            return true;
        }

        // Called back by the popup with the chosen analysis. It scrolls the content view inside
        // the stored container to that analysis's item, using the helper's side padding; both
        // views are read when the callback runs.
        private void scrollToAnalysis(ScoreAnalysis analysis) {
            UbbScrollHelper.scrollToItem(
                    contentView,
                    scrollContainer,
                    analysis.getId(),
                    UbbScrollHelper.sidePadding
            );
        }
    };

    public ShenlunManualCommentSolutionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShenlunManualCommentSolutionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShenlunManualCommentSolutionView(Context context) {
        super(context);
    }

    /**
     * Nothing is drawn for a null answer. score and fullScore are handed to renderAnswer
     * unchanged.
     */
    public void bindAnswer(PrimeManualUserAnswer answer, double score, double fullScore) {
        if (answer == null) {
            return;
        }
        // A teacher id of zero or below skips the network call and renders straight away without a
        // teacher.
        if (answer.getTeacherId() > 0) {
            ApiServiceProvider2.getService().getTeacher(answer.getTeacherId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PhoneTimeErrorObserver<BaseRsp<Teacher>>() {
                        @Override
                        public void onNext(BaseRsp<Teacher> rsp) {
                            super.onNext(rsp);
                            // A null or unsuccessful response falls back to rendering without a
                            // teacher, so the answer is still shown.
                            if (rsp != null && rsp.isSuccess()) {
                                teacher = rsp.getData();
                                renderAnswer(teacher, answer, score, fullScore);
                            } else {
                                renderAnswer(null, answer, score, fullScore);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            renderAnswer(null, answer, score, fullScore);
                        }
                    });
        } else {
            renderAnswer(null, answer, score, fullScore);
        }
    }

    private void renderAnswer(Teacher teacher, PrimeManualUserAnswer answer, double score, double fullScore) {
        QuestionAnalysis analysis = null;
        try {
            // Parse failures are caught and printed, which leaves analysis null. The view model is
            // then built from the raw answer with no analysis.
            analysis = JsonUtil2.fromJson5(answer.getAnswerComments(), QuestionAnalysis.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        answerModel = new ManualAnswerViewModel(answer.getAnswer(), analysis);

        contentView.setLineSpacing(HexCodec.floatToIntHalfUp(15.0f));
        contentView.setUbb(answerModel.toUbbContent());
        contentView.setElementClickListener(elementClickListener);
        // For reviewed answers the header is shown even when no teacher was loaded; in that case
        // only its avatar, name and brief are hidden.
        if (answer.isReview()) {
            if (teacher != null) {
                Glide.with(teacherAvatarView)
                        .load(ImageUrls.buildImageUrl(teacher.getAvatar()))
                        .apply(new ImageRequestOptions().centerCrop().placeholder(R.drawable.user_avatar_default).error(R.drawable.user_avatar_default))
                        .into(teacherAvatarView);

                teacherNameView.setText(teacher.getName());
                teacherBriefView.setText(teacher.getBrief());
            } else {
                teacherAvatarView.setVisibility(View.GONE);
                teacherNameView.setVisibility(View.GONE);
                teacherBriefView.setVisibility(View.GONE);
            }

            teacherContainer.setVisibility(View.VISIBLE);
        } else {
            teacherContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the mark processor to the content view and gives the same container both to the view's
     * scrolling and to the popup's scroll-back.
     */
    public void setUbbHandler(UbbMarkProcessor markProcessor, ViewGroup scrollContainer) {
        this.scrollContainer = scrollContainer;
        markProcessor.bindView(contentView);
        contentView.setScrollView(scrollContainer);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);

        // The layout must be attached before ButterKnife.bind, because binding looks up the
        // inflated children by id and fails if a required one is missing.
        inflater.inflate(R.layout.split_solution_manual_content_view, this, true);
        ButterKnife.bind(this);
    }
}
