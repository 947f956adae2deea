/*
 * Binds the settings screen layout: a ConstraintLayout root with a toolbar, shadowed panel layouts
 * and many KcSettingItemView entries, all exposed as final fields. Callers either inflate the
 * layout, optionally adding it to a parent, or call bind on an existing root. Both paths end in
 * bind, which looks up sixteen required children in a fixed order, casts each to its declared type
 * and constructs the binding only once every lookup has succeeded. The first child it cannot find
 * aborts binding with a NullPointerException naming that ID.
 */
package com.vallenix.android.galtabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.galtabex.R;
import com.vallenix.android.galtabex.setting.view.KcSettingItemView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;
import com.vallenix.android.yingyu.ui.toolbar.CetToolBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KcSettingActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final KcSettingItemView aboutView;

    /**
     * addressPanel, privacyPolicyPanel, editPhoneNumPanel and thirdPanel are layout views with
     * their own IDs, bound separately from the KcSettingItemView fields.
     */
    @NonNull
    public final ShadowConstraintLayout addressPanel;

    @NonNull
    public final KcSettingItemView appSDKView;

    @NonNull
    public final KcSettingItemView destroyAccountView;

    @NonNull
    public final KcSettingItemView docListView;

    @NonNull
    public final ShadowFrameLayout editPhoneNumPanel;

    @NonNull
    public final KcSettingItemView editPhoneNumView;

    @NonNull
    public final KcSettingItemView logisticsView;

    @NonNull
    public final KcSettingItemView logoutView;

    @NonNull
    public final KcSettingItemView personalIProtectionSettingView;

    @NonNull
    public final ShadowConstraintLayout privacyPolicyPanel;

    @NonNull
    public final KcSettingItemView privacyPolicyView;

    @NonNull
    public final KcSettingItemView shippingAddressView;

    @NonNull
    public final ShadowFrameLayout thirdPanel;

    @NonNull
    public final CetToolBar toolBar;

    @NonNull
    public final KcSettingItemView withdrawPrivacyView;

    /**
     * Assigns all seventeen references as given, with no checks or lookups; only bind guarantees
     * each one was found beneath the root.
     */
    public KcSettingActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull KcSettingItemView aboutView, @NonNull ShadowConstraintLayout addressPanel,
            @NonNull KcSettingItemView appSDKView, @NonNull KcSettingItemView destroyAccountView,
            @NonNull KcSettingItemView docListView, @NonNull ShadowFrameLayout editPhoneNumPanel,
            @NonNull KcSettingItemView editPhoneNumView, @NonNull KcSettingItemView logisticsView,
            @NonNull KcSettingItemView logoutView,
            @NonNull KcSettingItemView personalIProtectionSettingView,
            @NonNull ShadowConstraintLayout privacyPolicyPanel,
            @NonNull KcSettingItemView privacyPolicyView,
            @NonNull KcSettingItemView shippingAddressView, @NonNull ShadowFrameLayout thirdPanel,
            @NonNull CetToolBar toolBar, @NonNull KcSettingItemView withdrawPrivacyView) {
        this.rootView = rootView;
        this.aboutView = aboutView;
        this.addressPanel = addressPanel;
        this.appSDKView = appSDKView;
        this.destroyAccountView = destroyAccountView;
        this.docListView = docListView;
        this.editPhoneNumPanel = editPhoneNumPanel;
        this.editPhoneNumView = editPhoneNumView;
        this.logisticsView = logisticsView;
        this.logoutView = logoutView;
        this.personalIProtectionSettingView = personalIProtectionSettingView;
        this.privacyPolicyPanel = privacyPolicyPanel;
        this.privacyPolicyView = privacyPolicyView;
        this.shippingAddressView = shippingAddressView;
        this.thirdPanel = thirdPanel;
        this.toolBar = toolBar;
        this.withdrawPrivacyView = withdrawPrivacyView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KcSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the layout is built detached without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KcSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets parent supply layout params while leaving the choice to
        // attach to the flag below.
        View root = inflater.inflate(R.layout.kc_setting_activity, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated root, not parent, so lookups stay inside this layout even
        // when it is attached.
        return bind(root);
    }

    @NonNull
    public static KcSettingActivityBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup; break skips the return and leaves id on the ID that
        // was not found.
        missingId: {
            id = R.id.aboutView;
            // findChildViewById searches beneath rootView, not the root itself, and returns null
            // when nothing matches; the cast throws ClassCastException if the matching view has
            // another type.
            KcSettingItemView aboutView = (KcSettingItemView) ViewBindings.findChildViewById(rootView, id);
            if (aboutView == null) {
                break missingId;
            }

            id = R.id.addressPanel;
            // Panels are cast to the exact shadow layout class named here; changing a panel's
            // class in the layout requires changing this cast and the field type together.
            ShadowConstraintLayout addressPanel = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (addressPanel == null) {
                break missingId;
            }

            id = R.id.appSDKView;
            KcSettingItemView appSDKView = (KcSettingItemView) ViewBindings.findChildViewById(rootView, id);
            if (appSDKView == null) {
                break missingId;
            }

            id = R.id.destroyAccountView;
            KcSettingItemView destroyAccountView = (KcSettingItemView) ViewBindings.findChildViewById(rootView, id);
            if (destroyAccountView == null) {
                break missingId;
            }

            id = R.id.docListView;
            KcSettingItemView docListView = (KcSettingItemView) ViewBindings.findChildViewById(rootView, id);
            if (docListView == null) {
                break missingId;
            }

            id = R.id.editPhoneNumPanel;
            ShadowFrameLayout editPhoneNumPanel = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (editPhoneNumPanel == null) {
                break missingId;
            }

            id = R.id.editPhoneNumView;
            KcSettingItemView editPhoneNumView = (KcSettingItemView) ViewBindings.findChildViewById(rootView, id);
            if (editPhoneNumView == null) {
                break missingId;
            }

            id = R.id.logisticsView;
            KcSettingItemView logisticsView = (KcSettingItemView) ViewBindings.findChildViewById(rootView, id);
            if (logisticsView == null) {
                break missingId;
            }

            id = R.id.logoutView;
            KcSettingItemView logoutView = (KcSettingItemView) ViewBindings.findChildViewById(rootView, id);
            if (logoutView == null) {
                break missingId;
            }

            // The field name personalIProtectionSettingView matches the ID exactly; both must
            // change together.
            id = R.id.personalIProtectionSettingView;
            KcSettingItemView personalIProtectionSettingView = (KcSettingItemView) ViewBindings.findChildViewById(rootView, id);
            if (personalIProtectionSettingView == null) {
                break missingId;
            }

            id = R.id.privacyPolicyPanel;
            ShadowConstraintLayout privacyPolicyPanel = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyPanel == null) {
                break missingId;
            }

            id = R.id.privacyPolicyView;
            KcSettingItemView privacyPolicyView = (KcSettingItemView) ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyView == null) {
                break missingId;
            }

            id = R.id.shippingAddressView;
            KcSettingItemView shippingAddressView = (KcSettingItemView) ViewBindings.findChildViewById(rootView, id);
            if (shippingAddressView == null) {
                break missingId;
            }

            id = R.id.thirdPanel;
            ShadowFrameLayout thirdPanel = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (thirdPanel == null) {
                break missingId;
            }

            id = R.id.toolBar;
            // The toolbar lookup comes fifteenth, so it is reported missing only when all fourteen
            // earlier children exist.
            CetToolBar toolBar = (CetToolBar) ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.withdrawPrivacyView;
            KcSettingItemView withdrawPrivacyView = (KcSettingItemView) ViewBindings.findChildViewById(rootView, id);
            if (withdrawPrivacyView == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned views; the root cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new KcSettingActivityBinding((ConstraintLayout) rootView, aboutView, addressPanel,
                    appSDKView, destroyAccountView, docListView, editPhoneNumPanel, editPhoneNumView,
                    logisticsView, logoutView, personalIProtectionSettingView, privacyPolicyPanel,
                    privacyPolicyView, shippingAddressView, thirdPanel, toolBar,
                    withdrawPrivacyView);
        }
        // Example: with logoutView missing, id still holds R.id.logoutView, so the message names
        // that resource and the seven later lookups never ran.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
