/*
 * Binds the true-or-false option button layout, holding an OptionButton.CircleBg background and an
 * icon ImageView under a root kept as a plain View. Only bind is offered: it takes an already
 * built view, checks single_option_bg and then true_or_false_icon, and throws naming the first ID
 * it cannot find.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.OptionButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionTrueOrFalseOptionBtnBinding implements RootViewProvider {
    @NonNull
    public final View rootView;

    @NonNull
    public final OptionButton.CircleBg singleOptionBg;

    @NonNull
    public final ImageView trueOrFalseIcon;

    public SplitQuestionTrueOrFalseOptionBtnBinding(@NonNull final View rootView,
            @NonNull final OptionButton.CircleBg singleOptionBg,
            @NonNull final ImageView trueOrFalseIcon) {
        this.rootView = rootView;
        this.singleOptionBg = singleOptionBg;
        this.trueOrFalseIcon = trueOrFalseIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitQuestionTrueOrFalseOptionBtnBinding bind(@NonNull final View rootView) {
        int id;
        id = R.id.single_option_bg;
        OptionButton.CircleBg singleOptionBg = ViewBindings.findChildViewById(rootView, id);
        if (singleOptionBg != null) {
            id = R.id.true_or_false_icon;
            ImageView trueOrFalseIcon = ViewBindings.findChildViewById(rootView, id);
            if (trueOrFalseIcon != null) {
                // The root is not cast, so any View type is accepted; the children are still found
                // only by searching below it.
                return new SplitQuestionTrueOrFalseOptionBtnBinding(rootView, singleOptionBg, trueOrFalseIcon);
            }
        }
        // Example: if single_option_bg is missing, true_or_false_icon is never looked up and the
        // message names single_option_bg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
