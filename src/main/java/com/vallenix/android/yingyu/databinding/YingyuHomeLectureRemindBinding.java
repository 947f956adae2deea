/*
 * Wraps the yingyu_home_lecture_remind layout in an object that holds its action text, avatar,
 * close panel, content panel, play icon and remind message. Inflation and binding work as they do
 * for the other home layouts here: inflate creates the view tree and then calls bind. bind
 * resolves the six children in a fixed order and stops at the first one missing. The reported id
 * is therefore the earliest absent view in that order, not a list of all absent views. The root is
 * cast to ConstraintLayout both in bind and in the returned object.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuHomeLectureRemindBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView actionName;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ConstraintLayout closePanel;
    /**
     * contentPanel is the only LinearLayout here, so a layout that swaps its type fails the cast
     * in bind rather than the null check.
     */
    @NonNull
    public final LinearLayout contentPanel;
    @NonNull
    public final ImageView play;
    @NonNull
    public final TextView remindMessage;

    public YingyuHomeLectureRemindBinding(@NonNull ConstraintLayout root, @NonNull TextView actionName,
            @NonNull ImageView avatar, @NonNull ConstraintLayout closePanel,
            @NonNull LinearLayout contentPanel, @NonNull ImageView play,
            @NonNull TextView remindMessage) {
        this.root = root;
        this.actionName = actionName;
        this.avatar = avatar;
        this.closePanel = closePanel;
        this.contentPanel = contentPanel;
        this.play = play;
        this.remindMessage = remindMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static YingyuHomeLectureRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YingyuHomeLectureRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, with parent used only for layout params. It is added
        // below on request, so bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.yingyu_home_lecture_remind, parent, false);
        if (attachToParent) {
            // This requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YingyuHomeLectureRemindBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.actionName;
            // findChildViewById searches the children of rootView and their subtrees, so these
            // views may sit at any depth under the root but cannot be the root itself.
            TextView actionName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionName == null) {
                break missingId;
            }

            id = R.id.avatar;
            ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.closePanel;
            ConstraintLayout closePanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (closePanel == null) {
                break missingId;
            }

            id = R.id.contentPanel;
            LinearLayout contentPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentPanel == null) {
                break missingId;
            }

            id = R.id.play;
            ImageView play = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (play == null) {
                break missingId;
            }

            id = R.id.remindMessage;
            TextView remindMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (remindMessage == null) {
                break missingId;
            }

            // This line is reached only after all six lookups return non-null. If avatar and play
            // are both absent, for example, the exception names avatar, because avatar is checked
            // second and play fifth.
            return new YingyuHomeLectureRemindBinding((ConstraintLayout) rootView, actionName,
                    avatar, closePanel, contentPanel, play, remindMessage);
        }
        // id still holds the value set just before the failed lookup, so the message names that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
