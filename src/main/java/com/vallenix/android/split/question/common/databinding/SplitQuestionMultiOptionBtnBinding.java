/*
 * Binds the multi-option button layout, keeping its root as a plain View alongside a RoundRecBg
 * background and a text view. Only bind creates a binding here, so callers supply an already
 * inflated view, and bind checks that the background and text children are present.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.OptionButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionMultiOptionBtnBinding implements RootViewProvider {
    /**
     * Typed as View, so bind needs no cast for the root and accepts any root type that has these
     * children.
     */
    @NonNull
    public final View root;

    @NonNull
    public final OptionButton.RoundRecBg multiOptionBg;

    @NonNull
    public final TextView multiOptionText;

    public SplitQuestionMultiOptionBtnBinding(@NonNull View root,
            @NonNull OptionButton.RoundRecBg multiOptionBg, @NonNull TextView multiOptionText) {
        this.root = root;
        this.multiOptionBg = multiOptionBg;
        this.multiOptionText = multiOptionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SplitQuestionMultiOptionBtnBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.multi_option_bg;
            OptionButton.RoundRecBg multiOptionBg = (OptionButton.RoundRecBg) ViewBindings.findChildViewById(view, id);
            if (multiOptionBg == null) {
                break missingId;
            }

            // Checked after the background, so a view missing both children reports
            // multi_option_bg.
            id = R.id.multi_option_text;
            TextView multiOptionText = (TextView) ViewBindings.findChildViewById(view, id);
            if (multiOptionText == null) {
                break missingId;
            }

            // The root is passed without a cast, so no ClassCastException can arise for it;
            // findChildViewById still finds children only when view is a ViewGroup, and otherwise
            // the first lookup breaks.
            return new SplitQuestionMultiOptionBtnBinding(view, multiOptionBg, multiOptionText);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
