package com.vallenix.android.cet.exercise.view;

import android.content.Context;

import com.vallenix.android.split.question.common.render.SectionRender;

import unnamed.BaseItemView;

/**
 * A titled section of a cet solution page around one body (the analysis, a translation, the
 * reference answer); with collapsible its head folds the body, which starts expanded.
 */
public class AnalysisSection extends SectionRender {

    public AnalysisSection(Context context, boolean collapsible, String title, BaseItemView content,
                           CollapseAnimator animator) {
        super(context, title, content, animator, collapsible, false);
    }
}
