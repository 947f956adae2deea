/*
 * Binds a statistics fragment layout: a ConstraintLayout root, two RecyclerViews, a nested
 * score-chart ConstraintLayout with icon and title, four line views and four score labels. inflate
 * creates the view and hands it to bind. bind first casts the root, then resolves twelve children
 * in a fixed order. The root is exposed twice, as root and as rootLayout, both the same object.
 * Any missing child stops the binding with an exception naming the first absent ID.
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

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineDetailStatisticsFragmentBinding implements RootViewProvider {
    
    @NonNull
    public final ConstraintLayout root;
    
    /**
     * Same instance as root, kept under a second name; changing one changes what the other shows.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final RecyclerView itemList;
    
    /**
     * The four line fields are plain views with no cast, so any view class under line_1 to line_4
     * is accepted.
     */
    @NonNull
    public final View line1;
    
    @NonNull
    public final View line2;
    
    @NonNull
    public final View line3;
    
    @NonNull
    public final View line4;
    
    @NonNull
    public final TextView maxScore;
    
    @NonNull
    public final TextView middleScore;
    
    @NonNull
    public final TextView minScore;
    
    /**
     * A nested ConstraintLayout found by ID; its own children, such as the chart icon and title,
     * are also reached through the root's descendants.
     */
    @NonNull
    public final ConstraintLayout scoreChart;
    
    @NonNull
    public final ImageView scoreChartIcon;
    
    @NonNull
    public final TextView scoreChartTitle;
    
    @NonNull
    public final RecyclerView scoreList;
    
    @NonNull
    public final TextView zeroScore;

    /**
     * Only stores references; bind passes the same object as root and rootLayout, but a direct
     * caller could pass different ones.
     */
    public JpbOfflineDetailStatisticsFragmentBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView itemList, @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull TextView maxScore, @NonNull TextView middleScore, @NonNull TextView minScore, @NonNull ConstraintLayout scoreChart, @NonNull ImageView scoreChartIcon, @NonNull TextView scoreChartTitle, @NonNull RecyclerView scoreList, @NonNull TextView zeroScore) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.maxScore = maxScore;
        this.middleScore = middleScore;
        this.minScore = minScore;
        this.scoreChart = scoreChart;
        this.scoreChartIcon = scoreChartIcon;
        this.scoreChartTitle = scoreChartTitle;
        this.scoreList = scoreList;
        this.zeroScore = zeroScore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static JpbOfflineDetailStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no parent-derived layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbOfflineDetailStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach=false, then adds manually if asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.jpb_offline_detail_statistics_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbOfflineDetailStatisticsFragmentBinding bind(@NonNull View rootView) {
                // Updated before each of the twelve lookups, so a break leaves the missing ID
                // here.
                int id;
        // Cast before the labeled block, so a top view that is not a ConstraintLayout fails with
        // ClassCastException before any child is searched.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        missingId: {
                id = R.id.item_list;
                // Both RecyclerViews are returned without adapters or layout managers set here.
                RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (itemList == null) {
                    break missingId;
                }

                id = R.id.line_1;
                // Lines are resolved one by one in order, so when several are missing only the
                // lowest-numbered one is reported.
                View line1 = ViewBindings.findChildViewById(rootView, id);
                if (line1 == null) {
                    break missingId;
                }

                id = R.id.line_2;
                View line2 = ViewBindings.findChildViewById(rootView, id);
                if (line2 == null) {
                    break missingId;
                }

                id = R.id.line_3;
                View line3 = ViewBindings.findChildViewById(rootView, id);
                if (line3 == null) {
                    break missingId;
                }

                id = R.id.line_4;
                View line4 = ViewBindings.findChildViewById(rootView, id);
                if (line4 == null) {
                    break missingId;
                }

                id = R.id.max_score;
                TextView maxScore = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (maxScore == null) {
                    break missingId;
                }

                id = R.id.middle_score;
                TextView middleScore = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (middleScore == null) {
                    break missingId;
                }

                id = R.id.min_score;
                TextView minScore = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (minScore == null) {
                    break missingId;
                }

                id = R.id.score_chart;
                // Lookup searches the whole subtree, so the chart icon and title below are still
                // found if they sit inside this nested layout.
                ConstraintLayout scoreChart = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (scoreChart == null) {
                    break missingId;
                }

                id = R.id.score_chart_icon;
                ImageView scoreChartIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (scoreChartIcon == null) {
                    break missingId;
                }

                id = R.id.score_chart_title;
                TextView scoreChartTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (scoreChartTitle == null) {
                    break missingId;
                }

                id = R.id.score_list;
                RecyclerView scoreList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (scoreList == null) {
                    break missingId;
                }

                id = R.id.zero_score;
                TextView zeroScore = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (zeroScore == null) {
                    break missingId;
                }

                // Passes rootLayout in both root positions, which makes the two fields the same
                // object.
                return new JpbOfflineDetailStatisticsFragmentBinding(rootLayout, rootLayout, itemList, line1, line2, line3, line4, maxScore, middleScore, minScore, scoreChart, scoreChartIcon, scoreChartTitle, scoreList, zeroScore);
        }
        // Example: if line_3 is absent, item_list, line_1 and line_2 are found, the next lookup
        // returns null, id stays R.id.line_3, and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
