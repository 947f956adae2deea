/*
 * Inflates the offline select-seat popup view and binds its ConstraintLayout root to three images,
 * two text views and a RoundCornerButton. Both inflate overloads hand the new tree to bind, which
 * can also bind a view inflated elsewhere. bind finds the six children by id in a fixed order and
 * returns a binding only if all are present; the first absent one ends the search with a
 * NullPointerException carrying its resource name. The binding stores the views in final fields
 * and sets no listeners or content on them.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ke.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MyLectureDetailOfflineSelectSeatPopupViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView seatIc;

    @NonNull
    public final TextView seatTime;

    @NonNull
    public final TextView seatTitle;

    @NonNull
    public final RoundCornerButton selectSeat;

    public MyLectureDetailOfflineSelectSeatPopupViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView arrow, @NonNull ImageView close, @NonNull ImageView seatIc,
            @NonNull TextView seatTime, @NonNull TextView seatTitle,
            @NonNull RoundCornerButton selectSeat) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.close = close;
        this.seatIc = seatIc;
        this.seatTime = seatTime;
        this.seatTitle = seatTitle;
        this.selectSeat = selectSeat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLectureDetailOfflineSelectSeatPopupViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller decides where the popup's root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailOfflineSelectSeatPopupViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater; the explicit addView below does it only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.my_lecture_detail_offline_select_seat_popup_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailOfflineSelectSeatPopupViewBinding bind(@NonNull View rootView) {
        // The first lookup that fails breaks out with its id, which is reported below.
        int id;
        // Resolution order is arrow, close, seat_ic, seat_time, seat_title, select_seat; if only
        // select_seat is missing, the other five lookups all run before the failure.
        missingId: {
            id = R.id.arrow;
            ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.seat_ic;
            ImageView seatIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (seatIc == null) {
                break missingId;
            }

            id = R.id.seat_time;
            TextView seatTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (seatTime == null) {
                break missingId;
            }

            id = R.id.seat_title;
            TextView seatTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (seatTitle == null) {
                break missingId;
            }

            id = R.id.select_seat;
            // The cast requires a RoundCornerButton under select_seat; any other type there raises
            // ClassCastException.
            RoundCornerButton selectSeat = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (selectSeat == null) {
                break missingId;
            }

            // The root is cast only here, after every child exists, so a wrong root type surfaces
            // only once all six children were found.
            return new MyLectureDetailOfflineSelectSeatPopupViewBinding(
                    (ConstraintLayout) rootView, arrow, close, seatIc, seatTime, seatTitle,
                    selectSeat);
        }
        // getResourceName maps the failed int id to its name, e.g. one ending in "id/seat_ic" when
        // the third lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
