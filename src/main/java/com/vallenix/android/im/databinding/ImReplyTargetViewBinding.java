/*
 * Holds direct references to the reply-target view, a LinearLayout root with a message summary
 * label and a remove icon. bind looks up those two children by ID and uses the root itself as
 * container, so root and container are the same LinearLayout.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImReplyTargetViewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView removeReplyTarget;

    /**
     * The same instance as root; bind fills it from the cast root view, not from an ID lookup.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView messageSummary;

    public ImReplyTargetViewBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView removeReplyTarget,
            @NonNull LinearLayout container,
            @NonNull TextView messageSummary
    ) {
        this.root = root;
        this.removeReplyTarget = removeReplyTarget;
        this.container = container;
        this.messageSummary = messageSummary;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImReplyTargetViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImReplyTargetViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated unattached; when attachToParent is true the root is added by hand, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.im_reply_target_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImReplyTargetViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.remove_reply_target;
            ImageView removeReplyTarget = ViewBindings.findChildViewById(rootView, id);
            if (removeReplyTarget == null) {
                break missingId;
            }

            // This root cast sits between the two lookups. A root that is not a LinearLayout
            // throws ClassCastException here once remove_reply_target has been found, while a
            // missing remove_reply_target breaks out before the cast.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.reply_target_message_summary;
            TextView messageSummary = ViewBindings.findChildViewById(rootView, id);
            if (messageSummary == null) {
                break missingId;
            }

            return new ImReplyTargetViewBinding((LinearLayout) rootView, removeReplyTarget, 
                    container, messageSummary);
        }
        // id holds whichever of the two IDs failed, and it is turned into a resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
