/*
 * Holds the views of a video analysis list item: a ConstraintLayout root plus eight required
 * children (cover, play, title, score bar and text, comment, question and VIP-only icons). bind
 * looks each child up by ID in a fixed order and either returns a fully populated holder or throws
 * naming the first ID it could not find. Both inflate overloads inflate the item layout and then
 * go through bind, so every instance reaching callers has all fields set.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.RatingBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * 解析项
 */
public final class VipVideoAnalysisItemBinding implements RootViewProvider {
    /**
     * Top view of the item layout, returned by getRoot; bind casts the view it receives to
     * ConstraintLayout, so a root of another type fails with ClassCastException instead of the
     * missing-ID error.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Only stores references; bind is the caller that has already checked every view for null.
     */
    public VipVideoAnalysisItemBinding(@NonNull ConstraintLayout root,
                                       @NonNull ImageView commentIcon, @NonNull ImageView cover,
                                       @NonNull ImageView play, @NonNull ImageView questionPage,
                                       @NonNull RatingBar scoreBar, @NonNull TextView scoreText,
                                       @NonNull TextView title, @NonNull ImageView vipOnly) {
        this.root = root;
        this.commentIcon = commentIcon;
        this.cover = cover;
        this.play = play;
        this.questionPage = questionPage;
        this.scoreBar = scoreBar;
        this.scoreText = scoreText;
        this.title = title;
        this.vipOnly = vipOnly;
    }

    @NonNull
    public static VipVideoAnalysisItemBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up so that, after a failed lookup breaks out of the
        // block below, the error message can name exactly that view.
        int id;
        // Any missing child breaks out of this labeled block to the throw; falling through to the
        // return is only possible once all eight lookups succeed.
        missingId: {
            id = R.id.comment_icon;
            ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
            if (commentIcon == null) {
                break missingId;
            }

            id = R.id.cover;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.play;
            ImageView play = ViewBindings.findChildViewById(rootView, id);
            if (play == null) {
                break missingId;
            }

            id = R.id.question_page;
            ImageView questionPage = ViewBindings.findChildViewById(rootView, id);
            if (questionPage == null) {
                break missingId;
            }

            id = R.id.score_bar;
            // findChildViewById is generic, so a view with this ID that is not a RatingBar raises
            // ClassCastException at this assignment rather than the missing-view exception.
            RatingBar scoreBar = ViewBindings.findChildViewById(rootView, id);
            if (scoreBar == null) {
                break missingId;
            }

            id = R.id.score_text;
            TextView scoreText = ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.vip_only;
            ImageView vipOnly = ViewBindings.findChildViewById(rootView, id);
            if (vipOnly == null) {
                break missingId;
            }

            return new VipVideoAnalysisItemBinding((ConstraintLayout) rootView, commentIcon, cover,
                    play, questionPage, scoreBar, scoreText, title, vipOnly);
        }
        // Converts the numeric ID into its resource name, e.g. "package:id/score_bar", so the
        // failure names the view instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VipVideoAnalysisItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root's XML layout attributes are not turned into
        // LayoutParams; use the three-argument overload when the item goes into a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipVideoAnalysisItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent only to get matching LayoutParams and attaches manually
        // afterwards; attachToParent true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.vip_video_analysis_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    // View Type: android.widget.ImageView
    @NonNull
    public final ImageView commentIcon;

    // View Type: android.widget.ImageView
    @NonNull
    public final ImageView cover;

    // View Type: android.widget.ImageView
    @NonNull
    public final ImageView play;

    // View Type: android.widget.ImageView
    @NonNull
    public final ImageView questionPage;

    // View Type: com.vallenix.android.ui.RatingBar
    @NonNull
    public final RatingBar scoreBar;

    // View Type: android.widget.TextView
    @NonNull
    public final TextView scoreText;

    // View Type: android.widget.TextView
    @NonNull
    public final TextView title;

    // View Type: android.widget.ImageView
    @NonNull
    public final ImageView vipOnly;
}
