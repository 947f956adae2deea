/*
 * Binds the seven views of the activity_image_preview layout to final fields so callers can skip
 * lookups. The inflate overloads build the layout and pass its root to bind. bind checks for six
 * required children in a fixed order and builds the binding only when every one is present. If any
 * is absent, it throws an exception that names the ID of the first missing view. The root is kept
 * as a ConstraintLayout, and getRoot returns it.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.common.ui.TouchImageView;
import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ActivityImagePreviewBinding implements RootViewProvider {
    /**
     * Holds the view passed to bind, not a looked-up child; it is distinct from bottomBar even
     * though both are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final TextView btnSend;

    /**
     * Its ID is the camelCase imagePreviewTitle, unlike the snake_case IDs of the other views in
     * this layout.
     */
    @NonNull
    public final TitleBar imagePreviewTitle;

    /**
     * Found under ori_image_checkbox; its neighbour oriImageSizeView comes from
     * ori_image_size_view.
     */
    @NonNull
    public final CheckBox oriImageCheckbox;

    @NonNull
    public final TextView oriImageSizeView;

    @NonNull
    public final TouchImageView touchImageView;

    public ActivityImagePreviewBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout bottomBar,
            @NonNull TextView btnSend,
            @NonNull TitleBar imagePreviewTitle,
            @NonNull CheckBox oriImageCheckbox,
            @NonNull TextView oriImageSizeView,
            @NonNull TouchImageView touchImageView) {
        this.rootLayout = rootLayout;
        this.bottomBar = bottomBar;
        this.btnSend = btnSend;
        this.imagePreviewTitle = imagePreviewTitle;
        this.oriImageCheckbox = oriImageCheckbox;
        this.oriImageSizeView = oriImageSizeView;
        this.touchImageView = touchImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachParent) {
        // The root is inflated against parent without attaching, so it gets parent-based layout
        // parameters; adding it to parent is left to the attachParent check, which assumes parent
        // is not null.
        View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
        if (attachParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup so that a break leaves the failing ID in it: for
        // example, if bottom_bar and btn_send resolve but imagePreviewTitle does not, the
        // exception reports imagePreviewTitle, and the last three views are never searched.
        missingId: {
            id = R.id.bottom_bar;
            ConstraintLayout bottomBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.btn_send;
            TextView btnSend = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.imagePreviewTitle;
            TitleBar imagePreviewTitle = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (imagePreviewTitle == null) {
                break missingId;
            }

            id = R.id.ori_image_checkbox;
            CheckBox oriImageCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (oriImageCheckbox == null) {
                break missingId;
            }

            id = R.id.ori_image_size_view;
            TextView oriImageSizeView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (oriImageSizeView == null) {
                break missingId;
            }

            id = R.id.touch_image_view;
            TouchImageView touchImageView = (TouchImageView) ViewBindings.findChildViewById(rootView, id);
            if (touchImageView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // fails here with a ClassCastException, not with the missing-view exception.
            return new ActivityImagePreviewBinding((ConstraintLayout) rootView, bottomBar, btnSend, imagePreviewTitle, oriImageCheckbox, oriImageSizeView, touchImageView);
        }
        // Reached only through a break, when id holds the ID of the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
