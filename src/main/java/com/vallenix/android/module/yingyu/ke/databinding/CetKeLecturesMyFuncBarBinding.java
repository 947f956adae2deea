/*
 * Binds the "my" function bar layout of the lecture section: download, favorite, horizontal
 * favorite and hide entries, a divider for the hide entry, a multi-item container and a top
 * divider. bind checks seven child ids in a fixed order and throws a NullPointerException naming
 * the first one absent. Once all are found, they and the root are exposed through public final
 * fields.
 */
package com.vallenix.android.module.yingyu.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.yingyu.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetKeLecturesMyFuncBarBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout lectureDownload;

    @NonNull
    public final LinearLayout lectureMyFavorite;

    @NonNull
    public final LinearLayout lectureMyFavoriteHorizontal;

    @NonNull
    public final LinearLayout lectureMyHide;

    /**
     * Typed as plain View, so any view kind with this id satisfies the binding.
     */
    @NonNull
    public final View lectureMyHideDivider;

    @NonNull
    public final LinearLayout multiItemsLayout;

    @NonNull
    public final View topDivider;

    /**
     * Takes views already resolved; bind is the path that checks they exist.
     */
    public CetKeLecturesMyFuncBarBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout lectureDownload, @NonNull LinearLayout lectureMyFavorite,
            @NonNull LinearLayout lectureMyFavoriteHorizontal,
            @NonNull LinearLayout lectureMyHide, @NonNull View lectureMyHideDivider,
            @NonNull LinearLayout multiItemsLayout, @NonNull View topDivider) {
        this.rootLayout = rootLayout;
        this.lectureDownload = lectureDownload;
        this.lectureMyFavorite = lectureMyFavorite;
        this.lectureMyFavoriteHorizontal = lectureMyFavoriteHorizontal;
        this.lectureMyHide = lectureMyHide;
        this.lectureMyHideDivider = lectureMyHideDivider;
        this.multiItemsLayout = multiItemsLayout;
        this.topDivider = topDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CetKeLecturesMyFuncBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetKeLecturesMyFuncBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches; with attachToParent true, the parent must be non-null
        // for the explicit addView.
        View root = inflater.inflate(R.layout.cet_ke_lectures_my_func_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetKeLecturesMyFuncBarBinding bind(@NonNull View rootView) {
        // Resolve each required child view; the first missing id is reported.
        int id;
        // Each check breaks out with id set to the failing lookup, skipping the return and leaving
        // the throw below to report it.
        missingId: {
            id = R.id.lectureDownload;
            // Order is lectureDownload, lecture_my_favorite, its horizontal variant,
            // lecture_my_hide, its divider, multi_items_layout, top_divider; e.g. if both the hide
            // entry and the top divider are missing, only the hide entry is reported.
            LinearLayout lectureDownload = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lectureDownload == null) {
                break missingId;
            }

            id = R.id.lecture_my_favorite;
            LinearLayout lectureMyFavorite = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lectureMyFavorite == null) {
                break missingId;
            }

            id = R.id.lecture_my_favorite_horizontal;
            LinearLayout lectureMyFavoriteHorizontal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lectureMyFavoriteHorizontal == null) {
                break missingId;
            }

            id = R.id.lecture_my_hide;
            LinearLayout lectureMyHide = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lectureMyHide == null) {
                break missingId;
            }

            id = R.id.lecture_my_hide_divider;
            // No cast is applied, so this lookup cannot fail on the view's type, only on absence.
            View lectureMyHideDivider = ViewBindings.findChildViewById(rootView, id);
            if (lectureMyHideDivider == null) {
                break missingId;
            }

            id = R.id.multi_items_layout;
            LinearLayout multiItemsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (multiItemsLayout == null) {
                break missingId;
            }

            id = R.id.top_divider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            // The root is cast only here, after all seven lookups succeed; a root that is not a
            // LinearLayout throws ClassCastException.
            return new CetKeLecturesMyFuncBarBinding((LinearLayout) rootView, lectureDownload,
                    lectureMyFavorite, lectureMyFavoriteHorizontal, lectureMyHide,
                    lectureMyHideDivider, multiItemsLayout, topDivider);
        }
        // getResourceName gives the id's full package, type and entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
