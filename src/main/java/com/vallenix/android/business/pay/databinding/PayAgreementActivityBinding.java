/*
 * Binds the pay_agreement_activity layout: a LinearLayout root and five children, namely a
 * checkbox, an edit area, a submit TextView, a BestSignWebView and a TitleBar. inflate produces
 * the view tree and hands it to bind. bind looks up each child by id and either constructs the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.module.pay.payagreement.BestSignWebView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayAgreementActivityBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Looked up under R.id.pay_agreement_checkbox. The four agreement fields are found under ids
     * that start with pay_agreement_, not ids matching the field names.
     */
    @NonNull
    public final CheckBox agreementCheckbox;

    @NonNull
    public final LinearLayout agreementEditArea;

    @NonNull
    public final TextView agreementSubmit;

    @NonNull
    public final BestSignWebView agreementWebView;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Assigns each argument to its field without checks; rootView becomes rootLayout, which
     * getRoot returns.
     */
    public PayAgreementActivityBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox agreementCheckbox, @NonNull LinearLayout agreementEditArea,
            @NonNull TextView agreementSubmit, @NonNull BestSignWebView agreementWebView,
            @NonNull TitleBar titleBar) {
        this.rootLayout = rootView;
        this.agreementCheckbox = agreementCheckbox;
        this.agreementEditArea = agreementEditArea;
        this.agreementSubmit = agreementSubmit;
        this.agreementWebView = agreementWebView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PayAgreementActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attach set to false and then added by addView only when
     * attachToParent is true, so parent must be non-null in that case.
     */
    @NonNull
    public static PayAgreementActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pay_agreement_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayAgreementActivityBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // Each id is stored before its lookup, so breaking out leaves id at the missing view. The
        // five checks run in the written order, and the first failure is the one reported.
        missingId: {
            id = R.id.pay_agreement_checkbox;
            CheckBox agreementCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (agreementCheckbox == null) {
                break missingId;
            }

            id = R.id.pay_agreement_edit_area;
            LinearLayout agreementEditArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (agreementEditArea == null) {
                break missingId;
            }

            id = R.id.pay_agreement_submit;
            TextView agreementSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (agreementSubmit == null) {
                break missingId;
            }

            id = R.id.pay_agreement_webview;
            BestSignWebView agreementWebView = (BestSignWebView) ViewBindings.findChildViewById(rootView, id);
            if (agreementWebView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout here, so a root of another type fails with
            // ClassCastException, but only after all child lookups pass.
            return new PayAgreementActivityBinding((LinearLayout) rootView, agreementCheckbox,
                    agreementEditArea, agreementSubmit, agreementWebView, titleBar);
        }
        // Converts the failed id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
