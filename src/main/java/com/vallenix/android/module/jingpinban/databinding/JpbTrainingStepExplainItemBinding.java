/*
 * Binds the training-step explain item layout. inflate builds the view tree and passes its root to
 * bind, which finds the six child views by ID in order, from hint to webview. bind constructs the
 * holder only when all six are present. A missing ID ends the lookups and throws a
 * NullPointerException naming that ID, so callers get either every reference or none.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.mediaplayer.video.FbDefaultVideoView;
import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbTrainingStepExplainItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView hint;
    @NonNull
    public final TextView stepTitle;
    @NonNull
    public final TextView toStudy;
    /**
     * Typed as the media player module's video view; bind casts the lookup result to this class,
     * so the layout must use it under this ID.
     */
    @NonNull
    public final FbDefaultVideoView video;
    @NonNull
    public final CardView videoWrapper;
    @NonNull
    public final WebView webview;
    public JpbTrainingStepExplainItemBinding(@NonNull ConstraintLayout rootView1,
            @NonNull TextView hint, @NonNull TextView stepTitle, @NonNull TextView toStudy,
            @NonNull FbDefaultVideoView video, @NonNull CardView videoWrapper,
            @NonNull WebView webview) {
        this.rootView = rootView1;
        this.hint = hint;
        this.stepTitle = stepTitle;
        this.toStudy = toStudy;
        this.video = video;
        this.videoWrapper = videoWrapper;
        this.webview = webview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbTrainingStepExplainItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbTrainingStepExplainItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout parameters here; the root is added in the next step,
        // so inflate still returns the root rather than the parent.
        View root = inflater.inflate(R.layout.jpb_training_step_explain_item, parent, false);
        // When true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbTrainingStepExplainItemBinding bind(@NonNull View rootView1) {
        int id;
        // Any null lookup jumps out of this block to the throw, carrying the current id with it.
        missingId: {
            id = R.id.hint;
            TextView hint = (TextView) ViewBindings.findChildViewById(rootView1, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.step_title;
            TextView stepTitle = (TextView) ViewBindings.findChildViewById(rootView1, id);
            if (stepTitle == null) {
                break missingId;
            }

            id = R.id.to_study;
            TextView toStudy = (TextView) ViewBindings.findChildViewById(rootView1, id);
            if (toStudy == null) {
                break missingId;
            }

            id = R.id.video;
            FbDefaultVideoView video = (FbDefaultVideoView) ViewBindings.findChildViewById(rootView1, id);
            if (video == null) {
                break missingId;
            }

            id = R.id.video_wrapper;
            CardView videoWrapper = (CardView) ViewBindings.findChildViewById(rootView1, id);
            if (videoWrapper == null) {
                break missingId;
            }

            id = R.id.webview;
            // Last lookup; if the WebView is absent, the exception names webview even though all
            // five earlier views were found.
            WebView webview = (WebView) ViewBindings.findChildViewById(rootView1, id);
            if (webview == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new JpbTrainingStepExplainItemBinding((ConstraintLayout) rootView1, hint,
                    stepTitle, toStudy, video, videoWrapper, webview);
        }
        // Converts the failing numeric ID to its resource name for the message; a layout where
        // only hint and step_title are found yields a name ending in :id/to_study.
        String missingId = rootView1.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
