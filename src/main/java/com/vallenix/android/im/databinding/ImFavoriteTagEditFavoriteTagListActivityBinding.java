/*
 * Holds typed references to the views of the tag-editing screen: a title, a close icon, a
 * background view, a description, an empty-state text, a scrollable tag flow list and an action
 * row with add and confirm buttons. Both inflate overloads end in bind, which resolves ten
 * required children by id in alphabetical id order. If any child is missing, bind throws
 * NullPointerException with the resource name of the first one not found. The root must be a
 * ConstraintLayout.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.im.R;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImFavoriteTagEditFavoriteTagListActivityBinding implements RootViewProvider {
  @NonNull
    public final ConstraintLayout root;

  @NonNull
    public final LinearLayout actionContainer;

  @NonNull
    public final ShadowButton addTag;

  /**
   * Filled from the view with id bg, not from an id named background.
   */
  @NonNull
    public final ShadowView background;

  @NonNull
    public final ImageView close;

  @NonNull
    public final ShadowButton confirm;

  @NonNull
    public final TextView emptyView;

  @NonNull
    public final TextView tagDesc;

  @NonNull
    public final FbFlowLayout tagList;

  /**
   * Filled from id tag_list_container, which is a separate id from tag_list; both views must
   * exist, and the flow list and its scroll view are bound independently.
   */
  @NonNull
    public final ScrollView tagListContainer;

  @NonNull
    public final TextView title;

  public ImFavoriteTagEditFavoriteTagListActivityBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout actionContainer, @NonNull ShadowButton addTag,
      @NonNull ShadowView background, @NonNull ImageView close, @NonNull ShadowButton confirm,
      @NonNull TextView emptyView, @NonNull TextView tagDesc, @NonNull FbFlowLayout tagList,
      @NonNull ScrollView tagListContainer, @NonNull TextView title) {
    this.root = root;
    this.actionContainer = actionContainer;
    this.addTag = addTag;
    this.background = background;
    this.close = close;
    this.confirm = confirm;
    this.emptyView = emptyView;
    this.tagDesc = tagDesc;
    this.tagList = tagList;
    this.tagListContainer = tagListContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImFavoriteTagEditFavoriteTagListActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFavoriteTagEditFavoriteTagListActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater derive layout params without attaching. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.im_favorite_tag_edit_favorite_tag_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFavoriteTagEditFavoriteTagListActivityBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break the error message names exactly the
    // view that was absent.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, from action_container through title, so with several
      // views missing only the earliest is reported.
      id = R.id.action_container;
      LinearLayout actionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.add_tag;
      ShadowButton addTag = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (addTag == null) {
        break missingId;
      }

      id = R.id.bg;
      ShadowView background = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      ShadowButton confirm = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.tag_desc;
      TextView tagDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagDesc == null) {
        break missingId;
      }

      id = R.id.tag_list;
      FbFlowLayout tagList = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.tag_list_container;
      ScrollView tagListContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (tagListContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every child cast above, and this root cast, throws ClassCastException if the layout
      // declares a different view type for that id.
      return new ImFavoriteTagEditFavoriteTagListActivityBinding((ConstraintLayout) rootView,
          actionContainer, addTag, background, close, confirm, emptyView, tagDesc, tagList,
          tagListContainer, title);
    }
    // Reached only through a break. getResourceName converts the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
