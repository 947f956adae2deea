/*
 * Binds the material view layout, whose root is a FrameLayout, and exposes nine child views as
 * final fields. The children include a NestedScrollView, three UbbView instances, two TextViews, a
 * LinearLayout, a FrameLayout container and a divider. Both inflate overloads end in bind. bind
 * looks up the ids in a fixed order from bottom_divider to source and builds the holder only when
 * every view is found. Otherwise it throws an exception naming the first id it missed. The holder
 * keeps no other state and does not fill any view with content.
 */
package com.vallenix.android.module.kaoyan.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Unlike the other bindings in this package, the root type is FrameLayout, so getRoot returns a
 * FrameLayout and bind casts to that type.
 */
public final class KaoyanEnglishExerciseMaterialViewBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final View bottomDivider;

    /**
     * extraContainer and materialTopContainer are containers found by id; anything placed inside
     * them at runtime is not tracked by this holder.
     */
    @NonNull
    public final LinearLayout extraContainer;

    @NonNull
    public final UbbView materialExtra;

    /**
     * materialExtra and materialExtraStick are separate UbbView instances, each found under its
     * own id.
     */
    @NonNull
    public final UbbView materialExtraStick;

    @NonNull
    public final NestedScrollView materialScrollView;

    @NonNull
    public final FrameLayout materialTopContainer;

    @NonNull
    public final UbbView materialUbb;

    @NonNull
    public final TextView questionTip;

    @NonNull
    public final TextView source;

    /**
     * Stores each view without checking it; only bind ensures that none is missing.
     */
    public KaoyanEnglishExerciseMaterialViewBinding(@NonNull FrameLayout rootView, @NonNull View bottomDivider,
                                                    @NonNull LinearLayout extraContainer,
                                                    @NonNull UbbView materialExtra,
                                                    @NonNull UbbView materialExtraStick,
                                                    @NonNull NestedScrollView materialScrollView,
                                                    @NonNull FrameLayout materialTopContainer,
                                                    @NonNull UbbView materialUbb, @NonNull TextView questionTip,
                                                    @NonNull TextView source) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.extraContainer = extraContainer;
        this.materialExtra = materialExtra;
        this.materialExtraStick = materialExtraStick;
        this.materialScrollView = materialScrollView;
        this.materialTopContainer = materialTopContainer;
        this.materialUbb = materialUbb;
        this.questionTip = questionTip;
        this.source = source;
    }

    /**
     * The return type is narrowed to FrameLayout, so callers get the concrete root type without a
     * cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and false, for a caller that will add the root to a container
     * later.
     */
    @NonNull
    public static KaoyanEnglishExerciseMaterialViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KaoyanEnglishExerciseMaterialViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the material root rather than the parent,
        // which bind needs.
        View root = inflater.inflate(R.layout.kaoyan_english_exercise_material_view, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KaoyanEnglishExerciseMaterialViewBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so it identifies the failed view after a break.
        int id;
        // The block is left at the first lookup that returns null; any later ids are not looked
        // up.
        missingId: {
            id = R.id.bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.extra_container;
            LinearLayout extraContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (extraContainer == null) {
                break missingId;
            }

            id = R.id.material_extra;
            // Three lookups cast to UbbView, so each of material_extra, material_extra_stick and
            // material_ubb must be that type or bind fails with ClassCastException.
            UbbView materialExtra = (UbbView) ViewBindings.findChildViewById(rootView, id);
            if (materialExtra == null) {
                break missingId;
            }

            id = R.id.material_extra_stick;
            UbbView materialExtraStick = (UbbView) ViewBindings.findChildViewById(rootView, id);
            if (materialExtraStick == null) {
                break missingId;
            }

            id = R.id.material_scroll_view;
            // The cast requires the view with id material_scroll_view to be a NestedScrollView.
            NestedScrollView materialScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (materialScrollView == null) {
                break missingId;
            }

            id = R.id.material_top_container;
            FrameLayout materialTopContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (materialTopContainer == null) {
                break missingId;
            }

            id = R.id.material_ubb;
            UbbView materialUbb = (UbbView) ViewBindings.findChildViewById(rootView, id);
            if (materialUbb == null) {
                break missingId;
            }

            id = R.id.question_tip;
            TextView questionTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionTip == null) {
                break missingId;
            }

            // source is looked up last, so it is named in the exception only if all eight earlier
            // views were found.
            id = R.id.source;
            TextView source = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (source == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the root passed to bind must be a
            // FrameLayout.
            return new KaoyanEnglishExerciseMaterialViewBinding((FrameLayout) rootView, bottomDivider,
                    extraContainer, materialExtra, materialExtraStick, materialScrollView, materialTopContainer,
                    materialUbb, questionTip, source);
        }
        // Runs only after a break; for example, an absent question_tip gives a message ending in
        // id/question_tip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
