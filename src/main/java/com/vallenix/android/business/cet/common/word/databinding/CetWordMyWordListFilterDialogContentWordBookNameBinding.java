/*
 * Binds the word-book-name row of the filter dialog: a ConstraintLayout root with a divider under
 * R.id.line and a TextView for the name. Both inflate overloads end in bind. bind resolves the two
 * children, throws a NullPointerException carrying the resource name of whichever is missing
 * first, and then casts the root.
 */
package com.vallenix.android.business.cet.common.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.word.R;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetWordMyWordListFilterDialogContentWordBookNameBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Uses the same R.id.line as the sort-by layout. Each bind searches only from the rootView it
     * is given, so the shared ID does not mix the two up.
     */
    @NonNull
    public final View lineView;

    /**
     * The TextView found under R.id.wordBookName, cast in bind. A view of another class under that
     * id fails with ClassCastException.
     */
    @NonNull
    public final TextView wordBookName;

    public CetWordMyWordListFilterDialogContentWordBookNameBinding(
            @NonNull ConstraintLayout rootViewBinding,
            @NonNull View lineView,
            @NonNull TextView wordBookName
    ) {
        this.rootLayout = rootViewBinding;
        this.lineView = lineView;
        this.wordBookName = wordBookName;
    }

    @NonNull
    public static CetWordMyWordListFilterDialogContentWordBookNameBinding bind(@NonNull View rootView) {
        int viewId;
        viewId = R.id.line;
        // Read uncast into a plain View, so the divider's class does not matter.
        View lineView = ViewBindings.findChildViewById(rootView, viewId);
        if (Objects.isNull(lineView)) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.wordBookName;
        TextView wordBookName = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (Objects.isNull(wordBookName)) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        // The root is cast last. A root that is not a ConstraintLayout fails only after both
        // children are found.
        return new CetWordMyWordListFilterDialogContentWordBookNameBinding((ConstraintLayout) rootView, lineView, wordBookName);
    }

    @NonNull
    public static CetWordMyWordListFilterDialogContentWordBookNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetWordMyWordListFilterDialogContentWordBookNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so that bind gets the inflated root rather than the parent that inflate
        // would return when attaching.
        View rootView = inflater.inflate(R.layout.cet_word_my_word_list_filter_dialog_content_word_book_name, parent, false);
        // A null parent with attachToParent true throws at addView.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
