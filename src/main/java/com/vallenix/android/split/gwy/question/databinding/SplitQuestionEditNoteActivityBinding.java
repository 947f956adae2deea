/*
 * Gives typed access to the note-editing screen in the split_question_edit_note_activity layout.
 * Its FrameLayout root, also exposed as frame, holds a title, a close button, a scrolling text
 * input with a length label, an image list and count, photo buttons, a save button and a bottom
 * bar. inflate builds the tree and passes it to bind. bind resolves thirteen children in a fixed
 * order and throws NullPointerException naming the first one absent. Fields stay fixed once built,
 * and the constructor's argument order must match the one bind passes.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionEditNoteActivityBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout bottomBar;

    /**
     * Typed as plain View, so bind does no cast for it and accepts any view class carrying the id.
     */
    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ConstraintLayout content;

    /**
     * Same object as rootView; bind takes it from the root instead of by lookup.
     */
    @NonNull
    public final FrameLayout frame;

    /**
     * ScrollView holding the edit area, found by id like the other children.
     */
    @NonNull
    public final ScrollView editContainer;

    @NonNull
    public final TextView imageCount;

    /**
     * RecyclerView for the note's images; its adapter and layout manager are not set here.
     */
    @NonNull
    public final RecyclerView imageList;

    @NonNull
    public final RoundCornerButton save;

    @NonNull
    public final ImageView selectPhoto;

    @NonNull
    public final ImageView takePhoto;

    @NonNull
    public final EditText textInput;

    @NonNull
    public final TextView textLength;

    @NonNull
    public final TextView title;

    public SplitQuestionEditNoteActivityBinding(@NonNull FrameLayout rootView,
                                                 @NonNull LinearLayout bottomBar,
                                                 @NonNull View bottomDivider,
                                                 @NonNull ImageView close,
                                                 @NonNull ConstraintLayout content,
                                                 @NonNull FrameLayout frame,
                                                 @NonNull ScrollView editContainer,
                                                 @NonNull TextView imageCount,
                                                 @NonNull RecyclerView imageList,
                                                 @NonNull RoundCornerButton save,
                                                 @NonNull ImageView selectPhoto,
                                                 @NonNull ImageView takePhoto,
                                                 @NonNull EditText textInput,
                                                 @NonNull TextView textLength,
                                                 @NonNull TextView title) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.bottomDivider = bottomDivider;
        this.close = close;
        this.content = content;
        this.frame = frame;
        this.editContainer = editContainer;
        this.imageCount = imageCount;
        this.imageList = imageList;
        this.save = save;
        this.selectPhoto = selectPhoto;
        this.takePhoto = takePhoto;
        this.textInput = textInput;
        this.textLength = textLength;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitQuestionEditNoteActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and its layout parameters unresolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionEditNoteActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach; the parent only resolves layout parameters.
        // Attaching below requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.split_question_edit_note_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitQuestionEditNoteActivityBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so breaking out reports the first missing child in the
        // order bottom_bar, bottom_divider, close, content, edit_container, image_count,
        // image_list, save, select_photo, take_photo, text_input, text_length, title.
        missingId: {
            id = R.id.bottom_bar;
            LinearLayout bottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.bottom_divider;
            // No cast here, so this lookup can fail only by returning null, never by
            // ClassCastException.
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.content;
            // findChildViewById searches below rootView at any depth, so content may itself hold
            // other bound views such as the text input.
            ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // Taking the root cannot fail, so id is left at the content id. A failure in the next
            // lookups still reports its own id, because each one sets id first.
            FrameLayout frame = (FrameLayout) rootView;

            id = R.id.edit_container;
            ScrollView editContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (editContainer == null) {
                break missingId;
            }

            id = R.id.image_count;
            TextView imageCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (imageCount == null) {
                break missingId;
            }

            id = R.id.image_list;
            RecyclerView imageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (imageList == null) {
                break missingId;
            }

            id = R.id.save;
            // Throws ClassCastException if the view with this id is not a RoundCornerButton.
            RoundCornerButton save = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.select_photo;
            ImageView selectPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (selectPhoto == null) {
                break missingId;
            }

            id = R.id.take_photo;
            ImageView takePhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (takePhoto == null) {
                break missingId;
            }

            id = R.id.text_input;
            // Cast to EditText so callers can read and change the typed text directly.
            EditText textInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (textInput == null) {
                break missingId;
            }

            id = R.id.text_length;
            TextView textLength = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textLength == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // frame goes after content, matching the constructor's parameter order; a swapped
            // argument of the same type would not be caught by the compiler.
            return new SplitQuestionEditNoteActivityBinding((FrameLayout) rootView, bottomBar,
                    bottomDivider, close, content, frame, editContainer, imageCount, imageList, save,
                    selectPhoto, takePhoto, textInput, textLength, title);
        }
        // Turns the id of the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
