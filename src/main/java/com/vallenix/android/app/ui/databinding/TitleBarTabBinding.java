/*
 * Binds the tab title bar layout, a constraint layout root holding a title, a tab strip, and a
 * right-side image and text. inflate creates the layout from title_bar_tab and passes its root to
 * bind, which resolves each child by id and either returns the binding or throws a
 * NullPointerException naming the first id it could not find. It uses the same right image, right
 * text and title ids as the default title bar binding.
 */
package com.vallenix.android.app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TitleBarTabBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  public TitleBarTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView rightImage,
      @NonNull TextView rightText, @NonNull TabLayout tabLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.rightImage = rightImage;
    this.rightText = rightText;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root rather than the parent; the root
    // is then added by hand when requested, and the parent is still used for its layout params.
    View root = inflater.inflate(R.layout.title_bar_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar_right_img;
      ImageView rightImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.title_bar_right_text;
      TextView rightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.title_bar_tab_layout;
      // The cast expects the project's own TabLayout class; a view of another type at this id
      // throws ClassCastException.
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting the root assumes the top view of the layout is a ConstraintLayout.
      return new TitleBarTabBinding((ConstraintLayout) rootView, rightImage, rightText, tabLayout,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
