/*
 * Inflates the moment_position_history_score layout and keeps typed references to its
 * ShadowLinearLayout root and six child views. Both inflate overloads end in bind, and bind can
 * also be called on a view the caller already holds. bind looks up each child in a fixed order and
 * throws a NullPointerException naming the first id it cannot find, so a returned binding has
 * every field set.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * 岗位资料-过往成绩
 */
public final class MomentPositionHistoryScoreBinding implements RootViewProvider {

    @NonNull
    public final ShadowLinearLayout rootView;

    @NonNull
    public final TextView departScore;

    @NonNull
    public final TextView departSubScore;

    @NonNull
    public final GridLayout gridContent;

    @NonNull
    public final TextView positionScore;

    @NonNull
    public final TextView systemScore;

    @NonNull
    public final TextView year;

    public MomentPositionHistoryScoreBinding(@NonNull ShadowLinearLayout rootView,
            @NonNull TextView departScore, @NonNull TextView departSubScore,
            @NonNull GridLayout gridContent, @NonNull TextView positionScore,
            @NonNull TextView systemScore, @NonNull TextView year) {
        this.rootView = rootView;
        this.departScore = departScore;
        this.departSubScore = departSubScore;
        this.gridContent = gridContent;
        this.positionScore = positionScore;
        this.systemScore = systemScore;
        this.year = year;
    }

    @Override
    @NonNull
    public ShadowLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentPositionHistoryScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentPositionHistoryScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent only supplies layout parameters. Attaching is
        // done below, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.moment_position_history_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentPositionHistoryScoreBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup skip the constructor, and id keeps the last id
        // tried. For example, if depart_score and depart_sub_score are found but grid_content is
        // not, the break leaves id as R.id.grid_content and the later lookups never run.
        missingId: {
            id = R.id.depart_score;
            TextView departScore = ViewBindings.findChildViewById(rootView, id);
            if (departScore == null) {
                break missingId;
            }

            id = R.id.depart_sub_score;
            TextView departSubScore = ViewBindings.findChildViewById(rootView, id);
            if (departSubScore == null) {
                break missingId;
            }

            id = R.id.grid_content;
            GridLayout gridContent = ViewBindings.findChildViewById(rootView, id);
            if (gridContent == null) {
                break missingId;
            }

            id = R.id.position_score;
            TextView positionScore = ViewBindings.findChildViewById(rootView, id);
            if (positionScore == null) {
                break missingId;
            }

            id = R.id.system_score;
            TextView systemScore = ViewBindings.findChildViewById(rootView, id);
            if (systemScore == null) {
                break missingId;
            }

            id = R.id.year;
            TextView year = ViewBindings.findChildViewById(rootView, id);
            if (year == null) {
                break missingId;
            }

            // The cast to ShadowLinearLayout comes after all the lookups, so a root of another
            // type throws ClassCastException only once every child has been found.
            return new MomentPositionHistoryScoreBinding((ShadowLinearLayout) rootView, departScore,
                    departSubScore, gridContent, positionScore, systemScore, year);
        }
        // getResourceName returns the package:id/entry form, so for the example above the message
        // ends in id/grid_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
