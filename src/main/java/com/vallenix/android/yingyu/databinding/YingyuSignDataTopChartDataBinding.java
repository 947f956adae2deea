/*
 * Gives typed access to the views of the R.layout.yingyu_sign_data_top_chart_data layout, so
 * callers use fields instead of repeated id lookups. The tree reaches bind in one of two ways:
 * either inflate overload creates it and passes it on, or a caller passes an existing tree
 * straight to bind. bind looks up 26 child ids in a fixed order and stops at the first one that is
 * absent, throwing an exception that names it. When every id is found, bind passes the root and
 * all 26 views to the constructor. The resulting object holds no other state: its final fields and
 * getRoot only return what bind found.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.exercise.studytime.chart.RecentTimeChartView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.appsign.view.CetPercentCircleView;
import com.vallenix.android.yingyu.appsign.view.StudyDataChartView;
import com.vallenix.android.yingyu.ui.shadow.ShadowTextView;
import com.vallenix.android.yingyu.ui.text.DrawableLineTextView;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is public and final, so callers read the views directly, and the references never
 * change after construction. If a view is later removed from the hierarchy or replaced, the
 * binding still points at the object it was built with.
 */
public final class YingyuSignDataTopChartDataBinding implements RootViewProvider {
    /**
     * The view that bind received, cast to ConstraintLayout. getRoot returns it, and every other
     * field was found beneath it.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * The field is typed as SVGAImageView, so the layout entry with id birdView must be of that
     * class. If it is any other class, bind fails with a ClassCastException rather than the
     * missing-view message.
     */
    @NonNull
    public final SVGAImageView birdView;
    @NonNull
    public final ConstraintLayout curvePanel;
    @NonNull
    public final LinearLayout exerciseChartDescriptionPanel;
    @NonNull
    public final ConstraintLayout percentCirclePanel;
    @NonNull
    public final CetPercentCircleView percentCircleView;
    @NonNull
    public final RecentTimeChartView recentTimeChartView;
    @NonNull
    public final ImageView rowingBtn;
    @NonNull
    public final FrameLayout rowingPanel;
    @NonNull
    public final ShadowTextView rowingPointView;
    @NonNull
    public final ImageView studyDataChartCollapseView;
    @NonNull
    public final ConstraintLayout studyDataChartOuterPanel;
    @NonNull
    public final ShadowConstraintLayout studyDataChartPanel;
    @NonNull
    public final ImageView studyDataChartTriangleView;
    @NonNull
    public final StudyDataChartView studyDataChartView;
    /**
     * A Space draws nothing, so this reference only gives access to its size, position and layout
     * params.
     */
    @NonNull
    public final Space studyDataChartViewBottomLine;
    @NonNull
    public final ConstraintLayout todayDataDetailPanel;
    @NonNull
    public final ImageView todayDataDetailTriangleIconView;
    @NonNull
    public final LinearLayout todayTimeDetailPanel;
    @NonNull
    public final TextView todayTimeEmptyView;
    @NonNull
    public final DrawableLineTextView todayTimeExerciseLabel;
    @NonNull
    public final DrawableLineTextView todayTimeOtherLabel;
    @NonNull
    public final ShadowConstraintLayout todayTimePanel;
    @NonNull
    public final TextView todayTimePercentCircleEmptyView;
    @NonNull
    public final DrawableLineTextView todayTimeVideoLabel;
    @NonNull
    public final TextView todayTimeView;
    @NonNull
    public final DrawableLineTextView todayTimeWordLabel;

    public YingyuSignDataTopChartDataBinding(@NonNull ConstraintLayout rootView, @NonNull SVGAImageView birdView, @NonNull ConstraintLayout curvePanel, @NonNull LinearLayout exerciseChartDescriptionPanel, @NonNull ConstraintLayout percentCirclePanel, @NonNull CetPercentCircleView percentCircleView, @NonNull RecentTimeChartView recentTimeChartView, @NonNull ImageView rowingBtn, @NonNull FrameLayout rowingPanel, @NonNull ShadowTextView rowingPointView, @NonNull ImageView studyDataChartCollapseView, @NonNull ConstraintLayout studyDataChartOuterPanel, @NonNull ShadowConstraintLayout studyDataChartPanel, @NonNull ImageView studyDataChartTriangleView, @NonNull StudyDataChartView studyDataChartView, @NonNull Space studyDataChartViewBottomLine, @NonNull ConstraintLayout todayDataDetailPanel, @NonNull ImageView todayDataDetailTriangleIconView, @NonNull LinearLayout todayTimeDetailPanel, @NonNull TextView todayTimeEmptyView, @NonNull DrawableLineTextView todayTimeExerciseLabel, @NonNull DrawableLineTextView todayTimeOtherLabel, @NonNull ShadowConstraintLayout todayTimePanel, @NonNull TextView todayTimePercentCircleEmptyView, @NonNull DrawableLineTextView todayTimeVideoLabel, @NonNull TextView todayTimeView, @NonNull DrawableLineTextView todayTimeWordLabel) {
        this.rootView = rootView;
        this.birdView = birdView;
        this.curvePanel = curvePanel;
        this.exerciseChartDescriptionPanel = exerciseChartDescriptionPanel;
        this.percentCirclePanel = percentCirclePanel;
        this.percentCircleView = percentCircleView;
        this.recentTimeChartView = recentTimeChartView;
        this.rowingBtn = rowingBtn;
        this.rowingPanel = rowingPanel;
        this.rowingPointView = rowingPointView;
        this.studyDataChartCollapseView = studyDataChartCollapseView;
        this.studyDataChartOuterPanel = studyDataChartOuterPanel;
        this.studyDataChartPanel = studyDataChartPanel;
        this.studyDataChartTriangleView = studyDataChartTriangleView;
        this.studyDataChartView = studyDataChartView;
        this.studyDataChartViewBottomLine = studyDataChartViewBottomLine;
        this.todayDataDetailPanel = todayDataDetailPanel;
        this.todayDataDetailTriangleIconView = todayDataDetailTriangleIconView;
        this.todayTimeDetailPanel = todayTimeDetailPanel;
        this.todayTimeEmptyView = todayTimeEmptyView;
        this.todayTimeExerciseLabel = todayTimeExerciseLabel;
        this.todayTimeOtherLabel = todayTimeOtherLabel;
        this.todayTimePanel = todayTimePanel;
        this.todayTimePercentCircleEmptyView = todayTimePercentCircleEmptyView;
        this.todayTimeVideoLabel = todayTimeVideoLabel;
        this.todayTimeView = todayTimeView;
        this.todayTimeWordLabel = todayTimeWordLabel;
    }

    /**
     * Satisfies RootViewProvider by returning the root that bind received. The return type stays
     * ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Resolves the children one by one, with each lookup nested inside the previous success. The
     * local id always holds the id currently being looked up, so after a failed check it names the
     * missing view. For example, if birdView is found but curvePanel is not, id is still
     * R.id.curvePanel when the exception is built. A view with the right id but a different class
     * ends in a ClassCastException from its cast instead.
     */
    @NonNull
    public static YingyuSignDataTopChartDataBinding bind(@NonNull View view) {
        // findChildViewById searches the descendants of view, not view itself, and returns null
        // when none of them carries the id. An id placed on the root alone therefore counts as
        // missing.
        int id = R.id.birdView;
        SVGAImageView birdView = (SVGAImageView) ViewBindings.findChildViewById(view, id);
        // Each null check guards the next lookup. Lookups after the first missing id never run, so
        // when several views are absent only the earliest in this order is reported.
        if (birdView != null) {
            id = R.id.curvePanel;
            ConstraintLayout curvePanel = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (curvePanel != null) {
                id = R.id.exerciseChartDescriptionPanel;
                LinearLayout exerciseChartDescriptionPanel = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (exerciseChartDescriptionPanel != null) {
                    id = R.id.percentCirclePanel;
                    ConstraintLayout percentCirclePanel = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (percentCirclePanel != null) {
                        id = R.id.percentCircleView;
                        CetPercentCircleView percentCircleView = (CetPercentCircleView) ViewBindings.findChildViewById(view, id);
                        if (percentCircleView != null) {
                            id = R.id.recentTimeChartView;
                            RecentTimeChartView recentTimeChartView = (RecentTimeChartView) ViewBindings.findChildViewById(view, id);
                            if (recentTimeChartView != null) {
                                id = R.id.rowingBtn;
                                ImageView rowingBtn = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (rowingBtn != null) {
                                    id = R.id.rowingPanel;
                                    FrameLayout rowingPanel = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                    if (rowingPanel != null) {
                                        id = R.id.rowingPointView;
                                        ShadowTextView rowingPointView = (ShadowTextView) ViewBindings.findChildViewById(view, id);
                                        if (rowingPointView != null) {
                                            id = R.id.studyDataChartCollapseView;
                                            ImageView studyDataChartCollapseView = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (studyDataChartCollapseView != null) {
                                                id = R.id.studyDataChartOuterPanel;
                                                ConstraintLayout studyDataChartOuterPanel = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                if (studyDataChartOuterPanel != null) {
                                                    id = R.id.studyDataChartPanel;
                                                    ShadowConstraintLayout studyDataChartPanel = (ShadowConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                    if (studyDataChartPanel != null) {
                                                        id = R.id.studyDataChartTriangleView;
                                                        ImageView studyDataChartTriangleView = (ImageView) ViewBindings.findChildViewById(view, id);
                                                        if (studyDataChartTriangleView != null) {
                                                            id = R.id.studyDataChartView;
                                                            StudyDataChartView studyDataChartView = (StudyDataChartView) ViewBindings.findChildViewById(view, id);
                                                            if (studyDataChartView != null) {
                                                                id = R.id.studyDataChartViewBottomLine;
                                                                // The cast to Space needs exactly that widget class
                                                                // in the layout under this id.
                                                                Space studyDataChartViewBottomLine = (Space) ViewBindings.findChildViewById(view, id);
                                                                if (studyDataChartViewBottomLine != null) {
                                                                    id = R.id.todayDataDetailPanel;
                                                                    ConstraintLayout todayDataDetailPanel = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (todayDataDetailPanel != null) {
                                                                        id = R.id.todayDataDetailTriangleIconView;
                                                                        ImageView todayDataDetailTriangleIconView = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                        if (todayDataDetailTriangleIconView != null) {
                                                                            id = R.id.todayTimeDetailPanel;
                                                                            LinearLayout todayTimeDetailPanel = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                            if (todayTimeDetailPanel != null) {
                                                                                id = R.id.todayTimeEmptyView;
                                                                                TextView todayTimeEmptyView = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (todayTimeEmptyView != null) {
                                                                                    id = R.id.todayTimeExerciseLabel;
                                                                                    DrawableLineTextView todayTimeExerciseLabel = (DrawableLineTextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (todayTimeExerciseLabel != null) {
                                                                                        id = R.id.todayTimeOtherLabel;
                                                                                        DrawableLineTextView todayTimeOtherLabel = (DrawableLineTextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (todayTimeOtherLabel != null) {
                                                                                            id = R.id.todayTimePanel;
                                                                                            ShadowConstraintLayout todayTimePanel = (ShadowConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                            if (todayTimePanel != null) {
                                                                                                id = R.id.todayTimePercentCircleEmptyView;
                                                                                                TextView todayTimePercentCircleEmptyView = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (todayTimePercentCircleEmptyView != null) {
                                                                                                    id = R.id.todayTimeVideoLabel;
                                                                                                    DrawableLineTextView todayTimeVideoLabel = (DrawableLineTextView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (todayTimeVideoLabel != null) {
                                                                                                        id = R.id.todayTimeView;
                                                                                                        TextView todayTimeView = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (todayTimeView != null) {
                                                                                                            id = R.id.todayTimeWordLabel;
                                                                                                            DrawableLineTextView todayTimeWordLabel = (DrawableLineTextView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (todayTimeWordLabel != null) {
                                                                                                                // Reached only when all 26 lookups succeeded. The
                                                                                                                // argument order must match the constructor's
                                                                                                                // parameter order, because several parameters share
                                                                                                                // a type: four ImageViews, four
                                                                                                                // DrawableLineTextViews and four child
                                                                                                                // ConstraintLayouts. Swapping two of them would
                                                                                                                // still compile but would bind the wrong views. The
                                                                                                                // cast of view to ConstraintLayout throws a
                                                                                                                // ClassCastException if the layout root is another
                                                                                                                // class.
                                                                                                                return new YingyuSignDataTopChartDataBinding((ConstraintLayout) view, birdView, curvePanel, exerciseChartDescriptionPanel, percentCirclePanel, percentCircleView, recentTimeChartView, rowingBtn, rowingPanel, rowingPointView, studyDataChartCollapseView, studyDataChartOuterPanel, studyDataChartPanel, studyDataChartTriangleView, studyDataChartView, studyDataChartViewBottomLine, todayDataDetailPanel, todayDataDetailTriangleIconView, todayTimeDetailPanel, todayTimeEmptyView, todayTimeExerciseLabel, todayTimeOtherLabel, todayTimePanel, todayTimePercentCircleEmptyView, todayTimeVideoLabel, todayTimeView, todayTimeWordLabel);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after the first failed check. getResourceName turns the int id into its
        // "package:type/entry" form, for example one ending in id/curvePanel, so the message names
        // the view rather than a number. If the id has no resource name, that call throws
        // Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent. The layout root therefore gets no LayoutParams from its XML layout_
     * attributes, and the caller must attach it somewhere itself.
     */
    @NonNull
    public static YingyuSignDataTopChartDataBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passes viewGroup to LayoutInflater only so the root gets LayoutParams suited to that parent,
     * and always with attachToRoot set to false. With true, LayoutInflater would return the parent
     * rather than the layout root, and bind would search the wrong view. When attachToParent is
     * true, viewGroup must be non-null.
     */
    @NonNull
    public static YingyuSignDataTopChartDataBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.yingyu_sign_data_top_chart_data, viewGroup, false);
        // The root is added as the last child of viewGroup before bind runs. If bind then throws,
        // the view stays attached to viewGroup.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Any missing or mistyped child surfaces here as the exception thrown by bind.
        return bind(inflate);
    }
}
