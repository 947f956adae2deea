/*
 * Binds the seat selection container layout, whose ShadowConstraintLayout root holds a seat icon,
 * a label, a seat number TextView and a select ShadowButton. Inflation leads to bind, which takes
 * the root by cast, finds the four children by ID and builds the binding. The root is exposed
 * twice, as rootLayout and as containerLayout.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineSelectSeatContainerBinding implements RootViewProvider {
    @NonNull
    public final ShadowConstraintLayout rootLayout;

    /**
     * Points to the same object as rootLayout: bind fills both from one cast of rootView, so
     * changes made through either field affect the same view.
     */
    @NonNull
    public final ShadowConstraintLayout containerLayout;

    @NonNull
    public final ImageView seatIcon;

    @NonNull
    public final TextView seatLabel;

    @NonNull
    public final TextView seatNo;

    @NonNull
    public final ShadowButton selectSeat;

    public JpbOfflineSelectSeatContainerBinding(@NonNull ShadowConstraintLayout rootLayout,
            @NonNull ShadowConstraintLayout containerLayout, @NonNull ImageView seatIcon,
            @NonNull TextView seatLabel, @NonNull TextView seatNo, @NonNull ShadowButton selectSeat) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.seatIcon = seatIcon;
        this.seatLabel = seatLabel;
        this.seatNo = seatNo;
        this.selectSeat = selectSeat;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JpbOfflineSelectSeatContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent must be non-null only when attachToParent is true; otherwise a parent, if given,
     * is used only for layout params.
     */
    @NonNull
    public static JpbOfflineSelectSeatContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jpb_offline_select_seat_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbOfflineSelectSeatContainerBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below.
        int id;
        missingId: {
            // Taken from rootView directly because ViewBindings.findChildViewById searches only
            // the root's descendants and never returns the root; a root of any other type throws
            // ClassCastException here, before any child lookup.
            ShadowConstraintLayout containerLayout = (ShadowConstraintLayout) rootView;

            id = R.id.seat_icon;
            ImageView seatIcon = ViewBindings.findChildViewById(rootView, id);
            if (seatIcon == null) {
                break missingId;
            }

            id = R.id.seat_label;
            TextView seatLabel = ViewBindings.findChildViewById(rootView, id);
            if (seatLabel == null) {
                break missingId;
            }

            id = R.id.seat_no;
            TextView seatNo = ViewBindings.findChildViewById(rootView, id);
            if (seatNo == null) {
                break missingId;
            }

            id = R.id.select_seat;
            ShadowButton selectSeat = ViewBindings.findChildViewById(rootView, id);
            if (selectSeat == null) {
                break missingId;
            }

            return new JpbOfflineSelectSeatContainerBinding((ShadowConstraintLayout) rootView,
                    containerLayout, seatIcon, seatLabel, seatNo, selectSeat);
        }
        // Example: if seat_no is missing, seat_icon and seat_label bind first, id becomes
        // R.id.seat_no, and that is the name reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
