/*
 * Binds the setting_about_activity layout to typed fields: the root plus seventeen child views.
 * inflate creates the tree from the layout and hands it to bind. bind checks the required IDs one
 * after another and either builds the object or throws, naming the first ID it did not find. Many
 * fields share a type: six are AccountItemLayout rows and nine are TextView fields. What each of
 * them refers to therefore depends only on the ID it was looked up by. Apart from the final
 * references set in the constructor, nothing is stored.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.setting.R;
import com.vallenix.android.setting.account.AccountItemLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SettingAboutActivityBinding implements RootViewProvider {
    /**
     * The top of the tree and the value of getRoot. It is the view bind was given, cast to
     * ConstraintLayout, and is not found by ID.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView aboutCopyright;
    @NonNull
    public final ImageView aboutLogo;
    @NonNull
    public final AccountItemLayout agreement;
    @NonNull
    public final TextView appNameText;
    @NonNull
    public final TextView appVersion;
    @NonNull
    public final TextView complainEmail;
    @NonNull
    public final TextView complainPhone;
    @NonNull
    public final AccountItemLayout episodeTest;
    @NonNull
    public final TextView icp;
    @NonNull
    public final AccountItemLayout instruction;
    @NonNull
    public final AccountItemLayout legal;
    @NonNull
    public final TextView officialWeibo;
    @NonNull
    public final TextView officialWeixin;
    @NonNull
    public final AccountItemLayout privacy;
    @NonNull
    public final TextView textPhoneNumber;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final AccountItemLayout updateVersion;

    /**
     * The constructor is public, so code could build a binding from views it found itself. Only
     * bind ensures that every argument comes from the same root and was checked for null.
     */
    public SettingAboutActivityBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull TextView aboutCopyright,
                                        @NonNull ImageView aboutLogo,
                                        @NonNull AccountItemLayout agreement,
                                        @NonNull TextView appNameText,
                                        @NonNull TextView appVersion,
                                        @NonNull TextView complainEmail,
                                        @NonNull TextView complainPhone,
                                        @NonNull AccountItemLayout episodeTest,
                                        @NonNull TextView icp,
                                        @NonNull AccountItemLayout instruction,
                                        @NonNull AccountItemLayout legal,
                                        @NonNull TextView officialWeibo,
                                        @NonNull TextView officialWeixin,
                                        @NonNull AccountItemLayout privacy,
                                        @NonNull TextView textPhoneNumber,
                                        @NonNull TitleBar titleBar,
                                        @NonNull AccountItemLayout updateVersion) {
        this.rootView = rootView;
        this.aboutCopyright = aboutCopyright;
        this.aboutLogo = aboutLogo;
        this.agreement = agreement;
        this.appNameText = appNameText;
        this.appVersion = appVersion;
        this.complainEmail = complainEmail;
        this.complainPhone = complainPhone;
        this.episodeTest = episodeTest;
        this.icp = icp;
        this.instruction = instruction;
        this.legal = legal;
        this.officialWeibo = officialWeibo;
        this.officialWeixin = officialWeixin;
        this.privacy = privacy;
        this.textPhoneNumber = textPhoneNumber;
        this.titleBar = titleBar;
        this.updateVersion = updateVersion;
    }

    /**
     * Returns the same ConstraintLayout stored at construction; no new lookup or inflation
     * happens.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Use this form when the caller places the root itself later, for example as a screen's
     * content view.
     */
    @NonNull
    public static SettingAboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingAboutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the root here; a non-null parent only supplies layout params
        // for it.
        View root = inflater.inflate(R.layout.setting_about_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If attachToParent was true, the root is already inside parent when bind throws for a
        // missing ID, so a failed bind can leave a half-bound view in the container.
        return bind(root);
    }

    /**
     * Requires the root of a setting_about_activity tree. The lookups run in the order written,
     * and the first missing ID decides which name the exception reports.
     */
    @NonNull
    public static SettingAboutActivityBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup that finds nothing breaks to the same exit, so only one error path exists
        // below.
        missingId: {
            id = R.id.about_copyright;
            TextView aboutCopyright = ViewBindings.findChildViewById(rootView, id);
            if (aboutCopyright == null) {
                break missingId;
            }

            id = R.id.about_logo;
            ImageView aboutLogo = ViewBindings.findChildViewById(rootView, id);
            if (aboutLogo == null) {
                break missingId;
            }

            id = R.id.agreement;
            AccountItemLayout agreement = ViewBindings.findChildViewById(rootView, id);
            if (agreement == null) {
                break missingId;
            }

            id = R.id.app_name_text;
            TextView appNameText = ViewBindings.findChildViewById(rootView, id);
            if (appNameText == null) {
                break missingId;
            }

            id = R.id.app_version;
            TextView appVersion = ViewBindings.findChildViewById(rootView, id);
            if (appVersion == null) {
                break missingId;
            }

            id = R.id.complain_email;
            TextView complainEmail = ViewBindings.findChildViewById(rootView, id);
            if (complainEmail == null) {
                break missingId;
            }

            id = R.id.complain_phone;
            TextView complainPhone = ViewBindings.findChildViewById(rootView, id);
            if (complainPhone == null) {
                break missingId;
            }

            id = R.id.episode_test;
            AccountItemLayout episodeTest = ViewBindings.findChildViewById(rootView, id);
            if (episodeTest == null) {
                break missingId;
            }

            id = R.id.icp;
            TextView icp = ViewBindings.findChildViewById(rootView, id);
            if (icp == null) {
                break missingId;
            }

            id = R.id.instruction;
            AccountItemLayout instruction = ViewBindings.findChildViewById(rootView, id);
            if (instruction == null) {
                break missingId;
            }

            id = R.id.legal;
            AccountItemLayout legal = ViewBindings.findChildViewById(rootView, id);
            if (legal == null) {
                break missingId;
            }

            id = R.id.official_weibo;
            TextView officialWeibo = ViewBindings.findChildViewById(rootView, id);
            if (officialWeibo == null) {
                break missingId;
            }

            id = R.id.official_weixin;
            TextView officialWeixin = ViewBindings.findChildViewById(rootView, id);
            if (officialWeixin == null) {
                break missingId;
            }

            id = R.id.privacy;
            AccountItemLayout privacy = ViewBindings.findChildViewById(rootView, id);
            if (privacy == null) {
                break missingId;
            }

            id = R.id.text_phone_number;
            TextView textPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (textPhoneNumber == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // findChildViewById returns an unchecked generic type. A view that has the title_bar
            // ID but is not a TitleBar therefore throws ClassCastException at this assignment, not
            // the missing-view exception.
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.update_version;
            AccountItemLayout updateVersion = ViewBindings.findChildViewById(rootView, id);
            if (updateVersion == null) {
                break missingId;
            }

            // Only reached when none of the seventeen lookups broke out. The root is cast here, at
            // the last step, so a root that is not a ConstraintLayout fails only after all the IDs
            // have been checked.
            return new SettingAboutActivityBinding((ConstraintLayout) rootView, aboutCopyright,
                    aboutLogo, agreement, appNameText, appVersion, complainEmail, complainPhone,
                    episodeTest, icp, instruction, legal, officialWeibo, officialWeixin, privacy,
                    textPhoneNumber, titleBar, updateVersion);
        }
        // Turns the numeric ID into its resource name for the message. getResourceName throws
        // Resources.NotFoundException if the ID has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, when the privacy row is absent but everything before it is found, the
        // message ends with package:id/privacy.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
