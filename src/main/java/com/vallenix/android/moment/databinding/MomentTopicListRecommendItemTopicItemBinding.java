/*
 * Binds the moment_topic_list_recommend_item_topic_item layout to a holder of its root
 * ConstraintLayout plus three required children: two TextViews and an ImageView. inflate builds
 * the tree and passes it to bind. bind checks numberOfDiscussions, topicCover and topicName in
 * that order and throws a NullPointerException naming the first id it cannot find.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentTopicListRecommendItemTopicItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout a;
    @NonNull
    public final ConstraintLayout b;
    /**
     * Set by bind from the same root view as a.
     */
    @NonNull
    public final TextView c;
    @NonNull
    public final ImageView d;
    @NonNull
    public final TextView e;

    public MomentTopicListRecommendItemTopicItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull TextView textView2) {
        this.a = constraintLayout;
        this.b = constraintLayout2;
        this.c = textView;
        this.d = imageView;
        this.e = textView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.a;
    }

    @NonNull
    public static MomentTopicListRecommendItemTopicItemBinding bind(@NonNull View view) {
        // The root is cast without a check; only the children are checked for null.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // Each lookup first stores its id in i; e.g. with numberOfDiscussions present and
        // topicCover absent, the throw reports topicCover.
        int i = R.id.numberOfDiscussions;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.topicCover;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.topicName;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    return new MomentTopicListRecommendItemTopicItemBinding(constraintLayout, constraintLayout, textView, imageView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MomentTopicListRecommendItemTopicItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MomentTopicListRecommendItemTopicItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false here; when z is true the view is appended with addView before
        // binding, so it ends up last among the parent's children.
        View inflate = layoutInflater.inflate(R.layout.moment_topic_list_recommend_item_topic_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
