/*
 * Binds the moment_user_favorite_fragment layout: a LinearLayout root holding a RadioGroup with id
 * switcher and two RadioButtons, switcher_favorite and switcher_like. inflate builds the tree and
 * passes it to bind. bind checks the three ids in that order and throws a NullPointerException
 * naming the first one missing.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentUserFavoriteFragmentBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout a;
    @NonNull
    public final RadioGroup b;
    @NonNull
    public final RadioButton c;
    @NonNull
    public final RadioButton d;

    public MomentUserFavoriteFragmentBinding(@NonNull LinearLayout linearLayout, @NonNull RadioGroup radioGroup, @NonNull RadioButton radioButton, @NonNull RadioButton radioButton2) {
        this.a = linearLayout;
        this.b = radioGroup;
        this.c = radioButton;
        this.d = radioButton2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.a;
    }

    @NonNull
    public static MomentUserFavoriteFragmentBinding bind(@NonNull View view) {
        // findChildViewById searches the root's descendants but not the root itself, so the
        // buttons are found whether or not they sit inside the RadioGroup.
        int i = R.id.switcher;
        RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, i);
        if (radioGroup != null) {
            i = R.id.switcher_favorite;
            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, i);
            if (radioButton != null) {
                i = R.id.switcher_like;
                RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, i);
                if (radioButton2 != null) {
                    // The root cast comes last, after all three children are found.
                    return new MomentUserFavoriteFragmentBinding((LinearLayout) view, radioGroup, radioButton, radioButton2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MomentUserFavoriteFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MomentUserFavoriteFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.moment_user_favorite_fragment, viewGroup, false);
        // When z is true the view is appended to the parent before bind runs, so a missing child
        // throws after the view is already attached.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
