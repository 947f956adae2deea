/*
 * Binds an option item from a root view that already exists; only bind is offered, so the caller
 * must supply a root that already holds the children. bind looks up a ShadowButton, two
 * StaticUbbViews, an FbFlowLayout and a Placeholder by id. It returns them together with the
 * uncast root, or throws a NullPointerException naming the first id not found.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Placeholder;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.split.question.common.ui.shenlun.StaticUbbView;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetQuestionOptionItemViewBinding implements RootViewProvider {

    /**
     * Kept as a plain View and returned as-is by getRoot, so the root's own type is never checked
     * and no cast can fail.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ShadowButton questionOptionButton;

    @NonNull
    public final StaticUbbView questionOptionContent;

    @NonNull
    public final FbFlowLayout selectedIndexFlow;

    @NonNull
    public final Placeholder contentBackground;

    @NonNull
    public final StaticUbbView optionExtra;

    /**
     * Assigns the references without checks; the null checks live only in bind.
     */
    public CetQuestionOptionItemViewBinding(@NonNull View rootView,
        @NonNull ShadowButton questionOptionButton,
        @NonNull StaticUbbView questionOptionContent,
        @NonNull FbFlowLayout selectedIndexFlow, @NonNull Placeholder contentBackground,
        @NonNull StaticUbbView optionExtra) {
        this.rootView = rootView;
        this.questionOptionButton = questionOptionButton;
        this.questionOptionContent = questionOptionContent;
        this.selectedIndexFlow = selectedIndexFlow;
        this.contentBackground = contentBackground;
        this.optionExtra = optionExtra;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CetQuestionOptionItemViewBinding bind(@NonNull View rootView) {
        int id;
        // The first missing child ends the chain. For example, if cet_question_option and
        // cet_question_option_content are found but cet_question_option_selected_indexs is not, id
        // holds R.id.cet_question_option_selected_indexs and the lookups for content_bg and
        // option_extra never run.
        missingId:
        {
            id = R.id.cet_question_option;
            ShadowButton questionOptionButton = ViewBindings.findChildViewById(rootView, id);
            if (questionOptionButton != null) {
                id = R.id.cet_question_option_content;
                StaticUbbView questionOptionContent = ViewBindings.findChildViewById(rootView, id);
                if (questionOptionContent != null) {
                    id = R.id.cet_question_option_selected_indexs;
                    FbFlowLayout selectedIndexFlow = ViewBindings.findChildViewById(rootView, id);
                    if (selectedIndexFlow != null) {
                        id = R.id.content_bg;
                        Placeholder contentBackground = ViewBindings.findChildViewById(rootView,
                            id);
                        if (contentBackground != null) {
                            id = R.id.option_extra;
                            StaticUbbView optionExtra = ViewBindings.findChildViewById(rootView,
                                id);
                            if (optionExtra != null) {
                                // rootView is passed uncast, so any View subclass is accepted as
                                // the root once all five children are present.
                                return new CetQuestionOptionItemViewBinding(rootView,
                                    questionOptionButton, questionOptionContent, selectedIndexFlow,
                                    contentBackground, optionExtra);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Only reached after a null lookup; the resource name of that id goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
