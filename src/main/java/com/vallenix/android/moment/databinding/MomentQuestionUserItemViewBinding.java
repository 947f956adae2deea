/*
 * Binds moment_question_user_item_view, a LinearLayout row with the same nested content binding
 * and divider as MomentQuestionItemViewBinding plus a status text. bind finds content_container
 * and wraps it in its own MomentQuestionItemContentViewBinding, then requires divider and
 * status_text. The first missing id stops the lookup and is reported by resource name in a
 * NullPointerException. Both inflate overloads reach the same bind.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentQuestionUserItemViewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Same nested type as in MomentQuestionItemViewBinding, so code that fills question content
     * can take either row's contentContainer.
     */
    @NonNull
    public final MomentQuestionItemContentViewBinding contentContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView statusText;

    public MomentQuestionUserItemViewBinding(@NonNull LinearLayout rootView,
            @NonNull MomentQuestionItemContentViewBinding contentContainer,
            @NonNull View divider, @NonNull TextView statusText) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.divider = divider;
        this.statusText = statusText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentQuestionUserItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentQuestionUserItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only; attachment happens through addView when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.moment_question_user_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentQuestionUserItemViewBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it names the first view not found.
        missingId: {
            id = R.id.content_container;
            View contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }
            // The nested binding is built from the found child before divider and status_text are
            // looked up.
            MomentQuestionItemContentViewBinding binding_contentContainer = MomentQuestionItemContentViewBinding.bind(contentContainer);

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.status_text;
            // status_text is the one child this row has beyond the plain question item; if it is
            // absent, the message names status_text.
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            return new MomentQuestionUserItemViewBinding((LinearLayout) rootView,
                    binding_contentContainer, divider, statusText);
        }
        // Only the break paths reach this line, and the resource name of the failed id completes
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
