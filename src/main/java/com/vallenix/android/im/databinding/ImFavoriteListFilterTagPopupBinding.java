/*
 * Gives typed access to the views of the im_favorite_list_filter_tag_popup layout: a title, a tag
 * FbFlowLayout, a ScrollView, and reset and confirm buttons in an action container. inflate
 * produces the root detached, adds it to a parent when asked and calls bind. bind looks up six
 * children by id in order and throws a NullPointerException naming the first absent one. The root
 * ShadowConstraintLayout is kept both as rootView and as popupLayout.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImFavoriteListFilterTagPopupBinding implements RootViewProvider {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final ShadowLinearLayout actionContainer;

  @NonNull
  public final ShadowButton confirm;

  @NonNull
  public final ShadowButton resetTag;

  @NonNull
  public final ShadowConstraintLayout popupLayout;

  @NonNull
  public final TextView tagFilterTitle;

  @NonNull
  public final FbFlowLayout tagList;

  @NonNull
  public final ScrollView tagListContainer;

  /**
   * Stores the eight references unchecked; bind passes the same object for rootView and
   * popupLayout.
   */
  public ImFavoriteListFilterTagPopupBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ShadowLinearLayout actionContainer, @NonNull ShadowButton confirm,
      @NonNull ShadowButton resetTag, @NonNull ShadowConstraintLayout popupLayout,
      @NonNull TextView tagFilterTitle, @NonNull FbFlowLayout tagList,
      @NonNull ScrollView tagListContainer) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.confirm = confirm;
    this.resetTag = resetTag;
    this.popupLayout = popupLayout;
    this.tagFilterTitle = tagFilterTitle;
    this.tagList = tagList;
    this.tagListContainer = tagListContainer;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFavoriteListFilterTagPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFavoriteListFilterTagPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent. Attaching is
    // then done by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.im_favorite_list_filter_tag_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFavoriteListFilterTagPopupBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports that exact view. If action_container,
    // confirm and reset_tag exist but tag_filter_title does not, the message names
    // tag_filter_title.
    int id;
    missingId: {
      id = R.id.action_container;
      ShadowLinearLayout actionContainer =
          (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.confirm;
      ShadowButton confirm = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.reset_tag;
      ShadowButton resetTag = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (resetTag == null) {
        break missingId;
      }

      // popupLayout is the root itself, so it is never looked up or reported missing. A root of
      // another type throws ClassCastException here, after the first three children have been
      // found.
      ShadowConstraintLayout popupLayout = (ShadowConstraintLayout) rootView;

      id = R.id.tag_filter_title;
      TextView tagFilterTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagFilterTitle == null) {
        break missingId;
      }

      id = R.id.tag_list;
      FbFlowLayout tagList = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      // tag_list is checked before tag_list_container, so if both are absent only tag_list is
      // named.
      id = R.id.tag_list_container;
      ScrollView tagListContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (tagListContainer == null) {
        break missingId;
      }

      return new ImFavoriteListFilterTagPopupBinding((ShadowConstraintLayout) rootView,
          actionContainer, confirm, resetTag, popupLayout, tagFilterTitle, tagList, tagListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
