/*
 * Holds direct references to the views of the sales_study_calendar_dialog layout, so callers can
 * reach them without repeated lookups. The inflate overloads build the view tree from the layout
 * resource and hand it to bind. bind looks up each required child by id and either returns a fully
 * populated binding or throws. Every field is final and set once in the constructor. The
 * LinearLayout root is exposed both as root and as content, and both refer to the same view
 * object.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SalesStudyCalendarDialogBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView close;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final View divider;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final TextView title;
    @NonNull
    public final FbViewPager viewPager;

    /**
     * Only assigns the views it is given and checks nothing itself; bind is the path that
     * guarantees they come from the matching layout.
     */
    public SalesStudyCalendarDialogBinding(@NonNull final LinearLayout root,
                                           @NonNull final ImageView close,
                                           @NonNull final LinearLayout content,
                                           @NonNull final View divider,
                                           @NonNull final TabLayout tab,
                                           @NonNull final TextView title,
                                           @NonNull final FbViewPager viewPager) {
        this.root = root;
        this.close = close;
        this.content = content;
        this.divider = divider;
        this.tab = tab;
        this.title = title;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SalesStudyCalendarDialogBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SalesStudyCalendarDialogBinding inflate(@NonNull final LayoutInflater inflater,
                                                          @Nullable final ViewGroup parent,
                                                          final boolean attachToParent) {
        // The parent is passed only so the inflater can create matching layout params, and
        // attaching is left to the explicit addView below. That call needs a non-null parent
        // whenever attachToParent is true.
        final View root = inflater.inflate(R.layout.sales_study_calendar_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SalesStudyCalendarDialogBinding bind(@NonNull View root) {
        int id;
        // Each lookup stores its id in id before searching, so a break out of this block leaves id
        // set to the first missing view. Lookups run in the order close, divider, tab, title,
        // view_pager, so if both tab and title are absent, the message names tab.
        missingId:
        {
            id = R.id.close;
            final ImageView close = (ImageView) ViewBindings.findChildViewById(root, id);
            if (close == null) {
                break missingId;
            }
            // content is not looked up: it is the root itself cast to LinearLayout, so a root of
            // another type fails here with ClassCastException.
            final LinearLayout content = (LinearLayout) root;
            id = R.id.divider;
            final View divider = ViewBindings.findChildViewById(root, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.tab;
            final TabLayout tab = (TabLayout) ViewBindings.findChildViewById(root, id);
            if (tab == null) {
                break missingId;
            }
            id = R.id.title;
            final TextView title = (TextView) ViewBindings.findChildViewById(root, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.view_pager;
            final FbViewPager viewPager = (FbViewPager) ViewBindings.findChildViewById(root, id);
            if (viewPager == null) {
                break missingId;
            }
            return new SalesStudyCalendarDialogBinding((LinearLayout) root, close, content, divider, tab, title, viewPager);
        }
        // Reached only through a break; getResourceName turns the int id into its resource name
        // for the exception text.
        final String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
