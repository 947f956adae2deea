/*
 * View binding for a failure layout whose root is a LinearLayout holding one TextView, fail_view.
 * inflate creates the view tree and bind looks up the child, so every binding comes out of bind.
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
 * 模考大赛界面   加载失败
 */
public final class SplitLoadFailContentBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView failView;

  public SplitLoadFailContentBinding(@NonNull LinearLayout root, @NonNull TextView failView) {
    this.root = root;
    this.failView = failView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SplitLoadFailContentBinding bind(@NonNull View rootView) {
    int id;
    // The lookup sets id before it runs, so a break out of this block leaves id on the view that
    // was missing, and the message below names it.
    missingId: {
      id = R.id.fail_view;
      TextView failView = ViewBindings.findChildViewById(rootView, id);
      if (failView == null) {
        break missingId;
      }

      return new SplitLoadFailContentBinding((LinearLayout) rootView, failView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SplitLoadFailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitLoadFailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand, so bind gets the inflated root
    // rather than the parent; a true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.split_load_fail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
