/*
 * Binds a page whose LinearLayout root holds a title bar and two LinearLayout containers, contents
 * and save_contents. The instance is built through inflate or bind. bind resolves the three
 * children in order and either returns the binding or throws naming the first missing id.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbWordWeightBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contents;

  @NonNull
  public final LinearLayout saveContents;

  @NonNull
  public final TitleBar titleBar;

  public JpbWordWeightBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contents,
      @NonNull LinearLayout saveContents, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.contents = contents;
    this.saveContents = saveContents;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbWordWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbWordWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jpb_word_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbWordWeightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contents;
      LinearLayout contents = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      id = R.id.save_contents;
      LinearLayout saveContents = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (saveContents == null) {
        break missingId;
      }

      // The resource id here is titleBar, not title_bar as in the preview and words screens, so
      // the two names are distinct ids and cannot be swapped between layouts.
      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new JpbWordWeightBinding((LinearLayout) rootView, contents, saveContents, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
