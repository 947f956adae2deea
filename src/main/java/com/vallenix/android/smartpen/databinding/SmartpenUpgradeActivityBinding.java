/*
 * Binds a layout with a ConstraintLayout root and eight required children, held in final fields:
 * two ImageViews, a RoundCornerShadowLayout, a CircleProgressBar and four TextViews. Both inflate
 * overloads inflate the layout and end in bind, which can also wrap a view inflated elsewhere.
 * bind looks the children up one by one and builds the binding only if all eight exist. The first
 * missing one ends the lookup and is reported by its id. The field background is filled from the
 * id bg, so field names and ids do not always match.
 */
package com.vallenix.android.smartpen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.smartpen.R;
import com.vallenix.android.ui.CircleProgressBar;
import com.vallenix.android.ui.RoundCornerShadowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SmartpenUpgradeActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView background;

    @NonNull
    public final RoundCornerShadowLayout progressBg;

    @NonNull
    public final CircleProgressBar progressCircle;

    @NonNull
    public final ImageView progressPreparing;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView tip;

    @NonNull
    public final TextView title;

    public SmartpenUpgradeActivityBinding(@NonNull ConstraintLayout root, @NonNull ImageView background,
            @NonNull RoundCornerShadowLayout progressBg, @NonNull CircleProgressBar progressCircle,
            @NonNull ImageView progressPreparing, @NonNull TextView progressText, @NonNull TextView status,
            @NonNull TextView tip, @NonNull TextView title) {
        this.root = root;
        this.background = background;
        this.progressBg = progressBg;
        this.progressCircle = progressCircle;
        this.progressPreparing = progressPreparing;
        this.progressText = progressText;
        this.status = status;
        this.tip = tip;
        this.title = title;
    }

    @Override
    public @NonNull
    ConstraintLayout getRoot() {
        return root;
    }

    public static @NonNull
    SmartpenUpgradeActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull
    SmartpenUpgradeActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when non-null, supplies layout params for the root without attaching it. The
        // addView below attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.smartpen_upgrade_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull
    SmartpenUpgradeActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break out of this block leaves id at
        // the view that was not found.
        missingId:
        {
            // The id bg feeds the field named background, so searching the ids for the field name
            // will not find it.
            id = R.id.bg;
            ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.progress_bg;
            RoundCornerShadowLayout progressBg = (RoundCornerShadowLayout) ViewBindings.findChildViewById(rootView, id);
            if (progressBg == null) {
                break missingId;
            }

            id = R.id.progress_circle;
            // The casts assume each id maps to the expected view class. A mismatch throws
            // ClassCastException here rather than the missing-view exception.
            CircleProgressBar progressCircle = (CircleProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressCircle == null) {
                break missingId;
            }

            id = R.id.progress_preparing;
            ImageView progressPreparing = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (progressPreparing == null) {
                break missingId;
            }

            id = R.id.progress_text;
            TextView progressText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.tip;
            TextView tip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast, not looked up, so it must be a ConstraintLayout or this line
            // throws ClassCastException.
            return new SmartpenUpgradeActivityBinding((ConstraintLayout) rootView, background, progressBg,
                    progressCircle, progressPreparing, progressText, status, tip, title);
        }
        // Example: if the first six lookups succeed and tip is absent, id is R.id.tip, and
        // getResourceName gives the full name appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
