/*
 * Binds an already inflated account item view, pulling out two TextViews (content and title) and
 * an ImageView (next) by id. There is no inflate helper, so callers must inflate or obtain the
 * view themselves and then call bind. bind throws a NullPointerException that names the first
 * missing id.
 */
package com.vallenix.android.business.cet.common.exercise.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.business.cet.common.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuAccountItemViewBinding implements RootViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView title;

  public YingyuAccountItemViewBinding(@NonNull View rootView, @NonNull TextView content,
      @NonNull ImageView next, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.next = next;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuAccountItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order content, next, title. Whichever fails first sets id for the
    // error below, so the message names only one view even when several are absent.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so any root layout type is accepted.
      return new YingyuAccountItemViewBinding(rootView, content, next, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
