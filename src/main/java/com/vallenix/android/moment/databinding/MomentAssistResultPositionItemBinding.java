/*
 * Wraps the moment_assist_result_position_item layout, whose root is a ShadowConstraintLayout with
 * eleven required children: TextViews, a ShadowButton, a FrameLayout and a PositionMatchSmallView.
 * Both inflate overloads go through bind, which looks the children up in a fixed order and throws
 * naming the first id absent. The container field is not looked up at all: it is the root itself,
 * so container and rootLayout refer to the same object. References never change after
 * construction.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.position.match.PositionMatchSmallView;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentAssistResultPositionItemBinding implements RootViewProvider {

    /**
     * The root view returned by getRoot; it is the same instance as container.
     */
    @NonNull
    public final ShadowConstraintLayout rootLayout;

    @NonNull
    public final ShadowButton addCompare;

    @NonNull
    public final TextView code;

    @NonNull
    public final TextView codeTitle;

    @NonNull
    public final TextView company;

    @NonNull
    public final TextView companyTitle;

    @NonNull
    public final PositionMatchSmallView match;

    @NonNull
    public final TextView num;

    @NonNull
    public final TextView numTitle;

    /**
     * Not found by id but taken from rootView, so anything done through it acts on the whole item
     * root.
     */
    @NonNull
    public final ShadowConstraintLayout container;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView topTag;

    @NonNull
    public final FrameLayout topTagContainer;

    /**
     * container and rootLayout are separate parameters, but bind passes the root for both.
     */
    public MomentAssistResultPositionItemBinding(@NonNull ShadowConstraintLayout rootLayout,
            @NonNull ShadowButton addCompare, @NonNull TextView code, @NonNull TextView codeTitle,
            @NonNull TextView company, @NonNull TextView companyTitle,
            @NonNull PositionMatchSmallView match, @NonNull TextView num,
            @NonNull TextView numTitle, @NonNull ShadowConstraintLayout container,
            @NonNull TextView title, @NonNull TextView topTag,
            @NonNull FrameLayout topTagContainer) {
        this.rootLayout = rootLayout;
        this.addCompare = addCompare;
        this.code = code;
        this.codeTitle = codeTitle;
        this.company = company;
        this.companyTitle = companyTitle;
        this.match = match;
        this.num = num;
        this.numTitle = numTitle;
        this.container = container;
        this.title = title;
        this.topTag = topTag;
        this.topTagContainer = topTagContainer;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MomentAssistResultPositionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentAssistResultPositionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflated with attachToRoot false, so the returned view is the item root rather than
        // parent, which is the view bind expects to cast to ShadowConstraintLayout.
        View root = inflater.inflate(R.layout.moment_assist_result_position_item, parent, false);
        if (attachToRoot) {
            // A null parent with attachToRoot true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A child whose class differs from its field type fails at its cast with ClassCastException,
     * before any later lookups run.
     */
    @NonNull
    public static MomentAssistResultPositionItemBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress; the container step does not change it.
        int id;
        missingId: {
            id = R.id.add_compare;
            ShadowButton addCompare = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (addCompare == null) {
                break missingId;
            }

            id = R.id.code;
            TextView code = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (code == null) {
                break missingId;
            }

            id = R.id.code_title;
            TextView codeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (codeTitle == null) {
                break missingId;
            }

            id = R.id.company;
            TextView company = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (company == null) {
                break missingId;
            }

            id = R.id.company_title;
            TextView companyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (companyTitle == null) {
                break missingId;
            }

            id = R.id.match;
            PositionMatchSmallView match = (PositionMatchSmallView) ViewBindings.findChildViewById(rootView, id);
            if (match == null) {
                break missingId;
            }

            id = R.id.num;
            TextView num = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (num == null) {
                break missingId;
            }

            id = R.id.num_title;
            TextView numTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (numTitle == null) {
                break missingId;
            }

            // Taken from the root without a check, so it cannot reach the missing-id path. A root
            // of another class throws ClassCastException here, after num_title was found but
            // before title is looked up.
            ShadowConstraintLayout container = (ShadowConstraintLayout) rootView;

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top_tag;
            TextView topTag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (topTag == null) {
                break missingId;
            }

            id = R.id.top_tag_container;
            FrameLayout topTagContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (topTagContainer == null) {
                break missingId;
            }

            // The root is cast again for rootLayout, giving the same object as container.
            return new MomentAssistResultPositionItemBinding((ShadowConstraintLayout) rootView,
                    addCompare, code, codeTitle, company, companyTitle, match, num, numTitle,
                    container, title, topTag, topTagContainer);
        }
        // Example: if num is absent, the break leaves id at num, so only num is named even when
        // later views such as top_tag are absent too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
