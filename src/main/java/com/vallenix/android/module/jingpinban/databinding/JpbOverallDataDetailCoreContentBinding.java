/*
 * Binds the jpb_overall_data_detail_core_content layout to fourteen typed child references under a
 * ConstraintLayout root: eight TextViews for the core, total and rank figures and their titles,
 * two ShadowViews, two hint ImageViews, a plain View under total_task_count_line and a
 * RecyclerView under core_type_list. Both inflate methods feed the inflated root into bind. bind
 * checks every child in declaration order and calls the constructor only when all fourteen are
 * found. This class sets neither an adapter nor a layout manager on the RecyclerView.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOverallDataDetailCoreContentBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * One of two ShadowView fields; it comes from core_data_bg, while gradientBg comes from
     * gradient_bg, so the two must not be swapped when styling.
     */
    @NonNull
    public final ShadowView coreDataBg;

    @NonNull
    public final TextView coreHint;

    @NonNull
    public final ImageView coreHintLeftLabel;

    @NonNull
    public final ImageView coreHintRightArrow;

    @NonNull
    public final TextView coreTaskCount;

    @NonNull
    public final TextView coreTaskCountTitle;

    /**
     * Only the view reference is held; this class attaches no adapter or layout manager to it.
     */
    @NonNull
    public final RecyclerView coreTypeList;

    @NonNull
    public final ShadowView gradientBg;

    @NonNull
    public final TextView rankNum;

    @NonNull
    public final TextView rankNumTitle;

    @NonNull
    public final TextView totalTaskCount;

    @NonNull
    public final TextView totalTaskCountDetail;

    /**
     * Typed as plain View, so bind performs no cast for this child and it can fail only by being
     * absent.
     */
    @NonNull
    public final View totalTaskCountLine;

    @NonNull
    public final TextView totalTaskCountTitle;

    /**
     * Arguments follow the same order as bind's lookups; because eight of them are TextViews,
     * swapping two TextView arguments would still compile but wire the wrong views to the fields.
     */
    public JpbOverallDataDetailCoreContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShadowView coreDataBg,
            @NonNull TextView coreHint,
            @NonNull ImageView coreHintLeftLabel,
            @NonNull ImageView coreHintRightArrow,
            @NonNull TextView coreTaskCount,
            @NonNull TextView coreTaskCountTitle,
            @NonNull RecyclerView coreTypeList,
            @NonNull ShadowView gradientBg,
            @NonNull TextView rankNum,
            @NonNull TextView rankNumTitle,
            @NonNull TextView totalTaskCount,
            @NonNull TextView totalTaskCountDetail,
            @NonNull View totalTaskCountLine,
            @NonNull TextView totalTaskCountTitle) {
        this.rootView = rootView;
        this.coreDataBg = coreDataBg;
        this.coreHint = coreHint;
        this.coreHintLeftLabel = coreHintLeftLabel;
        this.coreHintRightArrow = coreHintRightArrow;
        this.coreTaskCount = coreTaskCount;
        this.coreTaskCountTitle = coreTaskCountTitle;
        this.coreTypeList = coreTypeList;
        this.gradientBg = gradientBg;
        this.rankNum = rankNum;
        this.rankNumTitle = rankNumTitle;
        this.totalTaskCount = totalTaskCount;
        this.totalTaskCountDetail = totalTaskCountDetail;
        this.totalTaskCountLine = totalTaskCountLine;
        this.totalTaskCountTitle = totalTaskCountTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbOverallDataDetailCoreContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no LayoutParams from a parent and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbOverallDataDetailCoreContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so root is the layout's top view; a non-null
        // parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.jpb_overall_data_detail_core_content, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here, so
            // callers passing true must also pass a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbOverallDataDetailCoreContentBinding bind(@NonNull View rootView) {
        // Every child below is required; the first one missing is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the ID that
        // failed, so the single error path below can name it; the block itself always ends in a
        // return.
        missingId: {
            id = R.id.core_data_bg;
            ShadowView coreDataBg = (ShadowView) ViewBindings.findChildViewById(rootView, id);
            if (coreDataBg == null) {
                break missingId;
            }

            id = R.id.core_hint;
            TextView coreHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (coreHint == null) {
                break missingId;
            }

            id = R.id.core_hint_left_label;
            ImageView coreHintLeftLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (coreHintLeftLabel == null) {
                break missingId;
            }

            id = R.id.core_hint_right_arrow;
            ImageView coreHintRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (coreHintRightArrow == null) {
                break missingId;
            }

            id = R.id.core_task_count;
            TextView coreTaskCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (coreTaskCount == null) {
                break missingId;
            }

            id = R.id.core_task_count_title;
            TextView coreTaskCountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (coreTaskCountTitle == null) {
                break missingId;
            }

            id = R.id.core_type_list;
            // The cast throws ClassCastException if the view under core_type_list exists but is
            // not a RecyclerView, which is reported differently from a missing view.
            RecyclerView coreTypeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (coreTypeList == null) {
                break missingId;
            }

            id = R.id.gradient_bg;
            ShadowView gradientBg = (ShadowView) ViewBindings.findChildViewById(rootView, id);
            if (gradientBg == null) {
                break missingId;
            }

            id = R.id.rank_num;
            TextView rankNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rankNum == null) {
                break missingId;
            }

            id = R.id.rank_num_title;
            TextView rankNumTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rankNumTitle == null) {
                break missingId;
            }

            id = R.id.total_task_count;
            TextView totalTaskCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalTaskCount == null) {
                break missingId;
            }

            id = R.id.total_task_count_detail;
            TextView totalTaskCountDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalTaskCountDetail == null) {
                break missingId;
            }

            id = R.id.total_task_count_line;
            // No cast here, unlike the other children, since the field is declared as View.
            View totalTaskCountLine = ViewBindings.findChildViewById(rootView, id);
            if (totalTaskCountLine == null) {
                break missingId;
            }

            id = R.id.total_task_count_title;
            TextView totalTaskCountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalTaskCountTitle == null) {
                break missingId;
            }

            // The cast of rootView throws ClassCastException if the layout's top view is not a
            // ConstraintLayout, even though all fourteen children were found.
            return new JpbOverallDataDetailCoreContentBinding((ConstraintLayout) rootView,
                    coreDataBg, coreHint, coreHintLeftLabel, coreHintRightArrow, coreTaskCount,
                    coreTaskCountTitle, coreTypeList, gradientBg, rankNum, rankNumTitle,
                    totalTaskCount, totalTaskCountDetail, totalTaskCountLine, totalTaskCountTitle);
        }
        // If rank_num is absent, the eight lookups before it (core_data_bg through gradient_bg)
        // have succeeded, id holds R.id.rank_num, and the five later lookups never run, so further
        // missing children stay unreported.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException rather than a resource or state
        // exception, so callers wanting to catch it must catch NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
