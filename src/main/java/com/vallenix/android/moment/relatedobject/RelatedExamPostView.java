/*
 * An exam post view for the related-object context: it keeps the parent layout but removes the
 * container background, uses the gray follow-button drawable, caps the content at two lines,
 * recolors the content text and hides the time. The three constructors pass straight through to
 * ExamPostView, and every change is made in inflateLayout.
 */
package com.vallenix.android.moment.relatedobject;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.examexperience.ExamPostView;

public class RelatedExamPostView extends ExamPostView {
    public RelatedExamPostView(Context context) {
        super(context);
    }

    public RelatedExamPostView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelatedExamPostView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void inflateLayout(Context context, LayoutInflater inflater, AttributeSet attrs) {
        // super inflates the layout first, so each setter below acts on views that already exist.
        super.inflateLayout(context, inflater, attrs);
        setContainerBackground(null);
        setFollowBackgroundResource(R.drawable.moment_follow_for_gray_40);
        setMaxContentLines(2);
        // The color is read from resources at inflation time, so the content text follows the
        // current theme's value for that color resource.
        setContentColor(getResources().getColor(R.color.moment_8a9095));
        setTimeVisibility(View.GONE);
    }
}
