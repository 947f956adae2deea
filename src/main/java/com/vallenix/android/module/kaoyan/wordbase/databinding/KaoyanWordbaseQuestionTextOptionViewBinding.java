/*
 * Binds the text option layout, a FrameLayout root around a ShadowButton and a TextView, to typed
 * fields. inflate creates the tree and passes it to bind, which resolves question_option and then
 * question_option_content and throws naming the first one absent. The binding only keeps
 * references; no code here sets content or click behaviour on the views.
 */
package com.vallenix.android.module.kaoyan.wordbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.kaoyan.wordbase.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanWordbaseQuestionTextOptionViewBinding implements RootViewProvider {
    /**
     * bind casts the root to FrameLayout, so the layout's top element must be a FrameLayout or a
     * subclass.
     */
    @NonNull
    public final FrameLayout root;

    /**
     * Cast to ShadowButton in bind; a different view type under R.id.question_option throws
     * ClassCastException.
     */
    @NonNull
    public final ShadowButton questionOption;

    @NonNull
    public final TextView questionOptionContent;

    public KaoyanWordbaseQuestionTextOptionViewBinding(@NonNull FrameLayout root,
            @NonNull ShadowButton questionOption, @NonNull TextView questionOptionContent) {
        this.root = root;
        this.questionOption = questionOption;
        this.questionOptionContent = questionOptionContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static KaoyanWordbaseQuestionTextOptionViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes are not applied yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KaoyanWordbaseQuestionTextOptionViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the option root itself; parent is used only for layout
        // params.
        View root = inflater.inflate(R.layout.kaoyan_wordbase_question_text_option_view, parent, false);
        // A null parent with attachToParent true fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KaoyanWordbaseQuestionTextOptionViewBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.question_option;
            // A missing option button stops the lookups here, so question_option_content is never
            // searched for.
            ShadowButton questionOption = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (questionOption == null) {
                break missingId;
            }

            id = R.id.question_option_content;
            TextView questionOptionContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionOptionContent == null) {
                break missingId;
            }

            return new KaoyanWordbaseQuestionTextOptionViewBinding((FrameLayout) rootView,
                    questionOption, questionOptionContent);
        }
        // e.g. a missing question_option_content gives a message ending in
        // ":id/question_option_content".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
