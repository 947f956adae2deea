/*
 * Wraps the jpb_task_challenge_list_title layout: a ConstraintLayout root and four TextViews for
 * finish ratio, order, time and user name, each held in a final field. Both inflate overloads
 * inflate the layout and pass the result to bind, which resolves each child by ID and stops at the
 * first one missing. Its IDs and fields match JpbTaskChallengeListItemBinding. The two bindings
 * differ only in which layout inflate loads and which type is returned.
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

/**
 * getRoot returns the ConstraintLayout root. The four text fields are final and set only through
 * the constructor.
 */
public final class JpbTaskChallengeListTitleBinding implements RootViewProvider {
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

    public JpbTaskChallengeListTitleBinding(@NonNull ConstraintLayout root,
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
     * Shortcut with no parent and no attaching. The root's LayoutParams stay unset until a
     * container adds it.
     */
    @NonNull
    public static JpbTaskChallengeListTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used for LayoutParams during inflation, and addView is called only when
     * attachToParent is true. A null parent is accepted only together with false.
     */
    @NonNull
    public static JpbTaskChallengeListTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jpb_task_challenge_list_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks IDs in the order finish ratio, order, time, user name. With two of them missing, only
     * the first in that order appears in the exception.
     */
    @NonNull
    public static JpbTaskChallengeListTitleBinding bind(@NonNull View rootView) {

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

            // The root is cast, not looked up, because findChildViewById never matches rootView
            // itself.
            return new JpbTaskChallengeListTitleBinding((ConstraintLayout) rootView, finishRatio,
                    order, time, userName);
        }
        // id still holds the failed lookup's ID at this point, and getResourceName turns it into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
