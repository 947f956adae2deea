/*
 * A read-only display of the question being answered: title, content, an image grid, an
 * asker-and-time line, and two reject controls. bindQuestion stores the question and fills the
 * views. bindImages chooses the grid's column count and image width from the number of images. A
 * tap on either reject control records a tracking event and passes the stored question to the
 * delegate.
 */
package com.vallenix.android.moment.question.answer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallenix.android.business.moment.bean.Question;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.R;

import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.MomentImageAdapter;
import unnamed.ThrowingBiFunction;
import unnamed.TimeFormatter;

public class AnswerQuestionPage extends FbLinearLayout {

    /**
     * Implemented by the host to react when the user asks to reject the question shown.
     */
    public interface RejectDelegate {
        void onReject(Question question);
    }

    /**
     * Set by bindQuestion. rejectQuestion passes this field, so it is null if reject is tapped
     * before any question is bound.
     */
    public Question question;

    @BindView(R.id.question_title_view)
    public TextView questionTitleView;

    @BindView(R.id.question_content_text_view)
    public TextView questionContentTextView;

    @BindView(R.id.question_content_images_view)
    public RecyclerView questionContentImagesView;

    @BindView(R.id.user_name)
    public TextView userName;
    public RejectDelegate delegate;

    public AnswerQuestionPage(Context context) {
        super(context);
    }

    public AnswerQuestionPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnswerQuestionPage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        inflater.inflate(R.layout.moment_question_answer_question_page, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Both the reject icon and the reject text trigger this method. With no delegate set, only the
     * tracking call happens.
     */
    @OnClick({R.id.reject_question_icon, R.id.reject_question_text})
    public void rejectQuestion() {
        AnalyticsTracker.trackById(30060027L);
        if (delegate != null) {
            delegate.onReject(question);
        }
    }

    public void setDelegate(RejectDelegate delegate) {
        this.delegate = delegate;
    }

    public void bindQuestion(Question question) {
        this.question = question;
        questionTitleView.setText(question.getTitle());
        questionContentTextView.setText(question.getContent());
        bindImages(question.getImgUrls(), questionContentImagesView, null);
        // Formats the line as the asker's display name, the joining text, then the formatted
        // creation time.
        userName.setText(
                String.format("%s 于%s提问",
                        question.getQuestionUser().getDisplayName(),
                        TimeFormatter.format(question.getCreatedTime()))
        );
    }

    /**
     * A null or empty list hides the grid but still installs an adapter with width 0, so no images
     * from an earlier bind remain. One image uses 1 column at 166dp, four images use 2 columns at
     * 80dp, and any other count uses 3 columns at 80dp. For example, 5 urls give 3 columns and a
     * 2-row grid.
     */
    public void bindImages(List<String> urls,
                           RecyclerView recyclerView,
                           ThrowingBiFunction<List<String>, Integer, Boolean> listener) {
        if (CollectionUtils.isEmpty(urls)) {
            recyclerView.setVisibility(View.GONE);
            recyclerView.setAdapter(new MomentImageAdapter(urls, 0, listener));
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        int columns = urls.size() == 1 ? 1 :
                urls.size() == 4 ? 2 : 3;
        recyclerView.setLayoutManager(
                new GridLayoutManager(
                        recyclerView.getContext(),
                        columns,
                        RecyclerView.VERTICAL, false));
        float imgWidth = urls.size() == 1 ?
                166 : 80;
        // The dp width is converted to pixels before it reaches the adapter.
        recyclerView.setAdapter(new MomentImageAdapter(urls, DensityUtils.dpToPx(imgWidth), listener));
    }
}
