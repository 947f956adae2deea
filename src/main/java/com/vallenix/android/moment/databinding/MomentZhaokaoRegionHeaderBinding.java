/*
 * Inflates or accepts the moment_zhaokao_region_header view tree and exposes its
 * ShadowConstraintLayout root plus seven child views as final typed fields. Both inflate overloads
 * end in bind, which looks up each child by ID in a fixed order. It then either builds the holder
 * in one constructor call or throws, naming the first ID it could not find. The fields are set
 * once in the constructor, so a holder always refers to the exact tree it was bound from.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoRegionHeaderBinding implements RootViewProvider {
    @NonNull
    public final ShadowConstraintLayout rootLayout;

    /**
     * Stores the references only and does no lookups; bind is the path that checks every view is
     * non-null before calling this.
     */
    public MomentZhaokaoRegionHeaderBinding(@NonNull ShadowConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentContainer, @NonNull TextView historyRate,
            @NonNull TextView historyScore, @NonNull TextView properJobCount,
            @NonNull ImageView selectedIcon, @NonNull TextView title, @NonNull
            ConstraintLayout valueContainer) {
        this.rootLayout = rootLayout;
        this.contentContainer = contentContainer;
        this.historyRate = historyRate;
        this.historyScore = historyScore;
        this.properJobCount = properJobCount;
        this.selectedIcon = selectedIcon;
        this.title = title;
        this.valueContainer = valueContainer;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        // Returns the same object as rootLayout, typed as ShadowConstraintLayout so callers get
        // the concrete root class without casting.
        return rootLayout;
    }

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final TextView historyRate;

    @NonNull
    public final TextView historyScore;

    @NonNull
    public final TextView properJobCount;

    @NonNull
    public final ImageView selectedIcon;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout valueContainer;

    @NonNull
    public static MomentZhaokaoRegionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent: the root gets no layout params from a container and is not
        // added anywhere, so the caller adds getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoRegionHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent is passed only so the inflater can build
        // matching layout params, and the optional attach happens on the next line instead. When
        // attachToParent is true, parent must be non-null, since addView is called on it directly.
        View root = inflater.inflate(R.layout.moment_zhaokao_region_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoRegionHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before its lookup, so a null result that breaks out of this
        // labelled block leaves id holding the failing ID. For example, if history_rate is absent,
        // content_container is found first and the error names history_rate.
        missingId: {
            id = R.id.content_container;
            ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.history_rate;
            TextView historyRate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (historyRate == null) {
                break missingId;
            }

            id = R.id.history_score;
            TextView historyScore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (historyScore == null) {
                break missingId;
            }

            id = R.id.proper_job_count;
            TextView properJobCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (properJobCount == null) {
                break missingId;
            }

            id = R.id.selected_icon;
            ImageView selectedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (selectedIcon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.value_container;
            ConstraintLayout valueContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (valueContainer == null) {
                break missingId;
            }

            // If the layout's root is not a ShadowConstraintLayout, this cast throws
            // ClassCastException rather than the missing-view error.
            return new MomentZhaokaoRegionHeaderBinding((ShadowConstraintLayout) rootView,
                    contentContainer, historyRate, historyScore, properJobCount, selectedIcon, title,
                    valueContainer);
        }
        // getResourceName gives the package:type/entry form of the ID, which is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
