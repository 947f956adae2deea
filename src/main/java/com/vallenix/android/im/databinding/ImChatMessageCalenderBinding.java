/*
 * Wraps the im_chat_message_calender layout in a holder that exposes its root ConstraintLayout,
 * the days RecyclerView, seven weekday TextViews and the week Flow helper as final fields. Both
 * inflate overloads inflate that layout and then call bind. bind can also be called directly on a
 * view tree already inflated from the layout. bind looks up all nine children by id and builds the
 * holder only when every one is found; otherwise it throws, naming the first id it could not
 * resolve. getRoot hands back the root so the caller can place it in a window or parent.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImChatMessageCalenderBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView days;
    @NonNull
    public final TextView fri;
    @NonNull
    public final TextView mon;
    @NonNull
    public final TextView sat;
    @NonNull
    public final TextView sun;
    @NonNull
    public final TextView thur;
    @NonNull
    public final TextView tue;
    @NonNull
    public final TextView wed;
    @NonNull
    public final Flow week;

    /**
     * Stores the references as given, with no checks of its own; bind is the path that guarantees
     * every argument was found before this runs.
     */
    public ImChatMessageCalenderBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView days,
            @NonNull TextView fri, @NonNull TextView mon, @NonNull TextView sat, @NonNull TextView sun,
            @NonNull TextView thur, @NonNull TextView tue, @NonNull TextView wed, @NonNull Flow week) {
        this.rootView = rootView;
        this.days = days;
        this.fri = fri;
        this.mon = mon;
        this.sat = sat;
        this.sun = sun;
        this.thur = thur;
        this.tue = tue;
        this.wed = wed;
        this.week = week;
    }

    @NonNull
    public static ImChatMessageCalenderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params from, so the root
        // gets none from a parent until the caller sets them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImChatMessageCalenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is never asked to attach, so it returns the layout's own root rather than the
      // parent; the parent is still passed so the root's layout params are built for that parent
      // type.
      View root = inflater.inflate(R.layout.im_chat_message_calender, parent, false);
      if (attachToParent) {
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ImChatMessageCalenderBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the missing view; for
        // example, if days and fri are both absent, the break happens at days and the message
        // reports days.
        int id;
        // Any missing child breaks out of this labeled block past the return, straight to the
        // error path, so no holder is built from a partial set of views.
        missingId: {
            id = R.id.days;
            // Searches the views below rootView for the id; null means the layout has no such
            // child, while a child of the wrong type fails the cast instead.
            RecyclerView days = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (days == null) {
                break missingId;
            }

            id = R.id.fri;
            TextView fri = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fri == null) {
                break missingId;
            }

            id = R.id.mon;
            TextView mon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mon == null) {
                break missingId;
            }

            id = R.id.sat;
            TextView sat = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sat == null) {
                break missingId;
            }

            id = R.id.sun;
            TextView sun = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sun == null) {
                break missingId;
            }

            id = R.id.thur;
            TextView thur = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thur == null) {
                break missingId;
            }

            id = R.id.tue;
            TextView tue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tue == null) {
                break missingId;
            }

            id = R.id.wed;
            TextView wed = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wed == null) {
                break missingId;
            }

            id = R.id.week;
            Flow week = (Flow) ViewBindings.findChildViewById(rootView, id);
            if (week == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; any other root type throws
            // ClassCastException here even when all nine children were found.
            return new ImChatMessageCalenderBinding((ConstraintLayout) rootView, days, fri, mon, sat,
                    sun, thur, tue, wed, week);
        }
        // Converts the numeric id into its package:type/entry resource name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root the holder was built with, typed as ConstraintLayout so callers
        // need no cast.
        return rootView;
    }
}
