/*
 * Binds the moment_topic_recommend_item layout: a ConstraintLayout root holding twelve required
 * children, namely three ImageViews, seven TextViews and two plain Views. inflate builds the tree
 * from that layout and passes it to bind. bind checks the children one by one and either returns
 * the filled holder or throws a NullPointerException naming the first missing id. The holder's
 * fields are public and final, so callers read the views directly and cannot replace them after
 * binding.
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

public final class MomentTopicRecommendItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final ImageView c;
    /**
     * bind passes the root here too, so d and a are the same object.
     */
    @NonNull
    public final ConstraintLayout d;
    @NonNull
    public final TextView e;
    @NonNull
    public final View f;
    @NonNull
    public final TextView g;
    @NonNull
    public final View h;
    @NonNull
    public final TextView i;
    @NonNull
    public final TextView j;
    @NonNull
    public final TextView k;
    @NonNull
    public final TextView l;
    @NonNull
    public final TextView m;
    @NonNull
    public final ImageView n;

    /**
     * Takes the views in field order a to n; bind passes the root both first and fourth.
     */
    public MomentTopicRecommendItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView, @NonNull View view, @NonNull TextView textView2, @NonNull View view2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull ImageView imageView3) {
        this.a = constraintLayout;
        this.b = imageView;
        this.c = imageView2;
        this.d = constraintLayout2;
        this.e = textView;
        this.f = view;
        this.g = textView2;
        this.h = view2;
        this.i = textView3;
        this.j = textView4;
        this.k = textView5;
        this.l = textView6;
        this.m = textView7;
        this.n = imageView3;
    }

    @Override 
    @NonNull
    public ConstraintLayout getRoot() {
        return this.a;
    }

    @NonNull
    public static MomentTopicRecommendItemBinding bind(@NonNull View view) {
        // Lookups run in a fixed order and i holds the id of the one being tried, so the throw
        // reports the first absent id; e.g. if add_post and bg are found but discuss_num is
        // missing, the message names discuss_num.
        int i = R.id.add_post;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.bg;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                // The root is cast here, after the first two children are found, so a wrong root
                // type only shows up once add_post and bg exist.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = R.id.discuss_num;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // divider and hotTopicLabel are fetched as plain View, so no cast is applied
                    // and a view of any type with those ids is accepted.
                    i = R.id.divider;
                    View findViewByIdRecursive = ViewBindings.findChildViewById(view, i);
                    if (findViewByIdRecursive != null) {
                        i = R.id.hotTopic;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.hotTopicLabel;
                            View findViewByIdRecursive2 = ViewBindings.findChildViewById(view, i);
                            if (findViewByIdRecursive2 != null) {
                                i = R.id.read_num;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    i = R.id.see_all;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView4 != null) {
                                        i = R.id.sub_title;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView5 != null) {
                                            i = R.id.title;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView6 != null) {
                                                // title and title_no_sub are separate required
                                                // TextViews; a layout missing either one cannot be
                                                // bound.
                                                i = R.id.title_no_sub;
                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView7 != null) {
                                                    i = R.id.top;
                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                    if (imageView3 != null) {
                                                        // Argument order must match the constructor: root,
                                                        // add_post, bg, root again, then the remaining views
                                                        // in lookup order.
                                                        return new MomentTopicRecommendItemBinding(constraintLayout, imageView, imageView2, constraintLayout, textView, findViewByIdRecursive, textView2, findViewByIdRecursive2, textView3, textView4, textView5, textView6, textView7, imageView3);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the twelve lookups returns null; the nested ifs skip all later
        // lookups once one fails.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MomentTopicRecommendItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MomentTopicRecommendItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false; when z is true the view is appended to the parent by hand before
        // binding.
        View inflate = layoutInflater.inflate(R.layout.moment_topic_recommend_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
