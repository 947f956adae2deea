/*
 * Shows a read-only page for a question suite that cannot be answered in place. createContentView
 * builds a ScrollView wrapping a vertical LinearLayout. setQuestionSuite later appends three views
 * to that layout: a chapter header, the material or question text, and a fixed notice.
 * createContentView must run before setQuestionSuite, because the latter adds into contentLayout
 * and hands scrollView to the text view. The show and hide callbacks do nothing here.
 */
package com.vallenix.android.cet.exercise.question;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;
import com.vallenix.android.business.cet.common.exercise.data.CetQuestionSuite;
import com.vallenix.android.business.split.question.data.Chapter;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.question.view.ChapterView;
import com.vallenix.android.split.question.common.view.QuestionViews;
import com.vallenix.android.ubb.UbbView;

import unnamed.ListenTrainingHost;
import unnamed.CollectionUtils;
import unnamed.QuestionTypeUtils;
import unnamed.OrientationUtils;
import unnamed.DimensionUtils;

public class UnSupportFragment extends QuestionSuiteFragment implements ListenTrainingHost {
    /**
     * Both views are created in createContentView and stay null until then; setQuestionSuite
     * relies on them.
     */
    public ScrollView scrollView;
    public LinearLayout contentLayout;

    public static UnSupportFragment newInstance(String tiCourse, int initialQuestionOrder) {
        UnSupportFragment fragment = new UnSupportFragment();
        Bundle bundle = QuestionSuiteFragment.newArguments(tiCourse, initialQuestionOrder);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setQuestionSuite(CetQuestionSuite questionSuite) {
        // An empty or missing question list leaves the layout blank and adds nothing.
        if (CollectionUtils.isEmpty(questionSuite.questions)) {
            return;
        }
        CetQuestion question = questionSuite.questions.get(0);
        Chapter chapter = questionSuite.chapter;
        // 15dp is converted to pixels once and reused as the left, top and right margin of every
        // added view.
        int top = DimensionUtils.dpToPx(15);

        ChapterView chapterView = new ChapterView(getContext());
        // Without a chapter, the header falls back to the first question's type name and an empty
        // description. The range runs from the first order to first + size - 1, so order 21 with 5
        // questions shows 21 to 25.
        chapterView.setChapterName(chapter != null ? chapter.getName() : QuestionTypeUtils.getTypeName(question.getType()),
                chapter != null ? chapter.getDesc() : "", question.getQuestionOrder(),
                question.getQuestionOrder() + questionSuite.questions.size() - 1);
        OrientationUtils.addMatchWidth(contentLayout, chapterView);
        OrientationUtils.setMargins(chapterView, top, top, top, 0);

        UbbView ubbView = QuestionViews.createUbbView(getContext());
        ubbView.setScrollView(scrollView);
        // Shared material, when present, is shown in place of the first question's own content.
        ubbView.setUbb(questionSuite.material != null ? questionSuite.material.content : question.getContent());
        OrientationUtils.addMatchWidth(contentLayout, ubbView);
        OrientationUtils.setMargins(ubbView, top, top, top, 0);


        TextView tipText = new TextView(getContext());
        // The notice says answering is not supported here and that answers and explanations can be
        // checked after submitting.
        tipText.setText("本题不支持作答，可在交卷后核对答案并查看解析");
        // The size is already converted to pixels, so it is set in pixel units to avoid scaling it
        // a second time.
        tipText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimensionUtils.spToPx(13f));
        tipText.setTextColor(getResources().getColor(R.color.fb_gray));
        OrientationUtils.addWrapContent(contentLayout, tipText);
        // Only this last view also gets a bottom margin, leaving space at the end of the scroll.
        OrientationUtils.setMargins(tipText, top, top, top, top);

    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the container's context, so this expects a non-null container.
        scrollView = new ScrollView(container.getContext());
        contentLayout = new LinearLayout(container.getContext());
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(contentLayout);
        return scrollView;
    }

    /**
     * Nothing needs to happen when the page becomes visible or hidden.
     */
    @Override
    public void visible() {

    }

    @Override
    public void invisible() {

    }
}
