/*
 * Collects the fifteen views of the question_edit_note_activity layout into final fields: a bottom
 * bar with divider, a close icon, a scrolling edit area with text input and length label, an image
 * count and RecyclerView, photo icons, a save button and a title. Inflation goes through inflate,
 * which hands the new root to bind. bind then looks up each required child in a fixed order under
 * that root. The first child not found stops the lookup, and the method throws with that child's
 * resource name. Callers only get an instance once every child has been found and cast to its
 * declared class.
 */
package com.vallenix.android.gwy.question.databinding;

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

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionEditNoteActivityBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ConstraintLayout content;

    /**
     * This is the same object as rootView, because bind assigns the cast root itself rather than
     * searching for a child. Code that touches either field is therefore changing one view.
     */
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final ScrollView editContainer;

    @NonNull
    public final TextView imageCount;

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

    /**
     * The constructor only stores its arguments and checks nothing itself. Instances built from
     * bind have every field non-null, but a direct caller must keep the same order of fifteen
     * arguments.
     */
    public QuestionEditNoteActivityBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout bottomBar, @NonNull View bottomDivider, @NonNull ImageView close,
            @NonNull ConstraintLayout content, @NonNull FrameLayout rootFrame,
            @NonNull ScrollView editContainer, @NonNull TextView imageCount,
            @NonNull RecyclerView imageList, @NonNull RoundCornerButton save,
            @NonNull ImageView selectPhoto, @NonNull ImageView takePhoto,
            @NonNull EditText textInput, @NonNull TextView textLength, @NonNull TextView title) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.bottomDivider = bottomDivider;
        this.close = close;
        this.content = content;
        this.rootFrame = rootFrame;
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
    public static QuestionEditNoteActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionEditNoteActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater size the root from parent's
        // layout params without adding it. The manual addView below runs only when attachToParent
        // asks for it.
        View root = inflater.inflate(R.layout.question_edit_note_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionEditNoteActivityBinding bind(@NonNull View rootView) {
        // Each block assigns id, looks up the view, and breaks out of missingId when the view is
        // absent. Because of this, the lookup order decides which id is reported when several are
        // missing. For example, if both bottom_bar and title are absent, only bottom_bar is named.
        int id;
        missingId: {
            id = R.id.bottom_bar;
            // The cast runs after a non-null result, so a view with this id but of another class
            // raises ClassCastException rather than reaching the missing-id message.
            LinearLayout bottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.bottom_divider;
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
            ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // No lookup and no null check are needed here: rootView is a required argument, and it
            // is cast to FrameLayout just as it is for the rootView field.
            FrameLayout rootFrame = (FrameLayout) rootView;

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

            // The root is cast once more for the rootView parameter, so the layout's top element
            // must be a FrameLayout. Otherwise bind fails with a ClassCastException even when
            // every child was found.
            return new QuestionEditNoteActivityBinding((FrameLayout) rootView, bottomBar,
                    bottomDivider, close, content, rootFrame, editContainer, imageCount, imageList,
                    save, selectPhoto, takePhoto, textInput, textLength, title);
        }
        // This line is reached only through a break, and id then still holds the identifier that
        // failed its lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
