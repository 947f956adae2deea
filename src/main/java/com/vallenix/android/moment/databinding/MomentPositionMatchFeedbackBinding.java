/*
 * Binds moment_position_match_feedback, the feedback panel of the match-detail page: a
 * LinearLayout root with a close image, an editable content field, satisfy, not-satisfy and submit
 * buttons, and a title. Callers inflate it or bind an existing view, and bind checks all six
 * children before building the object. The binding only holds references and registers no
 * listeners and sets no text itself.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * 岗位与我匹配度详情页.页面反馈
 */
public final class MomentPositionMatchFeedbackBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView close;

    /**
     * An EditText, so callers can read what was typed. If the view under R.id.content is of
     * another type, the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final EditText content;

    @NonNull
    public final ShadowButton notSatisfy;

    @NonNull
    public final ShadowButton satisfy;

    @NonNull
    public final ShadowButton submit;

    @NonNull
    public final TextView title;

    /**
     * Arguments are stored in the order given. Swapping the three ShadowButton arguments would
     * still compile, since they share a type, but would put the buttons in the wrong fields.
     */
    public MomentPositionMatchFeedbackBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView close, @NonNull EditText content, @NonNull ShadowButton notSatisfy,
            @NonNull ShadowButton satisfy, @NonNull ShadowButton submit, @NonNull TextView title) {
        this.rootView = rootView;
        this.close = close;
        this.content = content;
        this.notSatisfy = notSatisfy;
        this.satisfy = satisfy;
        this.submit = submit;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentPositionMatchFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentPositionMatchFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.moment_position_match_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentPositionMatchFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // The order is close, content, not_satisfy, satisfy, submit, title. For example, if
        // satisfy is missing, submit and title are never looked up and id stays R.id.satisfy.
        missingId: {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.content;
            EditText content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.not_satisfy;
            ShadowButton notSatisfy = ViewBindings.findChildViewById(rootView, id);
            if (notSatisfy == null) {
                break missingId;
            }

            id = R.id.satisfy;
            ShadowButton satisfy = ViewBindings.findChildViewById(rootView, id);
            if (satisfy == null) {
                break missingId;
            }

            id = R.id.submit;
            ShadowButton submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new MomentPositionMatchFeedbackBinding((LinearLayout) rootView, close, content,
                    notSatisfy, satisfy, submit, title);
        }
        // getResourceName gives the package:id/entry form of the id that failed, which ends the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
