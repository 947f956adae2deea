/*
 * Maps the fb_default_video_control_view layout onto typed fields: a ConstraintLayout root holding
 * a top bar and a bottom bar, each with a background image, plus buttons, a seek bar and several
 * text views. inflate creates the layout and calls bind, which finds all fifteen child views by ID
 * in a fixed order. If any is absent, bind throws with that view's resource name, so a returned
 * instance never has a null field. The constructor takes the same sixteen views in field order,
 * root first. Callers reach the views only through the public final fields once binding has
 * finished.
 */
package com.vallenix.android.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.videoplayer.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class FbDefaultVideoControlViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Like every field below, this is set once in the constructor and never reassigned.
     */
    @NonNull
    public final ImageView backButton;

    /**
     * The two bars are ConstraintLayouts found by ID like any leaf view; bind requires them to
     * exist but does not check what they contain.
     */
    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final ImageView bottomBarBg;

    /**
     * The bottom-bar speed button is typed as a plain TextView, while the top-bar one further down
     * is a RoundCornerButton. Code that handles both must use them through their separate fields.
     */
    @NonNull
    public final TextView bottomBarPlaySpeedButton;

    @NonNull
    public final TextView duration;

    @NonNull
    public final ImageView fullscreenButton;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final TextView position;

    @NonNull
    public final ImageView screenshot;

    @NonNull
    public final SeekBar seekBar;

    /**
     * A TextView that bind treats as required, exactly like duration and position.
     */
    @NonNull
    public final TextView slash;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout topBar;

    @NonNull
    public final ImageView topBarBg;

    /**
     * Cast to RoundCornerButton during binding, so the view with this ID in the layout must be of
     * that class or a subclass.
     */
    @NonNull
    public final RoundCornerButton topBarPlaySpeedButton;

    /**
     * The parameter order matches the field order, and bind passes its lookup results in that same
     * order; reordering one without the other would put views in the wrong fields where the types
     * match.
     */
    public FbDefaultVideoControlViewBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView backButton,
            @NonNull ConstraintLayout bottomBar,
            @NonNull ImageView bottomBarBg,
            @NonNull TextView bottomBarPlaySpeedButton,
            @NonNull TextView duration,
            @NonNull ImageView fullscreenButton,
            @NonNull ImageView playButton,
            @NonNull TextView position,
            @NonNull ImageView screenshot,
            @NonNull SeekBar seekBar,
            @NonNull TextView slash,
            @NonNull TextView title,
            @NonNull ConstraintLayout topBar,
            @NonNull ImageView topBarBg,
            @NonNull RoundCornerButton topBarPlaySpeedButton
    ) {        this.root = root;
        this.backButton = backButton;
        this.bottomBar = bottomBar;
        this.bottomBarBg = bottomBarBg;
        this.bottomBarPlaySpeedButton = bottomBarPlaySpeedButton;
        this.duration = duration;
        this.fullscreenButton = fullscreenButton;
        this.playButton = playButton;
        this.position = position;
        this.screenshot = screenshot;
        this.seekBar = seekBar;
        this.slash = slash;
        this.title = title;
        this.topBar = topBar;
        this.topBarBg = topBarBg;
        this.topBarPlaySpeedButton = topBarPlaySpeedButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FbDefaultVideoControlViewBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress. When a break leaves the block, it
        // names the view that was not found.
        int id;
        missingId: {
            // The fifteen lookups run from back_button to top_bar_play_speed_button. The first
            // that returns null stops the rest, so fixing one missing view can reveal the next on
            // the following run.
            id = R.id.back_button;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // findChildViewById searches below the given root, so IDs nested inside the bars are
            // found from the top level as well.
            id = R.id.bottom_bar;
            ConstraintLayout bottomBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.bottom_bar_bg;
            ImageView bottomBarBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bottomBarBg == null) {
                break missingId;
            }

            id = R.id.bottom_bar_play_speed_button;
            TextView bottomBarPlaySpeedButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomBarPlaySpeedButton == null) {
                break missingId;
            }

            id = R.id.duration;
            TextView duration = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.fullscreen_button;
            ImageView fullscreenButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (fullscreenButton == null) {
                break missingId;
            }

            id = R.id.play_button;
            ImageView playButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.position;
            TextView position = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (position == null) {
                break missingId;
            }

            id = R.id.screenshot;
            ImageView screenshot = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (screenshot == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.slash;
            TextView slash = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (slash == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top_bar;
            ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.top_bar_bg;
            ImageView topBarBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topBarBg == null) {
                break missingId;
            }

            id = R.id.top_bar_play_speed_button;
            // Each cast runs only after findChildViewById has returned a view; a wrong type there
            // throws ClassCastException rather than reaching the missing-view error.
            RoundCornerButton topBarPlaySpeedButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (topBarPlaySpeedButton == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only at this point, after every child lookup
            // has succeeded.
            return new FbDefaultVideoControlViewBinding((ConstraintLayout) rootView, backButton, bottomBar, bottomBarBg, bottomBarPlaySpeedButton, duration, fullscreenButton, playButton, position, screenshot, seekBar, slash, title, topBar, topBarBg, topBarPlaySpeedButton);
        }
        // Reached only by a break from the block above. The numeric ID is turned into its resource
        // name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FbDefaultVideoControlViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container until
        // it is added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FbDefaultVideoControlViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for layout parameters here; it receives the root just when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fb_default_video_control_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
