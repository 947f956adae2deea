/*
 * Binds moment_no_privacy_fragemnt, a ConstraintLayout root with a ShadowButton basic_fun, an
 * ImageView tip_image and two TextViews, tip_text and title. bind resolves these four ids in
 * sequence and fails on the first missing one, then casts the root and passes everything to the
 * constructor. Both inflate overloads funnel into bind, so every instance they return has all
 * fields set.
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
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentNoPrivacyFragemntBinding implements RootViewProvider {

    @NonNull
    public final ShadowButton basicFun;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView tipImage;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView title;

    /**
     * The two TextViews arrive as tipText then title, the order in which bind finds them.
     */
    public MomentNoPrivacyFragemntBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ShadowButton shadowButton, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.basicFun = shadowButton;
        this.tipImage = imageView;
        this.tipText = textView;
        this.title = textView2;
    }

    @NonNull
    public static MomentNoPrivacyFragemntBinding bind(@NonNull View view) {
        // Lookup order is basic_fun, tip_image, tip_text, title. i is overwritten before each step
        // so the error reports the current id.
        int i = R.id.basic_fun;
        ShadowButton shadowButton = (ShadowButton) ViewBindings.findChildViewById(view, i);
        if (shadowButton != null) {
            i = R.id.tip_image;
            // For the ImageView, the lookup gives null for a missing id, and the cast throws
            // ClassCastException for a view of another type.
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.tip_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        // Only reached when all four children are non-null.
                        return new MomentNoPrivacyFragemntBinding((ConstraintLayout) view, shadowButton, imageView, textView, textView2);
                    }
                }
            }
        }
        // For example, if tip_text is absent, i is R.id.tip_text here and the message ends with
        // its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MomentNoPrivacyFragemntBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Detached inflation: no parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    @Override // unnamed.RootViewProvider
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MomentNoPrivacyFragemntBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.moment_no_privacy_fragemnt, viewGroup, false);
        // The view is added only when z is true, which then requires a non-null viewGroup.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
