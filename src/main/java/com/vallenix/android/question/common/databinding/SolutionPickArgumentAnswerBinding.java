/*
 * Binds the solution_pick_argument_answer layout: a LinearLayout root holding seven children.
 * Three TextViews carry the prefix correct and three carry the prefix user, with matching suffixes
 * jianruo, jiaqian and lunju; the seventh child is a UbbView at correct_ubb. inflate creates the
 * tree and hands it to bind. bind resolves all seven in declaration order and throws naming the
 * first one absent. Only after every lookup succeeds is the root cast and the binding built.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is public final and set once, so each one keeps pointing at the tree originally
 * bound.
 */
public final class SolutionPickArgumentAnswerBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView correctJianruo;

    @NonNull
    public final TextView correctJiaqian;

    @NonNull
    public final TextView correctLunju;

    /**
     * The only child that is not a TextView, and the only one without a matching user field.
     */
    @NonNull
    public final UbbView correctUbb;

    @NonNull
    public final TextView userJianruo;

    @NonNull
    public final TextView userJiaqian;

    @NonNull
    public final TextView userLunju;

    public SolutionPickArgumentAnswerBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView correctJianruo,
            @NonNull TextView correctJiaqian,
            @NonNull TextView correctLunju,
            @NonNull UbbView correctUbb,
            @NonNull TextView userJianruo,
            @NonNull TextView userJiaqian,
            @NonNull TextView userLunju) {
        this.rootView = rootView;
        this.correctJianruo = correctJianruo;
        this.correctJiaqian = correctJiaqian;
        this.correctLunju = correctLunju;
        this.correctUbb = correctUbb;
        this.userJianruo = userJianruo;
        this.userJiaqian = userJiaqian;
        this.userLunju = userLunju;
    }

    @NonNull
    public static SolutionPickArgumentAnswerBinding bind(@NonNull View rootView) {
        int id;
        // The order is correct_jianruo, correct_jiaqian, correct_lunju, correct_ubb, then the
        // three user ids. If correct_ubb and user_lunju were both absent, the break happens with
        // id holding R.id.correct_ubb, and the four user lookups never run.
        missingId:
        {
            id = R.id.correct_jianruo;
            TextView correctJianruo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (correctJianruo == null) {
                break missingId;
            }

            id = R.id.correct_jiaqian;
            TextView correctJiaqian = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (correctJiaqian == null) {
                break missingId;
            }

            id = R.id.correct_lunju;
            TextView correctLunju = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (correctLunju == null) {
                break missingId;
            }

            id = R.id.correct_ubb;
            // The view at correct_ubb must be a UbbView or a subclass, or this cast throws
            // ClassCastException before the missing-id path is reached.
            UbbView correctUbb = (UbbView) ViewBindings.findChildViewById(rootView, id);
            if (correctUbb == null) {
                break missingId;
            }

            id = R.id.user_jianruo;
            TextView userJianruo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userJianruo == null) {
                break missingId;
            }

            id = R.id.user_jiaqian;
            TextView userJiaqian = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userJiaqian == null) {
                break missingId;
            }

            id = R.id.user_lunju;
            TextView userLunju = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userLunju == null) {
                break missingId;
            }

            // The root is cast to LinearLayout last, so a missing child is reported before a root
            // of another type could fail.
            return new SolutionPickArgumentAnswerBinding((LinearLayout) rootView, correctJianruo, correctJiaqian,
                    correctLunju, correctUbb, userJianruo, userJiaqian, userLunju);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SolutionPickArgumentAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SolutionPickArgumentAnswerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand only on request, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.solution_pick_argument_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root that bind cast, which every inflate path also produced.
        return rootView;
    }
}
