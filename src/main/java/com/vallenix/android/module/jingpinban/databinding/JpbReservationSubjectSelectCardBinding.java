/*
 * Wraps a subject selection card made of a ConstraintLayout root, a title TextView inside a
 * LinearLayout wrapper, and a RecyclerView. inflate builds the card from
 * R.layout.jpb_reservation_subject_select_card and passes the root to bind, which can also wrap a
 * card that is already inflated. Three ids are resolved in order, and the first one absent aborts
 * binding. The resulting references are final and point into the same tree, so the card's list and
 * title are updated through them directly.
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

public final class JpbReservationSubjectSelectCardBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView cardTitle;

    @NonNull
    public final RecyclerView recyclerContent;

    /**
     * Both cardTitle and titleWrapper are bound, so the title row can be shown or hidden as a unit
     * through the wrapper while the text is set on cardTitle.
     */
    @NonNull
    public final LinearLayout titleWrapper;

    /**
     * Performs no lookups. Callers that skip bind must supply views that really belong to one
     * card.
     */
    public JpbReservationSubjectSelectCardBinding(@NonNull ConstraintLayout root,
                                                  @NonNull TextView cardTitle,
                                                  @NonNull RecyclerView recyclerContent,
                                                  @NonNull LinearLayout titleWrapper) {
        this.root = root;
        this.cardTitle = cardTitle;
        this.recyclerContent = recyclerContent;
        this.titleWrapper = titleWrapper;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the card's ConstraintLayout root.
        return root;
    }

    @NonNull
    public static JpbReservationSubjectSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the card root's layout_width and layout_height are ignored until it is
        // added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbReservationSubjectSelectCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the card root. If it were true,
        // LayoutInflater would return the parent and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.jpb_reservation_subject_select_card, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbReservationSubjectSelectCardBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the throw after it can read it.
        int id;
        // Any missing child leaves the block with id set to the view that was not found.
        missingId: {
            // The lookup order is card_title, recycler_content, title_wrapper. With
            // recycler_content and title_wrapper both absent, only recycler_content is named.
            id = R.id.card_title;
            TextView cardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardTitle != null) {
                id = R.id.recycler_content;
                RecyclerView recyclerContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerContent != null) {
                    id = R.id.title_wrapper;
                    LinearLayout titleWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (titleWrapper != null) {
                        // The root cast fails with a ClassCastException if the card layout's top
                        // view is not a ConstraintLayout.
                        return new JpbReservationSubjectSelectCardBinding((ConstraintLayout) rootView, cardTitle, recyclerContent, titleWrapper);
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // The message carries the resource name of the id left by the failing lookup.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
