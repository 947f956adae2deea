/*
 * Holds typed references to the views of the small-mode add-comment screen: a ConstraintLayout
 * root with outer and inner background views, a BlockEditText, an image RecyclerView, a forward
 * CheckBox, submit text, and image buttons for at, picture choice, topic and full screen. inflate
 * creates the tree from its layout and hands its root to bind. bind resolves ten child ids in a
 * fixed order and takes contentLayout from the root itself. It either builds the binding or throws
 * naming the first missing id.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment_base.ui.blockeditor.BlockEditText;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentAddCommentSmallModeActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox addForward;

    @NonNull
    public final ImageView atButton;

    @NonNull
    public final ImageView choosePic;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final BlockEditText content;

    @NonNull
    public final ImageView fullScreen;

    @NonNull
    public final RecyclerView images;

    @NonNull
    public final View innerBg;

    @NonNull
    public final View outerBg;

    @NonNull
    public final TextView submit;

    @NonNull
    public final ImageView topic;

    /**
     * Arguments arrive by position from bind in field order, and rootView and contentLayout
     * receive the same object.
     */
    public MomentAddCommentSmallModeActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox addForward,
            @NonNull ImageView atButton,
            @NonNull ImageView choosePic, @NonNull ConstraintLayout contentLayout,
            @NonNull BlockEditText content,
            @NonNull ImageView fullScreen,
            @NonNull RecyclerView images,
            @NonNull View innerBg,
            @NonNull View outerBg, @NonNull TextView submit,
            @NonNull ImageView topic) {
        this.rootView = rootView;
        this.addForward = addForward;
        this.atButton = atButton;
        this.choosePic = choosePic;
        this.contentLayout = contentLayout;
        this.content = content;
        this.fullScreen = fullScreen;
        this.images = images;
        this.innerBg = innerBg;
        this.outerBg = outerBg;
        this.submit = submit;
        this.topic = topic;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentAddCommentSmallModeActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentAddCommentSmallModeActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is always false here, so the inflater returns the root instead of parent.
        // Attaching is done below and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.moment_add_comment_small_mode_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentAddCommentSmallModeActivityBinding bind(@NonNull View rootView) {
        // id is set before each lookup and still holds the failed id after a break, which is what
        // the error message reports.
        int id;
        missingId: {
            id = R.id.add_forward;
            CheckBox addForward = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (addForward == null) {
                break missingId;
            }

            id = R.id.at;
            ImageView atButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (atButton == null) {
                break missingId;
            }

            id = R.id.choose_pic;
            ImageView choosePic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (choosePic == null) {
                break missingId;
            }

            // The root layout is also exposed as the content layout.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // The root was already cast to ConstraintLayout just above, so a root of another type
            // throws ClassCastException before this and later lookups run. In that case a missing
            // content id is never reported.
            id = R.id.content;
            BlockEditText content = (BlockEditText) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.full_screen;
            ImageView fullScreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (fullScreen == null) {
                break missingId;
            }

            id = R.id.images;
            RecyclerView images = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (images == null) {
                break missingId;
            }

            // inner_bg and outer_bg are fetched as plain View with no cast, so any view type with
            // these ids is accepted.
            id = R.id.inner_bg;
            View innerBg = ViewBindings.findChildViewById(rootView, id);
            if (innerBg == null) {
                break missingId;
            }

            id = R.id.outer_bg;
            View outerBg = ViewBindings.findChildViewById(rootView, id);
            if (outerBg == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.topic;
            ImageView topic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topic == null) {
                break missingId;
            }

            // The root cast repeats the one made for contentLayout, so both fields hold the same
            // ConstraintLayout.
            return new MomentAddCommentSmallModeActivityBinding((ConstraintLayout) rootView,
                    addForward, atButton, choosePic, contentLayout, content, fullScreen, images,
                    innerBg, outerBg, submit, topic);
        }
        // getResourceName maps the numeric id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
