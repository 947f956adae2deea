/*
 * Holds the match material item: a FbLinearLayout root with a MatchAnswerPanel, a content TextView
 * and a tag TextView. bind checks the three children in a fixed order and returns a holder whose
 * fields are all non-null, or throws naming the first id it could not find. The inflate overloads
 * produce the view tree and route it through bind, so both entry points share the same checks.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.match.MatchAnswerPanel;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionMatchMaterialItemBinding implements RootViewProvider {
    @NonNull
    public final FbLinearLayout root;

    @NonNull
    public final MatchAnswerPanel materialAnswer;

    @NonNull
    public final TextView materialContent;

    @NonNull
    public final TextView tag;

    public SplitQuestionMatchMaterialItemBinding(@NonNull FbLinearLayout root,
            @NonNull MatchAnswerPanel materialAnswer, @NonNull TextView materialContent,
            @NonNull TextView tag) {
        this.root = root;
        this.materialAnswer = materialAnswer;
        this.materialContent = materialContent;
        this.tag = tag;
    }

    @Override
    @NonNull
    public FbLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitQuestionMatchMaterialItemBinding bind(@NonNull View view) {
        int id;
        // The checks run answer panel, then content, then tag; if both content and tag are
        // missing, the exception reports content, because the break happens at the first null.
        missingId: {
            id = R.id.material_answer;
            // The cast assumes the view carrying this id is a MatchAnswerPanel; a view of another
            // type throws ClassCastException rather than the NullPointerException below.
            MatchAnswerPanel materialAnswer = (MatchAnswerPanel) ViewBindings.findChildViewById(view, id);
            if (materialAnswer == null) {
                break missingId;
            }

            id = R.id.material_content;
            TextView materialContent = (TextView) ViewBindings.findChildViewById(view, id);
            if (materialContent == null) {
                break missingId;
            }

            id = R.id.tag;
            TextView tag = (TextView) ViewBindings.findChildViewById(view, id);
            if (tag == null) {
                break missingId;
            }

            return new SplitQuestionMatchMaterialItemBinding((FbLinearLayout) view, materialAnswer, materialContent, tag);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitQuestionMatchMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionMatchMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The new view is still detached at this point, whatever attachToParent says.
        View root = inflater.inflate(R.layout.split_question_match_material_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
