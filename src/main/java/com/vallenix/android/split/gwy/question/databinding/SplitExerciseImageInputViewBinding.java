/*
 * Holds typed references to the views of the split_exercise_image_input_view layout and builds
 * them from an inflated or existing view tree. inflate creates the tree from the layout resource
 * and hands it to bind. bind looks up each required child by id in a fixed order and stops at the
 * first absent one with a NullPointerException naming that id. The root view is stored twice, as
 * root and as rootLayout, so both fields point to the same ConstraintLayout. content, inputClose,
 * inputConfirm, inputEdit and title are views found below it by id.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitExerciseImageInputViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout content;

    /**
     * Same object as root, because bind casts the passed view itself instead of looking up a
     * child, so a property set through either reference changes the same view.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView inputClose;

    @NonNull
    public final RoundCornerButton inputConfirm;

    @NonNull
    public final RecyclerView inputEdit;

    @NonNull
    public final TextView title;

    public SplitExerciseImageInputViewBinding(@NonNull ConstraintLayout root,
                                               @NonNull ConstraintLayout content,
                                               @NonNull ConstraintLayout rootLayout,
                                               @NonNull ImageView inputClose,
                                               @NonNull RoundCornerButton inputConfirm,
                                               @NonNull RecyclerView inputEdit,
                                               @NonNull TextView title) {
        this.root = root;
        this.content = content;
        this.rootLayout = rootLayout;
        this.inputClose = inputClose;
        this.inputConfirm = inputConfirm;
        this.inputEdit = inputEdit;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitExerciseImageInputViewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. When a lookup returns null, the break leaves the
        // labeled block with id still set to that failing id, and the code after the block turns
        // it into the error message.
        int id;
        missingId: {
            id = R.id.content;
            ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // The cast happens after the content lookup. A root that is not a ConstraintLayout
            // throws ClassCastException only when content was found; if content is missing, the
            // NullPointerException comes first.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.input_close;
            ImageView inputClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (inputClose == null) {
                break missingId;
            }

            id = R.id.input_confirm;
            RoundCornerButton inputConfirm = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (inputConfirm == null) {
                break missingId;
            }

            id = R.id.input_edit;
            RecyclerView inputEdit = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (inputEdit == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new SplitExerciseImageInputViewBinding((ConstraintLayout) rootView, content,
                    rootLayout, inputClose, inputConfirm, inputEdit, title);
        }
        // Reached only through a break. Example: if input_confirm is absent, content and
        // input_close pass and id is R.id.input_confirm, so the message ends with that id's full
        // resource name. The later ids input_edit and title are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitExerciseImageInputViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has no container to generate layout params from, so the
        // root's own layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitExerciseImageInputViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params. Attaching is
        // done separately below, so a true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.split_exercise_image_input_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
