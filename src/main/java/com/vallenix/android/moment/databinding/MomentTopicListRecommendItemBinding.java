/*
 * Binds the views of the moment_topic_list_recommend_item layout. inflate builds the view tree
 * from that layout and hands it to bind, which looks up five required children by id and wraps
 * them, together with the root, in a holder of public final fields. The root must be a
 * ConstraintLayout. A missing child stops binding with a NullPointerException that names the
 * missing id.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentTopicListRecommendItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout a;
    /**
     * bind passes the root view for both a and b, so the two fields refer to the same object.
     */
    @NonNull
    public final ConstraintLayout b;
    @NonNull
    public final View c;
    @NonNull
    public final TextView d;
    @NonNull
    public final View e;
    @NonNull
    public final TextView f;
    @NonNull
    public final RecyclerView g;

    public MomentTopicListRecommendItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull View view, @NonNull TextView textView, @NonNull View view2, @NonNull TextView textView2, @NonNull RecyclerView recyclerView) {
        this.a = constraintLayout;
        this.b = constraintLayout2;
        this.c = view;
        this.d = textView;
        this.e = view2;
        this.f = textView2;
        this.g = recyclerView;
    }

    @Override 
    @NonNull
    public ConstraintLayout getRoot() {
        return this.a;
    }

    @NonNull
    public static MomentTopicListRecommendItemBinding bind(@NonNull View view) {
        // The root is cast before any lookup, so a root of another type fails with
        // ClassCastException instead of the missing-view message.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i is reassigned before each lookup so that, when a lookup returns null, the exception
        // below names exactly that id; e.g. if divider and hotTopic exist but hotTopicLabel does
        // not, i holds R.id.hotTopicLabel at the throw.
        int i = R.id.divider;
        View findViewByIdRecursive = ViewBindings.findChildViewById(view, i);
        if (findViewByIdRecursive != null) {
            i = R.id.hotTopic;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.hotTopicLabel;
                View findViewByIdRecursive2 = ViewBindings.findChildViewById(view, i);
                if (findViewByIdRecursive2 != null) {
                    i = R.id.seeAll;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.topicList;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                        if (recyclerView != null) {
                            return new MomentTopicListRecommendItemBinding(constraintLayout, constraintLayout, findViewByIdRecursive, textView, findViewByIdRecursive2, textView2, recyclerView);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; getResourceName turns the id held in i into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MomentTopicListRecommendItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MomentTopicListRecommendItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only supplies layout params; attaching is done by
        // hand below when z is true, which needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.moment_topic_list_recommend_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
