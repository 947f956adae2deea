/*
 * Binds the learn-time item layout by inflating it straight into a caller's parent and then
 * looking up its thirteen required children inside that parent. rootView is whatever view bind was
 * given, so after inflate it is the parent itself, and getRoot returns the container the caller
 * supplied. bind can also be called directly on an existing view that already contains these
 * children. Either way, the fields are set only after every lookup has succeeded.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.ti.R;
import com.vallenix.android.ti.learndata.DistributeChart;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Implements RootViewProvider, whose getRoot here yields the view that was bound.
 */
public final class TiUserLearnTimeItemBinding implements RootViewProvider {

    @NonNull
    public final HorizontalScrollView chart;

    /**
     * chartInfo and emptyChart are ConstraintLayout Group views. A Group applies its visibility to
     * every view it references, so one visibility change affects a whole set of views at once.
     */
    @NonNull
    public final Group chartInfo;

    @NonNull
    public final TextView chartMax;

    @NonNull
    public final TextView chartMin;

    @NonNull
    public final TextView distributeChartTitle;

    @NonNull
    public final Group emptyChart;

    @NonNull
    public final TextView emptyHint;

    @NonNull
    public final ImageView emptyImg;

    /**
     * Holds the view passed to bind. When the binding comes from inflate, this is the parent
     * container, not a view created from the layout file.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ShadowConstraintLayout studySummary;

    /**
     * A chart view from the learndata package. bind casts the found view to it, so a layout with a
     * different view class under time_chart fails with ClassCastException.
     */
    @NonNull
    public final DistributeChart timeChart;

    @NonNull
    public final TextView totalStudyDay;

    @NonNull
    public final TextView weekStudyTime;

    @NonNull
    public final TextView weekStudyTimeTitle;

    /**
     * Arguments follow the lookup order in bind. Several are plain TextViews, so swapping two in
     * the call would still compile but attach views to the wrong fields.
     */
    public TiUserLearnTimeItemBinding(@NonNull View view, @NonNull HorizontalScrollView horizontalScrollView, @NonNull Group group, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull Group group2, @NonNull TextView textView4, @NonNull ImageView imageView, @NonNull ShadowConstraintLayout shadowConstraintLayout, @NonNull DistributeChart distributeChart, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7) {
        this.rootView = view;
        this.chart = horizontalScrollView;
        this.chartInfo = group;
        this.chartMax = textView;
        this.chartMin = textView2;
        this.distributeChartTitle = textView3;
        this.emptyChart = group2;
        this.emptyHint = textView4;
        this.emptyImg = imageView;
        this.studySummary = shadowConstraintLayout;
        this.timeChart = distributeChart;
        this.totalStudyDay = textView5;
        this.weekStudyTime = textView6;
        this.weekStudyTimeTitle = textView7;
    }

    /**
     * A parent is required, and the explicit check throws a NullPointerException with message
     * "parent" before any inflation. The two-argument inflate attaches the inflated views to
     * viewGroup, so bind runs on viewGroup and finds the children there. Calling this twice on one
     * parent adds a second set of children to that parent.
     */
    @NonNull
    public static TiUserLearnTimeItemBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(R.layout.ti_user_learn_time_item, viewGroup);
        return bind(viewGroup);
    }

    /**
     * Walks thirteen ids in a fixed order, from chart through week_study_time_title, keeping the
     * current id in i. The first null result drops out of the nested ifs, and the exception
     * reports that id's full resource name. If empty_hint is missing, for example, the six lookups
     * from chart to empty_chart pass, then i becomes R.id.empty_hint and that name ends the
     * message. A child with the right id but the wrong class raises ClassCastException instead.
     */
    @NonNull
    public static TiUserLearnTimeItemBinding bind(@NonNull View view) {
        int i = R.id.chart;
        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(view, i);
        if (horizontalScrollView != null) {
            i = R.id.chart_info;
            Group group = (Group) ViewBindings.findChildViewById(view, i);
            if (group != null) {
                i = R.id.chart_max;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.chart_min;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.distribute_chart_title;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            i = R.id.empty_chart;
                            Group group2 = (Group) ViewBindings.findChildViewById(view, i);
                            if (group2 != null) {
                                i = R.id.empty_hint;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView4 != null) {
                                    i = R.id.empty_img;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView != null) {
                                        i = R.id.study_summary;
                                        ShadowConstraintLayout shadowConstraintLayout = (ShadowConstraintLayout) ViewBindings.findChildViewById(view, i);
                                        if (shadowConstraintLayout != null) {
                                            i = R.id.time_chart;
                                            DistributeChart distributeChart = (DistributeChart) ViewBindings.findChildViewById(view, i);
                                            if (distributeChart != null) {
                                                i = R.id.total_study_day;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView5 != null) {
                                                    i = R.id.week_study_time;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView6 != null) {
                                                        i = R.id.week_study_time_title;
                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView7 != null) {
                                                            return new TiUserLearnTimeItemBinding(view, horizontalScrollView, group, textView, textView2, textView3, group2, textView4, imageView, shadowConstraintLayout, distributeChart, textView5, textView6, textView7);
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
        // Throwing here instead of returning null means callers never receive a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns View rather than a specific container class because the root may be any container
     * the caller passed in.
     */
    @Override // unnamed.RootViewProvider
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
