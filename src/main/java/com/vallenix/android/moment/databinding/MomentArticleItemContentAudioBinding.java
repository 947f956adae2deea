/*
 * Binds the moment_article_item_content_audio layout. Its ConstraintLayout root holds an item
 * title and an audio container with an avatar, a play image, a DonutProgress ring, a time text and
 * an audio title. The inflate overloads create the tree detached and attach it only on request
 * before passing it to bind. bind resolves the seven required children in order, throws on the
 * first one missing, and otherwise constructs the instance. Construction requires every lookup to
 * succeed, so none of the fields is ever null.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.github.lzyzsd.circleprogress.DonutProgress;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentArticleItemContentAudioBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up like any other child, so the audio widgets and this container are all direct fields,
   * not reached through one another.
   */
  @NonNull
  public final LinearLayout articleAudioContainer;

  @NonNull
  public final ImageView articleItemAudioAvatar;

  @NonNull
  public final ImageView articleItemAudioPlayImg;

  @NonNull
  public final DonutProgress articleItemAudioPlayProgress;

  @NonNull
  public final TextView articleItemAudioTime;

  @NonNull
  public final TextView articleItemAudioTitle;

  @NonNull
  public final TextView articleItemTitle;

  public MomentArticleItemContentAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout articleAudioContainer, @NonNull ImageView articleItemAudioAvatar,
      @NonNull ImageView articleItemAudioPlayImg,
      @NonNull DonutProgress articleItemAudioPlayProgress, @NonNull TextView articleItemAudioTime,
      @NonNull TextView articleItemAudioTitle, @NonNull TextView articleItemTitle) {
    this.rootView = rootView;
    this.articleAudioContainer = articleAudioContainer;
    this.articleItemAudioAvatar = articleItemAudioAvatar;
    this.articleItemAudioPlayImg = articleItemAudioPlayImg;
    this.articleItemAudioPlayProgress = articleItemAudioPlayProgress;
    this.articleItemAudioTime = articleItemAudioTime;
    this.articleItemAudioTitle = articleItemAudioTitle;
    this.articleItemTitle = articleItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentArticleItemContentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, which means no container layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentArticleItemContentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to produce layout params and is never attached by the inflater. With
    // attachToParent true, parent must be non-null, because addView is called on it unchecked.
    View root = inflater.inflate(R.layout.moment_article_item_content_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentArticleItemContentAudioBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from article_audio_container to article_item_title. Stopping at the first null
    // means a tree missing several views reports only the earliest of them.
    missingId: {
      id = R.id.article_audio_container;
      LinearLayout articleAudioContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (articleAudioContainer == null) {
        break missingId;
      }

      id = R.id.article_item_audio_avatar;
      ImageView articleItemAudioAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (articleItemAudioAvatar == null) {
        break missingId;
      }

      id = R.id.article_item_audio_play_img;
      ImageView articleItemAudioPlayImg =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (articleItemAudioPlayImg == null) {
        break missingId;
      }

      id = R.id.article_item_audio_play_progress;
      // The cast needs a DonutProgress from the circleprogress library, or a subclass. Any other
      // view under this id throws ClassCastException rather than the missing-view error.
      DonutProgress articleItemAudioPlayProgress =
          (DonutProgress) ViewBindings.findChildViewById(rootView, id);
      if (articleItemAudioPlayProgress == null) {
        break missingId;
      }

      id = R.id.article_item_audio_time;
      TextView articleItemAudioTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (articleItemAudioTime == null) {
        break missingId;
      }

      id = R.id.article_item_audio_title;
      TextView articleItemAudioTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (articleItemAudioTitle == null) {
        break missingId;
      }

      id = R.id.article_item_title;
      TextView articleItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (articleItemTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root comes last, so a root of the wrong type fails only
      // after all seven child lookups have succeeded.
      return new MomentArticleItemContentAudioBinding((ConstraintLayout) rootView,
          articleAudioContainer, articleItemAudioAvatar, articleItemAudioPlayImg,
          articleItemAudioPlayProgress, articleItemAudioTime, articleItemAudioTitle,
          articleItemTitle);
    }
    // Reached only by a break, when id still holds the failed lookup. That id is turned into its
    // resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
