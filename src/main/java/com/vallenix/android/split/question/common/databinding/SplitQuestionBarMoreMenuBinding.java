/*
 * Binds the split_question_bar_more_menu layout: a FrameLayout root with an inner
 * ConstraintLayout, a favorite row with its icon and text, a FontBar, a smartpen row and a theme
 * ImageView. Inflation goes through the two inflate overloads, which inflate without attaching,
 * add to the parent on request and then call bind. bind makes seven id lookups in declaration
 * order and throws on the first failure, so a returned binding has every view set. The root itself
 * is never looked up by id; it is only cast to FrameLayout when the instance is built.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.question.common.view.FontBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionBarMoreMenuBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout root;

    /**
     * A separate child found by the container_root id, not the same object as root.
     */
    @NonNull
    public final ConstraintLayout containerRoot;

    /**
     * The row holding favoriteIcon and favoriteText; all three are bound separately, so each can
     * be changed without walking the tree.
     */
    @NonNull
    public final LinearLayout favorite;

    @NonNull
    public final ImageView favoriteIcon;

    @NonNull
    public final TextView favoriteText;

    @NonNull
    public final FontBar font;

    @NonNull
    public final LinearLayout smartpen;

    @NonNull
    public final ImageView theme;

    public SplitQuestionBarMoreMenuBinding(@NonNull FrameLayout root,
            @NonNull ConstraintLayout containerRoot, @NonNull LinearLayout favorite,
            @NonNull ImageView favoriteIcon, @NonNull TextView favoriteText,
            @NonNull FontBar font, @NonNull LinearLayout smartpen, @NonNull ImageView theme) {
        this.root = root;
        this.containerRoot = containerRoot;
        this.favorite = favorite;
        this.favoriteIcon = favoriteIcon;
        this.favoriteText = favoriteText;
        this.font = font;
        this.smartpen = smartpen;
        this.theme = theme;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitQuestionBarMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionBarMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only shapes the layout parameters; addView below
        // attaches it, and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.split_question_bar_more_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitQuestionBarMoreMenuBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still in id.
        int id;
        missingId: {
            // Lookups run container_root, favorite, favorite_icon, favorite_text, font, smartpen,
            // theme; if several are missing the error names the earliest in this order.
            id = R.id.container_root;
            ConstraintLayout containerRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerRoot == null) {
                break missingId;
            }

            id = R.id.favorite;
            LinearLayout favorite = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (favorite == null) {
                break missingId;
            }

            id = R.id.favorite_icon;
            ImageView favoriteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (favoriteIcon == null) {
                break missingId;
            }

            id = R.id.favorite_text;
            TextView favoriteText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (favoriteText == null) {
                break missingId;
            }

            id = R.id.font;
            // A view with the font id that is not a FontBar throws ClassCastException here instead
            // of reaching the missing-id message.
            FontBar font = (FontBar) ViewBindings.findChildViewById(rootView, id);
            if (font == null) {
                break missingId;
            }

            id = R.id.smartpen;
            LinearLayout smartpen = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (smartpen == null) {
                break missingId;
            }

            id = R.id.theme;
            ImageView theme = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (theme == null) {
                break missingId;
            }

            // The FrameLayout cast of rootView is the last check; a root of another type fails
            // only after all seven children have been found.
            return new SplitQuestionBarMoreMenuBinding((FrameLayout) rootView, containerRoot,
                    favorite, favoriteIcon, favoriteText, font, smartpen, theme);
        }
        // The id left by the failed lookup is turned into its resource name, so the exception says
        // which of the seven views is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
