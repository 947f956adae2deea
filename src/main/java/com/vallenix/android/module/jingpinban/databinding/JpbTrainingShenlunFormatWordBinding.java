/*
 * Binds the jpb_training_shenlun_format_word layout: a ConstraintLayout root holding two back
 * icons, a header background view, a RoundCornerShadowLayout divider, a NestedScrollView, a
 * RecyclerView for the word tree, a title text and a title bar made of a FrameLayout and its title
 * text. The inflate overloads create the tree and pass its root to bind. bind searches the nine
 * children by ID in a fixed order and casts each to its field type. It returns a binding only when
 * every one is found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.RoundCornerShadowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbTrainingShenlunFormatWordBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * darkBackIcon and whiteBackIcon come from the separate IDs back_dark and back_white, so both
     * must exist in the layout even if only one is shown at a time.
     */
    @NonNull
    public final ImageView darkBackIcon;

    @NonNull
    public final ImageView whiteBackIcon;

    /**
     * Kept as a plain View, so head_bg may be any view class without failing a cast.
     */
    @NonNull
    public final View headBackground;

    @NonNull
    public final RoundCornerShadowLayout roundCornerDivider;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView wordTreeList;

    @NonNull
    public final TextView titleText;

    /**
     * Holds the view found under R.id.title_bar; it must be a FrameLayout in this layout.
     */
    @NonNull
    public final FrameLayout titleBarLayout;

    /**
     * Comes from R.id.titlebar_title, a different ID from title_bar.
     */
    @NonNull
    public final TextView titleBarTitleText;

    public JpbTrainingShenlunFormatWordBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView darkBackIcon,
            @NonNull ImageView whiteBackIcon,
            @NonNull View headBackground,
            @NonNull RoundCornerShadowLayout roundCornerDivider,
            @NonNull NestedScrollView scrollView,
            @NonNull RecyclerView wordTreeList,
            @NonNull TextView titleText,
            @NonNull FrameLayout titleBarLayout,
            @NonNull TextView titleBarTitleText
    ) {
        this.rootLayout = rootLayout;
        this.darkBackIcon = darkBackIcon;
        this.whiteBackIcon = whiteBackIcon;
        this.headBackground = headBackground;
        this.roundCornerDivider = roundCornerDivider;
        this.scrollView = scrollView;
        this.wordTreeList = wordTreeList;
        this.titleText = titleText;
        this.titleBarLayout = titleBarLayout;
        this.titleBarTitleText = titleBarTitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JpbTrainingShenlunFormatWordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent supplying layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbTrainingShenlunFormatWordBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is left to addView so the root is
        // what gets bound. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.jpb_training_shenlun_format_word, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbTrainingShenlunFormatWordBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is back_dark, back_white, head_bg, round_corner_divider, scroll_view,
        // shenlun_word_tree_list, title, title_bar, titlebar_title. id is set before each search,
        // so if scroll_view and title are both missing the message names scroll_view.
        missingId: {
            id = R.id.back_dark;
            ImageView darkBackIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (darkBackIcon == null) {
                break missingId;
            }

            id = R.id.back_white;
            ImageView whiteBackIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (whiteBackIcon == null) {
                break missingId;
            }

            id = R.id.head_bg;
            // No cast, so only absence of head_bg can fail this step.
            View headBackground = ViewBindings.findChildViewById(rootView, id);
            if (headBackground == null) {
                break missingId;
            }

            id = R.id.round_corner_divider;
            RoundCornerShadowLayout roundCornerDivider =
                    (RoundCornerShadowLayout) ViewBindings.findChildViewById(rootView, id);
            if (roundCornerDivider == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.shenlun_word_tree_list;
            RecyclerView wordTreeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (wordTreeList == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // A title_bar view of another class here throws ClassCastException instead of the
            // missing-ID error.
            FrameLayout titleBarLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleBarLayout == null) {
                break missingId;
            }

            id = R.id.titlebar_title;
            TextView titleBarTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleBarTitleText == null) {
                break missingId;
            }

            // The root cast happens last, after all nine children were found; a root that is not a
            // ConstraintLayout throws ClassCastException at this point.
            return new JpbTrainingShenlunFormatWordBinding((ConstraintLayout) rootView, darkBackIcon, whiteBackIcon,
                    headBackground, roundCornerDivider, scrollView, wordTreeList, titleText, titleBarLayout,
                    titleBarTitleText);
        }
        // getResourceName gives the package:id/entry form; a missing titlebar_title ends the
        // message with ":id/titlebar_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
