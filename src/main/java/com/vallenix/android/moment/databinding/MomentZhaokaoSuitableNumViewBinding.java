/*
 * Binds the moment_zhaokao_suitable_num_view layout: a ShadowConstraintLayout root holding an
 * ImageView icon and a TextView numInfo. The inflate overloads create the tree and pass its root
 * to bind. bind resolves both children and constructs the binding, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoSuitableNumViewBinding implements RootViewProvider {

    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView numInfo;

    public MomentZhaokaoSuitableNumViewBinding(@NonNull ShadowConstraintLayout rootView,
            @NonNull ImageView icon, @NonNull TextView numInfo) {
        this.rootView = rootView;
        this.icon = icon;
        this.numInfo = numInfo;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentZhaokaoSuitableNumViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Without a parent the returned root stays detached, and its layout attributes produce no
        // layout params until the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoSuitableNumViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below does so only on request, and then parent must
        // be non-null.
        View root = inflater.inflate(R.layout.moment_zhaokao_suitable_num_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoSuitableNumViewBinding bind(@NonNull View rootView) {
        int id;
        // icon is checked before num_info, so when both are missing the exception names icon only.
        missingId: {
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.num_info;
            TextView numInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (numInfo == null) {
                break missingId;
            }

            // The root cast requires the layout's root element to be a ShadowConstraintLayout.
            return new MomentZhaokaoSuitableNumViewBinding((ShadowConstraintLayout) rootView, icon, numInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // An exception is thrown rather than null returned, so every binding that bind or inflate
        // returns has both child fields set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
