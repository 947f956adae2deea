/*
 * Binds the views of the video_question_summary_dialog layout: an answer text, background and
 * content views, a count text, a RecyclerView for the options, a title and a top image. inflate
 * creates the tree and bind resolves seven children by id in a fixed order, returning a binding
 * only if every lookup succeeds. The container field is the root itself, set before any lookup, so
 * root and container are one object. A missing child makes bind throw, naming the first absent id.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.video.live.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoQuestionSummaryDialogBinding implements RootViewProvider {

    /**
     * Returned by getRoot; the same object as container.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Not looked up by id; bind assigns the root view here.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView summaryAnswer;

    /**
     * Plain View, so any view kind with the id summary_bg is accepted.
     */
    @NonNull
    public final View summaryBg;

    /**
     * Also a plain View, from summary_content.
     */
    @NonNull
    public final View summaryContent;

    @NonNull
    public final TextView summaryCount;

    /**
     * A RecyclerView looked up from summary_options.
     */
    @NonNull
    public final RecyclerView summaryOptions;

    @NonNull
    public final TextView summaryTitle;

    /**
     * Looked up from summary_top_image.
     */
    @NonNull
    public final ImageView summaryTopImage;

    public VideoQuestionSummaryDialogBinding(@NonNull LinearLayout root,
                                             @NonNull LinearLayout container,
                                             @NonNull TextView summaryAnswer,
                                             @NonNull View summaryBg,
                                             @NonNull View summaryContent,
                                             @NonNull TextView summaryCount,
                                             @NonNull RecyclerView summaryOptions,
                                             @NonNull TextView summaryTitle,
                                             @NonNull ImageView summaryTopImage) {
        this.root = root;
        this.container = container;
        this.summaryAnswer = summaryAnswer;
        this.summaryBg = summaryBg;
        this.summaryContent = summaryContent;
        this.summaryCount = summaryCount;
        this.summaryOptions = summaryOptions;
        this.summaryTitle = summaryTitle;
        this.summaryTopImage = summaryTopImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoQuestionSummaryDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is detached and keeps default layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoQuestionSummaryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for layout params; addView below attaches and needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.video_question_summary_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoQuestionSummaryDialogBinding bind(@NonNull View rootView) {
        int id;
        // id records each lookup before it runs, so leaving this block through any failed check
        // reports that view.
        missingId:
        {
            // The root is cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before a missing child could be reported.
            LinearLayout container = (LinearLayout) rootView;
            id = R.id.summary_answer;
            TextView summaryAnswer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (summaryAnswer != null) {
                id = R.id.summary_bg;
                View summaryBg = ViewBindings.findChildViewById(rootView, id);
                if (summaryBg != null) {
                    id = R.id.summary_content;
                    View summaryContent = ViewBindings.findChildViewById(rootView, id);
                    if (summaryContent != null) {
                        id = R.id.summary_count;
                        TextView summaryCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (summaryCount != null) {
                            // If summary_options is missing but everything before it exists, the
                            // message names R.id.summary_options and the later title and image are
                            // never checked.
                            id = R.id.summary_options;
                            RecyclerView summaryOptions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (summaryOptions != null) {
                                id = R.id.summary_title;
                                TextView summaryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (summaryTitle != null) {
                                    id = R.id.summary_top_image;
                                    ImageView summaryTopImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (summaryTopImage != null) {
                                        return new VideoQuestionSummaryDialogBinding((LinearLayout) rootView, container, summaryAnswer, summaryBg, summaryContent, summaryCount, summaryOptions, summaryTitle, summaryTopImage);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failed numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
