/*
 * Binds the kc_mine_episode_today layout, and is also used as a nested binding built from an
 * included view by the mine fragment binding's bind. bind takes the root itself as the container,
 * then finds seven children by ID in order, throwing NullPointerException with the first missing
 * ID's name. It passes everything to the constructor. As a result, root and container refer to the
 * same ShadowConstraintLayout, and changes made through either field affect one view.
 */
package com.vallenix.android.galtabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.galtabex.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KcMineEpisodeTodayBinding implements RootViewProvider {


    @NonNull
    public final ShadowConstraintLayout root;

    /**
     * Filled from rootView by bind, so it is the same object as root when built that way.
     */
    @NonNull
    public final ShadowConstraintLayout container;

    @NonNull
    public final TextView myLecture;

    @NonNull
    public final TextView myLectureDetailView;

    @NonNull
    public final ImageView myLectureEmptyView;

    /**
     * myLectureRecyclerView and myLectureTabView are two distinct RecyclerView instances found
     * under different IDs. Each cast fails only if the view under that ID is of another class.
     */
    @NonNull
    public final RecyclerView myLectureRecyclerView;

    @NonNull
    public final RecyclerView myLectureTabView;

    @NonNull
    public final ConstraintLayout titleContainer;

    @NonNull
    public final View titleLine;

    public KcMineEpisodeTodayBinding(@NonNull ShadowConstraintLayout root,
                                      @NonNull ShadowConstraintLayout container,
                                      @NonNull TextView myLecture,
                                      @NonNull TextView myLectureDetailView,
                                      @NonNull ImageView myLectureEmptyView,
                                      @NonNull RecyclerView myLectureRecyclerView,
                                      @NonNull RecyclerView myLectureTabView,
                                      @NonNull ConstraintLayout titleContainer,
                                      @NonNull View titleLine) {
        this.root = root;
        this.container = container;
        this.myLecture = myLecture;
        this.myLectureDetailView = myLectureDetailView;
        this.myLectureEmptyView = myLectureEmptyView;
        this.myLectureRecyclerView = myLectureRecyclerView;
        this.myLectureTabView = myLectureTabView;
        this.titleContainer = titleContainer;
        this.titleLine = titleLine;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static KcMineEpisodeTodayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates kc_mine_episode_today on its own. When this section comes from the include in the
     * fragment layout, this path is not taken; bind is called directly on the included view
     * instead.
     */
    @NonNull
    public static KcMineEpisodeTodayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        View root = layoutInflater.inflate(R.layout.kc_mine_episode_today, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KcMineEpisodeTodayBinding bind(@NonNull View rootView) {
        int id;
        // findChildViewById searches only descendants of rootView, so the container has to be
        // taken from the root directly. A root that is not a ShadowConstraintLayout throws
        // ClassCastException before any child is looked up. That step cannot break, so every exit
        // from this block has id set by a real lookup.
        missingId: {
            // The root view itself doubles as the container
            ShadowConstraintLayout container = (ShadowConstraintLayout) rootView;

            id = R.id.myLecture;
            TextView myLecture = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (myLecture == null) {
                break missingId;
            }

            id = R.id.myLectureDetailView;
            TextView myLectureDetailView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (myLectureDetailView == null) {
                break missingId;
            }

            id = R.id.myLectureEmptyView;
            ImageView myLectureEmptyView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (myLectureEmptyView == null) {
                break missingId;
            }

            id = R.id.myLectureRecyclerView;
            RecyclerView myLectureRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (myLectureRecyclerView == null) {
                break missingId;
            }

            id = R.id.myLectureTabView;
            RecyclerView myLectureTabView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (myLectureTabView == null) {
                break missingId;
            }

            id = R.id.title_container;
            ConstraintLayout titleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.titleLine;
            View titleLine = ViewBindings.findChildViewById(rootView, id);
            if (titleLine == null) {
                break missingId;
            }

            // rootView is cast again for root, giving the same object as container. The same cast
            // already succeeded at the top of the block, so it cannot fail here.
            return new KcMineEpisodeTodayBinding((ShadowConstraintLayout) rootView, container, myLecture, myLectureDetailView, myLectureEmptyView, myLectureRecyclerView, myLectureTabView, titleContainer, titleLine);
        }
        // Example: if titleLine is absent, the first six lookups pass, id holds R.id.titleLine,
        // and the message ends with its qualified name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
