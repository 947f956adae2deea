/*
 * Binds the views of the video_question_answer_dialog layout: a result text, an SVGA animation
 * view for the result, a title, a background view and a container. inflate creates the tree and
 * bind looks up four children by id, returning the binding or throwing with the first missing id.
 * The container is not looked up; it is the root view itself, so root and container refer to the
 * same object.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.video.live.common.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoQuestionAnswerDialogBinding implements RootViewProvider {

    /**
     * Returned by getRoot; the same object as container.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView answerResult;

    /**
     * An SVGAImageView from the svgaplayer library, looked up from answer_result_anim.
     */
    @NonNull
    public final SVGAImageView answerResultAnim;

    @NonNull
    public final TextView answerTitle;

    /**
     * Typed as plain View, so any view kind with the id content_bg is accepted.
     */
    @NonNull
    public final View contentBg;

    @NonNull
    public final LinearLayout container;

    public VideoQuestionAnswerDialogBinding(@NonNull LinearLayout root,
                                            @NonNull TextView answerResult,
                                            @NonNull SVGAImageView answerResultAnim,
                                            @NonNull TextView answerTitle,
                                            @NonNull View contentBg,
                                            @NonNull LinearLayout container) {
        this.root = root;
        this.answerResult = answerResult;
        this.answerResultAnim = answerResultAnim;
        this.answerTitle = answerTitle;
        this.contentBg = contentBg;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoQuestionAnswerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is left detached with default layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoQuestionAnswerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params but attaches only through addView below, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.video_question_answer_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoQuestionAnswerDialogBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress; if answer_title is missing, control leaves here with
        // id set to R.id.answer_title and that name goes into the message.
        missingId:
        {
            id = R.id.answer_result;
            TextView answerResult = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (answerResult != null) {
                id = R.id.answer_result_anim;
                SVGAImageView answerResultAnim = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
                if (answerResultAnim != null) {
                    id = R.id.answer_title;
                    TextView answerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (answerTitle != null) {
                        id = R.id.content_bg;
                        View contentBg = ViewBindings.findChildViewById(rootView, id);
                        if (contentBg != null) {
                            // Reuses the root instead of a lookup; a root that is not a
                            // LinearLayout fails here with ClassCastException.
                            LinearLayout container = (LinearLayout) rootView;

                            return new VideoQuestionAnswerDialogBinding((LinearLayout) rootView, answerResult, answerResultAnim, answerTitle, contentBg, container);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
