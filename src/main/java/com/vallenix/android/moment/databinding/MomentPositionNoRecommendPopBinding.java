/*
 * Binds the no-recommend pop layout, a LinearLayout root with a RoundCornerButton and an
 * ImageView, to final fields. inflate creates the tree from its layout resource, optionally adds
 * it to a parent, then calls bind. bind requires both children to exist and throws, naming the
 * first one missing, if either lookup returns null.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentPositionNoRecommendPopBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RoundCornerButton content;

  @NonNull
  public final ImageView topIcon;

  public MomentPositionNoRecommendPopBinding(@NonNull LinearLayout root,
      @NonNull RoundCornerButton content, @NonNull ImageView topIcon) {
    this.root = root;
    this.content = content;
    this.topIcon = topIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching, so the returned root has
   * no parent.
   */
  @NonNull
  public static MomentPositionNoRecommendPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentPositionNoRecommendPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_position_no_recommend_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentPositionNoRecommendPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is checked before top_icon. When both are absent, the message reports content.
      id = R.id.content;
      RoundCornerButton content = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.top_icon;
      ImageView topIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      return new MomentPositionNoRecommendPopBinding((LinearLayout) rootView, content, topIcon);
    }
    // This line is reached only through a break, so id here always holds the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
