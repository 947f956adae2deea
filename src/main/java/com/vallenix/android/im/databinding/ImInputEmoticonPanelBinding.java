/*
 * Wraps the emoticon panel layout R.layout.im_input_emoticon_panel, exposing a LinearLayout of
 * emoticon groups and a ViewPager2 for the emoticon pages. bind throws a NullPointerException
 * naming the missing id if either child is absent, and it casts the root to LinearLayout.
 * ImInputViewBinding calls bind on the view it finds under R.id.emoticon_panel, so that view must
 * meet the same requirements.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImInputEmoticonPanelBinding implements RootViewProvider {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout emoticonGroupList;

  @NonNull
  public final ViewPager2 emoticonPager;

  public ImInputEmoticonPanelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emoticonGroupList, @NonNull ViewPager2 emoticonPager) {
    this.rootView = rootView;
    this.emoticonGroupList = emoticonGroupList;
    this.emoticonPager = emoticonPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImInputEmoticonPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImInputEmoticonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the root is added by hand; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.im_input_emoticon_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImInputEmoticonPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.emoticon_group_list;
      LinearLayout emoticonGroupList = ViewBindings.findChildViewById(rootView, id);
      if (emoticonGroupList == null) {
        break missingId;
      }

      id = R.id.emoticon_pager;
      ViewPager2 emoticonPager = ViewBindings.findChildViewById(rootView, id);
      if (emoticonPager == null) {
        break missingId;
      }

      return new ImInputEmoticonPanelBinding((LinearLayout) rootView, emoticonGroupList,
          emoticonPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
