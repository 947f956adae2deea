/*
 * Binds the jpb_ketang_mark_list_item_view layout: a ShadowConstraintLayout root with a title, an
 * episode time, a teacher avatar and name, a divider, a nested RecyclerView and an included task
 * title bar. bind looks up each child and hands the view found under title_bar to
 * JpbKetangMarkListTaskItemTitleBarBinding.bind. This binding therefore also requires that bar's
 * own four children. The root is stored twice, as rootView and as shadowLayout, so both fields
 * refer to the same object.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbKetangMarkListItemViewBinding implements RootViewProvider {

    @NonNull
    public final ShadowConstraintLayout rootView;

    /**
     * Kept as a plain View and never cast, so any view class under the divider id is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView episodeTime;

    /**
     * Same object as rootView. bind passes the cast root for both fields, so no separate child is
     * looked up for this field.
     */
    @NonNull
    public final ShadowConstraintLayout shadowLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView teacherAvatar;

    @NonNull
    public final TextView teacherName;

    @NonNull
    public final TextView title;

    /**
     * Nested binding for the included title bar. Its views are reached through it, for example
     * titleBar.count, and its root is the view found under R.id.title_bar.
     */
    @NonNull
    public final JpbKetangMarkListTaskItemTitleBarBinding titleBar;

    public JpbKetangMarkListItemViewBinding(@NonNull ShadowConstraintLayout shadowConstraintLayout, @NonNull View view, @NonNull TextView textView, @NonNull ShadowConstraintLayout shadowConstraintLayout2, @NonNull RecyclerView recyclerView, @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull JpbKetangMarkListTaskItemTitleBarBinding jpbKetangMarkListTaskItemTitleBarBinding) {
        this.rootView = shadowConstraintLayout;
        this.divider = view;
        this.episodeTime = textView;
        this.shadowLayout = shadowConstraintLayout2;
        this.recyclerView = recyclerView;
        this.teacherAvatar = imageView;
        this.teacherName = textView2;
        this.title = textView3;
        this.titleBar = jpbKetangMarkListTaskItemTitleBarBinding;
    }

    /**
     * Checks divider, episode_time, recycler_view, teacher_avatar, teacher_name, title and
     * title_bar in that order, and reports the first null through id. The root cast happens
     * between episode_time and recycler_view. A root that is not a ShadowConstraintLayout
     * therefore throws ClassCastException there, before the later views are checked.
     */
    @NonNull
    public static JpbKetangMarkListItemViewBinding bind(@NonNull View view) {
        int id = R.id.divider;
        View findViewByIdRecursive = ViewBindings.findChildViewById(view, id);
        if (findViewByIdRecursive != null) {
            id = R.id.episode_time;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The cast root is reused as both rootView and shadowLayout in the constructor
                // call below.
                ShadowConstraintLayout shadowConstraintLayout = (ShadowConstraintLayout) view;
                id = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.teacher_avatar;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.teacher_name;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = R.id.title;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                id = R.id.title_bar;
                                View findViewByIdRecursive2 = ViewBindings.findChildViewById(view, id);
                                if (findViewByIdRecursive2 != null) {
                                    // The nested bind runs last. It can throw its own
                                    // NullPointerException naming an id inside the title bar, such
                                    // as count, when the included bar lacks one of its views, even
                                    // though every id checked here was found.
                                    return new JpbKetangMarkListItemViewBinding(shadowConstraintLayout, findViewByIdRecursive, textView, shadowConstraintLayout, recyclerView, imageView, textView2, textView3, JpbKetangMarkListTaskItemTitleBarBinding.bind(findViewByIdRecursive2));
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static JpbKetangMarkListItemViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static JpbKetangMarkListItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // inflate never attaches, so bind receives the item root rather than the parent. When z is
        // true the root is added to viewGroup afterwards, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.jpb_ketang_mark_list_item_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return this.rootView;
    }
}
