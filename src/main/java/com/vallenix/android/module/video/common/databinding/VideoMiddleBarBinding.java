/*
 * Gives typed access to the video middle bar layout: a ConstraintLayout root with eleven required
 * children, namely icons, text labels, an arrow view, a container, and a ConstraintLayout Group.
 * Each inflate overload inflates R.layout.video_middle_bar and hands the root to bind. bind looks
 * up the children one by one by id. It either returns a fully populated binding or throws a
 * NullPointerException that names the first id not found.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.module.video.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoMiddleBarBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout addMarkContainer;

    /**
     * Group is a ConstraintLayout helper that applies visibility to the views it references. It is
     * found by id like any other child, so it must also be present in the layout.
     */
    @NonNull
    public final Group addMarkGroup;

    @NonNull
    public final TextView customText;

    @NonNull
    public final TextView keyText;

    @NonNull
    public final ImageView lockScreenIcon;

    @NonNull
    public final ImageView markIcon;

    @NonNull
    public final ImageView pkIcon;

    @NonNull
    public final TextView questionText;

    /**
     * This is typed as plain View, so any view class under right_arrow satisfies the binding.
     */
    @NonNull
    public final View rightArrow;

    @NonNull
    public final ImageView screenshotIcon;

    @NonNull
    public final ImageView userStrokeIcon;

    /**
     * The arguments follow the field order exactly. bind fills the first one with the cast root
     * and the other eleven from lookups.
     */
    public VideoMiddleBarBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull LinearLayout addMarkContainer,
            @NonNull Group addMarkGroup,
            @NonNull TextView customText,
            @NonNull TextView keyText,
            @NonNull ImageView lockScreenIcon,
            @NonNull ImageView markIcon,
            @NonNull ImageView pkIcon,
            @NonNull TextView questionText,
            @NonNull View rightArrow,
            @NonNull ImageView screenshotIcon,
            @NonNull ImageView userStrokeIcon) {
        this.rootLayout = rootLayout;
        this.addMarkContainer = addMarkContainer;
        this.addMarkGroup = addMarkGroup;
        this.customText = customText;
        this.keyText = keyText;
        this.lockScreenIcon = lockScreenIcon;
        this.markIcon = markIcon;
        this.pkIcon = pkIcon;
        this.questionText = questionText;
        this.rightArrow = rightArrow;
        this.screenshotIcon = screenshotIcon;
        this.userStrokeIcon = userStrokeIcon;
    }

    @NonNull
    public static VideoMiddleBarBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block with id left at the id that failed. The
        // code after the block turns that id into the exception message, and success returns from
        // inside the block.
        missingId:
        {
            id = R.id.add_mark_container;
            LinearLayout addMarkContainer = ViewBindings.findChildViewById(rootView, id);
            if (addMarkContainer == null) {
                break missingId;
            }

            // The Group is checked right after add_mark_container. A missing group is therefore
            // reported before any missing text or icon that is looked up later.
            id = R.id.add_mark_group;
            Group addMarkGroup = ViewBindings.findChildViewById(rootView, id);
            if (addMarkGroup == null) {
                break missingId;
            }

            id = R.id.custom;
            TextView customText = ViewBindings.findChildViewById(rootView, id);
            if (customText == null) {
                break missingId;
            }

            id = R.id.key;
            TextView keyText = ViewBindings.findChildViewById(rootView, id);
            if (keyText == null) {
                break missingId;
            }

            id = R.id.lock_screen;
            // Each generic lookup result is cast on assignment, so a view under lock_screen that
            // is not an ImageView throws ClassCastException rather than the missing-id error.
            ImageView lockScreenIcon = ViewBindings.findChildViewById(rootView, id);
            if (lockScreenIcon == null) {
                break missingId;
            }

            id = R.id.mark;
            ImageView markIcon = ViewBindings.findChildViewById(rootView, id);
            if (markIcon == null) {
                break missingId;
            }

            id = R.id.pk;
            ImageView pkIcon = ViewBindings.findChildViewById(rootView, id);
            if (pkIcon == null) {
                break missingId;
            }

            id = R.id.question;
            TextView questionText = ViewBindings.findChildViewById(rootView, id);
            if (questionText == null) {
                break missingId;
            }

            id = R.id.right_arrow;
            View rightArrow = ViewBindings.findChildViewById(rootView, id);
            if (rightArrow == null) {
                break missingId;
            }

            id = R.id.screenshot;
            ImageView screenshotIcon = ViewBindings.findChildViewById(rootView, id);
            if (screenshotIcon == null) {
                break missingId;
            }

            id = R.id.user_stroke;
            ImageView userStrokeIcon = ViewBindings.findChildViewById(rootView, id);
            if (userStrokeIcon == null) {
                break missingId;
            }

            // The root cast happens here, after all eleven lookups succeed, so a
            // non-ConstraintLayout root fails only when every child exists.
            return new VideoMiddleBarBinding((ConstraintLayout) rootView, addMarkContainer, addMarkGroup, customText, keyText, lockScreenIcon, markIcon, pkIcon, questionText, rightArrow, screenshotIcon, userStrokeIcon);
        }
        // As an example, if only user_stroke is missing, the ten earlier lookups pass and the
        // message ends in ":id/user_stroke".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VideoMiddleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoMiddleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the inflated root layout params from parent
        // without adding it. The view is attached only when attachToParent is true, and that
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.video_middle_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This returns the view given to bind, which is the inflated root when the binding came
        // from inflate.
        return rootLayout;
    }
}
