/*
 * Binds the group settings layout to typed fields: a LinearLayout root, seven ProfileItem rows, a
 * GroupNameItemView and a quit TextView. inflate creates the tree and hands its root to bind. bind
 * looks up nine children by id in a fixed order and constructs the binding only when all of them
 * are present. The root is kept in rootLayout, and getRoot returns that field.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.common.ui.ProfileItem;
import com.vallenix.android.im.R;
import com.vallenix.android.im.group.profile.GroupNameItemView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the LinearLayout root and the rows of R.layout.activity_group_chat_setting, the group
 * settings screen.
 */
public final class ActivityGroupChatSettingBinding implements RootViewProvider {
  /**
   * The layout root itself, passed in by bind rather than looked up as a child.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ProfileItem member;

  @NonNull
  public final ProfileItem setAllShutUp;

  @NonNull
  public final GroupNameItemView groupName;

  @NonNull
  public final ProfileItem groupNotice;

  @NonNull
  public final ProfileItem groupFile;

  @NonNull
  public final ProfileItem groupLeave;

  @NonNull
  public final ProfileItem groupFeedback;

  @NonNull
  public final ProfileItem groupBirthday;

  @NonNull
  public final TextView quitGroupBtn;

  public ActivityGroupChatSettingBinding(@NonNull LinearLayout rootLayout,
      @NonNull ProfileItem member,
      @NonNull ProfileItem setAllShutUp,
      @NonNull GroupNameItemView groupName,
      @NonNull ProfileItem groupNotice,
      @NonNull ProfileItem groupFile,
      @NonNull ProfileItem groupLeave,
      @NonNull ProfileItem groupFeedback,
      @NonNull ProfileItem groupBirthday,
      @NonNull TextView quitGroupBtn) {
    this.rootLayout = rootLayout;
    this.member = member;
    this.setAllShutUp = setAllShutUp;
    this.groupName = groupName;
    this.groupNotice = groupNotice;
    this.groupFile = groupFile;
    this.groupLeave = groupLeave;
    this.groupFeedback = groupFeedback;
    this.groupBirthday = groupBirthday;
    this.quitGroupBtn = quitGroupBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityGroupChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_group_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatSettingBinding bind(@NonNull View rootView) {
    // Holds the id of the view being sought. The labelled block sets it before each lookup, so the
    // error after a break can name that view.
    int id;
    missingId: {
      id = R.id.member;
      // Each cast assumes the view with this id has the declared class; any other class throws
      // ClassCastException rather than the missing-view error.
      ProfileItem member = (ProfileItem) ViewBindings.findChildViewById(rootView, id);
      if (member == null) {
        break missingId;
      }

      id = R.id.set_all_shut_up;
      ProfileItem setAllShutUp = (ProfileItem) ViewBindings.findChildViewById(rootView, id);
      if (setAllShutUp == null) {
        break missingId;
      }

      id = R.id.group_name;
      // group_name is the one row typed as GroupNameItemView rather than ProfileItem.
      GroupNameItemView groupName = (GroupNameItemView) ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_notice;
      ProfileItem groupNotice = (ProfileItem) ViewBindings.findChildViewById(rootView, id);
      if (groupNotice == null) {
        break missingId;
      }

      id = R.id.group_file;
      ProfileItem groupFile = (ProfileItem) ViewBindings.findChildViewById(rootView, id);
      if (groupFile == null) {
        break missingId;
      }

      id = R.id.group_leave;
      ProfileItem groupLeave = (ProfileItem) ViewBindings.findChildViewById(rootView, id);
      if (groupLeave == null) {
        break missingId;
      }

      id = R.id.group_feedback;
      ProfileItem groupFeedback = (ProfileItem) ViewBindings.findChildViewById(rootView, id);
      if (groupFeedback == null) {
        break missingId;
      }

      id = R.id.group_birthday;
      ProfileItem groupBirthday = (ProfileItem) ViewBindings.findChildViewById(rootView, id);
      if (groupBirthday == null) {
        break missingId;
      }

      id = R.id.quit_group_btn;
      TextView quitGroupBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quitGroupBtn == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; swapping two ProfileItem arguments would still
      // compile but bind rows to the wrong fields.
      return new ActivityGroupChatSettingBinding((LinearLayout) rootView, member, setAllShutUp, groupName, groupNotice, groupFile, groupLeave, groupFeedback, groupBirthday, quitGroupBtn);
    }
    // Example: a layout lacking group_feedback stops at that lookup, so the message ends in
    // id/group_feedback and the later rows are never sought.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
