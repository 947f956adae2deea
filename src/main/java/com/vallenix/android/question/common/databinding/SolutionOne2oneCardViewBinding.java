/*
 * Binds the solution_one2one_card_view layout: a ConstraintLayout root holding one image and two
 * text views. inflate builds the view tree and passes it to bind. bind resolves the image,
 * reservation and text children in that order, and throws naming the first one missing. Only then
 * does it cast the root and return the binding.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set only by the constructor, tying the binding to a single inflated
 * tree.
 */
public final class SolutionOne2oneCardViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView cardImage;

    /**
     * A TextView found at one2one_card_reservation; any other class at that id makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final TextView cardReservation;

    @NonNull
    public final TextView cardText;

    public SolutionOne2oneCardViewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView cardImage,
            @NonNull TextView cardReservation,
            @NonNull TextView cardText) {
        this.rootView = rootView;
        this.cardImage = cardImage;
        this.cardReservation = cardReservation;
        this.cardText = cardText;
    }

    @NonNull
    public static SolutionOne2oneCardViewBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run image, reservation, text. If both one2one_card_reservation and
        // one2one_card_text were missing, id would hold R.id.one2one_card_reservation at the
        // break, so only that name reaches the exception.
        missingId:
        {
            id = R.id.one2one_card_image;
            ImageView cardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingId;
            }

            id = R.id.one2one_card_reservation;
            TextView cardReservation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardReservation == null) {
                break missingId;
            }

            id = R.id.one2one_card_text;
            TextView cardText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all three children are found.
            return new SolutionOne2oneCardViewBinding((ConstraintLayout) rootView, cardImage, cardReservation, cardText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SolutionOne2oneCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root is neither attached nor given layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SolutionOne2oneCardViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps parent only for layout params; the explicit addView means
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.solution_one2one_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
