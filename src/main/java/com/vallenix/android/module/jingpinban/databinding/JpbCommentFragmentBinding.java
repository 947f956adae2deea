/*
 * Holds typed references to the children of the jpb_comment_fragment layout, so callers can reach
 * the close icon, title texts, image and page-dot lists, share toggle, teacher views and comment
 * input without repeated id lookups. An instance comes either from inflate, which builds the tree
 * from the layout and hands its root to bind, or from bind on a tree that is already inflated.
 * bind resolves each id in a fixed order, stops at the first one it cannot find and throws with
 * that id's resource name. Otherwise it casts the root to ScrollView and passes every view to the
 * constructor. The fields are final and set once, so an instance stays tied to the tree it was
 * bound to.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbCommentFragmentBinding implements RootViewProvider {

    /**
     * Root of the bound tree, set from the root view that bind casts to ScrollView.
     */
    @NonNull
    public final ScrollView rootScrollView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView commentSubtitle;

    @NonNull
    public final TextView commentTitle;

    @NonNull
    public final TextView imageAward;

    @NonNull
    public final RecyclerView imageList;

    @NonNull
    public final TextView imageTitle;

    @NonNull
    public final TextView nextStep;

    @NonNull
    public final RecyclerView pageDotList;

    @NonNull
    public final ImageView shareMomentCheckbox;

    @NonNull
    public final TextView shareMomentText;

    @NonNull
    public final FrameLayout starCommentContent;

    @NonNull
    public final FrameLayout teacherArea;

    @NonNull
    public final ImageView teacherAvatar;

    /**
     * Typed only as View because bind fetches it without a cast, so any view class at
     * teacher_in_charge is accepted.
     */
    @NonNull
    public final View teacherInCharge;

    /**
     * Filled from the id text_comment, so the field name and the layout id differ.
     */
    @NonNull
    public final EditText commentText;

    /**
     * Stores the views as given, with no checks; bind is the path that guarantees none of them is
     * null, so a direct caller carries that guarantee itself.
     */
    public JpbCommentFragmentBinding(@NonNull ScrollView rootView, @NonNull ImageView closeIcon,
            @NonNull TextView commentSubtitle, @NonNull TextView commentTitle,
            @NonNull TextView imageAward, @NonNull RecyclerView imageList,
            @NonNull TextView imageTitle, @NonNull TextView nextStep,
            @NonNull RecyclerView pageDotList, @NonNull ImageView shareMomentCheckbox,
            @NonNull TextView shareMomentText, @NonNull FrameLayout starCommentContent,
            @NonNull FrameLayout teacherArea, @NonNull ImageView teacherAvatar,
            @NonNull View teacherInCharge, @NonNull EditText commentText) {
        this.rootScrollView = rootView;
        this.closeIcon = closeIcon;
        this.commentSubtitle = commentSubtitle;
        this.commentTitle = commentTitle;
        this.imageAward = imageAward;
        this.imageList = imageList;
        this.imageTitle = imageTitle;
        this.nextStep = nextStep;
        this.pageDotList = pageDotList;
        this.shareMomentCheckbox = shareMomentCheckbox;
        this.shareMomentText = shareMomentText;
        this.starCommentContent = starCommentContent;
        this.teacherArea = teacherArea;
        this.teacherAvatar = teacherAvatar;
        this.teacherInCharge = teacherInCharge;
        this.commentText = commentText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the same ScrollView the constructor received, typed narrowly so callers need no
        // cast.
        return rootScrollView;
    }

    @NonNull
    public static JpbCommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params from the XML are not resolved against a
        // container, and the caller must add getRoot() to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; parent, when given, only supplies layout
        // params for the root.
        View root = inflater.inflate(R.layout.jpb_comment_fragment, parent, false);
        // Attaching is done by hand after inflation, so parent must be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing the exception is thrown even though
        // the root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static JpbCommentFragmentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this block with id still holding the id that failed;
        // only a run where every view is found reaches the return inside it.
        missingId: {
            // The lookup order is fixed, so only the first missing view in this order is reported;
            // for example, if comment_title and next_step are both absent, the message names
            // comment_title.
            id = R.id.close_icon;
            ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.comment_subtitle;
            TextView commentSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (commentSubtitle == null) {
                break missingId;
            }

            id = R.id.comment_title;
            TextView commentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (commentTitle == null) {
                break missingId;
            }

            id = R.id.image_award;
            TextView imageAward = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (imageAward == null) {
                break missingId;
            }

            id = R.id.image_list;
            RecyclerView imageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (imageList == null) {
                break missingId;
            }

            id = R.id.image_title;
            TextView imageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (imageTitle == null) {
                break missingId;
            }

            id = R.id.next_step;
            TextView nextStep = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nextStep == null) {
                break missingId;
            }

            id = R.id.page_dot_list;
            RecyclerView pageDotList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (pageDotList == null) {
                break missingId;
            }

            id = R.id.share_moment_checkbox;
            ImageView shareMomentCheckbox = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (shareMomentCheckbox == null) {
                break missingId;
            }

            id = R.id.share_moment_text;
            TextView shareMomentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shareMomentText == null) {
                break missingId;
            }

            id = R.id.star_comment_content;
            FrameLayout starCommentContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (starCommentContent == null) {
                break missingId;
            }

            id = R.id.teacher_area;
            FrameLayout teacherArea = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (teacherArea == null) {
                break missingId;
            }

            id = R.id.teacher_avatar;
            ImageView teacherAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (teacherAvatar == null) {
                break missingId;
            }

            id = R.id.teacher_in_charge;
            // No cast here, so this is the one child in this layout whose view class is not
            // checked.
            View teacherInCharge = ViewBindings.findChildViewById(rootView, id);
            if (teacherInCharge == null) {
                break missingId;
            }

            id = R.id.text_comment;
            EditText commentText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (commentText == null) {
                break missingId;
            }

            // The root is cast only after every child was found, so a root of the wrong type fails
            // with ClassCastException rather than the missing-view message.
            return new JpbCommentFragmentBinding((ScrollView) rootView, closeIcon, commentSubtitle,
                    commentTitle, imageAward, imageList, imageTitle, nextStep, pageDotList,
                    shareMomentCheckbox, shareMomentText, starCommentContent, teacherArea,
                    teacherAvatar, teacherInCharge, commentText);
        }
        // Reached only through a break; getResourceName turns the numeric id into its readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
