/*
 * Binds the ti_weekly_rank_top_ten_dialog layout. inflate builds the tree and passes its root to
 * bind, which finds the rank text and an SVGAImageView by id and wraps them with the
 * ConstraintLayout root. A missing view ends in a NullPointerException naming its id.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ti.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiWeeklyRankTopTenDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView rank;

    /**
     * The lookup is generic, so the view's class is checked only by this field type's implicit
     * cast; a view of another class under top_ten_svga throws ClassCastException instead of the
     * missing-view error.
     */
    @NonNull
    public final SVGAImageView topTenSvga;

    public TiWeeklyRankTopTenDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView rank,
            @NonNull SVGAImageView topTenSvga) {
        this.rootView = rootView;
        this.rank = rank;
        this.topTenSvga = topTenSvga;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TiWeeklyRankTopTenDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TiWeeklyRankTopTenDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only shapes layout params; adding to it happens next, and only on
        // request.
        View root = inflater.inflate(R.layout.ti_weekly_rank_top_ten_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TiWeeklyRankTopTenDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.rank;
            TextView rank = ViewBindings.findChildViewById(rootView, id);
            if (rank == null) {
                break missingId;
            }

            id = R.id.top_ten_svga;
            SVGAImageView topTenSvga = ViewBindings.findChildViewById(rootView, id);
            if (topTenSvga == null) {
                break missingId;
            }

            // Both lookups passed; the root itself is cast, not searched for, so it must be a
            // ConstraintLayout.
            return new TiWeeklyRankTopTenDialogBinding((ConstraintLayout) rootView, rank,
                    topTenSvga);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
