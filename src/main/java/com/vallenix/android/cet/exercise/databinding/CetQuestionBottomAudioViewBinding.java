/*
 * Gives typed access to the views of the bottom audio player panel, whose layout is inflated
 * straight into a caller-supplied parent instead of into a root of its own. inflate adds the
 * layout's views to that parent and then hands the parent to bind, so the stored rootView is the
 * parent and not a view created from the layout. bind looks up twenty required child views by id
 * in a fixed order and builds the binding only when every one is present. The first absent id ends
 * the search with an exception that names it. All fields are final, so a binding keeps the views
 * that were found when bind ran.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.yingyu.ui.seekbar.BubbleSeekBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetQuestionBottomAudioViewBinding implements RootViewProvider {
    /**
     * Holds the view passed to bind; when the binding comes from inflate, this is the caller's
     * parent that the layout's views were attached to.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final TextView durationView;
    @NonNull
    public final ImageView hideButton;
    @NonNull
    public final TextView leftFunButton;
    @NonNull
    public final ImageView loopButton;
    @NonNull
    public final NestedScrollView lrcScrollView;
    @NonNull
    public final UbbView lrcUbb;
    @NonNull
    public final ImageView nextButton;
    @NonNull
    public final ImageView playerView;
    @NonNull
    public final ImageView preButton;
    @NonNull
    public final TextView progressLabel;
    @NonNull
    public final ConstraintLayout progressPanel;
    @NonNull
    public final BubbleSeekBar progressView;
    @NonNull
    public final TextView rightFunButton;
    /**
     * The child looked up under the id rootView; it is a different object from the rootView field
     * above, which holds the parent that bind searched.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView speedView;

    public final TextView currentLabel;

    public final View defaultControls;

    public final View scanControls;

    public final ImageView contentToggleView;

    public final View captionView;

    /**
     * Stores the views in the order bind found them; several parameters share a type (TextView,
     * ImageView, View), so swapping two positional arguments still compiles but wires the wrong
     * widget to a field.
     */
    public CetQuestionBottomAudioViewBinding(@NonNull View root_view, @NonNull TextView durationView, @NonNull ImageView hideButton, @NonNull TextView leftFunButton, @NonNull ImageView loopButton, @NonNull NestedScrollView lrcScrollView, @NonNull UbbView lrcUbb, @NonNull ImageView nextButton, @NonNull ImageView playerView, @NonNull ImageView preButton, @NonNull TextView progressLabel, @NonNull ConstraintLayout progressPanel, @NonNull BubbleSeekBar progressView, @NonNull TextView rightFunButton, @NonNull ConstraintLayout rootLayout, @NonNull TextView speedView, @NonNull TextView currentLabel, @NonNull View defaultControls, @NonNull View scanControls, @NonNull ImageView contentToggleView, @NonNull View captionView) {
        rootView = root_view;
        this.durationView = durationView;
        this.hideButton = hideButton;
        this.leftFunButton = leftFunButton;
        this.loopButton = loopButton;
        this.lrcScrollView = lrcScrollView;
        this.lrcUbb = lrcUbb;
        this.nextButton = nextButton;
        this.playerView = playerView;
        this.preButton = preButton;
        this.progressLabel = progressLabel;
        this.progressPanel = progressPanel;
        this.progressView = progressView;
        this.rightFunButton = rightFunButton;
        this.rootLayout = rootLayout;
        this.speedView = speedView;
        this.currentLabel = currentLabel;
        this.defaultControls = defaultControls;
        this.scanControls = scanControls;
        this.contentToggleView = contentToggleView;
        this.captionView = captionView;
    }

    /**
     * Returns the view bind searched; after inflate, that is the caller's parent rather than a
     * view created from the layout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CetQuestionBottomAudioViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails at once with a NullPointerException labelled parent, before any inflation, because
        // the two-argument inflate below attaches the views to parent and bind then searches
        // parent itself.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, LayoutInflater.inflate attaches the inflated views to parent; the
        // return value is ignored because bind works on parent directly.
        inflater.inflate(R.layout.cet_question_bottom_audio_view, parent);
        // Binding must come after inflation; on a parent without these views, the first lookup
        // (durationView) finds nothing and bind throws.
        return bind(parent);
    }

    @NonNull
    public static CetQuestionBottomAudioViewBinding bind(@NonNull View rootView) {
        // Always holds the id currently being looked up, so after a null result it still names
        // that view when control reaches the throw.
        int id;
        // No break targets this label; each failed null check lets control drop past the closing
        // brace to the throw. Example: if durationView and hideBtn are found but leftFunBtn is
        // not, id is R.id.leftFunBtn and the message reports that resource name.
        missingId: {
            id = R.id.durationView;
            // findChildViewById searches below rootView for the id; the cast throws
            // ClassCastException instead if the layout gives this id to a view that is not a
            // TextView.
            TextView durationView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (durationView != null) {
                id = R.id.hideBtn;
                ImageView hideButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (hideButton != null) {
                    id = R.id.leftFunBtn;
                    TextView leftFunButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (leftFunButton != null) {
                        id = R.id.loopBtn;
                        ImageView loopButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (loopButton != null) {
                            id = R.id.lrcScrollView;
                            NestedScrollView lrcScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                            if (lrcScrollView != null) {
                                id = R.id.lrcUbb;
                                UbbView lrcUbb = (UbbView) ViewBindings.findChildViewById(rootView, id);
                                if (lrcUbb != null) {
                                    id = R.id.nextBtn;
                                    ImageView nextButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (nextButton != null) {
                                        id = R.id.playerView;
                                        ImageView playerView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (playerView != null) {
                                            id = R.id.preBtn;
                                            ImageView preButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (preButton != null) {
                                                id = R.id.progressLabel;
                                                TextView progressLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (progressLabel != null) {
                                                    id = R.id.progressPanel;
                                                    ConstraintLayout progressPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (progressPanel != null) {
                                                        id = R.id.progressView;
                                                        BubbleSeekBar progressView = (BubbleSeekBar) ViewBindings.findChildViewById(rootView, id);
                                                        if (progressView != null) {
                                                            id = R.id.rightFunBtn;
                                                            TextView rightFunButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (rightFunButton != null) {
                                                                // Stores the child whose id is rootView as
                                                                // rootLayout, which keeps it apart from this
                                                                // method's rootView parameter.
                                                                id = R.id.rootView;
                                                                ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (rootLayout != null) {
                                                                    id = R.id.speedView;
                                                                    TextView speedView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (speedView != null) {
                                                                        id = R.id.currentLabel;
                                                                        TextView currentLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (currentLabel != null) {
                                                                            id = R.id.defaultControls;
                                                                            // defaultControls, scanControls and captionView are
                                                                            // kept as plain View, so any widget type carrying
                                                                            // these ids is accepted without a cast.
                                                                            View defaultControls = ViewBindings.findChildViewById(rootView, id);
                                                                            if (defaultControls != null) {
                                                                                id = R.id.scanControls;
                                                                                View scanControls = ViewBindings.findChildViewById(rootView, id);
                                                                                if (scanControls != null) {
                                                                                    id = R.id.contentToggleView;
                                                                                    ImageView contentToggleView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (contentToggleView != null) {
                                                                                        id = R.id.captionView;
                                                                                        View captionView = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (captionView != null) {
                                                                                            // Reached only when all twenty lookups succeeded;
                                                                                            // the arguments must follow the constructor's
                                                                                            // parameter order exactly.
                                                                                            return new CetQuestionBottomAudioViewBinding(rootView, durationView, hideButton, leftFunButton, loopButton, lrcScrollView, lrcUbb, nextButton, playerView, preButton, progressLabel, progressPanel, progressView, rightFunButton, rootLayout, speedView, currentLabel, defaultControls, scanControls, contentToggleView, captionView);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last attempted id into its full resource name, so the message
        // points at the first required view that was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
