/*
 * Binds the account_login_select_activity layout to twelve typed, final references: the
 * ConstraintLayout root, a second field holding that same root, and ten children found by id.
 * inflate inflates without attaching, may add the root to a parent, and hands it to bind. bind
 * looks up the ten ids in order and either builds the binding or throws NullPointerException with
 * the name of the first id it could not find.
 */
package com.vallenix.android.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.account.R;
import com.vallenix.android.module.account.login.PrivacyAgreementView;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is public and final, so callers reach views directly instead of searching from
 * getRoot.
 */
public final class AccountLoginSelectActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PrivacyAgreementView agreementArea;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ImageView btnShadow;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView introText;

    /**
     * Refers to the same object as rootView. bind fills it from the root itself instead of a
     * lookup, so it can never cause a missing-view error.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final ImageView logoImage;

    /**
     * A TextView in this layout, whereas AccountLoginPasswordActivityBinding types the same
     * password_login id as SubmitButton.
     */
    @NonNull
    public final TextView passwordLogin;

    @NonNull
    public final FrameLayout titleBar;

    @NonNull
    public final ShadowButton touristArea;

    @NonNull
    public final TextView verifyLogin;

    /**
     * rootView and mainLayout are separate parameters, but bind passes the same view for both.
     */
    public AccountLoginSelectActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull PrivacyAgreementView agreementArea, @NonNull ImageView backgroundImage,
            @NonNull ImageView btnShadow, @NonNull ImageView closeButton,
            @NonNull TextView introText, @NonNull ConstraintLayout mainLayout,
            @NonNull ImageView logoImage, @NonNull TextView passwordLogin,
            @NonNull FrameLayout titleBar, @NonNull ShadowButton touristArea,
            @NonNull TextView verifyLogin) {
        this.rootView = rootView;
        this.agreementArea = agreementArea;
        this.backgroundImage = backgroundImage;
        this.btnShadow = btnShadow;
        this.closeButton = closeButton;
        this.introText = introText;
        this.mainLayout = mainLayout;
        this.logoImage = logoImage;
        this.passwordLogin = passwordLogin;
        this.titleBar = titleBar;
        this.touristArea = touristArea;
        this.verifyLogin = verifyLogin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountLoginSelectActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountLoginSelectActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the inflated root itself; a given parent only
        // shapes its layout params until the addView below.
        View root = inflater.inflate(R.layout.account_login_select_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountLoginSelectActivityBinding bind(@NonNull View rootView) {
        // Records which id is being tried so the code after the block can report it.
        int id;
        missingId: {
            id = R.id.agreement_area;
            PrivacyAgreementView agreementArea = (PrivacyAgreementView) ViewBindings.findChildViewById(rootView, id);
            if (agreementArea == null) {
                break missingId;
            }

            id = R.id.background;
            ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.btn_shadow;
            ImageView btnShadow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnShadow == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.intro_text;
            TextView introText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (introText == null) {
                break missingId;
            }

            // No id is set and no lookup is made; the root is cast directly, so a root that is not
            // a ConstraintLayout fails here with ClassCastException before logo is looked up.
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            // Because id is reassigned before each later lookup, a failure after the root cast
            // still reports its own id rather than intro_text.
            id = R.id.logo;
            ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.password_login;
            TextView passwordLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (passwordLogin == null) {
                break missingId;
            }

            id = R.id.title_bar;
            FrameLayout titleBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tourist_area;
            ShadowButton touristArea = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (touristArea == null) {
                break missingId;
            }

            id = R.id.verify_login;
            TextView verifyLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (verifyLogin == null) {
                break missingId;
            }

            // rootView is cast again for the first argument, yielding the same object already held
            // in mainLayout.
            return new AccountLoginSelectActivityBinding((ConstraintLayout) rootView, agreementArea,
                    backgroundImage, btnShadow, closeButton, introText, mainLayout, logoImage,
                    passwordLogin, titleBar, touristArea, verifyLogin);
        }
        // Example: with every view present except title_bar, id ends as R.id.title_bar and the
        // exception message ends with ":id/title_bar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
