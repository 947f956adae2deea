/*
 * Holds typed references to the views of the settings_activity layout, so callers can reach each
 * settings row, the live-alert switch row and the title bar without doing their own lookups. Both
 * inflate overloads inflate that layout and hand its root to bind. bind looks up all 18 child
 * views by id in a fixed order, and either builds the binding or throws naming the first id it
 * could not find. The public constructor skips every check and just stores what it is given.
 * getRoot returns the ConstraintLayout root, which is the view a caller attaches or displays.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.common.ui.SwitchProfileItem;
import com.vallenix.android.setting.R;
import com.vallenix.android.setting.account.AccountItemLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the same
 * view instances; to point at another inflated tree, make a new binding.
 */
public final class SettingsActivityBinding implements RootViewProvider {

    /**
     * The layout's root view, returned by getRoot; bind gets it by casting the view it receives,
     * not by an id lookup.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bound from R.id.account_item_revoke_privacy, whose name differs from the field's, so
     * renaming the id or the field does not update the other.
     */
    @NonNull
    public final AccountItemLayout accountRevokePrivacy;

    @NonNull
    public final AccountItemLayout cellAbout;

    @NonNull
    public final AccountItemLayout cellCleanCache;

    @NonNull
    public final AccountItemLayout cellComplain;

    @NonNull
    public final AccountItemLayout cellComplainEmail;

    @NonNull
    public final AccountItemLayout cellComplainNumber;

    @NonNull
    public final AccountItemLayout cellFeedback;

    /**
     * The only row typed SwitchProfileItem, while the other rows are AccountItemLayout; if this
     * row's class changes in the layout, the field, the constructor and the cast in bind must
     * change with it.
     */
    @NonNull
    public final SwitchProfileItem cellLiveAlert;

    @NonNull
    public final AccountItemLayout cellPermissionManage;

    @NonNull
    public final AccountItemLayout cellPrivacyNote;

    @NonNull
    public final AccountItemLayout cellRecommendConfig;

    @NonNull
    public final AccountItemLayout cellServicePhone;

    @NonNull
    public final AccountItemLayout cellThirdSdkList;

    @NonNull
    public final AccountItemLayout dialogManagerCell;

    @NonNull
    public final AccountItemLayout homeFloatingManagerCell;

    @NonNull
    public final AccountItemLayout simplePrivacy;

    /**
     * Found by R.id.title_bar, the same id the wallet bindings look up; each bind searches only
     * under its own rootView, so the shared id does not clash.
     */
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final AccountItemLayout welcomeAudioSetting;

    /**
     * Stores the given views with no null or type checks, so a caller building a binding by hand
     * must supply views from one matching tree; bind is the checked path.
     */
    public SettingsActivityBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final AccountItemLayout accountRevokePrivacy,
            @NonNull final AccountItemLayout cellAbout,
            @NonNull final AccountItemLayout cellCleanCache,
            @NonNull final AccountItemLayout cellComplain,
            @NonNull final AccountItemLayout cellComplainEmail,
            @NonNull final AccountItemLayout cellComplainNumber,
            @NonNull final AccountItemLayout cellFeedback,
            @NonNull final SwitchProfileItem cellLiveAlert,
            @NonNull final AccountItemLayout cellPermissionManage,
            @NonNull final AccountItemLayout cellPrivacyNote,
            @NonNull final AccountItemLayout cellRecommendConfig,
            @NonNull final AccountItemLayout cellServicePhone,
            @NonNull final AccountItemLayout cellThirdSdkList,
            @NonNull final AccountItemLayout dialogManagerCell,
            @NonNull final AccountItemLayout homeFloatingManagerCell,
            @NonNull final AccountItemLayout simplePrivacy,
            @NonNull final TitleBar titleBar,
            @NonNull final AccountItemLayout welcomeAudioSetting
    ) {
        this.rootLayout = rootView;
        this.accountRevokePrivacy = accountRevokePrivacy;
        this.cellAbout = cellAbout;
        this.cellCleanCache = cellCleanCache;
        this.cellComplain = cellComplain;
        this.cellComplainEmail = cellComplainEmail;
        this.cellComplainNumber = cellComplainNumber;
        this.cellFeedback = cellFeedback;
        this.cellLiveAlert = cellLiveAlert;
        this.cellPermissionManage = cellPermissionManage;
        this.cellPrivacyNote = cellPrivacyNote;
        this.cellRecommendConfig = cellRecommendConfig;
        this.cellServicePhone = cellServicePhone;
        this.cellThirdSdkList = cellThirdSdkList;
        this.dialogManagerCell = dialogManagerCell;
        this.homeFloatingManagerCell = homeFloatingManagerCell;
        this.simplePrivacy = simplePrivacy;
        this.titleBar = titleBar;
        this.welcomeAudioSetting = welcomeAudioSetting;
    }

    /**
     * Returns a binding only if all 18 children are present; a found view of the wrong class fails
     * its cast with ClassCastException, and a root that is not a ConstraintLayout fails the cast
     * at construction.
     */
    @NonNull
    public static SettingsActivityBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so the throw below can report exactly the
        // lookup that came back null; it is declared outside the block so the throw can read it.
        int id;
        // The labeled block gives all the nested null checks one exit: any failed check falls
        // through to the break and then reaches the throw, and only full success returns from
        // inside.
        missingId:
        {
            // Lookups run in this fixed order, so only the first missing id is reported; if
            // cell_about and title_bar were both absent, the message would name cell_about.
            id = R.id.account_item_revoke_privacy;
            // findChildViewById returns null when no child under rootView has the id, which each
            // following if checks.
            AccountItemLayout accountRevokePrivacy = (AccountItemLayout) ViewBindings.findChildViewById(rootView, id);
            if (accountRevokePrivacy != null) {
                id = R.id.cell_about;
                AccountItemLayout cellAbout = (AccountItemLayout) ViewBindings.findChildViewById(rootView, id);
                if (cellAbout != null) {
                    id = R.id.cell_clean_cache;
                    AccountItemLayout cellCleanCache = (AccountItemLayout) ViewBindings.findChildViewById(rootView, id);
                    if (cellCleanCache != null) {
                        id = R.id.cell_complain;
                        AccountItemLayout cellComplain = (AccountItemLayout) ViewBindings.findChildViewById(rootView, id);
                        if (cellComplain != null) {
                            id = R.id.cell_complain_email;
                            AccountItemLayout cellComplainEmail = (AccountItemLayout) ViewBindings.findChildViewById(rootView, id);
                            if (cellComplainEmail != null) {
                                id = R.id.cell_complain_number;
                                AccountItemLayout cellComplainNumber = (AccountItemLayout) ViewBindings.findChildViewById(rootView, id);
                                if (cellComplainNumber != null) {
                                    id = R.id.cell_feedback;
                                    AccountItemLayout cellFeedback = (AccountItemLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (cellFeedback != null) {
                                        id = R.id.cell_live_alert;
                                        SwitchProfileItem cellLiveAlert = (SwitchProfileItem) ViewBindings.findChildViewById(rootView, id);
                                        if (cellLiveAlert != null) {
                                            id = R.id.cell_permission_manage;
                                            AccountItemLayout cellPermissionManage = (AccountItemLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (cellPermissionManage != null) {
                                                id = R.id.cell_privacy_note;
                                                AccountItemLayout cellPrivacyNote = (AccountItemLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (cellPrivacyNote != null) {
                                                    id = R.id.cell_recommend_config;
                                                    AccountItemLayout cellRecommendConfig = (AccountItemLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (cellRecommendConfig != null) {
                                                        id = R.id.cell_service_phone;
                                                        AccountItemLayout cellServicePhone = (AccountItemLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (cellServicePhone != null) {
                                                            id = R.id.cell_third_sdk_list;
                                                            AccountItemLayout cellThirdSdkList = (AccountItemLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (cellThirdSdkList != null) {
                                                                id = R.id.dialog_manager_cell;
                                                                AccountItemLayout dialogManagerCell = (AccountItemLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (dialogManagerCell != null) {
                                                                    id = R.id.home_floating_manager_cell;
                                                                    AccountItemLayout homeFloatingManagerCell = (AccountItemLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (homeFloatingManagerCell != null) {
                                                                        id = R.id.simple_privacy;
                                                                        AccountItemLayout simplePrivacy = (AccountItemLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (simplePrivacy != null) {
                                                                            id = R.id.title_bar;
                                                                            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
                                                                            if (titleBar != null) {
                                                                                id = R.id.welcome_audio_setting;
                                                                                AccountItemLayout welcomeAudioSetting = (AccountItemLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (welcomeAudioSetting != null) {
                                                                                    // Reached only after all 18 lookups succeed; the
                                                                                    // arguments must stay in the constructor's parameter
                                                                                    // order, since most share a type and a swap would
                                                                                    // compile yet bind the wrong rows.
                                                                                    return new SettingsActivityBinding((ConstraintLayout) rootView, accountRevokePrivacy,
                                                                                            cellAbout, cellCleanCache, cellComplain, cellComplainEmail,
                                                                                            cellComplainNumber, cellFeedback, cellLiveAlert, cellPermissionManage,
                                                                                            cellPrivacyNote, cellRecommendConfig, cellServicePhone, cellThirdSdkList,
                                                                                            dialogManagerCell, homeFloatingManagerCell, simplePrivacy, titleBar,
                                                                                            welcomeAudioSetting);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Every failed check lands here, with id still set to the lookup that returned null.
            break missingId;
        }
        // getResourceName turns the int id into its package:type/entry name, so a missing
        // cell_feedback is reported by name rather than as a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container; use the
     * three-argument form when a parent is known.
     */
    @NonNull
    public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is called on parent
     * directly.
     */
    @NonNull
    public static SettingsActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with a fixed false lets the inflater build layout params from parent
        // without attaching, and makes inflate return the layout's own root rather than parent,
        // which is what bind has to receive.
        View root = inflater.inflate(R.layout.settings_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs whether or not the root was attached, so a layout missing a required view
        // throws here after the root may already be inside parent.
        return bind(root);
    }

    /**
     * Narrows the RootViewProvider getter's return type to ConstraintLayout, so callers need no
     * cast.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
