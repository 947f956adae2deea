/*
 * Binds the views of one video_question_summary_item row: an icon for the correct option, a
 * percentage text, a progress bar and the option text. inflate creates the row, optionally under a
 * parent, and bind resolves the four children by id, returning the binding or throwing with the
 * first missing id. The field names drop the summary_ prefix of their ids, for example optionText
 * comes from summary_option_text.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoQuestionSummaryItemBinding implements RootViewProvider {

    /**
     * The view given to bind, cast to ConstraintLayout and returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Looked up from summary_option_correct.
     */
    @NonNull
    public final ImageView optionCorrectIcon;

    @NonNull
    public final TextView optionPercent;

    /**
     * A ProgressBar looked up from summary_option_progress.
     */
    @NonNull
    public final ProgressBar optionProgress;

    @NonNull
    public final TextView optionText;

    public VideoQuestionSummaryItemBinding(@NonNull ConstraintLayout rootLayout,
                                           @NonNull ImageView optionCorrectIcon,
                                           @NonNull TextView optionPercent,
                                           @NonNull ProgressBar optionProgress,
                                           @NonNull TextView optionText) {
        this.rootLayout = rootLayout;
        this.optionCorrectIcon = optionCorrectIcon;
        this.optionPercent = optionPercent;
        this.optionProgress = optionProgress;
        this.optionText = optionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VideoQuestionSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the row is detached and keeps default layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoQuestionSummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent shapes only the layout params; attaching is left to addView, which needs a
        // non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.video_question_summary_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoQuestionSummaryItemBinding bind(@NonNull View rootView) {
        int id;
        // id holds the lookup in progress; if summary_option_percent is absent, control leaves
        // with id set to it and that name is reported.
        missingId:
        {
            id = R.id.summary_option_correct;
            ImageView optionCorrectIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (optionCorrectIcon != null) {
                id = R.id.summary_option_percent;
                TextView optionPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (optionPercent != null) {
                    id = R.id.summary_option_progress;
                    ProgressBar optionProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                    if (optionProgress != null) {
                        id = R.id.summary_option_text;
                        TextView optionText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (optionText != null) {
                            // A root that is not a ConstraintLayout fails here with
                            // ClassCastException, after all four children were found.
                            return new VideoQuestionSummaryItemBinding((ConstraintLayout) rootView, optionCorrectIcon, optionPercent, optionProgress, optionText);
                        }
                    }
                }
            }
        }
        // Converts the missing numeric id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
