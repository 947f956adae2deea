/*
 * Inflates or wraps the study calendar dialog layout and exposes its ten child views as final
 * fields, from the chat and headmaster icons through the tab strip to the view pager. Both inflate
 * overloads end in bind, which looks up each child by ID below the root. It then either builds the
 * holder or throws an exception naming the first child it could not find. The root must be a
 * ConstraintLayout, and getRoot hands back that root as the view to host.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.google.android.material.tabs.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbStudyCalendarDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final View divideLine;

  @NonNull
  public final ImageView headmasterIcon;

  @NonNull
  public final RoundCornerButton newMsgCount;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ImageView teacherAvatar;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView teacherProject;

  @NonNull
  public final ShadowButton updateHint;

  @NonNull
  public final FbViewPager viewPager;

  public JpbStudyCalendarDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatIcon, @NonNull View divideLine, @NonNull ImageView headmasterIcon,
      @NonNull RoundCornerButton newMsgCount, @NonNull TabLayout tab,
      @NonNull ImageView teacherAvatar, @NonNull TextView teacherName,
      @NonNull TextView teacherProject, @NonNull ShadowButton updateHint,
      @NonNull FbViewPager viewPager) {
    this.rootView = rootView;
    this.chatIcon = chatIcon;
    this.divideLine = divideLine;
    this.headmasterIcon = headmasterIcon;
    this.newMsgCount = newMsgCount;
    this.tab = tab;
    this.teacherAvatar = teacherAvatar;
    this.teacherName = teacherName;
    this.teacherProject = teacherProject;
    this.updateHint = updateHint;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies RootViewProvider by returning the layout's top-level view, the one a dialog or
    // parent container should display.
    return rootView;
  }

  @NonNull
  public static JpbStudyCalendarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbStudyCalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attach false lets the parent supply layout params while inflate still
    // returns the layout's own root. Attaching inside inflate would return the parent instead,
    // which bind could not use.
    View root = inflater.inflate(R.layout.jpb_study_calendar_dialog, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbStudyCalendarDialogBinding bind(@NonNull View rootView) {
    // On a missing child, breaks out with id holding that child's ID.
    int id;
    // Lookups run in field order, so when several children are missing the message names the
    // earliest one, e.g. chat_icon rather than tab.
    missingId: {
      id = R.id.chat_icon;
      // findChildViewById searches only below rootView, not rootView itself. A view found under
      // the right ID but of another class fails the cast with ClassCastException instead of the
      // missing-view error.
      ImageView chatIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.headmaster_icon;
      ImageView headmasterIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headmasterIcon == null) {
        break missingId;
      }

      id = R.id.new_msg_count;
      RoundCornerButton newMsgCount = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (newMsgCount == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.teacher_avatar;
      ImageView teacherAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.teacher_project;
      TextView teacherProject = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherProject == null) {
        break missingId;
      }

      id = R.id.update_hint;
      ShadowButton updateHint = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (updateHint == null) {
        break missingId;
      }

      id = R.id.view_pager;
      FbViewPager viewPager = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new JpbStudyCalendarDialogBinding((ConstraintLayout) rootView, chatIcon, divideLine,
          headmasterIcon, newMsgCount, tab, teacherAvatar, teacherName, teacherProject, updateHint,
          viewPager);
    }
    // This line is reached only through a break. getResourceName turns the integer ID into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
