/*
 * Binds one teacher item layout: a LinearLayout root with a ShadowImageView avatar and TextViews
 * for name and title. inflate creates the view, and bind finds the three children in order. bind
 * builds the binding only when all three exist; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.video.common.R;
import com.vallenix.android.ui.shadow.ShadowImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoQuickAskTeacherItemBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ShadowImageView avatar;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView title;

    /**
     * Stores the resolved views as given and runs no checks here.
     */
    public VideoQuickAskTeacherItemBinding(@NonNull LinearLayout root,
            @NonNull ShadowImageView avatar, @NonNull TextView name, @NonNull TextView title) {
        this.root = root;
        this.avatar = avatar;
        this.name = name;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoQuickAskTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoQuickAskTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent. With false, the parent only supplies
        // layout params and the view stays detached.
        View root = inflater.inflate(R.layout.video_quick_ask_teacher_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoQuickAskTeacherItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order teacher_avatar, teacher_name, teacher_title. id tracks the one
        // being tried, so the error names it, for example teacher_title when only the title is
        // absent.
        id = R.id.teacher_avatar;
        ShadowImageView avatar = (ShadowImageView) ViewBindings.findChildViewById(rootView, id);
        if (avatar != null) {
            id = R.id.teacher_name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name != null) {
                id = R.id.teacher_title;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {

                    // The root is cast only after all three lookups succeed.
                    return new VideoQuickAskTeacherItemBinding((LinearLayout) rootView, avatar,
                            name, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
