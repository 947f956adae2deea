/*
 * Gives typed access to the ten child views of the row inflated from
 * R.layout.im_chat_search_qa_item. inflate creates the row and forwards its root to bind, which
 * checks the children in a fixed order. bind stops at the first absent child with an exception
 * naming its id. A successful bind hands every view to the constructor, so no field of a returned
 * binding is null and all of them live under getRoot.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.im.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImChatSearchQaItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ShadowView contentBg;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final TextView contentTime;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final ShadowButton date;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView locate;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView question;

  /**
   * Assigns each argument to its field as given; it checks nothing itself, so the non-null and
   * same-tree guarantees come from bind.
   */
  public ImChatSearchQaItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ShadowView contentBg, @NonNull ImageView contentImage,
      @NonNull TextView contentTime, @NonNull TextView contentTitle, @NonNull ShadowButton date,
      @NonNull View divider, @NonNull TextView locate, @NonNull TextView name,
      @NonNull TextView question) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.contentBg = contentBg;
    this.contentImage = contentImage;
    this.contentTime = contentTime;
    this.contentTitle = contentTitle;
    this.date = date;
    this.divider = divider;
    this.locate = locate;
    this.name = name;
    this.question = question;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatSearchQaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the row's root gets no LayoutParams from its XML
    // until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatSearchQaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself, which is what bind must search;
    // attachment to parent is a separate step that needs parent to be non-null.
    View root = inflater.inflate(R.layout.im_chat_search_qa_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatSearchQaItemBinding bind(@NonNull View rootView) {
    int id;
    // The block is exited either by the return at its end or by a break, and id always holds the
    // id of the lookup that broke.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content_bg;
      ShadowView contentBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.content_image;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.content_time;
      TextView contentTime = ViewBindings.findChildViewById(rootView, id);
      if (contentTime == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.date;
      // findChildViewById is generic, so the view under R.id.date is only cast to ShadowButton on
      // this assignment; a view of another class fails here with ClassCastException, not with the
      // missing-id message.
      ShadowButton date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.locate;
      TextView locate = ViewBindings.findChildViewById(rootView, id);
      if (locate == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // Succeeds only when rootView is a ConstraintLayout.
      return new ImChatSearchQaItemBinding((ConstraintLayout) rootView, avatar, contentBg,
          contentImage, contentTime, contentTitle, date, divider, locate, name, question);
    }
    // Example: if avatar, content_bg and content_image are found but content_time is not, id is
    // R.id.content_time here and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
