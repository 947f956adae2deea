/*
 * Binds the more-menu layout, whose root is a FrameLayout, to nine views inside it: two
 * ConstraintLayouts, a LinearLayout, two ImageViews, two TextViews, a FontBar and a plain View.
 * inflate builds the tree from the layout resource and hands the root to bind. bind searches all
 * nine ids in turn and builds the binding only when every one is found, so no field of a returned
 * binding is null. The first id it cannot find ends the search with an exception.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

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

import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.question.common.view.FontBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseQuestionBarMoreMenuBinding implements RootViewProvider {
    /**
     * The bound view itself. bind casts it to FrameLayout only when building the binding, after
     * all nine lookups have succeeded.
     */
    @NonNull
    public final FrameLayout root;

    /**
     * Found among the descendants of root under container_root; findChildViewById never returns
     * the root itself, so this is a different object from root.
     */
    @NonNull
    public final ConstraintLayout containerRoot;

    @NonNull
    public final LinearLayout favorite;

    @NonNull
    public final ImageView favoriteIcon;

    @NonNull
    public final TextView favoriteText;

    @NonNull
    public final FontBar font;

    @NonNull
    public final TextView issueButton;

    /**
     * Held as a plain View, so bind does no cast for issue_line and accepts a view of any type
     * under that id.
     */
    @NonNull
    public final View issueLine;

    @NonNull
    public final ConstraintLayout issuePanel;

    @NonNull
    public final ImageView themeButton;

    public CetEnglishExerciseQuestionBarMoreMenuBinding(@NonNull FrameLayout root,
                                                        @NonNull ConstraintLayout containerRoot,
                                                        @NonNull LinearLayout favorite,
                                                        @NonNull ImageView favoriteIcon,
                                                        @NonNull TextView favoriteText,
                                                        @NonNull FontBar font,
                                                        @NonNull TextView issueButton, @NonNull View issueLine,
                                                        @NonNull ConstraintLayout issuePanel,
                                                        @NonNull ImageView themeButton) {
        this.root = root;
        this.containerRoot = containerRoot;
        this.favorite = favorite;
        this.favoriteIcon = favoriteIcon;
        this.favoriteText = favoriteText;
        this.font = font;
        this.issueButton = issueButton;
        this.issueLine = issueLine;
        this.issuePanel = issuePanel;
        this.themeButton = themeButton;
    }

    @NonNull
    public static CetEnglishExerciseQuestionBarMoreMenuBinding bind(@NonNull View view) {
        // viewId is updated before each of the nine searches, so when one returns null the
        // exception names that id. For example, a layout that has every view before favorite_text
        // but lacks favorite_text reports favorite_text, and font through theme are never
        // searched.
        int viewId;
        viewId = R.id.container_root;
        // findChildViewById returns null when no descendant carries the id; a view of the wrong
        // class under an id instead makes its cast throw ClassCastException, which never reaches
        // the exception below.
        ConstraintLayout containerRoot = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
        if (containerRoot != null) {
            viewId = R.id.favorite;
            LinearLayout favorite = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
            if (favorite != null) {
                viewId = R.id.favorite_icon;
                ImageView favoriteIcon = (ImageView) ViewBindings.findChildViewById(view, viewId);
                if (favoriteIcon != null) {
                    viewId = R.id.favorite_text;
                    TextView favoriteText = (TextView) ViewBindings.findChildViewById(view, viewId);
                    if (favoriteText != null) {
                        viewId = R.id.font;
                        FontBar font = (FontBar) ViewBindings.findChildViewById(view, viewId);
                        if (font != null) {
                            viewId = R.id.issue_btn;
                            TextView issueButton = (TextView) ViewBindings.findChildViewById(view, viewId);
                            if (issueButton != null) {
                                viewId = R.id.issue_line;
                                View issueLine = ViewBindings.findChildViewById(view, viewId);
                                if (issueLine != null) {
                                    viewId = R.id.issue_panel;
                                    ConstraintLayout issuePanel =
                                            (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
                                    if (issuePanel != null) {
                                        viewId = R.id.theme;
                                        ImageView themeButton = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                        if (themeButton != null) {
                                            // The root cast comes last, so a root that is not a
                                            // FrameLayout but holds all nine children fails here
                                            // with ClassCastException rather than with the
                                            // missing-view exception.
                                            return new CetEnglishExerciseQuestionBarMoreMenuBinding((FrameLayout) view,
                                                    containerRoot, favorite, favoriteIcon, favoriteText, font,
                                                    issueButton, issueLine, issuePanel, themeButton);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static CetEnglishExerciseQuestionBarMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root stays detached and its layout attributes are not resolved
        // against any parent's layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetEnglishExerciseQuestionBarMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent,
                                                                       boolean attachToParent) {
        // attachToRoot is false so the root still receives layout parameters from parent, while
        // attaching is left to addView below; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.cet_english_exercise_question_bar_more_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
