/*
 * Holds typed references to the views of the moment_notify_setting_activity layout, so callers do
 * not have to look them up again by id. Both inflate overloads end in bind, and a caller can also
 * pass an already inflated root to bind directly. bind resolves each required child by id, casts
 * it to its declared class and passes all of them to the constructor, which only stores them. If
 * any id is absent, no binding is built and a NullPointerException naming that id's resource is
 * thrown.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.SwitchView;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.ui.selectable.SelectableGroup;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so an instance never changes which views
 * it points at after bind has returned it.
 */
public final class MomentNotifySettingActivityBinding implements RootViewProvider {
    /**
     * This is the same object that was passed to bind, cast to ConstraintLayout, so a layout whose
     * top view is another class makes bind fail with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout root;
    /**
     * The three divider fields and sameMajorDivider are typed plain View, so bind takes them
     * without a cast and accepts any view class under those ids.
     */
    @NonNull
    public final View dividerExamType;
    @NonNull
    public final View dividerPersonalNotify;
    @NonNull
    public final View dividerTime;
    /**
     * bind casts the view found under exam_type_group to SelectableGroup, so a layout that puts
     * another class there fails with ClassCastException rather than with the missing-view
     * exception.
     */
    @NonNull
    public final SelectableGroup examTypeGroup;
    @NonNull
    public final TextView examTypeTitle;
    @NonNull
    public final SwitchView favoriteExamSwitch;
    @NonNull
    public final TextView favoriteExamTitle;
    @NonNull
    public final ShadowButton grantPermission;
    @NonNull
    public final ConstraintLayout grantPermissionContainer;
    @NonNull
    public final ImageView notifyRing;
    @NonNull
    public final TextView permissionTipDesc;
    @NonNull
    public final TextView permissionTipTitle;
    @NonNull
    public final SwitchView personalNotifySwitch;
    @NonNull
    public final TextView personalNotifyTitle;
    /**
     * The type is RadioGroup, whatever the name suggests, because bind casts the view under
     * same_major_content_container to RadioGroup.
     */
    @NonNull
    public final RadioGroup sameMajorContentContainer;
    @NonNull
    public final TextView sameMajorDesc;
    @NonNull
    public final View sameMajorDivider;
    @NonNull
    public final RadioButton sameMajorNo;
    @NonNull
    public final TextView sameMajorTitle;
    @NonNull
    public final RadioButton sameMajorYes;
    @NonNull
    public final ConstraintLayout settingContentContainer;
    /**
     * time1 to time4 are four separate RadioButton fields, and timeGroup1 and timeGroup2 are two
     * separate RadioGroups; which buttons sit in which group is decided by the layout, not
     * recorded here.
     */
    @NonNull
    public final RadioButton time1;
    @NonNull
    public final RadioButton time2;
    @NonNull
    public final RadioButton time3;
    @NonNull
    public final RadioButton time4;
    @NonNull
    public final LinearLayout timeContentContainer;
    @NonNull
    public final RadioGroup timeGroup1;
    @NonNull
    public final RadioGroup timeGroup2;
    @NonNull
    public final TextView timeTitle;
    @NonNull
    public final TextView timeTitleDesc;
    /**
     * Resolved last in bind, so a layout that lacks only the title bar still runs all thirty
     * earlier lookups before it fails.
     */
    @NonNull
    public final TitleBar titleBar;

    /**
     * Arguments are positional, and many share a type (fifteen TextViews, six RadioButtons and
     * four plain Views). The call in bind must follow exactly this order, because swapping two
     * TextViews still compiles but binds the wrong views.
     */
    public MomentNotifySettingActivityBinding(@NonNull ConstraintLayout root,
            @NonNull View dividerExamType, @NonNull View dividerPersonalNotify,
            @NonNull View dividerTime, @NonNull SelectableGroup examTypeGroup,
            @NonNull TextView examTypeTitle, @NonNull SwitchView favoriteExamSwitch,
            @NonNull TextView favoriteExamTitle, @NonNull ShadowButton grantPermission,
            @NonNull ConstraintLayout grantPermissionContainer,
            @NonNull ImageView notifyRing, @NonNull TextView permissionTipDesc,
            @NonNull TextView permissionTipTitle, @NonNull SwitchView personalNotifySwitch,
            @NonNull TextView personalNotifyTitle,
            @NonNull RadioGroup sameMajorContentContainer, @NonNull TextView sameMajorDesc,
            @NonNull View sameMajorDivider, @NonNull RadioButton sameMajorNo,
            @NonNull TextView sameMajorTitle, @NonNull RadioButton sameMajorYes,
            @NonNull ConstraintLayout settingContentContainer, @NonNull RadioButton time1,
            @NonNull RadioButton time2, @NonNull RadioButton time3, @NonNull RadioButton time4,
            @NonNull LinearLayout timeContentContainer, @NonNull RadioGroup timeGroup1,
            @NonNull RadioGroup timeGroup2, @NonNull TextView timeTitle,
            @NonNull TextView timeTitleDesc, @NonNull TitleBar titleBar) {
        // Arguments are stored as given, without checks; the @NonNull annotations are not enforced
        // at runtime, so the non-null guarantee comes from bind's lookups.
        this.root = root;
        this.dividerExamType = dividerExamType;
        this.dividerPersonalNotify = dividerPersonalNotify;
        this.dividerTime = dividerTime;
        this.examTypeGroup = examTypeGroup;
        this.examTypeTitle = examTypeTitle;
        this.favoriteExamSwitch = favoriteExamSwitch;
        this.favoriteExamTitle = favoriteExamTitle;
        this.grantPermission = grantPermission;
        this.grantPermissionContainer = grantPermissionContainer;
        this.notifyRing = notifyRing;
        this.permissionTipDesc = permissionTipDesc;
        this.permissionTipTitle = permissionTipTitle;
        this.personalNotifySwitch = personalNotifySwitch;
        this.personalNotifyTitle = personalNotifyTitle;
        this.sameMajorContentContainer = sameMajorContentContainer;
        this.sameMajorDesc = sameMajorDesc;
        this.sameMajorDivider = sameMajorDivider;
        this.sameMajorNo = sameMajorNo;
        this.sameMajorTitle = sameMajorTitle;
        this.sameMajorYes = sameMajorYes;
        this.settingContentContainer = settingContentContainer;
        this.time1 = time1;
        this.time2 = time2;
        this.time3 = time3;
        this.time4 = time4;
        this.timeContentContainer = timeContentContainer;
        this.timeGroup1 = timeGroup1;
        this.timeGroup2 = timeGroup2;
        this.timeTitle = timeTitle;
        this.timeTitleDesc = timeTitleDesc;
        this.titleBar = titleBar;
    }

    /**
     * Returns the stored root, which is the very view bind received, with no lookup.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Delegates with a null parent and false, so the returned root is detached; with no parent,
     * LayoutInflater builds no layout params from the root's layout attributes.
     */
    @NonNull
    public static MomentNotifySettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because parent.addView is then called; true
     * with a null parent throws NullPointerException.
     */
    @NonNull
    public static MomentNotifySettingActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater size the root for that parent type while
        // attachment stays here; the call returns the layout's own root, not the parent, which is
        // what bind needs.
        View root = inflater.inflate(R.layout.moment_notify_setting_activity, parent, false);
        // The root is attached before bind runs, so if bind then throws, the root stays added to
        // the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Performs no inflation and works on any view whose subtree holds these ids; for example, a
     * root from an unrelated layout fails at the first lookup and the message names
     * divider_exam_type.
     */
    @NonNull
    public static MomentNotifySettingActivityBinding bind(@NonNull View rootView) {
        // Left unassigned on purpose: every break comes right after an assignment, so on the
        // failure path id holds the id of the lookup that returned null.
        int id;
        // Breaking out of this labeled block skips the return; the block only ends normally by
        // returning, so the code after it runs only when a view is missing.
        missingId: {
            // Lookups run in alphabetical order of the id names. When several views are missing,
            // the first in that order is reported; with both divider_time and title_bar missing,
            // the message names divider_time.
            id = R.id.divider_exam_type;
            // findChildViewById returns null when no view under rootView has this id, and null
            // sends control to the error path instead of to the next lookup.
            View dividerExamType = ViewBindings.findChildViewById(rootView, id);
            if (dividerExamType == null) {
                break missingId;
            }

            id = R.id.divider_personal_notify;
            View dividerPersonalNotify = ViewBindings.findChildViewById(rootView, id);
            if (dividerPersonalNotify == null) {
                break missingId;
            }

            id = R.id.divider_time;
            View dividerTime = ViewBindings.findChildViewById(rootView, id);
            if (dividerTime == null) {
                break missingId;
            }

            id = R.id.exam_type_group;
            // The cast comes before the null check because casting null is allowed; a view of the
            // wrong class throws ClassCastException here instead of reaching the missing-view
            // message.
            SelectableGroup examTypeGroup = (SelectableGroup) ViewBindings.findChildViewById(rootView, id);
            if (examTypeGroup == null) {
                break missingId;
            }

            id = R.id.exam_type_title;
            TextView examTypeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (examTypeTitle == null) {
                break missingId;
            }

            id = R.id.favorite_exam_switch;
            SwitchView favoriteExamSwitch = (SwitchView) ViewBindings.findChildViewById(rootView, id);
            if (favoriteExamSwitch == null) {
                break missingId;
            }

            id = R.id.favorite_exam_title;
            TextView favoriteExamTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (favoriteExamTitle == null) {
                break missingId;
            }

            id = R.id.grant_permission;
            ShadowButton grantPermission = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (grantPermission == null) {
                break missingId;
            }

            id = R.id.grant_permission_container;
            ConstraintLayout grantPermissionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (grantPermissionContainer == null) {
                break missingId;
            }

            id = R.id.notify_ring;
            ImageView notifyRing = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (notifyRing == null) {
                break missingId;
            }

            id = R.id.permission_tip_desc;
            TextView permissionTipDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (permissionTipDesc == null) {
                break missingId;
            }

            id = R.id.permission_tip_title;
            TextView permissionTipTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (permissionTipTitle == null) {
                break missingId;
            }

            id = R.id.personal_notify_switch;
            SwitchView personalNotifySwitch = (SwitchView) ViewBindings.findChildViewById(rootView, id);
            if (personalNotifySwitch == null) {
                break missingId;
            }

            id = R.id.personal_notify_title;
            TextView personalNotifyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (personalNotifyTitle == null) {
                break missingId;
            }

            id = R.id.same_major_content_container;
            RadioGroup sameMajorContentContainer = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (sameMajorContentContainer == null) {
                break missingId;
            }

            id = R.id.same_major_desc;
            TextView sameMajorDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sameMajorDesc == null) {
                break missingId;
            }

            id = R.id.same_major_divider;
            View sameMajorDivider = ViewBindings.findChildViewById(rootView, id);
            if (sameMajorDivider == null) {
                break missingId;
            }

            id = R.id.same_major_no;
            RadioButton sameMajorNo = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (sameMajorNo == null) {
                break missingId;
            }

            id = R.id.same_major_title;
            TextView sameMajorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sameMajorTitle == null) {
                break missingId;
            }

            id = R.id.same_major_yes;
            RadioButton sameMajorYes = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (sameMajorYes == null) {
                break missingId;
            }

            id = R.id.setting_content_container;
            ConstraintLayout settingContentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (settingContentContainer == null) {
                break missingId;
            }

            id = R.id.time1;
            RadioButton time1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (time1 == null) {
                break missingId;
            }

            id = R.id.time2;
            RadioButton time2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (time2 == null) {
                break missingId;
            }

            id = R.id.time3;
            RadioButton time3 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (time3 == null) {
                break missingId;
            }

            id = R.id.time4;
            RadioButton time4 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (time4 == null) {
                break missingId;
            }

            id = R.id.time_content_container;
            LinearLayout timeContentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (timeContentContainer == null) {
                break missingId;
            }

            id = R.id.time_group1;
            RadioGroup timeGroup1 = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (timeGroup1 == null) {
                break missingId;
            }

            id = R.id.time_group2;
            RadioGroup timeGroup2 = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (timeGroup2 == null) {
                break missingId;
            }

            id = R.id.time_title;
            TextView timeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeTitle == null) {
                break missingId;
            }

            id = R.id.time_title_desc;
            TextView timeTitleDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeTitleDesc == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when all thirty-one lookups succeed. rootView is cast only at this
            // point, so a root of the wrong class fails after every child has been found.
            return new MomentNotifySettingActivityBinding((ConstraintLayout) rootView,
                    dividerExamType, dividerPersonalNotify, dividerTime, examTypeGroup,
                    examTypeTitle, favoriteExamSwitch, favoriteExamTitle, grantPermission,
                    grantPermissionContainer, notifyRing, permissionTipDesc, permissionTipTitle,
                    personalNotifySwitch, personalNotifyTitle, sameMajorContentContainer,
                    sameMajorDesc, sameMajorDivider, sameMajorNo, sameMajorTitle, sameMajorYes,
                    settingContentContainer, time1, time2, time3, time4, timeContentContainer,
                    timeGroup1, timeGroup2, timeTitle, timeTitleDesc, titleBar);
        }
        // getResourceName turns the numeric id into its full resource name, so the message tells
        // which view is missing instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws instead of returning null, so callers of bind or inflate never receive
        // a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
