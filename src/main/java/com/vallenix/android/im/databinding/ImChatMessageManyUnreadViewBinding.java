/*
 * Binds the im_chat_message_many_unread_view layout, exposing the unread_num TextView and the
 * FrameLayout root. The root also appears a second time as container. Both inflate overloads end
 * in bind, which resolves unread_num and throws, naming that id, if it is missing.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImChatMessageManyUnreadViewBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView unreadNum;
    /**
     * Refers to the same view as rootView, because bind passes the root for both constructor
     * arguments.
     */
    @NonNull
    public final FrameLayout container;

    public ImChatMessageManyUnreadViewBinding(@NonNull FrameLayout rootView, @NonNull TextView unreadNum,
            @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.unreadNum = unreadNum;
        this.container = container;
    }

    @NonNull
    public static ImChatMessageManyUnreadViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImChatMessageManyUnreadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attach off returns the FrameLayout root itself; attaching follows below
      // only when requested and then needs a non-null parent.
      View root = inflater.inflate(R.layout.im_chat_message_many_unread_view, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ImChatMessageManyUnreadViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.unread_num;
            // Searched among the views below the root; the root cannot stand in for this child,
            // and null leads to the exception below.
            TextView unreadNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (unreadNum == null) {
                break missingId;
            }

            // The root is cast twice to FrameLayout, once for rootView and once for container, so
            // a different root type throws ClassCastException.
            return new ImChatMessageManyUnreadViewBinding((FrameLayout) rootView, unreadNum,
                    (FrameLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
