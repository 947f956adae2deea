/*
 * Binds the im_chat_search_entry_activity layout to a holder exposing its ConstraintLayout root
 * and eight children: the cancel, file, image, qa and time TextViews, the search bar container,
 * its text view and its icon. The inflate overloads inflate the layout and then call bind, or
 * callers bind a view tree they inflated themselves. bind looks the children up in a fixed order
 * and stops at the first one missing. It then throws with that id's resource name, so a holder
 * exists only when all eight were found. getRoot returns the root, ready to be set as content or
 * added to a parent.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.im.R;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImChatSearchEntryActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView file;
    @NonNull
    public final TextView image;
    @NonNull
    public final TextView qa;
    @NonNull
    public final ShadowLinearLayout searchBar;
    /**
     * Held as a TextView; the view behind this id only has to be a TextView or a subclass for the
     * cast in bind to succeed.
     */
    @NonNull
    public final TextView searchBarEditText;
    @NonNull
    public final ImageView searchBarSearchIcon;
    @NonNull
    public final TextView time;

    /**
     * Keeps the references exactly as passed; the non-null guarantee comes from bind, which checks
     * each one before calling this.
     */
    public ImChatSearchEntryActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
            @NonNull TextView file, @NonNull TextView image, @NonNull TextView qa,
            @NonNull ShadowLinearLayout searchBar, @NonNull TextView searchBarEditText,
            @NonNull ImageView searchBarSearchIcon, @NonNull TextView time) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.file = file;
        this.image = image;
        this.qa = qa;
        this.searchBar = searchBar;
        this.searchBarEditText = searchBarEditText;
        this.searchBarSearchIcon = searchBarSearchIcon;
        this.time = time;
    }

    @NonNull
    public static ImChatSearchEntryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent gives the root no parent-derived layout params, which suits use
        // as the activity's whole content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImChatSearchEntryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is asked not to attach so that it returns the layout's ConstraintLayout root
      // rather than the parent; the parent still determines the kind of layout params created.
      View root = inflater.inflate(R.layout.im_chat_search_entry_activity, parent, false);
      if (attachToParent) {
        // Attaching is done by hand and only on request, and then parent must not be null.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ImChatSearchEntryActivityBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it holds the id that failed; for example,
        // if qa and time are both missing, the break happens at qa and the message names qa.
        int id;
        // Each failed lookup breaks out of this labeled block past the return, which skips
        // construction and goes to the error path.
        missingId: {
            id = R.id.cancel;
            TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.file;
            TextView file = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (file == null) {
                break missingId;
            }

            id = R.id.image;
            TextView image = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.qa;
            TextView qa = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (qa == null) {
                break missingId;
            }

            id = R.id.search_bar;
            // The search covers descendants of rootView, so search_bar_edit_text and
            // search_bar_search_icon are found by the same search whether or not they sit inside
            // this bar.
            ShadowLinearLayout searchBar = (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.search_bar_edit_text;
            TextView searchBarEditText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (searchBarEditText == null) {
                break missingId;
            }

            id = R.id.search_bar_search_icon;
            ImageView searchBarSearchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (searchBarSearchIcon == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, so another root type fails here
            // even after all eight lookups pass.
            return new ImChatSearchEntryActivityBinding((ConstraintLayout) rootView, cancel, file,
                    image, qa, searchBar, searchBarEditText, searchBarSearchIcon, time);
        }
        // getResourceName gives a package:type/entry name for the failing id, which is appended to
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root the holder was built with, typed as ConstraintLayout.
        return rootView;
    }
}
