/*
 * Shows a user's written answer with review marks and, when the answer has been reviewed, a strip
 * with the teacher's avatar and name, the review time and the score. loadTeacher fetches the
 * teacher on an io thread, delivers the result on the main thread and then calls render. render
 * parses the review JSON, rebuilds textBuilder, fills the answer view and attaches
 * elementClickListener. Because the listener is attached only in render, right after textBuilder
 * is set, every click it handles sees a built textBuilder. A tap on a tagged element opens a
 * navigator over the comment scores, and a chosen score scrolls the container given to
 * setUbbHandler.
 */
package com.vallenix.android.question.common.render.primemanual.analysis.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import unnamed.AnalysisNavigator;
import unnamed.AnalysisTextBuilder;
import unnamed.ApiServiceProvider2;
import unnamed.ImageUrls;
import unnamed.ClickedElement;
import unnamed.FloatTagFormatter;
import unnamed.HexCodec;
import unnamed.JsonUtil2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PhoneTimeErrorObserver;
import unnamed.StringUtils5;
import unnamed.UbbScrollHelper2;
import unnamed.UbbTagRender;
import unnamed.ImageRequestOptions;
import io.reactivex.schedulers.Schedulers;
import com.bumptech.glide.RequestBuilder;

public class ShenlunManualMyAnswerView extends FbLinearLayout {
    @BindView(R.id.create_time)
    public TextView createTimeView;
    @BindView(R.id.full_score)
    public TextView fullScoreView;
    @BindView(R.id.my_answer_view)
    public UbbView myAnswerView;
    @BindView(R.id.score)
    public TextView scoreView;
    @BindView(R.id.teacher_avatar)
    public SelectableRoundedImageView teacherAvatarView;
    @BindView(R.id.teacher_container)
    public ViewGroup teacherContainer;
    @BindView(R.id.teacher_name)
    public TextView teacherNameView;
    /**
     * Set only when a teacher fetch succeeds. It is passed to the navigator on element clicks.
     */
    public Teacher teacher;
    /**
     * Replaced on every render. Its comment scores are the list the click listener matches tag ids
     * against.
     */
    public AnalysisTextBuilder textBuilder;
    /**
     * Set by setUbbHandler and null until then. It is the container the listener scrolls when a
     * score is chosen in the navigator.
     */
    public ViewGroup scrollContainer;
    public UbbView.ElementClickListener elementClickListener = new UbbView.ElementClickListener() {
        // Scrolls the container so that the answer element whose id equals the analysis id comes
        // into view, using the helper's fixed offset.
        private void scrollToAnalysis(ScoreAnalysis analysis) {
            UbbScrollHelper2.scrollToItem(ShenlunManualMyAnswerView.this.myAnswerView, ShenlunManualMyAnswerView.this.scrollContainer, analysis.getId(), UbbScrollHelper2.scrollOffset);
        }

        @Override
        public boolean onElementClick(ClickedElement clickedElement, int i, int i2) {
            String tag;
            // Returns false, meaning not handled, for clicks on anything other than a tag render
            // and for tags with an empty id. Any UbbTagRender element is assumed to be a
            // FloatTagFormatter.
            if (!(clickedElement instanceof UbbTagRender) || StringUtils5.isEmpty(tag = ((FloatTagFormatter) clickedElement.getElement()).getTagBuilder().getId())) {
                return false;
            }
            List<ScoreAnalysis> commentScores = ShenlunManualMyAnswerView.this.textBuilder.getCommentScores();
            for (ScoreAnalysis next : commentScores) {
                // Ids are compared as strings, so a score id of 12 matches the tag "12". Only the
                // first match opens the navigator.
                if (String.valueOf(next.getId()).equals(tag)) {
                    AnalysisNavigator.show(ShenlunManualMyAnswerView.this.getContext(), commentScores, tag, ShenlunManualMyAnswerView.this.teacher, selected -> scrollToAnalysis(selected));
                    break;
                }
            }
            // True is returned for every tag click with a non-empty id, even when no score
            // matches. Such clicks are therefore consumed.
            return true;
        }

    };

    public ShenlunManualMyAnswerView(Context context) {
        super(context);
    }

    public ShenlunManualMyAnswerView(Context context, AttributeSet attributeSet2) {
        super(context, attributeSet2);
    }

    public ShenlunManualMyAnswerView(Context context, AttributeSet attributeSet2, int i) {
        super(context, attributeSet2, i);
    }

    /**
     * Stores the scroll container for the click listener and hands the answer view to both the
     * mark processor and the container.
     */
    public void setUbbHandler(UbbMarkProcessor ubbMarkProcessor, ViewGroup viewGroup) {
        this.scrollContainer = viewGroup;
        ubbMarkProcessor.attachView(this.myAnswerView);
        this.myAnswerView.setScrollView(viewGroup);
    }

    @Override
    public void init(Context context, LayoutInflater layoutInflater, AttributeSet attributeSet) {
        super.init(context, layoutInflater, attributeSet);
        // Inflating with attachToRoot true makes the layout's views children of this view.
        // ButterKnife.bind must come after it so the ids can be found.
        layoutInflater.inflate(R.layout.solution_manual_text_my_answer_view, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Shows plain text with no review data and no click listener. Null or empty text is replaced
     * by a fixed placeholder message.
     */
    public void setAnswerText(String str) {
        this.myAnswerView.setLineSpacing(HexCodec.floatToIntHalfUp(15.0f));
        UbbView ubbView = this.myAnswerView;
        if (StringUtils5.isEmpty(str)) {
            str = "你没有作答本题";
        }
        ubbView.setUbb(str);
    }

    /**
     * The user scored userScore out of fullScore. A null answer does nothing. A teacher id of 0
     * or less renders without a teacher. Every other path, including a failed or unsuccessful
     * fetch, ends in exactly one render call.
     */
    public void loadTeacher(PrimeManualUserAnswer primeManualUserAnswer, double userScore, double fullScore) {
        if (primeManualUserAnswer != null) {
            if (primeManualUserAnswer.getTeacherId() > 0) {
                // The request runs on the io scheduler and the result is observed on the Android
                // main thread, so render always touches views on the UI thread.
                ApiServiceProvider2.getService().getTeacher(primeManualUserAnswer.getTeacherId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PhoneTimeErrorObserver<BaseRsp<Teacher>>() {
                    @Override
                    public void onNext(BaseRsp<Teacher> baseRsp) {
                        super.onNext(baseRsp);
                        // A null or unsuccessful response renders without a teacher and leaves the
                        // teacher field as it was.
                        if (baseRsp == null || !baseRsp.isSuccess()) {
                            ShenlunManualMyAnswerView.this.render(null, primeManualUserAnswer, userScore, fullScore);
                            return;
                        }
                        ShenlunManualMyAnswerView.this.teacher = baseRsp.getData();
                        ShenlunManualMyAnswerView shenlunManualMyAnswerView = ShenlunManualMyAnswerView.this;
                        shenlunManualMyAnswerView.render(shenlunManualMyAnswerView.teacher, primeManualUserAnswer, userScore, fullScore);
                    }

                    @Override
                    public void onError(Throwable th) {
                        // A network or parse failure still renders, without a teacher.
                        super.onError(th);
                        ShenlunManualMyAnswerView.this.render(null, primeManualUserAnswer, userScore, fullScore);
                    }
                });
            } else {
                render(null, primeManualUserAnswer, userScore, fullScore);
            }
        }
    }

    /**
     * Parses the review, rebuilds the display text and, only when the answer is marked reviewed,
     * fills and shows the teacher strip. Otherwise the whole strip is hidden. The teacher argument
     * is used for display only, and the field is set by loadTeacher.
     */
    public final void render(Teacher teacher2, PrimeManualUserAnswer primeManualUserAnswer, double userScore, double fullScore) {
        QuestionAnalysis questionAnalysis;
        try {
            questionAnalysis = JsonUtil2.fromJson5(primeManualUserAnswer.getReview(), QuestionAnalysis.class);
        } catch (Exception e) {
            e.printStackTrace();
            questionAnalysis = null;
        }
        this.textBuilder = new AnalysisTextBuilder(primeManualUserAnswer.getAnswer(), questionAnalysis);
        this.myAnswerView.setLineSpacing(HexCodec.floatToIntHalfUp(15.0f));
        this.myAnswerView.setUbb(this.textBuilder.getDisplayText());
        this.myAnswerView.setElementClickListener(this.elementClickListener);
        if (primeManualUserAnswer.isReview()) {
            if (teacher2 != null) {
                // Loads the avatar center-cropped, showing the default avatar while loading and on
                // error.
                RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(this.teacherAvatarView).load(ImageUrls.buildImageUrl(teacher2.getAvatar()));
                ImageRequestOptions options = new ImageRequestOptions().centerCrop();
                int user_avatar_default = R.drawable.user_avatar_default;
                request.apply(options.placeholder(user_avatar_default).error(user_avatar_default)).into(this.teacherAvatarView);
                this.teacherNameView.setText(teacher2.getName());
                this.teacherAvatarView.setVisibility(View.VISIBLE);
                this.teacherNameView.setVisibility(View.VISIBLE);
            } else {
                // With no teacher, only the avatar and name are hidden. The time and score still
                // show.
                this.teacherAvatarView.setVisibility(View.GONE);
                this.teacherNameView.setVisibility(View.GONE);
            }
            this.createTimeView.setText(String.format("批改于 %s", new Object[]{formatTime(primeManualUserAnswer.getCreateTime())}));
            this.scoreView.setText(formatScore(userScore));
            // The score and full score sit in separate views, so "8" followed by "/10" reads as
            // 8/10.
            this.fullScoreView.setText(String.format("/%s", new Object[]{formatScore(fullScore)}));
            this.teacherContainer.setVisibility(View.VISIBLE);
            return;
        }
        this.teacherContainer.setVisibility(View.GONE);
    }

    /**
     * Formats epoch milliseconds as month.day hour:minute in the device's default time zone. Month
     * and day have no leading zero, while hour and minute are always two digits on a 24-hour
     * clock.
     */
    public final String formatTime(long j) {
        return new SimpleDateFormat("M.d HH:mm").format(new Date(j));
    }

    /**
     * "#.#" keeps at most one decimal and drops a zero fraction. For example, 8.0 gives "8", 7.5
     * gives "7.5" and 7.26 gives "7.3".
     */
    public final String formatScore(double d) {
        return new DecimalFormat("#.#").format(d);
    }
}
