/*
 * Holds typed references to the ConstraintLayout root and eight child views of the
 * vip_rights_video_analysis layout: five images, a rating bar and two text views. The inflate
 * overloads create the view tree and hand it to bind. bind looks up each child by id in a fixed
 * order and builds the object only when all are present. The first absent id ends the search and
 * is reported by resource name in a NullPointerException, so a binding returned by bind never
 * holds a null field.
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

public final class VipRightsVideoAnalysisBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView commentIcon;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final ImageView play;

    @NonNull
    public final ImageView questionPage;

    /**
     * This is the project's com.vallenix RatingBar, not android.widget.RatingBar, so bind's cast
     * throws ClassCastException if the view under score_bar is of another class.
     */
    @NonNull
    public final RatingBar scoreBar;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView vipOnly;

    /**
     * The constructor stores the references without checking them; only bind ensures they are
     * non-null.
     */
    public VipRightsVideoAnalysisBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView commentIcon, @NonNull ImageView cover, @NonNull ImageView play,
            @NonNull ImageView questionPage, @NonNull RatingBar scoreBar,
            @NonNull TextView scoreText, @NonNull TextView title, @NonNull ImageView vipOnly) {
        this.rootLayout = rootView;
        this.commentIcon = commentIcon;
        this.cover = cover;
        this.play = play;
        this.questionPage = questionPage;
        this.scoreBar = scoreBar;
        this.scoreText = scoreText;
        this.title = title;
        this.vipOnly = vipOnly;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipRightsVideoAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no container layout params and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRightsVideoAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean addToParent) {
        // attachToRoot is false so parent only supplies layout params. addToParent true with a
        // null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.vip_rights_video_analysis, parent, false);
        if (addToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipRightsVideoAnalysisBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so when a break leaves the labeled block it names
        // exactly the view that was missing.
        int id;
        missingId:

        {
            // Lookups stop at the first absence. If both play and title are missing, only play is
            // reported.
            id = R.id.comment_icon;
            ImageView commentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (commentIcon == null) {
                break missingId;
            }

            id = R.id.cover;
            ImageView cover = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.play;
            ImageView play = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (play == null) {
                break missingId;
            }

            id = R.id.question_page;
            ImageView questionPage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (questionPage == null) {
                break missingId;
            }

            id = R.id.score_bar;
            RatingBar scoreBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
            if (scoreBar == null) {
                break missingId;
            }

            id = R.id.score_text;
            TextView scoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.vip_only;
            ImageView vipOnly = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (vipOnly == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded. A root that is not a ConstraintLayout
            // throws ClassCastException here instead.
            return new VipRightsVideoAnalysisBinding((ConstraintLayout) rootView, commentIcon,
                    cover, play, questionPage, scoreBar, scoreText, title, vipOnly);
        }
        // Example: if vip_only is absent, getResourceName gives a "package:id/vip_only" style
        // name, and the message reads "Missing required view with ID: package:id/vip_only".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
