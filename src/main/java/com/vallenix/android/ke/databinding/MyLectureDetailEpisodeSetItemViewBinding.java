/*
 * Holds typed references to the views of the my_lecture_detail_episode_set_item_view layout. The
 * inflate overloads create the view tree and hand it to bind, and bind can also be called on an
 * existing view. bind looks up seven children by ID in a fixed order and constructs the object
 * only when all of them are present. If any is missing, it throws a NullPointerException naming
 * the first missing ID.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ke.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MyLectureDetailEpisodeSetItemViewBinding implements RootViewProvider {
    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final TextView count;

    /**
     * Refers to the same object as rootView; bind assigns both from the view it receives.
     */
    @NonNull
    public final ShadowConstraintLayout root;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout titleContainer;

    @NonNull
    public final View topDivider;

    /**
     * Copies each argument into its final field without checks; the references are expected to
     * come from bind, which has already found every one.
     */
    public MyLectureDetailEpisodeSetItemViewBinding(@NonNull ShadowConstraintLayout rootView,
            @NonNull ImageView arrow, @NonNull ConstraintLayout contentContainer,
            @NonNull TextView count, @NonNull ShadowConstraintLayout root,
            @NonNull TextView subTitle, @NonNull TextView title,
            @NonNull ConstraintLayout titleContainer, @NonNull View topDivider) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.contentContainer = contentContainer;
        this.count = count;
        this.root = root;
        this.subTitle = subTitle;
        this.title = title;
        this.titleContainer = titleContainer;
        this.topDivider = topDivider;
    }

    /**
     * Returns the rootView field itself, typed as ShadowConstraintLayout.
     */
    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLectureDetailEpisodeSetItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailEpisodeSetItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root that bind
        // needs; parent, when given, only supplies the layout params.
        View root = inflater.inflate(R.layout.my_lecture_detail_episode_set_item_view, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent true throws NullPointerException at
            // addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailEpisodeSetItemViewBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // The lookup order decides which ID is reported. If both arrow and count are missing,
        // arrow is checked first, so its name is the one in the message.
        missingId: {
            id = R.id.arrow;
            ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.content_container;
            ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.count;
            TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            // This cast runs after the arrow, content_container and count lookups. A root of the
            // wrong type is reported as ClassCastException only when those three exist, and as a
            // missing view otherwise.
            ShadowConstraintLayout root = (ShadowConstraintLayout) rootView;

            id = R.id.sub_title;
            TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_container;
            ConstraintLayout titleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.top_divider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            // Reached only after every required child was found; the root view fills both rootView
            // and root.
            return new MyLectureDetailEpisodeSetItemViewBinding((ShadowConstraintLayout) rootView,
                arrow, contentContainer, count, root, subTitle, title, titleContainer, topDivider);
        }
        // id still holds the ID whose lookup returned null, because the break skips all later
        // assignments.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
