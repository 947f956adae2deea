/*
 * Binds a list row whose LinearLayout root holds two TextViews, time and title, for the
 * reservation result list. inflate builds the row from R.layout.jpb_reservation_result_item and
 * passes it to bind. bind looks up time first and then title, and returns an instance only when
 * both are present.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbReservationResultItemBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    public JpbReservationResultItemBinding(@NonNull LinearLayout root,
                                           @NonNull TextView time,
                                           @NonNull TextView title) {
        this.root = root;
        this.time = time;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static JpbReservationResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbReservationResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the row take its layout params from a
        // list container without being added to it yet. This is the combination a RecyclerView
        // adapter needs.
        View root = inflater.inflate(R.layout.jpb_reservation_result_item, parent, false);
        // Only a non-null parent may be combined with true here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbReservationResultItemBinding bind(@NonNull View rootView) {
        int id;
        // Any missing child leaves the block with id set to the view that was not found.
        missingId: {
            // If time is absent, title is never looked up and the error names time.
            id = R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time != null) {
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    // Throws a ClassCastException if the row root is not a LinearLayout.
                    return new JpbReservationResultItemBinding((LinearLayout) rootView, time, title);
                }
                break missingId;
            }
            break missingId;
        }
        // Builds the failure message from the id left by the lookup that failed.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
