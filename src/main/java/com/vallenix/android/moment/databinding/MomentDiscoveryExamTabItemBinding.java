/*
 * Binds the moment_discovery_exam_tab_item layout, a LinearLayout root holding one TextView with
 * id tab_txt, through inflate and bind.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentDiscoveryExamTabItemBinding implements RootViewProvider {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tabTxt;

  public MomentDiscoveryExamTabItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tabTxt) {
    this.rootView = rootView;
    this.tabTxt = tabTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentDiscoveryExamTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentDiscoveryExamTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the tab view parent-based layout params,
    // while bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.moment_discovery_exam_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentDiscoveryExamTabItemBinding bind(@NonNull View rootView) {
    // Labeled block: a missing tab_txt breaks out with id set, skipping the return and falling
    // through to the exception.
    int id;
    missingId: {
      id = R.id.tab_txt;
      TextView tabTxt = ViewBindings.findChildViewById(rootView, id);
      if (tabTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new MomentDiscoveryExamTabItemBinding((LinearLayout) rootView, tabTxt);
    }
    // Turns the id into its resource name for the message, of the form package:id/tab_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
