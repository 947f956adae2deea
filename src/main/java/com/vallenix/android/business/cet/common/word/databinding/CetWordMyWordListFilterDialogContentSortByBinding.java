/*
 * Binds the sort-by content of the filter dialog: a divider view and four choice labels, two for
 * letter order and two for time, each in an Add form and a Dec form, under a LinearLayout root.
 * The inflate methods build the tree and hand its root to bind. bind resolves each child by id and
 * throws a NullPointerException that names the first id it does not find. getRoot returns the same
 * LinearLayout that bind was given.
 */
package com.vallenix.android.business.cet.common.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.cet.common.word.R;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetWordMyWordListFilterDialogContentSortByBinding implements RootViewProvider {

    /**
     * Looked up through R.id.line. The field name differs from the ID name, so search the layout
     * for "line", not "lineView".
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final TextView sortLetterAdd;

    @NonNull
    public final TextView sortLetterDec;

    @NonNull
    public final TextView sortTimeAdd;

    @NonNull
    public final TextView sortTimeDec;

    /**
     * Holds the view passed to bind, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Takes the views as given. bind is the only code here that checks them for null.
     */
    public CetWordMyWordListFilterDialogContentSortByBinding(
            @NonNull LinearLayout rootViewBinding,
            @NonNull View lineView,
            @NonNull TextView sortLetterAdd,
            @NonNull TextView sortLetterDec,
            @NonNull TextView sortTimeAdd,
            @NonNull TextView sortTimeDec
    ) {
        this.rootLayout = rootViewBinding;
        this.lineView = lineView;
        this.sortLetterAdd = sortLetterAdd;
        this.sortLetterDec = sortLetterDec;
        this.sortTimeAdd = sortTimeAdd;
        this.sortTimeDec = sortTimeDec;
    }

    @NonNull
    public static CetWordMyWordListFilterDialogContentSortByBinding bind(@NonNull View rootView) {
        int viewId;
        viewId = R.id.line;
        // No cast is applied, because the field is a plain View. A view of any class under
        // R.id.line is accepted.
        View lineView = ViewBindings.findChildViewById(rootView, viewId);
        if (Objects.isNull(lineView)) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.sortLetterAdd;
        // The four label lookups follow the divider in the order letter Add, letter Dec, time Add,
        // time Dec. If only sortTimeAdd is missing, the first three checks pass and the message
        // names sortTimeAdd.
        TextView sortLetterAdd = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (Objects.isNull(sortLetterAdd)) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.sortLetterDec;
        TextView sortLetterDec = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (Objects.isNull(sortLetterDec)) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.sortTimeAdd;
        TextView sortTimeAdd = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (Objects.isNull(sortTimeAdd)) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.sortTimeDec;
        TextView sortTimeDec = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (Objects.isNull(sortTimeDec)) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        // The root is cast only after every child is found. So with a wrongly typed root, missing
        // children are still reported first, and the ClassCastException comes last.
        return new CetWordMyWordListFilterDialogContentSortByBinding((LinearLayout) rootView, lineView, sortLetterAdd, sortLetterDec, sortTimeAdd, sortTimeDec);
    }

    @NonNull
    public static CetWordMyWordListFilterDialogContentSortByBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetWordMyWordListFilterDialogContentSortByBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is kept false so that inflate returns the layout root, which is what bind must
        // receive. A given parent still supplies layout params.
        View rootView = inflater.inflate(R.layout.cet_word_my_word_list_filter_dialog_content_sort_by, parent, false);
        // Calls addView on parent, so attachToParent true with a null parent throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
