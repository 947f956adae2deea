/*
 * Binds the im_chat_message_multi_choice_view_bottom layout, exposing its LinearLayout root and
 * two FrameLayout children, favorite and forward. The inflate overloads inflate the layout and
 * hand the result to bind. bind resolves favorite and then forward, and builds the holder only
 * when both resolve. Otherwise it throws with the resource name of the first missing id.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImChatMessageMultiChoiceViewBottomBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final FrameLayout favorite;
    @NonNull
    public final FrameLayout forward;

    public ImChatMessageMultiChoiceViewBottomBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout favorite,
            @NonNull FrameLayout forward) {
        this.rootView = rootView;
        this.favorite = favorite;
        this.forward = forward;
    }

    @NonNull
    public static ImChatMessageMultiChoiceViewBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImChatMessageMultiChoiceViewBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches, so the returned view is this layout's root, with layout
      // params built for the parent; the later addView requires a non-null parent whenever
      // attachToParent is true.
      View root = inflater.inflate(R.layout.im_chat_message_multi_choice_view_bottom, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ImChatMessageMultiChoiceViewBottomBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so if neither child exists the message names
        // favorite, the first one checked.
        int id;
        missingId: {
            id = R.id.favorite;
            // Null here means no descendant carries this id; a child with the id but of another
            // type fails the cast instead.
            FrameLayout favorite = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (favorite == null) {
                break missingId;
            }

            id = R.id.forward;
            FrameLayout forward = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (forward == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws after both lookups have passed.
            return new ImChatMessageMultiChoiceViewBottomBinding((LinearLayout) rootView, favorite,
                    forward);
        }
        // Maps the failing id to its resource name to build the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
