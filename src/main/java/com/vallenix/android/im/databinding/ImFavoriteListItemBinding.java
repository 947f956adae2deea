/*
 * Holds typed references to the views of an inflated favorite list item: an action icon, an
 * avatar, name, tag and time text views, and a nested binding for the content area. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order and throws
 * NullPointerException naming the first id it cannot find. The content area is handed to
 * ImFavoriteListItemFavoriteContentBinding.bind, so a view missing inside it makes that call fail
 * instead.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImFavoriteListItemBinding implements RootViewProvider {
  @NonNull
    public final ShadowConstraintLayout root;

  @NonNull
    public final ImageView actionIcon;

  @NonNull
    public final ImageView avatar;

  @NonNull
    public final ImFavoriteListItemFavoriteContentBinding content;

  @NonNull
    public final TextView showName;

  @NonNull
    public final TextView tagText;

  @NonNull
    public final TextView time;

  public ImFavoriteListItemBinding(@NonNull ShadowConstraintLayout root,
      @NonNull ImageView actionIcon, @NonNull ImageView avatar,
      @NonNull ImFavoriteListItemFavoriteContentBinding content, @NonNull TextView showName,
      @NonNull TextView tagText, @NonNull TextView time) {
    this.root = root;
    this.actionIcon = actionIcon;
    this.avatar = avatar;
    this.content = content;
    this.showName = showName;
    this.tagText = tagText;
    this.time = time;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImFavoriteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFavoriteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params suited to
    // parent's type, and attaching is done separately below. With attachToParent true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.im_favorite_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFavoriteListItemBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    // The label missingId is separate from the local String of the same name declared after the
    // block.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, so when several views are missing only the
      // first in this order is reported.
      id = R.id.action_icon;
      ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content_container;
      View contentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerView == null) {
        break missingId;
      }
      // Runs only once the container exists. If one of its children is missing, the exception from
      // this call escapes directly and names the nested id, because id here still holds
      // content_container.
      ImFavoriteListItemFavoriteContentBinding content = ImFavoriteListItemFavoriteContentBinding.bind(contentContainerView);

      id = R.id.show_name;
      TextView showName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showName == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ShadowConstraintLayout; each child cast above does the same for its own type.
      return new ImFavoriteListItemBinding((ShadowConstraintLayout) rootView, actionIcon, avatar,
          content, showName, tagText, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
