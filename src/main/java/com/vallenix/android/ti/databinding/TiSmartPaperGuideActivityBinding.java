/*
 * Binds the views of the ti_smart_paper_guide_activity layout to typed final fields, so callers
 * can reach them without repeating lookups. Callers either use an inflate overload, which inflates
 * the layout and hands the new root to bind, or pass an already inflated root to bind directly.
 * bind looks up each required child by id in a fixed order and casts it to its expected type. It
 * throws at the first absent id, so any constructed binding holds every view. getRoot returns the
 * ConstraintLayout root that the lookups were made under.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ti.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiSmartPaperGuideActivityBinding implements RootViewProvider {
    /**
     * Root of the layout, cast from the view passed to bind; that cast runs only after every child
     * lookup succeeds, so a root of the wrong class fails late with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout descContainer;

    @NonNull
    public final LinearLayout downloadPaperBtn;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView noYear;

    @NonNull
    public final TextView textDesc;

    @NonNull
    public final ShadowButton textNext;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final ImageView titleBarBack;

    @NonNull
    public final TextView year10;

    @NonNull
    public final TextView year5;

    @NonNull
    public final Flow yearScopeGroup;

    /**
     * Stores the views as given and checks nothing itself; the non-null guarantee on the fields
     * comes from bind, which calls this only after every lookup has succeeded.
     */
    public TiSmartPaperGuideActivityBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout descContainer,
            @NonNull LinearLayout downloadPaperBtn, @NonNull ImageView image, @NonNull TextView noYear,
            @NonNull TextView textDesc, @NonNull ShadowButton textNext, @NonNull TextView textTitle,
            @NonNull ImageView titleBarBack, @NonNull TextView year10, @NonNull TextView year5,
            @NonNull Flow yearScopeGroup) {
        this.rootView = rootView;
        this.descContainer = descContainer;
        this.downloadPaperBtn = downloadPaperBtn;
        this.image = image;
        this.noYear = noYear;
        this.textDesc = textDesc;
        this.textNext = textNext;
        this.textTitle = textTitle;
        this.titleBarBack = titleBarBack;
        this.year10 = year10;
        this.year5 = year5;
        this.yearScopeGroup = yearScopeGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TiSmartPaperGuideActivityBinding bind(@NonNull View rootView) {
        // id holds the id of the lookup in progress, so when a lookup fails and control breaks out
        // of the block, the code after it can name the view that was absent.
        int id;
        // Labeled block: each failed lookup breaks to the error path after the block, and only
        // reaching its end returns a binding.
        missingId: {
            // Lookups run top to bottom and stop at the first absent view; e.g. if image is
            // absent, id still equals R.id.image at the break, and no_year and the later ids are
            // never searched.
            id = R.id.desc_container;
            LinearLayout descContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (descContainer == null) {
                break missingId;
            }

            id = R.id.download_paper_btn;
            LinearLayout downloadPaperBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (downloadPaperBtn == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.no_year;
            TextView noYear = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noYear == null) {
                break missingId;
            }

            id = R.id.text_desc;
            TextView textDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textDesc == null) {
                break missingId;
            }

            id = R.id.text_next;
            // The cast assumes the view under text_next is a ShadowButton; a view of another class
            // throws ClassCastException instead of reaching the missing-id message.
            ShadowButton textNext = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (textNext == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.title_bar_back;
            ImageView titleBarBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (titleBarBack == null) {
                break missingId;
            }

            id = R.id.year_10;
            TextView year10 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (year10 == null) {
                break missingId;
            }

            id = R.id.year_5;
            TextView year5 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (year5 == null) {
                break missingId;
            }

            id = R.id.year_scope_group;
            Flow yearScopeGroup = (Flow) ViewBindings.findChildViewById(rootView, id);
            if (yearScopeGroup == null) {
                break missingId;
            }

            return new TiSmartPaperGuideActivityBinding((ConstraintLayout) rootView, descContainer,
                    downloadPaperBtn, image, noYear, textDesc, textNext, textTitle, titleBarBack, year10,
                    year5, yearScopeGroup);
        }
        // getResourceName gives the full name in the form package:id/entry, so the message ends in
        // something like id/image; the local may share the label's name because labels live in a
        // separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TiSmartPaperGuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TiSmartPaperGuideActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so inflate returns the layout's own root, which bind
        // needs; a non-null parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.ti_smart_paper_guide_activity, parent, false);
        // Attaching happens by hand after inflation, so attachToParent set to true needs a
        // non-null parent for addView to succeed.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any addView, so a layout lacking a required id throws here even though the
        // root may already be attached.
        return bind(root);
    }
}
