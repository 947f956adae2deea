/*
 * Holds typed references to the children of the vip_member_pay_product_group_view layout: a
 * LinearLayout root, two TextViews and a SelectableGroup. Both inflate overloads inflate the
 * layout and then delegate to bind, which is also the entry point for a root inflated elsewhere.
 * bind looks up each required child by id and builds the holder in one step, or throws a
 * NullPointerException naming the first child it could not find.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.selectable.SelectableGroup;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipMemberPayProductGroupViewBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView groupRecommendDesc;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final SelectableGroup selectableGroup;

  public VipMemberPayProductGroupViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupRecommendDesc, @NonNull TextView groupTitle,
      @NonNull SelectableGroup selectableGroup) {
    this.rootView = rootView;
    this.groupRecommendDesc = groupRecommendDesc;
    this.groupTitle = groupTitle;
    this.selectableGroup = selectableGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipMemberPayProductGroupViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break out of this labeled block
    // leaves id holding the view that was not found; for example, if group_recommend_desc is found
    // but group_title is not, id equals R.id.group_title when control reaches the throw.
    missingId: {
      id = R.id.group_recommend_desc;
      // findChildViewById searches the descendants of rootView, so the children may sit at any
      // depth under the root.
      TextView groupRecommendDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupRecommendDesc == null) {
        break missingId;
      }

      id = R.id.group_title;
      TextView groupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.selectable_group;
      SelectableGroup selectableGroup =
          (SelectableGroup) ViewBindings.findChildViewById(rootView, id);
      if (selectableGroup == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new VipMemberPayProductGroupViewBinding((LinearLayout) rootView, groupRecommendDesc,
          groupTitle, selectableGroup);
    }
    // getResourceName converts the numeric id into its full resource name so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VipMemberPayProductGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipMemberPayProductGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view; attaching is
    // done by addView afterwards, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.vip_member_pay_product_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
