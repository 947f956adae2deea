/*
 * Binds the split_question_bar_time_view layout, a LinearLayout holding a time icon and a time
 * text. The inflate overloads inflate the layout unattached, optionally add it to a parent, and
 * pass it to bind. bind casts the root first, then finds the two children by id and throws naming
 * the first one missing. The container field is filled from the root itself, not from a lookup.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionBarTimeViewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout root;

    /**
     * Refers to the same object as root, because bind assigns both from rootView.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView timeIcon;

    @NonNull
    public final TextView timeText;

    public SplitQuestionBarTimeViewBinding(@NonNull LinearLayout root,
            @NonNull LinearLayout container, @NonNull ImageView timeIcon,
            @NonNull TextView timeText) {
        this.root = root;
        this.container = container;
        this.timeIcon = timeIcon;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitQuestionBarTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionBarTimeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; addView below does when asked, which
        // requires parent to be non-null in that case.
        View root = inflater.inflate(R.layout.split_question_bar_time_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitQuestionBarTimeViewBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still in id.
        int id;
        missingId: {
            // The root is cast before any child lookup, so a root that is not a LinearLayout fails
            // with ClassCastException before either id is checked.
            LinearLayout container = (LinearLayout) rootView;
            // The ids question_bar_time_icon and question_bar_time_text differ from the field
            // names timeIcon and timeText, so layout edits must keep these id names.
            id = R.id.question_bar_time_icon;
            ImageView timeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (timeIcon == null) {
                break missingId;
            }

            id = R.id.question_bar_time_text;
            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            return new SplitQuestionBarTimeViewBinding((LinearLayout) rootView, container,
                    timeIcon, timeText);
        }
        // Only the two child lookups can reach here; the container cast cannot break out of the
        // block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
