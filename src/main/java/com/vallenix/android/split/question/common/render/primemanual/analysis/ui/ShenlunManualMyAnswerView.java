/*
 * Shows the user's own answer with grader marks. For reviewed answers it adds a header with the
 * teacher, the grading time and the score. bindAnswer fetches the teacher on an io thread when the
 * answer has a positive teacher id, observes on the main thread, and every outcome ends in
 * renderAnswer. renderAnswer parses the review JSON into a view model: its UBB fills the answer
 * view, and its score analyses serve the tag click listener. That listener opens a popup and can
 * scroll back through the container given to setUbbHandler. bindAnswerText is a separate
 * plain-text path with no marks or header.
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

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import unnamed.ImageRequestOptions;
import unnamed.UbbTagRender;
import unnamed.ImageUrls;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.HexCodec;
import io.reactivex.schedulers.Schedulers;
import unnamed.ContentFormatter;
import unnamed.JsonUtil2;
import unnamed.ApiServiceProvider2;
import unnamed.ScoreAnalysisPopup;
import unnamed.ClickedElement;
import unnamed.UbbScrollHelper;
import unnamed.ManualAnswerViewModel;
import unnamed.PhoneTimeErrorObserver;
import unnamed.FloatTagFormatter;
import unnamed.StringUtils5;

public class ShenlunManualMyAnswerView extends FbLinearLayout {
    @BindView(R.id.my_answer_view)
    UbbView myAnswerView;

    @BindView(R.id.teacher_container)
    ViewGroup teacherContainer;
    @BindView(R.id.teacher_avatar)
    SelectableRoundedImageView teacherAvatarView;

    @BindView(R.id.teacher_name)
    TextView teacherNameView;
    @BindView(R.id.create_time)
    TextView createTimeView;
    @BindView(R.id.score)
    TextView scoreView;
    @BindView(R.id.full_score)
    TextView fullScoreView;

    /**
     * Stored by setUbbHandler and read whenever the popup asks to scroll; null until then.
     */
    private ViewGroup scrollContainer;
    /**
     * Replaced on each renderAnswer. bindAnswerText leaves it untouched, so clicks still resolve
     * against the last rendered answer.
     */
    private ManualAnswerViewModel answerModel;
    /**
     * Set only after a successful fetch and passed to the popup; renderAnswer uses its own
     * parameter instead.
     */
    private Teacher teacher;

    public ShenlunManualMyAnswerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShenlunManualMyAnswerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShenlunManualMyAnswerView(Context context) {
        super(context);
    }

    /**
     * Formats with the default locale and time zone: month and day without leading zeros, then
     * hours on a 24-hour clock and minutes.
     */
    private String formatCreateTime(long time) {
        return new SimpleDateFormat("M.d HH:mm").format(new Date(time));
    }

    /**
     * A null answer draws nothing. score and fullScore are used only for the header text.
     */
    public void bindAnswer(PrimeManualUserAnswer answer, double score, double fullScore) {
        if (answer == null) {
            return;
        }
        // A teacher id of zero or below renders at once without a teacher.
        if (answer.getTeacherId() > 0) {
            ApiServiceProvider2.getService().getTeacher(answer.getTeacherId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PhoneTimeErrorObserver<BaseRsp<Teacher>>() {
                        @Override
                        public void onNext(BaseRsp<Teacher> rsp) {
                            super.onNext(rsp);
                            // Null or failed responses still render the answer, just without
                            // teacher details.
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

    /**
     * Shows the formatted text, or the fixed no-answer message when the text is empty. No analyses
     * are parsed and no click listener is set on this path.
     */
    public void bindAnswerText(String answerText) {
        myAnswerView.setLineSpacing(HexCodec.floatToIntHalfUp(15.0f));
        myAnswerView.setUbb(!StringUtils5.isEmpty(answerText) ? ContentFormatter.format(answerText) : "你没有作答本题");
    }

    private void renderAnswer(Teacher teacher, PrimeManualUserAnswer answer, double score, double fullScore) {
        QuestionAnalysis analysis = null;
        try {
            // Parses the review field, not the answer comments. On a parse error the exception is
            // printed and the model is built with a null analysis.
            analysis = JsonUtil2.fromJson5(answer.getReview(), QuestionAnalysis.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        answerModel = new ManualAnswerViewModel(answer.getAnswer(), analysis);

        myAnswerView.setLineSpacing(HexCodec.floatToIntHalfUp(15.0f));
        myAnswerView.setUbb(answerModel.toUbbContent());
        myAnswerView.setElementClickListener(elementClickListener);
        // For reviewed answers the header shows even without a teacher; then only the avatar and
        // name are hidden.
        if (answer.isReview()) {
            if (teacher != null) {
                Glide.with(teacherAvatarView)
                        .load(ImageUrls.buildImageUrl(teacher.getAvatar()))
                        .apply(new ImageRequestOptions().centerCrop().placeholder(R.drawable.user_avatar_default).error(R.drawable.user_avatar_default))
                        .into(teacherAvatarView);

                teacherNameView.setText(teacher.getName());
            } else {
                teacherAvatarView.setVisibility(View.GONE);
                teacherNameView.setVisibility(View.GONE);
            }

            // The grading time shown is the answer's create time, in the format of
            // formatCreateTime.
            createTimeView.setText(String.format("批改于 %s", formatCreateTime(answer.getCreateTime())));

            scoreView.setText(formatScore(score));
            // The full score is shown after a slash, e.g. 20.0 becomes "/20".
            fullScoreView.setText(String.format("/%s", formatScore(fullScore)));

            teacherContainer.setVisibility(View.VISIBLE);
        } else {
            teacherContainer.setVisibility(View.GONE);
        }
    }

    public UbbView.ElementClickListener elementClickListener = new UbbView.ElementClickListener() {
        @Override
        public boolean onElementClick(ClickedElement element, int contentLength, int contentLimit) {
            // Elements that are not tag renders return false, so the view handles them itself.
            if (!(element instanceof UbbTagRender)) return false;
            String id = ((FloatTagFormatter) element.getElement()).getTagBuilder().getId();
            if (StringUtils5.isEmpty(id)) return false;
            List<ScoreAnalysis> analyses = answerModel.getScoreAnalyses();
            for (ScoreAnalysis analysis: analyses) {
                // Numeric analysis ids are compared as text, so id 12 matches tag "12". The first
                // match opens the popup and ends the loop.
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
            // Any tag with a non-empty id counts as handled, whether or not an analysis matched.
            return true;
        }

        // Popup callback that scrolls the answer view, within the stored container, to the chosen
        // analysis.
        private void scrollToAnalysis(ScoreAnalysis analysis) {
            UbbScrollHelper.scrollToItem(
                    myAnswerView,
                    scrollContainer,
                    analysis.getId(),
                    UbbScrollHelper.sidePadding
            );
        }
    };

    /**
     * The answer view's scrolling and the popup's scroll-back both use this container.
     */
    public void setUbbHandler(UbbMarkProcessor markProcessor, ViewGroup scrollContainer) {
        this.scrollContainer = scrollContainer;
        markProcessor.bindView(myAnswerView);
        myAnswerView.setScrollView(scrollContainer);
    }

    /**
     * Keeps at most one decimal and drops a trailing zero: 8.0 gives "8" and 7.46 gives "7.5".
     */
    private String formatScore(double score) {
        return new DecimalFormat("#.#").format(score);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);

        // Must follow the inflate, because binding looks up the inflated children by id.
        inflater.inflate(R.layout.split_solution_manual_text_my_answer_view, this, true);
        ButterKnife.bind(this);
    }
}
