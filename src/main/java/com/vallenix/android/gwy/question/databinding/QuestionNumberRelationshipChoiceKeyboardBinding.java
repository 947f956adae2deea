/*
 * Binds the question_number_relationship_choice_keyboard layout, whose ConstraintLayout root holds
 * a close icon, a title part with a ShadowButton title, and a keyboard area. That area contains a
 * NestedScrollView wrapping a keys container and a Flow helper named keys. inflate produces the
 * root and forwards it to bind. bind resolves the seven children in a fixed order, and the first
 * missing one aborts the call with its resource name. The result exposes every child as a non-null
 * final field.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionNumberRelationshipChoiceKeyboardBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ConstraintLayout keyboardContent;

    /**
     * A Flow is a ConstraintLayout helper that arranges the views it references. It still has its
     * own id, so bind looks it up and casts it like any other child.
     */
    @NonNull
    public final Flow keys;

    @NonNull
    public final ConstraintLayout keysContainer;

    /**
     * This field holds the scroll view named as the keys container's parent. bind checks it only
     * after keys_container, so a missing container is reported first.
     */
    @NonNull
    public final NestedScrollView keysContainerParent;

    /**
     * The title is typed as ShadowButton, not TextView. A layout that declares a plain text view
     * under R.id.title would fail the cast in bind.
     */
    @NonNull
    public final ShadowButton title;

    @NonNull
    public final ConstraintLayout titlePart;

    public QuestionNumberRelationshipChoiceKeyboardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView close, @NonNull ConstraintLayout keyboardContent,
            @NonNull Flow keys, @NonNull ConstraintLayout keysContainer,
            @NonNull NestedScrollView keysContainerParent, @NonNull ShadowButton title,
            @NonNull ConstraintLayout titlePart) {
        this.rootView = rootView;
        this.close = close;
        this.keyboardContent = keyboardContent;
        this.keys = keys;
        this.keysContainer = keysContainer;
        this.keysContainerParent = keysContainerParent;
        this.title = title;
        this.titlePart = titlePart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionNumberRelationshipChoiceKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionNumberRelationshipChoiceKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly, so parent serves only for layout params until
        // attachToParent adds the view.
        View root = inflater.inflate(R.layout.question_number_relationship_choice_keyboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionNumberRelationshipChoiceKeyboardBinding bind(@NonNull View rootView) {
        // id tracks the child being looked up, so the error path after the block can report which
        // of the seven failed.
        int id;
        missingId: {
            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.keyboard_content;
            ConstraintLayout keyboardContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (keyboardContent == null) {
                break missingId;
            }

            id = R.id.keys;
            // The cast to Flow follows a non-null result. A non-Flow view with id keys throws
            // ClassCastException instead of taking the missing-id path.
            Flow keys = (Flow) ViewBindings.findChildViewById(rootView, id);
            if (keys == null) {
                break missingId;
            }

            id = R.id.keys_container;
            ConstraintLayout keysContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (keysContainer == null) {
                break missingId;
            }

            id = R.id.keys_container_parent;
            NestedScrollView keysContainerParent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (keysContainerParent == null) {
                break missingId;
            }

            id = R.id.title;
            ShadowButton title = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_part;
            ConstraintLayout titlePart = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (titlePart == null) {
                break missingId;
            }

            // Construction happens only after all seven lookups pass, so callers never see an
            // instance holding a null child.
            return new QuestionNumberRelationshipChoiceKeyboardBinding((ConstraintLayout) rootView,
                    close, keyboardContent, keys, keysContainer, keysContainerParent, title,
                    titlePart);
        }
        // A missing child throws a NullPointerException whose message ends with the resource name,
        // for example the name of keyboard_content when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
