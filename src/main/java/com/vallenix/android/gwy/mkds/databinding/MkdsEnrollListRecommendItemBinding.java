/*
 * Wraps a recommendation row layout whose only bound child is its text view, under a LinearLayout
 * root. inflate builds the layout and passes it to bind, which finds recommend_text or throws an
 * exception naming it.
 */
package com.vallenix.android.gwy.mkds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.gwy.mkds.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MkdsEnrollListRecommendItemBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView recommendText;

  public MkdsEnrollListRecommendItemBinding(@NonNull LinearLayout root,
      @NonNull TextView recommendText) {
    this.rootView = root;
    this.recommendText = recommendText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MkdsEnrollListRecommendItemBinding bind(@NonNull View view) {
    // With a single required child, the throw can only report recommend_text.
    int id;
    missingId: {
      id = R.id.recommend_text;
      TextView recommendText = (TextView) ViewBindings.findChildViewById(view, id);
      if (recommendText == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout, so a root of a different class fails with
      // ClassCastException.
      return new MkdsEnrollListRecommendItemBinding((LinearLayout) view, recommendText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MkdsEnrollListRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MkdsEnrollListRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent afterwards when asked, so parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.mkds_enroll_list_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
