/*
 * Binds the im_chat_message_calender_month_item layout, whose only required child is the month
 * TextView under a LinearLayout root. The inflate overloads inflate the layout and then call bind,
 * which throws with the resource name of month if that child is absent.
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

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImChatMessageCalenderMonthItemBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView month;

    public ImChatMessageCalenderMonthItemBinding(@NonNull LinearLayout rootView, @NonNull TextView month) {
        this.rootView = rootView;
        this.month = month;
    }

    @NonNull
    public static ImChatMessageCalenderMonthItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImChatMessageCalenderMonthItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Attach is never requested from the inflater, so the returned view is the layout root; the
      // manual addView afterwards requires a non-null parent.
      View root = inflater.inflate(R.layout.im_chat_message_calender_month_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ImChatMessageCalenderMonthItemBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the error path below can only ever report the month id.
        missingId: {
            id = R.id.month;
            TextView month = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a layout with any other root type fails here with
            // ClassCastException.
            return new ImChatMessageCalenderMonthItemBinding((LinearLayout) rootView, month);
        }
        // getResourceName turns the int id into a package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
