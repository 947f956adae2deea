/*
 * Binds the exercise category dialog layout, whose root is a ShadowConstraintLayout, to eight
 * child views: a LinearLayout, an ImageView, four TextViews, a plain View and a ShadowButton.
 * inflate creates the tree and hands its root to bind. bind searches for each id in turn and stops
 * at the first one that is absent. Callers use the public fields to reach each child and getRoot
 * to reach the tree. The public constructor skips all lookups, so its arguments must already be
 * the matching views.
 */
package com.vallenix.android.galtabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.galtabex.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, whose parameters come in the same order as
 * bind looks the views up.
 */
public final class KcAbilityExerciseCategoryDialogBinding implements RootViewProvider {

    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final LinearLayout categoryPanel;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView orView;

    @NonNull
    public final View placeholderView;

    @NonNull
    public final ShadowButton startImmediately;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView titleView;

    public KcAbilityExerciseCategoryDialogBinding(@NonNull ShadowConstraintLayout rootView,
                                                  @NonNull LinearLayout categoryPanel, @NonNull ImageView closeBtn,
                                                  @NonNull TextView descriptionView, @NonNull TextView orView,
                                                  @NonNull View placeholderView,
                                                  @NonNull ShadowButton startImmediately,
                                                  @NonNull TextView timeView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.categoryPanel = categoryPanel;
        this.closeBtn = closeBtn;
        this.descriptionView = descriptionView;
        this.orView = orView;
        this.placeholderView = placeholderView;
        this.startImmediately = startImmediately;
        this.timeView = timeView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KcAbilityExerciseCategoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The tree is always inflated unattached, with parent used only for the root's layout params.
     * If attachToParent is true, parent must not be null, because addView is called on it.
     */
    @NonNull
    public static KcAbilityExerciseCategoryDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kc_ability_exercise_category_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KcAbilityExerciseCategoryDialogBinding bind(@NonNull View rootView) {
        // Lookups run in alphabetical order of field name, and id is reassigned before each one so
        // that, on the first null, it names the missing view. For example, if orView is absent, id
        // is R.id.orView and the remaining four views are never searched.
        int id;
        missingId: {
            id = R.id.categoryPanel;
            LinearLayout categoryPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (categoryPanel != null) {
                id = R.id.closeBtn;
                ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (closeBtn != null) {
                    id = R.id.descriptionView;
                    TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (descriptionView != null) {
                        id = R.id.orView;
                        TextView orView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (orView != null) {
                            id = R.id.placeholderView;
                            // placeholderView is kept as a plain View, so a view of any type under
                            // this id is accepted and no cast can fail here.
                            View placeholderView = ViewBindings.findChildViewById(rootView, id);
                            if (placeholderView != null) {
                                id = R.id.startImmediately;
                                // Each cast assumes the view under this id has the declared class;
                                // a view of a different class raises ClassCastException instead of
                                // the missing-view exception.
                                ShadowButton startImmediately =
                                        (ShadowButton) ViewBindings.findChildViewById(rootView, id);
                                if (startImmediately != null) {
                                    id = R.id.timeView;
                                    TextView timeView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (timeView != null) {
                                        id = R.id.titleView;
                                        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (titleView != null) {
                                            // The root itself is cast to ShadowConstraintLayout,
                                            // so binding a root of another type fails here, after
                                            // all children were already found.
                                            return new KcAbilityExerciseCategoryDialogBinding(
                                                    (ShadowConstraintLayout) rootView, categoryPanel, closeBtn,
                                                    descriptionView, orView, placeholderView, startImmediately,
                                                    timeView, titleView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
