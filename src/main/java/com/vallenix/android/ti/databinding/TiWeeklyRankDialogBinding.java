/*
 * Binds the fourteen named children of the ti_weekly_rank_dialog layout, whose root is a
 * ConstraintLayout, into final fields. inflate creates the layout and passes its root to bind, and
 * bind can also wrap a root obtained elsewhere. bind looks each child up by id in a fixed order,
 * throws NullPointerException naming the first absent one, and casts the root to ConstraintLayout
 * only after all succeed. Nothing here fills in text, images or list content; the binding only
 * exposes the views for callers to update.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ti.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Each instance holds strong references to all fifteen views including the root, so keeping it
 * keeps that whole tree alive.
 */
public final class TiWeeklyRankDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * avatar is a SelectableRoundedImageView rather than a plain ImageView. A layout using another
     * class at this id makes bind fail with ClassCastException.
     */
    @NonNull
    public final SelectableRoundedImageView avatar;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView comment;

    /**
     * Value and title views come in pairs of the same type: compareLastWeek and
     * compareLastWeekTitle, curWeekRank and curWeekRankTitle, overNum and overNumTitle. A swap in
     * the constructor call would compile and bind the wrong text.
     */
    @NonNull
    public final TextView compareLastWeek;

    @NonNull
    public final TextView compareLastWeekTitle;

    @NonNull
    public final TextView curWeekRank;

    @NonNull
    public final TextView curWeekRankTitle;

    @NonNull
    public final ShadowConstraintLayout innerBg;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView overNum;

    @NonNull
    public final TextView overNumTitle;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * summary is a ConstraintLayout like the root, but it is a separate child found by its own id.
     * It is never the root itself, since lookups search only below the root.
     */
    @NonNull
    public final ConstraintLayout summary;

    @NonNull
    public final TextView title;

    public TiWeeklyRankDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull SelectableRoundedImageView avatar, @NonNull ImageView close, @NonNull TextView comment,
            @NonNull TextView compareLastWeek, @NonNull TextView compareLastWeekTitle,
            @NonNull TextView curWeekRank, @NonNull TextView curWeekRankTitle,
            @NonNull ShadowConstraintLayout innerBg, @NonNull TextView name, @NonNull TextView overNum,
            @NonNull TextView overNumTitle, @NonNull RecyclerView recyclerView,
            @NonNull ConstraintLayout summary, @NonNull TextView title) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.close = close;
        this.comment = comment;
        this.compareLastWeek = compareLastWeek;
        this.compareLastWeekTitle = compareLastWeekTitle;
        this.curWeekRank = curWeekRank;
        this.curWeekRankTitle = curWeekRankTitle;
        this.innerBg = innerBg;
        this.name = name;
        this.overNum = overNum;
        this.overNumTitle = overNumTitle;
        this.recyclerView = recyclerView;
        this.summary = summary;
        this.title = title;
    }

    /**
     * Declared as ConstraintLayout, matching the cast in bind, so callers get that type directly.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TiWeeklyRankDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TiWeeklyRankDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here, so it always returns the layout's own root, which is
        // what bind expects. Adding to parent is done by hand below and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.ti_weekly_rank_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException at the first absent id. It throws ClassCastException if a view
     * has the wrong class or the root is not a ConstraintLayout. Otherwise every field is set.
     */
    @NonNull
    public static TiWeeklyRankDialogBinding bind(@NonNull View rootView) {
        // Stops at the first missing required view; its id is reported below.
        int id;
        // Any break keeps id at the view that was just tried and jumps past the return to the
        // error code.
        missingId: {
            // Checks run in this order; if avatar and title are both absent, the message names
            // avatar only.
            id = R.id.avatar;
            SelectableRoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.comment;
            TextView comment = ViewBindings.findChildViewById(rootView, id);
            if (comment == null) {
                break missingId;
            }

            id = R.id.compare_last_week;
            TextView compareLastWeek = ViewBindings.findChildViewById(rootView, id);
            if (compareLastWeek == null) {
                break missingId;
            }

            id = R.id.compare_last_week_title;
            TextView compareLastWeekTitle = ViewBindings.findChildViewById(rootView, id);
            if (compareLastWeekTitle == null) {
                break missingId;
            }

            id = R.id.cur_week_rank;
            TextView curWeekRank = ViewBindings.findChildViewById(rootView, id);
            if (curWeekRank == null) {
                break missingId;
            }

            id = R.id.cur_week_rank_title;
            TextView curWeekRankTitle = ViewBindings.findChildViewById(rootView, id);
            if (curWeekRankTitle == null) {
                break missingId;
            }

            id = R.id.inner_bg;
            ShadowConstraintLayout innerBg = ViewBindings.findChildViewById(rootView, id);
            if (innerBg == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.over_num;
            TextView overNum = ViewBindings.findChildViewById(rootView, id);
            if (overNum == null) {
                break missingId;
            }

            id = R.id.over_num_title;
            TextView overNumTitle = ViewBindings.findChildViewById(rootView, id);
            if (overNumTitle == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.summary;
            ConstraintLayout summary = ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast comes last, after all fourteen lookups passed.
            return new TiWeeklyRankDialogBinding((ConstraintLayout) rootView, avatar, close, comment, compareLastWeek, compareLastWeekTitle, curWeekRank, curWeekRankTitle, innerBg, name, overNum, overNumTitle, recyclerView, summary, title);
        }
        // getResourceName returns the full package:id/entry name of the failing id, for example
        // one ending in id/over_num.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
