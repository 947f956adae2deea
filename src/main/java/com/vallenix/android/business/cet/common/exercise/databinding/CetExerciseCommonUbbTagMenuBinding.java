/*
 * Builds typed access to a three-item tag menu layout: a constraint root, top and bottom arrow
 * images, three text items and an inner panel. Callers either inflate
 * cet_exercise_common_ubb_tag_menu through one of the inflate overloads, both of which end in
 * bind, or pass an existing root to bind directly. bind checks the six children by id and casts
 * the root to ConstraintLayout, so the layout's top element must be of that type.
 */
package com.vallenix.android.business.cet.common.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseCommonUbbTagMenuBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowBottom;

    @NonNull
    public final ImageView arrowTop;

    @NonNull
    public final TextView menuFirst;

    @NonNull
    public final TextView menuSecond;

    @NonNull
    public final TextView menuThird;

    @NonNull
    public final ConstraintLayout ubbTagPanel;

    public CetExerciseCommonUbbTagMenuBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView arrowBottom, @NonNull ImageView arrowTop,
            @NonNull TextView menuFirst, @NonNull TextView menuSecond, @NonNull TextView menuThird,
            @NonNull ConstraintLayout ubbTagPanel) {
        this.rootView = rootView;
        this.arrowBottom = arrowBottom;
        this.arrowTop = arrowTop;
        this.menuFirst = menuFirst;
        this.menuSecond = menuSecond;
        this.menuThird = menuThird;
        this.ubbTagPanel = ubbTagPanel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
     * itself.
     */
    @NonNull
    public static CetExerciseCommonUbbTagMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, the inflater uses it only to build layout params. Attachment is done
     * here with addView rather than by the inflater, so inflate returns the layout's own root,
     * which is what bind needs. Passing attachToParent as true with a null parent fails with
     * NullPointerException at addView.
     */
    @NonNull
    public static CetExerciseCommonUbbTagMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cet_exercise_common_ubb_tag_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetExerciseCommonUbbTagMenuBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run arrow_bottom, arrow_top, menu_first, menu_second, menu_third, then
        // ubbTagPanel. The first one that yields null leaves its id in id and jumps to the throw,
        // so the later children are not searched.
        missingId: {
            id = R.id.arrow_bottom;
            ImageView arrowBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowBottom == null) {
                break missingId;
            }

            id = R.id.arrow_top;
            ImageView arrowTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowTop == null) {
                break missingId;
            }

            id = R.id.menu_first;
            TextView menuFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (menuFirst == null) {
                break missingId;
            }

            id = R.id.menu_second;
            TextView menuSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (menuSecond == null) {
                break missingId;
            }

            id = R.id.menu_third;
            TextView menuThird = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (menuThird == null) {
                break missingId;
            }

            id = R.id.ubbTagPanel;
            ConstraintLayout ubbTagPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (ubbTagPanel == null) {
                break missingId;
            }

            // The root is cast only after every child has been found, so a wrong root type
            // surfaces as ClassCastException, never as the missing-view message.
            return new CetExerciseCommonUbbTagMenuBinding((ConstraintLayout) rootView, arrowBottom,
                    arrowTop, menuFirst, menuSecond, menuThird, ubbTagPanel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
