/*
 * Binds the profile_feedback_activity layout. It gives typed references to two EditText inputs, a
 * RecyclerView, a Button, a TextView and a TitleBar under a ConstraintLayout root. Both inflate
 * overloads end in bind, which searches for the six children in a fixed order and builds the
 * binding only when all are present. A missing child aborts with a NullPointerException naming
 * that ID. A child of the wrong class aborts with ClassCastException instead.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.setting.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ProfileFeedbackActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView addPhotoView;

    @NonNull
    public final EditText contactText;

    @NonNull
    public final EditText feedbackText;

    @NonNull
    public final RecyclerView imageList;

    /**
     * It is found under the ID submit_feedback, whose name differs from the field name.
     */
    @NonNull
    public final Button submitButton;

    @NonNull
    public final TitleBar titleBar;

    /**
     * No argument is checked for null; the annotations only state the contract.
     */
    public ProfileFeedbackActivityBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView addPhotoView,
            @NonNull EditText contactText, @NonNull EditText feedbackText, @NonNull RecyclerView imageList,
            @NonNull Button submitButton, @NonNull TitleBar titleBar) {
        this.rootLayout = rootLayout;
        this.addPhotoView = addPhotoView;
        this.contactText = contactText;
        this.feedbackText = feedbackText;
        this.imageList = imageList;
        this.submitButton = submitButton;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ProfileFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent, so it has no container LayoutParams until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root, which bind expects.
        View root = inflater.inflate(R.layout.profile_feedback_activity, parent, false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileFeedbackActivityBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // id is updated before every lookup, so a break leaves it naming the child that was not
        // found.
        missingId: {
            // add_photo is checked first, so when it and title_bar are both absent, only add_photo
            // appears in the message.
            id = R.id.add_photo;
            TextView addPhotoView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addPhotoView == null) {
                break missingId;
            }

            id = R.id.contact_text;
            EditText contactText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (contactText == null) {
                break missingId;
            }

            id = R.id.feedback_text;
            EditText feedbackText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (feedbackText == null) {
                break missingId;
            }

            id = R.id.image_list;
            // The cast accepts RecyclerView or any subclass found under image_list.
            RecyclerView imageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (imageList == null) {
                break missingId;
            }

            id = R.id.submit_feedback;
            Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only once all six children have been found.
            return new ProfileFeedbackActivityBinding((ConstraintLayout) rootView, addPhotoView, contactText,
                    feedbackText, imageList, submitButton, titleBar);
        }
        // The ID is converted to its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
