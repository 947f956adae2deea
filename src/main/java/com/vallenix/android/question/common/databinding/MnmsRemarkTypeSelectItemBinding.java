/*
 * Gives typed access to a selectable item layout: a ShadowConstraintLayout root holding a
 * challengeLevel text and a selectedIcon image. inflate turns the layout resource into views and
 * passes the root to bind. bind finds both children by id, casts them, and builds the instance
 * only when both exist. Otherwise it throws a NullPointerException naming the missing id.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MnmsRemarkTypeSelectItemBinding implements RootViewProvider {
    /**
     * This is the same object as the view given to bind. The cast there requires the layout's top
     * element to be a ShadowConstraintLayout.
     */
    @NonNull
    public final ShadowConstraintLayout root;

    @NonNull
    public final TextView challengeLevel;

    @NonNull
    public final ImageView selectedIcon;

    public MnmsRemarkTypeSelectItemBinding(@NonNull ShadowConstraintLayout rootView,
            @NonNull TextView challengeLevel, @NonNull ImageView selectedIcon) {
        this.root = rootView;
        this.challengeLevel = challengeLevel;
        this.selectedIcon = selectedIcon;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MnmsRemarkTypeSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MnmsRemarkTypeSelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with false so the inflater returns the item root itself. The optional addView
        // below does the attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.mnms_remark_type_select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MnmsRemarkTypeSelectItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // challenge_level is checked before selected_icon, so if both are absent the message names
        // challenge_level.
        missingId: {
            id = R.id.challenge_level;
            TextView challengeLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (challengeLevel == null) {
                break missingId;
            }

            id = R.id.selected_icon;
            ImageView selectedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (selectedIcon == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a wrong root type surfaces
            // here as a ClassCastException, not as the missing-view message.
            return new MnmsRemarkTypeSelectItemBinding((ShadowConstraintLayout) rootView, challengeLevel,
                    selectedIcon);
        }
        // id still holds the lookup that returned null, because every break happens right after
        // that lookup set it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
