/*
 * Gives typed access to the split_solution_member_video_assistant_advert layout, a LinearLayout
 * root that contains a TextView for the assistant notice. inflate builds the tree, and bind
 * resolves the text view by ID, throwing if it is absent.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionMemberVideoAssistantAdvertBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout root;

    /**
     * This is the root itself under a second name: bind casts rootView and passes it as both root
     * and container.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView assistantNoticeText;

    public SplitSolutionMemberVideoAssistantAdvertBinding(@NonNull LinearLayout root, @NonNull LinearLayout container, @NonNull TextView assistantNoticeText) {
        this.root = root;
        this.container = container;
        this.assistantNoticeText = assistantNoticeText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitSolutionMemberVideoAssistantAdvertBinding bind(@NonNull View rootView) {
        // The cast happens before the lookup, so a root that is not a LinearLayout throws
        // ClassCastException before the check for the notice text runs.
        LinearLayout container = (LinearLayout) rootView;
        int id;
        missingId: {
            id = R.id.assistant_notice_text;
            TextView assistantNoticeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (assistantNoticeText == null) {
                break missingId;
            }

            return new SplitSolutionMemberVideoAssistantAdvertBinding((LinearLayout) rootView,
                    container, assistantNoticeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitSolutionMemberVideoAssistantAdvertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitSolutionMemberVideoAssistantAdvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used for layout params only. A true attachToParent attaches through addView
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.split_solution_member_video_assistant_advert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
