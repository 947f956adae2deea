/*
 * Binds the jpb_fudaoke_time_item_content layout, a LinearLayout row with a title and three time
 * text views for the left, used and total amounts. inflate creates the row and passes it to bind.
 * bind finds the four text views by id in order and throws a NullPointerException naming the first
 * missing one. The single-argument inflate leaves the row unattached, which suits a caller that
 * attaches it itself.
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

public final class JpbFudaokeTimeItemContentBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView leftTime;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView totalTime;

    @NonNull
    public final TextView usedTime;

    public JpbFudaokeTimeItemContentBinding(@NonNull LinearLayout rootView,
            @NonNull TextView leftTime, @NonNull TextView title, @NonNull TextView totalTime,
            @NonNull TextView usedTime) {
        this.rootView = rootView;
        this.leftTime = leftTime;
        this.title = title;
        this.totalTime = totalTime;
        this.usedTime = usedTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbFudaokeTimeItemContentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go left_time, title, total_time, used_time. A row missing both title and
        // used_time reports only R.id.title, because the first break ends the search.
        missingId: {
            id = R.id.left_time;
            // Each found view is cast to TextView, so an id placed on a different widget type
            // throws ClassCastException rather than taking the missing-view path.
            TextView leftTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leftTime == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.total_time;
            TextView totalTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalTime == null) {
                break missingId;
            }

            id = R.id.used_time;
            TextView usedTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (usedTime == null) {
                break missingId;
            }

            // The root cast requires the inflated layout to start with a LinearLayout. getRoot
            // then returns that same instance.
            return new JpbFudaokeTimeItemContentBinding((LinearLayout) rootView, leftTime, title,
                    totalTime, usedTime);
        }
        // id holds the id that was being searched when the break ran, and getResourceName turns it
        // into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static JpbFudaokeTimeItemContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbFudaokeTimeItemContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to parent only when attachToParent is true, and then parent must not
        // be null.
        View root = inflater.inflate(R.layout.jpb_fudaoke_time_item_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
