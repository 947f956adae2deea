/*
 * Binds the split_question_ubb_change_color_menu layout: a LinearLayout root holding three
 * RoundCornerButton children and an ImageView, exposed as final public fields. Both inflate
 * overloads create the view tree and pass it to bind, which looks up each child by ID in a fixed
 * order and either builds the binding or throws naming the first absent child. Callers that
 * already hold the inflated view can call bind directly.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionUbbChangeColorMenuBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundCornerButton ubbMenuColorAqua;

    @NonNull
    public final RoundCornerButton ubbMenuColorHoneydew;

    @NonNull
    public final RoundCornerButton ubbMenuColorOrchid;

    @NonNull
    public final ImageView ubbMenuDelete;

    public SplitQuestionUbbChangeColorMenuBinding(@NonNull LinearLayout rootView,
            @NonNull RoundCornerButton ubbMenuColorAqua,
            @NonNull RoundCornerButton ubbMenuColorHoneydew,
            @NonNull RoundCornerButton ubbMenuColorOrchid, @NonNull ImageView ubbMenuDelete) {
        this.rootView = rootView;
        this.ubbMenuColorAqua = ubbMenuColorAqua;
        this.ubbMenuColorHoneydew = ubbMenuColorHoneydew;
        this.ubbMenuColorOrchid = ubbMenuColorOrchid;
        this.ubbMenuDelete = ubbMenuDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitQuestionUbbChangeColorMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionUbbChangeColorMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater only uses parent to build the root's layout
        // params and the view comes back detached; attaching is done in the next step. With
        // attachToParent true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.split_question_ubb_change_color_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitQuestionUbbChangeColorMenuBinding bind(@NonNull View rootView) {
        // On a missing view the block is left with id holding that view's ID.
        int id;
        missingId: {
            // Example: if aqua is found but honeydew is not, the break happens with id set to
            // ubb_menu_color_honeydew's ID, orchid and delete are never looked up, and the
            // exception message names honeydew.
            id = R.id.ubb_menu_color_aqua;
            RoundCornerButton ubbMenuColorAqua = ViewBindings.findChildViewById(rootView, id);
            if (ubbMenuColorAqua == null) {
                break missingId;
            }

            id = R.id.ubb_menu_color_honeydew;
            RoundCornerButton ubbMenuColorHoneydew = ViewBindings.findChildViewById(rootView, id);
            if (ubbMenuColorHoneydew == null) {
                break missingId;
            }

            id = R.id.ubb_menu_color_orchid;
            RoundCornerButton ubbMenuColorOrchid = ViewBindings.findChildViewById(rootView, id);
            if (ubbMenuColorOrchid == null) {
                break missingId;
            }

            id = R.id.ubb_menu_delete;
            ImageView ubbMenuDelete = ViewBindings.findChildViewById(rootView, id);
            if (ubbMenuDelete == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // here with ClassCastException.
            return new SplitQuestionUbbChangeColorMenuBinding((LinearLayout) rootView,
                    ubbMenuColorAqua, ubbMenuColorHoneydew, ubbMenuColorOrchid, ubbMenuDelete);
        }
        // Reached only through a break; getResourceName turns the numeric ID into a
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
