/*
 * Holds typed references to the ten views of the moment_question_evaluate_activity layout: a
 * LinearLayout root, an avatar, a name and a time label, rating controls and a submit label.
 * Inflate creates the layout and hands it to bind, and bind can also be called directly on an
 * existing root. Bind looks up the nine children in field order and builds the binding only when
 * all are found. Otherwise it throws and names the first missing id.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.RatingBar;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Exposes the root through getRoot for RootViewProvider, and every other view through a final
 * field.
 */
public final class MomentQuestionEvaluateActivityBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final SelectableRoundedImageView avatar;

    @NonNull
    public final TextView name;

    /**
     * The RatingBar class from com.vallenix.android.ui; bind's cast requires the layout to use
     * that class or a subclass of it.
     */
    @NonNull
    public final RatingBar scoreBar;

    @NonNull
    public final EditText scoreInput;

    @NonNull
    public final TextView scoreTitle;

    @NonNull
    public final TextView scoreUnit;

    @NonNull
    public final TextView scoreValue;

    @NonNull
    public final TextView submitView;

    @NonNull
    public final TextView time;

    /**
     * Assigns each argument with no null checks. Only bind ensures non-null values.
     */
    public MomentQuestionEvaluateActivityBinding(@NonNull LinearLayout root,
            @NonNull SelectableRoundedImageView avatar, @NonNull TextView name,
            @NonNull RatingBar scoreBar, @NonNull EditText scoreInput, @NonNull TextView scoreTitle,
            @NonNull TextView scoreUnit, @NonNull TextView scoreValue, @NonNull TextView submitView,
            @NonNull TextView time) {
        this.root = root;
        this.avatar = avatar;
        this.name = name;
        this.scoreBar = scoreBar;
        this.scoreInput = scoreInput;
        this.scoreTitle = scoreTitle;
        this.scoreUnit = scoreUnit;
        this.scoreValue = scoreValue;
        this.submitView = submitView;
        this.time = time;
    }

    /**
     * Returns the LinearLayout given to bind, never a parent passed to inflate.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the caller must attach getRoot() and the root gets no container
     * LayoutParams.
     */
    @NonNull
    public static MomentQuestionEvaluateActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentQuestionEvaluateActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the inflated LinearLayout instead of the parent,
        // while parent still resolves the root's layout attributes.
        View root = inflater.inflate(R.layout.moment_question_evaluate_activity, parent, false);
        // Requires a non-null parent when attachToParent is true, since parent is dereferenced
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id first, so a break leaves id naming the first view not found. For example,
     * if score_bar is missing, avatar and name are found, the third check breaks with
     * R.id.score_bar, and score_input is never looked up.
     */
    @NonNull
    public static MomentQuestionEvaluateActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // Only the return exits this block normally, so the lines after it run only when a view is
        // missing.
        missingId: {
            id = R.id.avatar;
            SelectableRoundedImageView avatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.score_bar;
            RatingBar scoreBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
            if (scoreBar == null) {
                break missingId;
            }

            id = R.id.score_input;
            EditText scoreInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (scoreInput == null) {
                break missingId;
            }

            id = R.id.score_title;
            TextView scoreTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scoreTitle == null) {
                break missingId;
            }

            id = R.id.score_unit;
            TextView scoreUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scoreUnit == null) {
                break missingId;
            }

            id = R.id.score_value;
            TextView scoreValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scoreValue == null) {
                break missingId;
            }

            id = R.id.submit_view;
            TextView submitView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (submitView == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException if the layout's top view
            // is another class.
            return new MomentQuestionEvaluateActivityBinding((LinearLayout) rootView, avatar, name,
                    scoreBar, scoreInput, scoreTitle, scoreUnit, scoreValue, submitView, time);
        }
        // Turns the int id back into a package:id/entry name, such as one ending in id/score_bar,
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
