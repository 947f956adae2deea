/*
 * Wraps one inflated product title card, keeping direct references to its root ConstraintLayout
 * and its five named children so callers do not look them up again. Both inflate overloads build
 * the tree from R.layout.jpb_reservation_product_title_card and pass it to bind. bind finds each
 * child by id and throws as soon as one is absent. bind also accepts a view that is already
 * inflated, which is how the subject activity binding wraps its subject_card. All fields are final
 * and set once, so an instance stays tied to the single view tree it was built from.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbReservationProductTitleCardBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView cardHint;

    @NonNull
    public final TextView cardTitle;

    @NonNull
    public final RecyclerView recyclerContent;

    @NonNull
    public final LinearLayout titleWrapper;

    @NonNull
    public final TextView viewOther;

    /**
     * Stores the views as given without checking them, so only bind guarantees that each one was
     * actually found in the layout.
     */
    public JpbReservationProductTitleCardBinding(@NonNull ConstraintLayout root,
                                                 @NonNull TextView cardHint,
                                                 @NonNull TextView cardTitle,
                                                 @NonNull RecyclerView recyclerContent,
                                                 @NonNull LinearLayout titleWrapper,
                                                 @NonNull TextView viewOther) {
        this.root = root;
        this.cardHint = cardHint;
        this.cardTitle = cardTitle;
        this.recyclerContent = recyclerContent;
        this.titleWrapper = titleWrapper;
        this.viewOther = viewOther;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout held in root. Java allows this narrower return type as a
        // covariant override of RootViewProvider.getRoot.
        return root;
    }

    @NonNull
    public static JpbReservationProductTitleCardBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means LayoutInflater ignores the layout_width and layout_height of the
        // layout root until the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbReservationProductTitleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because with true LayoutInflater returns
        // the parent instead of the new root, and bind would then search the wrong tree. The
        // parent is still passed so that the root's layout params are built from it.
        View root = inflater.inflate(R.layout.jpb_reservation_product_title_card, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbReservationProductTitleCardBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that the throw after the block can still read it.
        int id;
        // Any missing child leaves the block with id set to the view that was not found.
        missingId: {
            id = R.id.card_hint;
            // Children are checked in this order: card_hint, card_title, recycler_content,
            // title_wrapper, view_other. If both card_title and view_other are absent, only
            // card_title is reported.
            TextView cardHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardHint != null) {
                id = R.id.card_title;
                TextView cardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (cardTitle != null) {
                    id = R.id.recycler_content;
                    RecyclerView recyclerContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerContent != null) {
                        id = R.id.title_wrapper;
                        LinearLayout titleWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (titleWrapper != null) {
                            id = R.id.view_other;
                            TextView viewOther = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (viewOther != null) {
                                // The root cast throws a ClassCastException if the layout's top
                                // view is not a ConstraintLayout. Each child cast likewise relies
                                // on the view type declared in the layout.
                                return new JpbReservationProductTitleCardBinding((ConstraintLayout) rootView, cardHint, cardTitle, recyclerContent, titleWrapper, viewOther);
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its package:type/entry form, so a missing
        // view_other gives a message ending in id/view_other.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
