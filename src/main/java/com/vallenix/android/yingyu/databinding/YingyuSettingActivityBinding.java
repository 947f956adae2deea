/*
 * Wraps the settings screen layout in an object that holds a typed, non-null reference to each of
 * its required views. Callers either inflate the layout through one of the inflate overloads or
 * hand an already inflated root to bind; both paths end in bind, which looks up every view by id.
 * If any lookup fails, bind throws instead of returning a partly filled object, so every field of
 * a constructed instance refers to a live view. The root view is stored twice, as rootLayout and
 * rootContainer.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.common.ui.ProfileItem;
import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable holders: all fields are final and set once in the constructor, and
 * getRoot returns the outermost layout for use with setContentView or a parent container.
 */
public final class YingyuSettingActivityBinding implements RootViewProvider {
    /**
     * Same object as rootContainer; bind passes the cast root view for both parameters.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProfileItem aboutBtn;
    @NonNull
    public final ProfileItem cancelAccountBtn;
    @NonNull
    public final ProfileItem dialogManagerCell;
    @NonNull
    public final ProfileItem editPhoneBtn;
    @NonNull
    public final ProfileItem editPwdBtn;
    @NonNull
    public final ProfileItem homeFloatingManagerCell;
    /**
     * Unlike most entries, which are ProfileItem, this one is looked up and cast as a plain
     * TextView, so a ProfileItem placed under this id would fail the cast in bind.
     */
    @NonNull
    public final TextView logoutBtn;
    @NonNull
    public final ProfileItem msgNotifyBtn;
    @NonNull
    public final ProfileItem permissionManager;
    @NonNull
    public final ProfileItem personInfoList;
    @NonNull
    public final ProfileItem personalizedPushBtn;
    /**
     * Held as a plain View because bind does no cast on it, so any view type is accepted under
     * this id.
     */
    @NonNull
    public final View profileDivider;
    @NonNull
    public final ProfileItem revokePrivacy;
    /**
     * Not a separate child lookup: bind passes the root view itself here, so changes to
     * rootContainer also affect rootLayout.
     */
    @NonNull
    public final ConstraintLayout rootContainer;
    @NonNull
    public final ProfileItem simplePrivacy;
    @NonNull
    public final TextView themeLabel;
    @NonNull
    public final ConstraintLayout themePanel;
    @NonNull
    public final ImageView themeStatusView;
    @NonNull
    public final ProfileItem thirdSdkListBtn;
    /**
     * Filled from the layout id title, not from an id named after this field.
     */
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ProfileItem welcomeAudioSetting;

    /**
     * Stores the arguments without any checks; the non-null guarantee comes from bind, which calls
     * this only after every lookup has succeeded. Argument order must match the parameter list
     * exactly, since several parameters share a type and a swap would still compile.
     */
    public YingyuSettingActivityBinding(@NonNull ConstraintLayout rootLayout, @NonNull ProfileItem aboutBtn,
            @NonNull ProfileItem cancelAccountBtn, @NonNull ProfileItem dialogManagerCell,
            @NonNull ProfileItem editPhoneBtn, @NonNull ProfileItem editPwdBtn,
            @NonNull ProfileItem homeFloatingManagerCell, @NonNull TextView logoutBtn,
            @NonNull ProfileItem msgNotifyBtn, @NonNull ProfileItem permissionManager,
            @NonNull ProfileItem personInfoList, @NonNull ProfileItem personalizedPushBtn,
            @NonNull View profileDivider, @NonNull ProfileItem revokePrivacy,
            @NonNull ConstraintLayout rootContainer, @NonNull ProfileItem simplePrivacy,
            @NonNull TextView themeLabel, @NonNull ConstraintLayout themePanel,
            @NonNull ImageView themeStatusView, @NonNull ProfileItem thirdSdkListBtn,
            @NonNull TextView titleLabel, @NonNull TitleBar titleBar,
            @NonNull ProfileItem welcomeAudioSetting) {
        this.rootLayout = rootLayout;
        this.aboutBtn = aboutBtn;
        this.cancelAccountBtn = cancelAccountBtn;
        this.dialogManagerCell = dialogManagerCell;
        this.editPhoneBtn = editPhoneBtn;
        this.editPwdBtn = editPwdBtn;
        this.homeFloatingManagerCell = homeFloatingManagerCell;
        this.logoutBtn = logoutBtn;
        this.msgNotifyBtn = msgNotifyBtn;
        this.permissionManager = permissionManager;
        this.personInfoList = personInfoList;
        this.personalizedPushBtn = personalizedPushBtn;
        this.profileDivider = profileDivider;
        this.revokePrivacy = revokePrivacy;
        this.rootContainer = rootContainer;
        this.simplePrivacy = simplePrivacy;
        this.themeLabel = themeLabel;
        this.themePanel = themePanel;
        this.themeStatusView = themeStatusView;
        this.thirdSdkListBtn = thirdSdkListBtn;
        this.titleLabel = titleLabel;
        this.titleBar = titleBar;
        this.welcomeAudioSetting = welcomeAudioSetting;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that bind received, cast to ConstraintLayout.
        return rootLayout;
    }

    @NonNull
    public static YingyuSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters on the root are not resolved against any
        // container until the caller attaches it.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * view.
     */
    @NonNull
    public static YingyuSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout parameters for
        // the parent type while still returning the inflated root itself; with attach set to true,
        // LayoutInflater would return the parent instead, and bind would then search the wrong
        // view.
        View root = inflater.inflate(R.layout.yingyu_setting_activity, parent, false);
        // Attaching by hand after inflation keeps root pointing at the layout's own top view,
        // whatever the parent is.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view in a fixed order and returns a filled binding, or throws naming
     * the first id in that order that is absent. rootView must be a ConstraintLayout, or the cast
     * later in the block throws ClassCastException.
     */
    @NonNull
    public static YingyuSettingActivityBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        // Each failed lookup breaks out of this block and skips the return, so control only
        // reaches the code after the block when a view is missing.
        missingId: {
            // The id is stored before each lookup so the error path can report exactly which one
            // failed; findChildViewById searches the descendants of rootView.
            id = R.id.about_btn;
            ProfileItem aboutBtn = (ProfileItem) ViewBindings.findChildViewById(rootView, id);
            if (aboutBtn == null) {
                break missingId;
            }
            id = R.id.cancel_account_btn;
            ProfileItem cancelAccountBtn = (ProfileItem) ViewBindings.findChildViewById(rootView, id);
            if (cancelAccountBtn == null) {
                break missingId;
            }
            id = R.id.dialog_manager_cell;
            ProfileItem dialogManagerCell = (ProfileItem) ViewBindings.findChildViewById(rootView, id);
            if (dialogManagerCell == null) {
                break missingId;
            }
            id = R.id.edit_phone_btn;
            ProfileItem editPhoneBtn = (ProfileItem) ViewBindings.findChildViewById(rootView, id);
            if (editPhoneBtn == null) {
                break missingId;
            }
            id = R.id.edit_pwd_btn;
            ProfileItem editPwdBtn = (ProfileItem) ViewBindings.findChildViewById(rootView, id);
            if (editPwdBtn == null) {
                break missingId;
            }
            id = R.id.home_floating_manager_cell;
            ProfileItem homeFloatingManagerCell = (ProfileItem) ViewBindings.findChildViewById(rootView, id);
            if (homeFloatingManagerCell == null) {
                break missingId;
            }
            id = R.id.logout_btn;
            TextView logoutBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (logoutBtn == null) {
                break missingId;
            }
            id = R.id.msg_notify_btn;
            ProfileItem msgNotifyBtn = (ProfileItem) ViewBindings.findChildViewById(rootView, id);
            if (msgNotifyBtn == null) {
                break missingId;
            }
            id = R.id.permission_manager;
            ProfileItem permissionManager = (ProfileItem) ViewBindings.findChildViewById(rootView, id);
            if (permissionManager == null) {
                break missingId;
            }
            id = R.id.person_info_list;
            ProfileItem personInfoList = (ProfileItem) ViewBindings.findChildViewById(rootView, id);
            if (personInfoList == null) {
                break missingId;
            }
            id = R.id.personalized_push_btn;
            ProfileItem personalizedPushBtn = (ProfileItem) ViewBindings.findChildViewById(rootView, id);
            if (personalizedPushBtn == null) {
                break missingId;
            }
            id = R.id.profileDivider;
            View profileDivider = ViewBindings.findChildViewById(rootView, id);
            if (profileDivider == null) {
                break missingId;
            }
            id = R.id.revoke_privacy;
            ProfileItem revokePrivacy = (ProfileItem) ViewBindings.findChildViewById(rootView, id);
            if (revokePrivacy == null) {
                break missingId;
            }
            // The root view itself is also exposed as a field.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.simple_privacy;
            ProfileItem simplePrivacy = (ProfileItem) ViewBindings.findChildViewById(rootView, id);
            if (simplePrivacy == null) {
                break missingId;
            }
            id = R.id.themeLabel;
            TextView themeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (themeLabel == null) {
                break missingId;
            }
            id = R.id.themePanel;
            ConstraintLayout themePanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (themePanel == null) {
                break missingId;
            }
            id = R.id.themeStatusView;
            ImageView themeStatusView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (themeStatusView == null) {
                break missingId;
            }
            id = R.id.third_sdk_list_btn;
            ProfileItem thirdSdkListBtn = (ProfileItem) ViewBindings.findChildViewById(rootView, id);
            if (thirdSdkListBtn == null) {
                break missingId;
            }
            // Looks up the layout id title; the result becomes the titleLabel field.
            id = R.id.title;
            TextView titleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }
            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.welcome_audio_setting;
            ProfileItem welcomeAudioSetting = (ProfileItem) ViewBindings.findChildViewById(rootView, id);
            if (welcomeAudioSetting == null) {
                break missingId;
            }

            // root fills both the rootLayout and the rootContainer positions.
            return new YingyuSettingActivityBinding(root, aboutBtn,
                    cancelAccountBtn, dialogManagerCell, editPhoneBtn, editPwdBtn,
                    homeFloatingManagerCell, logoutBtn, msgNotifyBtn, permissionManager,
                    personInfoList, personalizedPushBtn, profileDivider, revokePrivacy,
                    root, simplePrivacy, themeLabel, themePanel, themeStatusView,
                    thirdSdkListBtn, titleLabel, titleBar,
                    welcomeAudioSetting);
        }
        // Reached only through a break. The numeric id is turned back into its resource name, such
        // as package:id/cancel_account_btn when about_btn was found but cancel_account_btn was
        // not.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carrying the resource name is thrown rather than returning a
        // binding that has a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
