/*
 * Shows one question in a RecyclerView list: the title always, and the content as a collapsed
 * two-line preview when it is present. Every tap on the item opens the question's detail page.
 * Taps on the preview, and its expand-state changes, are passed to the item view's click, so they
 * all end up in openDetail.
 */
package com.vallenix.android.moment.post.question;

import com.vallenix.android.moment.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.moment.bean.Question;
import com.vallenix.android.moment_base.ui.expandable.AbstractExpandableTextView;
import com.vallenix.android.moment_base.ui.expandable.HorizontalExpandableTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

import unnamed.Router;
import unnamed.StringUtils4;
import unnamed.ApiRequest;

public class QuestionPostViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.question_title)
    public TextView questionTitleView;
    @BindView(R.id.question_content)
    public HorizontalExpandableTextView questionContentView;

    public QuestionPostViewHolder(View itemView) {
        super(itemView);
        // Fills questionTitleView and questionContentView from itemView; both must exist before
        // bind is called.
        ButterKnife.bind(this, itemView);
    }

    /**
     * The detail route embeds the question id, formatted with Locale.US so the digits stay ASCII
     * whatever the device locale.
     */
    @SensorsDataInstrumented
    private void openDetail(Question question, View v) {
        ApiRequest builder = new ApiRequest.Builder()
                .setUrl(String.format(Locale.US, "/moment/question/detail/%d", question.getId()))
                .setRequestCode(1993)
                .build();
        Router.getInstance().open(itemView.getContext(), builder);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Called again each time the holder is reused, so every listener is set anew for the current
     * question.
     */
    public void bind(final Question question) {
        questionTitleView.setText(question.getTitle());
        // Empty content hides the preview entirely instead of showing a blank area.
        if (StringUtils4.isEmpty(question.getContent())) {
            questionContentView.setVisibility(View.GONE);
        } else {
            questionContentView.setVisibility(View.VISIBLE);
            // The preview is capped at two lines and cannot expand, so a tap on it only leads to
            // the detail page.
            questionContentView.setMaxLines(2);
            questionContentView.setExpandable(false);
            questionContentView.setText(question.getContent());
            // lable 显示详情
            questionContentView.setOnExpandedListener(new AbstractExpandableTextView.OnExpandedListener() {
                @Override
                public void onContentClick() {
                    // performClick fires the itemView listener set at the end of bind, which opens
                    // the detail page.
                    itemView.performClick();
                }

                @Override
                public void onExpandStateChanged(boolean isExpanded, boolean refreshHeight) {
                    itemView.performClick();
                }
            });
        }
        // The lambda captures this bind's question, so a reused holder opens the question it now
        // shows.
        itemView.setOnClickListener(v -> openDetail(question, v));
    }
}
