/*
 * Binds the exercise_report_minimk_detail layout, which is inflated straight into a caller's
 * container rather than kept under a root of its own. inflate requires a parent, inflates the
 * layout into it, and then binds the parent itself. As a result, root is that container and every
 * child lookup searches everything the container holds. bind checks twelve ids in a fixed order
 * and returns the holder only when all are found; otherwise it throws NullPointerException with
 * the first absent id's resource name.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowImageView;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExerciseReportMinimkDetailBinding implements RootViewProvider {
    /**
     * Declared as View because bind stores the view it was given without a cast.
     */
    @NonNull
    public final View root;
    @NonNull
    public final TextView beatUserCount;

    @NonNull
    public final ImageView beatUserCountIcon;

    @NonNull
    public final TextView beatUserCountLabel;

    /**
     * Flow is a ConstraintLayout helper that arranges the views it references, and it is found by
     * id like the other children.
     */
    @NonNull
    public final Flow contentFlow;

    @NonNull
    public final ImageView explanationIconView;

    @NonNull
    public final TextView joinStatusView;

    @NonNull
    public final ShadowButton shareToVallenixCircle;

    @NonNull
    public final TextView totalUserCount;

    @NonNull
    public final ImageView totalUserCountIcon;

    @NonNull
    public final TextView totalUserCountLabel;

    @NonNull
    public final ShadowImageView userAvatar;

    @NonNull
    public final TextView userName;

    public ExerciseReportMinimkDetailBinding(@NonNull View root, @NonNull TextView beatUserCount, @NonNull ImageView beatUserCountIcon, @NonNull TextView beatUserCountLabel, @NonNull Flow contentFlow, @NonNull ImageView explanationIconView, @NonNull TextView joinStatusView, @NonNull ShadowButton shareToVallenixCircle, @NonNull TextView totalUserCount, @NonNull ImageView totalUserCountIcon, @NonNull TextView totalUserCountLabel, @NonNull ShadowImageView userAvatar, @NonNull TextView userName) {
        this.root = root;
        this.beatUserCount = beatUserCount;
        this.beatUserCountIcon = beatUserCountIcon;
        this.beatUserCountLabel = beatUserCountLabel;
        this.contentFlow = contentFlow;
        this.explanationIconView = explanationIconView;
        this.joinStatusView = joinStatusView;
        this.shareToVallenixCircle = shareToVallenixCircle;
        this.totalUserCount = totalUserCount;
        this.totalUserCountIcon = totalUserCountIcon;
        this.totalUserCountLabel = totalUserCountLabel;
        this.userAvatar = userAvatar;
        this.userName = userName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * The only inflate entry point. It has no overload without a parent, because the content is
     * placed directly into the container.
     */
    @NonNull
    public static ExerciseReportMinimkDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails fast with a NullPointerException whose message is parent, before the inflater is
        // used.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate with a non-null parent attaches the inflated views to parent,
        // and its return value is not kept.
        inflater.inflate(R.layout.exercise_report_minimk_detail, parent);
        // Binds the parent, not the inflated views. If parent already held views with these ids,
        // findChildViewById returns the first match in child order, which can be an earlier copy
        // rather than the views just added.
        return bind(parent);
    }

    @NonNull
    public static ExerciseReportMinimkDetailBinding bind(@NonNull View view) {
        // Tracks the current lookup so that the error after the block names the child whose search
        // came back null.
        int id;
        missingId: {
            id = R.id.beat_user_count;
            TextView beatUserCount = (TextView) ViewBindings.findChildViewById(view, id);
            if (beatUserCount == null) {
                break missingId;
            }

            id = R.id.beat_user_count_icon;
            ImageView beatUserCountIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (beatUserCountIcon == null) {
                break missingId;
            }

            id = R.id.beat_user_count_label;
            TextView beatUserCountLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (beatUserCountLabel == null) {
                break missingId;
            }

            id = R.id.content_flow;
            Flow contentFlow = (Flow) ViewBindings.findChildViewById(view, id);
            if (contentFlow == null) {
                break missingId;
            }

            id = R.id.explanation_icon_view;
            ImageView explanationIconView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (explanationIconView == null) {
                break missingId;
            }

            id = R.id.join_status_view;
            TextView joinStatusView = (TextView) ViewBindings.findChildViewById(view, id);
            if (joinStatusView == null) {
                break missingId;
            }

            id = R.id.share_to_vallenix_circle;
            ShadowButton shareToVallenixCircle = (ShadowButton) ViewBindings.findChildViewById(view, id);
            if (shareToVallenixCircle == null) {
                break missingId;
            }

            id = R.id.total_user_count;
            TextView totalUserCount = (TextView) ViewBindings.findChildViewById(view, id);
            if (totalUserCount == null) {
                break missingId;
            }

            id = R.id.total_user_count_icon;
            ImageView totalUserCountIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (totalUserCountIcon == null) {
                break missingId;
            }

            id = R.id.total_user_count_label;
            TextView totalUserCountLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (totalUserCountLabel == null) {
                break missingId;
            }

            id = R.id.user_avatar;
            ShadowImageView userAvatar = (ShadowImageView) ViewBindings.findChildViewById(view, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = (TextView) ViewBindings.findChildViewById(view, id);
            if (userName == null) {
                break missingId;
            }

            // view is passed through unchanged as root, so any view type serves as root as long as
            // all twelve children exist beneath it.
            return new ExerciseReportMinimkDetailBinding(view, beatUserCount, beatUserCountIcon, beatUserCountLabel, contentFlow, explanationIconView, joinStatusView, shareToVallenixCircle, totalUserCount, totalUserCountIcon, totalUserCountLabel, userAvatar, userName);
        }
        // For example, a container that lacks user_name but holds the other eleven children
        // reaches here with id equal to R.id.user_name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
