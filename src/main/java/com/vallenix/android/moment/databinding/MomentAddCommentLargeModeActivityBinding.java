/*
 * Holds typed references to the views of the large-mode add-comment screen: a ConstraintLayout
 * root with a title bar, a BlockEditText for the text, an image RecyclerView, a forward CheckBox,
 * and image buttons for at, picture choice and topic. inflate builds the tree from its layout and
 * passes the root to bind. bind resolves each id in turn and either constructs the binding or
 * throws naming the first id it could not find.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment_base.ui.blockeditor.BlockEditText;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentAddCommentLargeModeActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox addForward;

    @NonNull
    public final ImageView atButton;

    @NonNull
    public final ImageView choosePic;

    @NonNull
    public final BlockEditText content;

    @NonNull
    public final RecyclerView images;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ImageView topic;

    /**
     * bind passes views to this constructor by position, so parameter order must stay in step with
     * the argument list at the end of bind.
     */
    public MomentAddCommentLargeModeActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox addForward,
            @NonNull ImageView atButton,
            @NonNull ImageView choosePic, @NonNull BlockEditText content,
            @NonNull RecyclerView images,
            @NonNull TitleBar titleBar,
            @NonNull ImageView topic) {
        this.rootView = rootView;
        this.addForward = addForward;
        this.atButton = atButton;
        this.choosePic = choosePic;
        this.content = content;
        this.images = images;
        this.titleBar = titleBar;
        this.topic = topic;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentAddCommentLargeModeActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentAddCommentLargeModeActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attaching here makes the inflater return the new root. When attachToParent is true
        // the root is added to parent by hand, so parent must then be non-null.
        View root = inflater.inflate(R.layout.moment_add_comment_large_mode_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentAddCommentLargeModeActivityBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so a break out of missingId leaves it pointing at the
        // view that was absent.
        int id;
        missingId: {
            id = R.id.add_forward;
            CheckBox addForward = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (addForward == null) {
                break missingId;
            }

            // The field atButton is bound from the id at; renaming one does not rename the other.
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

            id = R.id.content;
            // A view found under an id but of another class fails the cast here with
            // ClassCastException rather than the missing-id error.
            BlockEditText content = (BlockEditText) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.images;
            RecyclerView images = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (images == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.topic;
            ImageView topic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topic == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all seven lookups succeed; another
            // root type throws ClassCastException.
            return new MomentAddCommentLargeModeActivityBinding((ConstraintLayout) rootView,
                    addForward, atButton, choosePic, content, images, titleBar, topic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
