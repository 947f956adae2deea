/*
 * Binds the moment_zhaokao_status_stable_content layout: a ConstraintLayout root containing a
 * StableFilterGroup and a StatusFilterGroup, each paired with a TextView title. inflate produces
 * the tree and delegates to bind. bind looks up the four children in a fixed order and builds the
 * binding only when all are present. The two group types are cast directly from the found views,
 * so the layout must declare those classes, or subclasses of them, under these IDs.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.filter.StableFilterGroup;
import com.vallenix.android.moment.home.zhaokao.filter.StatusFilterGroup;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoStatusStableContentBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final StableFilterGroup stableGroup;

    @NonNull
    public final TextView stableTitle;

    @NonNull
    public final StatusFilterGroup statusGroup;

    @NonNull
    public final TextView statusTitle;

    public MomentZhaokaoStatusStableContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull StableFilterGroup stableGroup, @NonNull TextView stableTitle,
            @NonNull StatusFilterGroup statusGroup, @NonNull TextView statusTitle) {
        this.rootView = rootView;
        this.stableGroup = stableGroup;
        this.stableTitle = stableTitle;
        this.statusGroup = statusGroup;
        this.statusTitle = statusTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentZhaokaoStatusStableContentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflating with a null parent means the root's layout attributes produce no layout params
        // until the root is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoStatusStableContentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.moment_zhaokao_status_stable_content, parent, false);
        // The inflater was told not to attach, so attaching happens here and needs a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoStatusStableContentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order stable_group, stable_title, status_group, status_title. The
        // first null breaks out with id still set, so a layout missing both titles reports only
        // stable_title.
        missingId: {
            id = R.id.stable_group;
            StableFilterGroup stableGroup = (StableFilterGroup) ViewBindings.findChildViewById(rootView, id);
            if (stableGroup == null) {
                break missingId;
            }

            id = R.id.stable_title;
            TextView stableTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stableTitle == null) {
                break missingId;
            }

            id = R.id.status_group;
            StatusFilterGroup statusGroup = (StatusFilterGroup) ViewBindings.findChildViewById(rootView, id);
            if (statusGroup == null) {
                break missingId;
            }

            id = R.id.status_title;
            TextView statusTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusTitle == null) {
                break missingId;
            }

            // All four lookups succeeded by this point; the root cast requires the layout root to
            // be a ConstraintLayout.
            return new MomentZhaokaoStatusStableContentBinding((ConstraintLayout) rootView, stableGroup, stableTitle, statusGroup, statusTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no caller of bind or inflate ever receives a binding with an unset
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
