/*
 * Binds the jpb_lecture_item layout: a FrameLayout root with a text view and a selected-state
 * icon. bind requires both children, item_text first and then selected_icon. inflate creates the
 * layout and passes its root to bind.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbLectureItemBinding implements RootViewProvider {

    /**
     * The root FrameLayout, returned by getRoot.
     */
    @NonNull
    public final FrameLayout a;

    /**
     * Set from the TextView found under R.id.item_text.
     */
    @NonNull
    public final TextView b;

    /**
     * Set from the ImageView found under R.id.selected_icon.
     */
    @NonNull
    public final ImageView c;

    public JpbLectureItemBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull ImageView imageView) {
        this.a = frameLayout;
        this.b = textView;
        this.c = imageView;
    }

    /**
     * selected_icon is checked only after item_text is found. If both are missing, the message
     * names item_text.
     */
    @NonNull
    public static JpbLectureItemBinding bind(@NonNull View view) {
        int id = R.id.item_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.selected_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                return new JpbLectureItemBinding((FrameLayout) view, textView, imageView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static JpbLectureItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot stays false so bind receives the item root. When z is true the root is added to
     * viewGroup afterwards, and viewGroup must then be non-null.
     */
    @NonNull
    public static JpbLectureItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.jpb_lecture_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.a;
    }
}
