/*
 * Binds the im_chat_message_calender_day_item layout, exposing its root LinearLayout, the day
 * ShadowButton and the today TextView. Both inflate overloads inflate the layout and then call
 * bind, and bind either resolves both children or throws, naming the first missing id.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImChatMessageCalenderDayItemBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ShadowButton day;
    @NonNull
    public final TextView today;

    public ImChatMessageCalenderDayItemBinding(@NonNull LinearLayout rootView, @NonNull ShadowButton day,
            @NonNull TextView today) {
        this.rootView = rootView;
        this.day = day;
        this.today = today;
    }

    @NonNull
    public static ImChatMessageCalenderDayItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImChatMessageCalenderDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching so the item's own root comes back, with layout params built for
      // the given parent; attaching is done afterwards only when asked, and it then needs a
      // non-null parent.
      View root = inflater.inflate(R.layout.im_chat_message_calender_day_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ImChatMessageCalenderDayItemBinding bind(@NonNull View rootView) {
        // Set before each lookup, so if day is missing the error names day even when today is
        // missing too.
        int id;
        missingId: {
            id = R.id.day;
            // A null result from the descendant search means no view with this id exists under
            // rootView.
            ShadowButton day = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.today;
            TextView today = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (today == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws even though both children were
            // found.
            return new ImChatMessageCalenderDayItemBinding((LinearLayout) rootView, day, today);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
