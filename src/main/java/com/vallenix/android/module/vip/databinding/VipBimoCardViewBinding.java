/*
 * Wraps the vip_bimo_card_view layout, whose root is a ShadowConstraintLayout, in an object with
 * one final field per named child view. inflate builds the view tree and passes it to bind. bind
 * resolves twelve children by id in a fixed order and throws on the first one that is absent,
 * naming it. Only after every lookup succeeds does bind call the constructor with the root and all
 * twelve children. The inflate, bind and getRoot flow is the same as in the other binding classes
 * here; only the layout and the set of views differ.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.ninepatch.NinePatchBackgroundView;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Each instance is tied to one inflated tree. Rebinding another tree means calling bind again,
 * because the fields cannot be reassigned.
 */
public final class VipBimoCardViewBinding implements RootViewProvider {

    @NonNull
    public final ShadowConstraintLayout root;

    @NonNull
    public final LinearLayout codeList;

    /**
     * codes is a child found by id, so it is a different object from root even though both have
     * the ShadowConstraintLayout type.
     */
    @NonNull
    public final ShadowConstraintLayout codes;

    @NonNull
    public final TextView copyLink;

    @NonNull
    public final ImageView headDesc;

    @NonNull
    public final ImageView headFlag;

    @NonNull
    public final NinePatchBackgroundView headerBg;

    @NonNull
    public final TextView link;

    @NonNull
    public final TextView more;

    @NonNull
    public final TextView myCode;

    @NonNull
    public final TextView rule;

    @NonNull
    public final ShadowButton tryAi;

    /**
     * value is a ShadowButton like tryAi. Its name is the view's id, not a number.
     */
    @NonNull
    public final ShadowButton value;

    public VipBimoCardViewBinding(@NonNull ShadowConstraintLayout root,
            @NonNull LinearLayout codeList,
            @NonNull ShadowConstraintLayout codes,
            @NonNull TextView copyLink,
            @NonNull ImageView headDesc,
            @NonNull ImageView headFlag,
            @NonNull NinePatchBackgroundView headerBg,
            @NonNull TextView link,
            @NonNull TextView more,
            @NonNull TextView myCode,
            @NonNull TextView rule,
            @NonNull ShadowButton tryAi,
            @NonNull ShadowButton value) {
        this.root = root;
        this.codeList = codeList;
        this.codes = codes;
        this.copyLink = copyLink;
        this.headDesc = headDesc;
        this.headFlag = headFlag;
        this.headerBg = headerBg;
        this.link = link;
        this.more = more;
        this.myCode = myCode;
        this.rule = rule;
        this.tryAi = tryAi;
        this.value = value;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipBimoCardViewBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // id always holds the id of the lookup in progress. If all twelve views are present, the
        // block returns before the throw, and the last id it held, R.id.value, is never reported.
        missingId: {
            // The order here decides which view is reported when several are absent. For example,
            // if both code_list and more are missing, only code_list is named, because the search
            // stops at the first failure.
            id = R.id.code_list;
            LinearLayout codeList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (codeList == null) {
                break missingId;
            }

            id = R.id.codes;
            ShadowConstraintLayout codes = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (codes == null) {
                break missingId;
            }

            id = R.id.copy_link;
            TextView copyLink = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (copyLink == null) {
                break missingId;
            }

            id = R.id.head_desc;
            ImageView headDesc = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (headDesc == null) {
                break missingId;
            }

            id = R.id.head_flag;
            ImageView headFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (headFlag == null) {
                break missingId;
            }

            // Each cast assumes the layout declares the view with that class or a subclass; a
            // mismatch throws ClassCastException before later ids are checked.
            id = R.id.header_bg;
            NinePatchBackgroundView headerBg = (NinePatchBackgroundView) ViewBindings.findChildViewById(rootView, id);
            if (headerBg == null) {
                break missingId;
            }

            id = R.id.link;
            TextView link = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (link == null) {
                break missingId;
            }

            id = R.id.more;
            TextView more = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            id = R.id.my_code;
            TextView myCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (myCode == null) {
                break missingId;
            }

            id = R.id.rule;
            TextView rule = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rule == null) {
                break missingId;
            }

            id = R.id.try_ai;
            ShadowButton tryAi = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (tryAi == null) {
                break missingId;
            }

            id = R.id.value;
            ShadowButton value = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // The cast of rootView to ShadowConstraintLayout is the only check on the root's type,
            // and it happens after all children are found.
            return new VipBimoCardViewBinding((ShadowConstraintLayout) rootView, codeList, codes,
                    copyLink, headDesc, headFlag, headerBg, link, more, myCode, rule, tryAi, value);
        }
        // The exception type is NullPointerException even though nothing was dereferenced; the
        // message carries the resource name of the first absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static VipBimoCardViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VipBimoCardViewBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated without attaching so the layout's root comes back, with layout
        // params from parent when parent is non-null.
        View root = layoutInflater.inflate(R.layout.vip_bimo_card_view, parent, false);
        // This needs parent to be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any failure in bind happens after the optional addView, so the parent may already hold
        // the root when the exception is thrown.
        return bind(root);
    }
}
