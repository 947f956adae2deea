/*
 * Binds the zjvideo_wx_serve_pop layout. inflate loads it without attaching it, optionally adds it
 * to a parent, and calls bind. bind looks up five required children by ID in order and throws a
 * NullPointerException naming the first one that is missing. The layout's top-level view must be a
 * ConstraintLayout, since bind casts it to one.
 */
package com.vallenix.android.module.zhaojiao.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.zhaojiao.video.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ZjvideoWxServePopBinding implements RootViewProvider {

    /**
     * The view that bind was called on, which getRoot returns again.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView serveConfirm;

    @NonNull
    public final TextView titleServe;

    /**
     * Arguments follow the lookup order in bind and are stored unchanged.
     */
    public ZjvideoWxServePopBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView,
            @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull TextView textView4) {
        this.root = constraintLayout;
        this.close = imageView;
        this.content = textView;
        this.label = textView2;
        this.serveConfirm = textView3;
        this.titleServe = textView4;
    }

    @NonNull
    public static ZjvideoWxServePopBinding bind(@NonNull View view) {
        // Each failed check leaves i on the ID just searched for, and the error message below then
        // names that ID.
        int i = R.id.viewClose;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.viewContent;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.viewLabel;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.viewServeConfirm;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        i = R.id.viewTitleServe;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView4 != null) {
                            // Reached only when all five lookups succeeded; a view that is not a
                            // ConstraintLayout makes this cast throw ClassCastException.
                            return new ZjvideoWxServePopBinding((ConstraintLayout) view, imageView, textView, textView2,
                                    textView3, textView4);
                        }
                    }
                }
            }
        }
        // Converts the ID to its resource name, so a missing viewContent gives a message ending in
        // id/viewContent.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ZjvideoWxServePopBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZjvideoWxServePopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean z) {
        // Inflates with attachToRoot false, so the returned view is the layout's own root, which
        // bind needs, rather than viewGroup.
        View inflate = layoutInflater.inflate(R.layout.zjvideo_wx_serve_pop, viewGroup, false);
        // A true z with a null viewGroup makes addView throw NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
