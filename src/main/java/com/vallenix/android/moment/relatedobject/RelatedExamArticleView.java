/*
 * An exam article view for the related-object context that keeps the parent's layout but drops the
 * container background and uses the gray follow-button drawable. All three constructors just pass
 * through to ExamArticleView, so the only changed behaviour is in inflateLayout.
 */
package com.vallenix.android.moment.relatedobject;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.examexperience.ExamArticleView;

public class RelatedExamArticleView extends ExamArticleView {
    public RelatedExamArticleView(Context context) {
        super(context);
    }

    public RelatedExamArticleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelatedExamArticleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void inflateLayout(Context context, LayoutInflater inflater, AttributeSet attrs) {
        // super has to run first so the views these setters change already exist when they are
        // called.
        super.inflateLayout(context, inflater, attrs);
        setContainerBackground(null);
        setFollowBackgroundResource(R.drawable.moment_follow_for_gray_40);
    }
}
