/*
 * Binds the answer card screen layout: a FrameLayout root holding a recycler, a submit text,
 * capture and title groups with their icon and text views, a close image and a content container.
 * inflate builds the tree from the layout resource and passes the root to bind. bind resolves nine
 * children by id in a fixed order, casts each, and constructs the binding only if all are present.
 * The root is exposed twice, as root and as rootFrame, both pointing at the same FrameLayout. A
 * missing child makes bind throw a NullPointerException with that id's resource name.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionAnswerCardFragmentBinding implements RootViewProvider {
    /**
     * This is the same object as rootFrame, because bind passes the one cast root view for both.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView answerCardRecycler;

    @NonNull
    public final TextView answerCardSubmit;

    /**
     * Setting visibility on a Group applies to every view it references, so one call can show or
     * hide several views at once.
     */
    @NonNull
    public final Group captureGroup;

    @NonNull
    public final ImageView captureIcon;

    @NonNull
    public final TextView captureText;

    @NonNull
    public final ImageView close;

    /**
     * Not looked up by id: bind fills it with the root view itself, so it always equals root.
     */
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final ConstraintLayout contentGroup;

    @NonNull
    public final TextView title;

    @NonNull
    public final Group titleGroup;

    /**
     * rootView and rootFrame are separate parameters, but bind passes the same view for both.
     */
    public QuestionAnswerCardFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView answerCardRecycler, @NonNull TextView answerCardSubmit,
            @NonNull Group captureGroup, @NonNull ImageView captureIcon,
            @NonNull TextView captureText, @NonNull ImageView close, @NonNull FrameLayout rootFrame,
            @NonNull ConstraintLayout contentGroup, @NonNull TextView title,
            @NonNull Group titleGroup) {
        this.root = rootView;
        this.answerCardRecycler = answerCardRecycler;
        this.answerCardSubmit = answerCardSubmit;
        this.captureGroup = captureGroup;
        this.captureIcon = captureIcon;
        this.captureText = captureText;
        this.close = close;
        this.rootFrame = rootFrame;
        this.contentGroup = contentGroup;
        this.title = title;
        this.titleGroup = titleGroup;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static QuestionAnswerCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionAnswerCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the FrameLayout root is returned. When parent is given, it only
        // supplies layout params here.
        View root = inflater.inflate(R.layout.question_answer_card_fragment, parent, false);
        // An attachToParent of true with a null parent throws a NullPointerException at addView.
        // The view is already attached if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionAnswerCardFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups follow the constructor's order, except that the root cast sits between close and
        // content_group. The first null lookup ends the block.
        missingId: {
            id = R.id.answer_card_recycler;
            RecyclerView answerCardRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (answerCardRecycler == null) {
                break missingId;
            }

            id = R.id.answer_card_submit;
            TextView answerCardSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (answerCardSubmit == null) {
                break missingId;
            }

            id = R.id.capture_group;
            Group captureGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (captureGroup == null) {
                break missingId;
            }

            id = R.id.capture_icon;
            ImageView captureIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (captureIcon == null) {
                break missingId;
            }

            id = R.id.capture_text;
            TextView captureText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (captureText == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // This cast runs after six children have been found. If the root is not a FrameLayout,
            // a ClassCastException is thrown here before content_group and the rest are looked up.
            FrameLayout root = (FrameLayout) rootView;

            // If content_group and title are both absent, id is R.id.content_group at the break,
            // and the message names that id.
            id = R.id.content_group;
            ConstraintLayout contentGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_group;
            Group titleGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (titleGroup == null) {
                break missingId;
            }

            // The explicit cast and the local root are the same view, giving the constructor's
            // rootView and rootFrame one shared FrameLayout.
            return new QuestionAnswerCardFragmentBinding((FrameLayout) rootView, answerCardRecycler,
                    answerCardSubmit, captureGroup, captureIcon, captureText, close, root,
                    contentGroup, title, titleGroup);
        }
        // id still holds the lookup that returned null. The resource name, in package:type/entry
        // form, is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
