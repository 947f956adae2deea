/*
 * Binds a single stat item to three children found inside a given view: a MagicIntView for the
 * number and TextViews for its label and unit. bind is the only way to get a binding. It looks up
 * text_content, text_label and text_unit in that order and builds the binding only when all three
 * are found.
 */
package com.vallenix.android.ti.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.magic.MagicIntView;
import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiUserReportExerciseStatItemBinding implements RootViewProvider {

    @NonNull
    public final MagicIntView textContent;

    @NonNull
    public final TextView textLabel;

    @NonNull
    public final TextView textUnit;

    @NonNull
    public final View rootView;

    public TiUserReportExerciseStatItemBinding(@NonNull View view, @NonNull MagicIntView magicIntView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = view;
        this.textContent = magicIntView;
        this.textLabel = textView;
        this.textUnit = textView2;
    }

    /**
     * As in the other bindings, i names the id being looked up. A view missing text_label
     * therefore reports text_label after text_content succeeded, and the constructor is never
     * reached with a null child.
     */
    @NonNull
    public static TiUserReportExerciseStatItemBinding bind(@NonNull View view) {
        int i = R.id.text_content;
        MagicIntView magicIntView = (MagicIntView) ViewBindings.findChildViewById(view, i);
        if (magicIntView != null) {
            i = R.id.text_label;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.text_unit;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    return new TiUserReportExerciseStatItemBinding(view, magicIntView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // unnamed.RootViewProvider
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
