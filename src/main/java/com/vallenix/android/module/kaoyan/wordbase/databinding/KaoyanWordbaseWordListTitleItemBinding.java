/*
 * Binds a layout whose root is itself a TextView, so the binding holds just that one view and
 * performs no child lookups. inflate produces the view and bind casts it.
 */
package com.vallenix.android.module.kaoyan.wordbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.kaoyan.wordbase.R;

import unnamed.RootViewProvider;

public final class KaoyanWordbaseWordListTitleItemBinding implements RootViewProvider {
    @NonNull
    public final TextView rootView;

    @NonNull
    public static KaoyanWordbaseWordListTitleItemBinding bind(@NonNull View rootView) {
        // The parameter is marked non-null, but this check still throws with the message rootView
        // when a null is passed, before the cast is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with a ClassCastException.
        return new KaoyanWordbaseWordListTitleItemBinding((TextView) rootView);
    }

    @NonNull
    public static KaoyanWordbaseWordListTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KaoyanWordbaseWordListTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kaoyan_wordbase_word_list_title_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    public KaoyanWordbaseWordListTitleItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }
}
