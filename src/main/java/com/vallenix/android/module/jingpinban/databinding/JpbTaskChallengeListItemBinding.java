/*
 * Binds the four TextViews of the jpb_task_challenge_list_item layout, finish ratio, order, time
 * and user name, to final fields under a ConstraintLayout root. inflate builds the tree and calls
 * bind, which finds each child by ID in a fixed order and throws at the first one that is absent.
 * The IDs it looks up carry the task_challenge_list_title prefix, the same IDs
 * JpbTaskChallengeListTitleBinding uses, so both bindings read any layout that defines those four
 * IDs.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbTaskChallengeListItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView finishRatio;

    @NonNull
    public final TextView order;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView userName;

    public JpbTaskChallengeListItemBinding(@NonNull ConstraintLayout root,
            @NonNull TextView finishRatio, @NonNull TextView order, @NonNull TextView time,
            @NonNull TextView userName) {
        this.root = root;
        this.finishRatio = finishRatio;
        this.order = order;
        this.time = time;
        this.userName = userName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent and without attaching, so the root has no container LayoutParams
     * until it is added somewhere.
     */
    @NonNull
    public static JpbTaskChallengeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so that parent only supplies LayoutParams, then attaches by hand.
     * attachToParent true with a null parent throws at addView.
     */
    @NonNull
    public static JpbTaskChallengeListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jpb_task_challenge_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id tracks the lookup in progress. If the order view is missing, the message names
     * task_challenge_list_title_order and no later ID is checked.
     */
    @NonNull
    public static JpbTaskChallengeListItemBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.task_challenge_list_title_finish_ratio;
            TextView finishRatio = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (finishRatio == null) {
                break missingId;
            }

            id = R.id.task_challenge_list_title_order;
            TextView order = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (order == null) {
                break missingId;
            }

            id = R.id.task_challenge_list_title_time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.task_challenge_list_title_user_name;
            TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout. The cast throws ClassCastException only
            // after all four children have been found.
            return new JpbTaskChallengeListItemBinding((ConstraintLayout) rootView, finishRatio,
                    order, time, userName);
        }
        // The resource name of the failed ID makes the exception message readable, since a raw
        // integer ID says nothing about which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
