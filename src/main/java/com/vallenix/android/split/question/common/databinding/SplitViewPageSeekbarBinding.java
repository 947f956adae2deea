/*
 * Binds the page seek bar: a thumb image, a progress view and page text found under a root the
 * caller provides. Only bind is offered, so the view tree must already exist. bind looks up the
 * three children in order and throws a NullPointerException naming the first one absent.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.PageSeekProgress;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitViewPageSeekbarBinding implements RootViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageThumb;

  @NonNull
  public final PageSeekProgress progressBar;

  @NonNull
  public final TextView textPage;

  public SplitViewPageSeekbarBinding(@NonNull View rootView, @NonNull ImageView imageThumb,
      @NonNull PageSeekProgress progressBar, @NonNull TextView textPage) {
    this.rootView = rootView;
    this.imageThumb = imageThumb;
    this.progressBar = progressBar;
    this.textPage = textPage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitViewPageSeekbarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break reports image_thumb, progress_bar or
    // text_page, whichever fails first.
    missingId: {
      id = R.id.image_thumb;
      ImageView imageThumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageThumb == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      PageSeekProgress progressBar = (PageSeekProgress) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_page;
      TextView textPage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPage == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any root type is accepted once the three
      // children are found.
      return new SplitViewPageSeekbarBinding(rootView, imageThumb, progressBar, textPage);
    }
    // The resource name comes from the root's Resources, so the message names the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
