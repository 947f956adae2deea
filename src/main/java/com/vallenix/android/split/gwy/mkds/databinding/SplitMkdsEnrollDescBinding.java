/*
 * View binding for the enroll description layout: a LinearLayout root holding the TextView
 * mkds_desc. inflate builds the tree and bind resolves the child, so both paths end in bind.
 */
package com.vallenix.android.split.gwy.mkds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.gwy.mkds.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * 模考大赛界面     描述信息
 */
public final class SplitMkdsEnrollDescBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView mkdsDesc;

  public SplitMkdsEnrollDescBinding(@NonNull LinearLayout root, @NonNull TextView mkdsDesc) {
    this.root = root;
    this.mkdsDesc = mkdsDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SplitMkdsEnrollDescBinding bind(@NonNull View rootView) {
    int id;
    // If mkds_desc is absent, the break skips the return and falls through to the exception, which
    // reports that id.
    missingId: {
      id = R.id.mkds_desc;
      TextView mkdsDesc = ViewBindings.findChildViewById(rootView, id);
      if (mkdsDesc == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException for any other root type.
      return new SplitMkdsEnrollDescBinding((LinearLayout) rootView, mkdsDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SplitMkdsEnrollDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitMkdsEnrollDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root itself, which bind needs; a true attachToParent
    // with a null parent throws on addView.
    View root = inflater.inflate(R.layout.split_mkds_enroll_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
