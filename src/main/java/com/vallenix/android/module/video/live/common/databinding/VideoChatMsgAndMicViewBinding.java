/*
 * Collects the views of the video_chat_msg_and_mic_view layout: a divider, the land online user
 * count text, a container, the ChatMsgFilterView, a TabLayout and a ViewPager. The layout is
 * inflated directly into a required parent, and that parent is what bind receives as its root.
 * bind looks up the six ids one after another and throws on the first one that is absent, so a
 * returned binding has every field set.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.module.video.live.common.R;
import com.vallenix.android.module.video.live.common.components.chat.ChatMsgFilterView;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoChatMsgAndMicViewBinding implements RootViewProvider {
  /**
   * Holds the parent passed to inflate, not a view from this layout, which is why its type is
   * plain View.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView landOnlineUserCount;

  @NonNull
  public final ConstraintLayout msgAndMicContainer;

  @NonNull
  public final ChatMsgFilterView msgFilterView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager msgAndMicViewPager;

  public VideoChatMsgAndMicViewBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull TextView landOnlineUserCount, @NonNull ConstraintLayout msgAndMicContainer,
      @NonNull ChatMsgFilterView msgFilterView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager msgAndMicViewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.landOnlineUserCount = landOnlineUserCount;
    this.msgAndMicContainer = msgAndMicContainer;
    this.msgFilterView = msgFilterView;
    this.tabLayout = tabLayout;
    this.msgAndMicViewPager = msgAndMicViewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChatMsgAndMicViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException whose message is "parent", before anything
    // is inflated.
    Objects.requireNonNull(parent, "parent");
    // Adds the layout's views under parent; the return value is ignored because an attaching
    // inflate returns parent itself.
    inflater.inflate(R.layout.video_chat_msg_and_mic_view, parent);
    // The lookups then search everything under parent, including any children it held before this
    // call.
    return bind(parent);
  }

  @NonNull
  public static VideoChatMsgAndMicViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.land_online_user_count;
      TextView landOnlineUserCount = ViewBindings.findChildViewById(rootView, id);
      if (landOnlineUserCount == null) {
        break missingId;
      }

      id = R.id.msg_and_mic_container;
      ConstraintLayout msgAndMicContainer = ViewBindings.findChildViewById(rootView, id);
      if (msgAndMicContainer == null) {
        break missingId;
      }

      id = R.id.msg_filter_view;
      ChatMsgFilterView msgFilterView = ViewBindings.findChildViewById(rootView, id);
      if (msgFilterView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The field name msgAndMicViewPager differs from the id viewMsgAndMicViewPager, so searching
      // the layout for the field name will not find the view.
      id = R.id.viewMsgAndMicViewPager;
      ViewPager msgAndMicViewPager = ViewBindings.findChildViewById(rootView, id);
      if (msgAndMicViewPager == null) {
        break missingId;
      }

      // All six views were found, so the constructor receives no nulls.
      return new VideoChatMsgAndMicViewBinding(rootView, divider, landOnlineUserCount,
          msgAndMicContainer, msgFilterView, tabLayout, msgAndMicViewPager);
    }
    // Builds the error from the id of the first failed lookup, for example msg_filter_view when
    // the divider, count and container exist but the filter view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
