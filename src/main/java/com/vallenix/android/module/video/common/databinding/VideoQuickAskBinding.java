/*
 * Binds the quick ask layout: a LinearLayout root holding an input ask ShadowButton, a FrameLayout
 * with id loading, a NestedScrollView with id teacher_list, and a LinearLayout with id teachers.
 * inflate passes the new view to bind. bind looks up the four children in turn and throws for the
 * first one missing. root and rootLayout end up as the same view.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.module.video.common.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoQuickAskBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ShadowButton inputAskButton;
    @NonNull
    public final FrameLayout loadingContainer;
    @NonNull
    public final NestedScrollView teacherList;
    @NonNull
    public final LinearLayout teachers;
    /**
     * This is the same LinearLayout as root, because bind passes one cast view for both
     * parameters.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public VideoQuickAskBinding(@NonNull LinearLayout root, @NonNull ShadowButton inputAskButton,
            @NonNull FrameLayout loadingContainer, @NonNull NestedScrollView teacherList,
            @NonNull LinearLayout teachers, @NonNull LinearLayout rootLayout) {
        this.root = root;
        this.inputAskButton = inputAskButton;
        this.loadingContainer = loadingContainer;
        this.teacherList = teacherList;
        this.teachers = teachers;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoQuickAskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoQuickAskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, because addView is called on it.
        // Otherwise the view is returned detached, with layout params taken from any parent given.
        View root = inflater.inflate(R.layout.video_quick_ask, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoQuickAskBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in the order input_ask, loading, teacher_list, teachers, and id is updated
        // before each one. The exception therefore names the first id that came back null: for
        // example, loading when the button exists but the loading container does not.
        id = R.id.input_ask;
        ShadowButton inputAskButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
        if (inputAskButton != null) {
            id = R.id.loading;
            FrameLayout loadingContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (loadingContainer != null) {
                id = R.id.teacher_list;
                NestedScrollView teacherList = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                if (teacherList != null) {
                    id = R.id.teachers;
                    LinearLayout teachers = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (teachers != null) {
                        // The root cast comes only after all four children are found. A missing
                        // child is therefore reported before any ClassCastException from a root of
                        // the wrong type.
                        LinearLayout rootLayout = (LinearLayout) rootView;

                        return new VideoQuickAskBinding(rootLayout, inputAskButton,
                                loadingContainer, teacherList, teachers, rootLayout);
                    }
                }
            }
        }
        // The message carries the full resource name of whichever of the four ids failed.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
