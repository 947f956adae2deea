/*
 * Wraps one inflated R.layout.sales_group_comment_item tree, exposing its ConstraintLayout root
 * and eight children as final typed fields. bind looks the children up in order (avatar, comment,
 * name, pictures, rating, tag_list, time, vip_icon) and casts each to its field's class. It
 * constructs the binding only when none is missing. The inflate overloads reach bind after
 * building the tree, and the object keeps no other state.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.RatingBar;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SalesGroupCommentItemBinding implements RootViewProvider {
    /**
     * Cast to the imported SelectableRoundedImageView, so the avatar element must be of that class
     * or a subclass.
     */
    @NonNull
    public final SelectableRoundedImageView avatarImage;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final RecyclerView picturesList;
    /**
     * This is the RatingBar from com.vallenix.android.ui, not android.widget.RatingBar; the rating
     * element must be that class or bind throws ClassCastException.
     */
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FbFlowLayout tagList;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ImageView vipIcon;

    /**
     * The three TextView arguments map by position: the first to commentText, the second to
     * nameText and the third to timeText, the same order in which bind finds comment, name and
     * time.
     */
    public SalesGroupCommentItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull SelectableRoundedImageView selectableRoundedImageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull RecyclerView recyclerView, @NonNull RatingBar ratingBar, @NonNull FbFlowLayout fbFlowLayout, @NonNull TextView textView3, @NonNull ImageView imageView) {
        this.rootLayout = constraintLayout;
        this.avatarImage = selectableRoundedImageView;
        this.commentText = textView;
        this.nameText = textView2;
        this.picturesList = recyclerView;
        this.ratingBar = ratingBar;
        this.tagList = fbFlowLayout;
        this.timeText = textView3;
        this.vipIcon = imageView;
    }

    @Override // unnamed.RootViewProvider
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static SalesGroupCommentItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SalesGroupCommentItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent false, a given parent only supplies the root's layout params without
        // adding it; attachToParent true adds it through addView and then needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.sales_group_comment_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static SalesGroupCommentItemBinding bind(@NonNull View view) {
        // id tracks the lookup in progress. If, say, pictures is absent, avatar, comment and name
        // succeed and the thrown message names R.id.pictures.
        int id = R.id.avatar;
        SelectableRoundedImageView selectableRoundedImageView = (SelectableRoundedImageView) ViewBindings.findChildViewById(view, id);
        if (selectableRoundedImageView != null) {
            id = R.id.comment;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.name;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.pictures;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        id = R.id.rating;
                        RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, id);
                        if (ratingBar != null) {
                            id = R.id.tag_list;
                            FbFlowLayout fbFlowLayout = (FbFlowLayout) ViewBindings.findChildViewById(view, id);
                            if (fbFlowLayout != null) {
                                id = R.id.time;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView3 != null) {
                                    id = R.id.vip_icon;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView != null) {
                                        // Reached only after all eight children are non-null; the
                                        // root cast throws ClassCastException if the top element
                                        // is not a ConstraintLayout.
                                        return new SalesGroupCommentItemBinding((ConstraintLayout) view, selectableRoundedImageView, textView, textView2, recyclerView, ratingBar, fbFlowLayout, textView3, imageView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing int ID into its resource name for the message; the
        // exception is a NullPointerException even though nothing null is dereferenced here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
