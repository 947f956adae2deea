/*
 * Binds the episode comment editing screen under a ConstraintLayout root. Its views are a title
 * bar, the episode's title and time, an avatar image, a rating bar with its title and a flow
 * layout of tags, a text input with a length label and a tips text, and a submit button. bind
 * resolves all eleven children in a fixed order and stores them in one instance whose fields
 * cannot be reassigned. The inflate overloads build the tree and then delegate to bind. No child
 * is optional, so once an instance exists screen code can use every field without null checks.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ke.R;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.RatingBar;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KeEpisodeCommentEditActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView episodeTime;
    @NonNull
    public final TextView episodeTitle;
    @NonNull
    public final TextView improveTips;
    /**
     * Nothing in this class ties this label to the text in inputView; any count shown here must be
     * set by code outside it.
     */
    @NonNull
    public final TextView inputLength;
    @NonNull
    public final EditText inputView;
    @NonNull
    public final RatingBar scoreBar;
    @NonNull
    public final FbFlowLayout scoreTags;
    @NonNull
    public final TextView scoreTitle;
    @NonNull
    public final ShadowButton submitBtn;
    @NonNull
    public final ImageView teacherAvatar;
    @NonNull
    public final TitleBar titleBar;

    /**
     * The arguments are positional, and six of them are TextViews. A call that swaps, for example,
     * episodeTime and episodeTitle still compiles but binds each field to the wrong view, so keep
     * the order the same as in bind's return.
     */
    public KeEpisodeCommentEditActivityBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView episodeTime, @NonNull TextView episodeTitle,
        @NonNull TextView improveTips, @NonNull TextView inputLength,
        @NonNull EditText inputView, @NonNull RatingBar scoreBar,
        @NonNull FbFlowLayout scoreTags, @NonNull TextView scoreTitle,
        @NonNull ShadowButton submitBtn, @NonNull ImageView teacherAvatar,
        @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.episodeTime = episodeTime;
        this.episodeTitle = episodeTitle;
        this.improveTips = improveTips;
        this.inputLength = inputLength;
        this.inputView = inputView;
        this.scoreBar = scoreBar;
        this.scoreTags = scoreTags;
        this.scoreTitle = scoreTitle;
        this.submitBtn = submitBtn;
        this.teacherAvatar = teacherAvatar;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeEpisodeCommentEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root has no container layout params until the caller
        // attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeEpisodeCommentEditActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only shapes layout params here; the attaching happens on the next
        // lines. It must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.ke_episode_comment_edit_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeEpisodeCommentEditActivityBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error can name the missing one.
        int id;
        // The eleven lookups stop at the first null, and the label skips the constructor call. The
        // order is episode_time, episode_title, improve_tips, input_length, input_view, score_bar,
        // score_tags, score_title, submit, teacher_avatar, title_bar. For example, if both
        // score_bar and title_bar are absent, the message names only score_bar. Once score_bar is
        // restored, the next failure names title_bar.
        missingId: {
            id = R.id.episode_time;
            TextView episodeTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (episodeTime == null) {
                break missingId;
            }

            id = R.id.episode_title;
            TextView episodeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (episodeTitle == null) {
                break missingId;
            }

            id = R.id.improve_tips;
            TextView improveTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (improveTips == null) {
                break missingId;
            }

            id = R.id.input_length;
            TextView inputLength = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (inputLength == null) {
                break missingId;
            }

            id = R.id.input_view;
            // If the view found under this id is not an EditText, this throws ClassCastException
            // instead of reporting a missing view.
            EditText inputView = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (inputView == null) {
                break missingId;
            }

            id = R.id.score_bar;
            RatingBar scoreBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
            if (scoreBar == null) {
                break missingId;
            }

            id = R.id.score_tags;
            FbFlowLayout scoreTags = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
            if (scoreTags == null) {
                break missingId;
            }

            id = R.id.score_title;
            TextView scoreTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scoreTitle == null) {
                break missingId;
            }

            // If this id is renamed in the layout, it must be renamed here too, or every bind
            // fails at this lookup.
            id = R.id.submit;
            ShadowButton submitBtn = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            id = R.id.teacher_avatar;
            ImageView teacherAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (teacherAvatar == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root. The argument order mirrors the
            // constructor's parameters one for one.
            return new KeEpisodeCommentEditActivityBinding((ConstraintLayout) rootView,
                    episodeTime, episodeTitle, improveTips, inputLength, inputView, scoreBar,
                    scoreTags, scoreTitle, submitBtn, teacherAvatar, titleBar);
        }
        // Because every check above breaks out of the block before assigning the next id, id still
        // names the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
